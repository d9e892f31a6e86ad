/*
 * Function2 with two behaviours chosen by variant. Variant 0, from the first constructor, is a
 * scaffold measure policy: it measures the top bar, snackbar, FAB, bottom bar and main content
 * slots, places the FAB, stacks the snackbar above it, publishes the content padding into the
 * holder, and returns a layout that places every slot. Variant 1, from the second constructor,
 * reuses the same fields with other types to forward a composable call to AppIcons.render. The
 * loosely typed fields let both variants share storage, and each branch casts them back.
 */
package unnamed;

public final class ScaffoldLayout implements Function2 {
    public final byte variant;
    public final Object insets;
    public final Object topBar;
    public final FunctionSignature snackbarHost;
    public final FunctionSignature fabContent;
    public final FunctionSignature bottomBar;
    public final FunctionSignature content;
    public final Object contentPaddingHolder;
    public final byte fabPosition;

    public ScaffoldLayout(ScaffoldInsets insets, Function2 topBar, Function2 snackbarHost, Function2 fabContent, int fabPosition, Function2 bottomBar, ScaffoldPaddingHolder contentPaddingHolder, Function2 content) {
        this.variant = (byte) 0;
        this.insets = insets;
        this.topBar = topBar;
        this.snackbarHost = snackbarHost;
        this.fabContent = fabContent;
        this.fabPosition = (byte) fabPosition;
        this.bottomBar = bottomBar;
        this.contentPaddingHolder = contentPaddingHolder;
        this.content = content;
    }

