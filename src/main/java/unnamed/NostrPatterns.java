/*
 * Matches npub1 or nprofile1 tokens as whole words, and strings of exactly 64 lowercase hex
 * digits.
 */
package unnamed;

public abstract class NostrPatterns {
    public static final TextPattern NPUB_OR_NPROFILE = new TextPattern("\\b(?:npub1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58}|nprofile1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{20,})\\b");
    public static final TextPattern HEX_PUBKEY = new TextPattern("^[0-9a-f]{64}$");
}
