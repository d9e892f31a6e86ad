/*
 * Packs one of nine deferred UI actions into a single zero-argument function. Each constructor
 * stores a case number in caseIndex and spreads up to six arguments over the generic slots
 * firstArg to sixthArg. invoke switches on caseIndex, casts the slots back to the types that
 * constructor stored, and runs that action. The slot a value lands in differs per constructor, so
 * a case and its constructor must agree on the layout. Most cases update observable state or
 * launch coroutine work and return UnitResult.INSTANCE; case 2 returns an Integer position or
 * null, and case 5 returns a MenuState snapshot.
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

public final class ActionInvoker implements Function0 {
    /**
     * Chooses the branch in invoke; 8 and any other value outside 0 to 7 run the default branch.
     */
    public final byte caseIndex;
    public final Object firstArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object secondArg;
    public final Object thirdArg;

    @Override
    public final Object invoke() {
        // Shared scratch values: case 2 uses counter as a running list position and flag as the
        // constant 1, while case 6 uses counter to record a store change and flag to decide
        // re-registration.
        int counter = 0;
        int flag = 1;
        Unit result = Unit.INSTANCE;
        // Stays null unless case 2 finds an anchored position, so null means there is no scroll
        // target.
        Integer found = null;

        Object firstArg = this.firstArg;
        Object secondArg = this.secondArg;
        Object thirdArg = this.thirdArg;
        Object fourthArg = this.fourthArg;
        Object fifthArg = this.fifthArg;
        Object sixthArg = this.sixthArg;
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
            case 2: {
                FeedLayoutMode mode = (FeedLayoutMode) firstArg;
                ScrollAnchor anchor = (ScrollAnchor) fifthArg;
                State currentMode = (State) sixthArg;
                State threadedState = (MutableState) secondArg;
                State threadsState = (MutableState) thirdArg;
                State notesState = (MutableState) fourthArg;
                // Proceeds only when the requested mode differs from the current one and the
                // threaded flag agrees with whether the current mode is THREADED; otherwise null
                // is returned.
                if ((FeedLayoutMode) currentMode.getValue() != mode && (((Boolean) threadedState.getValue()).booleanValue() ? 1 : 0)
                        == ((FeedLayoutMode) currentMode.getValue() != FeedLayoutMode.THREADED ? 0 : flag)) {
                    if ((Boolean) threadedState.getValue()) {
                        List threads = (List) threadsState.getValue();
                        anchor.getClass();
                        threads.getClass();
                        // Index of the first thread whose root or any entry matches an anchored id.
                        for (String id : (List<String>) anchor.noteIds) {
                            // Each anchored id restarts the scan from the first thread, so the
                            // first anchor id found anywhere wins, not the earliest matching
                            // thread.
                            Iterator iterator = threads.iterator();
                            int threadIndex = 0;
                            while (true) {
                                if (!iterator.hasNext()) {
                                    threadIndex = -1;
                                    break;
                                }
                                FeedThread thread = (FeedThread) iterator.next();
                                // A root id match ends the scan at this thread without looking at
                                // its entries.
                                if (Intrinsics.areEqual(thread.getRootId(), id)) {
                                    break;
                                }
                                List<FeedThreadEntry> entries = thread.getEntries();
                                // Empty entry lists are skipped. A matching entry note id leaves
                                // the outer loop with threadIndex at this thread, while an
                                // exhausted iterator breaks only this block and moves on to the
                                // next thread.
                                search: {
                                    if (entries == null || !entries.isEmpty()) {
                                        Iterator<FeedThreadEntry> entryIterator = entries.iterator();
                                        do {
                                            if (!entryIterator.hasNext()) {
                                                break search;
                                            }
                                        } while (!Intrinsics.areEqual(entryIterator.next().getNote().getId(), id));
                                        break;
                                    }
                                }
                                threadIndex++;
                            }
                            if (threadIndex >= 0) {
                                return threadIndex;
                            }
                        }
                        return found;
                    }
                    // Flat mode works on note ids in list order, presized through
                    // CollectionUtils.sizeOrDefault with 10.
                    Iterable notes = (List) notesState.getValue();
                    ArrayList ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notes, 10));
                    for (FeedNote note : (Iterable<FeedNote>) notes) {
                        ids.add(note.getId());
                    }
                    anchor.getClass();
                    List anchorIds = anchor.noteIds;
                    if (!anchorIds.isEmpty()) {
                        // First position of each note id in the flat list.
                        HashMap positions = new HashMap<>(ids.size());
                        int size = ids.size();
                        int cursor = 0;
                        while (cursor < size) {
                            Object id = ids.get(cursor);
                            cursor++;
                            int next = counter + 1;
                            // Guards the running position against int overflow before it is
                            // stored.
                            if (counter < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // putIfAbsent keeps the first position of a repeated id: ids [a, b, a,
                            // c] give a=0, b=1, c=3.
                            positions.putIfAbsent((String) id, counter);
                            counter = next;
                        }
                        Iterator iterator = anchorIds.iterator();
                        Integer position;
                        // Returns the position of the first anchor id present in the map: with
                        // anchors [x, c, b] and the map above, x is missing and c gives 3.
                        do {
                            if (!iterator.hasNext()) {
                                return found;
                            }
                            position = (Integer) positions.get((String) iterator.next());
                        } while (position == null);
                        found = position;
                    }
                }
                return found;
            }
            // Case 3 waits in ActionInvokerWaiting.case3 for PublishViewModel, PostTarget, AccountStore, AccountLocks and PublishTask (no file builds this case).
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
            // Case 6: compose-runtime-saveable's SaveableHolder.update (rememberSaveable's saver, registry,
            // key, value and inputs refreshed, the registry entry registered again on a change), a copy
            // that stands in the library itself; no live file builds this case, so its copy is kept
            // here as comments.
            // case 6: {
            //     Session session = (Session) firstArg;
            //     MessageHandler callback = (MessageHandler) secondArg;
            //     androidx.compose.runtime.saveable.SaveableStateRegistry paymentRequest = (androidx.compose.runtime.saveable.SaveableStateRegistry) thirdArg;
            //     String invoice = (String) fifthArg;
            //     Object[] invoicePreview = (Object[]) sixthArg;
            //     // counter becomes 1 only when a different store is supplied.
            //     if (session.store != paymentRequest) {
            //         session.store = paymentRequest;
            //         counter = 1;
            //     }
            //     // flag stays 1 when the key changes and otherwise copies counter, so it is nonzero
            //     // when either the store or the key changed; the same store with the same key gives
            //     // 0.
            //     if (!Intrinsics.areEqual(session.key, invoice)) {
            //         session.key = invoice;
            //     } else {
            //         flag = counter;
            //     }
            //     session.handler = callback;
            //     session.value = fourthArg;
            //     session.inputs = invoicePreview;
            //     androidx.compose.runtime.saveable.SaveableStateRegistry.Entry entry = session.entry;
            //     // Only an existing registration is replaced on such a change: it is unregistered,
            //     // cleared and registered again after the new handler, value and inputs have been
            //     // stored.
            //     if (entry != null && flag != 0) {
            //         entry.unregister();
            //         session.entry = null;
            //         session.register();
            //     }
            //     return result;
            // }
            case 7: {
                MutableState visibleState = (MutableState) secondArg;
                String text = (String) fifthArg;
                ClipboardManager clipboard = (ClipboardManager) firstArg;
                ToastManager toasts = (ToastManager) fourthArg;
                CoroutineScope scope = (CoroutineScope) sixthArg;
                MutableState messageState = (MutableState) thirdArg;
                // Hides the element first, then copies the text, leaving toasts and messages to
                // the clipboard helper.
                visibleState.setValue(Boolean.FALSE);
                VaultStatusKt.copyAddress(text, clipboard, toasts, scope, messageState);
                return result;
            }
            default: {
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
                return result;
            }
        }
    }

    /**
     * Default-branch constructor; caseIndex 8 is not matched by any case label.
     */
    public ActionInvoker(NwcSettingsViewModel nwcSettingsViewModel, LNURLPayResponse lNURLPayResponse, SelectionDetail selectionDetail, String str, MutableState mutableState, MutableState mutableState2) {
        this.caseIndex = (byte) 8;
        this.firstArg = nwcSettingsViewModel;
        this.fourthArg = lNURLPayResponse;
        this.sixthArg = selectionDetail;
        this.fifthArg = str;
        this.secondArg = mutableState;
        this.thirdArg = mutableState2;
    }

    /**
     * Case 4 layout: the copy view model sits in the sixth slot and the result state in the
     * fourth.
     */
    public ActionInvoker(CoroutineScope coroutineScope3, MutableState mutableState, MutableState mutableState2, MediaCopyViewModel mediaCopyViewModel, String str, MutableState mutableState3) {
        this.caseIndex = (byte) 4;
        this.firstArg = coroutineScope3;
        this.secondArg = mutableState;
        this.thirdArg = mutableState2;
        this.sixthArg = mediaCopyViewModel;
        this.fifthArg = str;
        this.fourthArg = mutableState3;
    }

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

    /**
     * Case 7 layout: the clipboard goes first and the visibility state second.
     */
    public ActionInvoker(MutableState mutableState, String str, ClipboardManager clipboardHolder, ToastManager toastManager, CoroutineScope coroutineScope3, MutableState mutableState2) {
        this.caseIndex = (byte) 7;
        this.secondArg = mutableState;
        this.fifthArg = str;
        this.firstArg = clipboardHolder;
        this.fourthArg = toastManager;
        this.sixthArg = coroutineScope3;
        this.thirdArg = mutableState2;
    }

    // The case-6 constructor (SaveableHolder.update's arguments), kept as comments with its case.
    // /**
    //  * Case 6 layout: the value written to session.value goes in the fourth slot and the inputs
    //  * array in the sixth.
    //  */
    // public ActionInvoker(Session session, MessageHandler messageHandler, androidx.compose.runtime.saveable.SaveableStateRegistry paymentRequest, String deviceCode, Object coroutineError, Object[] urlCallback) {
    //     this.caseIndex = (byte) 6;
    //     this.firstArg = session;
    //     this.secondArg = messageHandler;
    //     this.thirdArg = paymentRequest;
    //     this.fifthArg = deviceCode;
    //     this.fourthArg = coroutineError;
    //     this.sixthArg = urlCallback;
    // }

    /**
     * General constructor that takes the case number directly. It is the only way to build cases 1
     * and 3, whose branches read the slots in the order given here.
     */
    public ActionInvoker(byte caseIndex, MutableState secondArg, MutableState thirdArg, Object firstArg, Object fourthArg, Object fifthArg, Object sixthArg) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.sixthArg = sixthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    public ActionInvoker(
            Context context,
            MutableState pendingState,
            String callerLabel,
            AccountLoginController pin,
            MutableState invokeSecretPayload,
            MutableState spinnerState) {

        // Case 0 layout: context first, pending message second, secret payload third, spinner
        // fourth, label fifth, controller sixth.
        caseIndex = 0;
    this.firstArg = context;
    this.secondArg = pendingState;
    this.fifthArg = callerLabel;
    this.sixthArg = pin;
    this.thirdArg = invokeSecretPayload;
    this.fourthArg = spinnerState;
    }

    /**
     * Case 2 layout: target mode first, the threaded flag and the thread and note lists second to
     * fourth, anchor fifth, current mode sixth.
     */
    public ActionInvoker(FeedLayoutMode feedLayoutMode, ScrollAnchor v15, State state, MutableState secondMenu, MutableState firstMenu, MutableState visible1) {
        this.caseIndex = (byte) 2;
        this.firstArg = feedLayoutMode;
        this.fifthArg = v15;
        this.sixthArg = state;
        this.secondArg = secondMenu;
        this.thirdArg = firstMenu;
        this.fourthArg = visible1;
    }

}
