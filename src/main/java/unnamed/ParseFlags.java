package unnamed;

import java.io.Serializable;

/**
 * A serializable holder of one mutable flag, false until a caller sets it.
 */
public final class ParseFlags implements Serializable {
    public boolean enabled;
}
