/*
 * Key for an LNURL address that holds only its URL string. Equality, hashing and text form all
 * come from that string, so instances with equal strings act as the same key.
 */
package unnamed;

public final class LnurlUrl implements AddressKey {
    public final String url;

    public LnurlUrl(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LnurlUrl) && this.url.equals(((LnurlUrl) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return "LnurlUrl(url=" + this.url + ")";
    }
}
