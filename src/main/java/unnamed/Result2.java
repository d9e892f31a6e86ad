/*
 * Wraps one value that is either a Failure or a plain success, and equality, hashing and text all
 * go through that wrapped value.
 */
package unnamed;

import java.io.Serializable;

public final class Result2 implements Serializable {
    public final Object value;

    public Result2(Object value) {
        this.value = value;
    }

    /**
     * Takes the raw value, not a Result2, and returns the Failure's exception, or null for any
     * success.
     */
    public static final Throwable exceptionOrNull(Object result) {
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Result2 && Equality.areEqual(this.value, ((Result2) other).value);
    }

    @Override
    public int hashCode() {
        return this.value == null ? 0 : this.value.hashCode();
    }

    @Override
    public String toString() {
        // A success prints as "Success(x)", while a failure uses its own toString.
        return this.value instanceof Failure ? this.value.toString() : "Success(" + this.value + ')';
    }
}
