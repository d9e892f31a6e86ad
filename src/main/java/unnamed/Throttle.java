/*
 * Pairs a public minimum moment with a delegate observer. The delegate sees the smaller of the old
 * minimum and the scope's current moment.
 */
package unnamed;

public final class Throttle {

  public Moment minimum;

  public LifecycleObserver delegate;

  // Runs the delegate with the minimum lowered to the scope's moment, then leaves it at that moment.
  public final void visitWithMinimum(ContextProvider info, BoxScope scope) {
    var copy = scope.now();
    var previous = minimum;
    minimum = copy.compareTo(previous) < 0 ? copy : previous;
    delegate.visit(info, scope);
    minimum = copy;
  }
}
