/*
 * Holds a color state list with the configuration and a hash of the theme it was resolved under; a
 * null theme is stored as hash 0.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorState {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedColorState(ColorStateList states, Configuration config, Resources.Theme theme) {
        colorStates = states;
        configuration = config;
        themeHash = theme == null ? 0 : theme.hashCode();
    }
}
