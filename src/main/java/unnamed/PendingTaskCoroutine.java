/*
 * Holds thirty coroutine bodies in one class, chosen by caseId: indexing cached blobs, fetching an
 * address balance, writing temp and backup files, queueing profile loads, subscribing relays and
 * similar one-shot tasks. A caller puts the inputs in first and second. create copies them into a
 * fresh instance for each run, and i runs create and then invokeSuspend in one step. invokeSuspend
 * switches on caseId, passes the incoming result to p83.M, then casts first and second to the
 * types that case expects, so a caseId paired with the wrong inputs fails with a
 * ClassCastException. The two static helpers serve the balance case by reading funded and spent
 * sums from JSON stats.
 */
package unnamed;

import android.graphics.Bitmap;

import com.jaldafen.data.model.EngagementDetails;
import com.jaldafen.data.model.GlobalSearchResults;
import com.jaldafen.data.model.ReactionDetail;
import com.jaldafen.data.model.Reel;
import com.jaldafen.data.model.RepostDetail;
import com.jaldafen.data.model.ZapDetail;
import com.jaldafen.fips.HomeVault;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.service.deleted.DeletedPost;
import com.jaldafen.widget.MosaicWidgetUpdater;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import android.util.Log;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.ranges.RangesKt;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PendingTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the merged coroutine bodies runs.
    public final byte caseId;
    /**
     * Second input of the selected body; fixed at construction and carried over unchanged by
     * create.
     */
    public final Object second;
    /**
     * First input of the selected body; left non-final because create fills it with the receiver
     * for cases 8, 13, 19 and the default case instead of copying it.
     */
    public Object first;

    /**
     * Used when both inputs are known up front; create calls it to copy an instance for cases that
     * take no receiver.
     */
    public PendingTaskCoroutine(Object first, Object second, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; create sets it to the receiver right after calling this constructor.
     */
    public PendingTaskCoroutine(Object second, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.second = second;
    }

    // Reads a numeric stat such as chain_stats.funded_txo_sum, defaulting to 0.
    public static final long statValue(JsonObject json, String group, String key) {
        // Returns 0 when the group is absent, the key is absent, yt4.l throws xt4 or yt4.l yields
        // null, so a partial response never throws here; for {"chain_stats":{"funded_txo_sum":5}}
        // a lookup of chain_stats/funded_txo_sum gives 5 and any mempool_stats lookup gives 0.
        JsonElement groupElement = json.get(group);
        if (groupElement != null) {
            JsonElement valueElement = JsonElementKt.getJsonObject(groupElement).get(key);
            if (valueElement != null) {
                JsonPrimitive primitive = JsonElementKt.getJsonPrimitive(valueElement);
                Long value = null;
                try {
                    value = JsonElementKt.getLongOrNull(primitive);
                } catch (JsonDecodingException ignored) {
                }
                if (value != null) {
                    return value;
                }
            }
        }
        return 0L;
    }

    // Funded minus spent, over confirmed and mempool stats together.
    public static final long netBalance(JsonObject json, String suffix) {
        // Adds confirmed and mempool funded sums, then subtracts both spent sums, each missing
        // value counting as 0; with chain funded 1000, mempool funded 200, chain spent 300 and
        // mempool spent 50 the result is 850, and it can be negative when mempool spends exceed
        // the funded totals.
        long chainFunded = statValue(json, "chain_stats", "funded_".concat(suffix));
        return statValue(json, "mempool_stats", "funded_".concat(suffix)) + chainFunded
                - statValue(json, "chain_stats", "spent_".concat(suffix))
                - statValue(json, "mempool_stats", "spent_".concat(suffix));
    }

    @Override
    public final Continuation create(Object receiver, Continuation continuation) {
        // Builds a new instance with the same caseId for each run, so a body never sees locals or
        // first values left over from an earlier run.
        byte b = this.caseId;
        Object obj2 = this.second;
        switch (b) {
            case 0:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 0);
            case 1:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 1);
            case 2:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 2);
            case 3:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 3);
            case 4:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 4);
            case 5:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 5);
            case 6:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 6);
            case 7:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 7);
            case 8: {
                // Cases 8, 13, 19 and the default take the receiver as their first input,
                // replacing whatever this.first held.
                PendingTaskCoroutine pendingTaskCoroutine = new PendingTaskCoroutine(obj2, continuation, (byte) 8);
                pendingTaskCoroutine.first = receiver;
                return pendingTaskCoroutine;
            }
            case 9:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 9);
            case 10:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 10);
            case 11:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 11);
            case 12:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 12);
            case 13: {
                PendingTaskCoroutine pendingTaskCoroutine = new PendingTaskCoroutine(obj2, continuation, (byte) 13);
                pendingTaskCoroutine.first = receiver;
                return pendingTaskCoroutine;
            }
            case 14:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 14);
            case 15:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 15);
            case 16:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 16);
            case 17:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 17);
            case 18:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 18);
            case 19: {
                PendingTaskCoroutine pendingTaskCoroutine = new PendingTaskCoroutine(obj2, continuation, (byte) 19);
                pendingTaskCoroutine.first = receiver;
                return pendingTaskCoroutine;
            }
            case 20:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 20);
            case 21:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 21);
            case 22:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 22);
            case 23:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 23);
            case 24:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 24);
            case 25:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 25);
            case 26:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 26);
            case 27:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 27);
            case 28:
                return new PendingTaskCoroutine(this.first, obj2, continuation, (byte) 28);
            default: {
                // Any caseId above 28 lands here and is stored as 29, which invokeSuspend also
                // routes to its default body.
                PendingTaskCoroutine pendingTaskCoroutine = new PendingTaskCoroutine(obj2, continuation, (byte) 29);
                pendingTaskCoroutine.first = receiver;
                return pendingTaskCoroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Always runs a fresh copy from create, never this instance. Cases that produce a value
        // (2, 3, 5, 6, 7, 9, 21, 23 and the default) return the body's result; the others discard
        // it and return unit.
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // The body's result is dropped here; the caller receives unit whatever the body
            // returned.
            case 0:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                // Returns the value of removeLocation from the body.
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 3:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 4:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 10:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
            case 24:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((PendingTaskCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Every body first hands result to p83.M before doing its work; each returns either
            // unit or a value the caller needs.
            byte b = this.caseId;
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.second;
            switch (b) {
                // Kind 0 waits in PendingTaskCoroutineWaiting.invokeSuspendCase0 for BlobReference, ViewModelOwner and Landed, which no file holds; no file builds this kind.
                // Kind 1 waits in PendingTaskCoroutineWaiting.invokeSuspendCase1 for HomeVault's blob recording (homeVault, BlobFileSource, yq2), which no file holds; no file builds this kind.
                case 2:
                    ResultKt.throwOnFailure(result);
                    // Throws NullPointerException if the holder's n field is null; unlike case 3,
                    // the holder comes from first and the string from second.
                    return MediaPrivacy.removeLocation((File) Objects.requireNonNull(((Ref.ObjectRef) this.first).element), (String) obj2);
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // Here the holder is second, and a null n throws NullPointerException before
                    // any hashing.
                    File file2 = (File) Objects.requireNonNull(((Ref.ObjectRef) obj2).element);
                    return BlossomService.sha256Hex(file2);
                }
                case 4: {
                    ResultKt.throwOnFailure(result);
                    Float f = (Float) this.first;
                    // A null size leaves the cache untouched.
                    if (f != null) {
                        float fFloatValue = f.floatValue();
                        TextSizeCache.INSTANCE.store((String) obj2, fFloatValue);
                    }
                    return unit;
                }
            case 5: {
                MempoolApiService mempoolApiService = (MempoolApiService) obj2;
                ResultKt.throwOnFailure(result);
                try {
                    Request.Builder requestBuilder = new Request.Builder();
                    // The address string from first is appended unencoded to the request path.
                    requestBuilder.url("https://mempool.space/api/address/" + (String) this.first);
                    Request request = requestBuilder.build();
                    Response response = mempoolApiService.httpClient.newCall(request).execute();
                    AddressFunds addressFunds = null;
                    try {
                        // An unsuccessful response or a missing body leaves addressFunds null,
                        // so the caller cannot tell that case apart from a thrown failure.
                        if (response.isSuccessful()) {
                            ResponseBody body = response.body();
                            if (body != null) {
                                String string = body.string();
                                JsonObject jsonObject = JsonElementKt.getJsonObject(mempoolApiService.json.parseToJsonElement(string));
                                long balance = netBalance(jsonObject, "txo_sum");
                                // A negative net sum is reported as 0; the net transaction
                                // count goes through coerceIn with bounds 0 and 2147483647 before
                                // the int cast.
                                addressFunds = new AddressFunds(balance < 0L ? 0L : balance,
                                        (int) RangesKt.coerceIn(netBalance(jsonObject, "txo_count"), 0L, 2147483647L));
                            }
                        }
                    } catch (Throwable th) {
                        // Closes the response with the pending throwable before rethrowing;
                        // the outer catch then logs Exception subclasses and returns null.
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    // The response is closed only on the normal path here, because the
                    // throwing path has already closed it through closeFinally.
                    response.close();
                    return addressFunds;
                } catch (Exception e) {
                    HashUtils.logError("Failed to fetch address balance: ", e.getMessage(), "MempoolApiService");
                    return null;
                }
            }
            case 6:
                ResultKt.throwOnFailure(result);
                return ((MeshCopyManager) this.first).tokenResolver.invoke((String) obj2);
                // Kind 7 waits in PendingTaskCoroutineWaiting.invokeSuspendCase7 for ListingViewModel and Media, which no file holds; no file builds this kind.
                // Kind 8 waits in PendingTaskCoroutineWaiting.invokeSuspendCase8 for WidgetMode and the widget mode key, which no file holds; no file builds this kind.
                // Kind 9 waits in PendingTaskCoroutineWaiting.invokeSuspendCase9 for HavenBridge.nip46AwaitNostrConnect and HashUtils.logError(String, String, String), which no file holds; no file builds this kind.
            case 10: {
                ResultKt.throwOnFailure(result);
                NostrService service = ((SearchState) this.first).profileSource;
                // Queues just this one string, wrapped by listOf, with false.
                List list = CollectionsKt.listOf((String) obj2);
                service.queueProfiles(list, false);
                return unit;
            }
                case 11:
                    // Calls the callback in first with second as its argument.
                    ResultKt.throwOnFailure(result);
                    ((Function1) this.first).invoke(obj2);
                    return unit;
                case 12:
                    // Only hands result to p83.M and returns unit.
                    ResultKt.throwOnFailure(result);
                    return unit;
                case 13: {
                    // first is the receiver string, parsed as a count.
                    String str2 = (String) this.first;
                    ResultKt.throwOnFailure(result);
                    Ref.ObjectRef ref = (Ref.ObjectRef) obj2;
                    Integer num = CountParser.parseCount(str2);
                    // An unparseable string keeps the previous value in ref.n instead of clearing
                    // it.
                    if (num != null) {
                        ref.element = num;
                    }
                    return unit;
                }
                case 14:
                    ResultKt.throwOnFailure(result);
                    ProfileCacheHelperKt.upsertProfiles((NostrService) this.first, ((GlobalSearchResults) obj2).getProfiles());
                    return unit;
                // Kind 15 waits in PendingTaskCoroutineWaiting.invokeSuspendCase15 for NoteThreadViewModel, which no file holds; no file builds this kind.
                case 16: {
                    ResultKt.throwOnFailure(result);
                    RelayConfigHolder relayConfigHolder = (RelayConfigHolder) this.first;
                    List list2 = (List) obj2;
                    // The new list starts from the input list, and each decodable entry then adds
                    // its decoded form.
                    ArrayList arrayListNewArrayList = ArrayListUtils.newArrayList(list2);
                    for (String npub : (List<String>) list2) {
                        String strDecodeNpub = HavenBridge.INSTANCE.decodeNpub(npub);
                        // Entries that decodeNpub cannot decode add nothing beyond what the input
                        // list already holds.
                        if (strDecodeNpub != null) {
                            arrayListNewArrayList.add(strDecodeNpub);
                        }
                    }
                    if (!arrayListNewArrayList.isEmpty()) {
                        relayConfigHolder.nostr.queueProfiles(arrayListNewArrayList, false);
                    }
                    return unit;
                }
                case 17:
                    ResultKt.throwOnFailure(result);
                    // The callback in second runs only when first is null; any non-null first
                    // skips it.
                    if (this.first == null) {
                        ((Function0) obj2).invoke();
                    }
                    return unit;
                // Kind 18 waits in PendingTaskCoroutineWaiting.invokeSuspendCase18 for WarningCheckState, WarningCheckStatus and LoginViewModel, which no file holds; no file builds this kind.
                // Kind 19 waits in PendingTaskCoroutineWaiting.invokeSuspendCase19 for WarningCheckState, which no file holds; no file builds this kind.
                // Kind 20 waits in PendingTaskCoroutineWaiting.invokeSuspendCase20 for TimestampField, which no file holds; no file builds this kind.
            case 21: {
                ResultKt.throwOnFailure(result);
                // A throw from the opener is caught and wrapped in nf8, which makes
                // inputStream null below instead of propagating.
                Function0 openStream = (Function0) this.first;
                Object objInvoke;
                try {
                    objInvoke = openStream.invoke();
                } catch (Throwable th) {
                    objInvoke = ResultKt.createFailure(th);
                }
                InputStream inputStream = (InputStream) (objInvoke instanceof Result.Failure ? null : objInvoke);
                if (inputStream != null) {
                    File file3 = (File) obj2;
                    Long copiedBytes;
                    try {
                        FileOutputStream fileOutputStream2 = new FileOutputStream(Objects.requireNonNull(file3));
                        long copied;
                        try {
                            // Copies with an 8192-byte buffer and returns the number of bytes
                            // copied.
                            copied = ByteStreamsKt.copyTo(inputStream, fileOutputStream2, 8192);
                        } catch (Throwable th) {
                            // On a copy failure the output is closed first, then the outer
                            // handler closes the input, and the original throwable propagates.
                            CloseableKt.closeFinally(fileOutputStream2, th);
                            throw th;
                        }
                        // The output is closed before the input on the success path as well.
                        fileOutputStream2.close();
                        copiedBytes = Long.valueOf(copied);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    return copiedBytes;
                }
                // When the opener threw or returned null, yu2.o receives the message and the
                // case returns null; no file is written.
                Log.w("PendingTaskCoroutine", "Could not open the backup file");
                return null;
            }
                case 22:
                    // Removes the entry stored under the account key's value from the database.
                    ResultKt.throwOnFailure(result);
                    ((PageSaver) this.first).database.remove(((AccountKey) obj2).value);
                    return unit;
                // Kind 23 waits in PendingTaskCoroutineWaiting.invokeSuspendCase23 for PrivateCopyManager.scope's lookup (the scope is private there and holds no lookup); no file builds this kind.
                case 24: {
                    ResultKt.throwOnFailure(result);
                    MutableState state = (MutableState) obj2;
                    // Clears the flag before refreshing, so each time it turns true the feed
                    // refreshes once.
                    if ((Boolean) state.getValue()) {
                        state.setValue(Boolean.FALSE);
                        ((FeedViewModel) this.first).refreshFeed();
                    }
                    return unit;
                }
            case 25: {
                ResultKt.throwOnFailure(result);
                NotificationHelper notificationHelper = ((DeletedPostViewModel) this.first).notificationHelper;
                DeletedPost deletedPost = (DeletedPost) obj2;
                // Cancels by both the post id and its pubkey.
                notificationHelper.cancelNotification(deletedPost.id, deletedPost.pubkey);
                return unit;
            }
                // Kind 26 waits in PendingTaskCoroutineWaiting.invokeSuspendCase26 for ReelsViewModel, which no file holds; no file builds this kind.
                case 27: {
                    ResultKt.throwOnFailure(result);
                    String str4 = (String) this.first;
                    // An empty relay string subscribes nothing.
                    if (str4.length() > 0) {
                        ((RelayViewModel) obj2).subscribeRelays(CollectionsKt.listOf(str4));
                    }
                    return unit;
                }
                // Kind 28 waits in PendingTaskCoroutineWaiting.invokeSuspendCase28 for RelayStat and RelayStatsState, which no file holds; no file builds this kind.
                // The last kind waits in PendingTaskCoroutineWaiting.invokeSuspendDefault for ScopeLambda, which no file holds, and VideoFrameLoader's private members; no file builds this kind.
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable th) {
            // Every throwable from a body passes through rethrow with its type unchanged.
            throw rethrow(th);
        }
    }

    // Lets checked exceptions from the body propagate unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets T be inferred as an unchecked type at the call site; the method
        // never returns, so the declared RuntimeException return only satisfies the throw
        // expression.
        throw (T) thrown;
    }
}
