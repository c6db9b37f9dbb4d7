package unnamed;

import java.util.HashMap;

/** The fragments kept across a recreation of the host, by key. */
public final class RetainedFragments {
    public final HashMap<String, FragmentInfo> retained = new HashMap<>();

    public void removeRetained(FragmentInfo fragment) {
        this.retained.remove(fragment.key);
    }
}
