/*
 * Helper installed on one TextView, holding the enabled flag and the transformation it wraps.
 * setEnabled reapplies the filters, and getTransformation runs the wrapped method first, then the
 * processor.
 */
package unnamed;

import android.graphics.Rect;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Runs a text view's text through the emoji processor while enabled: typed text through its
 * input filters, and all-caps text through a transformation wrapped around the caps one.
 */
public final class ActiveTextHelper implements TransformationMethod {
    public final TextView textView;
    public boolean enabled = true;
    public TransformationMethod wrapped;

    public ActiveTextHelper(TextView textView) {
        this.textView = textView;
    }

    public void setAllCaps(boolean allCaps) {
        // The identity check stops it wrapping itself, which would make getTransformation recurse
        // forever. Passing false never unwraps.
        if (allCaps && textView.getTransformationMethod() != this) {
            wrapped = textView.getTransformationMethod();
            textView.setTransformationMethod(this);
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        textView.setFilters(getFilters(textView.getFilters()));
    }

    /** The emoji processor comes first when enabled, and is taken out when disabled. */
    public InputFilter[] getFilters(InputFilter[] filters) {
        ArrayList<InputFilter> list = new ArrayList<>(Arrays.asList(filters));
        // Removing first keeps the processor from appearing twice; for example, [A, E] with
        // enabled set gives [E, A], not [E, E, A].
        list.remove(EmojiSupport.instance);
        if (enabled) {
            list.add(0, EmojiSupport.instance);
        }
        return list.toArray(new InputFilter[0]);
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        CharSequence text = wrapped != null ? wrapped.getTransformation(source, view) : source;
        InputFilter processor = EmojiSupport.instance;
        // The processor gets an empty destination span. A null result means keep the text, so the
        // wrapped output is returned unchanged.
        CharSequence processed = enabled && processor != null && text != null
            ? processor.filter(text, 0, text.length(), new SpannableString(""), 0, 0) : null;
        return processed != null ? processed : text;
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Focus changes reach the wrapped method only; this helper keeps no focus state of its
        // own.
        if (wrapped != null) {
            wrapped.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
