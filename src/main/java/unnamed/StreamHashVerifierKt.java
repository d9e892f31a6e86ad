/*
 * Reads a BufferedSource fully into memory, feeding each chunk into a SHA-256 digest, and returns
 * the bytes only when the formatted digest equals expectedSha256Hex. Anything thrown, checked or
 * not, passes through sneakyThrow unchanged.
 */
package unnamed;

import java.security.MessageDigest;

import kotlin.collections.ArraysKt;
import okio.Buffer;
import okio.BufferedSource;

public final class StreamHashVerifierKt {
    public static byte[] readVerifiedBytes(StreamHashVerifierKt streamHashVerifierKt, BufferedSource source, String expectedSha256Hex) {
        try {
            streamHashVerifierKt.getClass();
            source.getClass();
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            Buffer buffer = new Buffer();
            // Chunks of up to 64 KiB are read until read returns -1.
            byte[] temp = new byte[65536];
            while (true) {
                int read = source.read(temp);
                if (read != -1) {
                    // gives up on streams larger than 32 MiB
                    if (buffer.size() + read > 33554432L) {
                        // Breaking out returns null, just as a mismatch does, so partial data is
                        // never returned.
                        break;
                    }
                    digest.update(temp, 0, read);
                    buffer.write(temp, 0, read);
                } else {
                    byte[] hash = digest.digest();
                    hash.getClass();
                    // String.equals makes this match exact and case-sensitive.
                    if (ArraysKt.joinToString(hash, "", "", "", -1, "...", b -> String.format("%02x", b)).equals(expectedSha256Hex)) {
                        return buffer.readByteArray(buffer.size());
                    }
                    return null;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
