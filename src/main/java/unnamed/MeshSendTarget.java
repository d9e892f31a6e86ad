/*
 * A value pair of an npub string and a DeviceRole role, with equality and hashing over both.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;

import kotlin.jvm.internal.Intrinsics;

public final class MeshSendTarget {
   public final String npub;
   public final DeviceRole role;

   public MeshSendTarget(String npub, DeviceRole role) {
      this.npub = npub;
      this.role = role;
   }

   @Override
   public final String toString() {
      return "MeshSendTarget(npub=" + this.npub + ", role=" + this.role + ")";
   }

   @Override
   public final int hashCode() {
      // Both fields are dereferenced here, so a null npub or a null role makes hashCode throw
      // NullPointerException.
      int result = this.npub.hashCode() * 31;
      return this.role.hashCode() + result;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeshSendTarget)) {
         return false;
      } else {
         MeshSendTarget target = (MeshSendTarget)other;
         if (!Intrinsics.areEqual(this.npub, target.npub)) {
            return false;
         } else {
            // role is compared by reference, while npub uses Equality.areEqual.
            return this.role == target.role;
         }
      }
   }
}
