/*
 * Renders one of three composable bodies through a single a(receiver, composer, flags) entry
 * point. The body is chosen by the variant byte that each constructor fixes: 0 draws the
 * follow-cleanup panel, 1 draws a tutorial tooltip card with an optional highlight around its
 * target, and the default branch draws a search bar whose width follows an animation. The
 * constructors place their arguments in the shared untyped slots first through fifth, plus color
 * and onClick. Each case casts those slots back to the types its own constructor stored. Every
 * case draws only when composer.R returns true, otherwise calls composer.U, and always returns
 * j8a.a.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.reflect.KFunction;

/**
 * Every field is final, so an instance never changes after construction; a different body or
 * different arguments need a new instance.
 */
public final class FollowCleanupContent implements dw3 {
    // Selects which of the three composable bodies this instance renders.
    public final byte variant;
    /**
     * Holds formatName in variant 0, the tutorial target in variant 1 and onQueryChange in variant
     * 2; case 0 applies it to the string in second when building its description.
     */
    public final Object first;
    /**
     * Holds the target string in variant 0, the ma2 density in variant 1 and the current query
     * text in variant 2.
     */
    public final Object second;
    /**
     * Every constructor sets this accent. Variant 0 passes it to the pick list and the undo button
     * colours, variant 1 to ry8.r with the highlight, and variant 2 to the cursor brush and the
     * trailing icon.
     */
    public final long color;
    /**
     * Holds the an6 state in variant 0, the position state in variant 1 and the focus requester in
     * variant 2.
     */
    public final Object third;
    /**
     * Holds the CleanupState step, the page state or the progress animation, in variant order 0,
     * 1, 2.
     */
    public final Object fourth;
    /**
     * Holds the ReportStateMachine, the TutorialStep or the onSearch callback, in variant order 0,
     * 1, 2.
     */
    public final Object fifth;
    /**
     * Used by all three variants: as the Done handler in variant 0, inside the tutorial card
     * content in variant 1, and as the trailing icon button's handler in variant 2.
     */
    public final Function0 onClick;

    /**
     * Builds the search-bar variant; for example, query goes into second and focusRequester into
     * third, which is where the default case reads them back.
     */
    public FollowCleanupContent(lp progressAnimation, String query, Function1 onQueryChange, Function0 onClick, long color,
            Function0 onSearch, xn3 focusRequester) {
        variant = 2;
        this.fourth = progressAnimation;
        this.second = query;
        this.first = onQueryChange;
        this.onClick = onClick;
        this.color = color;
        this.fifth = onSearch;
        this.third = focusRequester;
    }

