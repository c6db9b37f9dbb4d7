/*
 * A Runnable posted for a HomeFragment that does one of two view tweaks, chosen by kind.
 */
package unnamed;

public final class PostedRunnable implements Runnable {
    public final HomeFragment fragment;
    public final int kind;

    public PostedRunnable(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        PanelViews binding = fragment.binding;
        // A post that runs after the binding has been cleared to null does nothing.
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 0:
                // The fill grows from its start edge as scaleX follows the progress.
                binding.heroIndicatorFill.setPivotX(0f);
                break;
            case 1:
                // Kind 1 passes scale 1.012 and 420 ms to AnimUtils.pop; any other kind does
                // nothing.
                AnimUtils.pop(binding.heroCard, 1.012f, 420L);
                break;
        }
    }
}
