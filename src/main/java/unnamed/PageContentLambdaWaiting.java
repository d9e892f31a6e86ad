/*
 * PageContentLambda's kinds 7, 8, 10, 14, 15, 16, kept here unchanged until the names they use are written (no built
 * file creates them): layout internals (AppHelpers3, MediaUploader variants, AnimationScope), the
 * icon by6.D, the outlined card nf9, and the search field. This file is
 * listed in no build list.
 */
package unnamed;

import java.util.Locale;

final class PageContentLambdaWaiting {
    static Object invoke(PageContentLambda self, Object receiver, Object composerObj, Object changedObj) {
        byte kind = self.kind;
        String title = self.title;
        switch (kind) {
            case 7: {
                FractionModifier fractionScope = (FractionModifier) receiver;
                ax3 composer = (ax3) composerObj;
                int changed = (Integer) changedObj;
                fractionScope.getClass();
                // Same test as the other branches, written without the defaultFalse ternary; the
                // value passed to R is identical.
                if (composer.R(changed & 1, (changed & 0x11) != 16)) {
                    long primaryColor = ColorPalette2.primary();
                    long fontSize = UiUtils.packInt(13);
                    long lineHeight = UiUtils.packInt(18);
                    // Only the second of the four padding values, 12, is nonzero, so the text is
                    // offset on that one edge.
                    Modifier4 modifier = PaddingFactory.padding(Dimens2.EMPTY, 0.0f, 12.0f, 0.0f, 0.0f, 13);
                    String text = this.title;
                    Texts.text(text, modifier, primaryColor, fontSize, null, null, br3.d, 0L, null, null, lineHeight, 0, false, 0, 0, null, composer, 24624, 48, 259944);
                    // Read through j on every drawing pass, so the callback below is keyed on the
                    // holder current at that pass.
                    ClipboardHolder clipboard = (ClipboardHolder) composer.j(Defaults9.LOCAL_CLIPBOARD);
                    // Bitwise OR makes both h and f run on every pass, even when the first already
                    // reports a change.
                    boolean changedAny = composer.h(clipboard) | composer.f(text);
                    Object onClick = composer.O();
                    // An ActionTask2 is built and stored with l0 only when the clipboard holder or
                    // the text changed, or when nothing is stored yet. Otherwise the instance from
                    // O is reused, so the action is not recreated on every pass.
                    if (changedAny || onClick == emptyMarker) {
                        onClick = new ActionTask2(clipboard, text, (byte) 0);
                        composer.l0(onClick);
                    }
                    // The cached task is cast to mv3 and passed to actionToggle as its action.
                    VaultUiHelpers.actionToggle((mv3) onClick, null, false, null, null, null, FeedUtils.decelerateCurveH, composer, 805306368, 510);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 8: {
                ActionHandler4 handler = (ActionHandler4) receiver;
                ax3 composer = (ax3) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : defaultFalse)) {
                    ki4 icon = by6.D;
                    long iconTint = ColorPalette2.SURFACE;
                    // Icon first, then text. Branches 8 and 15 share this layout and differ only
                    // in icon size (12 vs 9), the alphaColor argument (4 vs 2) and font size (11
                    // vs 9).
                    IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(base, 12.0f), iconTint, composer, 432, 0);
                    long alphaColor = HashUtils.alphaColor(base, 4.0f, composer);
                    long fontSize = UiUtils.packInt(11);
                    TextStyles textStyles = TextStyles.STYLE_DEFAULT;
                    Texts.text(this.title, null, alphaColor, fontSize, null, textStyles, br3.d, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 10: {
                l35 columnScope = (l35) receiver;
                ax3 composer = (ax3) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : defaultFalse)) {
                    VerticalBias bias = MediaUploader.BIAS_CENTER;
                    // Alignment remembered from the default alignment with the centered bias. It
                    // is written into the node below as its first property.
                    xh8 policy = LayoutDefaults.rememberAlignment(Alignments.DEFAULT_ALIGNMENT, bias, composer, 48);
                    // Hash of composer.T. It is boxed further down and stored as one of the node's
                    // properties.
                    int compositionId = Long.hashCode(composer.T);
                    qi7 compositionContext = composer.l();
                    Modifier4 modifier = AnimationScope.rememberModifier(composer, base);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 starts the node, and S chooses between k(groupKey) and o0. The p(true) at
                    // the end of the branch closes it, so these calls must stay paired, and
                    // everything between them belongs to this node.
                    composer.f0();
                    if (composer.S) {
                        composer.k(groupKey);
                    } else {
                        composer.o0();
                    }
                    // Four properties are written through updateIfChanged, with scheduleRecompose
                    // between the third and fourth. Branch 14 builds its node with the same
                    // sequence and keys.
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composer, policy);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composer, compositionContext);
                    Integer compositionIdBoxed = compositionId;
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composer, compositionIdBoxed);
                    AppHelpers3.scheduleRecompose(composer);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_25, composer, modifier);
                    // A size 16 progress indicator with stroke 2, then a PlainBox padded 8 on all
                    // sides, then the text.
                    ProgressIndicator.show(SizeModifiers.size(base, 16.0f), 0L, 2.0f, 0L, 0, 0.0f, composer, 390, 58);
                    GlanceAppWidgetSupport.PlainBox(composer, SizeModifiers.paddingAll(base, 8.0f));
                    String lower = title.toLowerCase(Locale.ROOT);
                    Texts.text(HashUtils.concatFour(lower, "Checking your newest ", lower, "…"), null, ColorPalette2.surface(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                    composer.p(true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 14: {
                cw3 content = (cw3) receiver;
                ax3 composer = (ax3) composerObj;
                int changed = (Integer) changedObj;
                content.getClass();
                // Bits 1 and 2 are filled in only when the caller left both clear, using 4 if h
                // reports a change and 2 if not. For example, changed = 0 with no change becomes
                // 2.
                if ((changed & 6) == 0) {
                    changed |= !composer.h(content) ? 2 : stableBits;
                }
                // Tested against 0x13 rather than 0x11 because bit 1 now also carries the
                // content's state. For example, changed = 18 gives 18 & 0x13 = 18 and false, while
                // changed = 2 gives 2 and true.
                if (composer.R(changed & 1, (changed & 0x13) != 18)) {
                    // Box policy aligned to the top start. It is written into the node below as
                    // its first property.
                    IntrinsicMeasurePolicy measurePolicy = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_TOP_START, false);
                    int compositionId = Long.hashCode(composer.T);
                    qi7 compositionContext = composer.l();
                    Modifier4 modifier = AnimationScope.rememberModifier(composer, base);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.f0();
                    if (composer.S) {
                        composer.k(groupKey);
                    } else {
                        composer.o0();
                    }
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_18, composer, measurePolicy);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_16, composer, compositionContext);
                    Integer compositionIdBoxed = compositionId;
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_15, composer, compositionIdBoxed);
                    AppHelpers3.scheduleRecompose(composer);
                    AppHelpers3.updateIfChanged(MediaUploader.VARIANT_25, composer, modifier);
                    // b0 opens a group with a different key in each branch, and the p(false) below
                    // closes whichever was opened. The placeholder is drawn only while title is
                    // empty, and the group structure stays balanced either way.
                    if (title.length() == 0) {
                        composer.b0(-1458402389);
                        Texts.text("Search users, notes, hashtags...", null, ColorPalette2.onSurface(), UiUtils.packInt(14), null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 24582, 24576, 245738);
                    } else {
                        composer.b0(2034237313);
                    }
                    composer.p(false);
                    // Masked with 0xe so only bits 1 to 3 of the change bits reach SearchField
                    // along with the content receiver.
                    SearchField.SearchField(changed & 0xe, content, composer, true);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 15: {
                ActionHandler4 handler = (ActionHandler4) receiver;
                ax3 composer = (ax3) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.R(changed & 1, (changed & 0x11) != 16 ? true : defaultFalse)) {
                    ki4 icon = by6.D;
                    long iconTint = ColorPalette2.SURFACE;
                    IconPainting.drawVectorIcon(icon, null, SizeModifiers.size(base, 9.0f), iconTint, composer, 432, 0);
                    long alphaColor = HashUtils.alphaColor(base, 2.0f, composer);
                    long fontSize = UiUtils.packInt(9);
                    TextStyles textStyles = TextStyles.STYLE_DEFAULT;
                    Texts.text(this.title, null, alphaColor, fontSize, null, textStyles, br3.d, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 261930);
                } else {
                    composer.U();
                }
                return unit;
            }
            case 16: {
                Modifier4 modifier = (Modifier4) receiver;
                ax3 composer = (ax3) composerObj;
                ((Integer) changedObj).getClass();
                modifier.getClass();
                // Unlike the others, this branch skips the R test and always runs. It opens a
                // group with b0 and closes it with p(false) before returning.
                composer.b0(-2027060073);
                // The second string both callbacks and k work with, read through j under the TITLE
                // key.
                String localTitle = (String) composer.j(LocalKeys.TITLE);
                boolean titleChanged = composer.f(title) | composer.f(localTitle);
                Object callback = composer.O();
                if (titleChanged || callback == emptyMarker) {
                    // First callback takes title then localTitle with tag 10. It is rebuilt only
                    // when either string changes or nothing is stored yet.
                    callback = new TextCallback(title, localTitle, (byte) 10);
                    composer.l0(callback);
                }
                // Both strings and the cached first callback go to k on every pass.
                EffectUtils.k(title, localTitle, (ov3) callback, composer);
                boolean localChanged = composer.f(localTitle) | composer.f(title);
                Object callbackB = composer.O();
                if (localChanged || callbackB == emptyMarker) {
                    // The second callback takes the same two strings in reverse order with tag 11.
                    // Its f checks also run in reverse order, but the OR gives the same result.
                    callbackB = new TextCallback(localTitle, title, (byte) 11);
                    composer.l0(callbackB);
                }
                // The incoming modifier is wrapped with the second callback. This wrapped modifier
                // is what the branch returns, not unit.
                Modifier4 decorated = AppHelpers2.withDefaultHandler(modifier, (ov3) callbackB);
                composer.p(false);
                return decorated;
            }
        }
        return null;
    }
}
