/*
 * Parts of ActionDispatcher2 kept out of the build with their lines unchanged: each is a kind that no built file builds, and
 * each uses names or members that no file holds. This file is in no build list.
 */
package unnamed;

final class ActionDispatcher2Waiting {
    // ActionDispatcher2 kinds 0, 10, 11, 25 and the default, kept out unchanged (kinds 12 to 19, 22, 23 and 26 are built): their builders
    // are not built. They wait for DeviceLinkViewModel._state/deviceDirectory, VaultAction and OnboardingViewModel.searchState/draftState.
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
