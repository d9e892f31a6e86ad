/*
 * Routes okhttp WebSocket callbacks to one of four owners chosen by kind: 0 a RelaySocketClient, 1
 * a CompletableDeferred used as a probe, 2 a SocketSinks holding an open signal and a message
 * stream, and 3 a RelayClient2. In onFailure and onMessage any other kind value is also treated as
 * RelayClient2. For
 * RelayClient2, an open marks it CONNECTED, registers it and starts a monitor job, messages
 * refresh lastActivity and are forwarded, and a close or failure detaches the socket under the
 * client's lock. A failure that carries an HTTP status also records a per-host hold in
 * BackoffTracker's shared map.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** WebSocket listener whose callbacks act on [owner] according to [kind]. */
public final class RelayWebSocketListener extends WebSocketListener {
    /**
     * Chooses the branch in every callback; owner must be of the class that branch casts to, or a
     * ClassCastException is thrown.
     */
    public final byte kind;
    public final Object owner;

    public RelayWebSocketListener(Object owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClosed(WebSocket im, int code, String str) {
        // Kind 0 shuts the client down, kind 2 completes the message stream without an error, and
        // kind 3 detaches the client; kind 1 falls through to the base class.
        switch (this.kind) {
            case 0:
                ((RelaySocketClient) this.owner).closeChannels();
                return;
            case 2:
                ((SocketSinks) this.owner).messages.close(null);
                return;
            case 3: {
                RelayClient2 relayClient2 = (RelayClient2) this.owner;
                synchronized (relayClient2.lock) {
                    // A newer socket has replaced this one.
                    if (relayClient2.socket != im) return;
                    // Clearing socket inside the lock makes every later callback from this socket
                    // fail the identity check above.
                    relayClient2.socket = null;
                    if (relayClient2.persistent) {
                        ConcurrentHashMap concurrentHashMap = RelayClient2.clients;
                        // The two-argument remove drops the entry only while it still maps to this
                        // client, so a different client registered under the same normalized URL
                        // is left in place.
                        concurrentHashMap.remove(RelayUrlUtils.normalizeUrl(relayClient2.relayUrl), relayClient2);
                    }
                }
                MutableStateFlow state = relayClient2.connectionState;
                state.setValue(RelayStatus2.DISCONNECTED);
                relayClient2.cleanup();
                return;
            }
            default:
                super.onClosed(im, code, str);
                return;
        }
    }

    @Override
    public void onClosing(WebSocket im, int i, String str) {
        // i is the close code and str the reason; every handled kind answers with a normal 1000
        // close.
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0: {
                RelaySocketClient relaySocketClient = (RelaySocketClient) obj;
                im.close(1000, null);
                relaySocketClient.closeChannels();
                return;
            }
            case 2: {
                SocketSinks socketSinks = (SocketSinks) obj;
                im.close(1000, null);
                // Example: code 1001 with reason "going away" gives "closed by relay (1001: going
                // away)", and a null or blank reason gives "closed by relay (1001)".
                StringBuilder sb = new StringBuilder("closed by relay (");
                sb.append(i);
                sb.append((str == null || StringsKt.isBlank(str)) ? "" : ": ".concat(str));
                sb.append(")");
                IOException iOException = new IOException(sb.toString());
                // One exception both fails a pending open and cancels the message stream, so
                // waiters on either side see the relay's close reason.
                socketSinks.openSignal.completeExceptionally(iOException);
                socketSinks.messages.close(iOException);
                return;
            }
            case 3:
                im.close(1000, null);
                return;
            default:
                super.onClosing(im, i, str);
                return;
        }
    }

