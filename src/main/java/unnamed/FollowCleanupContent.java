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
    public final mv3 onClick;

    /**
     * Builds the search-bar variant; for example, query goes into second and focusRequester into
     * third, which is where the default case reads them back.
     */
    public FollowCleanupContent(lp progressAnimation, String query, ov3 onQueryChange, mv3 onClick, long color,
            mv3 onSearch, xn3 focusRequester) {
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
        pf6 modifier = pf6.n;
        long color = this.color;
        j8a unit = j8a.a;
        sk4 nodeFactory = i05.f0;
        // Values read back with composer.O() are compared against this one to decide whether to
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
                    ov3 formatName = (ov3) first;
                    String target = (String) second;
                    CleanupState step = (CleanupState) fourth;
                    ReportStateMachine viewModel = (ReportStateMachine) fifth;
                    an6 state = (an6) third;
                    d41 columnScope = (d41) receiver;
                    ax3 composer = (ax3) composerObject;
                    int changed = (Integer) flags;
                    // getClass() dereferences the receiver, so a null column scope throws
                    // NullPointerException at this point instead of later.
                    columnScope.getClass();
                    // The second argument is false exactly when changed & 0x11 equals 16. For
                    // example, changed 16 gives false and changed 17 gives true; when R returns
                    // false, the case only calls composer.U.
                    if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                        pf6 baseModifier = pf6.n;
                        // The column modifier adds the 20 and 24 paddings to a full-width chain,
                        // while baseModifier stays unpadded for the children built later.
                        sf6 columnModifier = oy8.F(oy8.D(w39.f(baseModifier, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F,
                                0.0F, 24.0F, 7);
                        fx arrangement = ly8.c;
                        ma0 horizontal = fa.B;
                        b41 columnPolicy = a41.a(arrangement, horizontal, composer, 0);
                        int keyHash = Long.hashCode(composer.T);
                        qi7 locals = composer.l();
                        sf6 materialized = oda.M(composer, columnModifier);
                        cb1.c.getClass();
                        // Opens the column node: nodeFactory is passed to composer.k when
                        // composer.S is true, otherwise composer.o0 runs. The four setters must
                        // follow this branch, and the node stays open until the composer.p(true)
                        // at the end of the case.
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        // The four fa setters are kept in locals because every nested node in this
                        // case reapplies them in the same order: measure policy, locals, key hash,
                        // modifier.
                        z71 setMeasurePolicy = fa.R;
                        w53.G(setMeasurePolicy, composer, columnPolicy);
                        z71 setLocals = fa.Q;
                        w53.G(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        z71 setKeyHash = fa.S;
                        w53.G(setKeyHash, composer, keyHashValue);
                        w53.F(composer);
                        z71 setModifier = fa.P;
                        w53.G(setModifier, composer, materialized);
                        yp9.b("Nuclear unfollow", null, ColorPalette.textColor(), c93.T(20), null, zr3.s, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                        // The description embeds formatName applied to target, so its wording
                        // depends on whatever formatName returns for that string.
                        String description = mc6.n("Unfollow ", formatName.invoke(target),
                                " and the people you follow who follow them, so they stop reaching you. Untick anyone you want to keep.");
                        long mutedColor = ColorPalette.mutedTextColor();
                        long bodySize = c93.T(13);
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
                                    // composer.p(false) on the same path, including branches that
                                    // draw nothing; a new branch needs the same pairing.
                                    composer.b0(-1600183342);
                                    UnfollowState value = (UnfollowState) state.getValue();
                                    // The toggle handler is rebuilt only when
                                    // composer.h(viewModel) is true or nothing is stored yet. It
                                    // binds viewModel's toggle(String), which the pick list can
                                    // call with a string.
                                    boolean changedViewModel = composer.h(viewModel);
                                    Object toggle = composer.O();
                                    if (changedViewModel || toggle == empty) {
                                        toggle = new tn5(1, viewModel, ReportStateMachine.class, "toggle",
                                                "toggle(Ljava/lang/String;)V", 0, (byte) 29);
                                        composer.l0(toggle);
                                    }
                                    // The stored object is cast through ev4 to ov3, so the tn5
                                    // built above must satisfy both types.
                                    UnfollowWidgets.PickList(value, formatName, accent, (ov3) (ev4) toggle, composer,
                                            8);
                                    composer.p(false);
                                } else {
                                    composer.b0(-1600214163);
                                    ks0 spacing = new ks0((byte) 16);
                                    b41 stepsPolicy = a41.a(new hx(8.0F, true, spacing), horizontal, composer, 6);
                                    int stepsKeyHash = Long.hashCode(composer.T);
                                    qi7 stepsLocals = composer.l();
                                    sf6 stepsModifier = oda.M(composer, baseModifier);
                                    composer.f0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.o0();
                                    }
                                    w53.G(setMeasurePolicy, composer, stepsPolicy);
                                    w53.G(setLocals, composer, stepsLocals);
                                    s41.s(stepsKeyHash, composer, setKeyHash, composer);
                                    w53.G(setModifier, composer, stepsModifier);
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
                                    sf6 rowModifier = oy8.F(baseModifier, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                                    xh8 rowPolicy = vh8.a(rowArrangement, fa.y, composer, 6);
                                    int rowKeyHash = Long.hashCode(composer.T);
                                    qi7 rowLocals = composer.l();
                                    sf6 rowMaterialized = oda.M(composer, rowModifier);
                                    composer.f0();
                                    if (composer.S) {
                                        composer.k(nodeFactory);
                                    } else {
                                        composer.o0();
                                    }
                                    w53.G(setMeasurePolicy, composer, rowPolicy);
                                    w53.G(setLocals, composer, rowLocals);
                                    s41.s(rowKeyHash, composer, setKeyHash, composer);
                                    w53.G(setModifier, composer, rowMaterialized);
                                    // The Undo button is added only while undone is false, and it
                                    // gets !undoing as its third argument, the same position where
                                    // the Next button gets its enabled flag.
                                    if (!((UnfollowState) state.getValue()).undone) {
                                        composer.b0(1165822759);
                                        // Same caching as the toggle handler above, here bound to
                                        // viewModel's undo().
                                        boolean changedForUndo = composer.h(viewModel);
                                        Object undo = composer.O();
                                        if (changedForUndo || undo == empty) {
                                            undo = new k27(0, viewModel, ReportStateMachine.class, "undo", "undo()V",
                                                    0, (byte) 6);
                                            composer.l0(undo);
                                        }
                                        mv3 onUndo = (mv3) (ev4) undo;
                                        boolean undoEnabled = !((UnfollowState) state.getValue()).undoing;
                                        ob7 buttonDefaults = wq0.a;
                                        sw1.b(onUndo, null, undoEnabled, null, wq0.a(f31.l, accent, 0L, 0L, composer, 12),
                                                null, null, null, l26.I(829330369, new f91(state, (byte) 17), composer),
                                                composer, 805306368, 490);
                                        composer.p(false);
                                    } else {
                                        composer.b0(1781039126);
                                        composer.p(false);
                                    }
                                    // The Done handler wraps this.onClick in dm0. It is rebuilt
                                    // only when composer.f(onClick) is true or nothing is stored
                                    // yet.
                                    mv3 onClick = this.onClick;
                                    boolean changedOnClick = composer.f(onClick);
                                    Object done = composer.O();
                                    if (changedOnClick || done == empty) {
                                        done = new dm0(onClick, (byte) 5);
                                        composer.l0(done);
                                    }
                                    sw1.b((mv3) done, null, false, null, null, null, null, null, l26.A, composer,
                                            805306368, 510);
                                    k93.s(composer, true, true, false);
                                }
                            } else {
                                composer.b0(-1600226221);
                                ks0 spacing = new ks0((byte) 16);
                                b41 stepsPolicy = a41.a(new hx(8.0F, true, spacing), horizontal, composer, 6);
                                int stepsKeyHash = Long.hashCode(composer.T);
                                qi7 stepsLocals = composer.l();
                                sf6 stepsModifier = oda.M(composer, baseModifier);
                                composer.f0();
                                if (composer.S) {
                                    composer.k(nodeFactory);
                                } else {
                                    composer.o0();
                                }
                                w53.G(setMeasurePolicy, composer, stepsPolicy);
                                w53.G(setLocals, composer, stepsLocals);
                                s41.s(stepsKeyHash, composer, setKeyHash, composer);
                                w53.G(setModifier, composer, stepsModifier);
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
                                    composer.b0(-1637566773);
                                    UnfollowWidgets.ProgressStep("Publishing your new follow list\u2026", false,
                                            composer, 54);
                                } else {
                                    composer.b0(775095251);
                                }
                                // This close pairs with whichever inner b0 ran. The p(true) after
                                // it pairs with the steps column opened above, and the final
                                // p(false) pairs with the b0 opened for this ordinal.
                                composer.p(false);
                                composer.p(true);
                                composer.p(false);
                            }
                        } else {
                            composer.b0(-1600237956);
                            na0 centerVertically = fa.z;
                            // Loading row: a progress indicator followed by the waiting text,
                            // centred vertically and offset by 10 from the indicator.
                            xh8 loadingPolicy = vh8.a(ly8.a, centerVertically, composer, 48);
                            int loadingKeyHash = Long.hashCode(composer.T);
                            qi7 loadingLocals = composer.l();
                            sf6 loadingModifier = oda.M(composer, baseModifier);
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            w53.G(setMeasurePolicy, composer, loadingPolicy);
                            w53.G(setLocals, composer, loadingLocals);
                            s41.s(loadingKeyHash, composer, setKeyHash, composer);
                            w53.G(setModifier, composer, loadingModifier);
                            rz7.a(w39.p(baseModifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                            long loadingColor = ColorPalette.mutedTextColor();
                            long loadingSize = c93.T(13);
                            yp9.b("Finding your follows who follow them\u2026",
                                    oy8.F(baseModifier, 10.0F, 0.0F, 0.0F, 0.0F, 14), loadingColor, loadingSize, null,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                            composer.p(true);
                            composer.p(false);
                        }
                        // The status line can appear under every step. A null status draws
                        // nothing, but it still opens and closes its own keyed group.
                        String status = ((UnfollowState) state.getValue()).status;
                        if (status == null) {
                            composer.b0(1934004861);
                        } else {
                            composer.b0(1934004862);
                            long statusColor = ColorPalette.TEXT_COLOR;
                            long statusSize = c93.T(13);
                            yp9.b(status, oy8.F(baseModifier, 0.0F, 10.0F, 0.0F, 0.0F, 13), statusColor, statusSize,
                                    null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0,
                                    262120);
                        }
                        composer.p(false);
                        // The Next button exists only for PICK, WARN and WARN_AGAIN; every other
                        // step skips it.
                        if (step != CleanupState.PICK && step != CleanupState.WARN && step != CleanupState.WARN_AGAIN) {
                            composer.b0(1934640796);
                            composer.p(false);
                        } else {
                            composer.b0(1934281909);
                            boolean changedForNext = composer.h(viewModel);
                            Object next = composer.O();
                            if (changedForNext || next == empty) {
                                // Bound to viewModel's next(), rebuilt under the same condition as
                                // the other viewModel handlers.
                                next = new k27(0, viewModel, ReportStateMachine.class, "next", "next()V", 0, (byte) 7);
                                composer.l0(next);
                            }
                            ev4 nextFunction = (ev4) next;
                            // The third argument below is true only when pending has at least one
                            // entry; for example, an empty pending collection gives false.
                            boolean nextEnabled = ((UnfollowState) state.getValue()).pending.size() > 0;
                            ob7 buttonDefaults = wq0.a;
                            vq0 nextColors = wq0.a(ColorPalette.TEXT_COLOR, 0L, 0L, 0L, composer, 14);
                            sf6 nextModifier = oy8.F(w39.f(baseModifier, 1.0F), 0.0F, 14.0F, 0.0F, 0.0F, 13);
                            sw1.b((mv3) nextFunction, nextModifier, nextEnabled, null, nextColors, null, null, null,
                                    l26.I(-1489891045, new f91(state, (byte) 18), composer), composer, 805306416, 488);
                            composer.p(false);
                        }
                        // Pairs with the column node opened before the title, so everything drawn
                        // above lives inside that column.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            case 1:
                {
                    // These casts mirror the variant 1 constructor's slot assignments.
                    TutorialTarget target = (TutorialTarget) first;
                    ma2 density = (ma2) second;
                    ga9 positionState = (an6) third;
                    ga9 pageState = (an6) fourth;
                    TutorialStep tutorialStep = (TutorialStep) fifth;
                    sn0 boxScope = (sn0) receiver;
                    ax3 composer = (ax3) composerObject;
                    int changed = (Integer) flags;
                    boxScope.getClass();
                    // When changed & 6 is zero, the scope's state is folded in:
                    // composer.f(boxScope) true sets bit 4, false sets bit 2. For example, changed
                    // 0 with f false becomes 2; since 2 & 0x13 is 2, not 18, R receives true as
                    // its second argument.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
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
                            // rebuilt whenever composer.f(layout) is true.
                            TooltipLayout layout = new TooltipLayout(shifted, maxWidth, maxHeight, metrics);
                            if (shifted != null) {
                                composer.b0(271622443);
                                float padding = density.l0(6.0F);
                                // The non-short-circuit | makes both composer.f(shifted) and
                                // composer.c(padding) run on every pass. With || the second call
                                // would be skipped whenever the first is true.
                                boolean changedHighlight = composer.f(shifted) | composer.c(padding);
                                Object drawHighlight = composer.O();
                                if (changedHighlight || drawHighlight == empty) {
                                    drawHighlight = new di2(shifted, padding, (byte) 3);
                                    composer.l0(drawHighlight);
                                }
                                sf6 highlightModifier = f67.z(modifier, (ov3) drawHighlight);
                                // The highlight is the target rectangle plus padding on both
                                // sides. For example, a 10, c 110, b 20, d 60 with padding 6 give
                                // 112 by 52 before density.Y.
                                float rectWidth = shifted.c - shifted.a;
                                float doublePadding = 2.0F * padding;
                                dn0.a(ry8.r(w39.q(highlightModifier, density.Y(rectWidth + doublePadding),
                                        density.Y(shifted.d - shifted.b + doublePadding)), 3.0F, color, oh8.a()),
                                        composer, 0);
                                composer.p(false);
                            } else {
                                composer.b0(272101982);
                                composer.p(false);
                            }
                            // The card's width comes from layout.width, converted with density.Y,
                            // and the cached t80 built from the same layout is applied next
                            // through my8.s.
                            sf6 cardModifier = w39.t(modifier, density.Y(layout.width));
                            boolean changedLayout = composer.f(layout);
                            Object place = composer.O();
                            if (changedLayout || place == empty) {
                                place = new t80(layout, (byte) 28);
                                composer.l0(place);
                            }
                            sf6 placedModifier = my8.s(cardModifier, (dw3) place);
                            nr5 boxPolicy = dn0.c(fa.p, false);
                            int keyHash = Long.hashCode(composer.T);
                            qi7 locals = composer.l();
                            sf6 materialized = oda.M(composer, placedModifier);
                            cb1.c.getClass();
                            composer.f0();
                            if (composer.S) {
                                composer.k(nodeFactory);
                            } else {
                                composer.o0();
                            }
                            w53.G(fa.R, composer, boxPolicy);
                            w53.G(fa.Q, composer, locals);
                            Integer keyHashValue = keyHash;
                            w53.G(fa.S, composer, keyHashValue);
                            w53.F(composer);
                            w53.G(fa.P, composer, materialized);
                            // The current page index is read from pageState; each change to it
                            // drives lr4.G below.
                            Integer page = ((Number) pageState.getValue()).intValue();
                            Object transition = composer.O();
                            // The transition spec is built once and reused on every later pass,
                            // because it is checked only against the empty value and has no key.
                            if (transition == empty) {
                                transition = new h2a((byte) 7);
                                composer.l0(transition);
                            }
                            ov3 transitionSpec = (ov3) transition;
                            mv3 onClick = this.onClick;
                            // Content for each page comes from sx8 with the tutorial step, the
                            // layout and onClick, under the label tutorialCard.
                            lr4.G(page, null, transitionSpec, null, "tutorialCard", null,
                                    l26.I(912848244, new sx8(tutorialStep, layout, onClick), composer), composer,
                                    1597824, 42);
                            composer.p(true);
                        }
                    } else {
                        composer.U();
                    }
                    return unit;
                }
            default:
                {
                    lp progressAnimation = (lp) fourth;
                    String query = (String) second;
                    ov3 onQueryChange = (ov3) first;
                    mv3 onSearch = (mv3) fifth;
                    xn3 focusRequester = (xn3) third;
                    sn0 boxScope = (sn0) receiver;
                    ax3 composer = (ax3) composerObject;
                    int changed = (Integer) flags;
                    boxScope.getClass();
                    // Same flag folding as in the tutorial case: bit 4 or 2 is set from
                    // composer.f(boxScope) when changed & 6 is zero.
                    if ((changed & 6) == 0) {
                        changed |= composer.f(boxScope) ? 4 : 2;
                    }
                    if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                        // Progress is read from progressAnimation.d() on every pass. It feeds the
                        // bar width, the field and clear button through q08.G, and the trailing
                        // icon.
                        float progress = ((Number) progressAnimation.d()).floatValue();
                        // The width runs from 40 up to the full box width. For example, with c()
                        // at 400, progress 0 gives 40, 0.5 gives 220 and 1 gives 400.
                        float barWidth = (boxScope.c() - 40.0F) * progress + 40.0F;
                        sf6 barModifier = w39.c(w39.t(boxScope.a(modifier, fa.u), barWidth), 1.0F);
                        long background = ColorPalette.backgroundColor();
                        nh8 shape = oh8.a;
                        // The bar is filled with the background colour, and its 0.8 outline uses
                        // the text colour passed through f31.b with 0.12, both in shape oh8.a.
                        dn0.a(ry8.r(sy8.f(barModifier, background, shape), 0.8F,
                                f31.b(0.12F, ColorPalette.textColor()), shape), composer, 0);
                        na0 centerVertically = fa.z;
                        ks0 spacing = new ks0((byte) 16);
                        hx arrangement = new hx(8.0F, true, spacing);
                        // A full-width row holds, in order, the field box, the optional clear
                        // button and the trailing icon.
                        sf6 rowModifier = oy8.F(w39.f(modifier, 1.0F), 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        xh8 rowPolicy = vh8.a(arrangement, centerVertically, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        qi7 locals = composer.l();
                        sf6 materialized = oda.M(composer, rowModifier);
                        cb1.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        z71 setMeasurePolicy = fa.R;
                        w53.G(setMeasurePolicy, composer, rowPolicy);
                        z71 setLocals = fa.Q;
                        w53.G(setLocals, composer, locals);
                        Integer keyHashValue = keyHash;
                        z71 setKeyHash = fa.S;
                        w53.G(setKeyHash, composer, keyHashValue);
                        w53.F(composer);
                        z71 setModifier = fa.P;
                        // The field box takes its modifier from cu9.d with weight 1.0 and fill
                        // true, then q08.G with progress.
                        sf6 fieldModifier = q08.G(cu9.d(composer, materialized, setModifier, 1.0F, true), progress);
                        nr5 boxPolicy = dn0.c(fa.p, false);
                        int fieldKeyHash = Long.hashCode(composer.T);
                        qi7 fieldLocals = composer.l();
                        sf6 fieldMaterialized = oda.M(composer, fieldModifier);
                        composer.f0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.o0();
                        }
                        w53.G(setMeasurePolicy, composer, boxPolicy);
                        w53.G(setLocals, composer, fieldLocals);
                        s41.s(fieldKeyHash, composer, setKeyHash, composer);
                        w53.G(setModifier, composer, fieldMaterialized);
                        // The placeholder is drawn only while query is empty, in the same box as
                        // the text field, so both occupy the same area.
                        if (query.length() == 0) {
                            composer.b0(-1885481699);
                            yp9.b("Search your Vault", null, ColorPalette.mutedTextColor(), c93.T(16), null, null,
                                    null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        } else {
                            composer.b0(1679672903);
                        }
                        composer.p(false);
                        yq9 textStyle = new yq9(ColorPalette.textColor(), c93.T(16), null, 0L, 0, 0, 0L, 16777212);
                        i79 cursorBrush = new i79(color);
                        sw4 keyboardOptions = new sw4(0, 0, 3, 116);
                        // The search action wraps onSearch in uo8, is rebuilt only when
                        // composer.f(onSearch) is true or nothing is stored yet, and goes into
                        // qw4's fourth slot.
                        boolean changedOnSearch = composer.f(onSearch);
                        Object search = composer.O();
                        if (changedOnSearch || search == empty) {
                            search = new uo8(onSearch, (byte) 12);
                            composer.l0(search);
                        }
                        ov3 onSearchAction = (ov3) search;
                        qw4 keyboardActions = new qw4(null, null, null, onSearchAction, 47);
                        sf6 focusModifier = v60.r(w39.f(modifier, 1.0F), focusRequester);
                        // The focus-change handler is created once and never rebuilt, since it
                        // captures no arguments.
                        Object focusChange = composer.O();
                        if (focusChange == empty) {
                            focusChange = new h2a((byte) 19);
                            composer.l0(focusChange);
                        }
                        // The field holds no text of its own: it shows query and reports edits
                        // through onQueryChange, so the caller must pass the new text back in a
                        // new instance.
                        g90.d(query, onQueryChange, au8.b(focusModifier, false, (ov3) focusChange), false, textStyle,
                                keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush, null,
                                composer, 102236160, 0, 48664);
                        // Closes the field box; the clear button and icon that follow are siblings
                        // of it inside the row.
                        composer.p(true);
                        // The clear button appears only for a non-empty query. Its handler wraps
                        // onQueryChange in sca and is rebuilt when composer.f(onQueryChange) is
                        // true.
                        if (query.length() > 0) {
                            composer.b0(-885015053);
                            boolean changedOnQueryChange = composer.f(onQueryChange);
                            Object clear = composer.O();
                            if (changedOnQueryChange || clear == empty) {
                                clear = new sca(onQueryChange, (byte) 15);
                                composer.l0(clear);
                            }
                            b22.i((mv3) clear, q08.G(w39.p(modifier, 28.0F), progress), false, null, null, lr4.X,
                                    composer, 1572864, 60);
                            composer.p(false);
                        } else {
                            composer.b0(-884724831);
                            composer.p(false);
                        }
                        sf6 iconModifier = w39.p(modifier, 40.0F);
                        o61 icon = l26.I(402467523, new mfa(progress, color), composer);
                        // The trailing icon button is always present and receives this.onClick
                        // directly, without a cached wrapper.
                        b22.i(this.onClick, iconModifier, false, null, null, icon, composer, 1572912, 60);
                        // Pairs with the row node opened above.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return unit;
                }
        }
    }

    public FollowCleanupContent(ov3 formatName, String target, CleanupState step, long color,
            ReportStateMachine viewModel, an6 state, mv3 onClick) {
        variant = 0;
        this.first = formatName;
        this.second = target;
        this.fourth = step;
        this.color = color;
        this.fifth = viewModel;
        this.third = state;
        this.onClick = onClick;
    }

    public FollowCleanupContent(TutorialTarget target, ma2 density, long color, an6 positionState, an6 pageState,
            TutorialStep tutorialStep, mv3 onClick) {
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
