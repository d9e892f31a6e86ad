package unnamed;

// RelayLambda's case 8, kept out unchanged: it needs names that no file holds (ColumnPolicies,
// AppIcons.emptyState, NodeHelpers.setKeyHash, ColorsLambda, ModifierLambda 17/18, ...), and no built
// file builds RelayLambda with this index. (Cases 10, 13, 14, 15, 17 and 19 are back in RelayLambda.)
final class RelayLambdaWaiting {
/*
            case 8: {
                // Case 8 is the only branch that widens its changed flags by asking the composer
                // about the scope itself, because it reads boxScope.maxHeight().
                BoxScope2 boxScope = (BoxScope2) p0;
                composer = (Composer) p1;
                iValue = (Integer) p2;
                animationClock = this.f$0;
                EmptyModifier modifier = EmptyModifier.INSTANCE;
                boxScope.getClass();
                // When neither bit 2 nor bit 4 is set, one of them is added: 4 if the composer
                // reports boxScope as changed, 2 otherwise. For example, iValue 0 with an
                // unchanged scope becomes 2.
                if ((iValue & 6) == 0) {
                    iValue |= composer.changed(boxScope) ? 4 : 2;
                }
                // This branch tests mask 19 against 18. With iValue 2: 2 & 19 = 2, not 18, so
                // content is emitted; with iValue 18: 18 & 19 = 18, so it may be skipped.
                if (composer.shouldRecompose(iValue & 1, (iValue & 19) != 18)) {
                    // Empty state: a scrollable column with a halo icon, a title and a hint
                    HorizontalAlignment centerHorizontally = LayoutConstants.centerHorizontally;
                    // Children of the outer column are spaced 20 apart and centred horizontally by
                    // the policy built below.
                    SpacedArrangement columnSpacing = new SpacedArrangement(20.0f, false, new ArrangementLambda((byte) 15));
                    // Vertical scrolling is applied first, then full width, then a height range
                    // from boxScope.maxHeight(), then symmetric padding of 24.
                    UiModifier scrollModifier = Paddings.symmetric(Sizes.heightIn(Sizes.fillMaxWidth(Scrolling.verticalScroll(modifier, Scrolling.rememberState(composer), false, 14), 1.0f), boxScope.maxHeight(), 0.0f, 2), 24.0f, 0.0f, 2);
                    // The semantics lambda is created only when the composer holds no stored value
                    // yet, then saved, so later passes reuse the same instance.
                    Object semanticsBlock = composer.rememberedValue();
                    EmptyMarker empty = Composers.EMPTY;
                    if (semanticsBlock == empty) {
                        semanticsBlock = new ModifierLambda((byte) 17);
                        composer.updateRememberedValue(semanticsBlock);
                    }
                    // The true flag and the remembered lambda are handed to
                    // SemanticsModifiers.semantics on top of the scroll modifier.
                    UiModifier columnModifier = SemanticsModifiers.semantics(scrollModifier, true, (Callback1) semanticsBlock);
                    ColumnPolicy columnPolicy = ColumnPolicies.forColumn(columnSpacing, centerHorizontally, composer, 54);
                    // The compound key hash, local map and materialized modifier are read before
                    // the node is started and then written into it by the setters below.
                    int columnHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap columnLocals = composer.currentLocalMap();
                    UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                    ComposeNodes.COMPANION.getClass();
                    // Each node is started, then created when the composer is inserting or reused
                    // otherwise; every startReusableNode here has a matching composer.end(true)
                    // later.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                    // Setter order for every node in this file: measure policy, local map, key
                    // hash (followed by a sync), then modifier.
                    Updaters.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocalMap = LayoutConstants.setLocalMap;
                    Updaters.set(setLocalMap, composer, columnLocals);
                    Integer columnKeyHash = columnHash;
                    NodeSetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                    Updaters.set(setKeyHash, composer, columnKeyHash);
                    Updaters.syncKeyHash(composer);
                    NodeSetter setModifier = LayoutConstants.setModifier;
                    Updaters.set(setModifier, composer, columnMaterialized);
                    BoxAlignment center = LayoutConstants.center;
                    // The halo box is 130 square and centres its children, which are stacked one
                    // over another.
                    UiModifier haloModifier = Sizes.size(modifier, 130.0f);
                    MeasureRule boxRule = Boxes.measureRule(center, false);
                    int boxHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap boxLocals = composer.currentLocalMap();
                    UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, haloModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, boxRule);
                    Updaters.set(setLocalMap, composer, boxLocals);
                    NodeHelpers.setKeyHash(boxHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, boxMaterialized);
                    UiModifier outerCircle = Sizes.size(modifier, 130.0f);
                    // Outer circle is accent at alpha 0.05; the inner 100-sized circle below uses
                    // 0.08, so the centre reads slightly stronger.
                    long outerColor = ColorMath.withAlpha(0.05f, animationClock.accent);
                    RoundShape circle = ShapeConstants.CIRCLE;
                    Boxes.box(Backgrounds.background(outerCircle, outerColor, circle), composer, 0);
                    Boxes.box(Backgrounds.background(Sizes.size(modifier, 100.0f), ColorMath.withAlpha(0.08f, animationClock.accent), circle), composer, 0);
                    IconVector emptyIcon = AppIcons.emptyState;
                    UiModifier iconSize = Sizes.size(modifier, 36.0f);
                    // Same create-once pattern as the semantics block, here for the icon's
                    // graphics-layer lambda.
                    Object layerBlock = composer.rememberedValue();
                    if (layerBlock == empty) {
                        layerBlock = new ModifierLambda((byte) 18);
                        composer.updateRememberedValue(layerBlock);
                    }
                    UiModifier iconLayer = GraphicsLayers.graphicsLayer(iconSize, (Callback1) layerBlock);
                    // The draw lambda captures animationClock, so unlike the other remembered
                    // blocks it is rebuilt whenever the composer reports a different clock
                    // instance, not only on first composition.
                    boolean colorsChanged = composer.changedInstance(animationClock);
                    Object drawBlock = composer.rememberedValue();
                    if (colorsChanged || drawBlock == empty) {
                        drawBlock = new ColorsLambda(animationClock, (byte) 0);
                        composer.updateRememberedValue(drawBlock);
                    }
                    // The 36-sized icon is drawn last in the box, so it sits on top of both
                    // circles.
                    IconViews.icon(emptyIcon, null, Drawing.drawBehind(iconLayer, (Callback1) drawBlock), 0L, composer, 48, 8);
                    // Closes the halo box; the text column below is therefore a sibling of the box
                    // inside the outer column.
                    composer.end(true);
                    // The heading and hint are grouped in their own column with spacing 8, centred
                    // horizontally.
                    ColumnPolicy textPolicy = ColumnPolicies.forColumn(new SpacedArrangement(8.0f, true, new ArrangementLambda((byte) 16)), centerHorizontally, composer, 54);
                    int textHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap textLocals = composer.currentLocalMap();
                    UiModifier textMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(LayoutNodes.FACTORY);
                    } else {
                        composer.useNode();
                    }
                    Updaters.set(setMeasurePolicy, composer, textPolicy);
                    Updaters.set(setLocalMap, composer, textLocals);
                    NodeHelpers.setKeyHash(textHash, composer, setKeyHash, composer);
                    Updaters.set(setModifier, composer, textMaterialized);
                    // Heading uses Palette.headingColor with a size from UiUtils.packInt(18) and
                    // centred style.
                    Texts.text("No Messages Yet", null, Palette.headingColor(), UiUtils.packInt(18), null, TextStyles.center, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    long hintColor = Palette.bodyColor();
                    long hintSize = UiUtils.packInt(14);
                    long hintLineHeight = UiUtils.packInt(20);
                    // The embedded newline splits the hint over two lines; a line height from
                    // UiUtils.packInt(20) and TextAlignment(3) are passed alongside size 14.
                    Texts.text("Start an encrypted conversation\nwith the compose button above", null, hintColor, hintSize, null, null, null, 0L, null, new TextAlignment(3), hintLineHeight, 0, false, 0, 0, null, composer, 24582, 48, 259050);
                    // First end closes the text column, the second closes the outer scrolling
                    // column; removing either leaves a node open.
                    composer.end(true);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
*/
}
