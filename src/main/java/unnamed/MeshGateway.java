/*
 * Proxies a request for a mesh site to a loopback endpoint and turns the outcome into a
 * GatewayResult. The result is a streamed GatewayResponse, an HTML GatewayPage explaining a
 * failure, or GatewayDeclined. fetch resolves the host through its resolver function and caches its base
 * URL in resolvedUrls. It rewrites the URL onto that base, sends it with the shared client,
 * follows redirects and retries I/O errors within a 45-second budget. It then rewrites response
 * headers to confine the page. Each body stream is wrapped with bufferedBytes, which the size
 * check reads before accepting a new response.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class MeshGateway {
    public static final MeshGatewayCompanion Companion = new MeshGatewayCompanion();
    /**
     * Every instance takes its OkHttpClient from this lazy holder. It follows no redirects
     * itself: fetch handles each 3xx.
     */
    public static final Lazy CLIENT;
    public final Function1 resolver;
    public final OkHttpClient client;
    /**
     * Receives progress text during waits and null to clear it. It is volatile, so a listener
     * replaced from another thread is seen by a running fetch.
     */
    public volatile Function1 statusListener;
    /**
     * Maps a mesh host to the base URL of its last Resolved state. An entry is dropped whenever a
     * request to that host throws IOException, so the next attempt resolves again.
     */
    public final ConcurrentHashMap resolvedUrls;
    /**
     * Shared with every LimitedInputStream handed out. fetch rejects a body whose length exceeds
     * 50331648 minus this value.
     */
    public final AtomicLong bufferedBytes;

    static {
        CLIENT = LazyKt.lazy(() -> new OkHttpClient.Builder().followRedirects(false).followSslRedirects(false).build());
    }

    public MeshGateway(Function1 resolver) {
        OkHttpClient client = (OkHttpClient) CLIENT.getValue();
        this.resolver = resolver;
        this.client = client;
        this.statusListener = text -> Unit.INSTANCE;
        resolvedUrls = new ConcurrentHashMap<>();
        bufferedBytes = new AtomicLong(0L);
    }

    /**
     * html callers get a rendered page explaining reason for url. Other callers get
     * GatewayDeclined with no detail.
     */
    public static GatewayResult failure(boolean html, MeshFailure reason, String url) {
        if (html) {
            return new GatewayPage(MeshFailure.Companion.render(reason, url));
        }
        return GatewayDeclined.INSTANCE;
    }

    /**
     * host is the mesh name without .fips and is compared with FipsUrls.meshName of the URL being
     * followed. url is the first address and is always the one shown in failure pages, even after
     * redirects change current. method, accept and range go into the request, and html chooses
     * page results over GatewayDeclined.
     */
    public final GatewayResult fetch(String host, String url, String method, String accept, String range, boolean html) {
        MeshFailure unreachable = MeshFailure.Unreachable;
        MeshFailure refused = MeshFailure.Refused;
        Resolving resolving = Resolving.INSTANCE;
        GatewayDeclined declined = GatewayDeclined.INSTANCE;
        long startedAt = System.currentTimeMillis();
        String current = url;
        int redirects = 0;
        // The first request plus five followed redirects can be fetched. A sixth redirect leaves
        // the loop and ends in the refused result.
        while (redirects <= 5) {
            String cached = (String) resolvedUrls.get(host);
            ResolveState state;
            if (cached == null) {
                // Without a cached URL the resolver is asked every 3000 ms for up to 45000 ms,
                // about 15 polls. An interrupt ends the wait early and keeps the last state.
                long deadline = System.currentTimeMillis() + 45000L;
                state = (ResolveState) this.resolver.invoke(host);
                boolean waited = false;
                // Poll until the mesh has an answer or the deadline passes.
                while (state.equals(resolving) && System.currentTimeMillis() < deadline) {
                    this.statusListener.invoke("Waiting for the mesh\u2026");
                    waited = true;
                    try {
                        Thread.sleep(3000L);
                    } catch (InterruptedException e) {
                        break;
                    }
                    state = (ResolveState) this.resolver.invoke(host);
                    waited = true;
                }
                // The status text is cleared only if a wait message was actually shown.
                if (waited) {
                    this.statusListener.invoke(null);
                }
                // Only Resolved outcomes are cached. Pending or failed states are asked again on
                // the next pass.
                if (state instanceof Resolved) {
                    resolvedUrls.put(host, ((Resolved) state).url);
                }
            } else {
                state = new Resolved(cached);
            }
            boolean resolved = state instanceof Resolved;
            if (resolved) {
                String base = ((Resolved) state).url;
                URI baseUri = FipsUrls.parse(base);
                String target;
                if (baseUri != null) {
                    String scheme = baseUri.getScheme();
                    String lowerScheme;
                    if (scheme != null) {
                        lowerScheme = scheme.toLowerCase(Locale.ROOT);
                    } else {
                        lowerScheme = null;
                    }
                    // Only plain http on loopback is accepted as a mesh endpoint.
                    if (Intrinsics.areEqual(lowerScheme, "http") && (Intrinsics.areEqual(baseUri.getHost(), "127.0.0.1") || Intrinsics.areEqual(baseUri.getHost(), "[::1]")
                            || Intrinsics.areEqual(baseUri.getHost(), "::1"))) {
                        // The requested URL is normalized and then parsed. A failure at either
                        // step leaves target null, and the request is refused.
                        String normalized = FipsUrls.normalize(current);
                        if (normalized != null) {
                            URI requested = FipsUrls.parse(normalized);
                            if (requested != null) {
                                // Only the requested path and query are kept, placed after
                                // StringsKt.trimEnd(base, new char[]{'/'}). With that prefix P, a request for /a?b=1
                                // becomes P + "/a?b=1", and an empty or missing path becomes P +
                                // "/".
                                String prefix = StringsKt.trimEnd(base, new char[]{'/'});
                                String rawPath = requested.getRawPath();
                                if (rawPath != null) {
                                    if (rawPath.length() <= 0) {
                                        rawPath = null;
                                    }
                                    if (rawPath == null) {
                                        rawPath = "/";
                                    }
                                } else {
                                    rawPath = "/";
                                }
                                String rawQuery = requested.getRawQuery();
                                target = prefix + rawPath + (rawQuery != null ? "?".concat(rawQuery) : "");
                            } else {
                                target = null;
                            }
                        } else {
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                } else {
                    target = null;
                }
                if (target == null) {
                    return failure(html, refused, url);
                }
                Request.Builder request = new Request.Builder();
                request.url(target);
                request.method(method, null);
                // Host is the mesh name of current plus .fips, so name "site" gives "site.fips". A
                // URL with no mesh name is refused before anything is sent.
                String meshName = FipsUrls.meshName(current);
                String hostHeader;
                if (meshName != null) {
                    hostHeader = meshName.concat(".fips");
                } else {
                    hostHeader = null;
                }
                if (hostHeader == null) {
                    return failure(html, refused, url);
                }
                request.header("Host", hostHeader);
                // Without an explicit accept value, an HTML-first Accept header is sent. Range is
                // added only when given.
                request.header("Accept", accept == null ? "text/html,application/xhtml+xml,*/*;q=0.8" : accept);
                if (range != null) {
                    request.header("Range", range);
                }
                Request built = request.build();
                Response response;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    OkHttpClient client = this.client;
                    response = client.newCall(built).execute();
                } catch (IOException e) {
                    // The cached base URL is dropped first, so a retry resolves the host again.
                    resolvedUrls.remove(host);
                    // Retry while the overall budget allows another attempt.
                    if (System.currentTimeMillis() - startedAt + 2000L < 45000L) {
                        if (html) {
                            this.statusListener.invoke("Still reaching this site\u2026");
                        }
                        try {
                            Thread.sleep(2000L);
                            // continue skips the redirects increment, so retries never use up the
                            // redirect limit.
                            continue;
                        } catch (InterruptedException interrupted) {
                            return failure(html, unreachable, url);
                        }
                    }
                    return failure(html, unreachable, url);
                }
                int code = response.code();
                if (300 <= code && code < 400) {
                    String location = response.header("Location");
                    // The redirect response is closed at once, because only its Location header is
                    // used.
                    response.close();
                    if (location != null) {
                        accepted: {
                            rejected: {
                                URI redirect;
                                try {
                                    // Location is resolved against current. If the URI cannot be
                                    // built, control breaks to rejected and current becomes null.
                                    redirect = new URI(current).resolve(StringsKt.trim((CharSequence) location).toString());
                                } catch (Exception e) {
                                    break rejected;
                                }
                                current = redirect.toString();
                                String scheme = redirect.getScheme();
                                if (scheme != null) {
                                    String lowerScheme = scheme.toLowerCase(Locale.ROOT);
                                    // A mesh destination is accepted and normalized. Otherwise
                                    // only http and https pass, and any other scheme, or none, is
                                    // rejected.
                                    if (FipsUrls.isMesh(FipsUrls.destination(current))) {
                                        current = FipsUrls.normalize(current);
                                        break accepted;
                                    }
                                    if (lowerScheme.equals("http") || lowerScheme.equals("https")) {
                                        break accepted;
                                    }
                                }
                            }
                            current = null;
                        }
                        if (current != null) {
                            // For html every accepted redirect ends here as a page. A target on
                            // the same mesh host gets an immediate meta refresh. Any other
                            // destination gets a warning page with a link instead of an automatic
                            // refresh.
                            if (html) {
                                String page;
                                if (Intrinsics.areEqual(FipsUrls.meshName(current), host)) {
                                    page = String.join("", "<!doctype html><html><head><meta charset=\"utf-8\"><meta http-equiv=\"refresh\" content=\"0;url=",
                                            FipsUrls.escapeHtml(current), "\"></head><body style=\"background:#111\"></body></html>");
                                } else {
                                    MeshFailurePages pages = MeshFailure.Companion;
                                    String shown = FipsUrls.escapeHtml(current);
                                    String destination = FipsUrls.destination(current);
                                    page = MeshFailurePages.layout(pages, "Leaves the mesh",
                                            new StringBuilder("<h1>This page sends you to ").append(FipsUrls.escapeHtml(destination != null ? destination : current))
                                            .append("</h1><p>That's on the internet, not the mesh: the site would see your IP address.</p><p><a class=\"b\" href=\"")
                                            .append(shown).append("\">Open on the web</a></p><p><code>").append(shown)
                                            .append("</code></p>").toString());
                                }
                                return new GatewayPage(page);
                            }
                            // Non-html callers follow only redirects that stay on the same mesh
                            // host; the loop then resolves and fetches the new current.
                            if (!Intrinsics.areEqual(FipsUrls.meshName(current), host)) {
                                return declined;
                            }
                            redirects++;
                            continue;
                        }
                    }
                    // A 3xx response without a usable Location is refused.
                    return failure(html, refused, url);
                }
                ResponseBody body = response.body();
                // A response without a body is closed and declined.
                if (body == null) {
                    response.close();
                    return declined;
                }
                // remaining is 50331648 minus bufferedBytes. With 50000000 bytes already counted,
                // any body whose contentLength() exceeds 331648 is closed and reported TooBig.
                long remaining = 50331648L - this.bufferedBytes.get();
                if (body.contentLength() > remaining) {
                    response.close();
                    return failure(html, MeshFailure.TooBig, url);
                }
                MediaType contentType = body.contentType();
                Headers headers = response.headers();
                Comparator comparator = String.CASE_INSENSITIVE_ORDER;
                // Header names are lowercased and grouped without regard to case, so repeats
                // merge: "Vary: A" and "vary: B" become one vary entry joined as "A, B".
                TreeMap grouped = new TreeMap<>(comparator);
                int size = headers.size();
                for (int k = 0; k < size; k++) {
                    String headerName = headers.name(k);
                    String lowerName = headerName.toLowerCase(Locale.US);
                    List values = (List) grouped.get(lowerName);
                    if (values == null) {
                        values = new ArrayList<>(2);
                        grouped.put(lowerName, values);
                    }
                    values.add(headers.value(k));
                }
                int capacity = MapsKt.mapCapacity(grouped.size());
                LinkedHashMap joined = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
                    joined.put(entry.getKey(), CollectionsKt.joinToString((Iterable) entry.getValue(), ", ", "", "", -1, "...", null));
                }
                int rawCode = response.code();
                Integer status = rawCode;
                // Only codes from 100 to 599 outside 3xx pass through. Any other code, such as 99
                // or 600, is reported as 502.
                if (100 > rawCode || rawCode >= 600 || 300 <= rawCode && rawCode < 400) {
                    status = null;
                }
                int statusCode = status != null ? status.intValue() : 502;
                String reason = response.message();
                // A blank reason phrase is filled from the raw code: 200 gives OK, 206 gives
                // Partial Content, 404 gives Not Found, and any other code goes through
                // "Status " and the code.
                if (StringsKt.isBlank(reason)) {
                    int reasonCode = response.code();
                    if (reasonCode != 200) {
                        if (reasonCode != 206) {
                            if (reasonCode != 404) {
                                reason = "Status " + reasonCode;
                            } else {
                                reason = "Not Found";
                            }
                        } else {
                            reason = "Partial Content";
                        }
                    } else {
                        reason = "OK";
                    }
                }
                // Without a content type the body is labelled application/octet-stream and no
                // charset is given.
                String mimeType = contentType != null ? contentType.type() + "/" + contentType.subtype() : "application/octet-stream";
                String charsetName;
                if (contentType != null) {
                    Charset charset = contentType.charset(null);
                    if (charset != null) {
                        charsetName = charset.name();
                    } else {
                        charsetName = null;
                    }
                } else {
                    charsetName = null;
                }
                LinkedHashMap forwarded = new LinkedHashMap<>();
                String originalPolicy = null;
                for (Map.Entry entry : (Set<Map.Entry>) joined.entrySet()) {
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    String lowerKey = key.toLowerCase(Locale.ROOT);
                    // Headers listed in FipsUrls.STRIPPED_HEADERS are dropped. The site's own
                    // Content-Security-Policy is held back to be merged below instead of being
                    // copied.
                    if (!FipsUrls.STRIPPED_HEADERS.contains(lowerKey)) {
                        if (lowerKey.equals("content-security-policy")) {
                            originalPolicy = value;
                            continue;
                        }
                        forwarded.put(key, value);
                    }
                }
                // Confine the page to its own mesh origin on top of any policy it sent.
                String[] policies = new String[2];
                policies[0] = originalPolicy;
                String origin = "http://" + host + ".fips";
                StringBuilder builder = new StringBuilder("default-src ").append(origin)
                        .append(" data: blob: 'unsafe-inline' 'unsafe-eval'; connect-src ").append(origin).append("; form-action ");
                builder.append(origin).append("; frame-src ").append(origin).append("; worker-src ");
                policies[1] = builder.append(origin).append(" blob:; base-uri ").append(origin).append("; object-src 'none'").toString();
                // policies[0] may be null. The pair passes through filterNotNull and is joined with ", ",
                // and CSP treats comma-separated entries as separate policies that all apply.
                forwarded.put("Content-Security-Policy", CollectionsKt.joinToString(ArraysKt.filterNotNull(policies), ", ", "", "", -1, "...", null));
                // DNS prefetching is switched off and caching forbidden for every proxied
                // response.
                forwarded.put("X-DNS-Prefetch-Control", "off");
                forwarded.put("Cache-Control", "no-store");
                InputStream stream = body.byteStream();
                AtomicLong counter = this.bufferedBytes;
                // The body stream is handed out wrapped in LimitedInputStream together with
                // bufferedBytes, the same counter the size check above reads.
                LimitedInputStream counted = new LimitedInputStream(stream, counter);
                return new GatewayResponse(statusCode, reason, mimeType, charsetName, forwarded, counted);
            }
            GatewayResult result;
            // For html callers each unresolved state maps to its own failure page, and an
            // interrupted wait that leaves Resolving is reported as NotReady. Non-html callers are
            // declined.
            if (html) {
                MeshFailurePages pages = MeshFailure.Companion;
                MeshFailure reason;
                if (state.equals(MeshDisabled.INSTANCE)) {
                    reason = MeshFailure.MeshOff;
                } else if (state.equals(EngineStopped.INSTANCE)) {
                    reason = MeshFailure.EngineOff;
                } else if (state.equals(NoSeedPeers.INSTANCE)) {
                    reason = MeshFailure.NoSeeds;
                } else if (state.equals(resolving)) {
                    reason = MeshFailure.NotReady;
                } else {
                    if (!state.equals(ResolveFailed.INSTANCE) && !resolved) {
                        throw new NoWhenBranchMatchedException();
                    }
                    reason = MeshFailure.Failed;
                }
                String page = pages.render(reason, url);
                result = new GatewayPage(page);
            } else {
                result = declined;
            }
            return result;
        }
        // Reached only when a redirect pushes the count past five, and reported as refused.
        GatewayResult result;
        if (html) {
            String page = MeshFailure.Companion.render(refused, url);
            result = new GatewayPage(page);
        } else {
            result = declined;
        }
        return result;
    }
}
