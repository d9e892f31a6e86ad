/*
 * Implements the three-argument dw3 callback a as one switch over a byte fixed at construction, so
 * one class serves many unrelated call sites. Kinds 0 to 2 take a measure scope, a measurable and
 * constraints: they measure the child once and pass its size and a placement lambda back through
 * the scope. Every other kind takes a receiver, an ax3 composer and an Integer, and either emits
 * one styled text label or calls U on the composer. Kind 15 instead emits a small centred block
 * with a paragraph and a spacer. No state is shared between calls beyond the immutable kind.
 */
package unnamed;

public final class StyleBuilderB implements dw3 {
    /**
     * Selects the branch in a. Values 0 to 28 have their own cases; any other value, including
     * negatives, falls through to the Dismiss label.
     */
    public final byte kind;

    public StyleBuilderB(byte b) {
        this.kind = b;
    }

    @Override
    public final Object a(Object receiver, Object arg, Object keyProviderFactory) {
        byte kind = this.kind;
        // Read once so kinds 0 and 1 can pass it along. Kind 2 reads EmptyDeleteResult.INSTANCE
        // again directly, which is the same value.
        EmptyDeleteResult emptyDeleteResult = EmptyDeleteResult.INSTANCE;
        j8a unit = j8a.a;
        // Always false, so each "cond ? true : defaultValue" below reduces to cond itself.
        boolean defaultValue = false;
        // Every case returns directly, so no case falls through even though there are no break
        // statements.
        switch (kind) {
            case 0:
                pr5 measureScope = (pr5) receiver;
                jr5 measurable = (jr5) arg;
                vf1 constraints = (vf1) keyProviderFactory;
                // Computed once and used twice. Doubled, it goes to the ConstraintsFactory.offset
                // call and is subtracted from the reported width; undoubled, it goes into the
                // PlaceLambda.
                int px = measureScope.C0(10.0f);
                long constraintsValue = constraints.a;
                int doublePx = px * 2;
                // The child is measured against constraints offset by doublePx in the first
                // position only; the second position gets 0.
                AlignableLayout placeable = measurable.t(ConstraintsFactory.offset(doublePx, 0, constraintsValue));
                // The reported width is the measured clampedX minus doublePx, while the height
                // passes through unchanged. For example, if C0 gives 25 and the child measures 300
                // by 80, the result is 250 by 80. PlaceLambda receives px and tag 1.
                return measureScope.P(placeable.clampedX - doublePx, placeable.clampedY, emptyDeleteResult, new PlaceLambda(placeable, px, (byte) 1));
            case 1:
                pr5 measureScope2 = (pr5) receiver;
                jr5 measurable2 = (jr5) arg;
                vf1 constraints2 = (vf1) keyProviderFactory;
                int px2 = measureScope2.C0(10.0f);
                long constraintsValue2 = constraints2.a;
                int doublePx2 = px2 * 2;
                // Mirror of kind 0 on the other axis. The offset puts doublePx second, the height
                // is reduced instead of the width, and PlaceLambda gets tag 0. For example, px 25
                // and a 300 by 80 child report 300 by 30.
                AlignableLayout placeable2 = measurable2.t(ConstraintsFactory.offset(0, doublePx2, constraintsValue2));
                return measureScope2.P(placeable2.clampedX, placeable2.clampedY - doublePx2, emptyDeleteResult, new PlaceLambda(placeable2, px2, (byte) 0));
            case 2:
                pr5 measureScope3 = (pr5) receiver;
                // Measures with the incoming constraints value unchanged, so the child's size is
                // reported exactly as measured.
                AlignableLayout placeable3 = ((jr5) arg).t(((vf1) keyProviderFactory).a);
                // Unlike kinds 0 and 1, this goes through A0 rather than P. It adds a ModelMapper
                // tagged 17 and a SizeLambda tagged 2 that wraps the measured child.
                return measureScope3.A0(placeable3.clampedX, placeable3.clampedY, EmptyDeleteResult.INSTANCE, new ModelMapper((byte) 17), new SizeLambda(placeable3, (byte) 2));
            case 3:
                ((ActionHandler4) receiver).getClass();
                // The getClass call just before this line throws NullPointerException for a null
                // receiver, and the cast throws ClassCastException for a non-ActionHandler4. The
                // receiver is otherwise unused.
                ax3 composer = (ax3) arg;
                // The Integer argument is tested twice. Its lowest bit becomes R's first argument.
                // The second argument is false only when masking with 0x11 leaves exactly 16: for
                // example, 16 gives false, while 17, 1 and 0 give true. When R returns true the
                // label is emitted, otherwise U is called. The same test repeats verbatim in every
                // later composable kind.
                if (composer.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Cases that pass a palette color end with 262138, while those passing 0L for
                    // the color end with 262142. When adding a label, copy the trailing values
                    // from a case with the same argument pattern.
                    EmojiComposables.EmojiText("Cancel", null, ColorPalette2.primaryColor(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    // Taken when R returns false. Nothing is emitted and the method still returns
                    // j8a.a.
                    composer.U();
                }
                return unit;
            case 4:
                ((ActionHandler4) receiver).getClass();
                ax3 composer2 = (ax3) arg;
                if (composer2.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Destructive labels (Disconnect, Remove Account, Remove Key, Remove Local
                    // Key, Disconnect Remote Signer, Reset Everything) read
                    // ColorPalette2.errorColor as a field. Kind 3 instead calls primaryColor() as
                    // a method.
                    EmojiComposables.EmojiText("Disconnect", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                } else {
                    composer2.U();
                }
                return unit;
            case 5:
                ((ActionHandler4) receiver).getClass();
                ax3 composer3 = (ax3) arg;
                if (composer3.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Kinds 5, 7, 9, 14, 18, 24 and 25 are identical uncolored Cancel labels; only
                    // kind 3's Cancel carries a color.
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.U();
                }
                return unit;
            case 6:
                ((ActionHandler4) receiver).getClass();
                ax3 composer4 = (ax3) arg;
                if (composer4.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Remove Account", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262138);
                } else {
                    composer4.U();
                }
                return unit;
            case 7:
                ((ActionHandler4) receiver).getClass();
                ax3 composer5 = (ax3) arg;
                if (composer5.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.U();
                }
                return unit;
            case 8:
                ((ActionHandler4) receiver).getClass();
                ax3 composer6 = (ax3) arg;
                if (composer6.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Remove Key", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262138);
                } else {
                    composer6.U();
                }
                return unit;
            case 9:
                ((ActionHandler4) receiver).getClass();
                ax3 composer7 = (ax3) arg;
                if (composer7.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.U();
                }
                return unit;
            case 10:
                ((ActionHandler4) receiver).getClass();
                ax3 composer8 = (ax3) arg;
                if (composer8.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Remove Local Key", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262138);
                } else {
                    composer8.U();
                }
                return unit;
            case 11:
                ((ActionHandler4) receiver).getClass();
                ax3 composer9 = (ax3) arg;
                if (composer9.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Disconnect Remote Signer", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.U();
                }
                return unit;
            case 12:
                ((ActionHandler4) receiver).getClass();
                ax3 composer10 = (ax3) arg;
                if (composer10.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Repeats kind 6 exactly, label and color alike.
                    EmojiComposables.EmojiText("Remove Account", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262138);
                } else {
                    composer10.U();
                }
                return unit;
            case 13:
                ((ActionHandler4) receiver).getClass();
                ax3 composer11 = (ax3) arg;
                if (composer11.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Unlock", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.U();
                }
                return unit;
            case 14:
                ((ActionHandler4) receiver).getClass();
                ax3 composer12 = (ax3) arg;
                if (composer12.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.U();
                }
                return unit;
            case 15:
                ((ContentScope) receiver).getClass();
                ax3 composer13 = (ax3) arg;
                // Same test as the other composable kinds, written without the redundant ternary.
                // Here the receiver is checked as ContentScope rather than ActionHandler4.
                if (composer13.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16)) {
                    // Passes the center alignment and MediaUploader.VERTICAL_BIAS_TOP through
                    // SharedValueCache.remember. The returned BoxFactory is written below under
                    // MediaUploader.SET_BLOCK.
                    BoxFactory remember = SharedValueCache.remember(Alignments.center, MediaUploader.VERTICAL_BIAS_TOP, composer13, 0);
                    // Hash of the composer's T field, later written as a boxed Integer under
                    // VARIANT_18.
                    int keyHash = Long.hashCode(composer13.T);
                    qi7 localMap = composer13.l();
                    // Modifier built from Dimens2.INSTANCE. It is written last, under VARIANT_15,
                    // after scheduleRecompose.
                    Modifier4 rememberModifier = VaultScreenUtilsKt.rememberModifier(composer13, Dimens2.INSTANCE);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 runs first. Then, if S is true, k receives Dimens.defaultKey; otherwise
                    // o0 is called. Both run before any of the updateIfChanged writes, an order to
                    // keep when editing this block.
                    composer13.f0();
                    if (composer13.S) {
                        composer13.k(Dimens.defaultKey);
                    } else {
                        composer13.o0();
                    }
                    // Each updateIfChanged pairs a MediaUploader key with one value captured
                    // above: the BoxFactory, the qi7 from l(), and the hash.
                    AppHelpers3.updateIfChanged(MediaUploader.SET_BLOCK, composer13, remember);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composer13, localMap);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composer13, Integer.valueOf(keyHash));
                    // scheduleRecompose sits between the third and fourth writes, so only the
                    // modifier is written after it.
                    AppHelpers3.scheduleRecompose(composer13);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composer13, rememberModifier);
                    // The paragraph uses the primary color, packInt(14) fourth and packInt(20)
                    // eleventh, and a LinkStyle tagged 3. Its trailing 24582, 48 and 259050 differ
                    // from the simple labels and belong with this argument pattern.
                    EmojiComposables.EmojiText("Amber will handle all event signing. Your private key stays in Amber -- Nostr Vault never sees it.", null, ColorPalette2.primaryColor(), UiUtils.packInt(14), null, null, null, 0L, null, new LinkStyle(3), UiUtils.packInt(20), 0, false, 0, 0, null, composer13, 24582, 48, 259050);
                    // A 16.0f spacer on Dimens2.INSTANCE follows the paragraph, with true as its
                    // last argument.
                    StringUtils2.addSpacer(Dimens2.INSTANCE, 16.0f, composer13, true);
                } else {
                    // On this path none of the box setup above runs.
                    composer13.U();
                }
                return unit;
            case 16:
                ((ActionHandler4) receiver).getClass();
                ax3 composer14 = (ax3) arg;
                if (composer14.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Kinds 16 to 28 other than 23 are uncolored labels: Add Account, Add,
                    // Connect, Back, Factory Reset, Save, Open in editor, Save draft, and more
                    // Cancel labels.
                    EmojiComposables.EmojiText("Add Account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.U();
                }
                return unit;
            case 17:
                ((ActionHandler4) receiver).getClass();
                ax3 composer15 = (ax3) arg;
                if (composer15.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.U();
                }
                return unit;
            case 18:
                ((ActionHandler4) receiver).getClass();
                ax3 composer16 = (ax3) arg;
                if (composer16.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.U();
                }
                return unit;
            case 19:
                ((ActionHandler4) receiver).getClass();
                ax3 composer17 = (ax3) arg;
                if (composer17.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.U();
                }
                return unit;
            case 20:
                ((ActionHandler4) receiver).getClass();
                ax3 composer18 = (ax3) arg;
                if (composer18.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.U();
                }
                return unit;
            case 21:
                ((ActionHandler4) receiver).getClass();
                ax3 composer19 = (ax3) arg;
                if (composer19.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.U();
                }
                return unit;
            case 22:
                ((ActionHandler4) receiver).getClass();
                ax3 composer20 = (ax3) arg;
                if (composer20.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Uncolored, whereas kind 23's Reset Everything uses errorColor.
                    EmojiComposables.EmojiText("Factory Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.U();
                }
                return unit;
            case 23:
                ((ActionHandler4) receiver).getClass();
                ax3 composer21 = (ax3) arg;
                if (composer21.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Reset Everything", null, ColorPalette2.errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262138);
                } else {
                    composer21.U();
                }
                return unit;
            case 24:
                ((ActionHandler4) receiver).getClass();
                ax3 composer22 = (ax3) arg;
                if (composer22.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.U();
                }
                return unit;
            case 25:
                ((ActionHandler4) receiver).getClass();
                ax3 composer23 = (ax3) arg;
                if (composer23.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.U();
                }
                return unit;
            case 26:
                ((ActionHandler4) receiver).getClass();
                ax3 composer24 = (ax3) arg;
                if (composer24.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Save", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.U();
                }
                return unit;
            case 27:
                ((ActionHandler4) receiver).getClass();
                ax3 composer25 = (ax3) arg;
                if (composer25.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Open in editor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.U();
                }
                return unit;
            case 28:
                ((ActionHandler4) receiver).getClass();
                ax3 composer26 = (ax3) arg;
                if (composer26.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    EmojiComposables.EmojiText("Save draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.U();
                }
                return unit;
            default:
                ((ActionHandler4) receiver).getClass();
                ax3 composer27 = (ax3) arg;
                if (composer27.R(((Integer) keyProviderFactory) & 1, (((Integer) keyProviderFactory) & 0x11) != 16 ? true : defaultValue)) {
                    // Catch-all for any kind outside 0 to 28. The receiver must still be a
                    // non-null ActionHandler4.
                    EmojiComposables.EmojiText("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.U();
                }
                return unit;
        }
    }
}
