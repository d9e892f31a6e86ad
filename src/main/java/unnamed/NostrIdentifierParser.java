/*
 * Classifies pasted text as one of several Nostr identifier kinds, returned as a SharedDefaults.
 * The lowercased text is tested in a fixed order: bunker:, nsec1, ncryptsec1, npub1, a
 * 64-character hex string, and finally a dotted name form. The first branch that matches decides
 * the result, and anything unmatched yields InvalidIdentifier.INSTANCE. Secret, encrypted and
 * public key results carry the lowercased text, while RemoteSigner receives the input in its
 * original case.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class NostrIdentifierParser {
    public static SharedDefaults parseNostrIdentifier(String text) {
        String input = StringsKt.trim((CharSequence) text).toString();
        Locale locale = Locale.ROOT;
        if (StringsKt.startsWith(input.toLowerCase(locale), "nostr:", false)) {
            // Six is the length of the nostr: marker, which has just been tested for.
            input = StringsKt.drop(input, 6);
        }
        String lowerCase = input.toLowerCase(locale);
        // Text that is empty at this point returns EmptyIdentifier rather than InvalidIdentifier.
        if (input.length() == 0) {
            return EmptyIdentifier.INSTANCE;
        }
        if (StringsKt.startsWith(lowerCase, "bunker:", false)) {
            String afterScheme = StringsKt.substringAfter(input, "://", "");
            String pubkeyPart = StringsKt.trimEnd(StringsKt.substringBefore(afterScheme, "?", afterScheme), new char[]{'/'});
            String query = StringsKt.substringAfter(afterScheme, "?", "");
            // A bunker value needs a 64-character hex part and at least one query entry that
            // matches relay= and is longer than those six characters. If any of these checks
            // fails, parsing falls through to InvalidIdentifier without trying the other branches.
            if (pubkeyPart.length() == 64) {
                String lowerCase2 = pubkeyPart.toLowerCase(locale);
                boolean isHex = true;
                for (int i = 0; i < lowerCase2.length(); i++) {
                    char c = lowerCase2.charAt(i);
                    // In character order ':' follows '9' and 'g' follows 'f', so only 0–9 and a–f
                    // pass this test.
                    if (('0' > c || c >= ':') && ('a' > c || c >= 'g')) {
                        isHex = false;
                        break;
                    }
                }
                if (isHex) {
                    List params = StringsKt.split(query, new String[]{"&"}, false, 0);
                    if (!params.isEmpty()) {
                        Iterator it = params.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String next = (String) it.next();
                            if (StringsKt.startsWith(next, "relay=", false) && next.length() > 6) {
                                return new RemoteSigner(input);
                            }
                        }
                    }
                }
            }
        } else if (StringsKt.startsWith(lowerCase, "nsec1", false)) {
            return new SecretKeyValue(lowerCase);
        } else {
            if (StringsKt.startsWith(lowerCase, "ncryptsec1", false)) {
                return new EncryptedKeyValue(lowerCase);
            }
            if (StringsKt.startsWith(lowerCase, "npub1", false)) {
                return new PublicKey(lowerCase);
            }
            if (lowerCase.length() == 64) {
                boolean isHex = true;
                for (int i2 = 0; i2 < lowerCase.length(); i2++) {
                    char charAt2 = lowerCase.charAt(i2);
                    if (('0' > charAt2 || charAt2 >= ':') && ('a' > charAt2 || charAt2 >= 'g')) {
                        isHex = false;
                        break;
                    }
                }
                if (isHex) {
                    // The hex text itself is not kept; every qualifying 64-character hex input
                    // returns the same singleton.
                    return HexKeyIdentifier.INSTANCE;
                }
            }
            // The dotted-name branch is reached only when the text holds no space and no slash and
            // holds a dot.
            if (!StringsKt.contains(lowerCase, " ", false) && !StringsKt.contains(lowerCase, "/", false) && StringsKt.contains(lowerCase, ".", false)) {
                List parts = StringsKt.split(lowerCase, new String[]{"@"}, false, 0);
                if (parts.size() <= 2) {
                    List list = parts;
                    // When parts has exactly two entries and the first is empty, the dotted-name
                    // check is skipped.
                    if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() != 0) {
                        String domain = (String) CollectionsKt.last(list);
                        // The entry picked by last must contain a dot and must neither start nor
                        // end with one.
                        if (StringsKt.contains(domain, ".", false) && !StringsKt.startsWith(domain, ".", false) && !StringsKt.endsWith(domain, ".", false)) {
                            return new Nip05Identifier(lowerCase);
                        }
                    }
                }
            }
        }
        return InvalidIdentifier.INSTANCE;
    }
}
