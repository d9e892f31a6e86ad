package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

/**
 * Contract for a cipher that encrypts and decrypts a byte array together with associated data
 * bytes, reporting key, parameter, padding and block-size failures as the standard javax.crypto
 * and security exceptions.
 */
public interface CipherEngine {
    byte[] decrypt(byte[] data, byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;

    byte[] encrypt(byte[] data, byte[] aad) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException;
}