    @Override
    public final void onFailure(WebSocket im, Throwable th, Response httpRequest2) {
        Integer numValueOf = null;
        byte b = this.kind;
        Object obj = this.owner;
        switch (b) {
            case 0:
                ((RelaySocketClient) obj).closeChannels();
                return;
            case 1:
                // The status is null when no HTTP response comes with the failure.
                if (httpRequest2 != null) {
                    numValueOf = Integer.valueOf(httpRequest2.code());
                } else {
                    numValueOf = null;
                }
                ((CompletableDeferred) obj).completeExceptionally(new ResponseFailure(numValueOf, th));
                return;
            case 2: {
                SocketSinks socketSinks = (SocketSinks) obj;
                String strPrefixed;
                // Message preference: the HTTP status when a response exists, else the throwable's
                // non-blank message, else its simple class name, such as "SocketTimeoutException".
                if (httpRequest2 != null) {
                    strPrefixed = "HTTP " + httpRequest2.code();
                } else {
                    String message = th.getMessage();
                    if (message != null && !StringsKt.isBlank(message)) {
                        strPrefixed = th.getMessage();
                    } else {
                        strPrefixed = th.getClass().getSimpleName();
                    }
                }
                IOException iOException = new IOException(strPrefixed);
                socketSinks.openSignal.completeExceptionally(iOException);
                socketSinks.messages.close(iOException);
                return;
            }
            default: {
                RelayClient2 relayClient2 = (RelayClient2) obj;
                Log.w("WebSocketClient", "WebSocket failure (" + relayClient2.relayUrl + "): " + th.getMessage());
                synchronized (relayClient2.lock) {
                    // Same stale-socket guard as the close path: a failure on a replaced socket is
                    // logged but changes nothing else.
                    if (relayClient2.socket != im) return;
                    relayClient2.socket = null;
                    if (relayClient2.persistent) {
                        ConcurrentHashMap concurrentHashMap = RelayClient2.clients;
                        concurrentHashMap.remove(RelayUrlUtils.normalizeUrl(relayClient2.relayUrl), relayClient2);
                    }
                }
                th.getMessage();
                MutableStateFlow state = relayClient2.connectionState;
                state.setValue(RelayStatus2.DISCONNECTED);
                if (httpRequest2 != null) {
                    numValueOf = httpRequest2.code();
                }
                // Three cases. No response (numValueOf null) records nothing, 429 takes the
                // rate-limit branch, and any other status except 101 takes the short backoff.
                if (numValueOf == null || numValueOf.intValue() != 429) {
                    // Any other HTTP answer except 101 holds the host for a short, growing delay.
                    if (numValueOf != null && numValueOf.intValue() != 101) {
                        BackoffTracker tracker = BackoffTracker.gate;
                        String str = relayClient2.relayUrl;
                        long currentTimeMillis = System.currentTimeMillis();
                        long hold;
                        synchronized (tracker) {
                            // Exempt URLs get a zero hold and leave the map untouched, so no
                            // warning is logged.
                            if (RelayUrlPolicy.isExempt(str)) {
                                hold = 0L;
                            } else {
                                String strHostKey = BackoffTracker.hostKey(str);
                                HashMap map = BackoffTracker.positions;
                                TimedPosition timedPosition = (TimedPosition) map.get(strHostKey);
                                int failures;
                                // timeUs holds the previous hold-until time. Earlier failures
                                // count only while that hold is still running or ended at most 30
                                // minutes (1,800,000 ms) ago; a longer gap restarts the count at
                                // 0.
                                if (timedPosition != null && currentTimeMillis - timedPosition.timeSinceStartMs <= 1800000L) {
                                    failures = timedPosition.number;
                                } else {
                                    failures = 0;
                                }
                                int nextFailures = failures + 1;
                                // The delay index is capped at 2, so the third and every later
                                // failure in a row use the last delay. max keeps a later
                                // hold-until that is already stored, such as one from a 429, from
                                // being shortened.
                                long jMax = Math.max(BackoffTracker.backoffDelays[failures > 2 ? 2 : failures] + currentTimeMillis, timedPosition != null ? timedPosition.timeSinceStartMs : 0L);
                                // The 429 strike count in index is carried over unchanged; only
                                // the failure count and the hold-until time change.
                                map.put(strHostKey, new TimedPosition(timedPosition != null ? timedPosition.index : 0, nextFailures, jMax));
                                hold = jMax - currentTimeMillis;
                            }
                        }
                        if (hold > 0L) {
                            Log.w("WebSocketClient", numValueOf + " from " + relayClient2.relayUrl + ", holding the host for " + (hold / 1000L) + "s");
                        }
                    }
                } else {
                    // Rate limited: hold the host for an hour, doubling per strike up to 12 hours.
                    BackoffTracker tracker = BackoffTracker.gate;
                    String str2 = relayClient2.relayUrl;
                    long currentTimeMillis = System.currentTimeMillis();
                    long hold;
                    synchronized (tracker) {
                        String strHostKey2 = BackoffTracker.hostKey(str2);
                        HashMap map2 = BackoffTracker.positions;
                        TimedPosition timedPosition2 = (TimedPosition) map2.get(strHostKey2);
                        int strikes;
                        if (timedPosition2 != null) {
                            // Strikes are read from index with no time window, unlike the failure
                            // count in the other branch.
                            strikes = timedPosition2.index;
                        } else {
                            strikes = 0;
                        }
                        int nextStrikes = strikes + 1;
                        // Worked values: strikes 0, 1, 2 and 3 give 1, 2, 4 and 8 hours; 4 or more
                        // gives 16 hours, which the cap below cuts to 12.
                        hold = 3600000L << (strikes > 4 ? 4 : strikes);
                        if (hold > 43200000L) {
                            hold = 43200000L;
                        }
                        long until = currentTimeMillis + hold;
                        TimedPosition timedPosition3;
                        // The failure count is kept from the existing entry while the strike count
                        // grows by one. This hold replaces any earlier hold-until time instead of
                        // taking the maximum.
                        map2.put(strHostKey2, new TimedPosition(nextStrikes, (timedPosition3 = (TimedPosition) map2.get(strHostKey2)) != null ? timedPosition3.number : 0, until));
                    }
                    Log.w("WebSocketClient", "429 from " + relayClient2.relayUrl + ", holding the host for " + (hold / 60000L) + " min");
                    relayClient2.retryDelay = 10;
                }
                // Cleanup runs after every failure on the current socket, including those that
                // recorded no hold.
                relayClient2.cleanup();
                return;
            }
        }
    }

