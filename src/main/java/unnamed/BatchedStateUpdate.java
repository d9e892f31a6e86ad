/*
 * A mutable accumulator for state changes to be applied together: import progress and status, boot
 * status, stop flags, counter deltas, inbox activity kinds, lock and port-conflict flags, and a
 * progress date. Every field starts at null, false, 0 or an empty set, so an untouched instance
 * equals any other fresh one. toString, hashCode and equals cover all fourteen fields in
 * declaration order.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class BatchedStateUpdate {
   public Double importProgress = null;
   public String importStatusMessage = null;
   public boolean importCompleted = false;
   public boolean stopImporting = false;
   public String bootStatusMessage = null;
   public boolean stopBooting = false;
   public boolean stopWotSyncing = false;
   public int eventsStoredDelta = 0;
   /**
    * The set is final but mutable, so kinds are added in place rather than replaced, and equals
    * compares its contents.
    */
   public final Set inboxActivityKinds = new HashSet<>();
   public int connectionsDelta = 0;
   public boolean isLocked = false;
   public boolean isPortConflict = false;
   public String progressDateStr = null;
   public boolean progressBump = false;

   @Override
   public final String toString() {
      Double importProgress = this.importProgress;
      String importStatusMessage = this.importStatusMessage;
      boolean importCompleted = this.importCompleted;
      boolean stopImporting = this.stopImporting;
      String bootStatusMessage = this.bootStatusMessage;
      boolean stopBooting = this.stopBooting;
      boolean stopWotSyncing = this.stopWotSyncing;
      int eventsStoredDelta = this.eventsStoredDelta;
      Set inboxActivityKinds = this.inboxActivityKinds;
      int connectionsDelta = this.connectionsDelta;
      boolean isLocked = this.isLocked;
      boolean isPortConflict = this.isPortConflict;
      String progressDateStr = this.progressDateStr;
      boolean progressBump = this.progressBump;
      // Lists every field, including the set's own toString, in declaration order.
      return "BatchedStateUpdate(importProgress=" + importProgress + ", importStatusMessage=" + importStatusMessage + ", importCompleted=" + importCompleted + ", stopImporting=" + stopImporting + ", bootStatusMessage=" + bootStatusMessage + ", stopBooting=" + stopBooting + ", stopWotSyncing=" + stopWotSyncing + ", eventsStoredDelta=" + eventsStoredDelta + ", inboxActivityKinds=" + inboxActivityKinds + ", connectionsDelta=" + connectionsDelta + ", isLocked=" + isLocked + ", isPortConflict=" + isPortConflict + ", progressDateStr=" + progressDateStr + ", progressBump=" + progressBump + ")";
   }

   @Override
   public final int hashCode() {
      Double importProgress = this.importProgress;
      // Each step multiplies the running hash by 31 and adds the next field, with a null field
      // adding 0, in the same field order equals checks.
      int hash = (importProgress == null ? 0 : importProgress.hashCode()) * 31;
      String importStatusMessage = this.importStatusMessage;
      hash = BooleanHash.combine(BooleanHash.combine((hash + (importStatusMessage == null ? 0 : importStatusMessage.hashCode())) * 31, 31, this.importCompleted), 31, this.stopImporting);
      String bootStatusMessage = this.bootStatusMessage;
      hash = BooleanHash.combine(BooleanHash.combine((hash + (bootStatusMessage == null ? 0 : bootStatusMessage.hashCode())) * 31, 31, this.stopBooting), 31, this.stopWotSyncing);
      hash = ObjectHash.combine(hash, 31, this.eventsStoredDelta);
      hash = SetHash.combine(this.inboxActivityKinds, hash, 31);
      hash = BooleanHash.combine(BooleanHash.combine(ObjectHash.combine(hash, 31, this.connectionsDelta), 31, this.isLocked), 31, this.isPortConflict);
      String progressDateStr = this.progressDateStr;
      hash = (hash + (progressDateStr != null ? progressDateStr.hashCode() : 0)) * 31;
      // The hash depends on mutable fields, so changing an instance after storing it in a HashSet
      // or as a HashMap key leaves it in the wrong bucket.
      return Boolean.hashCode(this.progressBump) + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BatchedStateUpdate)) {
         return false;
      } else {
         BatchedStateUpdate update = (BatchedStateUpdate)other;
         // Nullable fields go through Equality.areEqual, booleans and ints are compared with !=,
         // and the first mismatch returns false.
         if (!Intrinsics.areEqual(this.importProgress, update.importProgress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.importStatusMessage, update.importStatusMessage)) {
            return false;
         } else if (this.importCompleted != update.importCompleted) {
            return false;
         } else if (this.stopImporting != update.stopImporting) {
            return false;
         } else if (!Intrinsics.areEqual(this.bootStatusMessage, update.bootStatusMessage)) {
            return false;
         } else if (this.stopBooting != update.stopBooting) {
            return false;
         } else if (this.stopWotSyncing != update.stopWotSyncing) {
            return false;
         } else if (this.eventsStoredDelta != update.eventsStoredDelta) {
            return false;
         } else if (!this.inboxActivityKinds.equals(update.inboxActivityKinds)) {
            return false;
         } else if (this.connectionsDelta != update.connectionsDelta) {
            return false;
         } else if (this.isLocked != update.isLocked) {
            return false;
         } else if (this.isPortConflict != update.isPortConflict) {
            return false;
         } else if (!Intrinsics.areEqual(this.progressDateStr, update.progressDateStr)) {
            return false;
         } else {
            return this.progressBump == update.progressBump;
         }
      }
   }
}
