/*
 * Immutable holder for three Function1 references; the constructor takes dataRef before attrsRef, which
 * differs from the field order.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TripleRefs {
   public final Function1 attrsRef;
   public final Function1 dataRef;
   public final Function1 stateRef;

   public TripleRefs(Function1 dataRef, Function1 attrsRef, Function1 stateRef) {
      this.dataRef = dataRef;
      this.attrsRef = attrsRef;
      this.stateRef = stateRef;
   }
}