    @Override
    public final void onMessage(WebSocket im, String str) {
        switch (this.kind) {
            case 0: {
                RelaySocketClient relaySocketClient = (RelaySocketClient) this.owner;
                Object parsed;
                try {
                    // Parses str as JSON. Anything that is not a JSON array, and any parse error,
                    // ends up as null, and the message is dropped.
                    JsonElement element = Json.Default.parseToJsonElement(str);
                    if (element instanceof JsonArray) {
                        parsed = (JsonArray) element;
                    } else {
                        parsed = null;
                    }
                } catch (Throwable th) {
                    parsed = kotlin.ResultKt.createFailure(th);
                }
                if (parsed instanceof Result.Failure) {
                    parsed = null;
                }
                JsonArray array = (JsonArray) parsed;
                if (array != null) {
                    // An "AUTH" message passes its second element to closeSignal as the challenge
                    // and is not forwarded; if that element is missing, nothing is emitted.
                    if (Intrinsics.areEqual(RelayConnectionCompanion.stringAt(array, 0), "AUTH")) {
                        String challenge = RelayConnectionCompanion.stringAt(array, 1);
                        if (challenge != null) {
                            relaySocketClient.getCloseSignal().complete(challenge);
                            return;
                        }
                        return;
                    }
                    relaySocketClient.getEventChannel().offer(array);
                    return;
                }
                return;
            }
            case 1:
                ((CompletableDeferred) this.owner).complete(System.nanoTime());
                return;
            case 2:
                ((SocketSinks) this.owner).messages.offer(str);
                return;
            default: {
                RelayClient2 relayClient2 = (RelayClient2) this.owner;
                // Messages from a socket that is no longer current are ignored and do not refresh
                // lastActivity.
                if (relayClient2.isCurrent(im)) {
                    relayClient2.lastActivity = System.currentTimeMillis();
                    // Answers to the watchdog subscriptions are not forwarded; an EOSE closes that subscription.
                    if (!StringsKt.startsWith(str, "[\"EOSE\",\"nv-wd-", false) && !StringsKt.startsWith(str, "[\"CLOSED\",\"nv-wd-", false)) {
                        relayClient2.inbound.tryEmit(str);
                    } else if (StringsKt.startsWith(str, "[\"EOSE\"", false)) {
                        // Example: ["EOSE","nv-wd-7"] leaves nv-wd-7"] after the first ",", the id
                        // nv-wd-7 is taken up to the next quote, and ["CLOSE","nv-wd-7"] is sent
                        // on the same socket.
                        String rest = StringsKt.substringAfter(str, ",\"", str);
                        im.send("[\"CLOSE\",\"" + StringsKt.substringBefore(rest, '"', rest) + "\"]");
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onOpen(WebSocket im, Response httpRequest2) {
        switch (this.kind) {
            case 1:
                // Asks for one kind-0 event; the first message that arrives afterwards makes
                // onMessage emit a timestamp to the LoadJob.
                im.send("[\"REQ\",\"nv-probe\",{\"kinds\":[0],\"limit\":1}]");
                return;
            case 2:
                ((SocketSinks) this.owner).openSignal.complete(Unit.INSTANCE);
                return;
            case 3: {
                RelayClient2 relayClient2 = (RelayClient2) this.owner;
                // An open on a socket that has already been replaced is cancelled rather than
                // adopted.
                if (!relayClient2.isCurrent(im)) {
                    im.cancel();
                    return;
                }
                MutableStateFlow attempts = relayClient2.attemptCounter;
                attempts.setValue(Integer.valueOf(((Number) attempts.getValue()).intValue() + 1));
                MutableStateFlow state = relayClient2.connectionState;
                state.setValue(RelayStatus2.CONNECTED);
                relayClient2.connectedAt = System.currentTimeMillis();
                // Only persistent clients enter the shared clients map, matching the conditional
                // removals in the close and failure paths.
                if (relayClient2.persistent) {
                    ConcurrentHashMap concurrentHashMap = RelayClient2.clients;
                    concurrentHashMap.put(RelayUrlUtils.normalizeUrl(relayClient2.relayUrl), relayClient2);
                }
                relayClient2.lastActivity = System.currentTimeMillis();
                Job previousJob = relayClient2.job;
                // A monitor job left from an earlier connection is cancelled before a new
                // RelayMonitor is launched on the default dispatcher for this socket.
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                relayClient2.job = BuildersKt.launch(relayClient2.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new RelayMonitor(relayClient2, im, (byte) 1));
                return;
            }
            default:
                return;
        }
    }
}
