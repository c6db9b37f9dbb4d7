package unnamed;

import android.app.Dialog;
import android.os.IBinder;
import android.widget.TextView;

import com.lingqing.trustattestor.MainActivity;

public final class DismissRunnable implements Runnable {
    public final Object owner;
    public final Object value;
    public final int kind;

    public DismissRunnable(Object owner, Object value, int kind) {
        this.owner = owner;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2: {
                // End of the elapsed-text fade-out: show the latest title (a later bind may have
                // set it during the fade) and fade it back in from below.
                HomeFragment fragment = (HomeFragment) owner;
                PanelViews binding = fragment.binding;
                if (binding == null) {
                    return;
                }
                TextView text = binding.elapsedText;
                text.setText(fragment.pendingTitle);
                text.setTranslationY(AnimUtils.dp(binding.rootView, 6f));
                text.animate().alpha(1f).translationY(0f).setDuration(140L).start();
                break;
            }
            case 3: {
                // The agreement is stored: close the gate, then let the home screen grow a little.
                ((Dialog) owner).dismiss();
                MainActivity activity = (MainActivity) value;
                activity.gate = null;
                activity.scrollView.post(new MainActivityRunnable(activity, 4));
                break;
            }
            case 5:
                // On the session's own thread: the binder exchange, then the session completes.
                ((ServiceSession) ((ServiceConnectionHandler) owner).target).exchange((IBinder) value);
                break;
        }
    }
}
