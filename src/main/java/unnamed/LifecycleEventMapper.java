/*
 * Maps a lifecycle state, by ordinal, to the event that enters it or the event that leaves it,
 * returning null for states that have no such event.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LifecycleEventMapper {
    /**
     * Returns the event that moves up from the state. Ordinals 1, 2 and 3 give create, start and
     * resume; others give null.
     */
    public static LifecycleEvent toEntryEvent(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, KtUtils.stringAt(-942908530227253L));
        // Switching on ordinal ties the result to the enum's declaration order, so reordering
        // LifecycleState changes what is returned.
        int ordinal = state.ordinal();
        if (ordinal == 1) {
            return LifecycleEvent.ON_CREATE;
        }
        if (ordinal == 2) {
            return LifecycleEvent.ON_START;
        }
        if (ordinal != 3) {
            return null;
        }
        return LifecycleEvent.ON_RESUME;
    }

    /**
     * Returns the event that moves down out of the state: ordinals 2, 3 and 4 give destroy, stop
     * and pause, and every other ordinal gives null.
     */
    public static LifecycleEvent toExitEvent(LifecycleState state) {
        Intrinsics.checkNotNullParameter(state, KtUtils.stringAt(-942856990619701L));
        int ordinal = state.ordinal();
        if (ordinal == 2) {
            return LifecycleEvent.ON_DESTROY;
        }
        if (ordinal == 3) {
            return LifecycleEvent.ON_STOP;
        }
        if (ordinal != 4) {
            return null;
        }
        return LifecycleEvent.ON_PAUSE;
    }
}
