/*
 * A no-argument action on a sheet model whose behaviour depends on which constructor built it: the
 * (model, scope, callback) order sets mode 0 and the (model, callback, scope) order sets mode 1.
 * Mode 0 hides the sheet if that is allowed. Mode 1 picks either a transition or the callback from
 * the current sheet value.
 */
package unnamed;

public final class StateDispatchAction implements Function0 {

  public final byte mode;

  public final SheetModel model;

  public final Function0 callback;

  public final CoroutineScope3 scope;

  /* 0 */
  public StateDispatchAction(SheetModel model, CoroutineScope3 scope, Function0 callback) {
    mode = 0;
    this.model = model;
    this.scope = scope;
    this.callback = callback;
  }

  /* 1 */
  public StateDispatchAction(SheetModel model, Function0 callback, CoroutineScope3 scope) {
    mode = 1;
    this.model = model;
    this.callback = callback;
    this.scope = scope;
  }

  @Override
  public final Object invoke() {
    byte m = mode;
    Unit unit = Unit.INSTANCE;
    CoroutineScope3 scope = this.scope;
    Function0 callback = this.callback;
    SheetModel sheet = this.model;

    switch (m) {
      case 0: {
        // Asks the anchored state whether Hidden is acceptable; if it refuses, nothing launches
        // and the callback never runs.
        if ((Boolean) sheet.anchoredState.confirmValueChange.invoke(SheetValue.Hidden)) {
          Job job = Coroutines.launch(
              scope,
              null,
              null,
              new SheetTransition(sheet, (Continuation) null, (byte) 4),
              3
          );
          // The callback is tied to the completion of the transition job instead of running
          // inline.
          job.invokeOnCompletion(new SheetHiddenCallback(sheet, callback, (byte) 0));
        }
        return unit;
      } default: {
        // Ordinal 1 runs the callback at once, ordinal 2 launches transition 5 and any other
        // ordinal launches transition 6; the launched jobs are not kept.
        int ordinal = ((SheetValue) sheet.anchoredState.currentValue.getValue()).ordinal();
        if (ordinal != 1) {
          if (ordinal != 2) {
            Coroutines.launch(
                scope,
                null,
                null,
                new SheetTransition(sheet, (Continuation) null, (byte) 6),
                3
            );
          } else {
            Coroutines.launch(
                scope,
                null,
                null,
                new SheetTransition(sheet, (Continuation) null, (byte) 5),
                3
            );
          }
        } else {
          callback.invoke();
        }
        return unit;
      }
    }
  }
}
