/*
 * Two-argument predicate over transition phases that is true only when both the current and the
 * target phase are PostExit and the owning dialog's transition is no longer in progress.
 */
package unnamed;

public final class ExitStateMatcher extends LambdaBase implements TwoArgFunction {
	public final DialogDestination owner;

	public ExitStateMatcher(final DialogDestination dialog) {
		this.owner = dialog;
		super(2);
	}

	@Override
	public final Object invoke(Object object, Object object2) {
		TransitionPhase current = (TransitionPhase) object;
		TransitionPhase target = (TransitionPhase) object2;
		TransitionPhase postExit = TransitionPhase.PostExit;
		return current == postExit && target == postExit && !this.owner.transition.inProgress;
	}
}
