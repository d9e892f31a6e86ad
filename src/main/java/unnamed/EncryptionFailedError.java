/*
 * Represents a failed NIP-49 encryption as an AppError with one shared instance n, thrown when
 * encryptNIP49 returns null for a non-empty password. Any two instances are equal, as with
 * InvalidPasswordError.
 */
package unnamed;

public final class EncryptionFailedError extends AppError {
    public static final EncryptionFailedError n = new EncryptionFailedError("Encryption failed");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EncryptionFailedError;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return EncryptionFailedError.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "EncryptionFailed";
    }

    public EncryptionFailedError(String str) {
        super(str);
    }
}
