/*
 * Turns file events into encrypted-file links and back, and encrypts or decrypts file bytes with
 * AES-GCM. An upload runs encryptFile, then createUploadInfo, which builds the tag list and,
 * through buildLink, a URL whose "#nv-dm=" fragment carries key, nonce, hashes, type and size as
 * base64url JSON. linkFromFileEvent reads the same tag names from a received event and rebuilds
 * that link, or returns the bare URL when the tags are incomplete. parseLink reverses buildLink,
 * and its parts are what decryptFile checks around GCM decryption.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.CharsKt;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public final class EncryptedLinks {

    /**
     * 64 lowercase hex digits, that is 32 bytes; used for the AES key and also for SHA-256 hex
     * hashes.
     */
    public static final Regex keyPattern = new Regex("^[0-9a-f]{64}$");
    /**
     * Accepts a 12- or 16-byte nonce written as 24 or 32 hex digits.
     */
    public static final Regex noncePattern = new Regex("^(?:[0-9a-f]{24}|[0-9a-f]{32})$");
    /**
     * Case-insensitive, so "Image/PNG" passes and is kept in the case it was given.
     */
    public static final Regex mimeTypePattern = new Regex("^[a-z]+/[a-z0-9.+-]+$", RegexOption.IGNORE_CASE);
    /**
     * Everything before the fragment must be free of whitespace and '#', and the payload uses only
     * the characters that buildLink's unpadded base64url encoder emits.
     */
    public static final Regex nvDmUrlPattern = new Regex("^https://[^\\s#]+#nv-dm=[A-Za-z0-9_-]+$");
    /**
     * Rejects whitespace and '#', so linkFromFileEvent refuses a URL that already has a fragment.
     */
    public static final Regex urlPattern = new Regex("^https://[^\\s#]+$");
    public static final SecureRandom secureRandom = new SecureRandom();
    public static final Json jsonFormat = JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    });

    /**
     * Returns null unless content is a string whose trimmed value is an https URL with no
     * fragment. Non-string tag items become "", and the encryption tags are lowercased before they
     * are checked. buildLink wraps the URL only when the algorithm is "aes-gcm" and both key and
     * nonce match; otherwise the plain URL comes back. A hash or mime type that fails its pattern
     * is left out instead of rejecting the link.
     */
    public static String linkFromFileEvent(JsonObject event) {
        JsonElement contentElement = event.get("content");
        JsonPrimitive content = contentElement instanceof JsonPrimitive ? (JsonPrimitive) contentElement : null;
        if (content == null || !content.isString()) {
            return null;
        }
        String contentText = content.getContent();
        if (contentText == null) {
            return null;
        }
        String url = StringsKt.trim((CharSequence) contentText).toString();
        if (url == null || !urlPattern.matches(url)) {
            return null;
        }
        JsonElement tagsElement = event.get("tags");
        JsonArray tagsArray = tagsElement instanceof JsonArray ? (JsonArray) tagsElement : null;
        // A missing or non-array tags field is treated as having no tags.
        Iterable tagElements = tagsArray == null ? CollectionsKt.emptyList() : tagsArray;
        ArrayList tags = new ArrayList<>();
        for (Object tagObject : tagElements) {
            JsonElement tagElement = (JsonElement) tagObject;
            JsonArray tagArray = tagElement instanceof JsonArray ? (JsonArray) tagElement : null;
            // Entries that are not arrays are skipped, so findTagValue never sees them.
            if (tagArray != null) {
                ArrayList<String> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tagArray, 10));
                for (JsonElement valueElement : tagArray) {
                    JsonPrimitive valuePrimitive = valueElement instanceof JsonPrimitive ? (JsonPrimitive) valueElement : null;
                    String value = valuePrimitive != null && valuePrimitive.isString() ? valuePrimitive.getContent() : null;
                    values.add(value == null ? "" : value);
                }
                tags.add(values);
            }
        }
        String algorithmTag = findTagValue("encryption-algorithm", tags);
        String algorithm = (algorithmTag == null ? "" : algorithmTag).toLowerCase(Locale.ROOT);
        String keyTag = findTagValue("decryption-key", tags);
        String key = (keyTag == null ? "" : keyTag).toLowerCase(Locale.ROOT);
        String nonceTag = findTagValue("decryption-nonce", tags);
        String nonce = (nonceTag == null ? "" : nonceTag).toLowerCase(Locale.ROOT);
        String encryptedHashTag = findTagValue("x", tags);
        String encryptedHash = (encryptedHashTag == null ? "" : encryptedHashTag).toLowerCase(Locale.ROOT);
        String plainHashTag = findTagValue("ox", tags);
        String plainHash = (plainHashTag == null ? "" : plainHashTag).toLowerCase(Locale.ROOT);
        String sizeTag = findTagValue("size", tags);
        // With "2048" the size stays 2048; with "0" it parses to 0 and the range check below drops
        // it, so the link leaves out s.
        Long size = sizeTag != null ? StringsKt.toLongOrNull(sizeTag) : null;
        // sizes outside 1 byte to 100 MiB are dropped
        if (size != null && (1L > size || size >= 104857601L)) {
            size = null;
        }
        if (algorithm.equals("aes-gcm") && keyPattern.matches(key) && noncePattern.matches(nonce)) {
            String fileTypeTag = findTagValue("file-type", tags);
            String mimeType = fileTypeTag == null || !mimeTypePattern.matches(fileTypeTag) ? null : fileTypeTag;
            return buildLink(url, key, nonce, keyPattern.matches(encryptedHash) ? encryptedHash : null, mimeType,
                    keyPattern.matches(plainHash) ? plainHash : null, size);
        }
        return url;
    }

    /**
     * Returns element 1 of the first tag that has at least two entries and whose element 0 equals
     * name, or null if none does. A one-element ["x"] is passed over, so a later ["x", "…"] still
     * matches, while later duplicates of a matching tag are ignored.
     */
    public static final String findTagValue(String name, ArrayList tags) {
        int size = tags.size();
        int i = 0;
        Object found = null;
        List<String> pair;
        while (true) {
            if (i >= size) {
                break;
            }
            pair = (List<String>) tags.get(i);
            i++;
            if (pair.size() >= 2 && Intrinsics.areEqual(pair.get(0), name)) {
                found = pair;
                break;
            }
        }
        List<String> match = (List<String>) found;
        if (match != null) {
            return match.get(1);
        }
        return null;
    }

    /**
     * Both format checks run first. The ciphertext hash is then compared before any decryption,
     * doFinal verifies the GCM tag, and the plaintext hash is compared last. A null expected hash
     * skips its comparison, and a non-null one must match sha256Hex's output exactly.
     */
    public static byte[] decryptFile(byte[] bytes, String keyHex, String nonceHex, String expectedCipherHash, String expectedPlainHash) throws NoSuchAlgorithmException, DecryptionException {
        if (!keyPattern.matches(keyHex)) {
            throw new DecryptionException("the key is not 32 bytes");
        }
        Pattern pattern = Pattern.compile("^(?:[0-9a-f]{2})+$");
        if (!pattern.matcher(nonceHex).matches()) {
            throw new DecryptionException("bad nonce");
        }
        if (expectedCipherHash != null && !sha256Hex(bytes).equals(expectedCipherHash)) {
            throw new DecryptionException("the file was changed on the server");
        }
        byte[] plain;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(hexToBytes(keyHex), "AES"), new GCMParameterSpec(128, hexToBytes(nonceHex)));
            plain = cipher.doFinal(bytes);
        } catch (Exception e) {
            throw new DecryptionException("the file doesn't open with its key");
        }
        if (expectedPlainHash != null) {
            if (!sha256Hex(plain).equals(expectedPlainHash)) {
                throw new DecryptionException("the file isn't the one that was sent");
            }
        }
        return plain;
    }

    /**
     * Draws a new 32-byte key and 12-byte nonce from the shared SecureRandom on every call. The
     * 128-bit GCM tag makes the output 16 bytes longer than the input: 1000 bytes in gives 1016
     * out. One hash covers the ciphertext and the other the input, matching decryptFile's two
     * checks.
     */
    public static EncryptedFile encryptFile(byte[] bytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] keyBytes = new byte[32];
        SecureRandom secureRandom2 = secureRandom;
        secureRandom2.nextBytes(keyBytes);
        byte[] nonceBytes = new byte[12];
        secureRandom2.nextBytes(nonceBytes);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, nonceBytes));
        byte[] encrypted = cipher.doFinal(bytes);
        return new EncryptedFile(encrypted, toHex(keyBytes), toHex(nonceBytes), sha256Hex(encrypted), sha256Hex(bytes));
    }

    /**
     * The LinkedHashMap keeps the JSON keys in the order k, n, x, m, o, s, and a null x, m, o or s
     * is left out. s is stored as a JSON number, the only form parseLink reads back. The JSON goes
     * to UTF-8 and then to unpadded base64url, which produces only the characters that
     * nvDmUrlPattern accepts.
     */
    public static String buildLink(String baseUrl, String k, String n, String x, String m, String o, Long s) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("k", JsonElementKt.JsonPrimitive(k));
        linkedHashMap.put("n", JsonElementKt.JsonPrimitive(n));
        if (x != null) {
            linkedHashMap.put("x", JsonElementKt.JsonPrimitive(x));
        }
        if (m != null) {
            linkedHashMap.put("m", JsonElementKt.JsonPrimitive(m));
        }
        if (o != null) {
            linkedHashMap.put("o", JsonElementKt.JsonPrimitive(o));
        }
        if (s != null) {
            linkedHashMap.put("s", JsonElementKt.JsonPrimitive((Number) s));
        }
        JsonObject fragmentObj = new JsonObject(linkedHashMap);
        Base64.Encoder encoderWithoutPadding = Base64.getUrlEncoder().withoutPadding();
        String fragmentString = fragmentObj.toString();
        Charset charset = Charsets.UTF_8;
        byte[] bytes = fragmentString.getBytes(charset);
        return baseUrl + "#nv-dm=" + encoderWithoutPadding.encodeToString(bytes);
    }

    /**
     * Both outputs come from the same EncryptedFile values, and the tag names are the ones
     * linkFromFileEvent reads. A null or empty mime type becomes "application/octet-stream"; it is
     * not checked here, so parseLink later falls back to that default when the type fails
     * mimeTypePattern. The size is the length of the EncryptedFile's bytes.
     */
    public static Message2 createUploadInfo(String url, EncryptedFile encryptedFile, String mimeTypeOrNull) {
        byte[] bytes = encryptedFile.bytes;
        String key = encryptedFile.key;
        String nonce = encryptedFile.nonce;
        String encryptedHash = encryptedFile.encryptedHash;
        String plainHash = encryptedFile.plainHash;
        String mimeType = mimeTypeOrNull != null ? mimeTypeOrNull.length() > 0 ? mimeTypeOrNull : null : null;
        if (mimeType == null) {
            mimeType = "application/octet-stream";
        }
        ArrayList nip94Tags = CollectionsKt.arrayListOf(new List[]{CollectionsKt.listOf(new String[]{"file-type", mimeType}), CollectionsKt.listOf(new String[]{"encryption-algorithm", "aes-gcm"}), CollectionsKt.listOf(new String[]{"decryption-key", key}), CollectionsKt.listOf(new String[]{"decryption-nonce", nonce}), CollectionsKt.listOf(new String[]{"x", encryptedHash}), CollectionsKt.listOf(new String[]{"ox", plainHash}), CollectionsKt.listOf(new String[]{"size", String.valueOf(bytes.length)})});
        return new Message2(url, buildLink(url, key, nonce, encryptedHash, mimeType, plainHash, (long) bytes.length), nip94Tags);
    }

    public static String toHex(byte[] bytes) {
        // Each byte is written as two lowercase hex digits and the pieces are joined with no
        // separator; keys, nonces and hashes all take this form.
        return ArraysKt.joinToString(bytes, "", "", "", -1, "...", b -> String.format("%02x", b));
    }

    public static boolean isNvDmLink(String urlOrNull) {
        return urlOrNull != null && nvDmUrlPattern.matches(urlOrNull);
    }

    /**
     * A null input gives false. Because parseLink falls back to "application/octet-stream", a link
     * without a "video/" m value is never treated as video.
     */
    public static boolean isVideoLink(String urlOrNull) {
        String urlTrimmed;
        if (urlOrNull != null) {
            CharSequence trimmed = StringsKt.trim((CharSequence) urlOrNull);
            urlTrimmed = trimmed.toString();
        } else {
            urlTrimmed = null;
        }
        LinkParts parsed = parseLink(urlTrimmed);
        return parsed != null && StringsKt.startsWith(parsed.mimeType.toLowerCase(Locale.ROOT), "video/", false);
    }

    /**
     * Returns null for anything that is not an nv-dm link, or whose fragment is not a base64url,
     * UTF-8 JSON object; any decoding exception also ends in null. k and n are required, and x and
     * o must be 64 hex digits when present. Nothing is lowercased here, so an uppercase key is
     * rejected. The returned base URL is the text before "#nv-dm=".
     */
    public static LinkParts parseLink(String urlOrNull) {
        if (urlOrNull == null || !isNvDmLink(urlOrNull)) {
            return null;
        }
        int index = StringsKt.indexOf(urlOrNull, "#nv-dm=", 0, false);
        try {
            String fragment = urlOrNull.substring(index + "#nv-dm=".length());
            Base64.Decoder decoderUrlDecoder = Base64.getUrlDecoder();
            byte[] decodedBytes = decoderUrlDecoder.decode(fragment);
            JsonElement jsonDecode = jsonFormat.parseToJsonElement(new String(decodedBytes, Charsets.UTF_8));
            JsonObject obj = jsonDecode instanceof JsonObject ? (JsonObject) jsonDecode : null;
            if (obj == null) {
                return null;
            }
            String k = getJsonString(obj, "k");
            if (k == null) {
                return null;
            }
            String nonce = getJsonString(obj, "n");
            if (nonce == null) {
                return null;
            }
            String x = getJsonString(obj, "x");
            String o = getJsonString(obj, "o");
            Regex regex = keyPattern;
            if (!regex.matches(k) || !noncePattern.matches(nonce) || ((x != null && !regex.matches(x)) || (o != null && !regex.matches(o)))) {
                return null;
            }
            String mimeTypeJson = getJsonString(obj, "m");
            String mimeType = mimeTypeJson != null ? mimeTypePattern.matches(mimeTypeJson) ? mimeTypeJson : null : null;
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
            JsonElement sizeElement = obj.get("s");
            JsonPrimitive sizePrimitive = sizeElement instanceof JsonPrimitive ? (JsonPrimitive) sizeElement : null;
            Long size = null;
            // the size is written as a JSON number, so string values are ignored
            if (sizePrimitive != null && !sizePrimitive.isString()) {
                String sizeStr = sizePrimitive.getContent();
                size = sizeStr != null ? StringsKt.toLongOrNull(sizeStr) : null;
                // sizes outside 1 byte to 100 MiB are dropped
                if (size != null && (1L > size || size >= 104857601L)) {
                    size = null;
                }
            }
            return new LinkParts(urlOrNull.substring(0, index), k, nonce, x, mimeType, o, size);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Numbers, booleans, JSON null and nested values all give null, so a numeric k counts as
     * missing.
     */
    public static final String getJsonString(JsonObject obj, String key) {
        JsonElement jsonElement = obj.get(key);
        JsonPrimitive primitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive) jsonElement : null;
        if (primitive != null && primitive.isString()) {
            return primitive.getContent();
        }
        return null;
    }

    public static String sha256Hex(byte[] bytes) throws NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
        return toHex(digest);
    }

    /**
     * Reads two characters per byte, so callers pass even-length hex that has already been
     * checked. For example, "0aff" gives {10, -1}, because 255 narrows to -1 as a byte.
     */
    public static byte[] hexToBytes(String hex) {
        int size = hex.length() / 2;
        byte[] bytes = new byte[size];
        for (int i = 0; i < size; i++) {
            String byteStr = hex.substring(i * 2, (i * 2) + 2);
            CharsKt.checkRadix(16);
            bytes[i] = (byte) Integer.parseInt(byteStr, 16);
        }
        return bytes;
    }
}
