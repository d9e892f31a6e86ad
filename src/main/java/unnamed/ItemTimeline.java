/*
 * Timeline over an immutable list of b28 entries plus an optional extra entry that, when present,
 * occupies index items.size(). The count, the uid lookup, the period and window fills and the uid
 * accessor all go through getItem, so the extra entry acts as one more item at the end.
 * withInserted returns a new timeline and leaves this one unchanged.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

public final class ItemTimeline extends qt9 {
    public static final ItemTimeline EMPTY;
    public final ij4 items;
    public final b28 extraItem;

    public ItemTimeline(ij4 items, b28 extraItem) {
        this.items = items;
        this.extraItem = extraItem;
    }

    @Override
    public final int o() {
        // The extra slot is counted only when extraItem is non-null; 3 items plus an extra entry
        // give 4.
        return this.items.size() + (this.extraItem == null ? 0 : 1);
    }

    @Override
    public final int b(Object uid) {
        // Uids are strings held in field c. Any other type misses at once, and the scan returns
        // the first matching index.
        if (!(uid instanceof String)) {
            return -1;
        } else {
            int count = this.o();

            for (int i = 0; i < count; ++i) {
                if (this.getItem(i).c.equals(uid)) {
                    return i;
                }
            }

            return -1;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemTimeline)) {
            return false;
        } else {
            ItemTimeline timeline = (ItemTimeline) other;
            return Objects.equals(this.items, timeline.items) && Objects.equals(this.extraItem, timeline.extraItem);
        }
    }

    @Override
    public final nt9 f(int index, nt9 period, boolean setIds) {
        b28 item = this.getItem(index);
        // With setIds false, both the id (b) and the uid (c) passed to the period are null; item.d
        // is passed through saa.T.
        period.i(setIds ? Long.valueOf(item.b) : null, setIds ? item.c : null, index, saa.T(item.d), 0L, ab.f, false);
        return period;
    }

    @Override
    public final int h() {
        return this.o();
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.items, this.extraItem);
    }

    @Override
    public final Object l(int index) {
        return this.getItem(index).c;
    }

    @Override
    public final pt9 m(int index, pt9 window, long defaultPositionProjectionUs) {
        b28 item = this.getItem(index);
        window.b(item.c, item.a, null, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, true, false, null, 0L, saa.T(item.d), index, index, 0L);
        return window;
    }

    public final ItemTimeline withInserted(int position, List mediaItems) {
        fj4 builder = new fj4(4);
        ij4 items = this.items;
        // Example: items [A, B, C], position 1 and two media items X, Y give [A, X, Y, B, C].
        // position must lie between 0 and items.size() for the subList calls.
        builder.d(items.subList(0, position));

        for (int i = 0; i < mediaItems.size(); ++i) {
            vy5 mediaItem = (vy5) mediaItems.get(i);
            // Each inserted entry gets -1 as b and a fresh random UUID string as its uid, so b()
            // can tell the new entries apart.
            builder.c(new b28(mediaItem, -1L, UUID.randomUUID().toString(), -9223372036854775807L));
        }

        builder.d(items.subList(position, items.size()));
        return new ItemTimeline(builder.g(), this.extraItem);
    }

    public final long getTimestamp(int index) {
        ij4 items = this.items;
        // Returns b for a list entry, -2 for the extra slot, and -1 for any other index.
        if (index >= 0 && index < items.size()) {
            return ((b28) items.get(index)).b;
        }
        if (index == items.size() && this.extraItem != null) {
            return -2L;
        }

        return -1L;
    }

    public final b28 getItem(int index) {
        ij4 items = this.items;
        // Index items.size() maps to the extra entry when there is one; every other index goes to
        // items.get.
        if (index == items.size()) {
            b28 extra = this.extraItem;
            if (extra != null) {
                return extra;
            }
        }

        return (b28) items.get(index);
    }

    static {
        bn3 emptyList = ij4.o;
        // EMPTY has no items and no extra entry.
        EMPTY = new ItemTimeline(m88.r, null);
    }
}
