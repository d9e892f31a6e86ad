/*
 * Runs one of ten small coroutine bodies in a single class, chosen by a tag fixed at construction:
 * fetching a web page as HTML, listing blobs on a relay, launching session jobs, syncing a time
 * picker, downloading a translation model bundle, merging trust lists, checking relay readiness,
 * paging vault activity, and a tab callback. A caller first gets a fresh instance through create,
 * which copies the captured arguments and, for some tags, stores the coroutine scope. invoke then
 * runs invokeSuspend on that copy. Every body runs straight through from top to bottom, and any
 * Throwable escapes unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.jaldafen.data.model.TrustMap;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.BlobDescriptor;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import okio.Buffer;
import okio.BufferedSource;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;

public final class RelayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body run by create, invoke and invokeSuspend; 0 to 8 have their own cases and
     * every other value takes the default (tag 9) path.
     */
    public final byte tag;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Holds either a third captured argument (tags 1, 4, 5, 6, 8, 9) or, for tags 0, 2, 3 and 7,
     * the CoroutineScope that create stores after construction; it stays null until then.
     */
    public Object thirdArg;

    /**
     * Tag 1 constructor: the URL goes to firstArg, the hash to secondArg and the service to
     * thirdArg, which matches the order in which create case 1 reads them back.
     */
    public RelayCoroutine(String rawUrl, MediaCacheService service, String hash, Continuation cont1) {
        super(2, cont1);
        this.tag = 1;
        this.firstArg = rawUrl;
        this.thirdArg = service;
        this.secondArg = hash;
    }


    /**
     * Builds a fresh instance with the same tag and arguments for each run. The five-argument
     * constructor takes thirdArg first, so those cases pass this.thirdArg first to keep it in
     * place. Tags 0, 2, 3 and 7 use the four-argument constructor and then put the incoming value,
     * the scope, into thirdArg.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte tag = this.tag;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (tag) {
            case 0: {
                RelayCoroutine coroutine = new RelayCoroutine((String) first, (SessionStore) second, continuation, (byte) 0);
                coroutine.thirdArg = value;
                return coroutine;
            }
            case 1: {
                return new RelayCoroutine((String) first, (MediaCacheService) this.thirdArg, (String) second, continuation);
            }
            // Tags 2-5 wait in RelayCoroutineWaiting.createCases (their argument types are not built).
            case 6: {
                return new RelayCoroutine((List) this.thirdArg, (ArrayList) first, (Map) second, continuation, (byte) 6);
            }
            case 7: {
                RelayCoroutine coroutine = new RelayCoroutine((Context) first, (FeedRepository) second, continuation, (byte) 7);
                coroutine.thirdArg = value;
                return coroutine;
            }
            // Tag 8 waits in RelayCoroutineWaiting.createCases (VaultActivityRepository's paging state is private).
        }
        // Every tag not matched above, meaning 9, rebuilds the tab-callback coroutine (tags 2-5 and 8 wait in RelayCoroutineWaiting.createCases).
        return new RelayCoroutine((Function0) this.thirdArg, (MutableState) first, (MutableState) second, continuation, (byte) 9);
    }

    /**
     * Always runs the body on a fresh copy from create, never on this instance. Tags 2, 4, 8 and 9
     * discard the body's result and return Unit; the others return what invokeSuspend produced.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte tag = this.tag;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (tag) {
            case 0:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 1:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 2: {
                ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 3:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 4: {
                ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            case 5:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 6:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 7:
                return ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
            case 8: {
                ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
            default: {
                ((RelayCoroutine) this.create(scope, continuation)).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * The switch picks the body by tag; each case first checks the resume value and then reads its
     * own arguments. The shared locals i and record are reused across loop passes in case 5, so
     * they are set here and reset inside that case.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte tag = this.tag;
            String empty = "";
            int i = 0;
            FileRecord record = null;
            switch (tag) {
                case 0: {
                    // Tag 0 returns the page text, or null when the URL is not http(s), the
                    // response fails, the content type is not text/html, there is no body, the
                    // body is too large, or any Throwable occurs.
                    ResultKt.throwOnFailure(result);
                    String url = (String) this.firstArg;
                    String trimmed = StringsKt.trim((CharSequence) url).toString();
                    Locale locale = Locale.ROOT;
                    String lowered = trimmed.toLowerCase(locale);
                    Object html;
                    if (!StringsKt.startsWith(lowered, "https://", false) && !StringsKt.startsWith(lowered, "http://", false)) {
                        html = null;
                    } else {
                        SessionStore store = (SessionStore) this.secondArg;
                        Object outcome;
                        try {
                            Request.Builder builder = new Request.Builder();
                            builder.url(url);
                            builder.get();
                            builder.header("Accept", "text/html");
                            Request request = builder.build();
                            OkHttpClient client = store.client;
                            // Runs the request synchronously on the session store's client; the
                            // response is closed on both the success path and the error path
                            // below.
                            Response response = new RealCall(client, request, false).execute();
                            String page;
                            try {
                                if (response.isSuccessful()) {
                                    String contentType = response.header("Content-Type");
                                    String loweredType = (contentType != null ? contentType : empty).toLowerCase(locale);
                                    if (StringsKt.startsWith(loweredType, "text/html", false)) {
                                        ResponseBody body = response.body();
                                        if (body != null) {
                                            // pages larger than 3 MiB are skipped
                                            BufferedSource source = body.source();
                                            // Asks the source to buffer one byte more than the
                                            // limit. A body of exactly 3145728 bytes passes the
                                            // size check, while 3145729 buffered bytes shows the
                                            // page is larger and gives null. Shorter bodies are
                                            // buffered whole.
                                            source.request(3145729L);
                                            if (source.getBuffer().size() <= 3145728L) {
                                                Buffer buffer = source.getBuffer();
                                                MediaType mediaType = body.contentType();
                                                Charset charset;
                                                if (mediaType != null) {
                                                    // Uses the charset declared in Content-Type; UTF-8
                                                    // applies when there is no media type or it names no
                                                    // charset.
                                                    charset = mediaType.charset(null);
                                                    if (charset == null) {
                                                        charset = Charsets.UTF_8;
                                                    }
                                                } else {
                                                    charset = Charsets.UTF_8;
                                                }
                                                page = buffer.readString(charset);
                                            } else {
                                                page = null;
                                            }
                                        } else {
                                            page = null;
                                        }
                                    } else {
                                        page = null;
                                    }
                                } else {
                                    page = null;
                                }
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(response, readError);
                                throw readError;
                            }
                            response.close();
                            outcome = page;
                        } catch (Throwable error) {
                            outcome = ResultKt.createFailure(error);
                        }
                        // A failure from any step becomes null, so callers see one "no page" value
                        // instead of an exception.
                        html = outcome instanceof kotlin.Result.Failure ? null : outcome;
                    }
                    return html;
                }
                case 1: {
                    List emptyList = CollectionsKt.emptyList();
                    MediaCacheService service = (MediaCacheService) this.thirdArg;
                    ResultKt.throwOnFailure(result);
                    String relayUrl = (String) this.firstArg;
                    if (relayUrl != null) {
                        String baseUrl = StringsKt.replace(StringsKt.replace(relayUrl, "wss://", "https://", false), "ws://", "http://", false);
                        try {
                            Request.Builder builder = new Request.Builder();
                            builder.url(baseUrl + "/list/" + (String) this.secondArg);
                            builder.get();
                            Request request = builder.build();
                            OkHttpClient client;
                            // usesAlternateClient decides per relay URL which of the service's two
                            // lazily held clients sends the request.
                            if (MediaCacheService.usesAlternateClient(relayUrl)) {
                                client = (OkHttpClient) service.alternateClient.getValue();
                            } else {
                                client = (OkHttpClient) service.defaultClient.getValue();
                            }
                            Response response = new RealCall(client, request, false).execute();
                            String text;
                            try {
                                if (response.isSuccessful()) {
                                    ResponseBody body = response.body();
                                    if (body != null) {
                                        text = body.string();
                                    } else {
                                        text = null;
                                    }
                                } else {
                                    text = null;
                                }
                            } catch (Throwable readError) {
                                CloseableKt.closeFinally(response, readError);
                                throw readError;
                            }
                            response.close();
                            // A failed response or a missing body gives the empty list rather than
                            // an error.
                            if (text == null) {
                                return emptyList;
                            }
                            Json json = service.json;
                            // Decodes the body as a JSON array of BlobDescriptor with the
                            // service's Json instance; a decode error is an Exception and is
                            // caught below.
                            return (List) json.decodeFromString(new ArrayListSerializer(BlobDescriptor.Companion.serializer()), text);
                        } catch (Exception error) {
                            Log.w("StatsService", "Blob list fetch failed: " + error.getMessage());
                        }
                    }
                    return emptyList;
                }
                // Tags 2-5 (session jobs, time picker, translation model) wait in RelayCoroutineWaiting.invokeSuspendCases for names no built file holds.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    // Appends the firstArg list after the thirdArg list and passes the combined
                    // list, with the map, to TrustMap.closeByVouches.
                    return TrustMap.INSTANCE.closeByVouches(CollectionsKt.plus((List) this.thirdArg, (ArrayList) this.firstArg), (Map) this.secondArg);
                }
                case 7: {
                    ResultKt.throwOnFailure(result);
                    Context context = (Context) this.firstArg;
                    FeedRepository repository = (FeedRepository) this.secondArg;
                    Object outcome;
                    try {
                        boolean ready;
                        // Ready when refreshWot returns true; otherwise readiness depends on
                        // whether the current Haven config is reachable.
                        if (!HavenBridge.INSTANCE.refreshWot()) {
                            if (!HavenChecks.isReachable(context, (HavenConfig) repository.settingsStore.configFlow.getValue())) {
                                ready = false;
                            } else {
                                ready = true;
                            }
                        } else {
                            ready = true;
                        }
                        outcome = ready;
                    } catch (Throwable error) {
                        outcome = ResultKt.createFailure(error);
                    }
                    // Any Throwable from either check reports false instead of failing.
                    Boolean notReady = Boolean.FALSE;
                    return outcome instanceof kotlin.Result.Failure ? notReady : outcome;
                }
                // Tag 8 (vault activity paging) waits in RelayCoroutineWaiting.invokeSuspendCases.
                default: {
                    ResultKt.throwOnFailure(result);
                    // Tag 9 calls the callback only when the selected tab is POCKET_RELAY and the
                    // second state is false.
                    if ((TabId) ((MutableState) this.firstArg).getValue() == TabId.POCKET_RELAY && !(Boolean) ((MutableState) this.secondArg).getValue()) {
                        ((Function0) this.thirdArg).invoke();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves invokeSuspend unchanged through sneakyThrow,
            // which is why the method declares no exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Five-argument constructor: arg1 goes to thirdArg and arg2 and arg3 to firstArg and
     * secondArg; create passes this.thirdArg first to keep that mapping.
     */
    public RelayCoroutine(Object arg1, Object arg2, Object arg3, Continuation cont, byte tag) {
        super(2, cont);
        this.tag = tag;
        this.thirdArg = arg1;
        this.firstArg = arg2;
        this.secondArg = arg3;
    }

    /**
     * Four-argument constructor: thirdArg is left null, and create fills it with the scope for
     * tags 0, 2, 3 and 7.
     */
    /** Tag 7 as WotRebuildLoop builds it: whether the relay is ready, for the context and the repository's config. */
    public RelayCoroutine(Context context, FeedRepository repository) {
        this(context, repository, null, (byte) 7);
    }

    public RelayCoroutine(Object arg1, Object arg2, Continuation cont, byte tag) {
        super(2, cont);
        this.tag = tag;
        this.firstArg = arg1;
        this.secondArg = arg2;
    }

    /**
     * Generic erasure turns the cast into a no-op, so the original Throwable is thrown as is,
     * without wrapping or a checked-exception declaration.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
