/*
 * Instruction whose apply ignores every layout argument and only calls k(0) on the slot writer;
 * DEFAULT is one shared instance built with 0, 0, 3.
 */
package unnamed;

public final class ZeroingStage extends Instruction {
  public static final ZeroingStage DEFAULT = new ZeroingStage(0, 0, 3);

  @Override // unnamed.Instruction
  public final void apply(LayoutContext layoutContext, LayoutScope layoutScope, SlotWriter slotWriter, StyleInfo styleInfo, Measure measure) {
    slotWriter.k(0);
  }

  public ZeroingStage(int first, int second, int third) {
    super(first, second, third);
  }
}
