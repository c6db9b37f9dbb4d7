package unnamed;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

// The host's side of its night-mode registrar: the context to register with, and the mode in force.
public class HostDelegate {
    public final Context context;
    public int nightMode = -100;

    public HostDelegate(Context context) {
        this.context = context;
    }

    public void applyNightMode(int mode) {
        nightMode = mode;
        if (context instanceof AppCompatActivity) {
            ((AppCompatActivity) context).getDelegate().setLocalNightMode(mode);
        }
    }
}
