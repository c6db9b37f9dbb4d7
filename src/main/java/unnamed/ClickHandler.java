package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ClickHandler(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 2: {
                StepViews card = (StepViews) target;
                boolean show = card.hintText.getVisibility() != View.VISIBLE;
                card.hintText.setVisibility(show ? View.VISIBLE : View.GONE);
                card.actionButton.setText(KtUtils.stringAt(show ? -2226317772716085L : -2226425146898485L));
                break;
            }
            case 3: {
                // The report is taken now; UriResultCallback hands it on once the document is chosen.
                HomeFragment fragment = (HomeFragment) target;
                fragment.currentLabel = report(fragment);
                fragment.verdictCache.launch("trust-report-" + System.currentTimeMillis() + ".txt");
                break;
            }
        }
    }

    private static String report(HomeFragment fragment) {
        ScanResult state = (ScanResult) ((ScanState) fragment.stateStore.getValue()).results.getValue();
        StringBuilder text = new StringBuilder(HomeFragment.labelFor(fragment, state))
                .append('\n').append(state.title).append('\n').append(state.message).append('\n').append(state.detail);
        for (Object element : state.steps) {
            ItemData item = (ItemData) element;
            text.append("\nL").append(item.layer).append(" [").append(item.state.name()).append("] ")
                    .append(item.title).append('\n').append(item.detail);
        }
        return text.append('\n').toString();
    }
}
