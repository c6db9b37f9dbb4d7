package unnamed;

import com.lingqing.trustattestor.MainActivity;

/** Goes on with the start once the agreement is given: the first scan, then back to the top. */
public final class Presenter {
    public final MainActivity activity;

    public Presenter(MainActivity activity) {
        this.activity = activity;
    }

    public void dispatch(Object unused) {
        MainActivity activity = this.activity;
        activity.presenter = null;
        ViewModelState host = activity.fragments.host;
        ((ScanState) host.getModel(ScanState.class, host)).startScan(activity.getApplicationContext(), null);
        activity.scrollView.post(new MainActivityRunnable(activity, 1));
    }
}
