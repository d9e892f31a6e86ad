/*
 * RelayImportCoroutine's other variant (any id but 0), waiting here unchanged: it generates a key
 * pair and stores it in the view model and the config store, through names that no file holds
 * (OnboardingViewModel's setupBusy, setupError, generatedPublicKey, generatedPrivateKey and
 * ownerNpub, RelayHelpers.generateAndSaveKeypair, ConfigUpdateLambda); no file builds it. In no build
 * list.
 */
package unnamed;

final class RelayImportCoroutineWaiting {
    static Object invokeSuspendVariant1(RelayImportCoroutine self, Object result) {
        byte id = self.lambdaId;
        OnboardingViewModel onboardingViewModel = self.this$0;
        j8a unit = j8a.a;
        switch (id) {
            default:
                p83.M(result);
                xk1 setupScope = (xk1) this.L$0;
                ja9 setupBusy = onboardingViewModel.setupBusy;
                ConfigStore2 configStore = onboardingViewModel.keyRepository;
                ja9 setupBusyDone = onboardingViewModel.setupBusy;
                Boolean busy = Boolean.TRUE;
                setupBusy.getClass();
                // The busy flag is raised and any previous setup error is cleared before key
                // generation starts.
                setupBusy.r(null, busy);
                ja9 setupError = onboardingViewModel.setupError;
                setupError.q(null);
                try {
                    i1a keypair = RelayHelpers.generateAndSaveKeypair(onboardingViewModel);
                    // A null keypair clears busy and returns without setting any error text.
                    if (keypair == null) {
                        Boolean notBusy = Boolean.FALSE;
                        setupBusyDone.getClass();
                        setupBusyDone.r(null, notBusy);
                        return unit;
                    }
                    // The keypair's n, o and p components are read as the private key, public key
                    // and owner npub.
                    String privateKey = (String) keypair.n;
                    String publicKey = (String) keypair.o;
                    String ownerNpub = (String) keypair.p;
                    onboardingViewModel.generatedPublicKey.q(publicKey);
                    onboardingViewModel.generatedPrivateKey.q(privateKey);
                    onboardingViewModel.ownerNpub = ownerNpub;
                    // The config store receives the key pair through ConfigUpdateLambda variant 9,
                    // then the owner npub separately.
                    configStore.applyUpdate(new ConfigUpdateLambda(privateKey, publicKey, (byte) 9));
                    configStore.setOwnerNpub(ownerNpub);
                } catch (Exception e) {
                    String message = e.getMessage();
                    // An exception without a message is shown as "Setup failed".
                    String errorText = message == null ? "Setup failed" : message;
                    setupError.getClass();
                    setupError.r(null, errorText);
                }
                // Busy is cleared after both success and a caught exception.
                Boolean notBusy = Boolean.FALSE;
                setupBusyDone.getClass();
                setupBusyDone.r(null, notBusy);
                return unit;
        }
    }
}
