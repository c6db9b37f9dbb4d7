/*
 * Provides a process-wide singleton that keeps a reference to the shared DefaultSettings instance,
 * created only after Startup.ensureLoaded has run.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ConfigHolder {

    public static final ConfigHolder instance;

    static {
        // Runs before the instance is constructed, so loading always precedes the constructor.
        Startup.ensureLoaded();
        instance = new ConfigHolder();
    }

    public final DefaultSettings settings;

    public ConfigHolder() {
        DefaultSettings settings = DefaultSettings.INSTANCE;
        KtUtils.stringAt(-520794849409077L);
        KtUtils.stringAt(-520820619212853L);
        this.settings = settings;
        new LinkedHashMap<>();
    }
}
