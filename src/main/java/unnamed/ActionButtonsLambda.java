/*
 * Renders small pieces of composable UI, picked by the `classId` byte fixed at construction. Each
 * case receives a scope, a `Composer` and an int of change flags. It then either emits content or
 * calls `skipToGroupEnd` so the composer skips its group. Most cases emit one button label through
 * `Texts.text`. Cases 12, 16 and 18 first open a box, row or column layout node,
 * emit text inside it and close the node. Cases 0 and 1 instead forward the call to the content
 * lambda they receive (a text field's inner field). Every path returns `Unit.INSTANCE`.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ActionButtonsLambda implements Function3 {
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
                Function2 rowScope = (Function2) obj;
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
                if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // Only the bits under mask 14 are passed on, so bit 0 and bit 4 and above are
                    // dropped. For example, flags 20 reach the row scope as 4.
                    rowScope.invoke(composer, intValue & 14);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Case 1 runs the same steps as case 0, with its own locals.
            case 1:
                Function2 rowScope2 = (Function2) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = (Integer) obj3;
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(rowScope2) ? 4 : 2;
                }
                if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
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
                RowScope animationScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope, "$this$null");
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // "Send" is drawn in `AppColors.ACCENT` with `FontWeight.Companion.getBold()`. Cases
                    // that fill the same argument slots pass the same trailing integers. Text-only
                    // labels such as case 3 end with 6, 0, 262142, while this label, which also
                    // sets colour and weight, ends with 1572870, 0, 262074.
                    Texts.text("Send", null, AppColors.ACCENT, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 1572870, 0, 262074);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                RowScope animationScope2 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope2, "$this$null");
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // "Cancel" leaves every style slot at its null or 0L default, as do cases 5,
                    // 6, 7, 14, 15 and 19 to 25.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                RowScope animationScope3 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope3, "$this$null");
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    // The colour is read from material3's `LocalContentColor` through
                    // `composer.consume` during composition, so it follows whatever value that
                    // local holds where this lambda runs. The arrow is part of the label text, and
                    // the weight is `FontWeight.Companion.getSemiBold()`, unlike "Send".
                    Texts.text("View on mempool ↗", null, Colors.packed(composer5.consume(ContentColorKt.getLocalContentColor())), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 1572870, 0, 262074);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope animationScope4 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope4, "$this$null");
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    Texts.text("Copy Address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope animationScope5 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope5, "$this$null");
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    Texts.text("Sweep Wallet", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope animationScope6 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope6, "$this$null");
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // "Block" uses default colour, while the "Unblock" label in case 8 is drawn in
                    // `AppColors.ACCENT`.
                    Texts.text("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope animationScope7 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope7, "$this$null");
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Only the colour slot is filled here, so the last argument is 262138 rather
                    // than the text-only 262142.
                    Texts.text("Unblock", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope animationScope8 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope8, "$this$null");
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // "Take off" sets both colour and a 13 sp size. Labels that fill both slots
                    // pass 24582 and 262122 instead of 6 and 262142.
                    Texts.text("Take off", null, AppColors.ACCENT, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 24582, 0, 262122);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope animationScope9 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope9, "$this$null");
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // The colour again comes from material3's `LocalContentColor`, while size
                    // and weight stay at defaults.
                    Texts.text("Try sending now", null, Colors.packed(composer11.consume(ContentColorKt.getLocalContentColor())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262138);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope animationScope10 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope10, "$this$null");
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // This "OK" uses `AppColors.secondaryText()` at 11 sp. The "OK" labels in cases
                    // 20 and 22 keep all defaults.
                    Texts.text("OK", null, AppColors.secondaryText(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope, "$this$null");
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    // The box's modifier starts from `Modifier.Companion`, gets weight 1.0f and then
                    // padding 32.0f, and is built before the node is opened.
                    Modifier padded = Paddings.padding(columnScope.weight(Modifier.Companion, 1.0f, true), 32.0f);
                    // The box centres its content using `Alignment.Companion.getCenter()`.
                    MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    // The composer's composite key hash is folded to an int through `Long.hashCode`
                    // now and stored on the node further down.
                    int compoundKeyHash = Long.hashCode(composer13.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext = composer13.getCurrentCompositionLocalMap();
                    // The modifier is passed through `ComposedModifierKt.materializeModifier` with
                    // this composer before the node is started, and the returned modifier is the
                    // one set on the node.
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer13, padded);
                    ComposeUiNode.Companion.getClass();
                    // After `startReusableNode`, a composer that is inserting builds a fresh node
                    // via `ComposeUiNode.Companion.getConstructor()`, while an existing composition reuses the node
                    // already in place with `useNode`.
                    composer13.startReusableNode();
                    if (composer13.getInserting()) {
                        composer13.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer13.useNode();
                    }
                    // Properties are set in a fixed order: measure policy, composition locals,
                    // key hash, then the modifier. The text call comes
                    // after all of these, so it is emitted while this node is still open.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer13, boxMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer13, parentContext);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer13, Integer.valueOf(compoundKeyHash));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer13, modifier);
                    Texts.text("No additional mirrors configured", null, AppColors.secondaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262122);
                    // This closes the node opened by `startReusableNode` on this path, so the text
                    // above is its only content.
                    composer13.endNode();
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope animationScope11 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope11, "$this$null");
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    // "Discard" in primary colour, the same call as case 28.
                    Texts.text("Discard", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262138);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope animationScope12 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope12, "$this$null");
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope animationScope13 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope13, "$this$null");
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope2, "$this$null");
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // The row lays out from the start edge and centres children vertically, with
                    // 48 passed to `measurePolicy`.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer17, 48);
                    int currentCompositeKeyHash = Long.hashCode(composer17.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext2 = composer17.getCurrentCompositionLocalMap();
                    // The row adds no modifier of its own beyond `Modifier.Companion`.
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer17, Modifier.Companion);
                    ComposeUiNode.Companion.getClass();
                    composer17.startReusableNode();
                    if (composer17.getInserting()) {
                        composer17.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer17.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer17, rowMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer17, parentContext2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer17, Integer.valueOf(currentCompositeKeyHash));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer17, modifier2);
                    // The spinner is emitted before the text, so it comes first in the row. It is
                    // sized 16.0f, gets 2.0f as its stroke width and passes 390 and 58 as
                    // trailing integers.
                    ProgressIndicators.circular(SizeModifiers.size(Modifier.Companion, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer17, 390, 58);
                    // An 8-wide spacer parts the spinner from the text, drawn in the secondary
                    // text colour.
                    SpacerKt.Spacer(SizeModifiers.width(Modifier.Companion, 8.0f), composer17, 6);
                    Texts.text("Reading your bookmarks…", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                    // Closing the row node here ends both the spinner and the text inside it.
                    composer17.endNode();
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope3, "$this$null");
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // The empty-list message opens no layout node of its own and is emitted
                    // straight into the caller's column scope in `AppColors.secondaryText()`.
                    Texts.text("No bookmarks yet. Use Bookmark in a note's ••• menu to keep it here.", null, AppColors.secondaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(columnScope4, "$this$null");
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    // The padding call gets 12.0f and 4.0f in its second and fourth number slots
                    // its start and end left at 0.
                    Modifier padding = Paddings.padding(Modifier.Companion, 0.0f, 12.0f, 0.0f, 4.0f);
                    // The column stacks from the top and aligns children with
                    // `Alignment.Companion.getStart()`.
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer19, 0);
                    int compoundKeyHash2 = Long.hashCode(composer19.getCompositeKeyHashCode());
                    CompositionLocalMap parentContext3 = composer19.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(composer19, padding);
                    ComposeUiNode.Companion.getClass();
                    composer19.startReusableNode();
                    if (composer19.getInserting()) {
                        composer19.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer19.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer19, columnMeasurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer19, parentContext3);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer19, Integer.valueOf(compoundKeyHash2));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer19, modifier3);
                    // The heading is drawn in `AppColors.primaryText()` at 15 sp. It is emitted
                    // before the 12 sp explanation, so it appears above it in the column.
                    Texts.text("Private bookmarks", null, AppColors.primaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    Texts.text("Only you can see these. They are shown here as they are; change them in the app that made them.", null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 262122);
                    // Closes the column node opened for the heading and its explanation.
                    composer19.endNode();
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope animationScope14 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope14, "$this$null");
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    Texts.text("Clear", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope animationScope15 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope15, "$this$null");
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope animationScope16 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope16, "$this$null");
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope animationScope17 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope17, "$this$null");
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope animationScope18 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope18, "$this$null");
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope animationScope19 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope19, "$this$null");
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    Texts.text("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope animationScope20 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope20, "$this$null");
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope animationScope21 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope21, "$this$null");
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    // "View All" is the one label here that fills colour, size and weight
                    // together: the local surface colour, 11 sp and `FontWeight.Companion.getBold()`. Its
                    // trailing integers are 1597446, 0, 262058.
                    Texts.text("View All", null, Colors.packed(composer27.consume(ContentColorKt.getLocalContentColor())), TextUnits.sp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 1597446, 0, 262058);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope animationScope22 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope22, "$this$null");
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    Texts.text("Save Draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope animationScope23 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope23, "$this$null");
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    // This body matches case 13 exactly.
                    Texts.text("Discard", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262138);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            default:
                RowScope animationScope24 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = (Integer) obj3;
                Intrinsics.checkNotNullParameter(animationScope24, "$this$null");
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // This branch is reached for every `classId` outside 0 to 28, not only for 29.
                    Texts.text("Keep Editing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
