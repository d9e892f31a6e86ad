/*
 * Shared stage objects built once at class load, two from fixed arguments and one chained onto an
 * sk4 source.
 */
package unnamed;

public abstract class PipelineConstants {
   public static final uc4 firstStage = new uc4(dq4.n);
   public static final aka secondStage = new aka(cq4.n);
   public static final al2 chain;

   static {
      sk4 source = new sk4((byte) 3);
      chain = new al2(source, (byte) 1);
   }
}
