/*
 * Supplies the small content blocks used for buttons, cards and hint texts. One class serves many
 * call sites, and the byte given at construction picks which block invoke runs. Every block takes
 * the same three arguments: a receiver, the ax3 object and an Integer of flag bits. It first calls
 * ax3.R to decide whether to emit; when R returns false it calls U and emits nothing. Most blocks
 * emit a single EmojiComposables.text label, while a few add an icon, spacer, image or loading
 * indicator, and every path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import com.jaldafen.widget.GlanceWidgetKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.glance.text.TextKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function3;

/**
 * The only state is the final variant byte, so one instance per variant can be built once and
 * reused. Each branch casts its arguments to its own types, so a receiver of another type throws
 * ClassCastException.
 */
public final class LabeledButtonContent implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negative bytes included, falls to the default Upload label.
     */
    public final byte variant;

    /**
     * No range check is made here, so an out-of-range byte only shows up later as the default
     * branch.
     */
    public LabeledButtonContent(byte b) {
        this.variant = b;
    }

    /**
     * Every branch casts obj2 to ax3 and unboxes obj3, so a null third argument throws. Most
     * branches pass R the low flag bit and whether (flags & 17) != 16. With flags 16 that second
     * value is false; with flags 17 or 0 it is true, so only bit 4 set with bit 0 clear gives
     * false.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the unboxed flags for whichever branch runs; case 20 also ORs extra bits into it
        // before testing.
        int intValue;
        switch (this.variant) {
            case 0:
                RowScope TextButton = (RowScope) obj;
                Composer composer = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    long textColor = AppColors.textMuted();
                    long fontSize = TextUnits.sp(15);
                    // Muted colour at size 15, with 8 on the second of the four padding floats.
                    // This is the only branch that passes a LinkStyle, here LinkStyle(3), and its
                    // trailing constants differ from the plain labels.
                    Texts.text("Choose a password to lock your secret key on this device.", Paddings.padding(Modifier.Companion, 0.0f, 8.0f, 0.0f, 0.0f), textColor, fontSize, null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                } else {
                    // Taken when R returns false: nothing is emitted, and the branch still returns
                    // Unit.INSTANCE like the emitting path.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                RowScope TextButton2 = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer2.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain labels like this pass only the string and the ax3, with every styling
                    // slot left null or zero and 6, 0, 262142 as the trailing constants. Copy
                    // those constants together with the slots when adding a similar label.
                    Texts.text("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope OutlinedButton = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer3.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Dismiss shares the plain call shape with Publish; only the receiver type and
                    // the string differ.
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                LazyItemScope Button = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer4.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    long textColor2 = AppColors.textMuted();
                    long fontSize2 = TextUnits.sp(14);
                    // Help text for the version list, muted at size 14, with 8 on the fourth
                    // padding float rather than the second as in case 0.
                    Texts.text("Your vault keeps the last 20 versions of each of your lists, and the one from before a wipe. Pick a list to see its versions and restore one.", Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f), textColor2, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24624, 0, 262120);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                RowScope TextButton3 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer5.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Cancel appears under variants 4, 15, 19, 22 and 26 with the same call. Each
                    // is its own variant, so editing one leaves the others unchanged.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                RowScope OutlinedButton2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer6.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Review uses the default colour and size like the other bare labels.
                    Texts.text("Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope TextButton4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer7.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Note shown when a list has no kept versions: muted at size 13 and passed no
                    // modifier, so unlike case 3 it adds no padding of its own.
                    Texts.text("No older version of this list is kept yet. Your vault keeps one each time the list changes.", null, AppColors.textMuted(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24582, 0, 262122);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                RowScope TextButton5 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer8.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Restore, Recover, Merge and Keep the new list (cases 7 to 10) are four
                    // separate variants with identical styling.
                    Texts.text("Restore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                RowScope Button2 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer9.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Recover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                RowScope TextButton6 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer10.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Merge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                RowScope TextButton7 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer11.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Keep the new list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope TextButton8 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer12.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Explains what restoring does, at the smallest muted size here, 12, with the
                    // same call shape as case 6.
                    Texts.text("Restoring signs the old version again as a new list. Your vault keeps the one it replaces.", null, AppColors.textMuted(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope Button3 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer13.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    long textColor3 = AppColors.textMuted();
                    long fontSize3 = TextUnits.sp(12);
                    // Full-width row modifier, padded through paddingSymmetric with 16 and 4,
                    // which the click handler below is attached to.
                    Modifier rowModifier = Paddings.symmetric(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f, 4.0f);
                    // The semantics block is created once and kept in the composition.
                    Object remembered = composer13.rememberedValue();
                    // Compared by identity with SlotMarkers.EMPTY. Only in that case is a new
                    // ClickHandlers(27) built and passed to l0; otherwise the object from O is
                    // used as the handler. ClickHandlers 27 is TaggedFunction1 27 (built): the row's
                    // content description, "Unfiltered. These streams are from people you don't know yet."
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new TaggedFunction1((byte) 27);
                        composer13.updateRememberedValue(remembered);
                    }
                    // PaddingModifiers.clickable is compose-ui's Modifier.semantics (mergeDescendants
                    // false) over the padded full-width row modifier built above, so the description
                    // covers that row and not just the text.
                    Texts.text("Unfiltered: people you don't know yet", androidx.compose.ui.semantics.SemanticsModifierKt.semantics(rowModifier, false, (kotlin.jvm.functions.Function1) remembered), textColor3, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262120);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                androidx.glance.layout.RowScope ElevatedCard = (androidx.glance.layout.RowScope) obj;
                Composer composer14 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer14.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Card header. Glance's Box (the live dot) gets a modifier chained from a 7
                    // size, the GlanceWidgetKt.accentColor background and a 4 corner radius, plus
                    // the empty BODY_SMALL content. A 6 spacer then separates it from the Live now title.
                    androidx.glance.layout.BoxKt.Box(GlanceModifiers.cornerRadius(GlanceModifiers.background(GlanceModifiers.size(GlanceModifier.Companion, 7.0f), GlanceWidgetKt.accentColor), 4.0f), null, (kotlin.jvm.functions.Function2) ComposeUtils2.BODY_SMALL, composer14, 384, 2);
                    androidx.glance.layout.SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 6.0f), composer14, 0, 0);
                    // The title takes the live widget's own default style (GlanceWidgetKt.defaultStyle: widget
                    // text colour, 12 sp, weight 500); kta.e, the style it stood for, is held by no file.
                    TextKt.Text("Live now", null, GlanceWidgetKt.defaultStyle, 1, composer14, 3078, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope TextButton9 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer15.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Mute, Block (case 18) and Proceed (case 25) read the AppColors.WARNING
                    // field, while the accent labels call AppColors.ACCENT. Their last
                    // constant is 262138, not 262142, matching every other branch that sets only
                    // the colour.
                    Texts.text("Mute", null, AppColors.WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262138);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                RowScope Button4 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer16.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                RowScope TextButton10 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer17.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Zap is the only label that also sets FontWeight.Companion.getSemiBold(), and its constants
                    // (1572870 and 262074) differ from the colour-only labels. Keep the constants
                    // in step with the arguments if either changes.
                    Texts.text("Zap", null, AppColors.ACCENT, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 1572870, 0, 262074);
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope TextButton11 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer18.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Send uses the accent colour with the same constants as the warning labels.
                    Texts.text("Send", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262138);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                RowScope TextButton12 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer19.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Block", null, AppColors.WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                RowScope Button5 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer20.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                ImageBitmap BoxWithConstraints = (ImageBitmap) obj;
                Composer composer21 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                // Records whether the receiver changed since the last composition.
                if ((intValue & 6) == 0) {
                    // Example: flags 0 have no bits in mask 6 and bit 3 is clear, so f decides. A
                    // true answer ORs in 4 and a false one ORs in 2. Flags that already carry 2 or
                    // 4 skip this check.
                    intValue |= ((intValue & 8) == 0 ? composer21.changed(BoxWithConstraints) : composer21.changedInstance(BoxWithConstraints)) ? 4 : 2;
                }
                // This branch tests mask 19 against 18, so bit 1 from the step above joins bits 0
                // and 4. With bit 4 set and bit 0 clear, a false answer above gives 18 and a false
                // second argument; a true answer gives 20 and a true one.
                if (composer21.shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // A null receiver emits nothing but still makes a b0 and p(false) pair, under
                    // a different key from the image path. Keep the pair matched in both branches
                    // when editing either.
                    if (BoxWithConstraints != null) {
                        composer21.startReplaceGroup(1813388423);
                        // Only flag bits 1 to 3 (mask 14) are forwarded, merged with 25008. The
                        // image fills the whole box and is cropped to it. foundation's Image
                        // without the filter-quality parameter: the mask keeps the same defaults
                        // (alignment, alpha, colour filter).
                        ComposeCalls.image(PlaceholderPainter.of(androidx.compose.ui.graphics.AndroidImageBitmap_androidKt.asAndroidBitmap(BoxWithConstraints)), null, SizeKt.fillMaxSize(Modifier.Companion, 1.0f), null, ContentScale.Companion.getCrop(), 0.0f, composer21, (intValue & 14) | 25008, 104);
                        composer21.endReplaceGroup();
                    } else {
                        composer21.startReplaceGroup(1813609887);
                        composer21.endReplaceGroup();
                    }
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                RowScope Button6 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer22.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Plain label with the same constants as the other bare labels.
                    Texts.text("Lock and copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                RowScope TextButton13 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer23.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                RowScope Button7 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer24.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Accent-coloured label using the colour-only constants.
                    Texts.text("Message seller", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262138);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                RowScope Button8 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer25.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    ImageVector imageVector = InfoKt.getInfo(Icons.Filled.INSTANCE);
                    long tint = AppColors.ACCENT;
                    // Icon, a 6 spacer and the label are emitted in this order. The icon uses
                    // by6.k0 at padding 16 and takes the same accent tint as the text.
                    IconViews.icon(imageVector, null, Paddings.padding(Modifier.Companion, 16.0f), tint, composer25, 432, 0);
                    ComposeCalls.spacer(composer25, Paddings.padding(Modifier.Companion, 6.0f));
                    Texts.text("Event Info", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262138);
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope TextButton14 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer26.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Proceed", null, AppColors.WARNING, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope TextButton15 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer27.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope Button9 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer28.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text("Stop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                ColumnScope ElevatedCard2 = (ColumnScope) obj;
                Composer composer29 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer29.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Alignment TEXT_DIRECTION_LTR = Alignment.Companion.getCenter();
                    // Centred box that fills the width with 16 padding on all sides; the box
                    // policy is built from MediaUploader.ALIGN_CENTER.
                    Modifier modifier = Paddings.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16.0f);
                    MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(TEXT_DIRECTION_LTR, false);
                    // hashCode comes from the long field T. It is computed along with locals and
                    // materialized before f0, and all three are written into the node after it.
                    int hashCode = Long.hashCode(composer29.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer29.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer29, modifier);
                    // Emits a layout node: created when inserting, reused otherwise.
                    composer29.startReusableNode();
                    if (composer29.getInserting()) {
                        composer29.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer29.useNode();
                    }
                    // Setter order is policy, locals, key hash, then flushNode, and the modifier
                    // only after the flush. Keep that order when adding another setter.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer29, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer29, locals);
                    Integer keyHash = hashCode;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer29, keyHash);
                    BatchWorker.scheduleRecompose(composer29);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer29, materialized);
                    // The indicator colour is the primary of the ColorSet read through
                    // ColorLocals.CURRENT, and the indicator itself is padded by 24.
                    long indicatorColor = ((AppColors) composer29.consume(AppTheme.localColors)).accent;
                    ProgressIndicators.circular(Paddings.padding(Modifier.Companion, 24.0f), indicatorColor, 0.0f, 0L, 0, 0.0f, composer29, 6, 60);
                    // p(true) here closes what f0 opened, unlike the p(false) calls in case 20.
                    // The skip path calls only U and never reaches f0.
                    composer29.endNode();
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope Button10 = (RowScope) obj;
                Composer composer31 = (Composer) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer31.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Default branch: reached for 29 and for any byte outside 0 to 28.
                    Texts.text("Upload", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 262142);
                } else {
                    composer31.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
