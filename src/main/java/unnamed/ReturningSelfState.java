/*
 * A node-list state that always reports itself as active and never detached, and that returns
 * itself as its own list.
 */
package unnamed;

public final class ReturningSelfState extends NodeListBase implements ActiveState {
    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isDetached() {
        return false;
    }

    @Override
    public final ReturningSelfState getList() {
        return this;
    }
}
