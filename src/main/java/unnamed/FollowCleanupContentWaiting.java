/*
 * FollowCleanupContent's variants 0 (the follow-cleanup panel) and 1 (the tutorial card), kept out of
 * the build with their lines and constructors unchanged: they wait for CleanupState, UnfollowState,
 * ReportStateMachine and UnfollowWidgets (variant 0) and TutorialTarget and TutorialStep (variant
 * 1), which no file holds. No file creates either variant. This file is in no build list.
 */
package unnamed;

final class FollowCleanupContentWaiting {
    private FollowCleanupContentWaiting() {
    }

    static Object variants(FollowCleanupContent self, byte variant, Object receiver, Object composerObject, Object flags) {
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
        }
        return null;
    }

    // The constructors of variants 0 and 1, as FollowCleanupContent had them.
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
