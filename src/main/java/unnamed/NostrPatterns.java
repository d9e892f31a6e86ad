/*
 * Matches npub1 or nprofile1 tokens as whole words, and strings of exactly 64 lowercase hex
 * digits.
 */
package unnamed;

import kotlin.text.Regex;

public abstract class NostrPatterns {
    public static final Regex NPUB_OR_NPROFILE = new Regex("\\b(?:npub1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58}|nprofile1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{20,})\\b");
    public static final Regex HEX_PUBKEY = new Regex("^[0-9a-f]{64}$");
}
