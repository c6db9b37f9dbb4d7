package unnamed;

/**
 * Binds the scan state to the home screen while the view is started. Each start or resume of the
 * view collects afresh, so the current value is bound again after onPause cleared the hero; a stop
 * ends the collection.
 */
public final class StartupJob implements SuspendBlock, ResultCallback {
    public final HomeFragment fragment;
    private JobScope collection;

    public StartupJob(HomeFragment fragment, Resumable continuation) {
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object receiver, Resumable continuation) {
        ComponentHost.Lifecycle owner = fragment.getViewLifecycleOwner();
        ResultCallback observer = event -> {
            if (event != LifecycleEvent.ON_PAUSE) {
                collect(((LifecycleEvent) event).target);
            }
        };
        owner.observers.add(observer);
        ((JobScope) receiver).onCancel(() -> {
            owner.observers.remove(observer);
            collect(LifecycleState.DESTROYED);
        });
        collect(owner.state);
        return UnitValue.INSTANCE;
    }

    private void collect(LifecycleState state) {
        if (collection != null) {
            collection.cancel();
            collection = null;
        }
        if (state.compareTo(LifecycleState.STARTED) >= 0) {
            collection = new JobScope();
            ((ScanState) fragment.stateStore.getValue()).results.collect(collection, this);
        }
    }

    @Override
    public void accept(Object value) {
        new RunStateBinder(fragment).bind(value);
    }
}
