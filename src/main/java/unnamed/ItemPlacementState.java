/*
 * Tracks per-item placement animations for a lane-based list layout. The no-argument constructor
 * builds a key-to-info map plus scratch lists. d() runs after each layout pass: it diffs the
 * positioned items against the tracked keys, creates or refreshes animation targets, and places
 * items that moved in from outside the range by stacking them in lanes beyond minOffset or
 * maxOffset. It also remeasures items that left the range but still animate and splices them into
 * the positioned list. The CoroutineScope2 constructor and h() instead keep feed-tab visibility
 * state in the same fields. Each group of methods therefore reads the fields as the types its own
 * constructor stores.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;

public final class ItemPlacementState {
    /**
     * Fields are typed Object because their meaning depends on the constructor. For placement,
     * nodes is the key-to-y35 map, retained the scratch key set, loadingFlag and expandedFlag the
     * moving-in-before and moving-in-after lists, filterState and flow the moving-away-before and
     * moving-away-after lists, and items the active animation list. For tabs, filterState holds
     * the tab set and expandedFlag a boolean flag.
     */
    public final Object nodes;
    public final Object retained;
    public final Object loadingFlag;
    public final Object expandedFlag;
    public final Object filterState;
    public final Object flow;
    public Object items;
    /**
     * Index of the first positioned item from the previous d() pass. It decides whether a moved
     * item came from before or after the visible range.
     */
    public int boundary;
    public Object jobHandle;
    /**
     * In placement mode, the ku3 key-to-index mapping of the previous pass, replaced at the start
     * of each d(). It is null before the first pass.
     */
    public Object slots;

    /**
     * Tab-mode constructor: stores the scope in nodes, builds a child scope context in retained,
     * and sets up the flags and the combined visible-tabs flow.
     */
    public ItemPlacementState(CoroutineScope2 scope) {
        this.nodes = scope;
        // The scope's CancellableJob is wrapped in a NoRetryHandler, which is then added to the
        // scope's context to form the context of retained.
        CancellableJob job = (CancellableJob) scope.n.I(NostrSignerHelper.KIND_4);
        NoRetryHandler handler = new NoRetryHandler(job);
        this.slots = handler;
        this.retained = new CoroutineScopeImpl(scope.r().G(handler));
        Boolean bool = Boolean.FALSE;
        // Both flags start false and the tab set starts as EmptySets.n.
        this.loadingFlag = ListClearer.d(bool);
        this.expandedFlag = ListClearer.d(bool);
        EmptySets emptySets = EmptySets.n;
        this.filterState = ListClearer.d(emptySets);
        // Method reference to FeedTabVisibility.visible(Set, boolean); the combined flow uses it
        // to turn the tab set and the expanded flag into the visible tab list.
        py7 visibleReference = new py7(3, FeedTabVisibility.INSTANCE, FeedTabVisibility.class, "visible", "visible(Ljava/util/Set;Z)Ljava/util/List;", 4);
        // The last argument is the visible list for an empty set and false, matching the starting
        // values of filterState and expandedFlag.
        this.flow = l93.d0(new CombinedFlow((jl3) this.filterState, this.expandedFlag, visibleReference, (byte) 2), scope, l19.a, FeedTabVisibility.visible(emptySets, false));
    }

    /**
     * Sets every animation target so the item's first placeable sits at mainAxisOffset on the main
     * axis. The base target comes from the first position g(0) via the vertical or horizontal form
     * of qp4.a. Each placeable's own position relative to the first is then applied through qp4.c
     * and qp4.d. Null slots are skipped but still advance index, so slot i always pairs with
     * placeable i.
     */
    public static void c(h45 item, int mainAxisOffset, y35 info, boolean isVertical) {
        long first = item.g(0);
        long target = isVertical ? qp4.a(0, mainAxisOffset, 1, first) : qp4.a(mainAxisOffset, 0, 2, first);
        int index = 0;
        for (x35 animation : info.a) {
            int next = index + 1;
            if (animation != null) {
                animation.k = qp4.d(target, qp4.c(item.g(index), first));
            }
            index = next;
        }
    }

    /**
     * Reserves space for an item in every lane it spans, starting at item.h() and covering
     * item.b() lanes. It adds the item's main-axis size to each lane total and returns the largest
     * new total. Example: lanes [10, 30, 0] and an item at lane 0 spanning 2 with size 5 give [15,
     * 35, 0] and return 35. The array is mutated in place.
     */
    public static int i(int[] lanes, h45 item, boolean isVertical) {
        int lane = item.h();
        int end = item.b() + lane;
        int max = 0;
        while (lane < end) {
            int current = lanes[lane];
            int size = sy8.B(item, isVertical);
            lanes[lane] = current + size;
            max = Math.max(max, lanes[lane]);
            lane++;
        }
        return max;
    }

    /**
     * Returns slot i of the info tracked for key obj. Returns null when the key is untracked; an i
     * outside the slot array throws.
     */
    public x35 a(int i, Object obj) {
        y35 info = (y35) ((FilteredSet) this.nodes).g(obj);
        if (info != null) {
            return info.a[i];
        }
        return null;
    }

    /**
     * Computes the extent of all active animations that have a layer. Each 32-bit half of the
     * packed long is handled separately and holds the maximum over animations of offset k plus
     * layer size u. Starting from 0 means the result is 0 with no layered animation, and negative
     * sums never win.
     */
    public long b() {
        ArrayList arrayList = (ArrayList) this.items;
        int size = arrayList.size();
        long bounds = 0;
        for (int i = 0; i < size; i++) {
            x35 animation = (x35) arrayList.get(i);
            p34 layer = animation.n;
            if (layer != null) {
                // Example: k halves (10, 5) with u (20, 30), and k (0, 40) with u (15, 10), give
                // (30, 50).
                bounds = (Math.max((int) (bounds & 4294967295L), ((int) (animation.k & 4294967295L)) + ((int) (layer.u & 4294967295L))) & 4294967295L) | (((long) Math.max((int) (bounds >> 32), ((int) (animation.k >> 32)) + ((int) (layer.u >> 32)))) << 32);
            }
        }
        return bounds;
    }

    /**
     * Called with the items just positioned in pinnedItems. If no item has animated parent data,
     * it may clear everything and stop. Otherwise it marks every tracked key as a removal
     * candidate, walks the new items to create or refresh their info, and places items that
     * entered from before or after the range. Next it handles keys not seen in this pass. Finally
     * it splices moving-away items into pinnedItems and clears its scratch collections.
     */
    public void d(int consumedScroll, int layoutWidth, int layoutHeight, ArrayList pinnedItems, ku3 newSlots, BaseRenderer itemProvider, boolean isVertical, boolean lookingAhead, int laneCount, boolean lookaheadDone, int minOffset, int maxOffset, CoroutineScope3 coroutineScope3, StateHolder2 mutableVector) {
        ArrayList activeAnimations = (ArrayList) this.items;
        FilteredSet set = (FilteredSet) this.nodes;
        um6 movingAwayKeys = (um6) this.retained;
        ArrayList movingInBefore = (ArrayList) this.loadingFlag;
        ArrayList movingInAfter = (ArrayList) this.expandedFlag;
        ArrayList movingAwayAfter = (ArrayList) this.flow;
        ArrayList movingAwayBefore = (ArrayList) this.filterState;
        ku3 previousSlots = (ku3) this.slots;
        // The old mapping stays in previousSlots so each item can be looked up by its index in the
        // prior pass.
        this.slots = newSlots;
        int size = pinnedItems.size();
        int index = 0;
        // Without any animated item and with nothing tracked there is no work to do.
        loop0: while (true) {
            // The scan stops at the first placeable whose parent data is an n35. Only when none is
            // found does set.i() decide between clearing all tracked animations through e() and
            // returning, or falling through to the full pass.
            if (index >= size) {
                if (set.i()) {
                    e();
                    return;
                }
                break;
            }
            h45 item = (h45) pinnedItems.get(index);
            int placeableCount = item.e().size();
            int k = 0;
            while (true) {
                if (k >= placeableCount) {
                    index++;
                    break;
                }
                Object parentData = ((AlignableLayout) item.e().get(k)).A();
                if ((parentData instanceof n35 ? (n35) parentData : null) != null) {
                    break loop0;
                }
                k++;
            }
        }
        int previousFirstIndex = this.boundary;
        h45 firstItem = (h45) y21.s0(pinnedItems);
        // The new first index comes from the first element of pinnedItems, or 0 when y21.s0 gives
        // null. The old value stays in previousFirstIndex for classifying items that moved in.
        this.boundary = firstItem != null ? firstItem.getIndex() : 0;
        long scrollOffset;
        // Packs consumedScroll into the main-axis half of a long: the low 32 bits when vertical,
        // the high 32 bits when horizontal. Masking keeps a negative vertical scroll's sign
        // extension out of the high half.
        if (isVertical) {
            scrollOffset = consumedScroll & 4294967295L;
        } else {
            scrollOffset = (long) consumedScroll << 32;
        }
        // Targets are refreshed unless this is a non-lookahead pass after lookahead has completed,
        // that is, when lookingAhead is true or lookaheadDone is false.
        boolean shouldUpdate = !(!lookingAhead && lookaheadDone);
        // Remember every tracked key; keys still present get removed below.
        Object[] keys = set.b;
        long[] metadata = set.a;
        // Metadata is scanned in groups of 8 slots, and a control byte below 128 marks a live key
        // at index group*8+k. count is 8 for groups before lastGroup and 7 for lastGroup itself.
        // Example with lastGroup 2: for group 0, ~(0-2) is 1 and 1>>>31 is 0; for group 2, ~0 is
        // -1 and -1>>>31 is 1.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = metadata[group];
                if ((~(slotBits << 7) & slotBits & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        if ((255 & slotBits) < 128) {
                            movingAwayKeys.a(keys[(group << 3) + k]);
                        }
                        slotBits >>= 8;
                    }
                    // count is below 8 only on the last group, so this break ends the scan there.
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        int itemCount = pinnedItems.size();
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            h45 item = (h45) pinnedItems.get(itemIndex);
            movingAwayKeys.l(item.getKey());
            int placeableCount = item.e().size();
            int k = 0;
            while (true) {
                if (k < placeableCount) {
                    // One placeable with n35 parent data is enough to treat the item as animated.
                    // The loop breaks after handling it; an item with none falls to the else
                    // branch.
                    Object parentData = ((AlignableLayout) item.e().get(k)).A();
                    if ((parentData instanceof n35 ? (n35) parentData : null) != null) {
                        y35 info = (y35) set.g(item.getKey());
                        int previousIndex;
                        // Without a previous mapping nothing counts as appeared. Otherwise an item
                        // counts as appeared only when its key is missing from the previous
                        // mapping (index -1).
                        if (previousSlots != null) {
                            previousIndex = previousSlots.E(item.getKey());
                        } else {
                            previousIndex = -1;
                        }
                        boolean appeared;
                        if (previousIndex != -1 || previousSlots == null) {
                            appeared = false;
                        } else {
                            appeared = true;
                        }
                        // A key seen for the first time gets a fresh y35 configured from the item
                        // through y35.b. Where it goes then depends on its previous index.
                        if (info == null) {
                            y35 newInfo = new y35(this);
                            y35.b(newInfo, item, coroutineScope3, mutableVector, minOffset, maxOffset, isVertical);
                            set.n(item.getKey(), newInfo);
                            // Items whose index is unchanged, or that were absent before, are
                            // placed at their current main-axis position now. Items that sat
                            // elsewhere are deferred by comparing their old index with the old
                            // first index. Example: with previousFirstIndex 10, previousIndex 4
                            // goes to movingInBefore and previousIndex 25 to movingInAfter.
                            if (item.getIndex() == previousIndex || previousIndex == -1) {
                                // Reads the first placeable's main-axis coordinate from the same
                                // half used for scrollOffset: low 32 bits when vertical, high 32
                                // bits when horizontal.
                                long position = item.g(0);
                                if (isVertical) {
                                    position &= 4294967295L;
                                } else {
                                    position >>= 32;
                                }
                                c(item, (int) position, newInfo, isVertical);
                                // For a newly appeared item, a() is called on every animation
                                // slot.
                                if (appeared) {
                                    for (x35 animation : newInfo.a) {
                                        if (animation != null) {
                                            animation.a();
                                        }
                                    }
                                }
                            } else if (previousIndex < previousFirstIndex) {
                                movingInBefore.add(item);
                            } else {
                                movingInAfter.add(item);
                            }
                        } else if (shouldUpdate) {
                            y35.b(info, item, coroutineScope3, mutableVector, minOffset, maxOffset, isVertical);
                            for (x35 animation : info.a) {
                                // Each stored target is shifted by the packed scroll offset,
                                // except targets for which qp4.b against the fixed constant
                                // returns true.
                                if (animation != null && !qp4.b(animation.k, 9223372034707292159L)) {
                                    animation.k = qp4.d(animation.k, scrollOffset);
                                }
                            }
                            // For an appeared item, an animation that c() reports is taken off the
                            // active list and triggers the jobHandle invalidation before a() is
                            // called on it.
                            if (appeared) {
                                for (x35 animation : info.a) {
                                    if (animation != null) {
                                        if (animation.c()) {
                                            activeAnimations.remove(animation);
                                            qd2 invalidate = (qd2) this.jobHandle;
                                            if (invalidate != null) {
                                                EmojiInputFilterWrapper.t(invalidate);
                                            }
                                        }
                                        animation.a();
                                    }
                                }
                            }
                            // g then copies each placeable's current position into its animation's
                            // k.
                            g(item, false);
                        }
                        break;
                    } else {
                        k++;
                    }
                } else {
                    // No placeable carries n35 parent data, so any info kept for this key is
                    // removed and d() is called on its animations.
                    f(item.getKey());
                    break;
                }
            }
        }
        // One running total per lane, reused by the moving-in groups and the moving-away groups
        // below.
        int[] lanes = new int[laneCount];
        // Placing moved-in items needs the refresh flag and a previous mapping, which the z35
        // comparators sort against.
        if (shouldUpdate && previousSlots != null) {
            if (!movingInBefore.isEmpty()) {
                if (movingInBefore.size() > 1) {
                    c31.Y(movingInBefore, new z35(previousSlots, (byte) 2));
                }
                int count = movingInBefore.size();
                for (int k = 0; k < count; k++) {
                    h45 item = (h45) movingInBefore.get(k);
                    // Items from before the range are stacked backward from minOffset: each offset
                    // is minOffset minus the lane total after adding the item. Example: minOffset
                    // 0 and sizes 40 then 30 in one lane give offsets -40 and -70.
                    int offset = minOffset - i(lanes, item, isVertical);
                    // value.getClass() throws for an untracked key. Every item in these lists had
                    // its key added to the map in the loop above.
                    Object value = set.g(item.getKey());
                    value.getClass();
                    c(item, offset, (y35) value, isVertical);
                    g(item, false);
                }
                // The lane totals are handed to CollectionUtils2.d0 before the next group reuses
                // the array.
                CollectionUtils2.d0(0, 0, 6, lanes);
            }
            if (!movingInAfter.isEmpty()) {
                if (movingInAfter.size() > 1) {
                    c31.Y(movingInAfter, new z35(previousSlots, (byte) 0));
                }
                int count = movingInAfter.size();
                for (int k = 0; k < count; k++) {
                    h45 item = (h45) movingInAfter.get(k);
                    // Items from after the range are stacked forward from maxOffset: lane total
                    // after the item, plus maxOffset, minus the item's own size. Example: sizes 40
                    // then 30 in one lane land at maxOffset and maxOffset + 40.
                    int offset = i(lanes, item, isVertical) + maxOffset - sy8.B(item, isVertical);
                    Object value = set.g(item.getKey());
                    value.getClass();
                    c(item, offset, (y35) value, isVertical);
                    g(item, false);
                }
                CollectionUtils2.d0(0, 0, 6, lanes);
            }
        }
        // Keys no longer in the positioned items are moving away or disappearing.
        Object[] remainingKeys = movingAwayKeys.b;
        long[] remainingMetadata = movingAwayKeys.a;
        int lastRemainingGroup = remainingMetadata.length - 2;
        if (lastRemainingGroup >= 0) {
            int group = 0;
            while (true) {
                long slotBits = remainingMetadata[group];
                if ((~(slotBits << 7) & slotBits & (-9187201950435737472L)) != -9187201950435737472L) {
                    int count = 8 - ((~(group - lastRemainingGroup)) >>> 31);
                    for (int k = 0; k < count; k++) {
                        slot: {
                            if ((255 & slotBits) < 128) {
                                Object key = remainingKeys[(group << 3) + k];
                                y35 info = (y35) set.g(key);
                                // Only keys that still have info are handled. A newIndex other
                                // than -1 means the item still exists in the new mapping but was
                                // not positioned; -1 means it is gone from the mapping.
                                if (info != null) {
                                    int newIndex = newSlots.E(key);
                                    // The stored lane span e and start d are clamped so the span
                                    // passed to itemProvider fits the current lane count. Example:
                                    // laneCount 2, e 3 and d 1 become e 2 and d 0.
                                    info.e = Math.min(laneCount, info.e);
                                    info.d = Math.min(laneCount - info.e, info.d);
                                    if (newIndex != -1) {
                                        // The item is measured again with the constraints stored
                                        // in info.b. The getClass() call throws if none were
                                        // stored.
                                        Constraints2 constraints2 = info.b;
                                        constraints2.getClass();
                                        long constraints = constraints2.a;
                                        h45 movedItem = itemProvider.i(newIndex, info.d, info.e, constraints);
                                        movedItem.j();
                                        // If no animation reports g as true and the index matches
                                        // the previous pass, the item has neither moved nor
                                        // animates. Its info is dropped and it is not appended to
                                        // pinnedItems.
                                        boolean animating = false;
                                        for (x35 animation : info.a) {
                                            if (animation != null && ((Boolean) animation.g.getValue()).booleanValue()) {
                                                animating = true;
                                                break;
                                            }
                                        }
                                        if (!animating && previousSlots != null && newIndex == previousSlots.E(key)) {
                                            f(key);
                                            break slot;
                                        }
                                        // Otherwise info is refreshed from the remeasured item.
                                        // The item joins the before or after list by comparing its
                                        // new index with the new first index in boundary.
                                        info.a(movedItem, coroutineScope3, mutableVector, minOffset, maxOffset, info.c);
                                        if (newIndex < this.boundary) {
                                            movingAwayBefore.add(movedItem);
                                        } else {
                                            movingAwayAfter.add(movedItem);
                                        }
                                    } else {
                                        // Key gone from the mapping: each non-null animation
                                        // either keeps the info alive, because c() already holds
                                        // or becomes true once started, or is ended with d() and
                                        // its slot cleared.
                                        x35[] animations = info.a;
                                        boolean keep = false;
                                        int slotIndex = 0;
                                        for (x35 animation : animations) {
                                            int nextIndex = slotIndex + 1;
                                            if (animation != null) {
                                                if (!animation.c()) {
                                                    // When j is true the animation is ended at once, its
                                                    // slot cleared, and it is taken off the active list.
                                                    if (((Boolean) animation.j.getValue()).booleanValue()) {
                                                        animation.d();
                                                        info.a[slotIndex] = null;
                                                        activeAnimations.remove(animation);
                                                        qd2 invalidate = (qd2) this.jobHandle;
                                                        if (invalidate != null) {
                                                            EmojiInputFilterWrapper.t(invalidate);
                                                        }
                                                    } else {
                                                        p34 layer = animation.n;
                                                        if (layer != null) {
                                                            lg3 spec = animation.e;
                                                            // With a layer and a spec e present, i is set true
                                                            // and an io2 coroutine is launched on animation.a
                                                            // through d70.L.
                                                            if (!animation.c() && spec != null) {
                                                                animation.i.setValue(Boolean.TRUE);
                                                                d70.L(animation.a, null, null, new io2(animation, spec, layer, null, (byte) 21), 3);
                                                            }
                                                        }
                                                        // An animation that c() now reports goes on the
                                                        // active list and keeps the info; otherwise it is
                                                        // ended and its slot cleared.
                                                        if (!animation.c()) {
                                                            animation.d();
                                                            info.a[slotIndex] = null;
                                                        } else {
                                                            activeAnimations.add(animation);
                                                            qd2 invalidate = (qd2) this.jobHandle;
                                                            if (invalidate != null) {
                                                                EmojiInputFilterWrapper.t(invalidate);
                                                            }
                                                            keep = true;
                                                        }
                                                    }
                                                } else {
                                                    keep = true;
                                                }
                                            }
                                            slotIndex = nextIndex;
                                        }
                                        // When no slot survived, the whole info is removed through
                                        // f.
                                        if (!keep) {
                                            f(key);
                                        }
                                    }
                                }
                            }
                        }
                        slotBits >>= 8;
                    }
                    if (count != 8) {
                        break;
                    }
                }
                if (group == lastRemainingGroup) {
                    break;
                } else {
                    group++;
                }
            }
        }
        // Moving-away-before items sort with comparator mode 3 on the new mapping. They are then
        // stacked backward from a start position, with lane totals subtracted.
        if (!movingAwayBefore.isEmpty()) {
            if (movingAwayBefore.size() > 1) {
                c31.Y(movingAwayBefore, new z35(newSlots, (byte) 3));
            }
            int count = movingAwayBefore.size();
            for (int k = 0; k < count; k++) {
                h45 item = (h45) movingAwayBefore.get(k);
                Object value = set.g(item.getKey());
                value.getClass();
                y35 info = (y35) value;
                int laneOffset = i(lanes, item, isVertical);
                int position;
                // During lookahead the start is the main-axis coordinate of the first positioned
                // item; otherwise it is the stored info.f.
                if (lookingAhead) {
                    long first = ((h45) y21.q0(pinnedItems)).g(0);
                    if (isVertical) {
                        first &= 4294967295L;
                    } else {
                        first >>= 32;
                    }
                    position = (int) first;
                } else {
                    position = info.f;
                }
                item.k(position - laneOffset, info.c, layoutWidth, layoutHeight);
                if (shouldUpdate) {
                    g(item, true);
                }
            }
            CollectionUtils2.d0(0, 0, 6, lanes);
        }
        if (!movingAwayAfter.isEmpty()) {
            if (movingAwayAfter.size() > 1) {
                c31.Y(movingAwayAfter, new z35(newSlots, (byte) 1));
            }
            int count = movingAwayAfter.size();
            for (int k = 0; k < count; k++) {
                h45 item = (h45) movingAwayAfter.get(k);
                Object value = set.g(item.getKey());
                value.getClass();
                y35 info = (y35) value;
                int laneOffset = i(lanes, item, isVertical);
                // After-items are placed at info.g minus their size plus the lane total, mirroring
                // the moving-in-after formula.
                item.k(info.g - sy8.B(item, isVertical) + laneOffset, info.c, layoutWidth, layoutHeight);
                if (shouldUpdate) {
                    g(item, true);
                }
            }
        }
        // Before-items were stacked outward from the range, so reversing them before inserting at
        // index 0 puts the farthest one first. After-items are appended at the end.
        Collections.reverse(movingAwayBefore);
        pinnedItems.addAll(0, movingAwayBefore);
        pinnedItems.addAll(movingAwayAfter);
        // The scratch lists and key set belong to this object and are reused on every call, so
        // they are emptied here; the key set is emptied through b().
        movingInBefore.clear();
        movingInAfter.clear();
        movingAwayBefore.clear();
        movingAwayAfter.clear();
        movingAwayKeys.b();
    }

    /**
     * Calls d() on every animation of every tracked info, then empties the map with set.a(). Does
     * nothing when set.j() is false. Uses the same 8-slot group scan as d().
     */
    public void e() {
        FilteredSet set = (FilteredSet) this.nodes;
        if (set.j()) {
            Object[] values = set.c;
            long[] metadata = set.a;
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    long slotBits = metadata[group];
                    if ((~(slotBits << 7) & slotBits & (-9187201950435737472L)) != -9187201950435737472L) {
                        int count = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int k = 0; k < count; k++) {
                            if ((255 & slotBits) < 128) {
                                y35 info = (y35) values[(group << 3) + k];
                                for (x35 animation : info.a) {
                                    if (animation != null) {
                                        animation.d();
                                    }
                                }
                            }
                            slotBits >>= 8;
                        }
                        if (count != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            set.a();
        }
    }

    /**
     * Removes the info for key obj and calls d() on each of its animations. An untracked key does
     * nothing.
     */
    public void f(Object obj) {
        y35 info = (y35) ((FilteredSet) this.nodes).l(obj);
        if (info != null) {
            for (x35 animation : info.a) {
                if (animation != null) {
                    animation.d();
                }
            }
        }
    }

    /**
     * Copies each placeable's current position item.g(index) into the matching slot's k. The flag
     * z is not read. Throws when the item's key is untracked.
     */
    public void g(h45 item, boolean z) {
        Object value = ((FilteredSet) this.nodes).g(item.getKey());
        value.getClass();
        int index = 0;
        for (x35 animation : ((y35) value).a) {
            int next = index + 1;
            if (animation != null) {
                animation.k = item.g(index);
            }
            index = next;
        }
    }

    /**
     * Tab-mode method: recomputes the tab set from the FeedTabSettings supplied by the g6 in items
     * and writes it to filterState. It then resets the selected tab in jobHandle to NOTES if that
     * tab is no longer visible.
     */
    public void h() {
        FeedTabVisibility visibility = FeedTabVisibility.INSTANCE;
        ja9 tabsState = (ja9) this.filterState;
        Set value = (Set) tabsState.getValue();
        g6 loaded = (g6) this.items;
        if (loaded != null) {
            FeedTabSettings settings = (FeedTabSettings) loaded.invoke();
            value.getClass();
            Set tabs = y21.d1((Iterable) value);
            // With keepOptionalTabs false, all optional tabs are removed and then re-added one by
            // one according to showArticles, showDivines and showMusic. With keepShopTab false,
            // SHOP follows showShop.
            if (!settings.keepOptionalTabs) {
                tabs.removeAll((Collection) FeedTabVisibility.optionalTabs);
                if (settings.showArticles) {
                    tabs.add(FeedTab.ARTICLES);
                }
                if (settings.showDivines) {
                    tabs.add(FeedTab.DIVINES);
                }
                if (settings.showMusic) {
                    tabs.add(FeedTab.MUSIC);
                }
            }
            if (!settings.keepShopTab) {
                boolean showShop = settings.showShop;
                FeedTab shop = FeedTab.SHOP;
                if (showShop) {
                    tabs.add(shop);
                } else {
                    tabs.remove(shop);
                }
            }
            tabsState.r(null, tabs);
            ja9 selectedState = (ja9) this.jobHandle;
            if (selectedState != null) {
                FeedTab selected = (FeedTab) selectedState.getValue();
                // Visibility is computed from the new tab set together with the current value of
                // expandedFlag.
                ArrayList visible = FeedTabVisibility.visible(tabs, (Boolean) ((ja9) this.expandedFlag).getValue());
                selected.getClass();
                if (!visible.contains(selected)) {
                    selected = FeedTab.NOTES;
                }
                selectedState.r(null, selected);
                return;
            }
            // A null jobHandle, or a null items further down, ends in StringUtils.k0 with the
            // field name and a throw.
            StringUtils.k0("selected");
            throw null;
        }
        StringUtils.k0("loaded");
        throw null;
    }

    /**
     * Placement-mode constructor: creates the empty map, key set and scratch lists that d() reuses
     * on every call. boundary starts at 0 and slots starts null.
     */
    public ItemPlacementState() {
        long[] emptyMetadata = sk8.a;
        this.nodes = new FilteredSet();
        um6 emptySet = tk8.a;
        this.retained = new um6();
        this.loadingFlag = new ArrayList();
        this.expandedFlag = new ArrayList();
        this.filterState = new ArrayList();
        this.flow = new ArrayList();
        this.items = new ArrayList();
    }
}
