/*
 * Value type pairing a FollowType with its people list; equals compares the group by reference
 * and the lists with equals, and hashCode combines the same two fields.
 */
package unnamed;

import java.util.List;

public final class FollowListSection {
   public final FollowType group;
   public final List people;

   public FollowListSection(FollowType group, List people) {
      this.group = group;
      this.people = people;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FollowListSection) {
            FollowListSection section = (FollowListSection) other;
            if (this.group != section.group || !this.people.equals(section.people)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Group hash times 31 plus list hash; a null group or list would throw here.
      return this.people.hashCode() + this.group.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "FollowListSection(group=" + this.group + ", people=" + this.people + ")";
   }
}
