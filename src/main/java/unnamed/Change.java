/*
 * Immutable value grouping a list of peers, an optional homeVault string and a list of labels,
 * compared, hashed and printed by all three.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class Change {

   public final List peers;

   public final String homeVault;

   public final ArrayList labels;

   /**
    * The arguments come in the order homeVault, labels, peers, unlike equals, hashCode and
    * toString, which all use peers, homeVault, labels.
    */
   public Change(String homeVault, ArrayList labels, List peers) {
      this.peers = peers;
      this.homeVault = homeVault;
      this.labels = labels;
   }

   public boolean equals(Object other) {
      if(this != other) {
         boolean same;
         if(other instanceof Change) {
            Change change = (Change)other;
            // homeVault goes through StringUtils.S, while peers and labels are compared by equals
            // directly, so those two lists must be non-null.
            if(this.peers.equals(change.peers) && Intrinsics.areEqual(this.homeVault, change.homeVault) && this.labels.equals(change.labels)) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }
         } else {
            same = false;
            return same;
         }
      }

      return true;
   }

   public int hashCode() {
      int peersHash = this.peers.hashCode();
      String homeVault = this.homeVault;
      int homeVaultHash;
      // A null homeVault hashes as 0 and prints as null in toString.
      if(homeVault == null) {
         homeVaultHash = 0;
      } else {
         homeVaultHash = homeVault.hashCode();
      }

      // Combined as (peers * 31 + homeVault) * 31 + labels.
      return (peersHash * 31 + homeVaultHash) * 31 + this.labels.hashCode();
   }

   public String toString() {
      StringBuilder builder = (new StringBuilder("Change(peers=")).append(this.peers).append(", homeVault=");
      String homeVault = this.homeVault;
      return builder.append(homeVault).append(", labels=").append(this.labels).append(")").toString();
   }
}
