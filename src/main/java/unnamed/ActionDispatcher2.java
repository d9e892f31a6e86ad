/*
 * Acts as a single-argument function bound to a receiver object, with kind choosing which receiver
 * method or state update invoke performs. Most kinds cast the argument to a String, List, Boolean
 * or Number and cast the bound receiver to the matching view model, store or service. They change
 * its state and return UnitValue.INSTANCE. Kinds 1–3, 20, 23, 24, 26 and 27 instead return a
 * computed value. The kind given at construction must match the receiver's class, or the cast in
 * invoke throws ClassCastException.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;

import java.util.List;

import androidx.lifecycle.ViewModelKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionDispatcher2 extends FunctionReferenceImpl implements Function1 {

    // selects which bound function this reference invokes
    public final byte kind;

    /**
     * Binds FeedViewModel's npubToHex, which invoke serves as kind 23 by decoding the argument
     * with NostrService.decodeNpub.
     */
    public ActionDispatcher2(FeedViewModel feedViewModel) {
        super(1, feedViewModel, FeedViewModel.class, "npubToHex", "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.kind = 23;
    }


    /**
     * The first six arguments go to BoundFunctionReference unchanged and b becomes the kind, so b
     * and the receiver's class must agree.
     */
    public ActionDispatcher2(int i, Object obj, Class cls, String str, String str2, int i2, byte b) {
        super(i, obj, cls, str, str2, i2);
        this.kind = b;
    }

    /**
     * Side-effect kinds break out of the switch and share the final return; value kinds return
     * from inside their case.
     */
    @Override
    public final Object invoke(Object obj) {
        Object obj2;
        switch (this.kind) {
            // Kinds 0, 10, 11, 25 and the default wait in ActionDispatcher2Waiting.cases for members and names
            // no file holds: DeviceLinkViewModel._state/deviceDirectory, VaultAction and OnboardingViewModel's
            // searchState/draftState.
            case 1: {
                String str = (String) obj;
                str.getClass();
                // Kinds 1, 2 and 3 all forward the string to handleInput and return its result.
                return ((PairingController) this.receiver).handleInput(str);
            }
            case 2: {
                String str = (String) obj;
                str.getClass();
                return ((PairingController) this.receiver).handleInput(str);
            }
            case 3: {
                String str = (String) obj;
                str.getClass();
                return ((PairingController) this.receiver).handleInput(str);
            }
            case 4: {
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool;
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                // Kinds 4 to 9 share one pattern: set the in-memory state first, then persist the
                // same value under its preference key, so both end up holding the same value.
                keyValueStore.powNoteEnabled.setValue(bool);
                keyValueStore.prefs.edit().putBoolean("pow_note_enabled", booleanValue).apply();
                break;
            }
            case 5: {
                int intValue = ((Number) obj).intValue();
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                keyValueStore.getClass();
                // The value passes through Bounds.clamp with 8 and 32 before reaching both the
                // state and the stored preference; the reaction and DM difficulties use the same
                // bounds.
                int difficulty = RangesKt.coerceIn(intValue, 8, 32);
                keyValueStore.powNoteDifficulty.setValue(difficulty);
                keyValueStore.prefs.edit().putInt("pow_note_difficulty", difficulty).apply();
                break;
            }
            case 6: {
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue = bool2;
                KeyValueStore keyValueStore2 = (KeyValueStore) this.receiver;
                keyValueStore2.powReactionEnabled.setValue(bool2);
                keyValueStore2.prefs.edit().putBoolean("pow_reaction_enabled", booleanValue).apply();
                break;
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                keyValueStore.getClass();
                int difficulty = RangesKt.coerceIn(intValue, 8, 32);
                keyValueStore.powReactionDifficulty.setValue(difficulty);
                keyValueStore.prefs.edit().putInt("pow_reaction_difficulty", difficulty).apply();
                break;
            }
            case 8: {
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3;
                KeyValueStore keyValueStore3 = (KeyValueStore) this.receiver;
                keyValueStore3.powDmEnabled.setValue(bool3);
                keyValueStore3.prefs.edit().putBoolean("pow_dm_enabled", booleanValue).apply();
                break;
            }
            case 9: {
                int intValue = ((Number) obj).intValue();
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                keyValueStore.getClass();
                int difficulty = RangesKt.coerceIn(intValue, 8, 32);
                keyValueStore.powDmDifficulty.setValue(difficulty);
                keyValueStore.prefs.edit().putInt("pow_dm_difficulty", difficulty).apply();
                break;
            }
            case 12: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                // Kinds 12 to 19 each write the string into one profile field's state (display
                // name, name, about, picture, banner, nip05, lud16, website) with no further
                // checks.
                profileEditViewModel.displayNameState.setValue(str);
                break;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.nameState.setValue(str);
                break;
            }
            case 14: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.aboutState.setValue(str);
                break;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.pictureState.setValue(str);
                break;
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.bannerState.setValue(str);
                break;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.nip05State.setValue(str);
                break;
            }
            case 18: {
                String str2 = (String) obj;
                str2.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.lud16State.setValue(str2);
                break;
            }
            case 19: {
                String str3 = (String) obj;
                str3.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.websiteState.setValue(str3);
                break;
            }
            case 20: {
                String str4 = (String) obj;
                str4.getClass();
                NostrService nostrService = (NostrService) this.receiver;
                nostrService.getClass();
                // Calls the static decodeNpub; the receiver is only null-checked.
                return NostrService.decodeNpub(str4);
            }
            case 21: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel = (FeedViewModel) this.receiver;
                feedViewModel.getClass();
                // Hands the query to a QueryUpdateContinuation launched in the view model's scope;
                // invoke itself returns UnitValue.INSTANCE.
                BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryUpdateContinuation(feedViewModel, str, null, (byte) 1));
                break;
            }
            case 24: {
                String str = (String) obj;
                str.getClass();
                ((AlwaysEnabled) this.receiver).getClass();
                try {
                    // Chooses the decoder by the nprofile1 prefix, so an npub string and an
                    // nprofile string both go through this one call.
                    if (StringsKt.startsWith(str, "nprofile1", false)) {
                        obj2 = HavenBridge.INSTANCE.decodeNprofilePubkey(str);
                    } else {
                        obj2 = HavenBridge.INSTANCE.decodeNpub(str);
                    }
                    return (String) obj2;
                } catch (Throwable th) {
                    // Any Throwable from either decoder ends in a null return: the FailureResult
                    // wrapper is built and then mapped to null, so callers must treat null as a
                    // failed decode.
                    obj2 = ResultKt.createFailure(th);
                    return (String) (obj2 instanceof Result.Failure ? null : obj2);
                }
            }
            case 27: {
                String str = (String) obj;
                str.getClass();
                UploadQueue uploadQueue = (UploadQueue) this.receiver;
                uploadQueue.getClass();
                // Looks the string up in uploadedUrls and returns the entry cast to String;
                // nothing is uploaded here.
                return (String) uploadQueue.uploadedUrls.get(str);
            }
            case 28: {
                String str = (String) obj;
                str.getClass();
                AddContactViewModel addContactViewModel = (AddContactViewModel) this.receiver;
                MutableStateFlow inputState = addContactViewModel.inputState;
                inputState.getClass();
                inputState.setValue(str);
                // Editing the input clears any earlier error, so a stale error does not outlive
                // the text it was about.
                addContactViewModel.errorState.setValue(null);
                break;
            }
            case 22: {
                // The repost goes out through the pending-post manager with the feed's note store.
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel2 = (FeedViewModel) this.receiver;
                feedViewModel2.getClass();
                feedViewModel2.getPostComposerManager().repost(feedViewModel2.noteRepository, str);
                break;
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel3 = (FeedViewModel) this.receiver;
                feedViewModel3.getClass();
                // The relay service is only null-checked; the decoding does not use it.
                feedViewModel3.getNostrService().getClass();
                return NostrService.decodeNpub(str);
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel4 = (FeedViewModel) this.receiver;
                feedViewModel4.getClass();
                // True only when the string equals the current npub; if resolveActiveNpub() returns null
                // the result is false, since the non-null argument is the one calling equals.
                return Boolean.valueOf(str.equals(feedViewModel4.getNostrService().resolveActiveNpub()));
            }
            default:
                throw new IllegalStateException("No ActionDispatcher2 of kind " + this.kind);
        }
        // Shared return for every kind that only changes state.
        return Unit.INSTANCE;
    }
}
