/*
 * A stateless retry marker: every instance equals every other, hashes to the hash of the class
 * name and prints as "Retry".
 */
package unnamed;

public final class RetryAction extends RetryBase {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj != null && RetryAction.class == obj.getClass();
    }

    @Override
    public final int hashCode() {
        return RetryAction.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
