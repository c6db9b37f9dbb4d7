/*
 * An ArrayDeque of Request under its own type, adding no behaviour.
 */
package unnamed;

import java.util.ArrayDeque;

public final class RequestDeque extends ArrayDeque<Request> {
}
