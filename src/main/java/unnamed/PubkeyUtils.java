/*
 * Normalizes public key input to hex and provides a pattern for pulling an owner key out of JSON
 * text.
 */
package unnamed;

import com.jaldafen.relay.HavenBridge;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class PubkeyUtils {
    public static final String normalizePubkey(String pubkey) {
        String result = null;
        // A case-sensitive npub1 prefix goes to decodeNpub. Otherwise only exactly 64 lowercase
        // hex digits pass unchanged, since the range checks stop before ':' and 'g'. Uppercase or
        // any other input yields null.
        if (!StringsKt.startsWith(pubkey, "npub1", false)) {
            if (pubkey.length() == 64) {
                boolean valid = true;
                int i = 0;
                String str = pubkey;
                while (true) {
                    if (i >= str.length()) {
                        break;
                    }
                    char c = str.charAt(i);
                    if ((! ('0' <= c && c < ':') && ! ('a' <= c && c < 'g'))) {
                        valid = false;
                        break;
                    }
                    i++;
                }
                if (valid) result = pubkey;
            }
        } else {
            result = HavenBridge.INSTANCE.decodeNpub(pubkey);
        }

        return result;
    }

    /**
     * Captures a 64-digit hex value of either case from an ownerHexKey field, allowing whitespace
     * around the colon.
     */
    public static final Regex OWNER_KEY_PATTERN = new Regex("\"ownerHexKey\"\\s*:\\s*\"([0-9a-fA-F]{64})\"");
}
