package unnamed;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE;

    static {
        Intrinsics.decode(-969571687200821L);
        // One shared instance, created when the class initializes.
        INSTANCE = new DefaultInstanceHolder();
    }
}
