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
        ScanState model = (ScanState) host.getModel(ScanState.class, host);
        // Started as a refresh, so that a refresh tapped meanwhile starts no second scan.
        Object previous;
        do {
            previous = model.results.getValue();
        } while (!model.results.compareAndSet(previous, ScanResult.copy((ScanResult) previous, null, null, null, null, 0, false, 0, null, null, null, null, null, null, null, null, null, null, true, null, 393215)));
        KtUtils.launch(Extensions.getViewModelScope(model), null, new RefreshJob(model, activity.getApplicationContext(), null), 3);
        activity.scrollView.post(new MainActivityRunnable(activity, 1));
    }
}