    @Override
    public final Object a(Object receiver, Object composerObject, Object flags) {
        // Fields are copied to locals once. A cast below only succeeds in the case that matches
        // the constructor which filled the slots, so moving an argument to another slot in one
        // constructor must be mirrored in that constructor's case.
        byte variant = this.variant;
        pf6 modifier = Modifier.Companion;
        long color = this.color;
        Unit unit = Unit.INSTANCE;
        sk4 nodeFactory = i05.f0;
        // Values read back with composer.rememberedValue() are compared against this one to decide whether to
        // build a fresh object and store it with composer.l0.
        e31 empty = ib1.a;
        Object third = this.third;
        Object fifth = this.fifth;
        Object first = this.first;
        Object second = this.second;
        Object fourth = this.fourth;
        switch (variant) {
            case 0:
                {
                    Function1 formatName = (Function1) first;
                    String target = (String) second;
                    CleanupState step = (CleanupState) fourth;
                    ReportStateMachine viewModel = (ReportStateMachine) fifth;
                    MutableState state = (MutableState) third;
                    d41 columnScope = (d41) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    // getClass() dereferences the receiver, so a null column scope throws
                    // NullPointerException at this point instead of later.
                    columnScope.getClass();
                    // The second argument is false exactly when changed & 0x11 equals 16. For
                    // example, changed 16 gives false and changed 17 gives true; when R returns
                    // false, the case only calls composer.U.
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        pf6 baseModifier = Modifier.Companion;
                        // The column modifier adds the 20 and 24 paddings to a full-width chain,
                        // while baseModifier stays unpadded for the children built later.
                        Modifier columnModifier = oy8.F(oy8.D(w39.f(baseModifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F,
                                0.0F, 24.0F, 7);
                        fx arrangement = ly8.c;
                        ma0 horizontal = fa.B;
                        b41 columnPolicy = a41.a(arrangement, horizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                        cb1.c.getClass();
                        // Opens the column node: nodeFactory is passed to composer.k when
                        // composer.S is true, otherwise composer.o0 runs. The four setters must
                        // follow this branch, and the node stays open until the composer.endNode()
                        // at the end of the case.
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        // The four fa setters are kept in locals because every nested node in this
                        // case reapplies them in the same order: measure policy, locals, key hash,
                        // modifier.
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        NodeUpdater.set(setModifier, composer, materialized);
                        yp9.b("Nuclear unfollow", null, ColorPalette.textColor(), TextUnits.sp(20), null, zr3.s, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        // The description embeds formatName applied to target, so its wording
                        // depends on whatever formatName returns for that string.
                        String description = mc6.n("Unfollow ", formatName.invoke(target),
                                " and the people you follow who follow them, so they stop reaching you. Untick anyone you want to keep.");
                        long mutedColor = ColorPalette.mutedTextColor();
                        long bodySize = TextUnits.sp(13);
                        yp9.b(description, oy8.F(baseModifier, 0.0F, 4.0F, 0.0F, 12.0F, 5), mutedColor, bodySize,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                262120);
                        // Dispatch is on the enum ordinal, so it depends on CleanupState's
                        // declaration order. Ordinal 0 shows the loading row, 4 the backup and
                        // publish steps, 5 the outcome with Undo and Done, and every other ordinal
                        // the pick list. Reordering the constants changes which screen each step
                        // gets.
                        int ordinal = step.ordinal();
                        if (ordinal != 0) {
                            if (ordinal != 4) {
                                long accent = this.color;
                                if (ordinal != 5) {
                                    // Every composer.b0 call in this case is matched by
                                    // composer.endReplaceGroup() on the same path, including branches that
                                    // draw nothing; a new branch needs the same pairing.
                                    composer.startReplaceGroup(-1600183342);
                                    UnfollowState value = (UnfollowState) state.getValue();
                                    // The toggle handler is rebuilt only when
                                    // composer.changedInstance(viewModel) is true or nothing is stored yet. It
                                    // binds viewModel's toggle(String), which the pick list can
                                    // call with a string.
                                    boolean changedViewModel = composer.changedInstance(viewModel);
                                    Object toggle = composer.rememberedValue();
                                    if (changedViewModel || toggle == empty) {
                                        toggle = new tn5(1, viewModel, ReportStateMachine.class, "toggle",
                                                "toggle(Ljava/lang/String;)V", 0, (byte) 29);
                                        composer.updateRememberedValue(toggle);
                                    }
                                    // The stored object is cast through ev4 to ov3, so the tn5
                                    // built above must satisfy both types.
                                    UnfollowWidgets.PickList(value, formatName, accent, (Function1) (KFunction) toggle, composer,
                                            8);
                                    composer.endReplaceGroup();
                                } else {
                                    composer.startReplaceGroup(-1600214163);
                                    ks0 spacing = new ks0((byte) 16);
                                    b41 stepsPolicy = a41.a(new hx(8.0F, true, spacing), horizontal, composer, 6);
                                    int stepsKeyHash = Long.hashCode(composer.T);
                                    CompositionLocalMap stepsLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier stepsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                                    composer.startReusableNode();
                                    if (composer.S) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, stepsPolicy);
                                    NodeUpdater.set(setLocals, composer, stepsLocals);
                                    s41.s(stepsKeyHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, stepsModifier);
                                    // In this branch the backup step has a fixed label and a true
                                    // flag, unlike the ordinal 4 branch, which reads both from
                                    // backupSaved.
                                    UnfollowWidgets.ProgressStep("Backup saved \u2713", true, composer, 54);
                                    String result;
                                    // Once undone is set, the result line reports the restore;
                                    // otherwise it reports how many people were unfollowed.
                                    if (((UnfollowState) state.getValue()).undone) {
                                        result = "Undone: your follow list is back as it was.";
                                    } else {
                                        int count = ((UnfollowState) state.getValue()).unfollowCount;
                                        // A count of 1 takes the singular literal. Any other
                                        // count, including 0, goes through mc6.j with the plural
                                        // suffix, and the text then passes through bd9.q0 together
                                        // with the words Unfollow and Unfollowed.
                                        result = bd9.q0(count == 1 ? "Unfollow 1 person"
                                                : mc6.j(count, "Unfollow ", " people"), "Unfollow", "Unfollowed");
                                    }
                                    UnfollowWidgets.ProgressStep(result, true, composer, 48);
                                    ks0 rowSpacing = new ks0((byte) 16);
                                    hx rowArrangement = new hx(8.0F, true, rowSpacing);
                                    Modifier rowModifier = oy8.F(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                                    xh8 rowPolicy = vh8.a(rowArrangement, fa.y, composer, 6);
                                    int rowKeyHash = Long.hashCode(composer.T);
                                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                                    Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                                    composer.startReusableNode();
                                    if (composer.S) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                                    NodeUpdater.set(setLocals, composer, rowLocals);
                                    s41.s(rowKeyHash, composer, setKeyHash, composer);
                                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                                    // The Undo button is added only while undone is false, and it
                                    // gets !undoing as its third argument, the same position where
                                    // the Next button gets its enabled flag.
                                    if (!((UnfollowState) state.getValue()).undone) {
                                        composer.startReplaceGroup(1165822759);
                                        // Same caching as the toggle handler above, here bound to
                                        // viewModel's undo().
                                        boolean changedForUndo = composer.changedInstance(viewModel);
                                        Object undo = composer.rememberedValue();
                                        if (changedForUndo || undo == empty) {
                                            undo = new k27(0, viewModel, ReportStateMachine.class, "undo", "undo()V",
                                                    0, (byte) 6);
                                            composer.updateRememberedValue(undo);
                                        }
                                        Function0 onUndo = (Function0) (KFunction) undo;
                                        boolean undoEnabled = !((UnfollowState) state.getValue()).undoing;
                                        ob7 buttonDefaults = wq0.a;
                                        sw1.b(onUndo, null, undoEnabled, null, wq0.a(f31.l, accent, 0L, 0L, composer, 12),
                                                null, null, null, ComposableLambdaKt.rememberComposableLambda(829330369, new f91(state, (byte) 17), composer),
                                                composer, 805306368, 490);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.startReplaceGroup(1781039126);
                                        composer.endReplaceGroup();
                                    }
                                    // The Done handler wraps this.onClick in dm0. It is rebuilt
                                    // only when composer.changed(onClick) is true or nothing is stored
                                    // yet.
                                    Function0 onClick = this.onClick;
                                    boolean changedOnClick = composer.changed(onClick);
                                    Object done = composer.rememberedValue();
                                    if (changedOnClick || done == empty) {
                                        done = new dm0(onClick, (byte) 5);
                                        composer.updateRememberedValue(done);
                                    }
                                    sw1.b((Function0) done, null, false, null, null, null, null, null, l26.A, composer,
                                            805306368, 510);
                                    k93.s(composer, true, true, false);
                                }
                            } else {
                                composer.startReplaceGroup(-1600226221);
                                ks0 spacing = new ks0((byte) 16);
                                b41 stepsPolicy = a41.a(new hx(8.0F, true, spacing), horizontal, composer, 6);
                                int stepsKeyHash = Long.hashCode(composer.T);
                                CompositionLocalMap stepsLocals = composer.getCurrentCompositionLocalMap();
                                Modifier stepsModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                                composer.startReusableNode();
                                if (composer.S) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(setMeasurePolicy, composer, stepsPolicy);
                                NodeUpdater.set(setLocals, composer, stepsLocals);
                                s41.s(stepsKeyHash, composer, setKeyHash, composer);
                                NodeUpdater.set(setModifier, composer, stepsModifier);
                                // Label and flag both follow backupSaved: false gives the saving
                                // label with a false flag, and true gives the saved label with a
                                // true flag.
                                UnfollowWidgets.ProgressStep(((UnfollowState) state.getValue()).backupSaved
                                        ? "Backup saved \u2713"
                                        : "Saving a backup of your follow list\u2026",
                                        ((UnfollowState) state.getValue()).backupSaved, composer, 0);
                                // The publishing step appears only after backupSaved becomes true,
                                // and it is always drawn with a false flag.
                                if (((UnfollowState) state.getValue()).backupSaved) {
                                    composer.startReplaceGroup(-1637566773);
                                    UnfollowWidgets.ProgressStep("Publishing your new follow list\u2026", false,
                                            composer, 54);
                                } else {
                                    composer.startReplaceGroup(775095251);
                                }
                                // This close pairs with whichever inner b0 ran. The p(true) after
                                // it pairs with the steps column opened above, and the final
                                // p(false) pairs with the b0 opened for this ordinal.
                                composer.endReplaceGroup();
                                composer.endNode();
                                composer.endReplaceGroup();
                            }
                        } else {
                            composer.startReplaceGroup(-1600237956);
                            na0 centerVertically = fa.z;
                            // Loading row: a progress indicator followed by the waiting text,
                            // centred vertically and offset by 10 from the indicator.
                            xh8 loadingPolicy = vh8.a(ly8.a, centerVertically, composer, 48);
                            int loadingKeyHash = Long.hashCode(composer.T);
                            CompositionLocalMap loadingLocals = composer.getCurrentCompositionLocalMap();
                            Modifier loadingModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            composer.startReusableNode();
                            if (composer.S) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(setMeasurePolicy, composer, loadingPolicy);
                            NodeUpdater.set(setLocals, composer, loadingLocals);
                            s41.s(loadingKeyHash, composer, setKeyHash, composer);
                            NodeUpdater.set(setModifier, composer, loadingModifier);
                            rz7.a(SizeModifiers.size(baseModifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            long loadingColor = ColorPalette.mutedTextColor();
                            long loadingSize = TextUnits.sp(13);
                            yp9.b("Finding your follows who follow them\u2026",
                                    oy8.F(baseModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), loadingColor, loadingSize, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                            composer.endNode();
                            composer.endReplaceGroup();
                        }
                        // The status line can appear under every step. A null status draws
                        // nothing, but it still opens and closes its own keyed group.
                        String status = ((UnfollowState) state.getValue()).status;
                        if (status == null) {
                            composer.startReplaceGroup(1934004861);
                        } else {
                            composer.startReplaceGroup(1934004862);
                            long statusColor = ColorPalette.TEXT_COLOR;
                            long statusSize = TextUnits.sp(13);
                            yp9.b(status, oy8.F(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), statusColor, statusSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                    262120);
                        }
                        composer.endReplaceGroup();
                        // The Next button exists only for PICK, WARN and WARN_AGAIN; every other
                        // step skips it.
                        if (step != CleanupState.PICK && step != CleanupState.WARN && step != CleanupState.WARN_AGAIN) {
                            composer.startReplaceGroup(1934640796);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1934281909);
                            boolean changedForNext = composer.changedInstance(viewModel);
                            Object next = composer.rememberedValue();
                            if (changedForNext || next == empty) {
                                // Bound to viewModel's next(), rebuilt under the same condition as
                                // the other viewModel handlers.
                                next = new k27(0, viewModel, ReportStateMachine.class, "next", "next()V", 0, (byte) 7);
                                composer.updateRememberedValue(next);
                            }
                            KFunction nextFunction = (KFunction) next;
                            // The third argument below is true only when pending has at least one
                            // entry; for example, an empty pending collection gives false.
                            boolean nextEnabled = ((UnfollowState) state.getValue()).pending.size() > 0;
                            ob7 buttonDefaults = wq0.a;
                            vq0 nextColors = wq0.a(ColorPalette.TEXT_COLOR, 0L, 0L, 0L, composer, 14);
                            Modifier nextModifier = oy8.F(w39.f(baseModifier, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
                            sw1.b((Function0) nextFunction, nextModifier, nextEnabled, null, nextColors, null, null, null,
                                    ComposableLambdaKt.rememberComposableLambda(-1489891045, new f91(state, (byte) 18), composer), composer, 805306416, 488);
                            composer.endReplaceGroup();
                        }
                        // Pairs with the column node opened before the title, so everything drawn
                        // above lives inside that column.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // These casts mirror the variant 1 constructor's slot assignments.
                    TutorialTarget target = (TutorialTarget) first;
                    ma2 density = (ma2) second;
                    State positionState = (MutableState) third;
                    State pageState = (MutableState) fourth;
                    TutorialStep tutorialStep = (TutorialStep) fifth;
                    sn0 boxScope = (sn0) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    boxScope.getClass();
                    // When changed & 6 is zero, the scope's state is folded in:
                    // composer.changed(boxScope) true sets bit 4, false sets bit 2. For example, changed
                    // 0 with f false becomes 2; since 2 & 0x13 is 2, not 18, R receives true as
                    // its second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // A null position skips both the highlight and the card, so nothing is
                        // drawn until positionState holds a c47.
                        c47 position = (c47) positionState.getValue();
                        if (position != null) {
                            long offset = position.a;
                            c68 bounds;
                            c68 shifted;
                            // Flipping both sign bits negates the packed offset.
                            if (target != null && (bounds = target.bounds) != null) {
                                // For example, if the packed halves hold 5 and -3, the argument
                                // holds -5 and 3 before it reaches bounds.k.
                                shifted = bounds.k(offset ^ 0x8000000080000000L);
                            } else {
                                // With no target or no bounds, shifted is null. The highlight is
                                // then skipped, but the card is still placed through TooltipLayout
                                // with a null anchor.
                                shifted = null;
                            }
                            // The box sizes c() and b() and every metric constant below go through
                            // density.l0, so TooltipLayout receives all of its lengths in the same
                            // unit.
                            float maxWidth = density.l0(boxScope.c());
                            float maxHeight = density.l0(boxScope.b());
                            TooltipMetrics.Companion.getClass();
                            // Fixed tooltip metrics: card width 340, outer margin 16, anchor gap
                            // 10, arrow 11 by 18 and minimum height 120, each converted before
                            // use.
                            float cardWidth = density.l0(340.0F);
                            float outerMargin = density.l0(16.0F);
                            float anchorGap = density.l0(10.0F);
                            TooltipLayout.Companion.getClass();
                            float arrowWidth = density.l0(11.0F);
                            float arrowHeight = density.l0(18.0F);
                            float minHeight = density.l0(120.0F);
                            TooltipMetrics metrics = new TooltipMetrics(cardWidth, outerMargin, anchorGap, arrowWidth,
                                    arrowHeight, minHeight);
                            // A new layout is built on every pass, and the place lambda below is
                            // rebuilt whenever composer.changed(layout) is true.
                            TooltipLayout layout = new TooltipLayout(shifted, maxWidth, maxHeight, metrics);
                            if (shifted != null) {
                                composer.startReplaceGroup(271622443);
                                float padding = density.l0(6.0F);
                                // The non-short-circuit | makes both composer.changed(shifted) and
                                // composer.changed(padding) run on every pass. With || the second call
                                // would be skipped whenever the first is true.
                                boolean changedHighlight = composer.changed(shifted) | composer.changed(padding);
                                Object drawHighlight = composer.rememberedValue();
                                if (changedHighlight || drawHighlight == empty) {
                                    drawHighlight = new di2(shifted, padding, (byte) 3);
                                    composer.updateRememberedValue(drawHighlight);
                                }
                                Modifier highlightModifier = f67.z(modifier, (Function1) drawHighlight);
                                // The highlight is the target rectangle plus padding on both
                                // sides. For example, a 10, c 110, b 20, d 60 with padding 6 give
                                // 112 by 52 before density.Y.
                                float rectWidth = shifted.c - shifted.a;
                                float doublePadding = 2.0F * padding;
                                dn0.a(ry8.r(w39.q(highlightModifier, density.Y(rectWidth + doublePadding),
                                        density.Y(shifted.d - shifted.b + doublePadding)), 3.0F, color, oh8.a()),
                                        composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                composer.startReplaceGroup(272101982);
                                composer.endReplaceGroup();
                            }
                            // The card's width comes from layout.width, converted with density.Y,
                            // and the cached t80 built from the same layout is applied next
                            // through my8.s.
                            Modifier cardModifier = SizeModifiers.width(modifier, density.Y(layout.width));
                            boolean changedLayout = composer.changed(layout);
                            Object place = composer.rememberedValue();
                            if (changedLayout || place == empty) {
                                place = new t80(layout, (byte) 28);
                                composer.updateRememberedValue(place);
                            }
                            Modifier placedModifier = my8.s(cardModifier, (dw3) place);
                            nr5 boxPolicy = dn0.c(fa.p, false);
                            int keyHash = Long.hashCode(composer.T);
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = ComposedModifierKt.materializeModifier(composer, placedModifier);
                            cb1.c.getClass();
                            composer.startReusableNode();
                            if (composer.S) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                            Integer keyHashValue = keyHash;
                            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashValue);
                            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                            // The current page index is read from pageState; each change to it
                            // drives lr4.G below.
                            Integer page = ((Number) pageState.getValue()).intValue();
                            Object transition = composer.rememberedValue();
                            // The transition spec is built once and reused on every later pass,
                            // because it is checked only against the empty value and has no key.
                            if (transition == empty) {
                                transition = new h2a((byte) 7);
                                composer.updateRememberedValue(transition);
                            }
                            Function1 transitionSpec = (Function1) transition;
                            Function0 onClick = this.onClick;
                            // Content for each page comes from sx8 with the tutorial step, the
                            // layout and onClick, under the label tutorialCard.
                            lr4.G(page, null, transitionSpec, null, "tutorialCard", null,
                                    ComposableLambdaKt.rememberComposableLambda(912848244, new sx8(tutorialStep, layout, onClick), composer), composer,
                                    1597824, 42);
                            composer.endNode();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    lp progressAnimation = (lp) fourth;
                    String query = (String) second;
                    Function1 onQueryChange = (Function1) first;
                    Function0 onSearch = (Function0) fifth;
                    xn3 focusRequester = (xn3) third;
                    sn0 boxScope = (sn0) receiver;
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) flags;
                    boxScope.getClass();
                    // Same flag folding as in the tutorial case: bit 4 or 2 is set from
                    // composer.changed(boxScope) when changed & 6 is zero.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(boxScope) ? 4 : 2;
                    }
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        // Progress is read from progressAnimation.d() on every pass. It feeds the
                        // bar width, the field and clear button through q08.G, and the trailing
                        // icon.
                        float progress = ((Number) progressAnimation.d()).floatValue();
                        // The width runs from 40 up to the full box width. For example, with c()
                        // at 400, progress 0 gives 40, 0.5 gives 220 and 1 gives 400.
                        float barWidth = (boxScope.c() - 40.0F) * progress + 40.0F;
                        Modifier barModifier = w39.c(SizeModifiers.width(boxScope.a(modifier, fa.u), barWidth), 1.0F);
                        long background = ColorPalette.backgroundColor();
                        nh8 shape = oh8.a;
                        // The bar is filled with the background colour, and its 0.8 outline uses
                        // the text colour passed through f31.b with 0.12, both in shape oh8.a.
                        dn0.a(ry8.r(sy8.f(barModifier, background, shape), 0.8F,
                                Colors.withAlpha(0.12F, ColorPalette.textColor()), shape), composer, 0);
                        na0 centerVertically = fa.z;
                        ks0 spacing = new ks0((byte) 16);
                        hx arrangement = new hx(8.0F, true, spacing);
                        // A full-width row holds, in order, the field box, the optional clear
                        // button and the trailing icon.
                        Modifier rowModifier = oy8.F(w39.f(modifier, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        xh8 rowPolicy = vh8.a(arrangement, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        cb1.c.getClass();
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        NodeUpdater.set(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        NodeUpdater.set(setKeyHash, composer, keyHashValue);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        // The field box takes its modifier from cu9.d with weight 1.0 and fill
                        // true, then q08.G with progress.
                        Modifier fieldModifier = q08.G(cu9.d(composer, materialized, setModifier, 1.0F, true), progress);
                        nr5 boxPolicy = dn0.c(fa.p, false);
                        int fieldKeyHash = Long.hashCode(composer.T);
                        CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
                        Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldModifier);
                        composer.startReusableNode();
                        if (composer.S) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                        NodeUpdater.set(setLocals, composer, fieldLocals);
                        s41.s(fieldKeyHash, composer, setKeyHash, composer);
                        NodeUpdater.set(setModifier, composer, fieldMaterialized);
                        // The placeholder is drawn only while query is empty, in the same box as
                        // the text field, so both occupy the same area.
                        if (query.length() == 0) {
                            composer.startReplaceGroup(-1885481699);
                            yp9.b("Search your Vault", null, ColorPalette.mutedTextColor(), TextUnits.sp(16), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        } else {
                            composer.startReplaceGroup(1679672903);
                        }
                        composer.endReplaceGroup();
                        yq9 textStyle = new yq9(ColorPalette.textColor(), TextUnits.sp(16), null, 0L, 0, 0, 0L, 16777212);
                        i79 cursorBrush = new i79(color);
                        sw4 keyboardOptions = new sw4(0, 0, 3, 116);
                        // The search action wraps onSearch in uo8, is rebuilt only when
                        // composer.changed(onSearch) is true or nothing is stored yet, and goes into
                        // qw4's fourth slot.
                        boolean changedOnSearch = composer.changed(onSearch);
                        Object search = composer.rememberedValue();
                        if (changedOnSearch || search == empty) {
                            search = new uo8(onSearch, (byte) 12);
                            composer.updateRememberedValue(search);
                        }
                        Function1 onSearchAction = (Function1) search;
                        qw4 keyboardActions = new qw4(null, null, null, onSearchAction, 47);
                        Modifier focusModifier = v60.r(w39.f(modifier, 1.0F), focusRequester);
                        // The focus-change handler is created once and never rebuilt, since it
                        // captures no arguments.
                        Object focusChange = composer.rememberedValue();
                        if (focusChange == empty) {
                            focusChange = new h2a((byte) 19);
                            composer.updateRememberedValue(focusChange);
                        }
                        // The field holds no text of its own: it shows query and reports edits
                        // through onQueryChange, so the caller must pass the new text back in a
                        // new instance.
                        g90.d(query, onQueryChange, au8.b(focusModifier, false, (Function1) focusChange), false, textStyle,
                                keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null,
                                composer, 102236160, 0, 48664);
                        // Closes the field box; the clear button and icon that follow are siblings
                        // of it inside the row.
                        composer.endNode();
                        // The clear button appears only for a non-empty query. Its handler wraps
                        // onQueryChange in sca and is rebuilt when composer.changed(onQueryChange) is
                        // true.
                        if (query.length() > 0) {
                            composer.startReplaceGroup(-885015053);
                            boolean changedOnQueryChange = composer.changed(onQueryChange);
                            Object clear = composer.rememberedValue();
                            if (changedOnQueryChange || clear == empty) {
                                clear = new sca(onQueryChange, (byte) 15);
                                composer.updateRememberedValue(clear);
                            }
                            b22.i((Function0) clear, q08.G(SizeModifiers.size(modifier, 28.0F), progress), false, null, null, lr4.X,
                                    composer, 1572864, 60);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-884724831);
                            composer.endReplaceGroup();
                        }
                        Modifier iconModifier = SizeModifiers.size(modifier, 40.0F);
                        o61 icon = ComposableLambdaKt.rememberComposableLambda(402467523, new mfa(progress, color), composer);
                        // The trailing icon button is always present and receives this.onClick
                        // directly, without a cached wrapper.
                        b22.i(this.onClick, iconModifier, false, null, null, icon, composer, 1572912, 60);
                        // Pairs with the row node opened above.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    public FollowCleanupContent(Function1 formatName, String target, CleanupState step, long color,
            ReportStateMachine viewModel, MutableState state, Function0 onClick) {
        variant = 0;
        this.first = formatName;
        this.second = target;
        this.fourth = step;
        this.color = color;
        this.fifth = viewModel;
        this.third = state;
        this.onClick = onClick;
    }

    public FollowCleanupContent(TutorialTarget target, ma2 density, long color, MutableState positionState, MutableState pageState,
            TutorialStep tutorialStep, Function0 onClick) {
        variant = 1;
        this.first = target;
        this.second = density;
        this.color = color;
        this.third = positionState;
        this.fourth = pageState;
        this.fifth = tutorialStep;
        this.onClick = onClick;
    }
}
