package unnamed;

import com.lingqing.trustattestor.R;

public final class Styleables {
    public static final int[] BOUNDS = R.styleable.ConstraintVariant;
}
