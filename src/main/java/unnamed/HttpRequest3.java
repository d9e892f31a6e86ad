/*
 * Represents an HTTP request as a url, a method, headers, an optional body and a tag map.
 * Cache-control directives are parsed from the headers on first use and then cached. newBuilder
 * copies the fields into a mutable HttpRequest builder, and toString renders the method, url,
 * headers and any non-empty tags.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class HttpRequest3 {
    public final HttpUrl url;

    public final String method;

    public final Headers headers;

    public final AppHelpers body;

    public final Map tags;
    public CacheControl cacheControl;

    public HttpRequest3(HttpUrl httpUrl, String str, Headers headers, AppHelpers appHelpers, Map map) {
        // Only url and method are checked: a null for either throws NullPointerException, while
        // headers, body and tags are stored as given.
        httpUrl.getClass();
        str.getClass();
        this.url = httpUrl;
        this.method = str;
        this.headers = headers;
        this.body = appHelpers;
        this.tags = map;
    }

    public final CacheControl getCacheControl() {
        // Parsed from the headers on the first call only; later calls return the stored object.
        CacheControl cacheControl = this.cacheControl;
        if (cacheControl == null) {
            CacheControl companion = CacheControl.Companion;
            cacheControl = FeedUtils.parseCacheControl(this.headers);
            this.cacheControl = cacheControl;
        }
        return cacheControl;
    }

    public final HttpRequest newBuilder() {
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.tags = new LinkedHashMap();
        httpRequest.url = this.url;
        httpRequest.method = this.method;
        httpRequest.body = this.body;
        Map map = this.tags;
        // The builder gets its own LinkedHashMap of tags, so adding or removing tags on it leaves
        // this request's map unchanged. The headers are turned into a builder through their own
        // newBuilder.
        httpRequest.tags = map.isEmpty() ? new LinkedHashMap() : new LinkedHashMap(map);
        httpRequest.headers = this.headers.newBuilder();
        return httpRequest;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        Headers headers = this.headers;
        if (headers.size() != 0) {
            sb.append(", headers=[");
            Iterator it = headers.iterator();
            int i = 0;
            while (true) {
                EnumIterator enumIterator = (EnumIterator) it;
                if (!enumIterator.hasNext()) {
                    break;
                }
                Object next = enumIterator.next();
                int i2 = i + 1;
                // Throws once the counter has wrapped below zero.
                if (i < 0) {
                    ListFactory.throwCountOverflow();
                    throw null;
                }
                Pair2 pair = (Pair2) next;
                String str = (String) pair.first;
                String str2 = (String) pair.second;
                // Entries are printed as name:value and separated by ", "; for example, headers
                // (Accept, text) and (Host, x) give headers=[Accept:text, Host:x]. With no
                // headers, the bracket part is left out entirely.
                if (i > 0) {
                    sb.append(", ");
                }
                sb.append(str);
                sb.append(':');
                sb.append(str2);
                i = i2;
            }
            sb.append(']');
        }
        Map map = this.tags;
        if (!map.isEmpty()) {
            sb.append(", tags=");
            sb.append(map);
        }
        sb.append('}');
        return sb.toString();
    }
}
