/*
 * Singleton xf6 whose b builds a fresh fo3 on every call and whose c ignores the node it receives;
 * equality is identity only.
 */
package unnamed;

public final class DefaultStateFactory extends xf6 {
   public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

   private DefaultStateFactory() {
   }

   @Override
   public final rf6 b() {
      return new fo3(0, null, 15);
   }

   @Override
   public final void c(rf6 node) {
   }

   @Override
   public final boolean equals(Object other) {
      return other == this;
   }

   @Override
   public final int hashCode() {
      return 1739042953;
   }
}
