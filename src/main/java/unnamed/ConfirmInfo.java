/*
 * Immutable value holding an npub, a display name and a DeviceRole role, with equality, hashing
 * and a text form over all three fields.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

public final class ConfirmInfo {

  public final String npub;
  public final String displayName;
  public final DeviceRole role;

  public ConfirmInfo(String npub, String displayName, DeviceRole role) {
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
    int hash = (npub.hashCode() * 31 + displayName.hashCode()) * 31;
    return role.hashCode() + hash;
  }

  @Override
  public final String toString() {
    return "Confirm(npub=" + npub + ", name=" + displayName + ", role=" + role + ")";
  }
}
