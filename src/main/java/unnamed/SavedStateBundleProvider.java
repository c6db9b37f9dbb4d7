/*
 * Supplies a Bundle for saved state in one of two forms, chosen by which constructor set kind.
 * Kind 1 owns an insertion-ordered set of strings, registers itself with a StateRegistry under a
 * stored key, and saves the set as a string list. Kind 0 wraps a MainActivity and always saves an
 * empty Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.lingqing.trustattestor.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;

public final class SavedStateBundleProvider implements StateProvider {
    public final int kind;
    public final Object state;

    public SavedStateBundleProvider(StateRegistry registry) {
        this.kind = 1;
        String paramName = KtUtils.stringAt(-937638605355061L);
        Intrinsics.checkNotNullParameter(registry, paramName);
        // A LinkedHashSet drops duplicates and keeps the order of first insertion, and that order
        // is the order of the saved list.
        this.state = new LinkedHashSet<>();
        String key = KtUtils.stringAt(-937677260060725L);
        // Registration happens in the constructor, so the registry can call saveState as soon as
        // the object exists.
        registry.registerProvider(key, this);
    }

    public SavedStateBundleProvider(MainActivity mainActivity) {
        this.kind = 0;
        this.state = mainActivity;
    }

    @Override
    public final Bundle saveState() {
        Object state = this.state;
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                ((MainActivity) state).getDelegate().getClass();
                return bundle;
            default:
                Bundle saved = new Bundle();
                String key = KtUtils.stringAt(-937806109079605L);
                ArrayList values = new ArrayList((LinkedHashSet) state);
                saved.putStringArrayList(key, values);
                return saved;
        }
    }
}
