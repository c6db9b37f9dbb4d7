/*
 * Contract for a popup fed by a ListAdapter, with a prompt, horizontal offset and show call.
 */
package unnamed;

import android.widget.ListAdapter;

public interface PopupInterface {
    CharSequence getPrompt();

    void show(int textDirection, int textAlignment);

    void setPrompt(CharSequence prompt);

    void setAdapter(ListAdapter adapter);

    void setHorizontalOffset(int offset);
}
