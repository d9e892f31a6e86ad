/*
 * Coroutine context element carrying a float value, keyed by ContextKeys.KIND_13 unless an
 * implementation overrides getKey.
 */
package unnamed;

public interface FloatKeyed extends CoroutineElement {
   float getFloatValue();

   @Override
   default CoroutineKey getKey() {
      return ContextKeys.KIND_13;
   }
}
