/*
 * Singleton function reference to the no-argument InstanceType constructor. Each invoke returns a
 * new InstanceType.
 */
package unnamed;

public final class DefaultInstanceFactory extends ow3 implements mv3 {
   public static final DefaultInstanceFactory INSTANCE;

   static {
      // Arity 0 and the "<init>()V" signature describe that constructor to the base class.
      INSTANCE = new DefaultInstanceFactory(0, InstanceType.class, "<init>", "<init>()V", 0);
   }

   public DefaultInstanceFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

    @Override
   public final Object invoke() {
    return new InstanceType();
   }
}
