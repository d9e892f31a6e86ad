/*
 * Resolves standard charsets once, at class load. All five names are charsets that every Java
 * platform must support, so Charset.forName does not throw here.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CharsetConstants {
    public static volatile Charset lazyCharset;
    public static volatile Charset lazyAltCharset;
    public static final Charset UTF_8;
    public static final Charset US_ASCII;
    public static final Charset ISO_8859_1;

    static {
        UTF_8 = Charset.forName("UTF-8");
        Charset.forName("UTF-16");
        Charset.forName("UTF-16BE");
        Charset.forName("UTF-16LE");
        US_ASCII = Charset.forName("US-ASCII");
        ISO_8859_1 = Charset.forName("ISO-8859-1");
    }
}
