/*
 * Collects raw relay text frames for one subscription id and drops every frame once the manager's
 * activeSubId has moved on. Variant 0 holds a CompletionSignal: it handles EVENT frames inline and
 * completes the signal on EOSE, or on CLOSED when no reconnect is under way. Variant 1 holds a
 * coroutine scope: it launches EVENT handling on the default dispatcher and processes all other
 * frames inline. Both variants pass non-EVENT frames to RelayMessages.handleControl.
 */
package unnamed;

import kotlin.text.StringsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;

public final class RelayMessageHandler5 implements FlowCollector {
    public final byte variant;
    public final DirectMessageManager manager;
    public final int subId;
    public final RelayLink connection;
    public final RelayClient2 client;
    public final Object target;

    public RelayMessageHandler5(DirectMessageManager relay, int subId, CoroutineScope scope, RelayLink connection, RelayClient2 client) {
        // The constructor that is used fixes both variant and the type held in target: 1 for a
        // CoroutineScope3 and 0 for a CompletionSignal. emit casts target to match.
        variant = 1;
        this.manager = relay;
        this.subId = subId;
        this.target = scope;
        this.connection = connection;
        this.client = client;
    }

    public RelayMessageHandler5(DirectMessageManager relay, int subId, RelayLink connection, RelayClient2 client, CompletableDeferred signal) {
        variant = 0;
        this.manager = relay;
        this.subId = subId;
        this.connection = connection;
        this.client = client;
        this.target = signal;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        byte type = this.variant;
        int recentlyRetried = 0;
        switch (type) {
            case 0: {
                String message = (String) value;
                Object result;
                // Frames for a superseded subscription are dropped without touching the signal.
                if (this.manager.generation != this.subId) {
                    result = Unit.INSTANCE;
                } else {
                    boolean isEvent = StringsKt.startsWith(message, "[\"EVENT\"", false);
                    DirectMessageManager relay = this.manager;
                    if (isEvent) {
                        result = RelayMessages.handleEvent(relay, message, this.subId, continuation);
                        // handleEvent may suspend. The suspension marker is returned as is so the
                        // caller suspends, and any other result becomes the unit value.
                        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            result = Unit.INSTANCE;
                        }
                    } else {
                        RelayMessages.handleControl(relay, message, this.connection, this.client);
                        // These checks run after handleControl. EOSE completes the signal at once,
                        // while CLOSED completes it only when the checks below allow it.
                        if (!StringsKt.startsWith(message, "[\"EOSE\"", false)) {
                            if (StringsKt.startsWith(message, "[\"CLOSED\"", false)) {
                                RelayLink group = this.connection;
                                int stopped;
                                // Each read of the connection state happens under the group's
                                // monitor in a separate block, so the state may change between
                                // checks.
                                synchronized (group) {
                                    RelayLinkState state = (RelayLinkState) group.state;
                                    // stopped is 1 when the status is idle or failed, and in that
                                    // case nothing is completed.
                                    stopped = !state.status.equals(IdleStatus.INSTANCE) && !(state.status instanceof FailedStatus) ? 0 : 1;
                                }
                                if (stopped == 0) {
                                    RelayLink group2 = this.connection;
                                    int resubscribing;
                                    synchronized (group2) {
                                        RelayLinkState state = (RelayLinkState) group2.state;
                                        // An active, connected state with pending entries and no
                                        // error counts as resubscribing, and it also leaves the
                                        // signal open.
                                        resubscribing = state.active && state.status.equals(ConnectedStatus.INSTANCE)
                                                && !state.pending.isEmpty() && state.error == null ? 1 : 0;
                                    }
                                    if (resubscribing == 0) {
                                        RelayLink group3 = this.connection;
                                        synchronized (group3) {
                                            // A reconnect within the last 8000 clock units counts
                                            // as recent and keeps the signal open; for example, a
                                            // reconnect at 10000 with the clock at 15000 is
                                            // recent. A lastReconnectAt of 0 or less means there
                                            // was no reconnect.
                                            if (group3.lastReconnectAt > 0L
                                                    && ((Number) ((Function0) group3.clock).invoke()).longValue() - group3.lastReconnectAt < 8000L) {
                                                recentlyRetried = 1;
                                            }
                                        }
                                        if (recentlyRetried == 0) {
                                            ((CompletableDeferred) this.target).complete(Unit.INSTANCE);
                                        }
                                    }
                                }
                            }
                        } else {
                            ((CompletableDeferred) this.target).complete(Unit.INSTANCE);
                        }
                        result = Unit.INSTANCE;
                    }
                }
                return result;
            }
            default: {
                String message = (String) value;
                Unit unit = Unit.INSTANCE;
                DirectMessageManager relay = this.manager;
                int activeSubId = relay.generation;
                int subId = this.subId;
                if (activeSubId == subId) {
                    if (StringsKt.startsWith(message, "[\"EVENT\"", false)) {
                        // EVENT frames are handled in a coroutine launched in the stored scope, so
                        // emit returns without waiting for them.
                        BuildersKt.launch((CoroutineScope) this.target, Dispatchers.getDefault(), CoroutineStart.DEFAULT,
                                new EventDispatchTask(relay, message, subId, null, (byte) 1));
                    } else {
                        RelayMessages.handleControl(relay, message, this.connection, this.client);
                    }
                }
                return unit;
            }
        }
    }
}
