/*
 * Runs one of three suspendable jobs, chosen by a mode byte that each constructor fixes. The
 * constructors pack their arguments into the shared fields text, number, target and payload, and
 * what each field means depends on the mode. create builds a fresh job of the same mode from those
 * fields, i calls create and then invokeSuspend on the copy, and invokeSuspend casts the fields
 * back and does the work. A job built for one mode must never be read through another mode's
 * casts.
 */
package unnamed;

import com.jaldafen.service.LNURLCallbackResponse;

import java.io.File;
import java.io.Serializable;
import java.net.URLEncoder;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Coroutine body with three modes: 0 fetches an invoice from an LNURL callback,
 * 1 stores a list under a key unless a newer one is already stored,
 * 2 writes text to a file through a temporary file.
 */
public final class LnurlCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in create, i and invokeSuspend; the casts of target and payload in each
     * branch hold only for the constructor that set this value.
     */
    public final byte mode;
    /**
     * Left non-final because mode 2 fills it after construction in create; in mode 0 it holds the
     * comment and in mode 1 the view model.
     */
    public Object target;
    public final String text;
    /**
     * The amount in mode 0, the update timestamp in mode 1 and the last-modified time in mode 2.
     */
    public final long number;
    public final Serializable payload;

    public LnurlCallbackJob(ListsViewModel viewModel, String key, long updatedAt, ArrayList list, Continuation completion) {
        super(2, completion);
        mode = 1;
        target = viewModel;
        text = key;
        number = updatedAt;
        payload = list;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        byte mode = this.mode;
        Serializable payload = this.payload;
        switch (mode) {
            case 0:
                {
                    String comment = (String) this.target;
                    String nostr = (String) payload;
                    return new LnurlCallbackJob(text, this.number, comment, nostr, completion);
                }
            case 1:
                {
                    ListsViewModel viewModel = (ListsViewModel) this.target;
                    long updatedAt = this.number;
                    ArrayList list = (ArrayList) payload;
                    return new LnurlCallbackJob(viewModel, text, updatedAt, list, completion);
                }
            default:
                {
                    // The file constructor never sets target, so the copy gets the value passed to
                    // create assigned here.
                    LnurlCallbackJob job = new LnurlCallbackJob((File) payload, text, this.number, completion);
                    job.target = value;
                    return job;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) first;
        Continuation completion = (Continuation) second;
        switch (mode) {
            case 0:
                return ((LnurlCallbackJob) create(scope, completion)).invokeSuspend(unit);
            case 1:
                {
                    ((LnurlCallbackJob) create(scope, completion)).invokeSuspend(unit);
                    return unit;
                }
            default:
                return ((LnurlCallbackJob) create(scope, completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte mode = this.mode;
            String responseText = null;
            Object outcome = Unit.INSTANCE;
            long number = this.number;
            String text = this.text;
            Serializable payload = this.payload;
            switch (mode) {
                case 0:
                    {
                        String comment = (String) this.target;
                        ResultKt.throwOnFailure(result);
                        StringBuilder builder = new StringBuilder(text);
                        // When the check on "?" is true the amount is joined with "&", otherwise
                        // it opens the query, so a callback of .../cb with amount 21000 becomes
                        // .../cb?amount=21000.
                        builder.append(StringsKt.contains(text, "?", false) ? "&" : "?");
                        builder.append("amount=" + number);
                        // A null or empty comment adds no parameter; URLEncoder turns a comment of
                        // "thanks a lot" into "thanks+a+lot".
                        if (comment != null && comment.length() != 0) {
                            builder.append("&comment=" + URLEncoder.encode(comment, "UTF-8"));
                        }
                        String nostr = (String) payload;
                        if (nostr != null) {
                            builder.append("&nostr=" + URLEncoder.encode(nostr, "UTF-8"));
                        }
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(builder.toString());
                        requestBuilder.get();
                        Request request = requestBuilder.build();
                        OkHttpClient client = LnurlNetworkClient.httpClient;
                        Response response = client.newCall(request).execute();
                        ResponseBody body = response.body();
                        if (body != null) {
                            // The body is read before any check, so an error payload can still be
                            // inspected when the status is not a success.
                            responseText = body.string();
                        }
                        // The order sets which error wins: a parsed server error comes before the
                        // HTTP status error, which comes before the empty-body error.
                        LnurlErrorResponseException error = LnurlNetworkClient.parseError(responseText);
                        if (error != null) {
                            throw error;
                        }
                        if (!response.isSuccessful()) {
                            throw new HttpStatusException("HTTP " + response.code());
                        }
                        if (responseText == null) {
                            throw LnurlEmptyResponseException.INSTANCE;
                        }
                        Json json = LnurlNetworkClient.json;
                        // Decodes the body with the shared json instance and keeps only pr; a
                        // reply without pr ends in InvalidInvoiceError rather than a null return.
                        String invoice = ((LNURLCallbackResponse) json.decodeFromString(
                                (KSerializer) LNURLCallbackResponse.Companion.serializer(), responseText)).pr;
                        if (invoice == null) {
                            throw InvalidInvoiceError.INSTANCE;
                        }
                        return invoice;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        ListsViewModel viewModel = (ListsViewModel) this.target;
                        LinkedHashMap timestamps = viewModel.listTimestamps;
                        // With a stored 100, an update at 100 still replaces the list because the
                        // test uses >=, while an update at 99 is ignored.
                        Long stored = (Long) timestamps.get(text);
                        // Only replace the list when this update is not older than the stored one
                        if (stored == null || number >= stored) {
                            timestamps.put(text, new Long(number));
                            MutableStateFlow state = viewModel.listsState;
                            Map value = (Map) state.getValue();
                            ArrayList list = (ArrayList) payload;
                            Map map;
                            // The current state map is never mutated: an empty state becomes an
                            // immutable single-entry map, otherwise a LinkedHashMap copy keeps
                            // insertion order and an existing key keeps its position.
                            if (value.isEmpty()) {
                                map = Collections.singletonMap(text, list);
                            } else {
                                AbstractMap copy = new LinkedHashMap<>(value);
                                copy.put(text, list);
                                map = copy;
                            }
                            state.setValue(map);
                        }
                        return outcome;
                    }
                default:
                    {
                        ResultKt.throwOnFailure(result);
                        File file = (File) payload;
                        try {
                            // Creating the parent directories first lets the temp file be written;
                            // a path with no parent skips this.
                            File parentFile = file.getParentFile();
                            if (parentFile != null) {
                                parentFile.mkdirs();
                            }
                            // The temp file sits next to the target, so "notes.json" is written as
                            // "notes.json.tmp" in the same directory before the rename.
                            File tempFile = new File(file.getParentFile(), file.getName() + ".tmp");
                            FilesKt.writeText(tempFile, text, Charsets.UTF_8);
                            // Set on the temp file before the rename, so the final file carries
                            // this time.
                            tempFile.setLastModified(number);
                            // If the rename fails, the temp file is deleted and the target is left
                            // as it was; this is not raised as an error, and the outcome stays
                            // unit.
                            if (!tempFile.renameTo(file)) {
                                tempFile.delete();
                            }
                        } catch (Throwable e) {
                            // A throwable from the write is wrapped and returned as the outcome
                            // instead of being thrown out of this branch.
                            outcome = ResultKt.createFailure(e);
                        }
                        return of8.box(outcome);
                    }
            }
        } catch (Throwable thrown) {
            // Any throwable from the network, encoding or parsing in mode 0 leaves invokeSuspend
            // unchanged, including checked ones that are not declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Mode 2 leaves target null until create assigns it.
     */
    public LnurlCallbackJob(File file, String content, long lastModified, Continuation completion) {
        super(2, completion);
        mode = 2;
        payload = file;
        text = content;
        number = lastModified;
    }

    /**
     * Mode 0 keeps the comment in target and the optional nostr value in payload; either may be
     * null.
     */
    public LnurlCallbackJob(String callbackUrl, long amount, String comment, String nostr, Continuation completion) {
        super(2, completion);
        mode = 0;
        text = callbackUrl;
        number = amount;
        target = comment;
        payload = nostr;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
