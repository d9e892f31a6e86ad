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

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class PendingTaskCoroutine extends sf9 implements cw3 {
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
    public PendingTaskCoroutine(Object first, Object second, hi1 continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves first null; create sets it to the receiver right after calling this constructor.
     */
    public PendingTaskCoroutine(Object second, hi1 continuation, byte caseId) {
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
            JsonElement valueElement = yt4.i(groupElement).get(key);
            if (valueElement != null) {
                JsonPrimitive primitive = yt4.j(valueElement);
                Long value = null;
                try {
                    value = yt4.l(primitive);
                } catch (xt4 ignored) {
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
    public final hi1 create(Object receiver, hi1 continuation) {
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
    public final Object i(Object obj, Object obj2) {
        // Always runs a fresh copy from create, never this instance. Cases that produce a value
        // (2, 3, 5, 6, 7, 9, 21, 23 and the default) return the body's result; the others discard
        // it and return unit.
        byte b = this.caseId;
        j8a unit = j8a.a;
        switch (b) {
            // The body's result is dropped here; the caller receives unit whatever the body
            // returned.
            case 0:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 2:
                // Returns the value of removeLocation from the body.
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 3:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 4:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 6:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 7:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 8:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 10:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 13:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 16:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 22:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
            case 24:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 27:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
                return unit;
            default:
                return ((PendingTaskCoroutine) create(obj, (hi1) obj2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Every body first hands result to p83.M before doing its work; each returns either
            // unit or a value the caller needs.
            byte b = this.caseId;
            j8a unit = j8a.a;
            Object obj2 = this.second;
            switch (b) {
                case 0: {
                    // Case 0 needs first to be a ViewModelOwner and second a BlobReference that is
                    // a Landed, otherwise the casts fail.
                    BlobReference blobReference = (BlobReference) obj2;
                    p83.M(result);
                    ViewModelOwner viewModelOwner = (ViewModelOwner) this.first;
                    File cacheDirectory = viewModelOwner.getCacheDirectory();
                    // A null cache directory means no entry is created and the flow is not
                    // touched.
                    if (cacheDirectory != null) {
                        String sha256 = ((Landed) blobReference).sha256;
                        File file = new File(cacheDirectory, sha256);
                        // A name that exists but is a directory or other non-file is treated the
                        // same as a missing file.
                        if (!file.isFile()) {
                            file = null;
                        }
                        if (file == null) {
                            // No file named after the hash; fall back to the first matching cached file.
                            File[] fileArrListFiles = cacheDirectory.listFiles(new ModalFileFilter(blobReference, (byte) 4));
                            if (fileArrListFiles == null || fileArrListFiles.length == 0) {
                                return unit;
                            }
                            file = fileArrListFiles[0];
                        }
                        // The entry is keyed by the hash from the reference even when the file
                        // came from the filtered listing with a different name.
                        BlossomMediaItem blossomMediaItemCreateEntry = viewModelOwner.createEntry(file, sha256);
                        // The entry goes into the cache map only while enabled is true, but it is
                        // added to the flow in either case.
                        if ((Boolean) viewModelOwner.enabled.getValue()) {
                            viewModelOwner.cache.put(blossomMediaItemCreateEntry.sha256, blossomMediaItemCreateEntry);
                        }
                        ja9 update = viewModelOwner.flow;
                        Object value;
                        // Re-reads the current list on every pass and retries until update.p
                        // accepts that value paired with the list built from it, so an update made
                        // by another writer between the read and the write is not overwritten.
                        while (!update.p(value = update.getValue(), LazyJsonMapKt.withItem(blossomMediaItemCreateEntry, (List) value))) {
                        }
                    }
                    return unit;
                }
                case 1: {
                    p83.M(result);
                    BlossomService blossomService = ((ViewModelOwner) this.first).blossomService;
                    String str = (String) obj2;
                    HomeVault homeVault = blossomService.homeVault;
                    // Nothing is queued or recorded when no local file exists for this hash.
                    File localBlob = BlossomUploadKt.findLocalBlob(blossomService, str);
                    if (localBlob != null) {
                        String mimeTypeOfFile = BlossomUploadKt.mimeTypeOfFile(localBlob);
                        // The upload is queued first, then the blob is recorded with yq2.n, and
                        // only then is a pass scheduled with false, so the pass sees both the
                        // queued event and the record.
                        homeVault.enqueueEvent(str, mimeTypeOfFile, localBlob.length(), new BlobFileSource(localBlob, (byte) 8));
                        HomeVault homeVault2 = blossomService.homeVault;
                        long jLength = localBlob.length();
                        homeVault2.recordBlob(str, mimeTypeOfFile, yq2.n, jLength);
                        homeVault.schedulePass(false);
                    }
                    return unit;
                }
                case 2:
                    p83.M(result);
                    // Throws NullPointerException if the holder's n field is null; unlike case 3,
                    // the holder comes from first and the string from second.
                    return MediaPrivacy.removeLocation((File) Objects.requireNonNull(((u78) this.first).n), (String) obj2);
                case 3: {
                    p83.M(result);
                    // Here the holder is second, and a null n throws NullPointerException before
                    // any hashing.
                    File file2 = (File) Objects.requireNonNull(((u78) obj2).n);
                    return BlossomService.sha256Hex(file2);
                }
                case 4: {
                    p83.M(result);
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
                    p83.M(result);
                    try {
                        db requestBuilder = new db((byte) 10);
                        // The address string from first is appended unencoded to the request path.
                        requestBuilder.N("https://mempool.space/api/address/" + (String) this.first);
                        se8 request = requestBuilder.k();
                        kf8 response = new k48(mempoolApiService.httpClient, request, false).e();
                        AddressFunds addressFunds = null;
                        try {
                            // An unsuccessful response or a missing body leaves addressFunds null,
                            // so the caller cannot tell that case apart from a thrown failure.
                            if (response.d()) {
                                gi4 body = response.t;
                                if (body != null) {
                                    String string = body.o();
                                    JsonObject jsonObject = yt4.i(mempoolApiService.json.d(string));
                                    long balance = netBalance(jsonObject, "txo_sum");
                                    // A negative net sum is reported as 0; the net transaction
                                    // count goes through cd3.u with bounds 0 and 2147483647 before
                                    // the int cast.
                                    addressFunds = new AddressFunds(balance < 0L ? 0L : balance,
                                            (int) cd3.u(netBalance(jsonObject, "txo_count"), 0L, 2147483647L));
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the response with the pending throwable before rethrowing;
                            // the outer catch then logs Exception subclasses and returns null.
                            ny8.h(response, th);
                            throw th;
                        }
                        // The response is closed only on the normal path here, because the
                        // throwing path has already closed it through ny8.h.
                        response.close();
                        return addressFunds;
                    } catch (Exception e) {
                        HashUtils.logError("Failed to fetch address balance: ", e.getMessage(), "MempoolApiService");
                        return null;
                    }
                }
                case 6:
                    p83.M(result);
                    return ((MeshCopyManager) this.first).tokenResolver.invoke((String) obj2);
                case 7: {
                    p83.M(result);
                    // The temp file is created before the stream opens and is returned to the
                    // caller; nothing in this case deletes it.
                    File fileCreateTempFile = File.createTempFile("divine_poster_", ".jpg", ((ListingViewModel) this.first).context.getCacheDir());
                    Media media = (Media) obj2;
                    FileOutputStream fileOutputStream = new FileOutputStream(Objects.requireNonNull(fileCreateTempFile));
                    try {
                        // Compresses at JPEG quality 80; on failure the stream is closed through
                        // ny8.h and the error propagates, leaving the partly written temp file
                        // behind.
                        media.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    } catch (Throwable th) {
                        ny8.h(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                    return fileCreateTempFile;
                }
                case 8: {
                    // first is the receiver passed to create.
                    om6 preferences = (om6) this.first;
                    p83.M(result);
                    jr7 modeKey = MosaicWidgetUpdater.modeKey;
                    // Stores the enum constant's name, so reading it back depends on constant
                    // names staying the same.
                    String name = ((WidgetMode) obj2).name();
                    preferences.d(modeKey, name);
                    return unit;
                }
                case 9: {
                    p83.M(result);
                    Object obj = null;
                    try {
                        HavenBridge havenBridge = HavenBridge.INSTANCE;
                        NostrConnectRequest nostrConnectRequest = (NostrConnectRequest) this.first;
                        // Any Exception while waiting is logged and the case returns null, the
                        // same value a caller sees from a wait that produced nothing; the final
                        // argument 15 is passed through as given.
                        obj = havenBridge.nip46AwaitNostrConnect(nostrConnectRequest.clientSecretKey, (String) obj2, nostrConnectRequest.secret, nostrConnectRequest.startedAt, 15);
                    } catch (Exception e2) {
                        ArrayListUtils.logError("NIP-46 nostrconnect wait failed: ", e2.getMessage(), "NIP46Service");
                    }
                    return obj;
                }
                case 10: {
                    p83.M(result);
                    NostrService service = ((SearchState) this.first).service;
                    // Queues just this one string, wrapped by v60.A, with false.
                    List list = v60.A((String) obj2);
                    service.queueProfiles(list, false);
                    return unit;
                }
                case 11:
                    // Calls the callback in first with second as its argument.
                    p83.M(result);
                    ((ov3) this.first).invoke(obj2);
                    return unit;
                case 12:
                    // Only hands result to p83.M and returns unit.
                    p83.M(result);
                    return unit;
                case 13: {
                    // first is the receiver string, parsed as a count.
                    String str2 = (String) this.first;
                    p83.M(result);
                    u78 ref = (u78) obj2;
                    Integer num = CountParser.parseCount(str2);
                    // An unparseable string keeps the previous value in ref.n instead of clearing
                    // it.
                    if (num != null) {
                        ref.n = num;
                    }
                    return unit;
                }
                case 14:
                    p83.M(result);
                    ProfileCacheHelper.upsertProfiles((NostrService) this.first, ((GlobalSearchResults) obj2).getProfiles());
                    return unit;
                case 15: {
                    p83.M(result);
                    EngagementDetails engagementDetails = (EngagementDetails) this.first;
                    // Null details queue nothing.
                    if (engagementDetails != null) {
                        NoteThreadViewModel noteThreadViewModel = (NoteThreadViewModel) obj2;
                        cb5 pubkeys = v60.o();
                        Iterator<ReactionDetail> it = engagementDetails.getReactions().iterator();
                        while (it.hasNext()) {
                            // Reactions and reposts add their pubkey, while zaps add the zapper's
                            // pubkey; duplicates are removed only after all three lists are
                            // collected.
                            pubkeys.add(it.next().getPubkey());
                        }
                        Iterator<ZapDetail> it2 = engagementDetails.getZaps().iterator();
                        while (it2.hasNext()) {
                            pubkeys.add(it2.next().getZapperPubkey());
                        }
                        Iterator<RepostDetail> it3 = engagementDetails.getReposts().iterator();
                        while (it3.hasNext()) {
                            pubkeys.add(it3.next().getPubkey());
                        }
                        List listDistinct = y21.l0(v60.m(pubkeys));
                        // Skips the relay call when no pubkeys were found.
                        if (!listDistinct.isEmpty()) {
                            noteThreadViewModel.relayPool.queueProfiles(listDistinct, false);
                        }
                    }
                    return unit;
                }
                case 16: {
                    p83.M(result);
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
                    p83.M(result);
                    // The callback in second runs only when first is null; any non-null first
                    // skips it.
                    if (this.first == null) {
                        ((mv3) obj2).invoke();
                    }
                    return unit;
                case 18: {
                    p83.M(result);
                    ReportStateMachine reportStateMachine = (ReportStateMachine) this.first;
                    String str3 = (String) obj2;
                    ja9 checkWarnings = reportStateMachine.checkWarnings;
                    // Start a fresh check unless this pubkey is already checked and not still loading.
                    if (!lr4.S(((WarningCheckState) checkWarnings.getValue()).trustedPubkey, str3)
                            || ((WarningCheckState) checkWarnings.getValue()).warningsStatus == WarningCheckStatus.LOADING) {
                        // Resets the state to a new one for this pubkey through checkWarnings.r
                        // before launching the check, so callers see the new pubkey while it runs.
                        checkWarnings.r(null, new WarningCheckState(str3, null, null, false, null, 2046));
                        // Launches the check via d70.L as a LoginViewModel body with caseId 19,
                        // passing this state machine and the pubkey.
                        d70.L(ry8.B(reportStateMachine), null, null, new LoginViewModel(reportStateMachine, str3, null, (byte) 19), 3);
                    }
                    return unit;
                }
                case 19: {
                    // first is the receiver: the list event delivered for the check.
                    ListEvent listEvent = (ListEvent) this.first;
                    p83.M(result);
                    ja9 checkWarnings = ((ReportStateMachine) obj2).checkWarnings;
                    Object value;
                    // Retries until checkWarnings.p accepts the copy built from the value it just
                    // read, so fields written by others in between are kept; the copy sets true
                    // and attaches the list event.
                    while (!checkWarnings.p(value = checkWarnings.getValue(),
                            WarningCheckState.copy((WarningCheckState) value, null, null, true, listEvent, 0, null, false, false, 1951))) {
                    }
                    return unit;
                }
                case 20: {
                    an6 state = (an6) obj2;
                    p83.M(result);
                    TimestampField timestampField = (TimestampField) this.first;
                    // Fills the text only when it is empty and seconds() equals millis / 1000
                    // using integer division, for example millis 12345678 with seconds() 12345;
                    // user input already present is never replaced.
                    if (timestampField.seconds() == timestampField.millis / 1000L && ((String) state.getValue()).length() == 0) {
                        state.setValue(String.valueOf(timestampField.seconds()));
                    }
                    return unit;
                }
                case 21: {
                    p83.M(result);
                    // A throw from the opener is caught and wrapped in nf8, which makes
                    // inputStream null below instead of propagating.
                    mv3 openStream = (mv3) this.first;
                    Object objInvoke;
                    try {
                        objInvoke = openStream.invoke();
                    } catch (Throwable th) {
                        objInvoke = new nf8(th);
                    }
                    InputStream inputStream = (InputStream) (objInvoke instanceof nf8 ? null : objInvoke);
                    if (inputStream != null) {
                        File file3 = (File) obj2;
                        Long copiedBytes;
                        try {
                            FileOutputStream fileOutputStream2 = new FileOutputStream(Objects.requireNonNull(file3));
                            long copied;
                            try {
                                // Copies with an 8192-byte buffer and returns the number of bytes
                                // copied.
                                copied = dx1.i(inputStream, fileOutputStream2, 8192);
                            } catch (Throwable th) {
                                // On a copy failure the output is closed first, then the outer
                                // handler closes the input, and the original throwable propagates.
                                ny8.h(fileOutputStream2, th);
                                throw th;
                            }
                            // The output is closed before the input on the success path as well.
                            fileOutputStream2.close();
                            copiedBytes = Long.valueOf(copied);
                        } catch (Throwable th) {
                            ny8.h(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                        return copiedBytes;
                    }
                    // When the opener threw or returned null, yu2.o receives the message and the
                    // case returns null; no file is written.
                    yu2.o("Could not open the backup file");
                    return null;
                }
                case 22:
                    // Removes the entry stored under the account key's value from the database.
                    p83.M(result);
                    ((PageSaver) this.first).database.remove(((AccountKey) obj2).value);
                    return unit;
                case 23:
                    p83.M(result);
                    // Returns whatever the lookup yields for the string in second.
                    return ((PrivateCopyManager) this.first).scope.lookup((String) obj2);
                case 24: {
                    p83.M(result);
                    an6 state = (an6) obj2;
                    // Clears the flag before refreshing, so each time it turns true the feed
                    // refreshes once.
                    if ((Boolean) state.getValue()) {
                        state.setValue(Boolean.FALSE);
                        ((FeedViewModel) this.first).refreshFeed();
                    }
                    return unit;
                }
                case 25: {
                    p83.M(result);
                    NotificationHelper notificationHelper = ((DeletedPostViewModel) this.first).notificationHelper;
                    DeletedPost deletedPost = (DeletedPost) obj2;
                    // Cancels by both the post id and its pubkey.
                    notificationHelper.cancelFor(deletedPost.id, deletedPost.pubkey);
                    return unit;
                }
                case 26: {
                    p83.M(result);
                    ga9 reels = (an6) obj2;
                    // An empty reel list queues nothing.
                    if (!((List) reels.getValue()).isEmpty()) {
                        ReelsViewModel reelsViewModel = (ReelsViewModel) this.first;
                        // Only the reels passed through y21.R0 with 60 are used as the source of
                        // pubkeys.
                        Iterable firstReels = y21.R0((List) reels.getValue(), 60);
                        ArrayList arrayList = new ArrayList<>(z21.V(firstReels, 10));
                        Iterator it5 = firstReels.iterator();
                        while (it5.hasNext()) {
                            arrayList.add(((Reel) it5.next()).getNote().getPubkey());
                        }
                        // The pubkeys go through y21.d1 and then y21.Z0 before they are queued.
                        List pubkeys = y21.Z0(y21.d1(arrayList));
                        reelsViewModel.relayClient.queueProfiles(pubkeys, false);
                    }
                    return unit;
                }
                case 27: {
                    p83.M(result);
                    String str4 = (String) this.first;
                    // An empty relay string subscribes nothing.
                    if (str4.length() > 0) {
                        ((RelayViewModel) obj2).subscribeRelays(v60.A(str4));
                    }
                    return unit;
                }
                case 28: {
                    RelayViewModel relayViewModel = (RelayViewModel) this.first;
                    p83.M(result);
                    ga9 state = (an6) obj2;
                    // Does nothing while the flag in second is false.
                    if ((Boolean) state.getValue()) {
                        relayViewModel.updateRelayStats();
                        Iterable urls = RelayUrlUtils.urls;
                        ArrayList arrayList2 = new ArrayList<>();
                        for (Object obj3 : urls) {
                            // Keeps only configured URLs for which x88.o returns false.
                            if (!x88.o((String) obj3)) {
                                arrayList2.add(obj3);
                            }
                        }
                        // The stats are read right after updateRelayStats is called, and their
                        // URLs are merged with the kept URLs through y21.H0.
                        Iterable relays = ((RelayStatsState) relayViewModel.relayStatsReader.state.getValue()).relays;
                        ArrayList arrayList3 = new ArrayList<>(z21.V(relays, 10));
                        for (RelayStat relayStat : (Iterable<RelayStat>) relays) {
                            arrayList3.add(relayStat.url);
                        }
                        relayViewModel.subscribeRelays(y21.H0(arrayList2, arrayList3));
                    }
                    return unit;
                }
                default: {
                    // first is the receiver scope, which the task running the frame work gets.
                    xk1 coroutineScope = (xk1) this.first;
                    p83.M(result);
                    try {
                        VideoFrameLoader.getInstance();
                        String videoId = ((VideoFrameLoader) obj2).videoId;
                        ScopeLambda task = new ScopeLambda(coroutineScope, (byte) 3);
                        return FrameTaskRunner.runWith(videoId, task);
                    } finally {
                        VideoFrameLoader.getInstance();
                        VideoFrameLoader.stallLimiter.release();
                    }
                }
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
