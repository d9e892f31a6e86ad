/*
 * Represents a password error as an AppError with one shared PASSWORD_REQUIRED instance. Any two
 * instances are equal and share one fixed hash code, and toString returns a fixed name that omits
 * the message.
 */
package unnamed;

public final class InvalidPasswordError extends AppError {
    public static final InvalidPasswordError PASSWORD_REQUIRED = new InvalidPasswordError("Password is required");

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof InvalidPasswordError;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 818570765;
    }

    @Override
    public final String toString() {
        return "InvalidPassword";
    }

    public InvalidPasswordError(String str) {
        super(str);
    }
}
