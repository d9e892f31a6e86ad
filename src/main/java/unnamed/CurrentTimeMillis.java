/*
 * A singleton no-argument function whose invoke returns System.currentTimeMillis() boxed as a
 * Long; the constructor arguments name that method for FunctionReferenceImpl.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillis extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeMillis INSTANCE = new CurrentTimeMillis(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

   public CurrentTimeMillis(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
