/*
 * Tracks which trust filters are selected and reports the outcome. selectedState, excludedFilters
 * and followerListState are held as lazy states. counts and matches are derived from this object:
 * counts maps each filter to a set, and matches holds a set or null. toggle flips one filter,
 * starts a one-time follower-list load when FOLLOWS_BACK is switched on without a known list, and
 * then calls announce. announce builds a message and shows it through the controller held in
 * summaryState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import com.jaldafen.data.model.TrustMap;

import java.text.NumberFormat;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.FilterListOffKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TrustFilterState {
    /**
     * Set by toggle and never cleared, so the follower-list load is launched at most once per
     * instance.
     */
    public boolean followsBackRequested;
    public final String ownerKey;
    public final CoroutineScope relayRepository;
    public final Function2 accountSource;
    public final MutableState summaryState;
    public final MutableState selectedState;
    public final MutableState excludedFilters;
    public final MutableState followerListState;
    /** The owner's followers (pubkeys) once TrustMapRefreshJob loaded them; empty before. */
    public final MutableState followerKeys;
    public final State counts;
    public final State matches;

    public TrustFilterState(String ownerKey, CoroutineScope relayRepository, NoteFilterController summary,
            Function2 accountSource) {
        this.ownerKey = ownerKey;
        this.relayRepository = relayRepository;
        this.accountSource = accountSource;
        summaryState = SnapshotStateKt.mutableStateOf(summary, SnapshotStateKt.structuralEqualityPolicy());
        Set emptySet = SetsKt.emptySet();
        selectedState = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
        excludedFilters = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
        // null means the follower list is not yet known. announce treats FALSE as having no list
        // and null as still checking.
        followerListState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        followerKeys = SnapshotStateKt.mutableStateOf(emptySet, SnapshotStateKt.structuralEqualityPolicy());
        counts = SnapshotStateKt.derivedStateOf(new TrustFilterDerivation(this, (byte) 0));
        matches = SnapshotStateKt.derivedStateOf(new TrustFilterDerivation(this, (byte) 1));
    }

    /**
     * Returns null for FOLLOWS_BACK until the follower list is known to exist, so callers can tell
     * "unknown" from zero. A filter missing from counts gives 0.
     */
    public final Integer countFor(TrustMap.Filter filter) {
        if (filter == TrustMap.Filter.FOLLOWS_BACK && !Intrinsics.areEqual(hasFollowerList(), Boolean.TRUE)) {
            return null;
        }
        Set set = (Set) ((Map) counts.getValue()).get(filter);
        return set != null ? set.size() : 0;
    }

    public final Boolean hasFollowerList() {
        return (Boolean) followerListState.getValue();
    }

    public final Set selectedFilters() {
        return (Set) selectedState.getValue();
    }

    public final void announce(TrustMap.Filter filter) {
        boolean contains = selectedFilters().contains(filter);
        String message;
        // Messages are chosen in this order: FOLLOWS_BACK switched on with no list or an unknown
        // list; then a single selected filter, which shows its own count; otherwise the size of
        // matches, or "<title> off" when matches is null.
        if (contains && filter == TrustMap.Filter.FOLLOWS_BACK && Intrinsics.areEqual(hasFollowerList(), Boolean.FALSE)) {
            message = "Your relay has no follower list yet";
        } else if (contains && filter == TrustMap.Filter.FOLLOWS_BACK && hasFollowerList() == null) {
            message = "Checking who follows you back\u2026";
        } else if (selectedFilters().size() <= 1 && contains) {
            Set set = (Set) ((Map) counts.getValue()).get(filter);
            message = filter.count(set != null ? set.size() : 0);
        } else {
            Set value = (Set) matches.getValue();
            // The suffix is "both" for exactly two selected filters; for any other number it comes
            // from StringConcat.withPrefix with "all ".
            message = value != null
                    ? NumberFormat.getIntegerInstance().format(Integer.valueOf(value.size())) + " "
                    + (value.size() == 1 ? "matches" : "match") + " "
                    + (selectedFilters().size() == 2 ? "both" : "all " + selectedFilters().size())
                    : filter.getTitle() + " off";
        }
        ((NoteFilterController) summaryState.getValue())
                .setFilter(new TrustSet(contains ? FilterHelpers.iconForFilter(filter) : FilterListOffKt.getFilterListOff(Icons.Filled.INSTANCE), message, null, 12));
    }

    public final void toggle(TrustMap.Filter filter) {
        // Removes the filter if it is selected, otherwise adds it.
        Set set = selectedFilters().contains(filter)
                ? SetsKt.minus(selectedFilters(), filter)
                : SetsKt.plus(selectedFilters(), filter);
        selectedState.setValue(set);
        // selectedFilters() is read again after setValue, so this check sees the toggle just made.
        if (filter == TrustMap.Filter.FOLLOWS_BACK && selectedFilters().contains(filter)
                && !Intrinsics.areEqual(hasFollowerList(), Boolean.TRUE) && !followsBackRequested) {
            // Load the follower list only once, the first time the filter is switched on.
            followsBackRequested = true;
            TrustMapRefreshJob job = new TrustMapRefreshJob(this, null);
            // The flag is set before launching into relayRepository's scope, so toggling again
            // before the job finishes starts no second load.
            BuildersKt.launch(relayRepository, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
        }
        announce(filter);
    }
}
