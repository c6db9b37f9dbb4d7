/*
 * Exposes the ConstraintVariant styleable attribute array as a constant.
 */
package unnamed;

import com.lingqing.trustattestor.R;

public final class Styleables {
    public static final int[] CONSTRAINT_VARIANT = R.styleable.ConstraintVariant;
}
