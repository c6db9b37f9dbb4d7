package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;

public final class ThemedColorState {
    public final ColorStateList colorStates;
    public final Configuration configuration;
    public final int themeHash;

    public ThemedColorState(ColorStateList p_colorStates, Configuration p_configuration, Resources.Theme p_theme) {
        colorStates = p_colorStates;
        configuration = p_configuration;
        // Only the theme's hash code is kept, not the theme itself; a missing theme is recorded as
        // 0.
        themeHash = p_theme == null ? 0 : p_theme.hashCode();
    }
}
