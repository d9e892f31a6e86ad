/*
 * Matches npub1 or nprofile1 tokens as whole words, and strings of exactly 64 lowercase hex
 * digits. The note-text splitter reads the other four: nostr: mentions of a profile and nostr:
 * references to a note or address (group 1 the entity without its prefix), web links, and
 * hashtags (group 1 the name), the last two as the note renderer (NoteTextKt) matches them.
 */
package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class NostrPatterns {
    public static final Regex NPUB_OR_NPROFILE = new Regex("\\b(?:npub1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{58}|nprofile1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]{20,})\\b");
    public static final Regex HEX_PUBKEY = new Regex("^[0-9a-f]{64}$");
    public static final Regex mention = new Regex("nostr:((?:npub|nprofile)1[02-9ac-hj-np-z]+)");
    public static final Regex embed = new Regex("nostr:((?:note|nevent|naddr)1[02-9ac-hj-np-z]+)");
    public static final Regex url = new Regex("https?://[^\\s<>\")\\]]*[^\\s<>\")\\].,;:!?'\"]", RegexOption.IGNORE_CASE);
    public static final Regex hashtag = new Regex("(?<![\\p{L}\\p{N}_/#&\\]\\[])#([\\p{L}\\p{N}_]*\\p{L}[\\p{L}\\p{N}_]*)");
}
