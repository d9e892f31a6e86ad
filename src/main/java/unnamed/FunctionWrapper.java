/*
 * Callback that replays one stored ChatUi.render call: the constructor captures the strings, the
 * two actions and the flags, and invoke supplies the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FunctionWrapper implements Function2 {
  public final short flags;
  public final Function0 leftOperand;
  public final Function0 rightOperand;
  public final String kind;
  public final String name;
  public final String label;
  public final String suffix;

  public FunctionWrapper(String name, String kind, String label, Function0 leftOperand, Function0 rightOperand, String suffix, int flags) {
    super();
    this.name = name;
    this.kind = kind;
    this.label = label;
    this.leftOperand = leftOperand;
    this.rightOperand = rightOperand;
    this.suffix = suffix;
    // Only the low 16 bits of flags are kept.
    this.flags = (short) flags;
  }

  @Override
  public final Object invoke(Object composer, Object changed) {
    Composer composer2 = (Composer) composer;
    // Bit 0 is forced on before the flags go through interleaveBits; the changed argument is not
    // used.
    int paramInt = ComposeSupport.interleaveBits((int) this.flags | 1);
    ChatUi.render(this.name, this.kind, this.label, this.leftOperand, this.rightOperand, this.suffix, composer2, paramInt);
    return Unit.INSTANCE;
  }
}
