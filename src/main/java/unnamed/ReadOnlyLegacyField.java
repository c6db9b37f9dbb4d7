package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReadOnlyLegacyField implements Runnable {
    public final FragmentInfo fragment;
    public final AtomicReference reference;
    public final TitleText contract;
    public final ResultCallback callback;
    public ResultRegistry registry;
    public String key;

    public ReadOnlyLegacyField(FragmentInfo fragment, RunStateBinder provider, AtomicReference reference,
            TitleText contract, ResultCallback callback) {
        this.fragment = fragment;
        this.reference = reference;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public void run() {
        attach();
    }

    public void attach() {
        registry = ((ComponentHost) fragment.requireActivity()).resultRegistry;
        key = registry.register(contract, callback);
        reference.set(this);
    }

    public void launch(Object input) {
        registry.launch(key, input);
    }
}
