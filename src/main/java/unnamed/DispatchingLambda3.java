/*
 * Packs a kind byte and up to three captured values into one no-argument callback. invoke()
 * switches on kind to run one of many unrelated actions: copying text, sharing or opening links,
 * updating feed and relay state, launching coroutines, or computing a sticky header offset. The
 * constructors differ only in which parameter lands in arg0, arg1 or arg2, so each case must cast
 * its fields in the order its creator stored them. Most cases return Unit.INSTANCE, while cases
 * 10, 11, 19 and 22 return their own values.
 */
package unnamed;

import androidx.compose.material3.DatePickerState;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.relay.HavenBridge;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class DispatchingLambda3 implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own cases, and any other value
     * runs the default branch, which bumps a counter before calling a function.
     */
    public final byte kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Builds a kind 0 callback: invoke() checks the predicate against value, always passes value
     * to the consumer, and clears the shared error state only when the predicate returned false.
     */
    public DispatchingLambda3(String value, Function1 predicate, Function1 consumer) {
        this.kind = 0;
        FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
        this.arg0 = predicate;
        this.arg2 = value;
        this.arg1 = consumer;
    }

    public DispatchingLambda3(Object obj, Object obj2, Object obj3, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg1 = obj2;
        this.arg2 = obj3;
    }

    /**
     * Stores str in arg2 whatever its position in the parameter list, because the cases that read
     * a String always read it from arg2.
     */
    public DispatchingLambda3(Object obj, String str, Object obj2, byte b) {
        this.kind = b;
        this.arg0 = obj;
        this.arg2 = str;
        this.arg1 = obj2;
    }

    /**
     * Also routes the leading String into arg2, keeping the same field layout as the other
     * overloads.
     */
    public DispatchingLambda3(String str, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.arg2 = str;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    // The kind-5 constructor (Composer, ScreenFunctions, GroupSnapshot, Marker) waits in DispatchingLambda3Waiting.java with kind 5.

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.arg0;
                String str = (String) this.arg2;
                Function1 function12 = (Function1) this.arg1;
                FillYourFeedMeter fillYourFeedMeter = FillYourFeedMeter.INSTANCE;
                // The predicate result is read before the consumer runs, so the consumer cannot
                // change which branch follows.
                boolean booleanValue = ((Boolean) function1.invoke(str)).booleanValue();
                function12.invoke(str);
                if (!booleanValue) {
                    // An accepted string leaves any existing error in place; only a rejected one
                    // resets it to null.
                    FillYourFeedMeter.errorState.setValue(null);
                }
                break;
            case 1:
                FipsMeshSyncer fipsMeshSyncer = (FipsMeshSyncer) this.arg0;
                // Sends the syncer the list with the string from arg2 removed, wrapped in a task
                // tagged 7.
                List withoutValue = CollectionsKt.minus((List) this.arg1, (String) this.arg2);
                fipsMeshSyncer.sendMeshUpdate(new TaskCoroutine(fipsMeshSyncer, withoutValue, null, (byte) 7));
                break;
            case 2:
                FipsMeshSyncer fipsMeshSyncer2 = (FipsMeshSyncer) this.arg0;
                List currentList = (List) this.arg1;
                MutableState mutableState = (MutableState) this.arg2;
                // Trims the typed text before adding it, so "  abc " is sent as "abc".
                List withValue = CollectionsKt.plus(currentList, StringsKt.trim((CharSequence) mutableState.getValue()).toString());
                fipsMeshSyncer2.sendMeshUpdate(new TaskCoroutine(fipsMeshSyncer2, withValue, null, (byte) 7));
                // The input is cleared only after its value has been read and handed off above.
                mutableState.setValue("");
                break;
            // Kind 3 waits in DispatchingLambda3Waiting.java for ComposerScope, OpenBackup.purpose/name, FeedRepository.activeListName, AuthorFilter (no built file makes it).
            case 4:
                ClipboardManager clipboardHolder = (ClipboardManager) this.arg0;
                String str2 = (String) this.arg2;
                ToastManager toastManager = (ToastManager) this.arg1;
                clipboardHolder.setText(new AnnotatedString(str2, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                toastManager.showWithIcon("Link copied", ToastIcon.COPY);
                break;
            // Kind 5 waits in DispatchingLambda3Waiting.java for Composer.slotWriter, BufferedOpWriter, GroupSnapshot, PendingValues, ScreenFunctions (no built file makes it).
            // Kind 6 waits in DispatchingLambda3Waiting.java for BaseFeedModel, RepositoryFlags (no built file makes it).
            case 7:
                Number timestamp = ((DatePickerState) this.arg0).getSelectedDateMillis();
                if (timestamp != null) {
                    long longValue = timestamp.longValue();
                    // Formats epoch milliseconds as a UTC date, so 0 gives "1970-01-01". The fixed
                    // US locale keeps the digits ASCII.
                    DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    String format = simpleDateFormat.format(new Date(longValue));
                    format.getClass();
                    ((OnboardingViewModel) this.arg1).sinceDateState.setValue(format);
                }
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                break;
            // Kind 8 waits in DispatchingLambda3Waiting.java for DateFilterTarget, DateFilterUpdate (no built file makes it).
            case 9:
                String str3 = (String) this.arg2;
                // A null string does nothing. The state's value is read at call time, not when the
                // callback was built.
                if (str3 != null) {
                    ((Function2) this.arg0).invoke(str3, (String) ((MutableState) this.arg1).getValue());
                }
                break;
            // Kind 10 waits in DispatchingLambda3Waiting.java for ComposableHolder, ComposeLambda2 (no built file makes it).
            // Kind 11 waits in DispatchingLambda3Waiting.java for ColumnModel, StateFlowSource, HashtagColumnController, NavTarget, HashtagSession, ColumnOptions, ColumnBinding (no built file makes it).
            // Kind 12 waits in DispatchingLambda3Waiting.java for ShareTarget.text (no built file makes it).
            case 13:
                Context context = (Context) this.arg0;
                LiveStream liveStream = (LiveStream) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                context.getClass();
                // Encodes the stream identifier and author pubkey with 30311. A null result falls
                // back to the raw streaming URL.
                String naddr = HavenBridge.INSTANCE.encodeNaddr(liveStream.getIdentifier(), liveStream.getAuthorPubkey(), 30311);
                String str4 = naddr != null ? "https://share.example/thread/".concat(naddr) : null;
                if (str4 == null) {
                    str4 = liveStream.getStreamingUrl();
                    // With neither an encoded address nor a streaming URL, nothing is shared, but
                    // the flag was already cleared above.
                    if (str4 == null) {
                        break;
                    }
                }
                String title = liveStream.getTitle();
                if (title != null) {
                    // When a title exists it is joined with a newline to the link, giving the text
                    // shared below.
                    str4 = title + "\n" + str4;
                }
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", str4);
                // The chooser lets the user pick the receiving app for the plain-text share.
                context.startActivity(Intent.createChooser(intent, "Share stream"));
                break;
            // Kind 14 waits in DispatchingLambda3Waiting.java for TaskContinuation, SchedulerHolder.scopeOf (no built file makes it).
            // Kind 15 waits in DispatchingLambda3Waiting.java for Accumulator, EntryRegistry, EntryMap, RegistryEntry, ZeroOption, MapSentinels (no built file makes it).
            case 16:
                ((Function1) this.arg0).invoke(CollectionsKt.minus((List) this.arg1, (Uri) this.arg2));
                break;
            case 17:
                ((MutableState) this.arg1).setValue(null);
                ((FeedRepository) this.arg0).muteAuthor((String) this.arg2);
                break;
            case 18:
                // Collapses the card before attaching the owner to the context.
                SyncStatusCard.setExpanded((MutableState) this.arg2, false);
                ((ViewModelOwner) this.arg0).attach((Context) this.arg1);
                break;
            // Kind 19 waits in DispatchingLambda3Waiting.java for ViewModelScope, LazyItem, HeaderOffset (no built file makes it).
            case 20:
                ClipboardManager clipboardHolder3 = (ClipboardManager) this.arg0;
                String str8 = (String) this.arg2;
                Function0 function0 = (Function0) this.arg1;
                clipboardHolder3.setText(new AnnotatedString(str8, CollectionsKt.emptyList(), CollectionsKt.emptyList()));
                // The callback runs only after the text has been placed on the clipboard.
                function0.invoke();
                break;
            case 21:
                MediaFilter mediaFilter = (MediaFilter) this.arg1;
                ((Function1) this.arg0).invoke(mediaFilter);
                // Only choosing ALL clears the state; other filters leave it unchanged.
                if (mediaFilter == MediaFilter.ALL) {
                    ((MutableState) this.arg2).setValue(Boolean.FALSE);
                    break;
                }
                break;
            // Kind 22 waits in DispatchingLambda3Waiting.java for BottomSheetHandle, SheetPosition, TaskScope, ExpandSheet (no built file makes it).
            // Kind 23 waits in DispatchingLambda3Waiting.java for CallbackHolder.callback (no built file makes it).
            case 24:
                Context context2 = (Context) this.arg0;
                NavLink navLink = (NavLink) this.arg1;
                ((MutableState) this.arg2).setValue(Boolean.FALSE);
                // Builds the track page address from the link's slug after clearing the flag.
                ExternalLinks.openInBrowser(context2, "https://wavlake.com/track/".concat(navLink.slug));
                break;
            // Kind 25 waits in DispatchingLambda3Waiting.java for WavlakeTrackCache, DownloadCoroutine, CallbackHolder.primary (no built file makes it).
            // Kind 26 waits in DispatchingLambda3Waiting.java for WavlakeFeedRepository.queue and internalEnqueue (private or missing) (no built file makes it).
            // Kind 27 waits in DispatchingLambda3Waiting.java for RelayConnection2, ConnectionSpec, FeedRelayHelpers.getCurrentBounds, BoundsRect (no built file makes it).
            case 28:
                NostrService nostrService = (NostrService) this.arg0;
                // Replaces the relay lists in app state, then requests the owner's profile.
                nostrService.appState.applyUpdate((Function1) new RelayListUpdater((List) this.arg1, (List) this.arg2, (byte) 1));
                nostrService.requestProfile(nostrService.ownerPubkey());
                break;
            case 3: case 5: case 6: case 8: case 10: case 11: case 12: case 14: case 15: case 19:
            case 22: case 23: case 25: case 26: case 27:
                throw new IllegalStateException("kind " + this.kind + " waits in DispatchingLambda3Waiting.java");
            default:
                Function1 function14 = (Function1) this.arg0;
                String str13 = (String) this.arg2;
                MutableIntState counter = (MutableIntState) this.arg1;
                // Increments the counter before the function runs, so the function sees the
                // updated count.
                counter.setIntValue(counter.getIntValue() + 1);
                function14.invoke(str13);
                break;
        }
        return Unit.INSTANCE;
    }
}
