package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * A fragment hosted by a ComponentHost. Subclasses override the hooks without calling super; the
 * host's FragmentHolder moves the fragment and does the bookkeeping. lifecycleState is -1 until
 * attached, then 0 attached, 1 created, 2 view created, 3 started, 4 resumed.
 */
public class FragmentInfo {
    public boolean added;
    public String key;
    public boolean retained;
    public final FragmentHost childManager = new FragmentHost(null);
    public AnimationAttributes animationInfo;
    public ViewGroup container;
    public View view;
    public int lifecycleState = -1;
    public final ArrayList pendingRuns = new ArrayList();
    public boolean viewDestroyed;
    public ComponentHost activity;
    public final ComponentHost.Lifecycle lifecycle = new ComponentHost.Lifecycle();
    public ComponentHost.Lifecycle viewLifecycleOwner;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public void onViewCreated(View view) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroyView() {
    }

    public final void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (this.animationInfo == null) {
            this.animationInfo = new AnimationAttributes();
        }
        this.animationInfo.enterAnim = enter;
        this.animationInfo.exitAnim = exit;
        this.animationInfo.popEnterAnim = popEnter;
        this.animationInfo.popExitAnim = popExit;
    }

    public final ComponentHost requireActivity() {
        if (this.activity == null) {
            throw new IllegalStateException(String.valueOf(this));
        }
        return this.activity;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Context requireActivityContext() {
        return requireActivity();
    }

    public final Resources requireResources() {
        return requireActivity().getResources();
    }

    public final LayoutInflater getLayoutInflater() {
        return requireActivity().getLayoutInflater();
    }

    public final LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /** The owner of the current view's jobs; there is none while the fragment has no view. */
    public final ComponentHost.Lifecycle getViewLifecycleOwner() {
        if (this.viewLifecycleOwner == null) {
            throw new IllegalStateException(String.valueOf(this));
        }
        return this.viewLifecycleOwner;
    }
}
