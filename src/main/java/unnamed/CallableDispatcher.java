/*
 * Gathers one-argument method references into a single UnaryFunction. Each instance holds a
 * receiver, passed to BoundFunction with the method's name and signature, and a kind byte that
 * invoke switches on to cast the receiver and argument and call the matching member. Most branches
 * push a string or value into view-model state, such as onboarding inputs, search query and
 * filter, vault chip selection and dashboard mode, and then return UnitValue.INSTANCE. A few
 * return a real value: the bridge calls, the account comparison, key normalization and the
 * key-event branch's handled flag. kind is fixed at construction, so a given instance always takes
 * the same branch.
 */
package unnamed;

import androidx.compose.foundation.text.TextFieldKeyInput;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.Job;

import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.KeyEvent;

import com.jaldafen.data.model.SearchFilter;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultAccountChips;
import com.jaldafen.data.model.VaultMode;
import com.jaldafen.fips.FipsBridge;
import com.jaldafen.relay.HavenBridge;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** Bound method reference; {@link #kind} selects which receiver method is called. */
public final class CallableDispatcher extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 through 28 each have a case, and any other value
     * falls into the default branch, which behaves exactly like 28.
     */
    public final byte kind;

    /**
     * Builds the decodeNpub reference on a HavenBridge with arity 1 and flags 0. kind is set to 21
     * so invoke routes to the decodeNpub case.
     */
    public CallableDispatcher(HavenBridge bridge) {
        super(1, bridge, HavenBridge.class, "decodeNpub", "decodeNpub(Ljava/lang/String;)Ljava/lang/String;", 0);
        kind = 21;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts both the argument and the receiver without checking them first. An
        // instance whose stored kind doesn't match the runtime types throws ClassCastException on
        // the first invoke.
        byte kind = this.kind;
        // Only the key-event case (18) ever changes or returns this flag. Every other case returns
        // its own value.
        boolean handled = true;
        switch (kind) {
            case 0: {
                String s = (String) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                // Stores the raw text in the npub input flow with no validation. Cases 2 and 3 do
                // the same for the nsec and passphrase inputs.
                MutableStateFlow flow = receiver.npubState;
                flow.setValue(s);
                return Unit.INSTANCE;
            }
            case 1: {
                String s = (String) obj;
                return ((FipsBridge) this.receiver).ingress(s);
            }
            case 2: {
                String s = (String) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                MutableStateFlow flow = receiver.nsecState;
                flow.setValue(s);
                return Unit.INSTANCE;
            }
            case 3: {
                String s = (String) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                MutableStateFlow flow = receiver.passphraseState;
                flow.setValue(s);
                return Unit.INSTANCE;
            }
            case 4: {
                SearchFilter filter = (SearchFilter) obj;
                ((SearchViewModel) this.receiver).setSearchFilter(filter);
                return Unit.INSTANCE;
            }
            case 5: {
                String s = (String) obj;
                ((SearchViewModel) this.receiver).setQuery(s);
                return Unit.INSTANCE;
            }
            case 6: {
                String s = (String) obj;
                SearchViewModel receiver = (SearchViewModel) this.receiver;
                // Starts the search asynchronously in the view model's scope, so invoke returns
                // before any result exists. The task captures the query string s.
                BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchTask(receiver, s, null, (byte) 0));
                return Unit.INSTANCE;
            }
            // Kind 7 waits in CallableDispatcherWaiting.case7 for SearchViewModel.clipboard and SearchViewModel.context (no file builds this kind).
            // Kind 8 waits in CallableDispatcherWaiting.case8 for SearchViewModel.accountStore (no file builds this kind).
            case 9: {
                boolean booleanValue = (Boolean) obj;
                // VaultListViewModel::setAutoStartRelay (VaultRelayContent's switch): the flag goes
                // into the config through the store's applyUpdate instead of changing state directly.
                VaultListViewModel receiver = (VaultListViewModel) this.receiver;
                receiver.repository.applyUpdate(ConfigFlagUpdates.autoStartRelay(booleanValue));
                return Unit.INSTANCE;
            }
            case 10: {
                RelayOption option = (RelayOption) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                // Changing the relay option resets the whole relay and server part of onboarding.
                // The receiver's jobs are cancelled first. Then every status, info value, pending
                // server and connection, text input and the server error are cleared. Only after
                // that is the new option stored and the step moved back to RELAY_CHOICE.
                OnboardingJobs.cancel(receiver, null);
                receiver.relayStatus.setValue(null);
                receiver.relayInfo.setValue(null);
                receiver.serverStatus.setValue(null);
                receiver.pendingServer = null;
                receiver.pendingConnection = null;
                receiver.serverInfo.setValue(null);
                receiver.relayUrlState.setValue("");
                receiver.relayNameInput.setValue("");
                receiver.serverUrlInput.setValue("");
                receiver.serverUserInput.setValue("");
                receiver.serverPasswordInput.setValue("");
                receiver.keyErrorState.setValue(null);
                SessionCache cache = SessionCache.INSTANCE;
                // SessionCache.entries is a static field, so replacing it with the empty
                // collection clears the entries for every user of the cache, not only this view
                // model.
                SessionCache.entries = kotlin.collections.CollectionsKt.emptyList();
                receiver.relayOption.setValue(option);
                receiver.stepState.setValue(AuthScreen.RELAY_CHOICE);
                return Unit.INSTANCE;
            }
            case 11: {
                // Cases 11 through 15 all pass the string to InputHandler.onInput. They differ
                // only in the kind the instance was built with.
                String s = (String) obj;
                ((InputHandler) this.receiver).onInput(s);
                return Unit.INSTANCE;
            }
            case 12: {
                String s = (String) obj;
                ((InputHandler) this.receiver).onInput(s);
                return Unit.INSTANCE;
            }
            case 13: {
                String s = (String) obj;
                ((InputHandler) this.receiver).onInput(s);
                return Unit.INSTANCE;
            }
            case 14: {
                String s = (String) obj;
                ((InputHandler) this.receiver).onInput(s);
                return Unit.INSTANCE;
            }
            case 15: {
                String s = (String) obj;
                ((InputHandler) this.receiver).onInput(s);
                return Unit.INSTANCE;
            }
            // Kind 16 waits in CallableDispatcherWaiting.case16 for GestureNode, GestureHandler, GestureLocals, NodeLocals, OffsetCallback and HandlerTask (no file builds this kind).
            case 17: {
                Function1 callback = (Function1) obj;
                ((CallbackRegistry) this.receiver).callbacks.add(callback);
                return Unit.INSTANCE;
            }
            // Kind 18: compose-foundation's TextFieldKeyInput key handling (a typed key through the dead-key
            // combiner, then the platform key mapping to edit commands), which stands in the library itself;
            // no file builds this kind, so its copy is kept here as comments.
            // case 18: {
            //     // Handles a hardware key for a text field and returns a Boolean saying whether the
            //     // key was consumed. A typed key goes through the dead-key combiner first. If the
            //     // combiner produces no code point, the event falls through to the default key
            //     // mapping.
            //     KeyEvent event = ((KeyEventHolder) obj).nativeEvent;
            //     TextFieldKeyInput receiver = (TextFieldKeyInput) this.receiver;
            //     ColumnState column = receiver.preferredColumn;
            //     boolean editable = receiver.getEditable();
            //     CommitTextCommand command;
            //     Integer codePoint;
            //     // A typed key becomes a single commit-text command
            //     if (KeyEvents.isTypedEvent(event) && (codePoint = receiver.deadKeyCombiner.consume(event)) != null) {
            //         int intValue = codePoint;
            //         // appendCodePoint writes a supplementary code point as a surrogate pair, so
            //         // the committed string can be two chars long. For example, code point 0x1F600
            //         // produces two chars.
            //         String s = new StringBuilder().appendCodePoint(intValue).toString();
            //         command = new CommitTextCommand(s, 1);
            //     } else {
            //         command = null;
            //     }
            //     if (command != null) {
            //         if (editable) {
            //             // Applies the commit, then clears the preferred column's cached x. This
            //             // way the next vertical move starts from the new caret position instead of
            //             // a stale column.
            //             receiver.applyCommands(kotlin.collections.CollectionsKt.listOf(command));
            //             column.cachedX = null;
            //         } else {
            //             // A typed character on a non-editable field returns false, meaning not
            //             // handled.
            //             handled = false;
            //         }
            //     } else if (KeyEventTypes.getType(event) == 2) {
            //         KeyCommand keyCommand = KeyMapping.DEFAULT.map(event);
            //         // A command that edits text runs only when the field is editable. Commands
            //         // that don't edit text run either way.
            //         if (keyCommand != null && (!keyCommand.editsText || editable)) {
            //             // consumed starts as true, and the action may clear it. Its final value is
            //             // what this case returns.
            //             BooleanHolder consumed = new BooleanHolder();
            //             consumed.value = true;
            //             KeyCommandAction action = new KeyCommandAction(keyCommand, receiver, consumed);
            //             TextValue value;
            //             // The edit state is built from the current value, offset mapping, layout
            //             // and preferred column. The action changes this state, never value itself.
            //             TextEditState state = new TextEditState(value = receiver.getValue(), receiver.getOffsetMapping(), receiver.layoutState.getLayout(), column);
            //             action.invoke(state);
            //             // onValueChange is called only when the selection or the annotated text
            //             // actually differs from the original value, so a command with no effect
            //             // sends no update.
            //             if (!TextRanges.selectionEquals(state.selection, value.selection) || !Intrinsics.areEqual(state.text, value.annotatedText)) {
            //                 receiver.onValueChange.invoke(TextValue.copy(value, state.text, state.selection, 4));
            //             }
            //             // forceSnapshot is set for every mapped command that runs, whether or not
            //             // it changed the text.
            //             receiver.undoState.forceSnapshot = true;
            //             handled = consumed.value;
            //         } else {
            //             handled = false;
            //         }
            //     } else {
            //         handled = false;
            //     }
            //     return handled;
            // }
            // Kind 19 waits in CallableDispatcherWaiting.case19 for NoteThreadViewModel (no file builds this kind).
            // Kind 20 waits in CallableDispatcherWaiting.case20 for NoteThreadViewModel (no file builds this kind).
            case 21: {
                String s = (String) obj;
                return ((HavenBridge) this.receiver).decodeNpub(s);
            }
            case 22: {
                String s = (String) obj;
                OnboardingHelpers.applyInput((OnboardingViewModel) this.receiver, s);
                return Unit.INSTANCE;
            }
            case 23: {
                String s = (String) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                MutableStateFlow flow = receiver.serverPasswordInput;
                flow.setValue(s);
                receiver.keyErrorState.setValue(null);
                return Unit.INSTANCE;
            }
            case 24: {
                String s = (String) obj;
                OnboardingViewModel receiver = (OnboardingViewModel) this.receiver;
                MutableStateFlow flow = receiver.serverUserInput;
                flow.setValue(s);
                receiver.keyErrorState.setValue(null);
                return Unit.INSTANCE;
            }
            case 25: {
                // VaultActivityRepository::pickAccountChip (VaultActivityContent's chip bar): marks
                // the accounts under the chosen chip as seen. Then it either selects the chip at
                // once or parks it until a read is done.
                VaultAccountChip chip = (VaultAccountChip) obj;
                VaultActivityRepository receiver = (VaultActivityRepository) this.receiver;
                // This is the active account. The loop skips it, so its entry in the last-seen map
                // is left as it was.
                String value = (String) receiver.getOwnPubkeyState().getValue();
                // Current time truncated to whole seconds. For example, 5999 ms becomes 5.
                long now = System.currentTimeMillis() / 1000L;
                MutableStateFlow lastSeenFlow = receiver.lastSeen;
                // The loop edits the map returned by toMutableMap, and the result is published
                // through updateState once, after the loop.
                Map map = kotlin.collections.MapsKt.toMutableMap((Map) lastSeenFlow.getValue());
                VaultAccountChips chips = VaultAccountChips.INSTANCE;
                List accounts = (List) receiver.getAccountNpubs().getValue();
                for (Iterator iterator = chips.accounts(chip, accounts).iterator(); iterator.hasNext();) {
                    String account = (String) iterator.next();
                    if (!Intrinsics.areEqual(account, value)) {
                        // markSeen stores now as the account's seen time and gives the one before.
                        long seenAt = receiver.markSeen(now, account);
                        // A last-read time of 0 or less falls back to now, so every account
                        // written here gets a positive timestamp.
                        if (seenAt <= 0L) {
                            seenAt = now;
                        }
                        map.put(account, seenAt);
                    }
                }
                lastSeenFlow.setValue(map);
                // needsRead decides using the chip, the accounts list, the active account and the
                // keys of the loaded accounts. If it returns true, the chip goes into pendingChip and
                // a read is requested for it (loadChip). Otherwise the chip is selected at once and
                // loadChip receives null.
                if (VaultAccountChips.INSTANCE.needsRead(chip, accounts, value,
                        ((Map) receiver.getKnownAccountsState().getValue()).keySet())) {
                    MutableStateFlow pending = receiver.getPendingChipState();
                    pending.setValue(chip);
                    receiver.loadChip(chip);
                } else {
                    receiver.selectChip(chip);
                    receiver.loadChip(null);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                // Stores the default chip for the current account as null, and reloads the
                // dashboard feed only when the selection actually changes.
                VaultAccountChip chip = (VaultAccountChip) obj;
                VaultViewModel receiver = (VaultViewModel) this.receiver;
                MutableStateFlow selected = receiver.getSelectedAccountChip();
                String account = receiver.getNostrService().ownerPubkey();
                // The default chip is stored as no selection
                if (VaultAccountChips.INSTANCE.isDefault(chip, account)) {
                    chip = null;
                }
                // Choosing the chip that is already selected does nothing: no clear, no cancel, no
                // reload.
                if (!Intrinsics.areEqual(chip, selected.getValue())) {
                    selected.setValue(chip);
                    // The feed is cleared and any previous load job cancelled before the new load
                    // is launched.
                    VaultSupport.clearFeed(receiver);
                    Job loadJob = receiver.loadJob;
                    if (loadJob != null) {
                        loadJob.cancel(null);
                    }
                    // The generation is incremented before the launch, so the new task gets a
                    // number different from every earlier one. For example, it goes from 3 to 4.
                    int generation = receiver.getLoadGeneration().incrementAndGet();
                    receiver.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(receiver), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadFeedTask(receiver, generation, null, (byte) 0));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                String s = (String) obj;
                // Returns the normalized key string rather than Unit: NostrService::npubToHex, the
                // static decodeNpub (as NoteActionRouter 22 calls it for FeedController2.npubToHex).
                return NostrService.decodeNpub(s);
            }
            case 28: {
                VaultMode mode = (VaultMode) obj;
                ((VaultViewModel) this.receiver).applyMode(mode);
                return Unit.INSTANCE;
            }
            // Any kind without its own case, including negative values and 29 and above, behaves
            // exactly like 28.
            default: {
                VaultMode mode = (VaultMode) obj;
                ((VaultViewModel) this.receiver).applyMode(mode);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * General constructor. The first six arguments describe the referenced method and go to
     * BoundFunction, and kind picks the branch used by invoke.
     */
    public CallableDispatcher(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
