/*
 * Reads size bounds and a referenced constraint resource from the current XML element through the
 * CONSTRAINT_VARIANT styleable. Unset bounds stay NaN and an absent reference stays -1. When the
 * reference's resource type matches a stored type name, that layout is inflated and captured into
 * a ConstraintSnapshot, whose result is not kept.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintSetAttributes {
    public float minWidth;
    public float minHeight;
    public float maxWidth;
    public float maxHeight;
    public int constraintsId;

    public ConstraintSetAttributes(Context context, XmlResourceParser parser) {
        // NaN marks a bound the XML did not set, since any real dimension, including 0, is a valid
        // value.
        this.minWidth = Float.NaN;
        this.minHeight = Float.NaN;
        this.maxWidth = Float.NaN;
        this.maxHeight = Float.NaN;
        this.constraintsId = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.CONSTRAINT_VARIANT);
        int indexCount = attributes.getIndexCount();
        // getIndex over getIndexCount visits only the attributes actually present, so missing ones
        // keep their defaults.
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.constraintsId = attributes.getResourceId(index, this.constraintsId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.constraintsId);
                context.getResources().getResourceName(this.constraintsId);
                if (KtUtils.stringAt(-12816182409269L).equals(resourceTypeName)) {
                    // The layout is inflated with a null parent, so it is not attached anywhere,
                    // and its root must be a ConstraintLayout or the cast throws.
                    new ConstraintSnapshot().capture((ConstraintLayout) LayoutInflater.from(context).inflate(this.constraintsId, null));
                }
            } else if (index == 1) {
                this.maxHeight = attributes.getDimension(index, this.maxHeight);
            } else if (index == 2) {
                this.minHeight = attributes.getDimension(index, this.minHeight);
            } else if (index == 3) {
                this.maxWidth = attributes.getDimension(index, this.maxWidth);
            } else if (index == 4) {
                this.minWidth = attributes.getDimension(index, this.minWidth);
            } else {
                KtUtils.stringAt(-12846247180341L);
                KtUtils.stringAt(-11295763986485L);
            }
        }
        // Recycling returns the TypedArray to the framework, so it must not be read afterwards.
        attributes.recycle();
    }
}
