package unnamed;

/** Produces, for a fragment's StateStore, the activity's view-model store (0), its creation extras (1) or its factory (2). */
public final class StateCallback {
    public final FragmentInfo fragment;
    public final int mode;

    public StateCallback(FragmentInfo fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    public Object get() {
        ComponentHost activity = this.fragment.requireActivity();
        return this.mode == 1 ? activity.getIntent().getExtras() : activity.fragments.host;
    }
}
