/*
 * One Function1 whose behaviour is picked by classId, which is fixed at construction. Most cases
 * turn a list item into a key string: a pubkey, an id, or a value with a prefix. Others set
 * Json builder flags, set accessibility semantics, fan a value out to listeners, or filter and
 * parse tag lists. invoke casts its argument to the type its case expects, so a mismatch throws
 * ClassCastException, and the bare getClass() calls throw NullPointerException on null input.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;
import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.FollowingSnapshot;
import com.jaldafen.data.model.GlobalSearchResults;
import com.jaldafen.data.model.GlobeStorm;
import com.jaldafen.data.model.GlobeZaps;
import com.jaldafen.data.model.Kind3Event;
import com.jaldafen.service.InterestList;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonBuilder;

public final class ItemKeySelector implements Function1 {
    /**
     * Selects the case in invoke; values above 28 and negative bytes reach the default branch.
     */
    public final byte classId;

    public ItemKeySelector(byte b) {
        this.classId = b;
    }

    @Override
    public final Object invoke(Object obj) {
        List list;
        switch (this.classId) {
            case 0: {
                FollowerSnapshot.Entry entry = (FollowerSnapshot.Entry) obj;
                entry.getClass();
                return entry.getPubkey();
            }
            case 1: {
                String s = (String) obj;
                s.getClass();
                // Prefixes account keys, so "abc" becomes "acct-abc"; cases 4, 5 and 26 do the
                // same with "r-", "a-" and "suggest-".
                return "acct-".concat(s);
            }
            case 2: {
                Kind3Event event = (Kind3Event) obj;
                event.getClass();
                return event.getId();
            }
            case 3: {
                FollowingSnapshot snapshot = (FollowingSnapshot) obj;
                snapshot.getClass();
                return snapshot.getId();
            }
            case 4: {
                String s = (String) obj;
                s.getClass();
                return "r-".concat(s);
            }
            case 5: {
                String s = (String) obj;
                s.getClass();
                return "a-".concat(s);
            }
            case 6: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                // Mutates the passed settings in place and returns Unit; cases 13 and 22 set only
                // ignoreUnknownKeys.
                settings.setIgnoreUnknownKeys(true);
                settings.setLenient(true);
                return Unit.INSTANCE;
            }
            case 7: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                SemanticsPropertiesKt.heading(receiver);
                return Unit.INSTANCE;
            }
            case 8: {
                SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                receiver.getClass();
                SemanticsPropertiesKt.setContentDescription(receiver, "Includes your own relay, private DMs and zaps");
                return Unit.INSTANCE;
            }
            case 9: {
                // The argument is ignored; only the cast runs, and that lets null through.
                Offset ignored = (Offset) obj;
                return Unit.INSTANCE;
            }
            case 10: {
                KeyedItem item = (KeyedItem) obj;
                item.getClass();
                return item.key;
            }
            case 11: {
                ((GlobalSearchResults) obj).getClass();
                return Unit.INSTANCE;
            }
            case 12:
                // Forwards the value to every registered listener
                synchronized (ListenerRegistry.lock) {
                    List listeners = ListenerRegistry.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) listeners.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 13: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                settings.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 14: {
                EntryPair pair = (EntryPair) obj;
                pair.getClass();
                // Cases 14 and 15 pick the first or the second element of the pair.
                return pair.first;
            }
            case 15: {
                EntryPair pair = (EntryPair) obj;
                pair.getClass();
                return pair.second;
            }
            case 16:
                // Delegates to the model type's own JSON configuration and returns Unit.
                GlobeStorm.configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 17:
                GlobeZaps.configureJson((JsonBuilder) obj);
                return Unit.INSTANCE;
            case 18: {
                MatchResult match = (MatchResult) obj;
                match.getClass();
                // Strips the single-quote character from the matched text through trim.
                return StringsKt.trim(match.getValue(), new char[] {'\''});
            }
            case 19: {
                String s = (String) obj;
                s.getClass();
                // Works as a filter: true for any string with at least one character.
                return s.length() > 0;
            }
            case 20: {
                FeedNote note = (FeedNote) obj;
                note.getClass();
                return note.getId();
            }
            case 21: {
                FeedNote note = (FeedNote) obj;
                note.getClass();
                return note.getId();
            }
            case 22: {
                JsonBuilder settings = (JsonBuilder) obj;
                settings.getClass();
                settings.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            }
            case 23: {
                String s = (String) obj;
                s.getClass();
                return NostrLinkParser.parse(s);
            }
            case 24: {
                list = (List) obj;
                list.getClass();
                // Matches tags shaped like ["t", value, ...]. It needs at least two entries with
                // "t" first, so a one-element ["t"] gives false.
                return list.size() >= 2 && Intrinsics.areEqual(list.get(0), "t");
            }
            case 25: {
                list = (List) obj;
                list.getClass();
                InterestList.Companion companion = InterestList.Companion;
                // Reads entry 1 with no size check, so the list must hold at least two entries, as
                // case 24 ensures for the lists it lets through; a shorter list throws.
                String tag = (String) list.get(1);
                companion.getClass();
                return InterestList.Companion.normalizeTag(tag);
            }
            case 26: {
                String s = (String) obj;
                s.getClass();
                return "suggest-".concat(s);
            }
            case 27: {
                FeedThread thread = (FeedThread) obj;
                thread.getClass();
                // Thread keys join "thread-" and the root id; cases 27 and 28 give the same
                // result.
                return Intrinsics.stringPlus("thread-", thread.getRootId());
            }
            case 28: {
                FeedThread thread = (FeedThread) obj;
                thread.getClass();
                return Intrinsics.stringPlus("thread-", thread.getRootId());
            }
            default: {
                // The default reads a FeedNote id, the same as cases 20 and 21.
                FeedNote note = (FeedNote) obj;
                note.getClass();
                return note.getId();
            }
        }
    }
}
