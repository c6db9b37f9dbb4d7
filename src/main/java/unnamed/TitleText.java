/*
 * Builds an ACTION_CREATE_DOCUMENT intent with the given MIME type and the input as the suggested
 * title. It returns the chosen Uri, or null when the result is not OK or carries no data.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public final class TitleText {
    public final String mimeType;

    public TitleText(String mimeType) {
        this.mimeType = mimeType;
    }

    public Intent createIntent(Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }

    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
