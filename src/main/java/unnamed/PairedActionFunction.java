/*
 * Callback bound to a delegate and two an6 states. Kind 0 passes all three to ChatUi.submit. Any
 * other kind stores the jp9 in stateA, copies its text into stateB, and calls the delegate with
 * the text only when it differs from stateB's old value.
 */
package unnamed;

public final class PairedActionFunction implements ov3 {
  public final byte kind;
  public final ov3 delegate;
  public final an6 stateA;
  public final an6 stateB;

  public PairedActionFunction(ov3 delegate, an6 stateA, an6 stateB, byte kind) {
    this.kind = kind;
    this.delegate = delegate;
    this.stateA = stateA;
    this.stateB = stateB;
  }

  @Override
  public final Object invoke(Object arg) {
    byte kind = this.kind;
    Object unit = j8a.a;
    an6 second = this.stateB;
    an6 first = this.stateA;
    ov3 callback = this.delegate;
    switch(kind) {
      case 0: {
        ((pw4) arg).getClass();
        ChatUi.submit(callback, first, second);
        return unit;
      }
      default: {
        jp9 value = (jp9) arg;
        first.setValue(value);
        // The comparison runs before stateB is overwritten; after the write the two values would
        // always match.
        boolean unchanged = lr4.S(
                (String) second.getValue(), value.a.o
        );
        hr text = value.a;
        second.setValue(text.o);
        // Only report the text when it actually changed
        if (!unchanged) {
          callback.invoke(text.o);
        }
        return unit;
      }
    }
  }
}
