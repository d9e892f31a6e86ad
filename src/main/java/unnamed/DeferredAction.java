/*
 * Packs several small callbacks into one Function0. A constructor records a $state code, three
 * object slots and a boolean, and invoke switches on $state to decide how to cast the slots and
 * which action to run. The slots ConstantMaps, getFallbackPubkey and getRelevantRelays hold
 * different types in each case, so a state paired with the wrong arguments only fails with a
 * ClassCastException when invoke runs. Every branch returns Unit.INSTANCE except the
 * unmatched-ordinal path in case 2, and isBlankOrNull picks between two variants of each action.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

public final class DeferredAction implements Function0 {
    public final byte $state;
    public final Object ConstantMaps;
    public final Object getFallbackPubkey;
    public final Object getRelevantRelays;
    /**
     * Picks between the two variants in every case; in case 7 it is also a precondition, since
     * nothing happens there when it is false.
     */
    public final boolean isBlankOrNull;

    /**
     * Always yields case 3; the Function0 is stored in ConstantMaps and is run before the
     * Function2.
     */
    public DeferredAction(Function0 function0, Function2 function2, RelayFilterChoice relayFilterChoice, boolean z) {
        this.$state = (byte) 3;
        this.ConstantMaps = function0;
        this.getFallbackPubkey = function2;
        this.getRelevantRelays = relayFilterChoice;
        this.isBlankOrNull = z;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.$state) {
            case 0:
                ParentNote parentNote = (ParentNote) this.ConstantMaps;
                String str = (String) this.getFallbackPubkey;
                ((MutableState) this.getRelevantRelays).setValue(Boolean.FALSE);
                if (this.isBlankOrNull) {
                    parentNote.alternateHandler.invoke(str);
                } else {
                    parentNote.defaultHandler.invoke(str);
                }
                return Unit.INSTANCE;
            case 1:
                (this.isBlankOrNull ? (Function1) this.ConstantMaps : (Function1) this.getRelevantRelays).invoke(((RouteSelection) this.getFallbackPubkey).route);
                return Unit.INSTANCE;
            case 2:
                SyncManager syncManager = (SyncManager) this.ConstantMaps;
                MutableState mutableState = (MutableState) this.getRelevantRelays;
                MutableState mutableState2 = (MutableState) this.getFallbackPubkey;
                ExitAction.Companion.getClass();
                // Precedence: a true value in getRelevantRelays gives CLOSE_SEARCH whatever the
                // flag is; otherwise a true flag gives CLOSE_REQUESTS and a false one gives LEAVE.
                int ordinal = (((Boolean) mutableState.getValue()).booleanValue() ? ExitAction.CLOSE_SEARCH : this.isBlankOrNull ? ExitAction.CLOSE_REQUESTS : ExitAction.LEAVE).ordinal();
                // Ordinal 0 clears the flag in getRelevantRelays and the text in
                // getFallbackPubkey, 1 turns requests visibility off, 2 changes nothing, and any
                // other ordinal throws NoWhenBranchMatchedException.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                    } else {
                        syncManager.setRequestsVisible(false);
                    }
                } else {
                    mutableState.setValue(Boolean.FALSE);
                    mutableState2.setValue("");
                }
                return Unit.INSTANCE;
            case 3:
                ((Function0) this.ConstantMaps).invoke();
                ((Function2) this.getFallbackPubkey).invoke((RelayFilterChoice) this.getRelevantRelays, Boolean.valueOf(!this.isBlankOrNull));
                return Unit.INSTANCE;
            case 4:
                ((Function1) this.ConstantMaps).invoke(this.isBlankOrNull ? CollectionsKt.minus((Iterable) this.getFallbackPubkey, ((LanguageItem) this.getRelevantRelays).code) : CollectionsKt.plus((java.util.Collection) this.getFallbackPubkey, ((LanguageItem) this.getRelevantRelays).code));
                return Unit.INSTANCE;
            case 5:
                SettingsRepository settingsRepository = (SettingsRepository) this.ConstantMaps;
                BlossomMediaItem blossomMediaItem = (BlossomMediaItem) this.getFallbackPubkey;
                Function0 function0 = (Function0) this.getRelevantRelays;
                String str2 = blossomMediaItem.displayUrl;
                if (this.isBlankOrNull) {
                    settingsRepository.addServer(str2);
                } else {
                    settingsRepository.removeServer(str2);
                }
                // Runs after either the add or the remove, so the callback fires in both cases.
                function0.invoke();
                return Unit.INSTANCE;
            case 6:
                String str3 = (String) this.getFallbackPubkey;
                ((MutableState) this.getRelevantRelays).setValue(Boolean.FALSE);
                DeleteMode deleteMode = this.isBlankOrNull ? DeleteMode.MIRRORS : DeleteMode.EVERYWHERE;
                String hash = BlossomService.blobHashOf(str3);
                // A URL for which extractHash returns null leads to no call of the Function3.
                if (hash != null) {
                    ((Function3) this.ConstantMaps).invoke(hash, str3, deleteMode);
                }
                return Unit.INSTANCE;
            case 7:
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.getFallbackPubkey;
                State state = (State) this.getRelevantRelays;
                // Only a true flag together with a false State value does anything; in every other
                // combination the branch just returns Unit.
                if (this.isBlankOrNull && !((Boolean) state.getValue()).booleanValue()) {
                    // The keyboard controller may be absent (null); when present it is hidden.
                    androidx.compose.ui.platform.SoftwareKeyboardController keyboard = (androidx.compose.ui.platform.SoftwareKeyboardController) this.ConstantMaps;
                    if (keyboard != null) {
                        keyboard.hide();
                    }
                    SharedDefaults.Companion.getClass();
                    SharedDefaults parseNostrIdentifier = NostrIdentifierParser.parseNostrIdentifier((String) onboardingViewModel.nsecState.getValue());
                    String str4 = (String) onboardingViewModel.passphraseState.getValue();
                    // A non-null validation message is stored in errorState and the coroutine is
                    // skipped; only a null message launches it.
                    String error = OnboardingChecks.validationError(onboardingViewModel, parseNostrIdentifier);
                    if (error != null) {
                        onboardingViewModel.keyErrorState.setValue(error);
                    } else {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new VaultCoroutine(onboardingViewModel, parseNostrIdentifier, str4, null, (byte) 23));
                    }
                }
                return Unit.INSTANCE;
            default:
                String str5 = (String) this.getFallbackPubkey;
                String str6 = (String) this.ConstantMaps;
                String str7 = (String) this.getRelevantRelays;
                // True pauses without reading the strings; false starts playback of a single
                // PlayerTrack whose first and fifth arguments are both getFallbackPubkey.
                if (this.isBlankOrNull) {
                    ListState.pause();
                } else {
                    ListState.reset(0, CollectionsKt.listOf(new PlayerTrack(str5, str6, str7, null, str5, null, null, null, null, null, 1984)));
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The caller supplies $state here, so any value outside 0 to 7 falls through to the playback
     * default.
     */
    public DeferredAction(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.$state = b;
        this.isBlankOrNull = z;
        this.ConstantMaps = obj;
        this.getFallbackPubkey = obj2;
        this.getRelevantRelays = obj3;
    }

    public DeferredAction(Function1 function1, boolean z, List list, LanguageItem languageItem) {
        this.$state = (byte) 4;
        this.ConstantMaps = function1;
        this.isBlankOrNull = z;
        this.getFallbackPubkey = list;
        this.getRelevantRelays = languageItem;
    }

    /**
     * Fixes case 2; the first MutableState goes to getRelevantRelays and the second to
     * getFallbackPubkey, the reverse of parameter order.
     */
    public DeferredAction(boolean z, SyncManager syncManager, MutableState mutableState, MutableState mutableState2) {
        this.$state = (byte) 2;
        this.isBlankOrNull = z;
        this.ConstantMaps = syncManager;
        this.getRelevantRelays = mutableState;
        this.getFallbackPubkey = mutableState2;
    }

    /**
     * Puts the string in getFallbackPubkey, where cases 0 and 6 and the default read it back as a
     * String.
     */
    public DeferredAction(boolean z, String str, Object obj, Object obj2, byte b) {
        this.$state = b;
        this.isBlankOrNull = z;
        this.getFallbackPubkey = str;
        this.ConstantMaps = obj;
        this.getRelevantRelays = obj2;
    }
}
