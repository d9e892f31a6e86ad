/*
 * Holds a set of toggle flags plus mode, level and label, as an immutable value. It is compared by
 * every field except label. The int constructor reads only bit 4 of flags, for isCollapsible, and
 * sets isEnabled and isVisible to true. Both constructors fix mode to Inherit, isSticky to true,
 * level to 2 and label to empty.
 */
package unnamed;

public final class ToggleConfig {
   public final boolean isCollapsible;
   public final boolean isEnabled;
   public final boolean isSticky;
   public final boolean isVisible;
   public final byte level;
   public final String label;
   public final oq8 mode;

   public ToggleConfig(boolean isEnabled, boolean isVisible, boolean isCollapsible) {
      this.isEnabled = isEnabled;
      this.isVisible = isVisible;
      this.mode = oq8.Inherit;
      this.isCollapsible = isCollapsible;
      this.isSticky = true;
      this.label = "";
      this.level = 2;
   }

   public ToggleConfig(int flags) {
      // For example, flags 4 or 6 gives a collapsible config, and flags 3 gives one that is not
      // collapsible.
      this(true, true, (flags & 4) != 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ToggleConfig)) {
         return false;
      } else {
         ToggleConfig config = (ToggleConfig)other;
         if (this.isEnabled != config.isEnabled) {
            return false;
         } else if (this.isVisible != config.isVisible) {
            return false;
         } else if (this.mode != config.mode) {
            return false;
         } else if (this.isCollapsible != config.isCollapsible) {
            return false;
         } else if (this.isSticky != config.isSticky) {
            return false;
         } else if (this.level != config.level) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = cu9.c(Boolean.hashCode(this.isEnabled) * 31, 31, this.isVisible);
      // The hash folds in the same six fields that equals compares, which keeps equal configs
      // hashing alike.
      return (cu9.c(cu9.c((this.mode.hashCode() + hash) * 31, 31, this.isCollapsible), 31, this.isSticky) + this.level) * 31;
   }
}
