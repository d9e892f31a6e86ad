/*
 * A coroutine body with two variants, chosen by lambdaId, that work on one OnboardingViewModel.
 * Variant 0 fills HavenBridge environment values, writes relay list files under relay_data and
 * starts the relay. It then publishes the parsed import result. Any other id generates a keypair
 * and stores it in the view model and the config store. create builds a fresh instance carrying
 * the scope in L$0, and i builds one and runs invokeSuspend. Both variants report through ja9
 * holders on the view model and clear their busy flag before returning.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class RelayImportCoroutine extends sf9 implements cw3 {
    public final byte lambdaId;
    public Object L$0;
    public final OnboardingViewModel this$0;

    public RelayImportCoroutine(OnboardingViewModel onboardingViewModel, hi1 continuation, byte id) {
        super(2, continuation);
        this.lambdaId = id;
        this.this$0 = onboardingViewModel;
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        byte id = this.lambdaId;
        j8a unit = j8a.a;
        xk1 coroutineScope = (xk1) scope;
        hi1 coroutineContinuation = (hi1) continuation;
        switch (id) {
            case 0:
                ((RelayImportCoroutine) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
            default:
                ((RelayImportCoroutine) create(coroutineScope, coroutineContinuation)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final hi1 create(Object value, hi1 continuation) {
        int id = this.lambdaId;
        // Any non-zero id yields a variant-1 instance, so ids 1 and, for example, 7 produce
        // identical coroutines; only 0 keeps the import variant.
        if (id != 0) {
            if (id != 1) {
                RelayImportCoroutine relayImportCoroutine = new RelayImportCoroutine(this.this$0, continuation, (byte) 1);
                relayImportCoroutine.L$0 = value;
                return relayImportCoroutine;
            }
            RelayImportCoroutine relayImportCoroutine2 = new RelayImportCoroutine(this.this$0, continuation, (byte) 1);
            relayImportCoroutine2.L$0 = value;
            return relayImportCoroutine2;
        }
        RelayImportCoroutine relayImportCoroutine3 = new RelayImportCoroutine(this.this$0, continuation, (byte) 0);
        relayImportCoroutine3.L$0 = value;
        return relayImportCoroutine3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte id = this.lambdaId;
        OnboardingViewModel onboardingViewModel = this.this$0;
        j8a unit = j8a.a;
        switch (id) {
            case 0:
                p83.M(result);
                xk1 coroutineScope = (xk1) this.L$0;
                try {
                    // Without the native library, an error is posted and importRunning is cleared
                    // right here, because this return skips the shared reset at the end.
                    if (!HavenBridge.INSTANCE.isLoaded()) {
                        ja9 error = onboardingViewModel.error;
                        error.getClass();
                        error.r(null, "Native library not loaded");
                        ja9 importRunning = onboardingViewModel.importRunning;
                        Boolean notRunning = Boolean.FALSE;
                        importRunning.getClass();
                        importRunning.r(null, notRunning);
                        return unit;
                    }
                    // relay_data inside the app files directory is the working directory, and it
                    // is ensured before any file below is written into it.
                    File file = new File(onboardingViewModel.context.getFilesDir(), "relay_data");
                    RelayEnvironment relayEnvironment = RelayEnvironment.INSTANCE;
                    RelayEnvironment.ensureDirectory(file);
                    HavenConfig havenConfig = (HavenConfig) onboardingViewModel.keyRepository.configFlow.n.getValue();
                    HavenBridge havenBridge = HavenBridge.INSTANCE;
                    // Every value from buildEnv is set first, and the import-specific setEnv calls
                    // below run after these.
                    for (Map.Entry entry : (Set<Map.Entry>) relayEnvironment.buildEnv(havenConfig, file).entrySet()) {
                        havenBridge.setEnv((String) entry.getKey(), (String) entry.getValue());
                    }
                    havenBridge.setEnv("HAVEN_IMPORT_LIST_HISTORY", "0");
                    File importFile = new File(file, "relays_import.json");
                    // The seed relays are mapped through NoteTransform 25, joined with commas and
                    // wrapped in brackets. With two relays the file holds "[" + first + "," +
                    // second + "]". It is rewritten on every run.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(y21.y0(havenConfig.getVaultSeedRelays(), ",", null, null, new NoteTransform((byte) 25), 30));
                    sb.append("]");
                    ke3.W(importFile, sb.toString());
                    String absolutePath = importFile.getAbsolutePath();
                    absolutePath.getClass();
                    havenBridge.setEnv("IMPORT_SEED_RELAYS_FILE", absolutePath);
                    File blastrFile = new File(file, havenConfig.getBlastrRelaysFile());
                    // The blastr file is written only when it does not exist yet, so an existing
                    // file on disk is kept in place of the config's current list.
                    if (!blastrFile.exists()) {
                        StringBuilder sb2 = new StringBuilder("[");
                        sb2.append(y21.y0(havenConfig.getBlastrRelays(), ",", null, null, new NoteTransform((byte) 26), 30));
                        sb2.append("]");
                        ke3.W(blastrFile, sb2.toString());
                    }
                    String blastrPath = blastrFile.getAbsolutePath();
                    blastrPath.getClass();
                    havenBridge.setEnv("BLASTR_RELAYS_FILE", blastrPath);
                    String importStartDate = havenConfig.getImportStartDate();
                    // An empty configured start date is replaced by a fixed default date rather
                    // than passed through empty.
                    havenBridge.setEnv("IMPORT_START_DATE", importStartDate.length() == 0 ? "2023-01-01" : importStartDate);
                    // The relay starts only after every environment value and relay file above has
                    // been prepared.
                    havenBridge.startRelay(true);
                    ImportResultCompanion companion = ImportResult.Companion;
                    Object importResult;
                    try {
                        importResult = havenBridge.getImportResult();
                    } catch (Throwable e) {
                        // Any Throwable from getImportResult is wrapped in nf8 and then mapped to
                        // a null raw result, so parse receives null instead of the exception
                        // propagating.
                        importResult = new nf8(e);
                    }
                    String rawResult = (String) (importResult instanceof nf8 ? null : importResult);
                    companion.getClass();
                    ImportResult parsedResult = ImportResultCompanion.parse(rawResult);
                    // A null parse result falls back to ImportResult.DEFAULT, so success and
                    // summary are still published.
                    if (parsedResult == null) {
                        ImportResult.Companion.getClass();
                        parsedResult = ImportResult.DEFAULT;
                    }
                    ja9 importSuccess = onboardingViewModel.importSuccess;
                    // importSuccess is true only for COMPLETE; the summary goes into the error
                    // holder on success as well.
                    Boolean succeeded = Boolean.valueOf(parsedResult.status == ImportStatus.COMPLETE);
                    importSuccess.getClass();
                    importSuccess.r(null, succeeded);
                    ja9 resultError = onboardingViewModel.error;
                    String summary = parsedResult.summary();
                    resultError.getClass();
                    resultError.r(null, summary);
                } catch (Exception e) {
                    // An Exception raised anywhere in the preparation replaces the message with
                    // "Import failed: " plus the exception message.
                    ja9 failureError = onboardingViewModel.error;
                    String message = "Import failed: " + e.getMessage();
                    failureError.getClass();
                    failureError.r(null, message);
                }
                // This reset runs after both the normal path and the caught-exception path.
                ja9 importRunningDone = onboardingViewModel.importRunning;
                Boolean finished = Boolean.FALSE;
                importRunningDone.getClass();
                importRunningDone.r(null, finished);
                return unit;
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
