/*
 * Picks animation specs from one shared premium flag. While premiumState holds true, every spec is
 * a fixed-length tween on the ease-in-out curve; otherwise it is a spring set by damping ratio and
 * stiffness. The flag is read on each request, so a spec already handed out keeps the kind chosen
 * when it was built.
 */
package unnamed;

public abstract class MotionSpecs {
    public static SettingsChangeObserver activeSpec;
    /**
     * Starts false, so springs are used until something stores true; premiumFlow exposes the same
     * state read-only.
     */
    public static final ObservableState premiumState = AppUtils.createState(Boolean.FALSE);
    public static final ReadOnlyState premiumFlow = StateAdapters.asReadOnly(MotionSpecs.premiumState);
    public static final CubicEasing easeInOut = new CubicEasing(0.42f, 0.0f, 0.58f, 1.0f);
    public static final CubicEasing easeOut;

    static {
        new CubicEasing(0.0f, 0.0f, 0.58f, 1.0f);
        easeOut = new CubicEasing(0.42f, 0.0f, 1.0f, 1.0f);
    }

    public static final WidgetConfig slideSpec() {
        return buildSpec(0.8f, 584.0f, 260);
    }

    public static final WidgetConfig fadeSpec() {
        return buildSpec(0.62f, 504.0f, 280);
    }

    public static final WidgetConfig longSpec() {
        return buildSpec(0.82f, 224.0f, 420);
    }

    public static final FlowChannel fastTween() {
        return ChatUi.tween(140, 2, easeInOut);
    }

    public static final FlowChannel standardTween() {
        return ChatUi.tween(180, 2, easeInOut);
    }

    public static final FlowChannel mediumTween() {
        return ChatUi.tween(220, 2, easeInOut);
    }

    public static final boolean isPremium() {
        return (Boolean) premiumState.getValue();
    }

    public static final Pair2 transitionSpecs() {
        // When premium, enter and exit are plain fades on the 220 ms tween. Otherwise enter is a
        // slide plus fade on spring(0.88, 342), and exit is a fade plus an exitScale with 0.8,
        // both on a 240 ms ease-out tween.
        if (isPremium()) {
            EnterEffect enter = Springs.enterFade(mediumTween(), 2);
            ExitEffect exit = Springs.exitFade(mediumTween(), 2);
            return new Pair2(enter, exit);
        }
        WidgetConfig slide = buildSpec(0.88f, 342.0f, 340);
        InitialOffsetFunction offset = new InitialOffsetFunction((byte) 23);
        SpatialSpec defaults = Springs.defaultSpatial;
        SlideTransform transform = new SlideTransform(offset, (byte) 0);
        EnterEffect enter = new EnterEffect(new TransitionData(null, new SlideSpec(transform, slide), null, null, null, 125))
                .plus(Springs.enterFade(buildSpec(0.88f, 342.0f, 340), 2));
        CubicEasing easeOut = MotionSpecs.easeOut;
        ExitEffect exit = Springs.exitFade(ChatUi.tween(240, 2, easeOut), 2)
                .plus(Springs.exitScale(ChatUi.tween(240, 2, easeOut), 0.8f, 4));
        return new Pair2(enter, exit);
    }

    /**
     * Only one set of arguments is used. Premium returns a tween of durationMillis and ignores
     * damping and stiffness; otherwise a spring ignores durationMillis. For example, slideSpec()
     * gives a 260 ms tween when premium and spring(0.8, 584) when not.
     */
    public static final WidgetConfig buildSpec(float dampingRatio, float stiffness, int durationMillis) {
        if (isPremium()) {
            return ChatUi.tween(durationMillis, 2, easeInOut);
        }
        return ChatUi.spring(dampingRatio, stiffness, null, 4);
    }
}
