package androidx.appcompat.view.menu;

import android.content.Context;

import androidx.core.internal.view.SupportMenuItem;

// Opens appcompat 1.0.0's package-private MenuItemWrapperICS constructor to MenuItemWrapper.
public class SupportMenuItemWrapper extends MenuItemWrapperICS {
    public SupportMenuItemWrapper(Context context, SupportMenuItem item) {
        super(context, item);
    }
}
