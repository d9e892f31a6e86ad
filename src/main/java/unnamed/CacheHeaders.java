/*
 * Mutable holder for cache-related response metadata: expiry, last-modified, etag, Vary, a
 * response code and boolean flags, all public and set one field at a time.
 */
package unnamed;

public final class CacheHeaders {
    public FilterDefaults expires;
    public String lastModified;
    public String etag;
    public VaryHeader vary;
    public short responseCode;
    public boolean noStore;
    public boolean noCache;
    public boolean mustRevalidate;
    public boolean immutable;
    public boolean stale;
    public boolean isPrivate;
    public boolean hasMaxAge;
}
