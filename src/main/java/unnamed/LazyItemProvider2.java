/*
 * Supplies a lazy list's item count, items, keys and per-index content. Count and keys come from
 * intervals. An item comes from the slot table and falls back to the interval's default.
 * renderItem wraps each item's content in its own restart group so it can be skipped or rerun
 * alone. Equality and hashing depend only on intervals.
 */
package unnamed;

public final class LazyItemProvider2 implements LazyItemProvider {
    public final Modifier2 states;
    public final SlotHost intervals;
    public final SlotTable slots;

    public LazyItemProvider2(Modifier2 states, SlotHost intervals, SlotTable slots) {
        this.states = states;
        this.intervals = intervals;
        this.slots = slots;
    }

    @Override
    public final int getCount() {
        return this.intervals.getItemProvider().size;
    }

    @Override
    public final Object getItem(int index) {
        Object item = slots.keyAt(index);
        // A null from the slot table at this index falls back to the interval's default item.
        if (item == null) {
            item = intervals.defaultItem(index);
        }
        return item;
    }

    @Override
    public final Object getItemKey(int index) {
        return intervals.itemKey(index);
    }

    @Override
    public final void renderItem(int index, Object item, UiComposer composer, int changed) {
        composer.startRestartGroup(1493551140);
        // dirty packs one change bit pair per argument: index gives 4 if changed else 2, item
        // gives 32 or 16, and this gives 256 or 128. These are ORed with the incoming changed
        // flags.
        int dirty = (composer.changedInt(index) ? 4 : 2) | changed | (composer.changedInstance(item) ? 32 : 16)
                | (composer.changed(this) ? 256 : 128);
        // Worked case: index, item and this all unchanged and changed 0 give dirty 146, so dirty &
        // 0x93 equals 146 and the body may be skipped. Any changed argument, or bit 0, makes it
        // run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            LazyItemHelpers.renderPinnable(item, index, states.layoutState,
                    ComposeUtils2.composableLambda(726189336, new ItemContentLambda(this, index, (byte) 1), composer),
                    composer, dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        ChildHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block re-renders with the same index, item and changed flags when this
            // group is recomposed alone.
            endRestartGroup.updateBlock = new DispatchLambda2(this, index, item, changed, (byte) 15);
        }
    }

    @Override
    public final int indexOf(Object key) {
        return this.slots.indexOf(key);
    }

    @Override
    public final boolean equals(Object p0) {
        if (this == p0) {
            return true;
        }
        if (!(p0 instanceof LazyItemProvider2)) {
            return false;
        }
        // states and slots do not affect equality, which matches hashCode using intervals alone.
        SlotHost otherIntervals = ((LazyItemProvider2) p0).intervals;
        return ValueChecks.areSame(this.intervals, otherIntervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
