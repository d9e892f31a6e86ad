/*
 * Supplies the small content blocks used for buttons, cards and hint texts. One class serves many
 * call sites, and the byte given at construction picks which block invoke runs. Every block takes
 * the same three arguments: a receiver, the ax3 object and an Integer of flag bits. It first calls
 * ax3.R to decide whether to emit; when R returns false it calls U and emits nothing. Most blocks
 * emit a single EmojiComposables.text label, while a few add an icon, spacer, image or loading
 * indicator, and every path returns j8a.a.
 */
package unnamed;

import com.jaldafen.widget.GlanceWidgetKt;

/**
 * The only state is the final variant byte, so one instance per variant can be built once and
 * reused. Each branch casts its arguments to its own types, so a receiver of another type throws
 * ClassCastException.
 */
public final class LabeledButtonContent implements SuspendFunction3 {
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
    @Override // unnamed.SuspendFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Holds the unboxed flags for whichever branch runs; case 20 also ORs extra bits into it
        // before testing.
        int intValue;
        switch (this.variant) {
            case 0:
                ContentScope TextButton = (ContentScope) obj;
                ax3 composer = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer.R(intValue & 1, (intValue & 17) != 16)) {
                    long textColor = ColorPalette2.mutedText();
                    long fontSize = UiUtils.textSize(15);
                    // Muted colour at size 15, with 8 on the second of the four padding floats.
                    // This is the only branch that passes a LinkStyle, here LinkStyle(3), and its
                    // trailing constants differ from the plain labels.
                    EmojiComposables.text("Choose a password to lock your secret key on this device.", PaddingFactory.padding(Dimens2.INSTANCE, 0.0f, 8.0f, 0.0f, 0.0f, 13), textColor, fontSize, null, null, null, 0L, null, new LinkStyle(3), 0L, 0, false, 0, 0, null, composer, 24630, 0, 261096);
                } else {
                    // Taken when R returns false: nothing is emitted, and the branch still returns
                    // j8a.a like the emitting path.
                    composer.U();
                }
                return j8a.a;
            case 1:
                ActionHandler4 TextButton2 = (ActionHandler4) obj;
                ax3 composer2 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer2.R(intValue & 1, (intValue & 17) != 16)) {
                    // Plain labels like this pass only the string and the ax3, with every styling
                    // slot left null or zero and 6, 0, 262142 as the trailing constants. Copy
                    // those constants together with the slots when adding a similar label.
                    EmojiComposables.text("Publish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.U();
                }
                return j8a.a;
            case 2:
                ActionHandler4 OutlinedButton = (ActionHandler4) obj;
                ax3 composer3 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer3.R(intValue & 1, (intValue & 17) != 16)) {
                    // Dismiss shares the plain call shape with Publish; only the receiver type and
                    // the string differ.
                    EmojiComposables.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.U();
                }
                return j8a.a;
            case 3:
                l35 Button = (l35) obj;
                ax3 composer4 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer4.R(intValue & 1, (intValue & 17) != 16)) {
                    long textColor2 = ColorPalette2.mutedText();
                    long fontSize2 = UiUtils.textSize(14);
                    // Help text for the version list, muted at size 14, with 8 on the fourth
                    // padding float rather than the second as in case 0.
                    EmojiComposables.text("Your vault keeps the last 20 versions of each of your lists, and the one from before a wipe. Pick a list to see its versions and restore one.", PaddingFactory.padding(Dimens2.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), textColor2, fontSize2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 24624, 0, 262120);
                } else {
                    composer4.U();
                }
                return j8a.a;
            case 4:
                ActionHandler4 TextButton3 = (ActionHandler4) obj;
                ax3 composer5 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer5.R(intValue & 1, (intValue & 17) != 16)) {
                    // Cancel appears under variants 4, 15, 19, 22 and 26 with the same call. Each
                    // is its own variant, so editing one leaves the others unchanged.
                    EmojiComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.U();
                }
                return j8a.a;
            case 5:
                ActionHandler4 OutlinedButton2 = (ActionHandler4) obj;
                ax3 composer6 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer6.R(intValue & 1, (intValue & 17) != 16)) {
                    // Review uses the default colour and size like the other bare labels.
                    EmojiComposables.text("Review", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.U();
                }
                return j8a.a;
            case 6:
                l35 TextButton4 = (l35) obj;
                ax3 composer7 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer7.R(intValue & 1, (intValue & 17) != 16)) {
                    // Note shown when a list has no kept versions: muted at size 13 and passed no
                    // modifier, so unlike case 3 it adds no padding of its own.
                    EmojiComposables.text("No older version of this list is kept yet. Your vault keeps one each time the list changes.", null, ColorPalette2.mutedText(), UiUtils.textSize(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 24582, 0, 262122);
                } else {
                    composer7.U();
                }
                return j8a.a;
            case 7:
                ActionHandler4 TextButton5 = (ActionHandler4) obj;
                ax3 composer8 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer8.R(intValue & 1, (intValue & 17) != 16)) {
                    // Restore, Recover, Merge and Keep the new list (cases 7 to 10) are four
                    // separate variants with identical styling.
                    EmojiComposables.text("Restore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.U();
                }
                return j8a.a;
            case 8:
                ActionHandler4 Button2 = (ActionHandler4) obj;
                ax3 composer9 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer9.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Recover", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.U();
                }
                return j8a.a;
            case 9:
                ActionHandler4 TextButton6 = (ActionHandler4) obj;
                ax3 composer10 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer10.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Merge", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.U();
                }
                return j8a.a;
            case 10:
                ActionHandler4 TextButton7 = (ActionHandler4) obj;
                ax3 composer11 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer11.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Keep the new list", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.U();
                }
                return j8a.a;
            case 11:
                l35 TextButton8 = (l35) obj;
                ax3 composer12 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer12.R(intValue & 1, (intValue & 17) != 16)) {
                    // Explains what restoring does, at the smallest muted size here, 12, with the
                    // same call shape as case 6.
                    EmojiComposables.text("Restoring signs the old version again as a new list. Your vault keeps the one it replaces.", null, ColorPalette2.mutedText(), UiUtils.textSize(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 24582, 0, 262122);
                } else {
                    composer12.U();
                }
                return j8a.a;
            case 12:
                l35 Button3 = (l35) obj;
                ax3 composer13 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer13.R(intValue & 1, (intValue & 17) != 16)) {
                    long textColor3 = ColorPalette2.mutedText();
                    long fontSize3 = UiUtils.textSize(12);
                    // Full-width row modifier, padded through paddingSymmetric with 16 and 4,
                    // which the click handler below is attached to.
                    Modifier4 rowModifier = PaddingFactory.paddingSymmetric(SizeModifiers.fillMaxWidth(Dimens2.INSTANCE, 1.0f), 16.0f, 4.0f);
                    // The click handler is created once and kept in the composition.
                    Object remembered = composer13.O();
                    // Compared by identity with SlotMarkers.EMPTY. Only in that case is a new
                    // ClickHandlers(27) built and passed to l0; otherwise the object from O is
                    // used as the handler.
                    if (remembered == SlotMarkers.EMPTY) {
                        remembered = new ClickHandlers((byte) 27);
                        composer13.l0(remembered);
                    }
                    // clickable wraps the padded full-width row modifier built above, with false
                    // as its second argument, so the click area is that row and not just the text.
                    EmojiComposables.text("Unfiltered: people you don't know yet", PaddingModifiers.clickable(rowModifier, false, (ClickAction) remembered), textColor3, fontSize3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24582, 0, 262120);
                } else {
                    composer13.U();
                }
                return j8a.a;
            case 13:
                ProviderFactory2 ElevatedCard = (ProviderFactory2) obj;
                ax3 composer14 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer14.R(intValue & 1, (intValue & 17) != 16)) {
                    // Card header. uy8.a gets a modifier chained from a 7 rounded shape, the
                    // GlanceWidgetKt.accentColor background and a 4 inset, plus the BODY_SMALL
                    // style. A 6 spacer then separates it from the Live now title.
                    uy8.a(CloseUtils.withInset(AppUtilities.withBackground(MacCodec.roundedModifier(7.0f), GlanceWidgetKt.accentColor), 4.0f), null, ComposeUtils2.BODY_SMALL, composer14, 384, 2);
                    VaultUiKt.spacer(MacCodec.roundedCornerBase(6.0f), composer14, 0);
                    NostrUiHelpers.sectionTitle("Live now", null, kta.e, 1, composer14, 3078, 2);
                } else {
                    composer14.U();
                }
                return j8a.a;
            case 14:
                ActionHandler4 TextButton9 = (ActionHandler4) obj;
                ax3 composer15 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer15.R(intValue & 1, (intValue & 17) != 16)) {
                    // Mute, Block (case 18) and Proceed (case 25) read the ColorPalette2.warning
                    // field, while the accent labels call ColorPalette2.accent(). Their last
                    // constant is 262138, not 262142, matching every other branch that sets only
                    // the colour.
                    EmojiComposables.text("Mute", null, ColorPalette2.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262138);
                } else {
                    composer15.U();
                }
                return j8a.a;
            case 15:
                ActionHandler4 Button4 = (ActionHandler4) obj;
                ax3 composer16 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer16.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.U();
                }
                return j8a.a;
            case 16:
                ActionHandler4 TextButton10 = (ActionHandler4) obj;
                ax3 composer17 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer17.R(intValue & 1, (intValue & 17) != 16)) {
                    // Zap is the only label that also sets TextAlignment.CENTER, and its constants
                    // (1572870 and 262074) differ from the colour-only labels. Keep the constants
                    // in step with the arguments if either changes.
                    EmojiComposables.text("Zap", null, ColorPalette2.accent(), 0L, null, TextAlignment.CENTER, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 1572870, 0, 262074);
                } else {
                    composer17.U();
                }
                return j8a.a;
            case 17:
                ActionHandler4 TextButton11 = (ActionHandler4) obj;
                ax3 composer18 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer18.R(intValue & 1, (intValue & 17) != 16)) {
                    // Send uses the accent colour with the same constants as the warning labels.
                    EmojiComposables.text("Send", null, ColorPalette2.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262138);
                } else {
                    composer18.U();
                }
                return j8a.a;
            case 18:
                ActionHandler4 TextButton12 = (ActionHandler4) obj;
                ax3 composer19 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer19.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Block", null, ColorPalette2.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262138);
                } else {
                    composer19.U();
                }
                return j8a.a;
            case 19:
                ActionHandler4 Button5 = (ActionHandler4) obj;
                ax3 composer20 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer20.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.U();
                }
                return j8a.a;
            case 20:
                ol BoxWithConstraints = (ol) obj;
                ax3 composer21 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                // Records whether the receiver changed since the last composition.
                if ((intValue & 6) == 0) {
                    // Example: flags 0 have no bits in mask 6 and bit 3 is clear, so f decides. A
                    // true answer ORs in 4 and a false one ORs in 2. Flags that already carry 2 or
                    // 4 skip this check.
                    intValue |= ((intValue & 8) == 0 ? composer21.f(BoxWithConstraints) : composer21.h(BoxWithConstraints)) ? 4 : 2;
                }
                // This branch tests mask 19 against 18, so bit 1 from the step above joins bits 0
                // and 4. With bit 4 set and bit 0 clear, a false answer above gives 18 and a false
                // second argument; a true answer gives 20 and a true one.
                if (composer21.R(intValue & 1, (intValue & 19) != 18)) {
                    // A null receiver emits nothing but still makes a b0 and p(false) pair, under
                    // a different key from the image path. Keep the pair matched in both branches
                    // when editing either.
                    if (BoxWithConstraints != null) {
                        composer21.b0(1813388423);
                        // Only flag bits 1 to 3 (mask 14) are forwarded, merged with 25008. The
                        // image fills the whole box and is given TextColor.DEFAULT.
                        BatchWorker.image(BoxWithConstraints, null, SizeModifiers.fillMaxSize(Dimens2.INSTANCE, 1.0f), TextColor.DEFAULT, composer21, (intValue & 14) | 25008, 232);
                        composer21.p(false);
                    } else {
                        composer21.b0(1813609887);
                        composer21.p(false);
                    }
                } else {
                    composer21.U();
                }
                return j8a.a;
            case 21:
                ActionHandler4 Button6 = (ActionHandler4) obj;
                ax3 composer22 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer22.R(intValue & 1, (intValue & 17) != 16)) {
                    // Plain label with the same constants as the other bare labels.
                    EmojiComposables.text("Lock and copy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.U();
                }
                return j8a.a;
            case 22:
                ActionHandler4 TextButton13 = (ActionHandler4) obj;
                ax3 composer23 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer23.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.U();
                }
                return j8a.a;
            case 23:
                ActionHandler4 Button7 = (ActionHandler4) obj;
                ax3 composer24 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer24.R(intValue & 1, (intValue & 17) != 16)) {
                    // Accent-coloured label using the colour-only constants.
                    EmojiComposables.text("Message seller", null, ColorPalette2.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262138);
                } else {
                    composer24.U();
                }
                return j8a.a;
            case 24:
                ActionHandler4 Button8 = (ActionHandler4) obj;
                ax3 composer25 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer25.R(intValue & 1, (intValue & 17) != 16)) {
                    ki4 imageVector = by6.k0;
                    long tint = ColorPalette2.accent();
                    // Icon, a 6 spacer and the label are emitted in this order. The icon uses
                    // by6.k0 at padding 16 and takes the same accent tint as the text.
                    IconPainting.icon(imageVector, null, SizeModifiers.padding(Dimens2.INSTANCE, 16.0f), tint, composer25, 432, 0);
                    GlanceAppWidgetSupport.spacer(composer25, SizeModifiers.padding(Dimens2.INSTANCE, 6.0f));
                    EmojiComposables.text("Event Info", null, ColorPalette2.accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262138);
                } else {
                    composer25.U();
                }
                return j8a.a;
            case 25:
                ActionHandler4 TextButton14 = (ActionHandler4) obj;
                ax3 composer26 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer26.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Proceed", null, ColorPalette2.warning, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.U();
                }
                return j8a.a;
            case 26:
                ActionHandler4 TextButton15 = (ActionHandler4) obj;
                ax3 composer27 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer27.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.U();
                }
                return j8a.a;
            case 27:
                ActionHandler4 Button9 = (ActionHandler4) obj;
                ax3 composer28 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer28.R(intValue & 1, (intValue & 17) != 16)) {
                    EmojiComposables.text("Stop", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.U();
                }
                return j8a.a;
            case 28:
                SurfaceScope ElevatedCard2 = (SurfaceScope) obj;
                ax3 composer29 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer29.R(intValue & 1, (intValue & 17) != 16)) {
                    TextStyleKey TEXT_DIRECTION_LTR = MediaUploader.ALIGN_CENTER;
                    // Centred box that fills the width with 16 padding on all sides; the box
                    // policy is built from MediaUploader.ALIGN_CENTER.
                    Modifier4 modifier = PaddingFactory.paddingAll(SizeModifiers.fillMaxWidth(Dimens2.INSTANCE, 1.0f), 16.0f);
                    LayoutPolicy policy = LayoutPolicies.box(TEXT_DIRECTION_LTR, false);
                    // hashCode comes from the long field T. It is computed along with locals and
                    // materialized before f0, and all three are written into the node after it.
                    int hashCode = Long.hashCode(composer29.T);
                    LocalsMap locals = composer29.l();
                    Modifier4 materialized = ModifierMaterializer.materialize(composer29, modifier);
                    // Emits a layout node: created when inserting, reused otherwise.
                    composer29.f0();
                    if (composer29.S) {
                        composer29.k(NodeConstructors.DEFAULT);
                    } else {
                        composer29.o0();
                    }
                    // Setter order is policy, locals, key hash, then flushNode, and the modifier
                    // only after the flush. Keep that order when adding another setter.
                    BatchWorker.setNodeValue(MediaUploader.MEASURE_POLICY_SETTER, composer29, policy);
                    BatchWorker.setNodeValue(MediaUploader.LOCALS_SETTER, composer29, locals);
                    Integer keyHash = hashCode;
                    BatchWorker.setNodeValue(MediaUploader.KEY_HASH_SETTER, composer29, keyHash);
                    BatchWorker.flushNode(composer29);
                    BatchWorker.setNodeValue(MediaUploader.MODIFIER_SETTER, composer29, materialized);
                    // The indicator colour is the primary of the ColorSet read through
                    // ColorLocals.CURRENT, and the indicator itself is padded by 24.
                    long indicatorColor = ((ColorSet) composer29.j(ColorLocals.CURRENT)).primary;
                    LoadingIndicator.show(SizeModifiers.padding(Dimens2.INSTANCE, 24.0f), indicatorColor, 0.0f, 0L, 0, 0.0f, composer29, 6, 60);
                    // p(true) here closes what f0 opened, unlike the p(false) calls in case 20.
                    // The skip path calls only U and never reaches f0.
                    composer29.p(true);
                } else {
                    composer29.U();
                }
                return j8a.a;
            default:
                ActionHandler4 Button10 = (ActionHandler4) obj;
                ax3 composer31 = (ax3) obj2;
                intValue = ((Integer) obj3).intValue();
                if (composer31.R(intValue & 1, (intValue & 17) != 16)) {
                    // Default branch: reached for 29 and for any byte outside 0 to 28.
                    EmojiComposables.text("Upload", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer31, 6, 0, 262142);
                } else {
                    composer31.U();
                }
                return j8a.a;
        }
    }
}
