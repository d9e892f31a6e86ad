/*
 * Success variant of Result2 wrapping one Payload; equality, hashing and text all come from that
 * payload.
 */
package unnamed;

public final class OkResult implements Result2 {
  public final Payload payload;

  public OkResult(Payload payload) {
    this.payload = payload;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof OkResult && payload.equals(((OkResult) obj).payload)) {
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException when payload is null.
    return payload.hashCode();
  }

  @Override
  public String toString() {
    return "Ok(payload=" + payload + ")";
  }
}
