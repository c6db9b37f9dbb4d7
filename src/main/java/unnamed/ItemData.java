/*
 * Immutable row model for one checked item, with value equality over all nine fields and a copy
 * helper that replaces chosen fields.
 */
package unnamed;

import java.util.Objects;

public final class ItemData {
    public final int layer;
    public final String title;
    public final String subtitle;
    public final String detail;
    public final VerdictLevel state;
    public final boolean expanded;
    public final int progress;
    public final long durationMs;
    public final long startedAt;

    public ItemData(int layer, String title, String subtitle, String detail, VerdictLevel state, boolean expanded, int progress, long durationMs, long startedAt) {
        this.layer = layer;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.state = state;
        this.expanded = expanded;
        this.progress = progress;
        this.durationMs = durationMs;
        this.startedAt = startedAt;
    }

    // A set mask bit keeps the field; bit k stands for field k, whose new value is the argument of the same name.
    // layer and title (bits 0 and 1) are never replaced.
    public static ItemData copy(ItemData item, Object subtitle, String detail, Object state, boolean expanded, int progress, long durationMs, long startedAt, int mask) {
        // Example: mask 4 | 16 = 20 keeps subtitle and state from item and takes detail, expanded,
        // progress, durationMs and startedAt from the arguments; mask 0 replaces all seven. An
        // unmasked subtitle that is not a String, or state that is not a VerdictLevel, throws
        // ClassCastException.
        return new ItemData(item.layer, item.title,
                (mask & 4) != 0 ? item.subtitle : (String) subtitle,
                (mask & 8) != 0 ? item.detail : detail,
                (mask & 16) != 0 ? item.state : (VerdictLevel) state,
                (mask & 32) != 0 ? item.expanded : expanded,
                (mask & 64) != 0 ? item.progress : progress,
                (mask & 128) != 0 ? item.durationMs : durationMs,
                (mask & 256) != 0 ? item.startedAt : startedAt);
    }

    @Override
    public boolean equals(Object other) {
        // Also rejects null, since instanceof is false for null.
        if (!(other instanceof ItemData)) {
            return false;
        }
        ItemData o = (ItemData) other;
        // state is compared by identity, which suffices for enum constants; strings go through
        // Objects.equals, so two null titles count as equal.
        return layer == o.layer && Objects.equals(title, o.title) && Objects.equals(subtitle, o.subtitle)
                && Objects.equals(detail, o.detail) && state == o.state && expanded == o.expanded
                && progress == o.progress && durationMs == o.durationMs && startedAt == o.startedAt;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal items always get equal hashes.
        return Objects.hash(layer, title, subtitle, detail, state, expanded, progress, durationMs, startedAt);
    }
}
