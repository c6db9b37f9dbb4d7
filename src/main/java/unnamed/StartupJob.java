package unnamed;

/** Binds every new value of the scan state to the home screen while the view's scope lives. */
public final class StartupJob implements SuspendBlock, ResultCallback {
    public final HomeFragment fragment;

    public StartupJob(HomeFragment fragment, Resumable continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver, Resumable continuation) {
        ((ScanState) fragment.stateStore.getValue()).results.collect((JobScope) receiver, this);
        return UnitValue.INSTANCE;
    }

    @Override
    public void accept(Object value) {
        new RunStateBinder(fragment).bind(value);
    }
}
