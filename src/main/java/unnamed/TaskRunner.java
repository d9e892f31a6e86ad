/*
 * Packs several unrelated no-argument actions into one Function0 class: a kind byte chosen at
 * construction picks which branch invoke runs, and four untyped slots hold that branch's captured
 * values, cast back on each call. Branches follow or mute an author, route a note tap to a reader
 * or detail screen, save a relay list and rewrite the cached connection state, measure how far a
 * view reaches into the visible window, start an account refresh, or build a swipe or trust-filter
 * helper. Each kind must be paired with slot values of the types its branch casts to, or invoke
 * throws ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.VaultAccountLine;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableIntState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.NoWhenBranchMatchedException;

/**
 * Kinds 0 to 5 come through the general constructor and 6 and 7 through the typed ones; any kind
 * above 6 falls into the default branch.
 */
public final class TaskRunner implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object third;
    public final Object second;
    public final Object fourth;

    /**
     * The caller supplies the kind byte; the second argument lands in second and the third in
     * third, whatever order the fields are declared in.
     */
    public TaskRunner(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj3;
        this.second = obj2;
        this.fourth = obj4;
    }

    /**
     * Kind 6: the refresh function goes in first, the captured pubkey string in second, the
     * account line in third and the state holding the current pubkey in fourth.
     */
    public TaskRunner(Function2 suspendFunction2, VaultAccountLine vaultAccountLine, String str, MutableState mutableState) {
        this.kind = (byte) 6;
        this.first = suspendFunction2;
        this.third = vaultAccountLine;
        this.second = str;
        this.fourth = mutableState;
    }

    /**
     * Kind 7, served by the default branch: the article id goes in second, the scope in first, the
     * filter controller in third and the dwell state in fourth.
     */
    public TaskRunner(String str, CoroutineScope coroutineScope3, NoteFilterController noteFilterController, MutableState mutableState) {
        this.kind = (byte) 7;
        this.second = str;
        this.first = coroutineScope3;
        this.third = noteFilterController;
        this.fourth = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                FollowManager source = (FollowManager) this.first;
                String pubkeyHex = (String) this.second;
                Function0 onFollowed = (Function0) this.third;
                MutableState notice = (MutableState) this.fourth;
                Unit result = Unit.INSTANCE;
                // Clears any earlier message first, so a successful retry leaves no stale error
                // text on screen.
                notice.setValue(null);
                // getClass() only forces a NullPointerException on a null callback, before the
                // repository is touched.
                onFollowed.getClass();
                AlwaysEnabled onUnavailable = AlwaysEnabled.INSTANCE;
                FeedRepository feedRepository = source.feedRepository;
                feedRepository.getClass();
                // The call returns either a value or a Failure wrapper; errors are mapped to
                // outcomes below instead of being thrown.
                Object followResult = feedRepository.followAuthor(pubkeyHex, null);
                PendingFollow pendingFollow = PendingFollow.INSTANCE;
                FollowDone followDone = FollowDone.INSTANCE;
                Object outcome;
                if (followResult instanceof Result.Failure) {
                    Throwable error = ((Result.Failure) followResult).exception;
                    // An author who is already followed counts as success, so the caller's
                    // callback still runs.
                    if (error instanceof AlreadyFollowingException) {
                        outcome = followDone;
                    } else if (error instanceof FollowListUnavailableException
                            || error instanceof FollowListStaleException
                            || error instanceof FollowListLoadingException) {
                        // While the follow list is missing, stale or loading, the follow is
                        // treated as pending rather than failed.
                        outcome = pendingFollow;
                    } else if (error instanceof ReadOnlyAccountException) {
                        outcome = new FollowMessage("This account is read-only. Add its key to follow.");
                    } else if (error instanceof SelfFollowException) {
                        outcome = new FollowMessage("That's you.");
                    } else {
                        outcome = new FollowMessage("Couldn't follow, try again");
                    }
                } else {
                    outcome = followDone;
                }
                // Example: a FollowListStaleException maps to PendingFollow, which shows the
                // will-follow notice and then calls onFollowed just as a success does; a
                // SelfFollowException instead puts its text into notice and skips the callback.
                if (outcome.equals(followDone)) {
                    onFollowed.invoke();
                } else if (outcome.equals(pendingFollow)) {
                    source.notifier.showBanner("Will follow once your follow list loads", StatusTone.SUCCESS);
                    onFollowed.invoke();
                } else if (outcome instanceof FollowMessage) {
                    notice.setValue(((FollowMessage) outcome).text);
                } else {
                    // The assignments above are the only values outcome can take, so this branch
                    // cannot run.
                    throw new NoWhenBranchMatchedException();
                }
                return result;
            }
            case 1: {
                ArticleMeta meta = (ArticleMeta) this.first;
                Function1 onOpenReader = (Function1) this.second;
                FeedNote note = (FeedNote) this.third;
                Function1 onOpenDetail = (Function1) this.fourth;
                // The reader opens only when the note has article metadata and a reader callback
                // exists; a note with metadata but no reader callback goes to the detail screen.
                if (meta != null && onOpenReader != null) {
                    onOpenReader.invoke(note.getId());
                } else {
                    onOpenDetail.invoke(note.getId());
                }
                return Unit.INSTANCE;
            }
            // Kind 2 waits in TaskRunnerWaiting.case2 for a submit(DispatchLambda3) on the relay repository (no file builds this kind).
            case 3:
                return new androidx.compose.material3.SwipeToDismissBoxState((androidx.compose.material3.SwipeToDismissBoxValue) this.first, (Density) this.second, (Function1) this.third, (Function1) this.fourth);
            case 4: {
                View view = (View) this.first;
                Rect rect = (Rect) this.second;
                int[] location = (int[]) this.third;
                MutableIntState height = (MutableIntState) this.fourth;
                // rect and location are caller-owned buffers filled in place, so no objects are
                // allocated per call.
                view.getWindowVisibleDisplayFrame(rect);
                view.getLocationOnScreen(location);
                // Height from the view's top on screen down to the bottom of the visible window
                // area, floored at zero; example: frame bottom 1800 and view top 600 give 1200,
                // while a view top of 1900 gives 0.
                int iMax = Math.max(0, rect.bottom - location[1]);
                height.setIntValue(iMax);
                return Unit.INSTANCE;
            }
            case 5: {
                FeedRepository repository = (FeedRepository) this.first;
                String pubkeyHex2 = (String) this.second;
                Function0 onMuted = (Function0) this.third;
                MutableState muted = (MutableState) this.fourth;
                // Toggles mute: a muted author is unblocked, otherwise muted; onMuted runs only
                // when muting.
                if (((Boolean) muted.getValue()).booleanValue()) {
                    repository.unblockPubkey(pubkeyHex2);
                } else {
                    repository.muteAuthor(pubkeyHex2);
                    onMuted.invoke();
                }
                // The flag is flipped only after the repository call returns.
                muted.setValue(Boolean.valueOf(!((Boolean) muted.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 6: {
                Function2 refresh = (Function2) this.first;
                VaultAccountLine account = (VaultAccountLine) this.third;
                String activePubkey = (String) this.second;
                State active = (MutableState) this.fourth;
                // The flag is true when the captured pubkey differs from the state's current
                // value; example: a against b gives true, equal strings give false.
                refresh.invoke(account.getLine(), Boolean.valueOf(!Intrinsics.areEqual(activePubkey, (String) active.getValue())));
                return Unit.INSTANCE;
            }
            default: {
                // The default body (kind 7, the article trust filter state) waits in TaskRunnerWaiting.caseDefault for StateUpdateLambda (no file builds kind 7); what is left returns null.
                return null;
            }
        }
    }
}
