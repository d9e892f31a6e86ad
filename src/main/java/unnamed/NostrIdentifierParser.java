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

public final class NostrIdentifierParser {
    public static SharedDefaults parseNostrIdentifier(String text) {
        String input = sr7.z(text, text);
        Locale locale = Locale.ROOT;
        if (HashUtils.y(input, locale, "nostr:", false)) {
            // Six is the length of the nostr: marker, which HashUtils.y has just tested for.
            input = StringUtils3.A0(6, input);
        }
        String lowerCase = input.toLowerCase(locale);
        // Text that is empty at this point returns EmptyIdentifier rather than InvalidIdentifier.
        if (input.length() == 0) {
            return EmptyIdentifier.INSTANCE;
        }
        if (StringAffixes.t0(lowerCase, "bunker:", false)) {
            String afterScheme = StringUtils3.c1(input, "://", "");
            String pubkeyPart = StringUtils3.p1(StringUtils3.g1(afterScheme, "?"), '/');
            String query = StringUtils3.c1(afterScheme, "?", "");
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
                    List params = StringUtils3.Z0(query, new String[]{"&"}, 0, 6);
                    if (!params.isEmpty()) {
                        Iterator it = params.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            String next = (String) it.next();
                            if (StringAffixes.t0(next, "relay=", false) && next.length() > 6) {
                                return new RemoteSigner(input);
                            }
                        }
                    }
                }
            }
        } else if (StringAffixes.t0(lowerCase, "nsec1", false)) {
            return new SecretKeyValue(lowerCase);
        } else {
            if (StringAffixes.t0(lowerCase, "ncryptsec1", false)) {
                return new EncryptedKeyValue(lowerCase);
            }
            if (StringAffixes.t0(lowerCase, "npub1", false)) {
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
            // The dotted-name branch is reached only when StringUtils3.x0 rejects both a space and
            // a slash and accepts a dot.
            if (!StringUtils3.x0(lowerCase, " ", false) && !StringUtils3.x0(lowerCase, "/", false) && StringUtils3.x0(lowerCase, ".", false)) {
                List parts = StringUtils3.Z0(lowerCase, new String[]{"@"}, 0, 6);
                if (parts.size() <= 2) {
                    List list = parts;
                    // When parts has exactly two entries and the first is empty, the dotted-name
                    // check is skipped.
                    if (parts.size() != 2 || ((CharSequence) parts.get(0)).length() != 0) {
                        String domain = (String) y21.z0(list);
                        // The entry picked by y21.z0 must pass StringUtils3.x0 with a dot and fail
                        // both StringAffixes checks with a dot.
                        if (StringUtils3.x0(domain, ".", false) && !StringAffixes.t0(domain, ".", false) && !StringAffixes.k0(domain, ".", false)) {
                            return new Nip05Identifier(lowerCase);
                        }
                    }
                }
            }
        }
        return InvalidIdentifier.INSTANCE;
    }
}
