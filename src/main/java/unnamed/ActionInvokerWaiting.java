/*
 * ActionInvoker's cases that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build cases 4 (MirrorListContent) and 7 (FeedDashboardLambda); the switch falls
 * to its default for the cases kept here, as for any unknown case. Each caseN method takes the instance as self;
 * firstArg to sixthArg and result in the moved lines are invoke's locals. This file is in no build list.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.biometric.BiometricPrompt;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricFragment;
import androidx.biometric.BiometricViewModel;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import com.jaldafen.app.R;
import com.jaldafen.data.model.FeedLayoutMode;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;
import com.jaldafen.data.model.FeedThreadEntry;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.PostingAccount;
import com.jaldafen.service.LNURLPayResponse;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

final class ActionInvokerWaiting {

    // ActionInvoker case 0: waits for BranchedAction, which no file holds. No file builds this case.
    static Object case0(ActionInvoker self) {
        switch (caseIndex) {
          case 0: {
            Context context = (Context) firstArg;
            MutableState pendingState = (MutableState) secondArg;
            String callerLabel = (String) fifthArg;
            AccountLoginController pin1 = (AccountLoginController) sixthArg;
            MutableState invokeSecretPayload = (MutableState) thirdArg;
            MutableState spinnerState = (MutableState) fourthArg;
            // Clears any earlier message before the new attempt, so a stale error never stays
            // visible.
            pendingState.setValue(null);
            FragmentActivity fragmentActivity = context instanceof FragmentActivity ? (FragmentActivity) context : null;
            // Anything other than a HostActivity cannot host the prompt fragment, so the user only
            // gets an explanatory message.
            if (fragmentActivity == null) {
                pendingState.setValue("Authentication isn't available here, so the key stays hidden.");
                return result;
            }
            FragmentActivity activity = fragmentActivity;
            BranchedAction onSuccess = new BranchedAction(callerLabel, pin1, invokeSecretPayload, pendingState, spinnerState, (byte) 0);
            StateSetterAction onError = new StateSetterAction(pendingState, (byte) 0);
            // androidx.biometric's BiometricPrompt, which the copy here inlined: the prompt allows a
            // strong biometric or the device credential (BIOMETRIC_STRONG | DEVICE_CREDENTIAL =
            // 32783) under the title Authenticate. A device that can do neither gets a message
            // through onError before any prompt is created.
            if (BiometricManager.from(activity).canAuthenticate(32783) != 0) {
                onError.invoke("Set a screen lock or fingerprint on this device to reveal your private key.");
                return result;
            }
            Executor executor = ContextCompat.getMainExecutor(activity);
            AuthCallback crypto = new AuthCallback(onSuccess, onError);
            BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle("Authenticate")
                    .setAllowedAuthenticators(32783)
                    .build();
            // A prompt cannot start after the activity saved its state; the library logs and
            // drops such a call.
            new BiometricPrompt(activity, executor, crypto).authenticate(promptInfo);
            return result;
          }
        }
        return null;
    }

    // ActionInvoker case 1: waits for ArticleAccessContinuation, which no file holds. No file builds this case.
    static Object case1(ActionInvoker self) {
        switch (caseIndex) {
          case 1: {
            CoroutineScope scope = (CoroutineScope) firstArg;
            GatedArticleService service = (GatedArticleService) fourthArg;
            FeedNote note = (FeedNote) fifthArg;
            GatedArticle article = (GatedArticle) sixthArg;
            MutableState accessState = (MutableState) secondArg;
            MutableState errorState = (MutableState) thirdArg;
            // Only launches ArticleAccessContinuation on the given scope and returns at once; no
            // state is touched here.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ArticleAccessContinuation(service, note, article, accessState, errorState, null));
            return result;
        }
        }
        return null;
    }

    // ActionInvoker case 3: waits for PublishViewModel, PostTarget, AccountStore, AccountLocks and PublishTask, which no file holds. No file builds this case.
    static Object case3(ActionInvoker self) {
        switch (caseIndex) {
            case 3: {
                // Both texts are read at call time and passed with the account lock to
                // PublishTask.
                PublishViewModel viewModel = (PublishViewModel) firstArg;
                PostTarget target = (PostTarget) fourthArg;
                List list = (List) fifthArg;
                Function0 onDone = (Function0) sixthArg;
                State primaryState = (MutableState) secondArg;
                State secondaryState = (MutableState) thirdArg;
                String primaryText = (String) primaryState.getValue();
                String secondaryText = (String) secondaryState.getValue();
                MutableStateFlow errorMessage = viewModel.errorMessage;
                target.getClass();
                primaryText.getClass();
                secondaryText.getClass();
                onDone.getClass();
                MutableStateFlow inProgress = viewModel.inProgress;
                // A publish already in progress makes this call a no-op, so repeated taps cannot
                // start a second PublishTask.
                if (!(Boolean) inProgress.getValue()) {
                    AccountStore accounts = viewModel.accounts;
                    accounts.getClass();
                    PostingAccount.Lock lock = AccountLocks.currentLock(accounts);
                    String npub = target.npub;
                    // A target bound to an npub must match the npub of the current account lock; a
                    // null npub accepts any account.
                    if (npub != null && !npub.equals(lock.getNpub())) {
                        errorMessage.setValue("Switch to that account first.");
                    } else {
                        // inProgress is set and the error cleared before launching, so the guard
                        // above already blocks the next call.
                        inProgress.setValue(Boolean.TRUE);
                        errorMessage.setValue(null);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PublishTask(viewModel, list, primaryText, secondaryText, lock, onDone, null));
                    }
                }
                return result;
            }
        }
        return null;
    }

    // ActionInvoker case 5: waits for MenuState and StateContainer, which no file holds. No file builds this case.
    static Object case5(ActionInvoker self) {
        switch (caseIndex) {
            case 5: {
                // Snapshot of six flags read at call time: the enabled cell, emptiness checks on
                // four list states, and one boolean state.
                return new MenuState(
                        (Boolean) ((State) ((StateContainer) firstArg).enabled).getValue(),
                        !((Collection) ((StateFlow) secondArg).getValue()).isEmpty(),
                        !((Collection) ((StateFlow) thirdArg).getValue()).isEmpty(),
                        !((Collection) ((StateFlow) fourthArg).getValue()).isEmpty(),
                        (Boolean) ((StateFlow) fifthArg).getValue(),
                        !((Collection) ((StateFlow) sixthArg).getValue()).isEmpty()
                );
            }
        }
        return null;
    }

    // ActionInvoker: the case-5 constructor; waits for StateContainer, which no file holds. No file calls it.
    static void constructorCase5() {
    /**
     * Case 5 layout: the enabled container goes first, then five flow holders that are read in
     * slot order.
     */
    public ActionInvoker(StateContainer coroutineScope, StateFlow gatedArticleController, StateFlow gatedArticleAccessManager, StateFlow gatedArticleMenuState, StateFlow gatedArticleUiState, StateFlow gatedArticleLifecycleDelegate) {
        this.caseIndex = (byte) 5;
        this.firstArg = coroutineScope;
        this.secondArg = gatedArticleController;
        this.thirdArg = gatedArticleAccessManager;
        this.fourthArg = gatedArticleMenuState;
        this.fifthArg = gatedArticleUiState;
        this.sixthArg = gatedArticleLifecycleDelegate;
    }
    }

    // ActionInvoker's default body (case 8, the NWC pay action; its closing return result stays in place): waits for Callback2
    // (kind 22), a name no file holds. No file builds case 8 (the NwcSettingsViewModel constructor is not called).
    static Object caseDefault(ActionInvoker self) {
                NwcSettingsViewModel nwctab = (NwcSettingsViewModel) firstArg;
                LNURLPayResponse service = (LNURLPayResponse) fourthArg;
                SelectionDetail params = (SelectionDetail) sixthArg;
                String status = (String) fifthArg;
                State pr = (MutableState) secondArg;
                MutableState status1 = (MutableState) thirdArg;
                // The amount is passed both unchanged and divided by 1000 with long division, so
                // 21500 gives 21.
                long key = params.amount;
                String getProcessingMessage = (String) pr.getValue();
                Function0 pin2 = new Callback2(status1, (byte) 22);
                status.getClass();
                getProcessingMessage.getClass();
                // Nothing is launched while the view model reports busy, so a second tap during a
                // payment is ignored.
                if (!((Boolean) nwctab.busy.getValue()).booleanValue()) {
                    long amountMillis = key;
                    SendPaymentAction sendAction = new SendPaymentAction(nwctab, service, amountMillis, getProcessingMessage, status, pin2, amountMillis / 1000L);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(nwctab), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (sendScope, sendContinuation) -> sendAction.send(sendContinuation));
                }
        return null;
    }

    // ActionInvoker case 4 (the mirror list's copy to missing servers: busy on, error cleared, the copy launched): waits for SuspendBlock kind 28, a suspend lambda no file holds and whose body no file shows (MediaCopyViewModel.findMissingServers fits its start; what it writes into the result and message states does not show). Built only by MirrorListContent, which only RelayListContent's list builder (its 18-argument constructor, which no file calls) builds.
    static Object case4(ActionInvoker self) {
        switch (this.caseIndex) {
            case 4: {
                CoroutineScope scope = (CoroutineScope) firstArg;
                MutableState busyState = (MutableState) secondArg;
                MutableState errorState = (MutableState) thirdArg;
                MediaCopyViewModel mediaCopyViewModel = (MediaCopyViewModel) sixthArg;
                String text = (String) fifthArg;
                MutableState resultState = (MutableState) fourthArg;
                // Marks the action busy and clears the previous error before the copy work is
                // launched.
                busyState.setValue(Boolean.TRUE);
                errorState.setValue(null);
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendBlock(mediaCopyViewModel, text, errorState, resultState, busyState, null, (byte) 28));
                return result;
            }
        }
        return null;
    }
}
