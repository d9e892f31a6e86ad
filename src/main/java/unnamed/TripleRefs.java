/*
 * Immutable holder for three ov3 references; the constructor takes dataRef before attrsRef, which
 * differs from the field order.
 */
package unnamed;

public final class TripleRefs {
   public final ov3 attrsRef;
   public final ov3 dataRef;
   public final ov3 stateRef;

   public TripleRefs(ov3 dataRef, ov3 attrsRef, ov3 stateRef) {
      this.dataRef = dataRef;
      this.attrsRef = attrsRef;
      this.stateRef = stateRef;
   }
}
