/*
 * The context is never changed in place: plus builds a new array, and lookups compare keys by
 * identity.
 */
package unnamed;

import java.util.Arrays;

/**
 * A coroutine context: an immutable set of elements, at most one per key.
 */
public final class Continuation {
    public static final Continuation EMPTY = new Continuation(new ContextElement[0]);
    public final ContextElement[] elements;

    public Continuation(ContextElement[] elements) {
        this.elements = elements;
    }

    public Object get(Object key) {
        for (ContextElement element : elements) {
            // Keys match only when they are the same object, not merely equal.
            if (element.getKey() == key) {
                return element;
            }
        }
        return null;
    }

    public Continuation plus(ContextElement element) {
        int i = 0;
        // The scan stops at the element with the same key, or at the array's length if none
        // matches.
        while (i < elements.length && elements[i].getKey() != element.getKey()) {
            i++;
        }
        // A matching key keeps the length and replaces that slot; a new key grows the array by
        // one. With [A, B] and a new key, i is 2 and the copy has three slots.
        ContextElement[] next = Arrays.copyOf(elements, Math.max(elements.length, i + 1));
        next[i] = element;
        return new Continuation(next);
    }
}
