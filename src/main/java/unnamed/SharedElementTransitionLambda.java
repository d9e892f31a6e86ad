/*
 * A single Function1 whose caseId selects one of three jobs. Cases 0 and 1 choose the animation
 * spec for a transition segment from the fade or scale settings of the enter and exit transitions
 * held in first and second. Any other caseId places the Placeable in first at the origin, using
 * the zIndex of the node in second.
 */
package unnamed;

public final class SharedElementTransitionLambda extends LambdaBase implements Function1 {
    public final byte caseId;
    public final Object first;
    public final Object second;

    public SharedElementTransitionLambda(Object first, Object second, byte caseId) {
        super(1);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimationSpec spec;
        switch (this.caseId) {
            case 0:
                TransitionSegment segment = (TransitionSegment) obj;
                EnterExitState preEnter = EnterExitState.PreEnter;
                EnterExitState visible = EnterExitState.Visible;
                // A PreEnter-to-Visible segment uses the enter transition's spec, and a
                // Visible-to-PostExit segment uses the exit transition's spec. Any other segment,
                // or a missing fade or a missing spec, falls back to
                // TransitionDefaults.defaultSpec.
                if (segment.isTransition(preEnter, visible)) {
                    Fade fade = ((EnterTransition) this.first).data.fade;
                    spec = (fade == null || (spec = fade.animationSpec) == null) ? TransitionDefaults.defaultSpec : spec;
                } else if (segment.isTransition(visible, EnterExitState.PostExit)) {
                    Fade fade = ((ExitTransition) this.second).data.fade;
                    spec = (fade == null || (spec = fade.animationSpec) == null) ? TransitionDefaults.defaultSpec : spec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            case 1:
                TransitionSegment segment2 = (TransitionSegment) obj;
                EnterExitState preEnter2 = EnterExitState.PreEnter;
                EnterExitState visible2 = EnterExitState.Visible;
                // The same segment rules as case 0 apply here, reading the scale settings instead
                // of the fade settings.
                if (segment2.isTransition(preEnter2, visible2)) {
                    Scale scale = ((EnterTransition) this.first).data.scale;
                    spec = (scale == null || (spec = scale.animationSpec) == null) ? TransitionDefaults.defaultSpec : spec;
                } else if (segment2.isTransition(visible2, EnterExitState.PostExit)) {
                    Scale scale = ((ExitTransition) this.second).data.scale;
                    spec = (scale == null || (spec = scale.animationSpec) == null) ? TransitionDefaults.defaultSpec : spec;
                } else {
                    spec = TransitionDefaults.defaultSpec;
                }
                return spec;
            default:
                PlacementScope layout = (PlacementScope) obj;
                ZIndexNode node = (ZIndexNode) this.second;
                // The placeable goes at offset 0,0; only the z order comes from the node.
                layout.place((Placeable) this.first, 0, 0, node.zIndex);
                return Unit.INSTANCE;
        }
    }
}
