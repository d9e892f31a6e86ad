/*
 * Parts of ActionDispatcher2 kept out of the build with their lines unchanged: each is a kind that no built file builds, and
 * each uses names or members that no file holds. This file is in no build list.
 */
package unnamed;

final class ActionDispatcher2Waiting {
    // ActionDispatcher2 kinds 0, 10, 11, 22, 23, 25, 26 and the default, kept out unchanged (kinds 12 to 19 are built): their builders
    // (ProfileEditorContent, FeedNoteContent, ...) are not built. They wait for DeviceLinkViewModel._state/deviceDirectory,
    // LinkScanning, VaultAction, FeedViewModel.profileRepository/noteRepository/relayStore and OnboardingViewModel.searchState/draftState.
    // ActionDispatcher2's FeedViewModel constructor, kept out unchanged with kind 23.
    /**
     * Binds FeedViewModel's npubToHex, which invoke serves as kind 23 by decoding the argument
     * with NostrService.decodeNpub.
     */
    public ActionDispatcher2(FeedViewModel feedViewModel) {
        super(1, feedViewModel, FeedViewModel.class, "npubToHex", "npubToHex(Ljava/lang/String;)Ljava/lang/String;", 0);
        this.kind = 23;
    }

    static Object cases(ActionDispatcher2 self, Object obj) {
        switch (self.kind) {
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
            default: {
                // Every kind not matched above writes the onboarding draft text.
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
        return null;
    }
}