    @Override
    public final Object invoke(Object measureScope, Object obj) {
        byte b = this.variant;
        switch (b) {

            default: {
                Modifier4 modifier = (Modifier4) this.topBar;
                Function1 first = (Function1) this.snackbarHost;
                Function1 second = (Function1) this.fabContent;
                Function1 third = (Function1) this.bottomBar;
                Function0 action = (Function0) this.content;
                String text = (String) this.contentPaddingHolder;
                // In this variant the two invoke arguments are the composer and the changed flags
                // rather than a measure scope and constraints.
                Composer composer = (Composer) measureScope;
                ((Integer) obj).getClass();
                int changed = ComposeSupport.updateChangedFlags(3505);
                AppIcons.render(this.insets, modifier, first, second, third, action, text, composer, changed, this.fabPosition);
                return Unit.INSTANCE;
            }

            case 0: {
                ScaffoldInsets scaffoldInsets = (ScaffoldInsets) this.insets;
                Function2 topBarSlot = (Function2) this.topBar;
                Function2 snackbarSlot = (Function2) this.snackbarHost;
                Function2 fabSlot = (Function2) this.fabContent;
                Function2 bottomBarSlot = (Function2) this.bottomBar;
                ScaffoldPaddingHolder paddingHolder = (ScaffoldPaddingHolder) this.contentPaddingHolder;
                Function2 contentSlot = (Function2) this.content;
                ItemLoader main = (ItemLoader) measureScope;
                Constraints2 constraints = (Constraints2) obj;
                // The scaffold always takes the full maximum width and height of its constraints.
                int layoutWidth = Constraints2.maxWidth(constraints.value);
                int layoutHeight = Constraints2.maxHeight(constraints.value);
                long looseConstraints = Constraints2.copy(constraints.value, 0, 0, 0, 0, 10);
                int left = scaffoldInsets.getLeft(main, main.getLayoutDirection());
                int right = scaffoldInsets.getRight(main, main.getLayoutDirection());
                int bottom = scaffoldInsets.getBottom(main);
                AlignableLayout t = ((IntrinsicMeasureScope) CollectionsKt.first(main.queryItems(topBarSlot, ScaffoldSlot.TopBar))).measure(looseConstraints);
                IntrinsicMeasureScope snackbarMeasurable = (IntrinsicMeasureScope) CollectionsKt.first(main.queryItems(snackbarSlot, ScaffoldSlot.Snackbar));
                // Negative offsets shrink the constraints; for example left 10, right 20 and
                // bottom 30 make the snackbar and FAB measure 30 px narrower and 30 px shorter.
                int horizontalInset = -left - right;
                int verticalInset = -bottom;
                AlignableLayout t2 = snackbarMeasurable.measure(ConstraintsOffsets.offset(horizontalInset, verticalInset, looseConstraints));
                AlignableLayout t3 = ((IntrinsicMeasureScope) CollectionsKt.first(main.queryItems(fabSlot, ScaffoldSlot.Fab))).measure(ConstraintsOffsets.offset(horizontalInset, verticalInset, looseConstraints));
                int fabWidth = t3.clampedX;
                byte position = this.fabPosition;
                Placement fabPlacement;
                // A FAB measured at zero size counts as absent: no placement and no FAB offset.
                if (fabWidth == 0 && t3.clampedY == 0) {
                    fabPlacement = null;
                } else {
                    int fabHeight = t3.clampedY;
                    LayoutDirection ltr = LayoutDirection.Ltr;
                    int fabLeft;
                    // Positions 0 and 2/3 sit at opposite edges depending on layout direction; others are centered.
                    if (position == 0) {
                        if (main.getLayoutDirection() == ltr) {
                            // In left-to-right layouts position 0 sits 16 dp in from the left
                            // inset; in right-to-left it mirrors to the right edge.
                            fabLeft = main.roundToPx(16.0F) + left;
                        } else {
                            int margin = main.roundToPx(16.0F);
                            fabLeft = layoutWidth - margin - fabWidth - right;
                        }
                    } else if (position != 2 && position != 3) {
                        // Centered between the insets; for example width 400, FAB 56 and no insets
                        // give 172.
                        fabLeft = (layoutWidth - fabWidth + left - right) / 2;
                    } else if (main.getLayoutDirection() != ltr) {
                        fabLeft = main.roundToPx(16.0F) + left;
                    } else {
                        int margin = main.roundToPx(16.0F);
                        fabLeft = layoutWidth - margin - fabWidth - right;
                    }
                    fabPlacement = new Placement(fabLeft, fabHeight, (byte) 2);
                }
                AlignableLayout t4 = ((IntrinsicMeasureScope) CollectionsKt.first(main.queryItems(bottomBarSlot, ScaffoldSlot.BottomBar))).measure(looseConstraints);
                int i3;
                // i3 is 1 when the bottom bar measured at zero size, meaning there is no bottom
                // bar.
                if (t4.clampedX == 0 && t4.clampedY == 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                Integer fabOffsetFromBottom;
                if (fabPlacement != null) {
                    int fabHeight = fabPlacement.height;
                    int offset;
                    int extra;
                    // With a bottom bar and position not 3, the FAB clears the bar by 16 dp: bar
                    // 80 + FAB 56 + 32 px (16 dp at density 2) gives 168. Otherwise it uses 16 dp
                    // plus its height plus the bottom inset.
                    if (i3 == 0 && position != 3) {
                        offset = t4.clampedY + fabHeight;
                        extra = main.roundToPx(16.0F);
                    } else {
                        offset = main.roundToPx(16.0F) + fabHeight;
                        extra = scaffoldInsets.getBottom(main);
                    }
                    fabOffsetFromBottom = extra + offset;
                } else {
                    fabOffsetFromBottom = null;
                }
                int snackbarHeight = t2.clampedY;
                int snackbarOffsetFromBottom;
                // The snackbar stacks on the FAB offset if there is one, else on the bottom bar
                // height, else on the bottom inset; FAB offset 168 plus snackbar 48 gives 216. A
                // zero-height snackbar gets offset 0.
                if (snackbarHeight != 0) {
                    int base;
                    if (fabOffsetFromBottom != null) {
                        base = fabOffsetFromBottom;
                    } else {
                        Integer bottomBarHeight = t4.clampedY;
                        if (i3 != 0) {
                            bottomBarHeight = null;
                        }
                        base = bottomBarHeight != null ? bottomBarHeight.intValue() : scaffoldInsets.getBottom(main);
                    }
                    snackbarOffsetFromBottom = base + snackbarHeight;
                } else {
                    snackbarOffsetFromBottom = 0;
                }
                InsetsPaddingValues insetsPaddingValues = new InsetsPaddingValues(scaffoldInsets, main);
                // Top padding is the top bar height converted to dp, or the inset's top padding
                // when there is no top bar; the bottom padding follows the same rule with the
                // bottom bar.
                float topPadding = t.clampedX == 0 && t.clampedY == 0 ? insetsPaddingValues.calculateTopPadding() : main.intPxToDp(t.clampedY);
                float bottomPadding = i3 != 0 ? insetsPaddingValues.calculateBottomPadding() : main.intPxToDp(t4.clampedY);
                float startPadding = PaddingFactory.startPadding(insetsPaddingValues, main.getLayoutDirection());
                float endPadding = PaddingFactory.endPadding(insetsPaddingValues, main.getLayoutDirection());
                PaddingValues paddingValues = new PaddingValues(startPadding, topPadding, endPadding, bottomPadding);
                // Written before the content slot is measured below.
                paddingHolder.padding.setValue(paddingValues);
                AlignableLayout t5 = ((IntrinsicMeasureScope) CollectionsKt.first(main.queryItems(contentSlot, ScaffoldSlot.MainContent))).measure(looseConstraints);
                // Carries every measured slot plus the computed offsets; placement itself happens
                // inside it when the layout is laid out.
                ScaffoldSlotLayout slotLayout = new ScaffoldSlotLayout(t5, t, t2, layoutWidth, scaffoldInsets, main, layoutHeight, snackbarOffsetFromBottom, t4, fabPlacement, t3, fabOffsetFromBottom);
                return main.layout(layoutWidth, layoutHeight, EmptyMap.INSTANCE, slotLayout);
            }
        }
    }

    /**
     * Builds variant 1; the fields hold render arguments here, not scaffold slots.
     */
    public ScaffoldLayout(Object target, Modifier4 modifier, Function1 first, Function1 second, Function1 third, Function0 action, String text, int i, int i2) {
        this.variant = (byte) 1;
        this.insets = target;
        this.topBar = modifier;
        this.snackbarHost = first;
        this.fabContent = second;
        this.bottomBar = third;
        this.content = action;
        this.contentPaddingHolder = text;
        this.fabPosition = (byte) i2;
    }
}
