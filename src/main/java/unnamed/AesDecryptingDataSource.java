/*
 * Decrypts an upstream source with AES in CBC mode with PKCS7 padding, using the key and IV given
 * at construction. f builds a fresh cipher, wraps an oy1 over the upstream source and data spec in
 * a CipherInputStream, and stores that stream in cipherStream. read then pulls decrypted bytes
 * from it, and close drops it and closes the upstream source. f must run before read, because read
 * throws NullPointerException while cipherStream is null.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesDecryptingDataSource implements ky1 {
	public CipherInputStream cipherStream;
	public final ky1 upstream;
	public final byte[] key;
	public final byte[] iv;

	public AesDecryptingDataSource(ky1 upstream, byte[] key, byte[] iv) {
		this.upstream = upstream;
		this.key = key;
		this.iv = iv;
	}

	@Override
	public final Map t() {
		return upstream.t();
	}

	@Override
	public final long f(qy1 dataSpec)
			throws InterruptedIOException, UnsupportedEncodingException, ds0, jf7, ny1 {
		Cipher c;
		try {
			c = Cipher.getInstance("AES/CBC/PKCS7Padding");
		} catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
			EmptyCollectionThrower.rethrow(e);
			return 0L;
		}
		SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
		IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
		try {
			// Mode 2 is Cipher.DECRYPT_MODE. A key that is not 16, 24 or 32 bytes long, or an IV
			// that is not 16 bytes long, raises an exception that is passed to rethrow.
			c.init(2, secretKeySpec, ivParameterSpec);
		} catch (InvalidKeyException | InvalidAlgorithmParameterException e) {
			EmptyCollectionThrower.rethrow(e);
			return 0L;
		}
		oy1 oy = new oy1(upstream, dataSpec);
		cipherStream = new CipherInputStream(oy, c);
		if (!oy.q) {
			oy.n.f(oy.o);
			oy.q = true;
		}

		// The result is always -1, so no decrypted length is reported.
		return -1L;
	}

	@Override
	public final int read(byte[] buffer, int offset, int length) {
		try {
			cipherStream.getClass();
			int read = cipherStream.read(buffer, offset, length);
			// Any negative count from the cipher stream is reported as -1.
			return read < 0 ? -1 : read;
		} catch (Throwable thrown) {
			// Checked IOExceptions escape through sneakyThrow even though read declares none.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Uri A() {
		return upstream.A();
	}

	@Override
	public final void B(c42 transferListener) {
		transferListener.getClass();
		upstream.B(transferListener);
	}

	@Override
	public final void close() {
		// Because of the null check, a second close, or a close before f, leaves the upstream
		// source untouched.
		if (cipherStream != null) {
			cipherStream = null;
			upstream.close();
		}
	}

	// Rethrows a checked exception that the interface method does not declare.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
