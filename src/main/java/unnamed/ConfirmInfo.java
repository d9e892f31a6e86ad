/*
 * Immutable value holding an npub, a display name and a DeviceKind role, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

public final class ConfirmInfo {

  public final String npub;
  public final String displayName;
  public final DeviceKind role;

  public ConfirmInfo(String npub, String displayName, DeviceKind role) {
    this.npub = npub;
    this.displayName = displayName;
    this.role = role;
  }

  @Override
  public final boolean equals(Object other) {
    if (this != other) {
      if (!(other instanceof ConfirmInfo)) {
        return false;
      }
      ConfirmInfo info = (ConfirmInfo) other;
      // npub and displayName must be non-null here and in hashCode, or a NullPointerException is
      // thrown; role is compared by reference.
      if (!npub.equals(info.npub)
          || !displayName.equals(info.displayName)
          || role != info.role) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    int hash = StringUtils2.mixHash(npub.hashCode() * 31, displayName, 31);
    return role.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return ArrayListUtils.startBuilder("Confirm(npub=", npub, ", name=", displayName, ", role=").append(role).append(")").toString();
  }
}
