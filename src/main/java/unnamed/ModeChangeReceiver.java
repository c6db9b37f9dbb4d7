package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Forwards every broadcast to the registrar's onChange, ignoring the intent's action and extras,
 * so any filtering rests on how the receiver is registered.
 */
public final class ModeChangeReceiver extends BroadcastReceiver {
    public final ReceiverRegistrar registrar;

    public ModeChangeReceiver(ReceiverRegistrar registrar) {
        this.registrar = registrar;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        registrar.onChange();
    }
}
