package unnamed;

/**
 * Installs and restores the thread state of a context's elements. No element of this runtime keeps
 * per-thread state, so every context installs nothing and restores nothing.
 */
public final class ThreadContextUtils {
    public static final Object NO_ELEMENTS = new Object();

    public static Object update(Continuation context, Object countOrElement) {
        return NO_ELEMENTS;
    }

    public static void restore(Continuation context, Object oldState) {
    }
}
