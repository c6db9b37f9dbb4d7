/*
 * Builds the main screen and decides whether the scan starts at once or waits behind the agreement
 * gate. onCreate inflates the layout, adds the two panel fragments, and creates a Presenter only
 * when it is needed. It then posts two MainActivityRunnable tasks, kinds 2 and 0, to the scroll
 * view. refreshState is the point where the start goes on: it dispatches the presenter, or opens
 * the gate once. The flags scrolledToEnd and agreementChecked are shared by the gate's three
 * listeners, and updateGate recomputes the button's look from them on every scroll, layout or
 * tick.
 */
package com.lingqing.trustattestor;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;

import unnamed.ActionClickListener;
import unnamed.AgreementText;
import unnamed.ComponentHost;
import unnamed.FragmentHost;
import unnamed.HomeFragment;
import unnamed.HostFragment;
import unnamed.KtUtils;
import unnamed.MainActivityRunnable;
import unnamed.MainBinding;
import unnamed.Presenter;
import unnamed.SavedStateBundleProvider;
import unnamed.ScanState;

/**
 * Hosts the home screen and the side panel. On a start without a stored agreement it shows the
 * agreement gate; its button works once the text was read to the end and the box is ticked.
 */
public class MainActivity extends ComponentHost implements NestedScrollView.OnScrollChangeListener,
        View.OnLayoutChangeListener, CompoundButton.OnCheckedChangeListener {
    public static final String DELEGATE_KEY = "delegate";
    public MainBinding binding;
    public NestedScrollView scrollView;
    public boolean introPlayed;
    public boolean scrolledToEnd;
    public boolean agreementChecked;
    public boolean agreed;
    public Presenter presenter;
    public Dialog gate;
    public NestedScrollView gateScroll;
    public MaterialButton gateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ComponentHost.onCreate has already put the retained view models back, so the key is
        // present only when this instance replaces one recreated across a configuration change
        // that had created a ScanState.
        boolean newScanState = !this.fragments.host.viewModels.containsKey(ScanState.class.getName());
        this.stateRegistry.registerProvider(DELEGATE_KEY, new SavedStateBundleProvider(this));
        SavedStateBundleProvider classes = new SavedStateBundleProvider(this.stateRegistry);
        // consumeRestored gives null on a fresh start, so the name list is only copied back after
        // a recreation that saved it.
        Bundle restored = this.stateRegistry.consumeRestored(KtUtils.stringAt(-937677260060725L));
        if (restored != null) {
            ArrayList<String> names = restored.getStringArrayList(KtUtils.stringAt(-937806109079605L));
            ((java.util.Collection) classes.state).addAll(names);
        }
        this.binding = MainBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        this.scrollView = this.binding.root;
        FragmentHost fragmentManager = this.fragments.host.fragmentManager;
        fragmentManager.add(new HomeFragment(), this.binding.primaryPanel);
        fragmentManager.add(new HostFragment(), this.binding.secondaryPanel);
        // The agreement is read once here; refreshState reads it again only while it is still
        // false.
        this.agreed = AgreementText.isAccepted(this);
        // With the agreement given, a kept ScanState has already started its scan.
        if (newScanState || !this.agreed) {
            this.presenter = new Presenter(this);
        }
        // Any recreation from saved state counts as the intro already played; only a cold start
        // leaves this false.
        this.introPlayed = savedInstanceState != null;
        // Both tasks run on the view's queue after this method returns, in the order posted: kind
        // 2 first, then kind 0.
        this.scrollView.post(new MainActivityRunnable(this, 2));
        this.scrollView.post(new MainActivityRunnable(this, 0));
    }

    /** Goes on with the start when the agreement is given, else shows the gate. */
    public void refreshState() {
        // Agreement latches: once true, the preference is not read again for the life of this
        // instance.
        this.agreed = this.agreed || AgreementText.isAccepted(this);
        if (this.agreed) {
            // The presenter is null when a retained ScanState exists and the agreement was already
            // given, so nothing is dispatched.
            if (this.presenter != null) {
                this.presenter.dispatch(null);
            }
        } else if (this.gate == null) {
            showGate();
        }
    }

    private void showGate() {
        Dialog dialog = new Dialog(this);
        View root = getLayoutInflater().inflate(R.layout.dialog_user_agreement, null);
        dialog.setContentView(root);
        // Not cancelable, so back presses and outside touches leave the dialog up; only the
        // button's handler can close it.
        dialog.setCancelable(false);
        ((TextView) root.findViewById(R.id.tvAgreementUpdatedAt)).setText(KtUtils.stringAt(-2244683052873781L));
        ((TextView) root.findViewById(R.id.tvAgreementContent)).setText(AgreementText.build(this));
        this.gateScroll = root.findViewById(R.id.agreementScroll);
        this.gateScroll.setOnScrollChangeListener(this);
        // The layout listener covers text short enough to never scroll: the first layout pass
        // alone can satisfy the condition.
        this.gateScroll.addOnLayoutChangeListener(this);
        ((CompoundButton) root.findViewById(R.id.cbAgreementAccept)).setOnCheckedChangeListener(this);
        this.gateButton = root.findViewById(R.id.btnAgreementAction);
        // Clicks go to ActionClickListener mode 2, which gets both the button and the dialog.
        this.gateButton.setOnClickListener(new ActionClickListener(this, this.gateButton, dialog, 2));
        this.gate = dialog;
        // Run before the first layout, isLaidOut is false, so the button starts dimmed at 0.5.
        updateGate();
        dialog.show();
    }

    /** The first condition: the laid-out text was scrolled to its end (or needs no scrolling). */
    private void updateGate() {
        // canScrollVertically(1) is false at the bottom or when the content fits. The flag is
        // never reset, so scrolling back up keeps it true.
        if (this.gateScroll.isLaidOut() && !this.gateScroll.canScrollVertically(1)) {
            this.scrolledToEnd = true;
        }
        // Full opacity needs both flags; for example, scrolled to the end but unticked gives 0.5.
        this.gateButton.setAlpha(this.scrolledToEnd && this.agreementChecked ? 1.0f : 0.5f);
    }

    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        updateGate();
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        updateGate();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        this.agreementChecked = checked;
        updateGate();
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open dialog from outliving its window when the activity is
        // destroyed.
        if (this.gate != null) {
            this.gate.dismiss();
        }
        super.onDestroy();
    }
}
