/*
 * Keeps a MaterialButton's styling state and reaches into its RippleDrawable to find the shape and
 * stroke layers. Layer 0 of the ripple must be an InsetDrawable wrapping a LayerDrawable whose
 * first two layers are the shape drawables. The stroke is layer 2 when there are three or more
 * layers, and layer 1 otherwise. updateShapeAppearance stores a new shape and pushes it into each
 * of these layers that exists.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class MaterialButtonHelper {
    public final MaterialButton button;
    public ShapeAppearance shapeAppearanceModel;
    public int insetBottom;
    public int insetTop;
    public int insetRight;
    public int insetLeft;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList backgroundTint;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;
    public int cornerRadius;
    public boolean checkable;
    public boolean enabled;
    public boolean toggleable;
    public ShadowState materialShapeDrawable;
    public RippleDrawable rippleDrawable;
    public boolean checked;

    /**
     * Starts enabled but neither checkable nor toggleable; every other field keeps its Java
     * default until it is set.
     */
    public MaterialButtonHelper(MaterialButton button, ShapeAppearance shapeAppearanceModel) {
        super();
        this.button = button;
        this.shapeAppearanceModel = shapeAppearanceModel;
        checkable = false;
        toggleable = false;
        enabled = true;
    }

    public final StrokeDrawable getStrokeDrawable() {
        // Null with fewer than two layers; for example, 2 layers give layer 1 and 3 layers give
        // layer 2.
        return rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1 ?
            (rippleDrawable.getNumberOfLayers() > 2 ? (StrokeDrawable)rippleDrawable.getDrawable(2) : (StrokeDrawable)rippleDrawable.getDrawable(1)) :
            null;
    }

    public final ShadowState getMaterialShapeDrawable(boolean forBack) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            // forBack true picks inner layer 0 and false picks layer 1; a layer tree of another
            // shape fails the casts with ClassCastException.
            LayerDrawable innermost = (LayerDrawable)((InsetDrawable)rippleDrawable.getDrawable(0)).getDrawable();
            return (ShadowState)innermost.getDrawable(forBack ? 0 : 1);
        }
        return null;
    }

    public final void updateShapeAppearance(ShapeAppearance shapeAppearance) {
        // The model is stored even when no ripple drawable exists yet, so layers created later can
        // use it.
        shapeAppearanceModel = shapeAppearance;
        if (getMaterialShapeDrawable(false) != null) {
            ShadowState backDrawable = getMaterialShapeDrawable(false);
            if (backDrawable != null) {
                backDrawable.setShapeAppearance(shapeAppearance);
            }
        }
        if (getMaterialShapeDrawable(true) != null) {
            ShadowState frontDrawable = getMaterialShapeDrawable(true);
            if (frontDrawable != null) {
                frontDrawable.setShapeAppearance(shapeAppearance);
            }
        }
        if (getStrokeDrawable() != null) {
            StrokeDrawable strokeDrawable = getStrokeDrawable();
            if (strokeDrawable != null) {
                strokeDrawable.setShapeAppearance(shapeAppearance);
            }
        }
    }
}
