/*
 * Runs one of several MainActivity UI actions, chosen by an integer code. Codes 0 and 3 refresh
 * state, 1 scrolls to the top, and 2 plays the panel entrance animation once. Any other code grows
 * the primary panel's scale slightly.
 */
package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.lingqing.trustattestor.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                mainActivity.refreshState();
                break;
            case 1:
                NestedScrollView scrollView = mainActivity.scrollView;
                if (scrollView != null) {
                    scrollView.scrollTo(0, 0);
                }
                break;
            case 2:
                // The introPlayed flag makes the entrance play only once per activity, even if
                // this runnable is posted again.
                if (!mainActivity.introPlayed) {
                    mainActivity.introPlayed = true;
                    MainBinding binding = mainActivity.binding;
                    // A missing binding throws through Kotlin's uninitialized-property helper, so
                    // the throw null after it is never reached.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2238150407616565L));
                        throw null;
                    }
                    KtUtils.stringAt(-2238184767354933L);
                    AnimUtils.animateIn((LinearLayout) binding.primaryPanel, 0L, 14.0f, 620L, 0.992f);
                    KtUtils.stringAt(-2238249191864373L);
                    // The secondary panel starts 90 after the primary so the two entrances are
                    // staggered; the other arguments are the same.
                    AnimUtils.animateIn((LinearLayout) binding.secondaryPanel, 90L, 14.0f, 620L, 0.992f);
                    break;
                }
                break;
            case 3:
                mainActivity.refreshState();
                break;
            default:
                MainBinding binding = mainActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2236690118735925L));
                    throw null;
                }
                ViewPropertyAnimator animator = ((LinearLayout) binding.primaryPanel).animate();
                // Dividing by 0.997 enlarges the scale slightly; for example, a scale of 0.997
                // returns to 1.0 over 220 ms.
                ViewPropertyAnimator scaledX = animator.scaleX(((LinearLayout) binding.primaryPanel).getScaleX() / 0.997f);
                scaledX.scaleY(((LinearLayout) binding.primaryPanel).getScaleY() / 0.997f).setDuration(220L).start();
                break;
        }
    }
}
