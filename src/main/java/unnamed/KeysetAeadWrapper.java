/*
 * Presents a keyset of cipher engines as one CipherEngine. Encryption always uses the keyset's
 * primary entry and puts that entry's output prefix in front of the ciphertext. Decryption first
 * tries the entries found by the first five ciphertext bytes, then falls back to the entries under
 * the raw prefix. Both lock fields hold the same shared EmojiInputFilterWrapper.LOCK value, and
 * the methods only call getClass on them. The constructor registers the keyset with
 * EmojiInputFilterWrapper only when the keyset's annotation entries are non-empty.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public final class KeysetAeadWrapper implements CipherEngine {
    public final DescriptorFactory decryptLock;
    public final DescriptorFactory encryptLock;
    public final KeysetView keyset;

    public KeysetAeadWrapper(KeysetView keyset) {
        DescriptorFactory emojiLockFilter = EmojiInputFilterWrapper.LOCK;
        this.keyset = keyset;
        // Only the registration depends on this test. Both branches assign the same lock to both
        // fields, so the fields never differ.
        if (!((KeysetAnnotations) keyset.annotations).entries.isEmpty()) {
            ScopeState current = (ScopeState) ScopeHolder.GLOBAL.current.get();
            ScopeState accessor = current == null ? ScopeHolder.DEFAULT : current;
            EmojiInputFilterWrapper.register(keyset);
            accessor.getClass();
            this.encryptLock = emojiLockFilter;
            this.decryptLock = emojiLockFilter;
            return;
        }
        this.encryptLock = emojiLockFilter;
        this.decryptLock = emojiLockFilter;
    }

    @Override // unnamed.CipherEngine
    public final byte[] encrypt(byte[] innerBytes, byte[] objectBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        DescriptorFactory labelTracker = this.encryptLock;
        byte[][] byteGroups = new byte[2][];
        KeysetEntry keysetEntry = (KeysetEntry) this.keyset.primary;
        try {
            byte[] outputPrefix = keysetEntry.outputPrefix;
            // The prefix is copied, so the concatenated result never shares the entry's own array.
            byteGroups[0] = Arrays.copyOf(outputPrefix, outputPrefix.length);
            // The output is the prefix followed by the primary primitive's ciphertext. For
            // example, a 5-byte prefix and a 28-byte inner result give 33 bytes.
            byteGroups[1] = ((CipherEngine) keysetEntry.primitive).encrypt(innerBytes, objectBytes);
            byte[] byteGroup = EmojiInputFilterWrapper.concat(byteGroups);
            int primaryId = keysetEntry.keyId;
            labelTracker.getClass();
            return byteGroup;
        } catch (GeneralSecurityException exception) {
            labelTracker.getClass();
            throw exception;
        }
    }

    @Override // unnamed.CipherEngine
    public final byte[] decrypt(byte[] encBytes, byte[] objectBytes) {
        int encBytesLength = encBytes.length;
        KeysetView keyset = this.keyset;
        DescriptorFactory labelTracker = this.decryptLock;
        // Try the keys whose 5-byte output prefix matches first, then the raw keys.
        if (encBytesLength > 5) {
            byte[] encPrefix = Arrays.copyOf(encBytes, 5);
            // Only the bytes after the prefix go to a matched entry. For example, a 40-byte input
            // splits into a 5-byte prefix and 35 inner bytes.
            byte[] innerBytes = Arrays.copyOfRange(encBytes, 5, encBytes.length);
            Iterator entryIterator = ((List) keyset.getEntriesByPrefix(encPrefix)).iterator();
            while (entryIterator.hasNext()) {
                KeysetEntry encKeyPair = (KeysetEntry) entryIterator.next();
                try {
                    encBytes = ((CipherEngine) encKeyPair.primitive).decrypt(innerBytes, objectBytes);
                    labelTracker.getClass();
                    return encBytes;
                } catch (GeneralSecurityException exception) {
                    ProtocolFactory.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + exception);
                }
            }
        }
        Iterator entryIterator2 = ((List) keyset.getEntriesByPrefix(AwaitAll.RAW_PREFIX)).iterator();
        while (entryIterator2.hasNext()) {
            KeysetEntry rawKeyPair = (KeysetEntry) entryIterator2.next();
            try {
                // Raw entries receive the whole input. encBytes still holds the original
                // ciphertext here, because it is reassigned only on a successful return.
                encBytes = ((CipherEngine) rawKeyPair.primitive).decrypt(encBytes, objectBytes);
                labelTracker.getClass();
                return encBytes;
            } catch (GeneralSecurityException ignored) {
            }
        }
        labelTracker.getClass();
        // When no entry decrypts, the method calls throwGeneralSecurity with "decryption failed".
        // The null return is reached only if that call returns.
        EmptyCollectionThrower.throwGeneralSecurity("decryption failed");
        return null;
    }
}
