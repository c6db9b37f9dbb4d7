/*
 * Identity helper: kotlinClass returns the Class it is given.
 */
package unnamed;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static <T> Class<T> kotlinClass(Class<T> c) {
        return c;
    }
}
