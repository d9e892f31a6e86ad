/*
 * Encrypts or decrypts with a fixed AES key, using a per-thread Cipher from cipherPool and a
 * counter block built from the supplied IV. The constructor stops when cu9.b(2) is false, checks
 * the key length through yaa.a and bounds the IV size.
 */
package unnamed;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {
    public static final ThreadLocalHolder cipherPool;
    public final int blockSize;
    public final int ivSize;
    public final SecretKeySpec keySpec;

    static {
        cipherPool = new ThreadLocalHolder((byte) 0);
    }

    public AesCtrCipher(int ivSize, byte[] key) {
        if (!cu9.b(2)) {
            SecurityErrors.raise("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        }
        yaa.a(key.length);
        this.keySpec = new SecretKeySpec(key, "AES");
        this.blockSize = ((Cipher) cipherPool.get()).getBlockSize();
        // The IV size must lie between 12 and the cipher's block size; with a 16-byte block, sizes
        // 12 to 16 are accepted.
        if (ivSize < 12 || ivSize > this.blockSize) {
            SecurityErrors.raise("invalid IV size");
            throw null;
        }
        this.ivSize = ivSize;
    }

    public final void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) {
        try {
            Cipher cipher = (Cipher) cipherPool.get();
            // The counter block starts zero-filled and only its first ivSize bytes come from iv. A
            // 12-byte IV therefore leaves the last four bytes of a 16-byte block at zero.
            byte[] ctr = new byte[this.blockSize];
            System.arraycopy(iv, 0, ctr, 0, this.ivSize);
            IvParameterSpec params = new IvParameterSpec(ctr);
            SecretKeySpec keySpec = this.keySpec;
            if (encrypt) {
                // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 is Cipher.DECRYPT_MODE. init runs on
                // every call, so each call starts from its own IV.
                cipher.init(1, keySpec, params);
            } else {
                cipher.init(2, keySpec, params);
            }
            if (cipher.doFinal(input, inputOffset, inputLength, output, outputOffset) != inputLength) {
                SecurityErrors.raise("stored output's length does not match input's length");
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as it is through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
