/*
 * Supplies the content of one item in one of two lazy lists, chosen by variant, which is fixed by
 * the constructor used. Variant 0 renders a status entry. It finds the item in the load result by
 * note id and decides whether the following entries continue its thread. It also reads the
 * marked-id set, remembers a click callback, and calls StatusKt.StatusEntry. Variant 1 renders a
 * thread entry inside a MessageBubble whose segment shape depends on where the item sits in the
 * source list. Both variants skip their body when the composer reports that scope and index are
 * unchanged; otherwise they open a replace group and always close it.
 */
package unnamed;

import com.jaldafen.data.model.FeedThreadEntry;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Both variants share these fields but store different types in them. For variant 0, source is a
 * ListLoadResult, lookup a SortKey and target an OpenedState. For variant 1, source is a List,
 * lookup a Map and target a NoteThreadViewModel. Each branch casts the fields back, so a field
 * must hold the type its variant expects.
 */
public final class FeedThreadLambda implements Function4<Object, Object, Object, Object, Object> {
    public final byte variant;
    public final List items;
    public final Object source;
    public final Object lookup;
    public final Object target;
    public final Object firstAction;
    public final Object secondAction;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final State tertiaryState;

    // The variant 0 constructor waits in FeedThreadLambdaWaiting with its case.

    @Override
    public final Object invoke(Object scope, Object indexArg, Object composerArg, Object flagsArg) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        switch (this.variant) {
            // Variant 0 (the status entry) waits in FeedThreadLambdaWaiting.variant0 for ListLoadResult, SortKey, OpenedState, CoroutineScope3, SettingsSource2, ThreadGrouping, ThreadMatcher, OpenedStateCallback and StatusKt.StatusEntry (no file builds it).
            default: {
                LazyItemScope itemScope = (LazyItemScope) scope;
                int index = ((Number) indexArg).intValue();
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                if ((flags & 6) == 0) {
                    flags |= !composer.changed(itemScope) ? 2 : 4;
                }
                if ((flags & 48) == 0) {
                    flags |= composer.changed(index) ? 32 : 16;
                }
                if (composer.shouldExecute((flags & 147) != 146, flags & 1)) {
                    // Variant 1 indexes items but takes the size from source, so the segment shape
                    // assumes both lists have the same length and order.
                    FeedThreadEntry feedThreadEntry = (FeedThreadEntry) list.get(index);
                    composer.startReplaceGroup(-854662109);
                    int size = ((List) this.source).size();
                    SegmentPosition segmentPosition;
                    // Example: with three entries, index 0 is FIRST, 1 is MIDDLE and 2 is LAST; a
                    // single entry is ONLY whatever its index.
                    if (size == 1) {
                        segmentPosition = SegmentPosition.ONLY;
                    } else if (index == 0) {
                        segmentPosition = SegmentPosition.FIRST;
                    } else {
                        segmentPosition = index == size - 1 ? SegmentPosition.LAST : SegmentPosition.MIDDLE;
                    }
                    Map map = (Map) this.lookup;
                    NoteThreadViewModel noteThreadViewModel = (NoteThreadViewModel) this.target;
                    Function1 function1 = (Function1) this.firstAction;
                    Function1 function12 = (Function1) this.secondAction;
                    MutableState mutableState2 = this.primaryState;
                    MutableState mutableState3 = this.secondaryState;
                    State state = this.tertiaryState;
                    // The entry body is a remembered composable lambda built from the captured
                    // map, view model, two callbacks and three states, and it is passed to the
                    // bubble.
                    NostrUiKt.MessageBubble(segmentPosition, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(2090031227, true, new ThreadEntryContent(feedThreadEntry, map, noteThreadViewModel, function1, function12, state, mutableState2, mutableState3), composer, 54), composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Variant 1 constructor; the arguments state, mutableState and mutableState2 land in
     * tertiaryState, primaryState and secondaryState respectively.
     */
    public FeedThreadLambda(List list, List list2, Map map, NoteThreadViewModel noteThreadViewModel, Function1 function1, Function1 function12, State state, MutableState mutableState, MutableState mutableState2) {
        this.variant = (byte) 1;
        this.items = list;
        this.source = list2;
        this.lookup = map;
        this.target = noteThreadViewModel;
        this.firstAction = function1;
        this.secondAction = function12;
        this.tertiaryState = state;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
    }
}
