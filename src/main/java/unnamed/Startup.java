package unnamed;

/** Start-up step run before shared instances are built: it loads the default settings. */
public final class Startup {
    public static DefaultSettings ensureLoaded() {
        return DefaultSettings.INSTANCE;
    }
}
