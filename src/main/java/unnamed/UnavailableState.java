/*
 * Availability state that holds a reason string; equality and hashing depend only on that reason,
 * and toString prints it as Unavailable(reason=...).
 */
package unnamed;

public final class UnavailableState extends AvailabilityState {
  public final String reason;

  public UnavailableState(String reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof UnavailableState) {
        UnavailableState other = (UnavailableState) o;
        // reason must be non-null here and in hashCode.
        if (reason.equals(other.reason)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return reason.hashCode();
  }

  @Override
  public final String toString() {
    return "Unavailable(reason=" + reason + ")";
  }
}
