/*
 * A coroutine body with two variants, chosen by lambdaId, that work on one OnboardingViewModel.
 * Variant 0 fills HavenBridge environment values, writes relay list files under relay_data and
 * starts the relay. It then publishes the parsed import result. Any other id generates a keypair
 * and stores it in the view model and the config store. create builds a fresh instance carrying
 * the scope in L$0, and i builds one and runs invokeSuspend. Both variants report through ja9
 * holders on the view model and clear their busy flag before returning. (The import's error and
 * success holders are the model's importErrorState and importComplete.)
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.jaldafen.relay.HavenConfig;

import java.io.File;
import java.util.Map;
import java.util.Set;

public final class RelayImportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte lambdaId;
    public Object L$0;
    public final OnboardingViewModel this$0;

    public RelayImportCoroutine(OnboardingViewModel onboardingViewModel, Continuation continuation, byte id) {
        super(2, continuation);
        this.lambdaId = id;
        this.this$0 = onboardingViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte id = this.lambdaId;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation coroutineContinuation = (Continuation) continuation;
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
    public final Continuation create(Object value, Continuation continuation) {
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
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
                try {
                    // Without the native library, an error is posted and importRunning is cleared
                    // right here, because this return skips the shared reset at the end.
                    if (!HavenBridge.INSTANCE.isLoaded()) {
                        MutableStateFlow error = onboardingViewModel.importErrorState;
                        error.getClass();
                        error.setValue("Native library not loaded");
                        MutableStateFlow importRunning = onboardingViewModel.importRunning;
                        Boolean notRunning = Boolean.FALSE;
                        importRunning.getClass();
                        importRunning.setValue(notRunning);
                        return unit;
                    }
                    // relay_data inside the app files directory is the working directory, and it
                    // is ensured before any file below is written into it.
                    File file = new File(onboardingViewModel.context.getFilesDir(), "relay_data");
                    RelayEnvironment relayEnvironment = RelayEnvironment.INSTANCE;
                    RelayEnvironment.ensureDirectory(file);
                    HavenConfig havenConfig = (HavenConfig) onboardingViewModel.keyRepository.configFlow.getValue();
                    HavenBridge havenBridge = HavenBridge.INSTANCE;
                    // Every value from buildEnv is set first, and the import-specific setEnv calls
                    // below run after these.
                    for (Map.Entry entry : (Set<Map.Entry>) (Set) relayEnvironment.buildEnv(havenConfig, file).entrySet()) {
                        havenBridge.setEnv((String) entry.getKey(), (String) entry.getValue());
                    }
                    havenBridge.setEnv("HAVEN_IMPORT_LIST_HISTORY", "0");
                    File importFile = new File(file, "relays_import.json");
                    // The seed relays are mapped through NoteTransform 25, joined with commas and
                    // wrapped in brackets. With two relays the file holds "[" + first + "," +
                    // second + "]". It is rewritten on every run.
                    StringBuilder sb = new StringBuilder("[");
                    sb.append(CollectionsKt.joinToString(havenConfig.getImportSeedRelays(), ",", "", "", -1, "...", (Function1) new NoteTransform((byte) 25)));
                    sb.append("]");
                    FilesKt.writeText(importFile, sb.toString(), Charsets.UTF_8);
                    String absolutePath = importFile.getAbsolutePath();
                    absolutePath.getClass();
                    havenBridge.setEnv("IMPORT_SEED_RELAYS_FILE", absolutePath);
                    File blastrFile = new File(file, havenConfig.getBlastrRelaysFile());
                    // The blastr file is written only when it does not exist yet, so an existing
                    // file on disk is kept in place of the config's current list.
                    if (!blastrFile.exists()) {
                        StringBuilder sb2 = new StringBuilder("[");
                        sb2.append(CollectionsKt.joinToString(havenConfig.getBlastrRelays(), ",", "", "", -1, "...", (Function1) new NoteTransform((byte) 26)));
                        sb2.append("]");
                        FilesKt.writeText(blastrFile, sb2.toString(), Charsets.UTF_8);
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
                        importResult = ResultKt.createFailure(e);
                    }
                    String rawResult = (String) (importResult instanceof Result.Failure ? null : importResult);
                    companion.getClass();
                    ImportResult parsedResult = ImportResultCompanion.parse(rawResult);
                    // A null parse result falls back to ImportResult.DEFAULT, so success and
                    // summary are still published.
                    if (parsedResult == null) {
                        ImportResult.Companion.getClass();
                        parsedResult = ImportResult.DEFAULT;
                    }
                    MutableStateFlow importSuccess = onboardingViewModel.importComplete;
                    // importSuccess is true only for COMPLETE; the summary goes into the error
                    // holder on success as well.
                    Boolean succeeded = Boolean.valueOf(parsedResult.status == ImportStatus.COMPLETE);
                    importSuccess.getClass();
                    importSuccess.setValue(succeeded);
                    MutableStateFlow resultError = onboardingViewModel.importErrorState;
                    String summary = parsedResult.summary();
                    resultError.getClass();
                    resultError.setValue(summary);
                } catch (Exception e) {
                    // An Exception raised anywhere in the preparation replaces the message with
                    // "Import failed: " plus the exception message.
                    MutableStateFlow failureError = onboardingViewModel.importErrorState;
                    String message = "Import failed: " + e.getMessage();
                    failureError.getClass();
                    failureError.setValue(message);
                }
                // This reset runs after both the normal path and the caught-exception path.
                MutableStateFlow importRunningDone = onboardingViewModel.importRunning;
                Boolean finished = Boolean.FALSE;
                importRunningDone.getClass();
                importRunningDone.setValue(finished);
                return unit;
            default:
                ResultKt.throwOnFailure(result);
                CoroutineScope setupScope = (CoroutineScope) this.L$0;
                MutableStateFlow setupBusy = onboardingViewModel.setupBusy;
                ConfigStore2 configStore = onboardingViewModel.keyRepository;
                MutableStateFlow setupBusyDone = onboardingViewModel.setupBusy;
                Boolean busy = Boolean.TRUE;
                setupBusy.getClass();
                // The busy flag is raised and any previous setup error is cleared before key
                // generation starts.
                setupBusy.setValue(busy);
                MutableStateFlow setupError = onboardingViewModel.setupError;
                setupError.setValue(null);
                try {
                    Triple keypair = RelayHelpers.generateAndSaveKeypair(onboardingViewModel);
                    // A null keypair clears busy and returns without setting any error text.
                    if (keypair == null) {
                        Boolean notBusy = Boolean.FALSE;
                        setupBusyDone.getClass();
                        setupBusyDone.setValue(notBusy);
                        return unit;
                    }
                    // The keypair's first, second and third components are read as the private key, public key
                    // and owner npub.
                    String privateKey = (String) keypair.getFirst();
                    String publicKey = (String) keypair.getSecond();
                    String ownerNpub = (String) keypair.getThird();
                    onboardingViewModel.generatedPublicKey.setValue(publicKey);
                    onboardingViewModel.generatedPrivateKey.setValue(privateKey);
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
                    setupError.setValue(errorText);
                }
                // Busy is cleared after both success and a caught exception.
                Boolean notBusy = Boolean.FALSE;
                setupBusyDone.getClass();
                setupBusyDone.setValue(notBusy);
                return unit;
        }
    }
}
