/*
 * Builds a single locked-down WebView for the in-app browser and mirrors its state into observable
 * holders for URL, title, page type, loading, progress, history flags, pending URL and last error.
 * The constructor first wires a MeshGateway and a BrowserWebClient. It then applies restrictive
 * WebSettings and, only when both WebView features are reported, injects a guard script into every
 * frame before any page loads. Last, it attaches BrowserCallback instances for page start, finish,
 * URL change and leaving the mesh. b loads what the user typed, c refreshes the back/forward flags
 * and d moves through history. a tears everything down and destroys the WebView, so it must be the
 * last call.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebBackForwardList;
import android.webkit.WebHistoryItem;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import com.jaldafen.ui.screens.browser.InAppBrowserActivity;

import java.util.Collection;
import java.util.Set;
import java.util.WeakHashMap;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

/** Owns one embedded WebView and the state the in-app browser screen reads from it. **/
public final class InAppBrowserController {

    /**
     * Assigned only at the end of the constructor, after settings, both clients and the optional
     * script are in place.
     */
    public final WebView webView;
    /**
     * Shared with ProxyOverrideHelper, which a updates on teardown. b and d write its expectedUrl
     * before they start a load.
     */
    public final BrowserWebClient webClient;
    public final Handler mainHandler;

    /**
     * Set by b before the load starts. For a refused input it holds the raw input rather than a
     * resolved URL.
     */
    public final MutableState currentUrl = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState pageTitle = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts as Web. b switches it to Mesh both for mesh sources and for refused inputs, and only
     * sets it back to Web for web URLs.
     */
    public final MutableState pageType = SnapshotStateKt.mutableStateOf(PageType.Web, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState loading;
    public final MutableFloatState progress;
    public final MutableState canGoBack;
    public final MutableState canGoForward;

    public final MutableState pendingUrl;

    public final MutableState lastError;

    /** Receives the input of a URL that has to be opened outside the app. **/
    public Function1 onExternalLink;

    /**
     * Creates the WebView from the activity, so it must run on the activity's UI thread, as
     * Android requires for WebView.
     */
    public InAppBrowserController(InAppBrowserActivity activity, Function1 gateway) {
        this.loading = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
        this.canGoBack = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.canGoForward = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        this.pendingUrl = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        this.lastError = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        // Default sink for external links. The field is not final, so a caller may replace it
        // after construction.
        this.onExternalLink = new LinkHandler((byte) 17);
        // Bound to the main looper, so anything posted through it runs on the thread that owns the
        // WebView.
        this.mainHandler = new Handler(Looper.getMainLooper());

        // Gateway status comes back through BrowserCallback kind 0. Kinds 1 to 4 are attached to
        // the client only after the WebView exists.
        MeshGateway source = new MeshGateway(gateway);
        source.statusListener = new BrowserCallback(this, (byte) 0);
        // Document-start scripts and proxy override must both be available.
        boolean proxyOverride;
        // proxyOverride ends true only when both feature checks pass. For example,
        // DOCUMENT_START_SCRIPT present but PROXY_OVERRIDE absent gives false, so the client is
        // built without override and no script is injected.
        if (WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
            ProxyOverrideHelper helper = ProxyOverrideHelper.INSTANCE;
            if (WebViewFeature.isFeatureSupported("PROXY_OVERRIDE")) {
                proxyOverride = true;
            } else {
                proxyOverride = false;
            }
        } else {
            proxyOverride = false;
        }
        // The same flag later decides whether the guard script is added, so client override and
        // injected script are switched on together.
        this.webClient = new BrowserWebClient(source, proxyOverride);
        WebView view = new WebView(activity);
        view.setBackgroundColor(Color.BLACK);
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setGeolocationEnabled(false);
        settings.setMediaPlaybackRequiresUserGesture(true);
        // Never load plain-HTTP subresources into a secure page.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // With multiple windows off, a target=_blank link or window.open loads in this same
        // WebView, so every navigation passes through the same client.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        // Pinch zoom works while the on-screen zoom buttons stay hidden.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Wide viewport together with overview mode lays desktop pages out zoomed out to the
        // screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        // Third-party cookies are refused for this view only; first-party cookies follow
        // CookieManager's global setting.
        CookieManager.getInstance().setAcceptThirdPartyCookies(view, false);
        view.setWebViewClient(webClient);
        view.setWebChromeClient(new BrowserChromeClient(this));

        // The injected script guards each window once per document, keeping a WeakSet of documents
        // so a frame that navigates is guarded again. Every frame gets a WebSocket constructor
        // that throws SecurityError for .fips hosts. In mesh frames the WebRTC constructors are
        // removed. A clicked http(s) link to a non-.fips host has its href swapped to nvleave:
        // plus the encoded URL for one task, then restored by setTimeout 0. New frames, shadow
        // roots and parsed HTML are followed through load listeners, wrapped getters,
        // setHTMLUnsafe and a MutationObserver.
        if (proxyOverride) {
            // The rule set holds only the pattern "*", so the script is registered for every
            // origin.
            Set originRules = SetsKt.setOf("*");
            // Runs in every frame before the page's own scripts: keeps .fips traffic and links off the open web.
            // The script's host test lowercases, drops one trailing dot, then matches "fips" or a
            // ".fips" suffix: "Node.FIPS." counts, "xfips" does not. A frame is off the mesh only
            // when proven. An http(s) frame is judged by its own host, otherwise by the top
            // frame's host, otherwise by its ancestor origins. An empty list, an unreadable origin
            // or an error counts as mesh, and child frames reached through sweep or frame getters
            // are always guarded as mesh.
            WebViewCompat.addDocumentStartJavaScript(view, """

                    (function () {
                      var def = Object.defineProperty, desc = Object.getOwnPropertyDescriptor, apply = Reflect.apply;
                      var listen = EventTarget.prototype.addEventListener;
                      var targetOf = desc(Event.prototype, 'target').get, typeOf = desc(Event.prototype, 'type').get;
                      var seen = new WeakSet(), has = WeakSet.prototype.has, add = WeakSet.prototype.add;
                      var lower = String.prototype.toLowerCase, test = RegExp.prototype.test, trailingDot = /\\.$/, fipsEnd = /\\.fips$/;
                      var strReplace = String.prototype.replace;
                      function isFipsHost(h) {
                        h = apply(strReplace, apply(lower, String(h || ''), []), [trailingDot, '']);
                        return h === 'fips' || apply(test, fipsEnd, [h]);
                      }
                      function hostOf(w, url) { try { return new w.URL(url).hostname; } catch (e) { return ''; } }
                      function guardSockets(w) {
                        try {
                          var WS = w.WebSocket;
                          if (!WS || WS.__nvFips) return;
                          var Safe = function (url, protocols) {
                            var u; try { u = new w.URL(url, w.document.baseURI); } catch (e) { u = null; }
                            if (u && isFipsHost(u.hostname)) throw new w.DOMException('A .fips socket never goes to DNS', 'SecurityError');
                            return arguments.length > 1 ? new WS(url, protocols) : new WS(url);
                          };
                          Safe.prototype = WS.prototype;
                          var k = ['CONNECTING', 'OPEN', 'CLOSING', 'CLOSED'];
                          for (var i = 0; i < k.length; i++) Safe[k[i]] = WS[k[i]];
                          def(Safe, '__nvFips', { value: true });
                          def(w, 'WebSocket', { value: Safe, writable: false, configurable: false });
                        } catch (e) {}
                      }
                      var names = ['RTCPeerConnection', 'webkitRTCPeerConnection', 'RTCDataChannel', 'RTCIceCandidate',
                                   'RTCSessionDescription', 'RTCRtpSender', 'RTCRtpReceiver', 'RTCRtpTransceiver',
                                   'RTCIceTransport', 'RTCDtlsTransport'];
                      /** A mesh frame, or one that can't tell: only a frame known to be on the web keeps WebRTC. */
                      function onMesh(w) {
                        var own = '';
                        try { own = w.location.href; } catch (e) {}
                        if (/^https?:/i.test(own)) return isFipsHost(hostOf(w, own));
                        try { return isFipsHost(w.top.location.hostname); } catch (e) {}
                        try {
                          var a = w.location.ancestorOrigins;
                          if (!a || !a.length) return true;
                          for (var i = 0; i < a.length; i++) { var h = hostOf(w, a[i]); if (!h || isFipsHost(h)) return true; }
                          return false;
                        } catch (e) { return true; }
                      }
                      function lock(o, n, v) {
                        try { def(o, n, { value: v, writable: false, configurable: false }); } catch (e) {}
                      }
                      function wrap(o, n, v) {
                        def(o, n, { value: v, writable: true, enumerable: true, configurable: true });
                      }
                      function isLink(n) {
                        return n && n.nodeType === 1 && n.hasAttribute && n.hasAttribute('href') && /^(a|area)$/i.test(n.localName);
                      }
                      function linkURL(a) {
                        var h = a.href;
                        if (h && typeof h === 'object') h = h.baseVal;
                        try { return new URL(h, document.baseURI).href; } catch (e) { return ''; }
                      }
                      function leave(a) {
                        if (!isLink(a)) return;
                        var url = linkURL(a);
                        if (!/^https?:/i.test(url)) return;
                        try { if (isFipsHost(new URL(url).hostname)) return; } catch (e) { return; }
                        var href = a.getAttribute('href');
                        a.setAttribute('href', 'nvleave:' + encodeURIComponent(url));
                        setTimeout(function () { a.setAttribute('href', href); }, 0);
                      }
                      function linkFrom(n) {
                        for (var i = 0; n && i < 512; i++) {
                          if (isLink(n)) return n;
                          n = n.assignedSlot || n.parentNode || (n.host && n.nodeType === 11 ? n.host : null);
                        }
                        return null;
                      }
                      function onClick(e) {
                        var path = e.composedPath ? e.composedPath() : [e.target];
                        for (var i = 0; i < path.length; i++) if (isLink(path[i])) { leave(path[i]); return; }
                      }
                      // Getters for a frame element's window, copied before the page runs.
                      var frameWindow = [];
                      [window.HTMLIFrameElement, window.HTMLFrameElement, window.HTMLObjectElement].forEach(function (K) {
                        var d = K && desc(K.prototype, 'contentWindow');
                        if (d && d.get) frameWindow.push(d.get);
                      });
                      function windowOf(el) {
                        for (var i = 0; i < frameWindow.length; i++) { try { var f = apply(frameWindow[i], el, []); if (f) return f; } catch (e) {} }
                        return null;
                      }
                      /** Every child window of [w] the page could reach by index. */
                      function sweep(w) {
                        for (var i = 0; i < 1000; i++) {
                          var f; try { f = w[i]; } catch (e) { break; }
                          if (!f) break;
                          guard(f, true);
                        }
                      }
                      /** An about:blank frame's load runs while it is inserted: guard the new window before the inserting call returns. */
                      function onLoad(e) {
                        var t; try { t = apply(targetOf, e, []); } catch (x) { return; }
                        var f = t ? windowOf(t) : null;
                        if (f) guard(f, true);
                      }
                      function watchFrames(root) { try { apply(listen, root, ['load', onLoad, true]); } catch (e) {} }
                      function guard(w, mesh) {
                        // Keyed on the document: a frame that navigates keeps its window object but gets a new world to guard.
                        var doc; try { doc = w.document; } catch (e) { return; }
                        try { if (!doc || apply(has, seen, [doc])) return; apply(add, seen, [doc]); } catch (e) { return; }
                        guardSockets(w);
                        if (!mesh && !onMesh(w)) return;
                        for (var i = 0; i < names.length; i++) lock(w, names[i], undefined);
                        // A load event stops at the document: it never reaches the window.
                        watchFrames(doc);
                        sweep(w);
                        try {
                          apply(listen, w, ['click', onClick, true]);
                          var E = w.Element.prototype, H = w.HTMLElement.prototype, T = w.EventTarget.prototype;
                          var attach = E.attachShadow, click = H.click, dispatch = T.dispatchEvent;
                          wrap(E, 'attachShadow', function () {
                            var root = apply(attach, this, arguments);
                            apply(listen, root, ['click', onClick, true]);
                            watchFrames(root);
                            return root;
                          });
                          wrap(H, 'click', function () { leave(linkFrom(this)); return apply(click, this, arguments); });
                          wrap(T, 'dispatchEvent', function (ev) {
                            if (ev && ev.type === 'click' && this && this.nodeType) leave(linkFrom(this));
                            return apply(dispatch, this, arguments);
                          });
                          // Second line: the page asked for a frame's window or document, or parsed HTML that may hold frames.
                          [w.HTMLIFrameElement, w.HTMLFrameElement, w.HTMLObjectElement].forEach(function (K) {
                            if (!K) return;
                            ['contentWindow', 'contentDocument'].forEach(function (n) {
                              var d = desc(K.prototype, n);
                              if (!d || !d.get) return;
                              def(K.prototype, n, { configurable: false, enumerable: true, get: function () {
                                var f = windowOf(this); if (f) guard(f, true);
                                return apply(d.get, this, []);
                              } });
                            });
                          });
                          [w.Element && w.Element.prototype, w.ShadowRoot && w.ShadowRoot.prototype].forEach(function (P) {
                            var html = P && P.setHTMLUnsafe;
                            if (html) wrap(P, 'setHTMLUnsafe', function () { var r = apply(html, this, arguments); sweep(w); return r; });
                          });
                          new w.MutationObserver(function () { sweep(w); }).observe(w.document, { childList: true, subtree: true });
                        } catch (e) {}
                      }
                      guard(window, false);
                    })();
                    """,
                    originRules);
        }
        // Published only after the script step, so the field never refers to a half-configured
        // view.
        webView = view;
        // Kinds 1 to 4 report back to this controller. They are set before any load is requested,
        // so no page event can be missed.
        webClient.onPageStarted = new BrowserCallback(this, (byte) 1);
        webClient.onPageFinished = new BrowserCallback(this, (byte) 2);
        webClient.onUrlChanged = new BrowserCallback(this, (byte) 3);
        webClient.onLeaveMesh = new BrowserCallback(this, (byte) 4);
    }

    /** Blanks the page, clears history, cache, form data, cookies and web storage, destroys the WebView and releases the client from the proxy helper. **/
    public final void a() {
        // Loading stops and the page is blanked before storage is wiped, so no script keeps
        // running against data being removed.
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        // CookieManager and WebStorage are process-wide, so this also clears data that any other
        // WebView in the app holds. flush writes the removal to disk.
        CookieManager.getInstance().removeAllCookies(null);
        CookieManager.getInstance().flush();
        WebStorage.getInstance().deleteAllData();
        // After destroy the WebView must not be touched, and b, c and d all use it.
        webView.destroy();
        ProxyOverrideHelper helper = ProxyOverrideHelper.INSTANCE;
        BrowserWebClient client = this.webClient;
        // Locked on the helper so registeredListeners (the released clients) and currentListener
        // (the active one) change together. The override is turned off with
        // setProxyOverrideUnchecked(false, null) only when this client is the active one; another
        // active client keeps its override.
        synchronized (helper) {
            ((Collection) ProxyOverrideHelper.registeredListeners).add(client);
            if (ProxyOverrideHelper.currentListener == client) {
                ProxyOverrideHelper.currentListener = null;
                ProxyOverrideHelper.setProxyOverrideUnchecked(false, null);
            }
        }
    }

    /** Resolves [input] and acts on it: mesh and web URLs are loaded, a refused one shows an error page, an external one is handed to [onExternalLink]. **/
    public final void b(String input) {
        PageType mesh = PageType.Mesh;
        LinkTarget resolved = UrlUtils.resolve(input, true);
        // A mesh source sets pageType and currentUrl before loadUrl so the screen shows the target
        // at once. Unlike the web branch, it leaves expectedUrl as it was.
        if (resolved instanceof MeshSource) {
            pageType.setValue(mesh);
            MeshSource source = (MeshSource) resolved;
            String url = source.url;
            this.currentUrl.setValue(url);
            webView.loadUrl(source.url);
            return;
        }
        if (resolved instanceof WebUrl) {
            PageType web = PageType.Web;
            pageType.setValue(web);
            WebUrl webUrl = (WebUrl) resolved;
            String url = webUrl.url;
            this.currentUrl.setValue(url);
            // expectedUrl already holds this URL by the time the client's callbacks for the load
            // run, because it is written before loadUrl.
            webClient.expectedUrl = webUrl.url;
            webView.loadUrl(webUrl.url);
            return;
        }
        // A refused input is shown as a generated error page under the Mesh type, with the raw
        // input as currentUrl. The null base URL makes the page load as about:blank.
        if (resolved.equals(BlockedUrl.INSTANCE)) {
            pageType.setValue(mesh);
            this.currentUrl.setValue(input);
            webView.loadDataWithBaseURL(null, MeshFailure.Companion.render(MeshFailure.Refused, input), "text/html", "utf-8", null);
            return;
        }
        // An external input loads nothing and leaves every state holder unchanged.
        if (resolved.equals(ExternalUrl.INSTANCE)) {
            this.onExternalLink.invoke(input);
            return;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Copies the WebView's current back/forward availability into canGoBack and canGoForward.
     * Within this class the two holders change only here, so callers must run it after each
     * navigation to keep them current.
     */
    public final void c() {
        WebView webView = this.webView;
        boolean backAvailable = webView.canGoBack();
        this.canGoBack.setValue(backAvailable);
        boolean forwardAvailable = webView.canGoForward();
        this.canGoForward.setValue(forwardAvailable);
    }

    /**
     * The mesh banner's leave action: the web link that a mesh page offered (BrowserCallback kind
     * 4 keeps it in pendingUrl) is cleared from the banner and loaded through b, which shows it as
     * a web page. No-op while no link waits.
     **/
    public final void leaveMesh() {
        String url = (String) pendingUrl.getValue();
        if (url == null) {
            return;
        }
        pendingUrl.setValue(null);
        b(url);
    }

    /** Moves [steps] entries through the WebView's history. No-op past either end. **/
    public final void d(int steps) {
        // Example: at index 2, steps -1 looks up item 1. With 4 entries, steps +3 asks for index
        // 5, which gives null, so the method returns before any state changes.
        WebBackForwardList list = webView.copyBackForwardList();
        WebHistoryItem itemAtIndex = list.getItemAtIndex(list.getCurrentIndex() + steps);
        if (itemAtIndex == null) {
            return;
        }
        // Like b does for web loads, expectedUrl is set to the target entry's URL before the move
        // starts.
        webClient.expectedUrl = itemAtIndex.getUrl();
        webView.goBackOrForward(steps);
    }
}
