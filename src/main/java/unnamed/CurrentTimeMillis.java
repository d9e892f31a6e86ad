/*
 * A singleton no-argument function whose invoke returns System.currentTimeMillis() boxed as a
 * Long; the constructor arguments name that method for FunctionImpl.
 */
package unnamed;

public final class CurrentTimeMillis extends FunctionImpl implements NullaryFunction {
   public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
