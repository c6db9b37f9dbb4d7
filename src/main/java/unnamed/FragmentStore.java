/*
 * Keeps fragment bookkeeping in three collections: an ordered list of added fragments, a map from
 * key to active holder, and saved-state bundles by key. addFragment appends to the list.
 * makeActive and makeInactive register and unregister holders in the map, and the lookups read
 * that map. A deactivated key stays in the map with a null value, so the map iterations either
 * skip or report nulls.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class FragmentStore {

    static {
        KtUtils.stringAt(-282342560102453L);
    }

    /**
     * Adds and copies take a lock on this list so that copies see a consistent snapshot.
     */
    public final ArrayList fragments = new ArrayList();
    /**
     * Key to FragmentHolder; a key maps to null once its holder is made inactive.
     */
    public final HashMap activeEntries = new HashMap();
    public final HashMap savedStates = new HashMap();
    public RetainedFragments retainedFragments;

    public final void addFragment(FragmentInfo fragment) {
        // Adding the same fragment twice throws IllegalStateException, with the fragment appended
        // to the message.
        if (this.fragments.contains(fragment)) {
            throw new IllegalStateException(KtUtils.stringAt(-283622460356661L) + fragment);
        }
        synchronized (this.fragments) {
            this.fragments.add(fragment);
        }
        fragment.added = true;
    }

    public FragmentInfo findFragment(String key) {
        FragmentHolder fragmentHolder = (FragmentHolder) this.activeEntries.get(key);
        if (fragmentHolder != null) {
            return fragmentHolder.fragment;
        }
        return null;
    }

    /**
     * Depth-first search: each active fragment matches on its own key or else searches its child
     * manager's store. The first non-null result wins, in HashMap iteration order.
     */
    public FragmentInfo findFragmentInHierarchy(String key) {
        for (FragmentHolder fragmentHolder : (Collection<FragmentHolder>) this.activeEntries.values()) {
            if (fragmentHolder != null) {
                FragmentInfo fragment = fragmentHolder.fragment;
                if (!key.equals(fragment.key)) {
                    fragment = fragment.childManager.store.findFragmentInHierarchy(key);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }

    public ArrayList getActiveEntries() {
        ArrayList entries = new ArrayList();
        for (FragmentHolder fragmentHolder : (Collection<FragmentHolder>) this.activeEntries.values()) {
            if (fragmentHolder != null) {
                entries.add(fragmentHolder);
            }
        }
        return entries;
    }

    /**
     * Unlike getActiveEntries, null entries are kept as nulls, so the size equals the map's size
     * including deactivated keys.
     */
    public ArrayList getActiveFragments() {
        ArrayList active = new ArrayList();
        for (FragmentHolder fragmentHolder : (Collection<FragmentHolder>) this.activeEntries.values()) {
            if (fragmentHolder != null) {
                active.add(fragmentHolder.fragment);
            } else {
                active.add(null);
            }
        }
        return active;
    }

    /**
     * An empty store returns the shared immutable empty list; otherwise callers get a copy that
     * they can change without touching the store.
     */
    public List getAddedFragments() {
        if (this.fragments.isEmpty()) {
            return Collections.EMPTY_LIST;
        }
        synchronized (this.fragments) {
            return new ArrayList(this.fragments);
        }
    }

    public void makeActive(FragmentHolder fragmentHolder) {
        FragmentInfo fragmentInfo = fragmentHolder.fragment;
        String key = fragmentInfo.key;
        HashMap entries = this.activeEntries;
        // An existing non-null entry wins, so a second holder for the same key is ignored; a key
        // left null by makeInactive can be reactivated.
        if (entries.get(key) != null) {
            return;
        }
        entries.put(fragmentInfo.key, fragmentHolder);
        if (FragmentHost.isLoggingEnabled(2)) {
            KtUtils.stringAt(-283424891861045L);
            KtUtils.stringAt(-283493611337781L);
            fragmentInfo.toString();
        }
    }

    public void makeInactive(FragmentHolder fragmentHolder) {
        FragmentInfo fragmentInfo = fragmentHolder.fragment;
        // Retained fragments leave the retained set even when the holder check below then returns
        // early.
        if (fragmentInfo.retained) {
            this.retainedFragments.removeRetained(fragmentInfo);
        }
        HashMap entries = this.activeEntries;
        // Only the holder currently registered under the key is deactivated; a stale holder leaves
        // the map unchanged.
        if (entries.get(fragmentInfo.key) != fragmentHolder) {
            return;
        }
        // The key is kept with a null value rather than removed.
        if (((FragmentHolder) entries.put(fragmentInfo.key, null)) == null) {
            return;
        }
        if (FragmentHost.isLoggingEnabled(2)) {
            KtUtils.stringAt(-283180078725173L);
            KtUtils.stringAt(-283248798201909L);
            fragmentInfo.toString();
        }
    }

    /**
     * A null bundle deletes the key's saved state; either way the previous bundle, or null, is
     * returned.
     */
    public Bundle setSavedState(final Bundle bundle, final String key) {
        if (bundle != null) {
            return (Bundle) this.savedStates.put(key, bundle);
        }
        return (Bundle) this.savedStates.remove(key);
    }
}
