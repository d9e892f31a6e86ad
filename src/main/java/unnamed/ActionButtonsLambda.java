/*
 * Renders small pieces of composable UI, picked by the `classId` byte fixed at construction. Each
 * case receives a scope, a `Composer` and an int of change flags. It then either emits content or
 * calls `skipToGroupEnd` so the composer skips its group. Most cases emit one button label through
 * `EmojiComposables.EmojiText`. Cases 12, 16 and 18 first open a box, row or column layout node,
 * emit text inside it and close the node. Cases 0 and 1 instead forward the call to the `RowScope`
 * they receive. Every path returns `Unit.INSTANCE`.
 */
package unnamed;

public final class ActionButtonsLambda implements SuspendFunction3 {
    /**
     * Chooses the branch in `invoke`. Values 0 to 28 each have their own case. Every other byte
     * value, negatives included, falls to the default branch, which shows "Keep Editing".
     */
    public final byte classId;

    public ActionButtonsLambda(byte b) {
        this.classId = b;
    }

    /**
     * Each case casts the untyped arguments itself: `obj` to its scope type, `obj2` to `Composer`
     * and `obj3` to `Integer`. Arguments of any other type throw `ClassCastException`, and a null
     * `obj3` throws `NullPointerException` when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                RowScope rowScope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                // Mask 6 covers the two flag bits that describe `rowScope`. Only when both are
                // clear is the composer asked, and then 4 (changed) or 2 (not changed) is ORed in.
                // For example, `obj3` = 0 with an unchanged scope becomes 2.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(rowScope) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 equal exactly 18.
                // Traced: flags 2 gives 2 & 19 = 2, not 18, so the body runs. Flags 18 gives 18 &
                // 19 = 18, so `shouldExecute` gets 0 and false, and when it returns false the
                // group is skipped.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // Only the bits under mask 14 are passed on, so bit 0 and bit 4 and above are
                    // dropped. For example, flags 20 reach the row scope as 4.
                    rowScope.invoke(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Case 1 runs the same steps as case 0, with its own locals.
            case 1:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(rowScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 19) != 18)) {
                    rowScope2.invoke(composer2, intValue2 & 14);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Cases 2 to 28 and the default share one shape. First comes a non-null check on the
            // receiver under the name "$this$null". Then comes a gate on (flags & 17) != 16 that
            // never calls `composer.changed`, so incoming flags 16 skip the group while 0 or 17
            // run it.
            case 2:
                AnimationScope animationScope = (AnimationScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope, "$this$null");
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // "Send" is drawn in `ColorPalette2.primary` with `FontWeights.STRONG`. Cases
                    // that fill the same argument slots pass the same trailing integers. Text-only
                    // labels such as case 3 end with 6, 0, 262142, while this label, which also
                    // sets colour and weight, ends with 1572870, 0, 262074.
                    EmojiComposables.EmojiText("Send", null, ColorPalette2.primary, 0L, null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262074);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                AnimationScope animationScope2 = (AnimationScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope2, "$this$null");
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // "Cancel" leaves every style slot at its null or 0L default, as do cases 5,
                    // 6, 7, 14, 15 and 19 to 25.
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                AnimationScope animationScope3 = (AnimationScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope3, "$this$null");
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // The colour is read from `ColorLocals.surfaceStyle` through
                    // `composer.consume` during composition, so it follows whatever value that
                    // local holds where this lambda runs. The arrow is part of the label text, and
                    // the weight is `FontWeights.ACCENT`, unlike "Send".
                    EmojiComposables.EmojiText("View on mempool ↗", null, ((Color) composer5.consume(ColorLocals.surfaceStyle)).value, 0L, null, FontWeights.ACCENT, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262074);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                AnimationScope animationScope4 = (AnimationScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope4, "$this$null");
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    EmojiComposables.EmojiText("Copy Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                AnimationScope animationScope5 = (AnimationScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope5, "$this$null");
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    EmojiComposables.EmojiText("Sweep Wallet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                AnimationScope animationScope6 = (AnimationScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope6, "$this$null");
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // "Block" uses default colour, while the "Unblock" label in case 8 is drawn in
                    // `ColorPalette2.primary`.
                    EmojiComposables.EmojiText("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                AnimationScope animationScope7 = (AnimationScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope7, "$this$null");
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // Only the colour slot is filled here, so the last argument is 262138 rather
                    // than the text-only 262142.
                    EmojiComposables.EmojiText("Unblock", null, ColorPalette2.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                AnimationScope animationScope8 = (AnimationScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope8, "$this$null");
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // "Take off" sets both colour and a 13 sp size. Labels that fill both slots
                    // pass 24582 and 262122 instead of 6 and 262142.
                    EmojiComposables.EmojiText("Take off", null, ColorPalette2.primary, TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 24582, 0, 262122);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                AnimationScope animationScope9 = (AnimationScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope9, "$this$null");
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    // The colour again comes from the `ColorLocals.surfaceStyle` local, while size
                    // and weight stay at defaults.
                    EmojiComposables.EmojiText("Try sending now", null, ((Color) composer11.consume(ColorLocals.surfaceStyle)).value, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                AnimationScope animationScope10 = (AnimationScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope10, "$this$null");
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    // This "OK" uses `ColorPalette2.surface()` at 11 sp. The "OK" labels in cases
                    // 20 and 22 keep all defaults.
                    EmojiComposables.EmojiText("OK", null, ColorPalette2.surface(), TextUnitKt.getSp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$null");
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    // The box's modifier starts from `Dimens2.EMPTY`, gets weight 1.0f and then
                    // padding 32.0f, and is built before the node is opened.
                    Modifier padded = PaddingKt.padding(SizeKt.weight(Dimens2.EMPTY, 1.0f), 32.0f);
                    // The box centres its content using `Alignments.CENTER`.
                    MeasurePolicy boxMeasurePolicy = LayoutDefaults.boxMeasurePolicy(Alignments.CENTER, false);
                    // The composer's `compoundKeyHash` is folded to an int through `Long.hashCode`
                    // now and stored on the node further down.
                    int compoundKeyHash = Long.hashCode(composer13.compoundKeyHash);
                    CompositionContext parentContext = composer13.parentContext();
                    // The modifier is passed through `VaultScreenUtilsKt.rememberModifier` with
                    // this composer before the node is started, and the returned modifier is the
                    // one set on the node.
                    Modifier modifier = VaultScreenUtilsKt.rememberModifier(composer13, padded);
                    ComposeUiNode.INSTANCE.getClass();
                    // After `startReusableNode`, a composer that is inserting builds a fresh node
                    // via `Dimens.NODE_INIT`, while an existing composition reuses the node
                    // already in place with `useNode`.
                    composer13.startReusableNode();
                    if (composer13.inserting) {
                        composer13.createNode(Dimens.NODE_INIT);
                    } else {
                        composer13.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, composition context,
                    // key hash, then `Updater.initialized`, then the modifier. The text call comes
                    // after all of these, so it is emitted while this node is still open.
                    Updater.set(Alignments.SET_POLICY, composer13, boxMeasurePolicy);
                    Updater.set(Alignments.SET_COMPOSITION_CONTEXT, composer13, parentContext);
                    Updater.set(Alignments.SET_COMPOSITE_KEY_HASH, composer13, Integer.valueOf(compoundKeyHash));
                    Updater.initialized(composer13);
                    Updater.set(Alignments.SET_MODIFIER, composer13, modifier);
                    EmojiComposables.EmojiText("No additional mirrors configured", null, ColorPalette2.surface(), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262122);
                    // This closes the node opened by `startReusableNode` on this path, so the text
                    // above is its only content.
                    composer13.endNode(true);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                AnimationScope animationScope11 = (AnimationScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope11, "$this$null");
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    // "Discard" in primary colour, the same call as case 28.
                    EmojiComposables.EmojiText("Discard", null, ColorPalette2.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                AnimationScope animationScope12 = (AnimationScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope12, "$this$null");
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    EmojiComposables.EmojiText("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                AnimationScope animationScope13 = (AnimationScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope13, "$this$null");
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    EmojiComposables.EmojiText("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$null");
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // The row lays out from the start edge and centres children vertically, with
                    // 48 passed to `measurePolicy`.
                    RowMeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangement.Start, Alignments.CENTER_VERTICALLY, composer17, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer17.compoundKeyHash);
                    CompositionContext parentContext2 = composer17.parentContext();
                    // The row adds no modifier of its own beyond `Dimens2.EMPTY`.
                    Modifier modifier2 = VaultScreenUtilsKt.rememberModifier(composer17, Dimens2.EMPTY);
                    ComposeUiNode.INSTANCE.getClass();
                    composer17.startReusableNode();
                    if (composer17.inserting) {
                        composer17.createNode(Dimens.NODE_INIT);
                    } else {
                        composer17.useNode();
                    }
                    Updater.set(Alignments.SET_POLICY, composer17, rowMeasurePolicy);
                    Updater.set(Alignments.SET_COMPOSITION_CONTEXT, composer17, parentContext2);
                    Updater.set(Alignments.SET_COMPOSITE_KEY_HASH, composer17, Integer.valueOf(currentCompositeKeyHash));
                    Updater.initialized(composer17);
                    Updater.set(Alignments.SET_MODIFIER, composer17, modifier2);
                    // The divider is emitted before the text, so it comes first in the row. It is
                    // sized 16.0f, gets 2.0f as its third argument and passes 390 and 58 as
                    // trailing integers.
                    Divider.Divider(SizeKt.size(Dimens2.EMPTY, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer17, 390, 58);
                    // The third argument, the colour slot in the other calls, is filled from
                    // `AppHelpers3.getSpacing` with `Dimens2.EMPTY`, 8.0f and this composer.
                    EmojiComposables.EmojiText("Reading your bookmarks…", null, AppHelpers3.getSpacing(Dimens2.EMPTY, 8.0f, composer17), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                    // Closing the row node here ends both the divider and the text inside it.
                    composer17.endNode(true);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope3, "$this$null");
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // The empty-list message opens no layout node of its own and is emitted
                    // straight into the caller's column scope in `ColorPalette2.surface()`.
                    EmojiComposables.EmojiText("No bookmarks yet. Use Bookmark in a note's ••• menu to keep it here.", null, ColorPalette2.surface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope4, "$this$null");
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The padding call gets 12.0f and 4.0f in its second and fourth number slots
                    // and 5 as its final argument.
                    Modifier padding = PaddingKt.padding(Dimens2.EMPTY, 0.0f, 12.0f, 0.0f, 4.0f, 5);
                    // The column stacks from the top and aligns children with
                    // `Alignments.CENTER_START`.
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangement.Top, Alignments.CENTER_START, composer19, 0);
                    int compoundKeyHash2 = Long.hashCode(composer19.compoundKeyHash);
                    CompositionContext parentContext3 = composer19.parentContext();
                    Modifier modifier3 = VaultScreenUtilsKt.rememberModifier(composer19, padding);
                    ComposeUiNode.INSTANCE.getClass();
                    composer19.startReusableNode();
                    if (composer19.inserting) {
                        composer19.createNode(Dimens.NODE_INIT);
                    } else {
                        composer19.useNode();
                    }
                    Updater.set(Alignments.SET_POLICY, composer19, columnMeasurePolicy);
                    Updater.set(Alignments.SET_COMPOSITION_CONTEXT, composer19, parentContext3);
                    Updater.set(Alignments.SET_COMPOSITE_KEY_HASH, composer19, Integer.valueOf(compoundKeyHash2));
                    Updater.initialized(composer19);
                    Updater.set(Alignments.SET_MODIFIER, composer19, modifier3);
                    // The heading is drawn in `ColorPalette2.heading()` at 15 sp. It is emitted
                    // before the 12 sp explanation, so it appears above it in the column.
                    EmojiComposables.EmojiText("Private bookmarks", null, ColorPalette2.heading(), TextUnitKt.getSp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    EmojiComposables.EmojiText("Only you can see these. They are shown here as they are; change them in the app that made them.", null, ColorPalette2.surface(), TextUnitKt.getSp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    // Closes the column node opened for the heading and its explanation.
                    composer19.endNode(true);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                AnimationScope animationScope14 = (AnimationScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope14, "$this$null");
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    EmojiComposables.EmojiText("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                AnimationScope animationScope15 = (AnimationScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope15, "$this$null");
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                AnimationScope animationScope16 = (AnimationScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope16, "$this$null");
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                AnimationScope animationScope17 = (AnimationScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope17, "$this$null");
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    EmojiComposables.EmojiText("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                AnimationScope animationScope18 = (AnimationScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope18, "$this$null");
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 17) != 16)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                AnimationScope animationScope19 = (AnimationScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope19, "$this$null");
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    EmojiComposables.EmojiText("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                AnimationScope animationScope20 = (AnimationScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope20, "$this$null");
                if (composer26.shouldExecute(intValue26 & 1, (intValue26 & 17) != 16)) {
                    EmojiComposables.EmojiText("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                AnimationScope animationScope21 = (AnimationScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope21, "$this$null");
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // "View All" is the one label here that fills colour, size and weight
                    // together: the local surface colour, 11 sp and `FontWeights.STRONG`. Its
                    // trailing integers are 1597446, 0, 262058.
                    EmojiComposables.EmojiText("View All", null, ((Color) composer27.consume(ColorLocals.surfaceStyle)).value, TextUnitKt.getSp(11), null, FontWeights.STRONG, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 1597446, 0, 262058);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                AnimationScope animationScope22 = (AnimationScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope22, "$this$null");
                if (composer28.shouldExecute(intValue28 & 1, (intValue28 & 17) != 16)) {
                    EmojiComposables.EmojiText("Save Draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                AnimationScope animationScope23 = (AnimationScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope23, "$this$null");
                if (composer29.shouldExecute(intValue29 & 1, (intValue29 & 17) != 16)) {
                    // This body matches case 13 exactly.
                    EmojiComposables.EmojiText("Discard", null, ColorPalette2.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                AnimationScope animationScope24 = (AnimationScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope24, "$this$null");
                if (composer30.shouldExecute(intValue30 & 1, (intValue30 & 17) != 16)) {
                    // This branch is reached for every `classId` outside 0 to 28, not only for 29.
                    EmojiComposables.EmojiText("Keep Editing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
