package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatDelegate;

// Night mode follows battery saver: the host registers this while started and unregisters it when stopped.
public final class BatteryNightMode extends ReceiverRegistrar {
    public BatteryNightMode(HostDelegate hostDelegate) {
        super(hostDelegate);
    }

    /** The mode in force applies at once; the receiver then follows its changes. */
    @Override
    public void register() {
        super.register();
        onChange();
    }

    @Override
    public IntentFilter createIntentFilter() {
        return new IntentFilter(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED);
    }

    @Override
    public int getMode() {
        PowerManager power = (PowerManager) ((HostDelegate) hostOrCache).context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isPowerSaveMode() ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO;
    }

    @Override
    public void onChange() {
        ((HostDelegate) hostOrCache).applyNightMode(getMode());
    }
}
