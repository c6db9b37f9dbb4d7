package unnamed;

public abstract class DefaultConstants {
    public static final int VALUE;

    static {
        // VALUE is set to 0 when the class loads.
        VALUE = 0;
        RuntimeSupport.decode(-1069296532846645L);
    }
}
