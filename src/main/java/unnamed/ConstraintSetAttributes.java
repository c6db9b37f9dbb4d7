package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Xml;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Bounds start as NaN and the id as -1, so attributes left unset stay distinguishable from zero.
 */
public final class ConstraintSetAttributes {
    public float firstBound;
    public float secondBound;
    public float thirdBound;
    public float fourthBound;
    public int referenceId;

    public ConstraintSetAttributes(Context context, XmlResourceParser parser) {
        this.firstBound = Float.NaN;
        this.secondBound = Float.NaN;
        this.thirdBound = Float.NaN;
        this.fourthBound = Float.NaN;
        this.referenceId = -1;
        TypedArray attributes = context.obtainStyledAttributes(Xml.asAttributeSet(parser), Styleables.BOUNDS);
        int indexCount = attributes.getIndexCount();
        // Only attributes present in the XML are visited. Index 0 is a resource reference and
        // indexes 1 to 4 are dimensions.
        for (int i = 0; i < indexCount; i++) {
            int index = attributes.getIndex(i);
            if (index == 0) {
                this.referenceId = attributes.getResourceId(index, this.referenceId);
                String resourceTypeName = context.getResources().getResourceTypeName(this.referenceId);
                context.getResources().getResourceName(this.referenceId);
                // When the reference has one particular resource type, that layout is inflated and
                // its constraints captured.
                if (KtUtils.stringAt(-12816182409269L).equals(resourceTypeName)) {
                    new ConstraintSnapshot().capture((ConstraintLayout) LayoutInflater.from(context).inflate(this.referenceId, null));
                }
            } else if (index == 1) {
                this.fourthBound = attributes.getDimension(index, this.fourthBound);
            } else if (index == 2) {
                this.secondBound = attributes.getDimension(index, this.secondBound);
            } else if (index == 3) {
                this.thirdBound = attributes.getDimension(index, this.thirdBound);
            } else if (index == 4) {
                this.firstBound = attributes.getDimension(index, this.firstBound);
            } else {
                KtUtils.stringAt(-12846247180341L);
                KtUtils.stringAt(-11295763986485L);
            }
        }
        // The typed array is recycled after the loop. An exception thrown inside the loop skips
        // the recycle.
        attributes.recycle();
    }
}
