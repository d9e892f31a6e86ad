/*
 * Holds byte strings built once, at class load, from ASCII tags. The GIF87a and GIF89a headers are
 * the two GIF versions. RIFF, WEBP and VP8X are WebP container chunk tags. ftyp with msf1, hevc
 * and hevx are ISO media box and brand tags.
 */
package unnamed;

public abstract class ImageSignatures {

    public static final ByteString gif87aSignature;

    public static final ByteString gif89aSignature;

    public static final ByteString riffSignature;

    public static final ByteString webpSignature;

    public static final ByteString vp8xSignature;

    /**
     * ftyp names the file-type box; the three brand tags below are matched within it.
     */
    public static final ByteString ftypSignature;

    public static final ByteString msf1Signature;

    public static final ByteString hevcSignature;

    public static final ByteString hevxSignature;

    static {
        ByteString byteString;
        byteString = ByteString.EMPTY;
        gif87aSignature = DecayConfig.encodeUtf8("GIF87a");
        gif89aSignature = DecayConfig.encodeUtf8("GIF89a");
        riffSignature = DecayConfig.encodeUtf8("RIFF");
        webpSignature = DecayConfig.encodeUtf8("WEBP");
        vp8xSignature = DecayConfig.encodeUtf8("VP8X");
        ftypSignature = DecayConfig.encodeUtf8("ftyp");
        msf1Signature = DecayConfig.encodeUtf8("msf1");
        hevcSignature = DecayConfig.encodeUtf8("hevc");
        hevxSignature = DecayConfig.encodeUtf8("hevx");
    }
}
