/*
 * Immutable value holding a ListEvent version, an entry map, a reason string and a locked flag,
 * with equals and hashCode covering all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class OpenedState {
   public final ListEvent version;
   public final Map<String, TagValue> entries;
   public final String reason;
   public final boolean locked;
   /** The reason again, as the version panel reads it: restoring waits while there is one. */
   public final String text;

   public OpenedState(ListEvent version, LinkedHashMap<String, TagValue> entries, String reason, boolean locked) {
      this.version = version;
      this.entries = entries;
      this.reason = reason;
      this.locked = locked;
      this.text = reason;
   }

   /**
    * Returns true when reason is non-empty or locked is set. A null reason would throw here, so
    * callers pass an empty string to mean "no reason".
    */
   public final boolean isFlagged() {
      return this.reason.length() > 0 || this.locked;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof OpenedState) {
            OpenedState state = (OpenedState)other;
            // The version is compared through Equality.same, while the other fields use equals or
            // ==.
            if (Intrinsics.areEqual(this.version, state.version) && this.entries.equals(state.entries) && this.reason.equals(state.reason) && this.locked == state.locked) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Accumulates with multiplier 31 over version, entries and reason, then adds
      // Boolean.hashCode(locked), which is 1231 for true and 1237 for false.
      int hash = SetHash.combine(this.reason, ObjectHash.combine(this.version.hashCode() * 31, 31, this.entries), 31);
      return Boolean.hashCode(this.locked) + hash;
   }

   @Override
   public final String toString() {
      return "Opened(v=" + this.version + ", entries=" + this.entries + ", reason=" + this.reason + ", locked=" + this.locked + ")";
   }
}
