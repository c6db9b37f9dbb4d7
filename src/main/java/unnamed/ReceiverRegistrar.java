/*
 * Serves two roles through the same two fields, depending on the constructor used. With a
 * HostDelegate it registers a ModeChangeReceiver on the host's context for the filter a subclass
 * supplies. With a Context it wraps CompatMenuItem objects in MenuItemWrapper instances and caches
 * one wrapper per item. Subclasses supply the filter, the mode and the change callback.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.view.MenuItem;

public abstract class ReceiverRegistrar {
    // Holds the host delegate when registering receivers, or the wrapped item cache when wrapping menu items.
    public Object hostOrCache;
    // Holds the registered receiver, or the context used for wrapping menu items.
    public Object contextOrReceiver;

    public ReceiverRegistrar(HostDelegate hostDelegate) {
        this.hostOrCache = hostDelegate;
    }

    /**
     * Does nothing when no receiver is held. An IllegalArgumentException for a receiver the
     * context does not know is swallowed, and the field is cleared either way.
     */
    public void unregister() {
        ModeChangeReceiver receiver = (ModeChangeReceiver) this.contextOrReceiver;
        if (receiver != null) {
            try {
                ((HostDelegate) this.hostOrCache).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
            }
            this.contextOrReceiver = null;
        }
    }

    public abstract IntentFilter createIntentFilter();

    public abstract int getMode();

    public MenuItem wrapMenuItem(MenuItem menuItem) {
        // Items that are not CompatMenuItem pass through unchanged.
        if (!(menuItem instanceof CompatMenuItem)) {
            return menuItem;
        }
        CompatMenuItem compatMenuItem = (CompatMenuItem) menuItem;
        // The cache is created on the first wrap, so later calls for the same item return the same
        // wrapper.
        if (((CompactMap) this.hostOrCache) == null) {
            this.hostOrCache = new CompactMap(0);
        }
        MenuItem wrapper = (MenuItem) ((CompactMap) this.hostOrCache).get(compatMenuItem);
        if (wrapper == null) {
            wrapper = new MenuItemWrapper((Context) this.contextOrReceiver, compatMenuItem);
            ((CompactMap) this.hostOrCache).put(compatMenuItem, wrapper);
        }
        return wrapper;
    }

    public abstract void onChange();

    public void register() {
        // Unregistering first lets register be called again without leaving an earlier
        // registration in place.
        unregister();
        IntentFilter filter = createIntentFilter();
        // An empty filter leaves nothing registered, because the unregister above has already
        // removed any old receiver.
        if (filter.countActions() == 0) {
            return;
        }
        // unregister has just cleared this field, so a fresh receiver is created for each
        // registration.
        if (((ModeChangeReceiver) this.contextOrReceiver) == null) {
            this.contextOrReceiver = new ModeChangeReceiver(this);
        }
        ((HostDelegate) this.hostOrCache).context.registerReceiver((ModeChangeReceiver) this.contextOrReceiver, filter);
    }

    public ReceiverRegistrar(Context context) {
        this.contextOrReceiver = context;
    }
}
