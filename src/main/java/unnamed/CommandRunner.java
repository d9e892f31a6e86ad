/*
 * Holds a function reference that runs one of many fixed zero-argument actions against the
 * receiver kept by its base class, with the opcode byte choosing the action. Each case casts the
 * receiver to the type it needs, so an opcode must be paired with a matching receiver; a mismatch
 * fails with ClassCastException when invoke runs. Most actions change view-model state flows: they
 * advance or rewind onboarding steps, switch search modes, reset holders to idle or toggle loading
 * flags. Others enqueue work on a repository or command queue, or launch a coroutine in the view
 * model's scope. Every branch returns Unit.INSTANCE, so callers use it as a callback with no
 * result.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.JobSupport;

import kotlin.Result;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.jaldafen.data.model.NwcBackup;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CommandRunner extends FunctionReferenceImpl implements Function0 {
   /**
    * Chooses the switch case in invoke. It is set once in a constructor, so an instance always
    * runs the same action.
    */
   public final byte opcode;

   // NwcSettingsViewModel method: refreshBalance
   public CommandRunner(Object receiver) {
      // Binds the reference metadata to refreshBalance with arity 0 and sets opcode 26, the case
      // that calls refreshBalance on the receiver, so the metadata and the behaviour match.
      super(0, receiver, NwcSettingsViewModel.class, "refreshBalance", "refreshBalance()V", 0);
      this.opcode = 26;
   }

   @Override
   public final Object invoke() {
      switch (this.opcode) {
         case 0: {
            PendingPostManager manager = (PendingPostManager)this.receiver;
            // Writes false only when the flow currently holds true, so an idle flow gets no extra
            // update.
            if ((Boolean)manager.sending.getValue()) {
               manager.sending.setValue(Boolean.FALSE);
            }

            return Unit.INSTANCE;
         }
         case 1: {
            FeedViewModel feedViewModel = (FeedViewModel)this.receiver;
            String pubkeyHex = (String)feedViewModel.getPubkey().getValue();
            // An empty pubkey means no author is loaded, so the query is skipped instead of being
            // launched with a blank key.
            if (pubkeyHex.length() != 0) {
               BuildersKt.launch(ViewModelKt.getViewModelScope(feedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryUpdateContinuation(feedViewModel, pubkeyHex, null, (byte)2));
            }

            return Unit.INSTANCE;
         }
         case 2: {
            FeedViewModel feedViewModel = (FeedViewModel)this.receiver;
            String pubkeyHex = (String)feedViewModel.getPubkey().getValue();
            if (pubkeyHex.length() != 0) {
               // Acts as a toggle on hiddenState: a hidden author is unblocked and a visible one
               // is muted, so repeated calls alternate between the two.
               if ((Boolean)feedViewModel.hiddenState.getValue()) {
                  feedViewModel.getFeedRepository().unblockPubkey(pubkeyHex);
               } else {
                  feedViewModel.getFeedRepository().muteAuthor(pubkeyHex);
               }
            }

            return Unit.INSTANCE;
         }
         case 3: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            MutableStateFlow stepState = onboardingViewModel.stepState;
            // nextStep is given the step being left, and the view model decides which step follows
            // it.
            AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.PROFILE);
            stepState.getClass();
            stepState.setValue(nextStep);
            return Unit.INSTANCE;
         }
         case 4: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            MutableStateFlow profileInput = onboardingViewModel.profileInput;
            profileInput.getClass();
            // Clears the profile text and its error before leaving PROFILE, so no stale input or
            // message remains on that step.
            profileInput.setValue("");
            onboardingViewModel.keyErrorState.setValue(null);
            MutableStateFlow stepState = onboardingViewModel.stepState;
            AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.PROFILE);
            stepState.getClass();
            stepState.setValue(nextStep);
            return Unit.INSTANCE;
         }
         case 5: {
            ReelsFeedController controller = ((FeedController2)this.receiver).reelsController;
            // Runs reset while holding the controller's own lock, so it cannot interleave with
            // other code that holds the same lock.
            synchronized(controller.lock) {
               controller.reset();
            }

            return Unit.INSTANCE;
         }
         case 6: {
            MutableStateFlow modeState = ((AddContactViewModel)this.receiver).modeState;
            SearchEvent suggest = SearchEvent.SUGGEST;
            modeState.getClass();
            modeState.setValue(suggest);
            return Unit.INSTANCE;
         }
         case 7: {
            AddContactViewModel addContactViewModel = (AddContactViewModel)this.receiver;
            Job pendingJob = addContactViewModel.pendingJob;
            if (pendingJob != null) {
               // Cancels any lookup still running before the result is cleared and the mode
               // returns to ENTER.
               pendingJob.cancel(null);
            }

            addContactViewModel.resultState.setValue(null);
            MutableStateFlow modeState = addContactViewModel.modeState;
            SearchEvent enter = SearchEvent.ENTER;
            modeState.getClass();
            modeState.setValue(enter);
            return Unit.INSTANCE;
         }
         case 8: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            List checks = (List)onboardingViewModel.relayChecks.getValue();
            ArrayList enabledChecks = new ArrayList();
            Iterator iterator = checks.iterator();

            while (iterator.hasNext()) {
               Object element = iterator.next();
               if (((RelayRowState)element).d) {
                  enabledChecks.add(element);
               }
            }

            // Builds the URL list from enabledChecks in the same order. The capacity comes from
            // collectionSizeOrDefault, with 10 as the fallback.
            ArrayList urls = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(enabledChecks, 10));
            int size = enabledChecks.size();

            for (int i = 0; i < size; i++) {
               urls.add(((RelayRowState)enabledChecks.get(i)).a);
            }

            // With no URLs, nothing is enqueued and the step stays at RELAY_CHECK.
            if (!urls.isEmpty()) {
               onboardingViewModel.keyRepository.applyUpdate((kotlin.jvm.functions.Function1)new ListVisitor(urls, (byte)5));
               MutableStateFlow stepState = onboardingViewModel.stepState;
               AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.RELAY_CHECK);
               stepState.getClass();
               stepState.setValue(nextStep);
            }

            return Unit.INSTANCE;
         }
         case 9:
            // Opcodes 9 and 10 run the same save.
            RelayHelpers.submitRelayChoice((OnboardingViewModel)this.receiver);
            return Unit.INSTANCE;
         case 10:
            RelayHelpers.submitRelayChoice((OnboardingViewModel)this.receiver);
            return Unit.INSTANCE;
         case 11: {
            RelayViewModel relayViewModel = (RelayViewModel)this.receiver;
            relayViewModel.getClass();
            relayViewModel.updateState(new DispatchFunction6(relayViewModel, (byte)3));
            return Unit.INSTANCE;
         }
         case 12:
            RelayHelpers.addWizardRelay((OnboardingViewModel)this.receiver);
            return Unit.INSTANCE;
         case 13: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            // Stores the step's relay list as the config's feed relays first (ListVisitor 5, as the
            // relay-check step does) and then moves past RELAYS.
            onboardingViewModel.keyRepository.applyUpdate((kotlin.jvm.functions.Function1)new ListVisitor(new ArrayList((List)onboardingViewModel.relayListState.getValue()), (byte)5));
            MutableStateFlow stepState = onboardingViewModel.stepState;
            AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.RELAYS);
            stepState.getClass();
            stepState.setValue(nextStep);
            return Unit.INSTANCE;
         }
         case 14:
            ((ReturnWindowStore)this.receiver).getClass();
            // Resets the return-window store and clears the vault session, then navigates to the
            // "dashboard" target.
            ReturnWindowStore.reset();
            VaultSession.clear();
            AppNavigator.navigate(new DeepLinkTarget("dashboard", null, null, null, null, null, null, 510));
            return Unit.INSTANCE;
         case 15: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            List steps = onboardingViewModel.getSteps();
            MutableStateFlow stepState = onboardingViewModel.stepState;
            // indexOf gives -1 when the current step is not in the list, and 0 for the first step,
            // so going back does nothing in either case. For steps [A, B, C] at C, the index is 2
            // and the state moves to B.
            int index = steps.indexOf(stepState.getValue());
            if (index > 0) {
               stepState.setValue(steps.get(index - 1));
            }

            return Unit.INSTANCE;
         }
         case 16:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
         case 17:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
         case 18:
            ((StateHolder2)this.receiver).state.setValue(IdleState.INSTANCE);
            return Unit.INSTANCE;
         case 19: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            // Reapplies the relay list the view model already holds.
            BackgroundModifiers.applyRelays(onboardingViewModel, BackgroundModifiers.currentRelays(onboardingViewModel));
            return Unit.INSTANCE;
         }
         case 20: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            onboardingViewModel.keyErrorState.setValue(null);
            // Clears relayError first, then replaces the relays with the active feed relays from
            // the current config after dedupeValidItems.
            BackgroundModifiers.applyRelays(onboardingViewModel, FeedUiUtilsKt.dedupeValidItems(((HavenConfig)onboardingViewModel.keyRepository.configFlow.getValue()).getActiveFeedRelays()));
            return Unit.INSTANCE;
         }
         case 21:
            BuildersKt.launch(ViewModelKt.getViewModelScope((OnboardingViewModel)this.receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AmberSigningJob((OnboardingViewModel)this.receiver, null, (byte)3));
            return Unit.INSTANCE;
         case 22: {
            Unit unit = Unit.INSTANCE;
            RelayScreenState relayScreen = (RelayScreenState)this.receiver;
            // A sync is tried only while the foreground relay service reports RUNNING; in any
            // other status the only effect is clearing the loading flag.
            if (RelayForegroundService.relayStatus.getValue() == RelayState.RUNNING) {
               Object result;
               // Any Throwable from the sync is wrapped in Failure and logged, never rethrown, so
               // setLoading(false) below always runs.
               try {
                  HavenBridge.INSTANCE.requestRelaySync();
                  result = unit;
               } catch (Throwable e) {
                  result = new Result.Failure(e);
               }

               Throwable error = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
               if (error != null) {
                  HashUtils.log("requestRelaySync failed: ", error.getMessage(), "VaultDashboardVM");
               }
            }

            relayScreen.setLoading(false);
            return unit;
         }
         case 23: {
            VaultViewModel vaultViewModel = (VaultViewModel)this.receiver;
            vaultViewModel.getClass();
            // Stores the current wall-clock time in milliseconds.
            vaultViewModel.getAppConfig().updateTimestamp(System.currentTimeMillis());
            return Unit.INSTANCE;
         }
         // Kinds 24 and 25: StorageBreakdownContent's approvePrivateCounts (the two status blocks).
         case 24:
            ((RelayScreenState)this.receiver).setLoading(true);
            return Unit.INSTANCE;
         case 25:
            ((RelayScreenState)this.receiver).setLoading(true);
            return Unit.INSTANCE;
         case 26:
            ((NwcSettingsViewModel)this.receiver).refreshBalance();
            return Unit.INSTANCE;
         case 27: {
            NwcSettingsViewModel nwcSettingsViewModel = (NwcSettingsViewModel)this.receiver;
            Object status = nwcSettingsViewModel.backupStatus.getValue();
            // Only a Saved status carries a URI. Any other status, or null, leaves the configured
            // NWC URI untouched.
            NwcBackup.Status.Saved saved = status instanceof NwcBackup.Status.Saved ? (NwcBackup.Status.Saved)status : null;
            if (saved != null) {
               String uri = saved.getUri();
               uri.getClass();
               nwcSettingsViewModel.setNwcUri(uri);
            }

            return Unit.INSTANCE;
         }
         case 28: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            // Trims the wallet input, and blank input becomes null, so the action gets either a
            // non-empty URI or null. For example, "  " trims to "" and is sent as null.
            String walletUri = StringsKt.trim((String)onboardingViewModel.lightningState.getValue()).toString();
            String wallet;
            if (walletUri.length() != 0) {
               wallet = walletUri;
            } else {
               wallet = null;
            }

            onboardingViewModel.keyRepository.applyUpdate(new UriAction(wallet, (byte)14));
            MutableStateFlow stepState = onboardingViewModel.stepState;
            AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.WALLET);
            stepState.getClass();
            stepState.setValue(nextStep);
            return Unit.INSTANCE;
         }
         // Covers every opcode above 28. It moves past WALLET without enqueuing the wallet input,
         // unlike opcode 28.
         default: {
            OnboardingViewModel onboardingViewModel = (OnboardingViewModel)this.receiver;
            MutableStateFlow stepState = onboardingViewModel.stepState;
            AuthScreen nextStep = onboardingViewModel.nextStep(AuthScreen.WALLET);
            stepState.getClass();
            stepState.setValue(nextStep);
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Lets callers pair any opcode with its own reference metadata. The metadata only describes the
    * reference, while opcode alone decides the action.
    */
   public CommandRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opcode) {
      super(arity, receiver, owner, name, signature, flags);
      this.opcode = opcode;
   }
}
