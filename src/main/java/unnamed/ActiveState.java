/*
 * Reports whether something is active or detached, and exposes its NodeListBase.
 */
package unnamed;

public interface ActiveState {
    boolean isActive();

    boolean isDetached();

    NodeListBase getList();
}
