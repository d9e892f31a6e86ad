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

public final class ActionDispatcher2 extends BoundFunctionReference implements SingleArgFunction {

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
            case 0: {
                List list = (List) obj;
                // getClass on the argument acts as a null check here and in the other cases, so a
                // null argument throws NullPointerException before any state changes.
                list.getClass();
                DeviceLinkViewModel deviceLinkViewModel = (DeviceLinkViewModel) this.receiver;
                deviceLinkViewModel.getClass();
                StateHolder stateFlow = deviceLinkViewModel._state;
                // The device list is applied only while the state is LinkScanning, and the state
                // then moves to LinkIdle; in any other state the list is dropped.
                if (stateFlow.getValue() instanceof LinkScanning) {
                    deviceLinkViewModel.deviceDirectory.update(list);
                    stateFlow.updateState(null, LinkIdle.INSTANCE);
                }
                break;
            }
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
                keyValueStore.powNoteEnabled.updateState(null, bool);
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
                int difficulty = Bounds.clamp(intValue, 8, 32);
                keyValueStore.powNoteDifficulty.updateState(null, difficulty);
                keyValueStore.prefs.edit().putInt("pow_note_difficulty", difficulty).apply();
                break;
            }
            case 6: {
                Boolean bool2 = (Boolean) obj;
                boolean booleanValue = bool2;
                KeyValueStore keyValueStore2 = (KeyValueStore) this.receiver;
                keyValueStore2.powReactionEnabled.updateState(null, bool2);
                keyValueStore2.prefs.edit().putBoolean("pow_reaction_enabled", booleanValue).apply();
                break;
            }
            case 7: {
                int intValue = ((Number) obj).intValue();
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                keyValueStore.getClass();
                int difficulty = Bounds.clamp(intValue, 8, 32);
                keyValueStore.powReactionDifficulty.updateState(null, difficulty);
                keyValueStore.prefs.edit().putInt("pow_reaction_difficulty", difficulty).apply();
                break;
            }
            case 8: {
                Boolean bool3 = (Boolean) obj;
                boolean booleanValue = bool3;
                KeyValueStore keyValueStore3 = (KeyValueStore) this.receiver;
                keyValueStore3.powDmEnabled.updateState(null, bool3);
                keyValueStore3.prefs.edit().putBoolean("pow_dm_enabled", booleanValue).apply();
                break;
            }
            case 9: {
                int intValue = ((Number) obj).intValue();
                KeyValueStore keyValueStore = (KeyValueStore) this.receiver;
                keyValueStore.getClass();
                int difficulty = Bounds.clamp(intValue, 8, 32);
                keyValueStore.powDmDifficulty.updateState(null, difficulty);
                keyValueStore.prefs.edit().putInt("pow_dm_difficulty", difficulty).apply();
                break;
            }
            case 10: {
                boolean booleanValue = (Boolean) obj;
                VaultListViewModel vaultListViewModel = (VaultListViewModel) this.receiver;
                vaultListViewModel.getClass();
                // Kinds 10 and 11 both send a VaultAction carrying the flag, tagged 1 for kind 10
                // and 3 for kind 11.
                vaultListViewModel.repository.send(new VaultAction((byte) 1, booleanValue));
                break;
            }
            case 11: {
                boolean booleanValue2 = (Boolean) obj;
                VaultListViewModel vaultListViewModel2 = (VaultListViewModel) this.receiver;
                vaultListViewModel2.getClass();
                vaultListViewModel2.repository.send(new VaultAction((byte) 3, booleanValue2));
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
                profileEditViewModel.displayNameState.updateState(null, str);
                break;
            }
            case 13: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.nameState.updateState(null, str);
                break;
            }
            case 14: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.aboutState.updateState(null, str);
                break;
            }
            case 15: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.pictureState.updateState(null, str);
                break;
            }
            case 16: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.bannerState.updateState(null, str);
                break;
            }
            case 17: {
                String str = (String) obj;
                str.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.nip05State.updateState(null, str);
                break;
            }
            case 18: {
                String str2 = (String) obj;
                str2.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.lud16State.updateState(null, str2);
                break;
            }
            case 19: {
                String str3 = (String) obj;
                str3.getClass();
                ProfileEditViewModel profileEditViewModel = (ProfileEditViewModel) this.receiver;
                profileEditViewModel.getClass();
                profileEditViewModel.websiteState.updateState(null, str3);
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
                Coroutines.launch(ViewModelScopes.getViewModelScope(feedViewModel), null, null, new QueryUpdateContinuation(feedViewModel, str, null, (byte) 1), 3);
                break;
            }
            case 22: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel2 = (FeedViewModel) this.receiver;
                feedViewModel2.getClass();
                feedViewModel2.profileRepository.fetch(feedViewModel2.noteRepository, str);
                break;
            }
            case 23: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel3 = (FeedViewModel) this.receiver;
                feedViewModel3.getClass();
                // relayStore is only null-checked; the decoding does not use it.
                feedViewModel3.relayStore.getClass();
                return NostrService.decodeNpub(str);
            }
            case 24: {
                String str = (String) obj;
                str.getClass();
                ((AlwaysEnabled) this.receiver).getClass();
                try {
                    // Chooses the decoder by the nprofile1 prefix, so an npub string and an
                    // nprofile string both go through this one call.
                    if (StringMatching.startsWith(str, "nprofile1", false)) {
                        obj2 = HavenBridge.INSTANCE.decodeNprofilePubkey(str);
                    } else {
                        obj2 = HavenBridge.INSTANCE.decodeNpub(str);
                    }
                    return (String) obj2;
                } catch (Throwable th) {
                    // Any Throwable from either decoder ends in a null return: the FailureResult
                    // wrapper is built and then mapped to null, so callers must treat null as a
                    // failed decode.
                    obj2 = new FailureResult(th);
                    return (String) (obj2 instanceof FailureResult ? null : obj2);
                }
            }
            case 25: {
                String str = (String) obj;
                str.getClass();
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
                onboardingViewModel.getClass();
                StateHolder searchState = onboardingViewModel.searchState;
                searchState.getClass();
                searchState.updateState(null, str);
                break;
            }
            case 26: {
                String str = (String) obj;
                str.getClass();
                FeedViewModel feedViewModel4 = (FeedViewModel) this.receiver;
                feedViewModel4.getClass();
                // True only when the string equals the current npub; if currentNpub() returns null
                // the result is false, since the non-null argument is the one calling equals.
                return Boolean.valueOf(str.equals(feedViewModel4.relayStore.currentNpub()));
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
                StateHolder inputState = addContactViewModel.inputState;
                inputState.getClass();
                inputState.updateState(null, str);
                // Editing the input clears any earlier error, so a stale error does not outlive
                // the text it was about.
                addContactViewModel.errorState.setValue(null);
                break;
            }
            // Every kind not matched above writes the onboarding draft text.
            default: {
                String str = (String) obj;
                str.getClass();
                OnboardingViewModel onboardingViewModel2 = (OnboardingViewModel) this.receiver;
                onboardingViewModel2.getClass();
                StateHolder draftState = onboardingViewModel2.draftState;
                draftState.getClass();
                draftState.updateState(null, str);
                break;
            }
        }
        // Shared return for every kind that only changes state.
        return UnitValue.INSTANCE;
    }
}
