/*
 * Handles device pairing for Nostr Vault: it builds and parses the nvpair:v1 pairing URI, builds
 * and parses the JSON pairing request and ack, and derives auth hashes, fingerprints and check
 * words from keys. Device and owner addresses are bech32 npub strings. normalizeNpub turns them
 * into 64-hex keys for comparison, and toNpub re-encodes those keys in canonical lowercase form.
 * Secrets are 22-character unpadded URL-safe base64 strings holding 16 bytes, checked by
 * decodeBase64Key before any hashing. The writer and the parser of each format apply the same
 * limits: names of at most 40 code points and at most 8 unique addresses or hashes. So a code
 * produced here passes the parser's checks.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.internal.JsonDecodingException;

public final class NostrPairing {
    public static final NostrPairing INSTANCE = new NostrPairing();

    /**
     * Maps the wire labels used in the r parameter and JSON field to DeviceRole values.
     * roleFromName reads it one way and defaultRoleName the other, so every label must be unique.
     */
    public static final List<Pair<String, DeviceRole>> roles = CollectionsKt.listOf(new Pair[]{new Pair("phone", DeviceRole.PHONE), new Pair("mac", DeviceRole.MAC), new Pair("homeVault", DeviceRole.HOME_VAULT), new Pair("browser", DeviceRole.BROWSER)});

    /**
     * Chooses the message by the enum's declaration position, so reordering PairingError changes
     * which text each error shows. Five positions share the generic rescan text.
     */
    public static String errorMessage(PairingError error) {
        switch (error.ordinal()) {
            case 0:
                return "That isn't a Nostr Vault pairing code.";
            case 1:
                return "That code is from a newer Nostr Vault. Update this app and try again.";
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
                return "That code didn't read correctly. Try scanning again.";
            case 4:
                return "This version can't link that kind of device. Update this app and try again.";
            case 8:
                return "That's this device's own code.";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Always yields the label paired with PHONE, which this device advertises as its own role in
     * both the URI and the JSON. It fails only if roles loses its PHONE entry.
     */
    public static String defaultRoleName() {
        DeviceRole phone = DeviceRole.PHONE;
        for (Pair<String, DeviceRole> pair : roles) {
            if (pair.getSecond() == phone) {
                return (String) pair.getFirst();
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Dedupes addresses by decoded key, not by text, so upper- and lowercase spellings of one npub
     * count once. Each kept entry is re-encoded as a lowercase npub, and only the first 8 are
     * returned.
     */
    public static List<String> uniqueAddresses(String excluding, List<String> addresses) {
        String owner = normalizeNpub(excluding);
        // Seeding the set with the owner's key drops the owner from the list. An empty string
        // stands in when the owner is invalid, and it can never collide because every normalized
        // key is 64 hex chars.
        Set seen = SetsKt.mutableSetOf(new String[]{owner == null ? "" : owner});
        List<String> result = new ArrayList();
        for (String raw : addresses) {
            String hex = normalizeNpub(raw);
            // Invalid npubs give a null key and are silently skipped, as are repeats, since add
            // returns false for a key already seen.
            String canonical = hex != null && seen.add(hex) ? toNpub(hex) : null;
            if (canonical != null) {
                result.add(canonical);
            }
        }
        return CollectionsKt.take(result, 8);
    }

    /**
     * Derives a short per-address tag from SHA-256 over the label bytes, then the 16 secret bytes,
     * then the 32 address bytes, keeping the first 8 digest bytes. It returns null when the secret
     * or the address does not decode. parsePairingUri keeps only 16-character lowercase-hex ah
     * entries, so this output must take that form to survive a round trip.
     */
    public static String authHash(String deviceNpub, String keyB64) {
        try {
            byte[] key = decodeBase64Key(keyB64);
            if (key == null) {
                return null;
            }
            String deviceHex = normalizeNpub(deviceNpub);
            byte[] addr = deviceHex != null ? hexToBytes(deviceHex) : null;
            // Any length but 32 is refused, so an address key of another size never reaches the
            // hash.
            if (addr != null && addr.length != 32) {
                addr = null;
            }
            if (addr == null) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(ArraysKt.plus(ArraysKt.plus("nvpair-ah".getBytes(Charsets.UTF_8), key), addr));
            digest.getClass();
            return CollectionsKt.joinToString(ArraysKt.take(digest, 8), "", "", "", -1, "...", new ByteFormatter((byte) 16));
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unchanged, checked or not, so callers
            // see it without a wrapping exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hashes secret, blinding key, first key and second key in that fixed order. Both sides must
     * pass the two keys in the same order, or they get different fingerprints.
     */
    public static String fingerprint(String keyB64, String firstHex, String secondHex, String blindingKeyB64) {
        try {
            byte[] key = decodeBase64Key(keyB64);
            if (key == null) {
                return null;
            }
            byte[] first = hexToBytes(firstHex);
            if (first == null || first.length != 32) {
                return null;
            }
            byte[] second = hexToBytes(secondHex);
            if (second == null || second.length != 32) {
                return null;
            }
            byte[] blinding;
            // A missing blinding key adds zero bytes to the input, but a blinding key that is
            // present and does not decode makes the whole result null.
            if (blindingKeyB64 == null) {
                blinding = new byte[0];
            } else {
                blinding = decodeBase64Key(blindingKeyB64);
                if (blinding == null) {
                    return null;
                }
            }
            byte[] input = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(key, blinding), first), second);
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(input);
            digest.getClass();
            return ArraysKt.joinToString(digest, "", "", "", -1, "...", new ByteFormatter((byte) 13));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the JSON by string concatenation, with only the sender escaped. The w flag appears
     * only when linkedConfirmed is true. parseAckJson rejects any object carrying an ack key, so
     * an ack is never taken for a request.
     */
    public static String ackJson(String senderNpub, boolean linkedConfirmed) {
        return "{\"v\":1,\"ack\":true,\"d\":" + jsonString(senderNpub) + (linkedConfirmed ? ",\"w\":true}" : "}");
    }

    /**
     * Builds the pairing URI from parameters m, optional n, r, o, then s or e plus b, and finally
     * ah for plain secrets. The parameters are joined with ampersands after the nvpair:v1? prefix.
     */
    public static String pairingUri(String deviceNpub, String displayName, String ownerNpub, SecretInfo secret, List allAddresses) {
        ArrayList parts = CollectionsKt.arrayListOf(new String[]{"m=".concat(deviceNpub)});
        String name = StringsKt.trim((CharSequence) displayName).toString();
        // Truncates at a code point boundary, so surrogate pairs are never split. Keeping 40 code
        // points matches the parser, which rejects longer names instead of cutting them.
        if (name.codePointCount(0, name.length()) > 40) {
            name = name.substring(0, name.offsetByCodePoints(0, 40));
        }
        if (name.length() > 0) {
            // Percent-encode every UTF-8 byte outside the unreserved set
            StringBuilder sb = new StringBuilder();
            byte[] bytes = name.getBytes(Charsets.UTF_8);
            bytes.getClass();
            // Each UTF-8 byte is checked on its own. Bytes of 128 and above cast to chars outside
            // the unreserved set, so every multi-byte character is escaped. For example, "Bob's
            // Mac" becomes Bob%27s%20Mac.
            for (byte b : bytes) {
                int code = b & 255;
                char c = (char) code;
                if (StringsKt.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~", c, false)) {
                    sb.append(c);
                } else {
                    sb.append(String.format("%%%02X", Arrays.copyOf(new Object[]{Integer.valueOf(code)}, 1)));
                }
            }
            parts.add("n=".concat(sb.toString()));
        }
        parts.add("r=" + defaultRoleName());
        parts.add("o=".concat(ownerNpub));
        // Only the two SecretInfo forms are valid, and any other subtype reaches the unreachable
        // path.
        boolean plain = secret instanceof Secret;
        String secretParam;
        if (plain) {
            secretParam = "s=".concat(((Secret) secret).value);
        } else {
            if (!(secret instanceof EncryptedSecret)) {
                throw new NoWhenBranchMatchedException();
            }
            secretParam = "e=".concat(((EncryptedSecret) secret).value);
        }
        parts.add(secretParam);
        if (secret instanceof EncryptedSecret) {
            parts.add("b=".concat(((EncryptedSecret) secret).blindingKey));
        }
        // Auth hashes are sent only with a plain secret, because they are keyed by it. The parser
        // likewise ignores ah unless s is present.
        if (plain) {
            Iterable addrs = uniqueAddresses(ownerNpub, allAddresses);
            ArrayList auth = new ArrayList();
            for (String addr : (Iterable<String>) addrs) {
                String hash = authHash(addr, ((Secret) secret).value);
                if (hash != null) {
                    auth.add(hash);
                }
            }
            if (!auth.isEmpty()) {
                parts.add("ah=".concat(CollectionsKt.joinToString(auth, ",", "", "", -1, "...", null)));
            }
        }
        return "nvpair:v1?".concat(CollectionsKt.joinToString(parts, "&", "", "", -1, "...", null));
    }

    /**
     * Derives four words from SHA-256 over the first key, then the second key, then the secret.
     * Note that this order differs from fingerprint. It returns null on any input that does not
     * decode, and it declares NoSuchAlgorithmException rather than rethrowing it.
     */
    public static ArrayList<String> fingerprintWords(String firstHex, String secondHex, String keyB64) throws NoSuchAlgorithmException {
        byte[] key = decodeBase64Key(keyB64);
        if (key == null) {
            return null;
        }
        byte[] first = hexToBytes(firstHex);
        if (first == null || first.length != 32) {
            return null;
        }
        byte[] second = hexToBytes(secondHex);
        if (second == null || second.length != 32) {
            return null;
        }
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(ArraysKt.plus(ArraysKt.plus(first, second), key));
        digest.getClass();
        // Packs the first six digest bytes into a 48-bit value, most significant byte first.
        long n = 0L;
        for (int i = 0; i < 6; i++) {
            n = n << 8 | digest[i] & 0xffL;
        }
        // 44 bits split into four 11-bit word indexes
        long bits = n >>> 4;
        IntRange range = RangesKt.until(0, 4);
        ArrayList<String> words = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();
            // Index 0 takes the top 11 bits. For example, digest bytes 12 34 56 78 9A BC give bits
            // 0x123456789AB, so word 0 is 145 and word 3 is 0x1AB, which is 427. Indexes reach
            // 2047, so the word list must hold at least 2048 entries.
            words.add((String) ((List) PairingWordsState.words.getValue())
                    .get((int) (bits >>> (3 - index) * 11 & 0x7ffL)));
        }
        return words;
    }

    /**
     * An empty result falls back to the generic phrase used in the prompts.
     */
    public static final String displayName(String name) {
        String trimmed = StringsKt.trim((CharSequence) name).toString();
        return trimmed.length() == 0 ? "this device" : trimmed;
    }

    /**
     * Emits the pairing request object that parseAckJson reads: v, s, optional n, then r, o, t and
     * optional a. It is an instance method because the address formatter refers to jsonString
     * through this object.
     */
    public final String toJson(long tsSecs, String secret, String displayName, String ownerNpub, ArrayList allAddresses) {
        ArrayList out = CollectionsKt.arrayListOf(new String[]{"\"v\":1", "\"s\":" + jsonString(secret)});
        String name = StringsKt.trim((CharSequence) displayName).toString();
        if (name.codePointCount(0, name.length()) > 40) {
            name = name.substring(0, name.offsetByCodePoints(0, 40));
        }
        if (name.length() > 0) {
            out.add("\"n\":" + jsonString(name));
        }
        // The timestamp is written as a bare number, which matches asLong on the reading side;
        // that side refuses quoted numbers.
        CollectionsKt.addAll(out, CollectionsKt.listOf(new String[]{"\"r\":" + jsonString(defaultRoleName()), "\"o\":" + jsonString(ownerNpub), "\"t\":" + tsSecs}));
        Collection addrs = uniqueAddresses(ownerNpub, allAddresses);
        if (!addrs.isEmpty()) {
            // Each address is quoted through jsonString. The a field is omitted entirely when no
            // valid non-owner address is left.
            out.add("\"a\":[" + CollectionsKt.joinToString(addrs, ",", "", "", -1, "...",
                    (Function1<String, CharSequence>) NostrPairing::jsonString) + "]");
        }
        return "{" + CollectionsKt.joinToString(out, ",", "", "", -1, "...", null) + "}";
    }

    /**
     * Accepts both letter cases. It returns null on odd length or on any non-hex char, and an
     * empty string gives an empty array, so callers check that the length is 32. For example,
     * "0aFF" gives the bytes 0x0A and 0xFF.
     */
    public static byte[] hexToBytes(String hex) {
        if (hex.length() % 2 != 0) {
            return null;
        }
        byte[] out = new byte[hex.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = hexDigitValue(hex.charAt(i * 2));
            int lo = hexDigitValue(hex.charAt((i * 2) + 1));
            if (hi < 0 || lo < 0) {
                return null;
            }
            out[i] = (byte) ((hi * 16) + lo);
        }
        return out;
    }

    /**
     * Builds the bech32 human-readable-part expansion for npub: the high three bits of each char,
     * a zero added by withLeading, and the low five bits. For example, 'n' (110) gives 3 and 14.
     * Both toNpub and normalizeNpub use it, so their checksums agree.
     */
    public static int[] hrpExpand() {
        ArrayList high = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            high.add(Integer.valueOf("npub".charAt(i) >> 5));
        }
        List withSeparator = CollectionsKt.plus(high, 0);
        ArrayList low = new ArrayList(4);
        for (int i = 0; i < 4; i++) {
            low.add(Integer.valueOf("npub".charAt(i) & 31));
        }
        return CollectionsKt.toIntArray(CollectionsKt.plus(withSeparator, low));
    }

    /**
     * Accepts only a non-string, non-null JSON primitive, so a quoted "1" is refused while a bare
     * 1 is read. A parse failure yields null instead of throwing.
     */
    public static Long asLong(JsonElement element) {
        JsonPrimitive prim;
        if (element instanceof JsonPrimitive) {
            prim = (JsonPrimitive) element;
        } else {
            prim = null;
        }
        if (prim != null && !prim.isString() && !(prim instanceof JsonNull)) {
            try {
                return JsonElementKt.getLong(prim);
            } catch (JsonDecodingException e) {
                return null;
            }
        }
        return null;
    }

    public static String jsonString(String s) {
        return JsonElementKt.JsonPrimitive(s).toString();
    }

    /**
     * The bounds are the chars just past each range: ':' follows '9', 'g' follows 'f' and 'G'
     * follows 'F'.
     */
    public static int hexDigitValue(char ch) {
        if ('0' <= ch && ch < ':') {
            return ch - '0';
        }
        if ('a' <= ch && ch < 'g') {
            // 'W' is 'a' minus 10, so 'c' (99) minus 87 gives 12. Likewise '7' is 'A' minus 10.
            return ch - 'W';
        }
        if (!('A' <= ch && ch < 'G')) {
            return -1;
        }
        return ch - '7';
    }

    /** Encodes a 32-byte hex key as npub; any other input is returned unchanged. */
    public static String toNpub(String hex) {
        hex.getClass();
        byte[] bytes = hexToBytes(hex);
        if (bytes != null && bytes.length == 32) {
            // Regroup 8-bit bytes into 5-bit values
            ArrayList groups = new ArrayList();
            int bits = 0;
            int acc = 0;
            for (byte b : bytes) {
                // Older bits shift out of the int, but only the lowest bits plus 5 are ever read,
                // and bits stays below 13.
                acc = acc << 8 | b & 0xff;
                bits += 8;
                while (bits >= 5) {
                    bits -= 5;
                    groups.add(Integer.valueOf(acc >>> bits & 0x1f));
                }
            }
            // 256 bits fill 51 groups and leave 1 bit, which is padded with zeros into group 52.
            if (bits > 0) {
                groups.add(Integer.valueOf(acc << 5 - bits & 0x1f));
            }
            // Computes the checksum over the expanded prefix, the data and six zero groups, then
            // XORs it with the bech32 constant 1. normalizeNpub checks for that same constant.
            int checksum = bech32Polymod(ArraysKt.plus(ArraysKt.plus(hrpExpand(), CollectionsKt.toIntArray(groups)), new int[6])) ^ 1;
            IntRange range = RangesKt.until(0, 6);
            ArrayList checksumGroups = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // Splits the 30-bit checksum into six 5-bit groups, highest first. Together with
                // the 52 data groups and npub1, this gives the 63 chars that normalizeNpub
                // requires.
                checksumGroups.add(Integer.valueOf(checksum >>> (5 - ((IntIterator) iterator).nextInt()) * 5 & 0x1f));
            }
            hex = "npub1".concat(CollectionsKt.joinToString(CollectionsKt.plus(groups, checksumGroups), "", "", "", -1, "...", new ByteFormatter((byte) 15)));
        }
        return hex;
    }

    /** Decodes an npub to its 32-byte key in hex, or null if it is not a valid npub. */
    public static String normalizeNpub(String raw) {
        // The length check alone rejects null and any npub whose key is not 32 bytes.
        if (raw == null || raw.length() != 63) {
            return null;
        }
        // Mixed-case strings are refused, but an all-uppercase npub is accepted and lowercased.
        if (!raw.toLowerCase(Locale.ROOT).equals(raw) && !raw.toUpperCase(Locale.ROOT).equals(raw)) {
            return null;
        }
        String lower = raw.toLowerCase(Locale.ROOT);
        lower.getClass();
        if (!StringsKt.startsWith(lower, "npub1", false)) {
            return null;
        }
        // 58 data chars come after npub1: 52 for the key and 6 for the checksum. Each maps to its
        // index in the bech32 alphabet.
        int[] data = new int[58];
        for (int i = 0; i < 58; i++) {
            int index = StringsKt.indexOf("qpzry9x8gf2tvdw0s3jn54khce6mua7l", lower.charAt(i + 5), 0, false);
            if (index < 0) {
                return null;
            }
            data[i] = index;
        }
        // Over a valid string, the polymod of the prefix expansion plus all 58 values equals 1.
        if (bech32Polymod(ArraysKt.plus(hrpExpand(), data)) != 1) {
            return null;
        }
        ArraysKt.copyOfRangeToIndexCheck(52, 58);
        int[] values = Arrays.copyOfRange(data, 0, 52);
        values.getClass();
        // Regroup 5-bit values into bytes, dropping the checksum
        ArrayList out = new ArrayList();
        int bits = 0;
        int acc = 0;
        for (int value : values) {
            acc = acc << 5 | value;
            bits += 5;
            while (bits >= 8) {
                bits -= 8;
                out.add(Byte.valueOf((byte) (acc >>> bits & 0xff)));
            }
        }
        byte[] bytes;
        // 52 values hold 260 bits, which is 32 bytes plus 4 spare bits. Those spare bits must be
        // zero, so each key has exactly one accepted spelling.
        if (bits < 5 && (acc << 8 - bits & 0xff) == 0) {
            bytes = CollectionsKt.toByteArray(out);
        } else {
            bytes = null;
        }
        if (bytes == null || bytes.length != 32) {
            return null;
        }
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", new ByteFormatter((byte) 14));
    }

    /**
     * The noun comes from the role's declaration position in DeviceRole, not from the roles table.
     */
    public static final String alreadyAddedMessage(DeviceRole role) {
        String sameOwnerDesc;
        role.getClass();
        switch (role.ordinal()) {
            case 0:
                sameOwnerDesc = "Mac";
                break;
            case 1:
                sameOwnerDesc = "phone";
                break;
            case 2:
                sameOwnerDesc = "mobile vault";
                break;
            case 3:
                sameOwnerDesc = "browser vault";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return "This device is already added as your " + sameOwnerDesc + ". Remove it in Mesh settings first.";
    }

    /**
     * Checks in a fixed order, and the first failure decides the error: scheme, version, parameter
     * syntax, m, r, o, secret shape, key decoding, name length, own address. Unknown keys are
     * ignored.
     */
    public static PairingParse parsePairingUri(String raw, String myNpub) {
        String scheme = StringsKt.trim((CharSequence) raw).toString();
        // The scheme is matched without regard to case after trimming, but the version must be
        // exactly "v1".
        if (!(scheme.length() >= 7 && scheme.substring(0, 7).equalsIgnoreCase("nvpair:"))) {
            return new PairingFailed(PairingError.NotPairing);
        }
        String rest = scheme.substring(7);
        int qIndex = StringsKt.indexOf(rest, '?', 0, false);
        String versionPart = qIndex >= 0 ? rest.substring(0, qIndex) : rest;
        String paramString = qIndex >= 0 ? rest.substring(qIndex + 1) : "";
        if (!versionPart.equals("v1")) {
            return new PairingFailed(PairingError.UnsupportedVersion);
        }
        LinkedHashMap params = new LinkedHashMap();
        if (paramString.length() > 0) {
            // An empty part, as in "a&&b", has no '=' and fails as Malformed. Keys are taken as
            // written and never percent-decoded.
            for (String part : (List<String>) StringsKt.split(paramString, new char[]{'&'}, false, 0)) {
                int eq = StringsKt.indexOf(part, '=', 0, false);
                if (eq < 0) {
                    return new PairingFailed(PairingError.Malformed);
                }
                String key = part.substring(0, eq);
                String value = part.substring(eq + 1);
                // Percent-decode the value; any bad escape or invalid UTF-8 leaves it null
                ByteArrayOutputStream decodedBytes = new ByteArrayOutputStream();
                byte[] bytes = value.getBytes(Charsets.UTF_8);
                bytes.getClass();
                int i = 0;
                String decoded;
                while (true) {
                    decoded = null;
                    if (i >= bytes.length) {
                        CharsetDecoder decoder = Charsets.UTF_8.newDecoder();
                        try {
                            decoded = decoder.decode(ByteBuffer.wrap(decodedBytes.toByteArray())).toString();
                        } catch (CharacterCodingException e) {
                        }
                        break;
                    }
                    // Only '%' (37) starts an escape, and '+' stays a literal plus. Raw non-ASCII
                    // chars pass through as their UTF-8 bytes.
                    int code = bytes[i] & 255;
                    if (code != 37) {
                        decodedBytes.write(code);
                        i++;
                        continue;
                    }
                    // A '%' without two following hex digits, or with non-hex digits, stops the
                    // loop with decoded still null.
                    if (i + 2 >= bytes.length) {
                        break;
                    }
                    int hi = hexDigitValue((char) bytes[i + 1]);
                    int lo = hexDigitValue((char) bytes[i + 2]);
                    if (hi < 0 || lo < 0) {
                        break;
                    }
                    decodedBytes.write((hi * 16) + lo);
                    i += 3;
                }
                // A repeated key is Malformed, so an attacker-free parse never has to choose
                // between two values. Bytes that are not valid UTF-8 after decoding, such as %FF
                // alone, are Malformed too.
                if (params.containsKey(key) || decoded == null) {
                    return new PairingFailed(PairingError.Malformed);
                }
                params.put(key, decoded);
            }
        }
        String deviceHex = normalizeNpub((String) params.get("m"));
        if (deviceHex == null) {
            return new PairingFailed(PairingError.BadAddress);
        }
        DeviceRole roleEnum = roleFromName((String) params.get("r"));
        if (roleEnum == null) {
            return new PairingFailed(PairingError.UnknownRole);
        }
        String ownerHex = normalizeNpub((String) params.get("o"));
        if (ownerHex == null) {
            return new PairingFailed(PairingError.MissingOwner);
        }
        String plainKey = (String) params.get("s");
        String encKey = (String) params.get("e");
        String blind = (String) params.get("b");
        // Exactly one of s/e, and b only together with e
        if ((plainKey == null) == (encKey == null) || (plainKey == null) != (blind != null)) {
            return new PairingFailed(PairingError.BadCode);
        }
        String keyValue = plainKey != null ? plainKey : encKey;
        // keyValue is non-null here because the check above guarantees exactly one of s and e.
        if (decodeBase64Key(keyValue) == null) {
            return new PairingFailed(PairingError.BadCode);
        }
        if (blind != null && decodeBase64Key(blind) == null) {
            return new PairingFailed(PairingError.BadCode);
        }
        String nameRaw = (String) params.get("n");
        String name = StringsKt.trim((CharSequence) nameRaw == null ? "" : nameRaw).toString();
        // An absent n is read as empty. A name over 40 code points is rejected, not truncated.
        if (name.codePointCount(0, name.length()) > 40) {
            return new PairingFailed(PairingError.NameTooLong);
        }
        // An invalid myNpub normalizes to null and never equals the non-null deviceHex, so the
        // check then passes.
        if (Intrinsics.areEqual(normalizeNpub(myNpub), deviceHex)) {
            return new PairingFailed(PairingError.OwnAddress);
        }
        // Addresses are re-encoded, so the payload always carries lowercase canonical npubs
        // whatever case the code used.
        String deviceNpub = toNpub(deviceHex);
        String ownerNpub = toNpub(ownerHex);
        SecretInfo secret = plainKey != null ? new Secret(keyValue) : new EncryptedSecret(keyValue, blind);
        List authHashes;
        if (plainKey != null) {
            String ah = (String) params.get("ah");
            String ahValue = ah != null ? ah : "";
            Set hashSet = new LinkedHashSet();
            ArrayList valid = new ArrayList();
            for (Object item : StringsKt.split(ahValue, new char[]{','}, false, 0)) {
                String hash = (String) item;
                // Keeps only 16-char entries of lowercase hex. Repeats are dropped, and at most
                // the first 8 valid ones are kept.
                if (hash.length() == 16) {
                    int i = 0;
                    while (true) {
                        if (i >= hash.length()) {
                            if (hashSet.add(hash)) {
                                valid.add(hash);
                            }
                            break;
                        }
                        if (!StringsKt.contains("0123456789abcdef", hash.charAt(i), false)) {
                            break;
                        }
                        i++;
                    }
                }
            }
            authHashes = CollectionsKt.take(valid, 8);
        } else {
            authHashes = CollectionsKt.emptyList();
        }
        return new PairingParsed(new PairingPayload(deviceNpub, deviceHex, name, roleEnum, ownerNpub, ownerHex, secret, authHashes));
    }

    /**
     * Parses the JSON request written by toJson. It returns null on any JSON error, on an object
     * with an ack key, or on any failed field check.
     */
    public static PairingRequest parseAckJson(String raw) {
        JsonObject root;
        try {
            JsonElement decoded = Json.Default.parseToJsonElement(raw);
            if (decoded instanceof JsonObject) {
                root = (JsonObject) decoded;
            } else {
                root = null;
            }
        } catch (Exception e) {
            root = null;
        }
        if (root == null) {
            return null;
        }
        Long version = asLong(root.get("v"));
        // The version must be the integer 1; a quoted "1" makes asLong return null.
        if (version == null || version.longValue() != 1L || root.containsKey("ack")) {
            return null;
        }
        String senderSecret = stringValue(root.get("s"));
        if (senderSecret == null || decodeBase64Key(senderSecret) == null) {
            return null;
        }
        DeviceRole r = roleFromName(stringValue(root.get("r")));
        if (r == null) {
            return null;
        }
        String o = normalizeNpub(stringValue(root.get("o")));
        if (o == null) {
            return null;
        }
        Long t = asLong(root.get("t"));
        if (t == null) {
            return null;
        }
        long timeSecs = t.longValue();
        String nameRaw;
        // n is optional, but when present it must be a string. A JSON null or a number rejects the
        // whole request.
        if (root.containsKey("n")) {
            nameRaw = stringValue(root.get("n"));
            if (nameRaw == null) {
                return null;
            }
        } else {
            nameRaw = "";
        }
        String name = StringsKt.trim((CharSequence) nameRaw).toString();
        if (name.codePointCount(0, name.length()) > 40) {
            return null;
        }
        String ownerNpub = toNpub(o);
        Object obj = root.get("a");
        Set addrs = new LinkedHashSet();
        // A missing or non-array a counts as no addresses. Non-string or invalid elements are
        // skipped, and repeats are dropped by key. Unlike uniqueAddresses, the owner is not
        // excluded here.
        Iterable arr = obj instanceof JsonArray ? (JsonArray) obj : null;
        Iterable addrsEl = arr == null ? CollectionsKt.emptyList() : arr;
        ArrayList canonicalAddrs = new ArrayList();
        for (JsonElement element : (Iterable<JsonElement>) addrsEl) {
            String hex = normalizeNpub(stringValue(element));
            String canonical = hex != null && addrs.add(hex) ? toNpub(hex) : null;
            if (canonical != null) {
                canonicalAddrs.add(canonical);
            }
        }
        List addresses = CollectionsKt.take(canonicalAddrs, 8);
        return new PairingRequest(senderSecret, name, r, ownerNpub, timeSecs, addresses);
    }

    /**
     * Computes the bech32 BCH checksum over 5-bit values, with a 30-bit state starting at 1. Every
     * input value must lie in 0..31.
     */
    public static int bech32Polymod(int[] values) {
        int[] gen = {996825010, 642813549, 513874426, 1027748829, 705979059};
        int chk = 1;
        for (int v : values) {
            // The five bits about to leave the 30-bit state select which generator constants fold
            // back in.
            int top = chk >>> 25;
            chk = ((chk & 33554431) << 5) ^ v;
            for (int i = 0; i < 5; i++) {
                if (((top >>> i) & 1) == 1) {
                    chk ^= gen[i];
                }
            }
        }
        return chk;
    }

    /**
     * Looks up the first paired entry whose label decodes to the same key as the recipient, so the
     * spelling of the npub does not matter. It reports an unknown device, the same role, or a
     * refusal carrying the role already stored.
     */
    public static final DeviceClassification classifyDevice(String recipient, DeviceRole declaredRole, ArrayList pairedAddresses) {
        String theirHex = normalizeNpub(recipient);
        Pair match = null;
        int size = pairedAddresses.size();
        for (int i = 0; i < size; i++) {
            Pair entry = (Pair) pairedAddresses.get(i);
            if (Intrinsics.areEqual(normalizeNpub((String) entry.getFirst()), theirHex)) {
                match = entry;
                break;
            }
        }
        if (match == null) {
            return UnknownDevice.INSTANCE;
        }
        Object matchedRole = match.getSecond();
        if (matchedRole == declaredRole) {
            return SameDevice.INSTANCE;
        }
        return new RefuseOtherRole((DeviceRole) matchedRole);
    }

    public static final String addPrompt(DeviceRole role, String name, boolean sameOwner) {
        String str;
        String displayName = displayName(name);
        // When sameOwner is true, the role-neutral text is used and the role is not read.
        if (sameOwner) {
            return "Add " + displayName + " as another of your devices: your vault copies between them.";
        }
        switch (role.ordinal()) {
            case 0:
                str = "Add " + displayName + " as your Mac: your vault syncs to it and it keeps a full copy.";
                break;
            case 1:
                str = "Add " + displayName + " as another of your phones.";
                break;
            case 2:
                str = "Add " + displayName + " as your mobile vault: your new posts and media are sent to it.";
                break;
            case 3:
                str = "Add " + displayName + " as your browser vault: it gets your new notes while it's open.";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    /**
     * The match is exact and case-sensitive against roles labels, and an unknown name yields null.
     */
    public static DeviceRole roleFromName(String name) {
        Iterator<Pair<String, DeviceRole>> iterator = roles.iterator();
        Pair match = null;
        while (iterator.hasNext()) {
            Pair<String, DeviceRole> entry = iterator.next();
            if (Intrinsics.areEqual(entry.getFirst(), name)) {
                match = entry;
                break;
            }
        }
        if (match != null) {
            return (DeviceRole) match.getSecond();
        }
        return null;
    }

    /**
     * A null argument throws NullPointerException through getClass, which is why parsePairingUri
     * checks for null before calling. 22 chars of unpadded URL-safe base64 hold 132 bits, of which
     * 128 form the 16 bytes.
     */
    public static byte[] decodeBase64Key(String b64) {
        b64.getClass();
        if (b64.length() != 22) {
            return null;
        }
        int i = 0;
        while (i < b64.length()) {
            if (!StringsKt.contains("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_", b64.charAt(i), false)) {
                return null;
            }
            i++;
        }
        try {
            byte[] decoded = Base64.getUrlDecoder().decode(b64);
            if (decoded.length != 16) {
                return null;
            }
            // Reject non-canonical encodings
            String encoded = Base64.getUrlEncoder().withoutPadding().encodeToString(decoded);
            encoded.getClass();
            if (!encoded.equals(b64)) {
                return null;
            }
            return decoded;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Compares by decoded key, ignoring invalid entries on both sides. It returns true if the
     * address or any of the others decodes to a key present in keys.
     */
    public static boolean containsAnyKey(String address, ArrayList keys, List others) {
        ArrayList hexes = new ArrayList();
        int size = keys.size();
        for (int i = 0; i < size; i++) {
            String hex = normalizeNpub((String) keys.get(i));
            if (hex != null) {
                hexes.add(hex);
            }
        }
        Set keySet = CollectionsKt.toSet(hexes);
        List candidates = CollectionsKt.plus(CollectionsKt.listOf(address), others);
        if (!candidates.isEmpty()) {
            int count = candidates.size();
            for (int i = 0; i < count; i++) {
                String hex = normalizeNpub((String) candidates.get(i));
                if (hex != null && keySet.contains(hex)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Matches first when address is itself among addresses. Otherwise it hashes each entry of
     * addresses with the secret and matches when any result is in authHashes. An undecodable
     * secret makes every hash null, so only the first test can succeed.
     */
    public static boolean matchesAuth(String address, List authHashes, String secret, ArrayList addresses) {
        if (containsAnyKey(address, addresses, CollectionsKt.emptyList())) {
            return true;
        }
        Set hashSet = CollectionsKt.toSet(authHashes);
        if (!addresses.isEmpty()) {
            int size = addresses.size();
            for (int i = 0; i < size; i++) {
                String hash = authHash((String) addresses.get(i), secret);
                if (hash != null && hashSet.contains(hash)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Strings of at most 12 chars are unchanged. A full npub keeps its first 8 and last 4 chars
     * around an ellipsis, giving 13 chars.
     */
    public static final String shortenKey(String npub) {
        npub.getClass();
        if (npub.length() <= 12) {
            return npub;
        }
        return StringsKt.take(npub, 8) + "…" + StringsKt.takeLast(npub, 4);
    }

    /**
     * Returns content only for JSON string primitives. Numbers, booleans, JSON null, objects and
     * arrays give null.
     */
    public static String stringValue(JsonElement element) {
        JsonPrimitive prim;
        if (element instanceof JsonPrimitive) {
            prim = (JsonPrimitive) element;
        } else {
            prim = null;
        }
        if (prim != null) {
            if (!prim.isString()) {
                prim = null;
            }
            if (prim != null) {
                return prim.getContent();
            }
        }
        return null;
    }

    /**
     * Generic erasure makes the cast unchecked, so any throwable, including a checked one, leaves
     * unchanged. The RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
