/*
 * Eager map, filter and toList over any Iterable; each returns a new list in iteration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static List<Object> map(Iterable<?> sequence, Transformer transform) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object e : sequence) {
            out.add(transform.apply(e));
        }
        return out;
    }

    public static List<Object> filter(Iterable<?> sequence, Transformer predicate) {
        ArrayList<Object> out = new ArrayList<>();
        for (Object e : sequence) {
            // The predicate must return a Boolean. A null result throws on unboxing, and any other
            // type throws ClassCastException.
            if ((Boolean) predicate.apply(e)) {
                out.add(e);
            }
        }
        return out;
    }

    public static <T> List<T> toList(Iterable<? extends T> sequence) {
        return kotlin.collections.CollectionsKt.toList(sequence);
    }
}
