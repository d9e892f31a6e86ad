/*
 * Runs one of nine background jobs, chosen by taskId, on the string in input. The jobs are:
 * classifying a server by the response from its /upload path; resolving a name@host address or an
 * lnurl string through LnurlNetwork.fetch; building a LinkPreview from a page's meta tags;
 * checking a URL with isPublicHttpUrl; calling HavenBridge.nip46SignEvent; downloading a GIF or
 * WebP; counting greeting notes from VaultStoreRead; and reading a URL as text. create copies the
 * task for a completion, invoke calls create and then invokeSuspend with Unit, and invokeSuspend
 * switches on taskId. Failures leave unchecked through sneakyThrow unless a branch maps them to a
 * fallback result.
 */
package unnamed;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.JsonElementKt;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.VaultStoreRead;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Instances hold no state besides taskId and input, so create can rebuild an equal task for any
 * new completion.
 */
public final class NostrWebTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, i and invokeSuspend: 0 to 7 each have their own case, and any
     * other value runs the default text fetch.
     */
    public final byte taskId;
    /**
     * Meaning depends on taskId: a server base URL for 0, a name@host address for 1, an lnurl
     * string for 2, a page URL for 3 and 4, the payload given to the signer for 5, a GIF URL for
     * 6, an author pubkey for 7 and a URL to read as text otherwise.
     */
    public final String input;

    public NostrWebTask(String input, Continuation completion, byte taskId) {
        super(2, completion);
        this.taskId = taskId;
        this.input = input;
    }

    /**
     * Returns a fresh task for the given completion and ignores value. A taskId outside 0 to 7,
     * including a negative byte, comes back as 8, which still selects the default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String str = this.input;
        switch (this.taskId) {
            case 0:
                return new NostrWebTask(str, completion, (byte) 0);
            case 1:
                return new NostrWebTask(str, completion, (byte) 1);
            case 2:
                return new NostrWebTask(str, completion, (byte) 2);
            case 3:
                return new NostrWebTask(str, completion, (byte) 3);
            case 4:
                return new NostrWebTask(str, completion, (byte) 4);
            case 5:
                return new NostrWebTask(str, completion, (byte) 5);
            case 6:
                return new NostrWebTask(str, completion, (byte) 6);
            case 7:
                return new NostrWebTask(str, completion, (byte) 7);
            default:
                return new NostrWebTask(str, completion, (byte) 8);
        }
    }

    /**
     * Every case does the same thing: scope goes to create as the unused value, and the new copy
     * runs invokeSuspend with Unit, so this path never runs the original instance.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.taskId) {
            case 0:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((NostrWebTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every Throwable, checked or not, is rethrown through sneakyThrow below, so the method
        // needs no throws clause.
        try {
            switch (this.taskId) {
                // Sends one request to the input's /upload path and maps the reply to an
                // UploadSupport value. Only IOException and IllegalArgumentException become
                // UNREACHABLE; other exceptions propagate.
                case 0: {
                    ResultKt.throwOnFailure(result);
                    Response response;
                    try {
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(StringsKt.trimEnd(this.input, new char[]{'/'}) + "/upload");
                        requestBuilder.head();
                        Request request = requestBuilder.build();
                        response = NetworkConfig.httpClient.newCall(request).execute();
                    } catch (Exception e) {
                        if (e instanceof IOException || e instanceof IllegalArgumentException) {
                            return UploadSupport.UNREACHABLE;
                        }
                        throw e;
                    }
                    try {
                        UploadSupport support;
                        try {
                            int code = response.code();
                            String reason = response.header("X-Reason");
                            boolean noReason = reason == null || StringsKt.isBlank(reason);
                            boolean http10 = response.protocol() == Protocol.HTTP_1_0;
                            // Example: status 400 over HTTP/1.0 with no X-Reason gives
                            // NEEDS_HTTPS. A 404 with no X-Reason gives READ_ONLY, but the same
                            // 404 with an X-Reason for which isBlank is false gives
                            // ACCEPTS_UPLOADS.
                            if (code == 400 && http10 && noReason) {
                                support = UploadSupport.NEEDS_HTTPS;
                            } else if ((200 <= code && code < 300) || !noReason || code == 401 || code == 403
                                    || code == 411 || code == 413 || code == 415) {
                                support = UploadSupport.ACCEPTS_UPLOADS;
                            } else {
                                support = UploadSupport.READ_ONLY;
                            }
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(response, e);
                            throw e;
                        }
                        // The response is closed directly only on this success path, after the
                        // status and header have been read.
                        response.close();
                        return support;
                    } catch (Exception e) {
                        if (e instanceof IOException || e instanceof IllegalArgumentException) {
                            return UploadSupport.UNREACHABLE;
                        }
                        throw e;
                    }
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    String lowerCase = this.input.toLowerCase(Locale.ROOT);
                    List split = StringsKt.split(lowerCase, new String[]{"@"}, false, 0);
                    // Any input that does not split into exactly two parts, such as one with no @,
                    // is rejected with InvalidLnurlInput before any request is made.
                    if (split.size() != 2) {
                        throw InvalidLnurlInput.INSTANCE;
                    }
                    String encode = URLEncoder.encode((String) split.get(0), "UTF-8");
                    String concat = "https://" + (String) split.get(1) + "/.well-known/lnurlp/" + encode;
                    return LnurlNetwork.fetch(concat);
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    // removePrefix is applied with the lnurl: and LNURL: forms before decodeLnurl. A
                    // null decode ends in InvalidLnurlInput; otherwise the decoded string goes to
                    // LnurlNetwork.fetch.
                    String decodeBech32 = ChatUi.decodeLnurl(StringsKt.removePrefix(StringsKt.removePrefix(this.input, "lnurl:"), "LNURL:"));
                    if (decodeBech32 == null) {
                        throw InvalidLnurlInput.INSTANCE;
                    }
                    return LnurlNetwork.fetch(decodeBech32);
                }
                // Builds a LinkPreview for a page. Any failure before parsing returns the preview
                // with all four fields null instead of throwing.
                case 3: {
                    ResultKt.throwOnFailure(result);
                    LinkPreview linkPreview = new LinkPreview(null, null, null, null);
                    String url = this.input;
                    int redirects = 0;
                    HttpURLConnection httpURLConnection;
                    BufferedReader bufferedReader;
                    try {
                        // Redirects are followed by hand so that every hop is checked again.
                        while (true) {
                            // The check runs on the first URL and on every redirect target, so a
                            // redirect to a URL that isPublicHttpUrl rejects returns the empty
                            // preview.
                            if (!FeedUiUtilsKt.isPublicHttpUrl(url)) {
                                return linkPreview;
                            }
                            httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
                            httpURLConnection.setRequestProperty("User-Agent", "ExampleClient/1.0");
                            httpURLConnection.setConnectTimeout(5000);
                            httpURLConnection.setReadTimeout(5000);
                            // Automatic redirects are off, so each Location header is handled by
                            // this loop.
                            httpURLConnection.setInstanceFollowRedirects(false);
                            int responseCode = httpURLConnection.getResponseCode();
                            // Any status outside 300 to 399 leaves the loop. For a 4xx or 5xx
                            // status, getInputStream then throws, and the catch turns that into
                            // the empty preview.
                            if (300 > responseCode || responseCode >= 400) {
                                break;
                            }
                            String headerField = httpURLConnection.getHeaderField("Location");
                            httpURLConnection.disconnect();
                            // redirects counts hops: five redirects are followed, and a sixth 3xx
                            // response, or a 3xx response without Location, returns the empty
                            // preview.
                            if (headerField == null || ++redirects > 5) {
                                return linkPreview;
                            }
                            // A relative Location is resolved against the current URL, so a
                            // path-only value stays on the same host.
                            url = new URL(new URL(url), headerField).toString();
                        }
                        InputStream inputStream = httpURLConnection.getInputStream();
                        bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8), 8192);
                    } catch (Exception e) {
                        return linkPreview;
                    }
                    String html;
                    try {
                        StringBuilder sb = new StringBuilder();
                        char[] buffer = new char[4096];
                        int total = 0;
                        // Only the document head is needed: stop there or after 32 KiB.
                        while (total < 32768) {
                            int read = bufferedReader.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            sb.append(buffer, 0, read);
                            total += read;
                            // The search covers everything read so far, so a tag split across two
                            // reads is still found.
                            if (StringsKt.contains(sb, "</head>", true)) {
                                break;
                            }
                        }
                        html = sb.toString();
                    } catch (Throwable th) {
                        try {
                            CloseableKt.closeFinally(bufferedReader, th);
                            throw th;
                        } catch (Exception e) {
                            return linkPreview;
                        }
                    }
                    try {
                        bufferedReader.close();
                        httpURLConnection.disconnect();
                        // Title comes from og:title, then twitter:title, then the first group of
                        // TITLE_REGEX after trim, where text for which isBlank holds counts as no
                        // title.
                        String title = MetaTagParser.metaContent(html, "og:title");
                        if (title == null) {
                            title = MetaTagParser.metaContent(html, "twitter:title");
                            if (title == null) {
                                MatchResult match = MetaTagParser.TITLE_REGEX.find(html, 0);
                                if (match != null) {
                                    String group = (String) match.getGroupValues().get(1);
                                    if (group != null) {
                                        title = StringsKt.trim((CharSequence) group).toString();
                                        if (StringsKt.isBlank(title)) {
                                            title = null;
                                        }
                                    }
                                }
                            }
                        }
                        String cleanText = MetaTagParser.cleanText(title);
                        String metaContent3 = MetaTagParser.metaContent(html, "og:description");
                        // Description prefers og:description and falls back to
                        // twitter:description; title, description and site name all pass through
                        // cleanText.
                        String cleanText2 = MetaTagParser.cleanText(metaContent3 == null
                                ? MetaTagParser.metaContent(html, "twitter:description")
                                : metaContent3);
                        String metaContent4 = MetaTagParser.metaContent(html, "og:image");
                        if (metaContent4 == null) {
                            metaContent4 = MetaTagParser.metaContent(html, "twitter:image");
                        }
                        // An image URL that isPublicHttpUrl rejects is dropped, so the preview
                        // never carries it.
                        String image = metaContent4 != null && FeedUiUtilsKt.isPublicHttpUrl(metaContent4) ? metaContent4 : null;
                        String siteName = MetaTagParser.cleanText(MetaTagParser.metaContent(html, "og:site_name"));
                        // The preview is replaced only when every lookup succeeds; an exception in
                        // any of them keeps all fields null.
                        linkPreview = new LinkPreview(cleanText, cleanText2, image, siteName);
                    } catch (Exception e) {
                        // Parsing problems leave the empty preview in place.
                    }
                    return linkPreview;
                }
                // Returns whether isPublicHttpUrl accepts the input, boxed as a Boolean.
                case 4:
                    ResultKt.throwOnFailure(result);
                    return Boolean.valueOf(FeedUiUtilsKt.isPublicHttpUrl(this.input));
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // The counter is raised before the call and lowered in finally, so it returns
                    // to its earlier value whether signing succeeds, throws an Exception or throws
                    // anything else.
                    SignerSession.INSTANCE.getPendingRequests().incrementAndGet();
                    try {
                        return HavenBridge.INSTANCE.nip46SignEvent(this.input);
                    } catch (Exception e) {
                        Log.e("NIP46Service", "NIP-46 sign failed: " + e.getMessage());
                        return null;
                    } finally {
                        SignerSession.INSTANCE.getPendingRequests().decrementAndGet();
                    }
                }
                // Downloads an image into memory with a client built from GifSupport.clientFactory
                // with a 30-second read timeout. It returns the bytes with a MIME type taken
                // from their leading bytes.
                case 6: {
                    ResultKt.throwOnFailure(result);
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(this.input);
                    Request request = requestBuilder.build();
                    OkHttpClient.Builder clientBuilder = GifSupport.newClientBuilder();
                    clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
                    OkHttpClient client = clientBuilder.build();
                    Response response = client.newCall(request).execute();
                    Pair gif;
                    try {
                        // A response for which isSuccessful() is false fails with GifFetchException carrying
                        // the status code.
                        if (!response.isSuccessful()) {
                            throw new GifFetchException("Could not fetch GIF (" + response.code() + ")");
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw GifFormatException.INSTANCE;
                        }
                        // 25 MiB cap, checked against the declared length and while reading.
                        if (body.contentLength() > 26214400L) {
                            throw GifTooLargeException.INSTANCE;
                        }
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        InputStream byteStream = body.byteStream();
                        try {
                            byte[] buffer = new byte[65536];
                            while (true) {
                                int read = byteStream.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                byteArrayOutputStream.write(buffer, 0, read);
                                // The size is checked after every chunk of up to 64 KiB, so a body
                                // that passed the first check holds at most one chunk past 25 MiB
                                // before the throw.
                                if (byteArrayOutputStream.size() > 26214400) {
                                    throw GifTooLargeException.INSTANCE;
                                }
                            }
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(byteStream, th);
                            throw th;
                        }
                        byteStream.close();
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        String mimeType;
                        // Only the file signature decides the type: GIF87a or GIF89a at offset 0
                        // gives image/gif, and RIFF at 0 with WEBP at 8 gives image/webp. Anything
                        // else is a GifFormatException.
                        if (!GifSupport.asciiAt(byteArray, 0, 6).equals("GIF87a")
                                && !GifSupport.asciiAt(byteArray, 0, 6).equals("GIF89a")) {
                            if (GifSupport.asciiAt(byteArray, 0, 4).equals("RIFF")
                                    && GifSupport.asciiAt(byteArray, 8, 12).equals("WEBP")) {
                                mimeType = "image/webp";
                            } else {
                                mimeType = null;
                            }
                        } else {
                            mimeType = "image/gif";
                        }
                        if (mimeType == null) {
                            throw GifFormatException.INSTANCE;
                        }
                        gif = new Pair(byteArray, mimeType);
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    return gif;
                }
                // Gathers the author's notes from VaultStoreRead and counts greeting notes, both
                // overall and since local midnight.
                case 7: {
                    ResultKt.throwOnFailure(result);
                    // Pages backwards through the author's kind-1 notes, 1000 per query, at most 100 pages.
                    LinkedHashMap byId = new LinkedHashMap<>();
                    int page = 0;
                    Long until = null;
                    List events;
                    while (true) {
                        // After 100 full pages, which is at most 100000 events, the events
                        // gathered so far are used as they stand.
                        if (page >= 100) {
                            events = CollectionsKt.toList(byId.values());
                            break;
                        }
                        // Example filter for a later page: {"kinds":[1],"authors":["<lowercased
                        // input>"],"limit":1000,"until":499}. The text goes as a one-element list to
                        // VaultStoreRead.query.
                        StringBuilder sb = new StringBuilder("{\"kinds\":[1],\"authors\":[\"");
                        sb.append(this.input.toLowerCase(Locale.ROOT));
                        sb.append("\"],\"limit\":1000");
                        if (until != null) {
                            sb.append(",\"until\":");
                            sb.append(until.longValue());
                        }
                        String filter = sb.append('}').toString();
                        List batch = VaultStoreRead.query(CollectionsKt.listOf(filter));
                        // A null batch aborts the whole job: stats ends as null instead of
                        // counting the pages already fetched.
                        if (batch == null) {
                            events = null;
                            break;
                        }
                        long oldest = Long.MAX_VALUE;
                        int added = 0;
                        for (JsonObject event : (List<JsonObject>) batch) {
                            String id = NostrEvents.stringField(event, "id");
                            if (id == null) {
                                continue;
                            }
                            // added counts only ids new to the map; events without an id are
                            // skipped and do not move oldest.
                            if (byId.putIfAbsent(id, event) == null) {
                                added++;
                            }
                            Object createdValue = event.get("created_at");
                            JsonPrimitive createdPrimitive;
                            if (createdValue instanceof JsonPrimitive) {
                                createdPrimitive = (JsonPrimitive) createdValue;
                            } else {
                                createdPrimitive = null;
                            }
                            long createdAt;
                            if (createdPrimitive != null) {
                                Long parsed = null;
                                try {
                                    parsed = JsonElementKt.getLong(createdPrimitive);
                                } catch (NumberFormatException e) {
                                    // Not a number: treated as missing.
                                }
                                if (parsed != null) {
                                    createdAt = parsed;
                                } else {
                                    // A missing or non-numeric created_at counts as 0, which pulls
                                    // oldest down to 0 for that page.
                                    createdAt = 0L;
                                }
                            } else {
                                createdAt = 0L;
                            }
                            oldest = Math.min(oldest, createdAt);
                        }
                        // A page with fewer than 1000 events is taken as the last one.
                        if (batch.size() < 1000) {
                            events = CollectionsKt.toList(byId.values());
                            break;
                        }
                        // No new events on a full page: step past the shared timestamp.
                        if (added == 0) {
                            oldest -= 1L;
                        }
                        // Example: a full page whose oldest created_at is 500 makes the next query
                        // use until 500; if that page added no new ids, until becomes 499 instead.
                        until = oldest;
                        page++;
                    }
                    GreetingStats stats;
                    if (events == null) {
                        stats = null;
                    } else {
                        // Start of the current day in the device time zone, in epoch seconds;
                        // notes at or after it count as today.
                        long epochSecond = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
                        // Ids already counted, so a repeated id is skipped and each note is
                        // counted at most once.
                        HashSet seenIds = new HashSet<>();
                        int gmToday = 0;
                        int gmTotal = 0;
                        int puraVidaToday = 0;
                        int puraVidaTotal = 0;
                        for (JsonObject jsonObject : (List<JsonObject>) events) {
                            String stringField = NostrEvents.stringField(jsonObject, "pubkey");
                            String pubkey;
                            if (stringField != null) {
                                pubkey = stringField.toLowerCase(Locale.ROOT);
                            } else {
                                pubkey = null;
                            }
                            Locale locale = Locale.ROOT;
                            String author = this.input.toLowerCase(locale);
                            // Each note is checked again against the author: notes whose
                            // lowercased pubkey fails areEqual against the lowercased input are
                            // skipped.
                            if (!Intrinsics.areEqual(pubkey, author)) {
                                continue;
                            }
                            Object kindValue = jsonObject.get("kind");
                            JsonPrimitive kindPrimitive;
                            if (kindValue instanceof JsonPrimitive) {
                                kindPrimitive = (JsonPrimitive) kindValue;
                            } else {
                                kindPrimitive = null;
                            }
                            if (kindPrimitive == null) {
                                continue;
                            }
                            Long kind = null;
                            try {
                                kind = JsonElementKt.getLong(kindPrimitive);
                            } catch (NumberFormatException e) {
                                // Not a number: treated as missing.
                            }
                            // Only kind 1 is counted; a missing or non-numeric kind skips the
                            // note.
                            if (kind == null || kind.longValue() != 1L) {
                                continue;
                            }
                            String id = NostrEvents.stringField(jsonObject, "id");
                            if (id == null || !seenIds.add(id)) {
                                continue;
                            }
                            String content = NostrEvents.stringField(jsonObject, "content");
                            if (content == null) {
                                continue;
                            }
                            // PUNCTUATION matches and then WHITESPACE matches are replaced with
                            // spaces, and the text is lowercased before TOKEN_PATTERN yields the
                            // tokens.
                            String normalized = NostrEvents.WHITESPACE.replace(NostrEvents.PUNCTUATION.replace(content, " "), " ").toLowerCase(locale);
                            Sequence matches = NostrEvents.TOKEN_PATTERN.findAll(normalized, 0);
                            Sequence mapped = SequencesKt.map(matches, new ItemKeySelector((byte) 18));
                            List tokens = SequencesKt.toList(SequencesKt.filter(mapped, new ItemKeySelector((byte) 19)));
                            // variants keeps the empty set unless the scan below finds a greeting in a
                            // note with few other words.
                            Set variants = SetsKt.emptySet();
                            if (!tokens.isEmpty()) {
                                HashSet found = new HashSet<>();
                                int index = 0;
                                int matched = 0;
                                // The scan counts a SHORT_WORD token as GM, and good followed by
                                // morning or mornin as GM over two tokens. pv is PURA_VIDA, and
                                // pura followed by vida is PURA_VIDA over two tokens; other tokens
                                // stay unmatched.
                                while (index < tokens.size()) {
                                    String token = (String) tokens.get(index);
                                    int next = index + 1;
                                    String following = (String) CollectionsKt.getOrNull(tokens, next);
                                    if (!NostrEvents.SHORT_WORD.matches(token)) {
                                        if (token.equals("good")
                                                && (Intrinsics.areEqual(following, "morning") || Intrinsics.areEqual(following, "mornin"))) {
                                            found.add(Variant.GM);
                                            matched += 2;
                                            index += 2;
                                            continue;
                                        }
                                        if (token.equals("pv")) {
                                            found.add(Variant.PURA_VIDA);
                                            matched++;
                                        } else if (token.equals("pura") && Intrinsics.areEqual(following, "vida")) {
                                            found.add(Variant.PURA_VIDA);
                                            matched += 2;
                                            index += 2;
                                            continue;
                                        }
                                    } else {
                                        found.add(Variant.GM);
                                        matched++;
                                    }
                                    index = next;
                                }
                                // A note counts only if at most two of its words are not part of a greeting.
                                if (!found.isEmpty() && tokens.size() - matched <= 2) {
                                    // Example: tokens pura, vida, pv, hello and world, none
                                    // matching SHORT_WORD, give matched 3 of 5. That leaves two
                                    // unmatched, so the note counts as PURA_VIDA; one more
                                    // unmatched word would exclude it.
                                    variants = found;
                                }
                            }
                            if (!variants.isEmpty()) {
                                Object createdValue = jsonObject.get("created_at");
                                JsonPrimitive createdPrimitive;
                                if (createdValue instanceof JsonPrimitive) {
                                    createdPrimitive = (JsonPrimitive) createdValue;
                                } else {
                                    createdPrimitive = null;
                                }
                                long createdAt;
                                if (createdPrimitive != null) {
                                    Long parsed = null;
                                    try {
                                        parsed = JsonElementKt.getLong(createdPrimitive);
                                    } catch (NumberFormatException e) {
                                        // Not a number: treated as missing.
                                    }
                                    if (parsed != null) {
                                        createdAt = parsed;
                                    } else {
                                        createdAt = 0L;
                                    }
                                } else {
                                    createdAt = 0L;
                                }
                                // A created_at that is missing or not a number is 0, so that note
                                // never counts as today.
                                boolean today = createdAt >= epochSecond;
                                // A note with both greetings adds to both totals.
                                if (variants.contains(Variant.GM)) {
                                    gmTotal++;
                                    if (today) {
                                        gmToday++;
                                    }
                                }
                                if (variants.contains(Variant.PURA_VIDA)) {
                                    puraVidaTotal++;
                                    if (today) {
                                        puraVidaToday++;
                                    }
                                }
                            }
                        }
                        stats = new GreetingStats(gmToday, gmTotal, puraVidaToday, puraVidaTotal);
                    }
                    return stats;
                }
                // Reads the body at input as text with StateOwner.sharedClient. An unsuccessful
                // status becomes an IOException carrying the code, and a missing body gives an
                // empty string.
                default: {
                    ResultKt.throwOnFailure(result);
                    OkHttpClient httpClient = StateOwner.sharedClient;
                    Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(this.input);
                    Request request = requestBuilder.build();
                    Response response = httpClient.newCall(request).execute();
                    String string;
                    try {
                        if (!response.isSuccessful()) {
                            throw new IOException("Wavlake HTTP " + response.code());
                        }
                        ResponseBody body = response.body();
                        string = body != null ? body.string() : "";
                    } catch (Throwable th) {
                        CloseableKt.closeFinally(response, th);
                        throw th;
                    }
                    response.close();
                    return string;
                }
            }
        } catch (Throwable th) {
            // sneakyThrow always throws, so this throw is never reached; it lets the method end
            // without a return value.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them, as Kotlin code does.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is not checked at run time, so the original Throwable
        // leaves unchanged, checked or not.
        throw (T) thrown;
    }
}
