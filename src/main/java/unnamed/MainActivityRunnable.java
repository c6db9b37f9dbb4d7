package unnamed;

import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.lingqing.trustattestor.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Actions 0 and 3 both refresh state, 1 scrolls to the top, 2 plays the intro once, and any other
 * value enlarges the primary panel.
 */
public final class MainActivityRunnable implements Runnable {
    public final int action;
    public final MainActivity activity;

    public MainActivityRunnable(MainActivity mainActivity, int i) {
        this.action = i;
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = MainActivity.STATE_FLAGS;
                mainActivity.refreshState();
                break;
            case 1:
                NestedScrollView nestedScrollView = mainActivity.scrollView;
                // Without a scroll view nothing scrolls.
                if (nestedScrollView != null) {
                    nestedScrollView.scrollTo(0, 0);
                }
                break;
            case 2:
                // introPlayed makes the intro run only once.
                if (!mainActivity.introPlayed) {
                    mainActivity.introPlayed = true;
                    MainBinding binding = mainActivity.binding;
                    if (binding == null) {
                        // A missing binding throws here rather than animating.
                        Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2238150407616565L));
                        throw null;
                    }
                    KtUtils.stringAt(-2238184767354933L);
                    AnimUtils.animateIn((LinearLayout) binding.primaryPanel, 0L, 14.0f, 620L, 0.992f);
                    MainBinding binding2 = mainActivity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2238214832126005L));
                        throw null;
                    }
                    KtUtils.stringAt(-2238249191864373L);
                    // Same call as the primary panel, differing only in the second argument: 90
                    // instead of 0.
                    AnimUtils.animateIn((LinearLayout) binding2.secondaryPanel, 90L, 14.0f, 620L, 0.992f);
                    break;
                }
                break;
            case 3:
                int i2 = MainActivity.STATE_FLAGS;
                mainActivity.refreshState();
                break;
            default:
                MainBinding binding3 = mainActivity.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2236690118735925L));
                    throw null;
                }
                ViewPropertyAnimator viewPropertyAnimatorAnimate = ((LinearLayout) binding3.primaryPanel).animate();
                MainActivity mainActivity2 = this.activity;
                MainBinding binding4 = mainActivity2.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2236724478474293L));
                    throw null;
                }
                // Dividing by 0.997 grows the current scale slightly, so 1.0 becomes about 1.003
                // over 220 ms. Repeated runs compound.
                ViewPropertyAnimator viewPropertyAnimatorScaleX = viewPropertyAnimatorAnimate.scaleX(((LinearLayout) binding4.primaryPanel).getScaleX() / 0.997f);
                MainBinding binding5 = mainActivity2.binding;
                if (binding5 != null) {
                    viewPropertyAnimatorScaleX.scaleY(((LinearLayout) binding5.primaryPanel).getScaleY() / 0.997f).setDuration(220L).start();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(KtUtils.stringAt(-2236758838212661L));
                    throw null;
                }
        }
    }
}
