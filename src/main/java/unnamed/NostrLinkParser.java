/*
 * Turns Nostr links and notification fields into DeepLinkTarget routes such as note/<id>,
 * profile/<pubkey>, naddr/<addr> and dm_thread/<pubkey>. parse normalises an identifier and hands
 * it by prefix to parseNote, parseProfile or the inline naddr check, with HavenBridge doing the
 * decoding. resolveRoute instead maps a notification kind plus pubkeys and event JSON to a route,
 * and checks every pubkey with isHex64 before it enters a route string. Every path that cannot
 * build a valid target returns null rather than throwing, but isHex64 needs a non-null string.
 */
package unnamed;

import com.jaldafen.data.model.QuoteRef;
import com.jaldafen.relay.HavenBridge;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class NostrLinkParser {
    /**
     * Static and volatile, so every thread sees a replacement. resolveRoute reads it once into a
     * local and applies it only to a giftwrap pubkey, and keeps the output only when that output
     * is itself 64 hex characters.
     */
    public static volatile Function1 converter = new ByteConverter((byte) 14);
    /**
     * Checked only after the prefix test and after lowercasing, so it sees the naddr1 prefix
     * followed by one or more characters from its fixed lowercase alphabet.
     */
    public static final Regex naddrPattern = new Regex("^naddr1[qpzry9x8gf2tvdw0s3jn54khce6mua7l]+$");

    public static DeepLinkTarget parse(String input) {
        // Trims, drops a leading nostr: scheme, then cuts off any query. For example, "
        // nostr:npub1xyz?relay=r " becomes "npub1xyz". When there is no '?', substringBefore
        // returns its third argument, which is the whole string.
        String noScheme = StringsKt.removePrefix(StringsKt.trim((CharSequence) input).toString(), "nostr:");
        String bare = StringsKt.substringBefore(noScheme, '?', noScheme);
        if (StringsKt.startsWith(bare, "note1", false) || StringsKt.startsWith(bare, "nevent1", false)) {
            return parseNote(bare);
        }
        if (StringsKt.startsWith(bare, "npub1", false) || StringsKt.startsWith(bare, "nprofile1", false)) {
            return parseProfile(bare);
        }
        // Unlike the note and profile checks, this one passes true. The matched text is lowercased
        // before the pattern runs, and the pattern allows only lowercase characters.
        if (StringsKt.startsWith(bare, "naddr1", true)) {
            String lower = bare.toLowerCase(Locale.ROOT);
            lower.getClass();
            if (naddrPattern.matches(lower)) {
                QuoteRef.Coordinate coordinate = HavenBridge.INSTANCE.decodeNaddr(lower);
                // The route uses the lowercased string itself, and the decoded coordinate only
                // gates it. A null decode, or a kind that QuoteRef does not treat as linkable,
                // falls through to null.
                if (coordinate != null && QuoteRef.INSTANCE.isLinkableKind(coordinate.getKind())) {
                    return new DeepLinkTarget("naddr/".concat(lower), null, null, null, null, null, null, 510);
                }
            }
        }
        return null;
    }

    /**
     * pubkeyB feeds the dm and follow routes, and pubkeyA feeds the giftwrap and reference routes.
     * refJson and reactionJson are parsed only for reference kinds. A null or unknown kind returns
     * null, and so does a required pubkey that is missing or not 64 hex. Giftwrap is the exception
     * and always returns a route.
     */
    public static DeepLinkTarget resolveRoute(String kind, String pubkeyA, String pubkeyB, String account, String refJson, String reactionJson) {
        String unwrapped = null;
        Function1 converter = NostrLinkParser.converter;
        String accountNpub;
        // A null or blank account becomes null, so no route carries an empty account string.
        if (account != null && !StringsKt.isBlank(account)) {
            accountNpub = account;
        } else {
            accountNpub = null;
        }
        if (kind != null) {
            if (kind.equals("dm")) {
                if (pubkeyB != null) {
                    if (!isHex64(pubkeyB)) {
                        pubkeyB = null;
                    }
                    if (pubkeyB != null) {
                        return new DeepLinkTarget("dm_thread/".concat(pubkeyB), accountNpub, null, null, null, null, null, 508);
                    }
                }
            } else {
                // Giftwrap never reaches the final null. A valid pubkeyA whose converted form is
                // also 64 hex opens that thread, and every other case opens the inbox.
                if (kind.equals("giftwrap")) {
                    if (pubkeyA != null) {
                        if (!isHex64(pubkeyA)) {
                            pubkeyA = null;
                        }
                        if (pubkeyA != null) {
                            String decrypted = (String) converter.invoke(pubkeyA);
                            if (decrypted != null) {
                                if (isHex64(decrypted)) {
                                    unwrapped = decrypted;
                                }
                                if (unwrapped != null) {
                                    return new DeepLinkTarget("dm_thread/".concat(unwrapped), accountNpub, null, null, null, null, null, 508);
                                }
                            }
                        }
                    }
                    // Falls back to the inbox when the wrapped thread cannot be resolved.
                    return new DeepLinkTarget("dm_inbox", accountNpub, null, null, null, null, null, 508);
                }
                NoteReferences instance = NoteReferences.INSTANCE;
                // When kind is in referenceTypes, the else-if chain below is skipped. A missing or
                // non-hex pubkeyA therefore ends in the final null.
                if (NoteReferences.referenceTypes.contains(kind)) {
                    if (pubkeyA != null) {
                        if (!isHex64(pubkeyA)) {
                            pubkeyA = null;
                        }
                        if (pubkeyA != null) {
                            Note noteRef = NostrEventParser.parseEvent(refJson);
                            // For these three kinds the order of choice is: an event parsed from
                            // reactionJson first, then the note that resolveTarget derives from
                            // refJson's a and e fields, and finally the dashboard with kind and
                            // pubkeyA as its argument.
                            if (kind.equals("reaction") || kind.equals("repost") || kind.equals("zap")) {
                                Note replyRef = NostrEventParser.parseEvent(reactionJson);
                                if (replyRef != null) {
                                    return new DeepLinkTarget("note/".concat(replyRef.id), accountNpub, null, replyRef, "feed", null, null, 436);
                                }
                                if (noteRef != null) {
                                    String resolved = NoteReferences.resolveTarget(kind, noteRef.id, noteRef.tags);
                                    if (resolved != null) {
                                        return new DeepLinkTarget("note/".concat(resolved), accountNpub, null, null, "feed", null, null, 444);
                                    }
                                }
                                return new DeepLinkTarget("dashboard", accountNpub, new RelayFocusRequest(kind, pubkeyA), null, null, null, null, 504);
                            }
                            // Other reference kinds always open a note. The id is the parsed
                            // refJson's a field, or pubkeyA itself when refJson does not parse.
                            return new DeepLinkTarget("note/".concat(noteRef != null ? noteRef.id : pubkeyA), accountNpub, null, noteRef, "feed", null, null, 436);
                        }
                    }
                } else if (kind.equals("follow")) {
                    if (pubkeyB != null) {
                        if (!isHex64(pubkeyB)) {
                            pubkeyB = null;
                        }
                        if (pubkeyB != null) {
                            // Opens the follower's profile, passing "dashboard" and a followers
                            // RelayFocusRequest alongside it.
                            return new DeepLinkTarget("profile/".concat(pubkeyB), accountNpub, null, null, "dashboard", new RelayFocusRequest("followers", ""), null, 316);
                        }
                    }
                } else {
                    // followers and summary need no pubkey and always produce a route.
                    if (kind.equals("followers")) {
                        return new DeepLinkTarget("dashboard", accountNpub, new RelayFocusRequest("followers", ""), null, null, null, null, 504);
                    }
                    if (kind.equals("summary")) {
                        return new DeepLinkTarget("feed", accountNpub, null, null, null, null, null, 508);
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only for exactly 64 characters, each in 0-9, a-f or A-F, so mixed case passes. ':' is
     * the first character after '9', and 'g' and 'G' come right after 'f' and 'F'. A null input
     * throws NullPointerException at length().
     */
    public static boolean isHex64(String input) {
        if (input.length() == 64) {
            for (int index = 0; index < input.length(); index++) {
                char ch = input.charAt(index);
                if (('0' > ch || ch >= ':') && (('a' > ch || ch >= 'g') && ('A' > ch || ch >= 'G'))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * note1 and nevent1 strings are decoded by HavenBridge, and any other input must already be 64
     * hex. A decoder returning null, or input that is not hex, gives null instead of a route.
     */
    public static DeepLinkTarget parseNote(String input) {
        if (StringsKt.startsWith(input, "note1", false)) {
            input = HavenBridge.INSTANCE.decodeNote(input);
        } else if (StringsKt.startsWith(input, "nevent1", false)) {
            input = HavenBridge.INSTANCE.decodeNevent(input);
        } else if (!isHex64(input)) {
            input = null;
        }
        if (input == null) {
            return null;
        }
        return new DeepLinkTarget("note/".concat(input), null, null, null, null, null, null, 510);
    }

    /**
     * Works the same way as parseNote, but for npub1 and nprofile1. For an nprofile it takes out
     * only the pubkey.
     */
    public static DeepLinkTarget parseProfile(String input) {
        if (StringsKt.startsWith(input, "npub1", false)) {
            input = HavenBridge.INSTANCE.decodeNpub(input);
        } else if (StringsKt.startsWith(input, "nprofile1", false)) {
            input = HavenBridge.INSTANCE.decodeNprofilePubkey(input);
        } else if (!isHex64(input)) {
            input = null;
        }
        if (input == null) {
            return null;
        }
        return new DeepLinkTarget("profile/".concat(input), null, null, null, null, null, null, 510);
    }
}
