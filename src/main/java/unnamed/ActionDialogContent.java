/*
 * Emits one of twenty-nine fixed blocks of text, icons, section headers, captions or dividers,
 * picked by the kind byte set at construction. Each call to a casts its three arguments to a
 * receiver, the ax3 composer and an Integer change mask, and null-checks the receiver. It then
 * either emits the block through the composer or, when R returns false, calls U and emits nothing.
 * The only field is kind, no other state is kept between calls, and every branch returns j8a.a.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ActionDialogContent implements Function3 {
    /**
     * Never reassigned after construction. Only values 0 to 28 have their own branch; every other
     * byte, negative ones included, falls through to the default branch.
     */
    public final byte kind;

    /**
     * Any byte is accepted here. The kind also decides which receiver type a will cast to, so a
     * kind paired with the wrong receiver only fails later, with a ClassCastException inside a.
     */
    public ActionDialogContent(byte kind) {
        this.kind = kind;
    }

    // Composable content blocks, selected by kind.
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Kinds 0 to 3, 11, 12, 15, 16, 18, 19 and 25 cast the receiver to ActionHandler4, kind 17
        // casts it to zm3, and all others cast it to l35. Every branch unboxes changedArg to an
        // int, so a null value throws NullPointerException.
        byte kind = this.kind;
        // The size and padding modifiers below are built from this instance; kind 9 reads
        // Dimens2.INSTANCE again directly, which is the same object.
        Modifier.Companion dimens = Modifier.Companion;
        // Returned by every branch, whether content was emitted or U was called.
        Unit unit = Unit.INSTANCE;
        // Used only as the else arm of the ternaries, so each ternary yields the same boolean as
        // the bare comparison that kinds 5, 22, 24 and 28 pass to R.
        boolean falseValue = false;
        switch (kind) {
            case 0:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // getClass is called only for its side effect: a null receiver throws
                    // NullPointerException here, before the composer is touched. Every branch
                    // starts with the same check.
                    handler.getClass();
                    // R receives the low bit of changed and a flag that is false only when, of
                    // bits 0 and 4, just bit 4 is set. For example, changed = 16 gives 16 & 0x11 =
                    // 16, so false; changed = 17 gives 17, so true; changed = 0 gives 0, so true.
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // The third argument here is AppColors.ERROR, where plain labels
                        // pass 0L; kind 15 passes the same value for its Restore label.
                        Texts.text("Remove", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    else {
                        // Taken when R returns false, so nothing is emitted for this kind on this
                        // call. Every branch has this same else arm.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Same text and arguments as kind 16, so kinds 1 and 16 emit identical
                        // output.
                        Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Three calls in a fixed order: an 18-unit icon, a 6-unit spacer box, then
                        // the label. Kind 11 uses the same order with an 8-unit spacer.
                        IconViews.icon(androidx.compose.material.icons.filled.DevicesKt.getDevices(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens, 18.0f), 0L, composer, 432, 8);
                        SpacerKt.Spacer(SizeModifiers.height(dimens, 6.0f), composer, 0);
                        Texts.text("Link a device", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Kinds 3, 6, 7, 9, 12 and 18 pass a UiUtils.packInt value as the fourth
                        // argument, 13 here, where the other labels pass 0L. Each of them also
                        // passes a flag value that differs from the 6 used by the plain labels.
                        Texts.text("Send now", null, 0L, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // In the l35 branches the receiver is only null-checked and never read
                    // afterwards.
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Kinds 4, 8 and 10 pass null and the trailing pair 6, 2 to
                        // renderSectionHeader. Kind 5 alone passes a ShapeSpec value,
                        // ACCOUNT_FOLLOWING_BACKUP, together with 54, 0.
                        NwcSettingsScreens.SectionHeader("Account", null, composer, 6, 2);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        NwcSettingsScreens.SectionHeader("Recover Following List", HelpTopic.ACCOUNT_FOLLOWING_BACKUP, composer, 54, 0);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Row node holding a progress indicator and a status line.
                        Alignment.Vertical bias = Alignment.Companion.getCenterVertically();
                        // Vertical padding of 4, used with the centre bias and Alignments.START.
                        // The padding modifier is passed through
                        // VaultScreenUtilsKt.rememberModifier with the composer before it is
                        // applied.
                        Modifier basePadding = Paddings.symmetric(dimens, 0.0f, 4.0f);
                        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bias, composer, 48);
                        // The hash of composer.getCompositeKeyHashCode(), the l() result and the remembered modifier are
                        // all computed before f0, so the node updates below only apply values that
                        // already exist.
                        int hashCode = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                        Modifier rememberedModifier = ComposedModifierKt.materializeModifier(composer, basePadding);
                        // A null check on ConstantsHolder.FALLBACK; its value is not used further.
                        ConstantsHolder.FALLBACK.getClass();
                        composer.startReusableNode();
                        // When S is true, k receives Dimens.nodeFactory; otherwise o0 is called.
                        // Both paths lead into the same four updateIfChanged calls.
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        }
                        else {
                            composer.useNode();
                        }
                        // Each update passes updateIfChanged a MediaUploader setter, the composer
                        // and a value. The values are the measure policy, the l() result under
                        // setDensity, the boxed hash under setColor and, after scheduleRecompose,
                        // the remembered modifier.
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, compositionContext);
                        Integer boxedHashCode = hashCode;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedHashCode);
                        BatchWorker.scheduleRecompose(composer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, rememberedModifier);
                        // The 16-unit progress indicator and the status text come after the node
                        // updates and before p(true), so they are emitted inside the f0 and
                        // p(true) pair that frames this row.
                        ProgressIndicators.circular(SizeModifiers.size(dimens, 16.0f), AppColors.ACCENT, 2.0f, 0L, 0, 0.0f, composer, 390, 56);
                        // The third argument is produced by a 10-wide row spacer followed by the
                        // muted text colour, in the slot where kinds 0, 7 and 9 pass a palette value.
                        Texts.text("Querying relays\u2026", null, ComposeCompositionHelper.rowSpacerThenMutedColor(dimens, 10.0f, composer), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                        // Matches the earlier f0 call. The true branch has no early return between
                        // the two, so p(true) is always reached once f0 has run.
                        composer.endNode();
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        long primary = AppColors.ACCENT;
                        long l1 = TextUnits.sp(14);
                        // This label carries its own modifier, a vertical padding of 4 built like
                        // the kind 6 row padding. The primary colour and packInt(14) are read into
                        // locals first.
                        Texts.text("Tap \"Scan Relays\" to search for historical contact lists.", Paddings.symmetric(dimens, 0.0f, 4.0f), primary, l1, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        NwcSettingsScreens.SectionHeader("Automatic Backups", null, composer, 6, 2);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        long l1 = AppColors.secondaryText();
                        long l2 = TextUnits.sp(12);
                        // PaddingFactory.paddingFull receives 0, 4, 0, 0 and 13, whereas kind 7
                        // calls PaddingFactory.padding with 0, 4 and 1. The colour here is
                        // ColorPalette2.getSecondary and the packed value is 12.
                        Texts.text("Snapshots are saved automatically when your following list changes. Up to 50 are kept.", Paddings.padding(Modifier.Companion, 0.0f, 4.0f, 0.0f, 0.0f), l1, l2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        NwcSettingsScreens.SectionHeader("Summary", null, composer, 6, 2);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Draws Icons.restore, an 8-unit spacer, then the label. This is the only
                        // branch that passes a text style, FontWeight.Companion.getSemiBold(), as the sixth
                        // argument.
                        IconViews.icon(androidx.compose.material.icons.filled.RestoreKt.getRestore(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens, 18.0f), 0L, composer, 432, 8);
                        SpacerKt.Spacer(SizeModifiers.height(dimens, 8.0f), composer, 0);
                        Texts.text("Restore This List", null, 0L, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // packInt(12) here is the smallest packed value among the ActionHandler4
                        // branches; kinds 3 and 18 use 13.
                        Texts.text("Re-follow", null, 0L, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Kinds 13 and 14 use renderCaption, which takes only the text, the
                        // composer and the flag 6, rather than renderSectionHeader.
                        SectionHeader.caption("People in this backup that you no longer follow.", 0L, composer, 6, 2);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        SectionHeader.caption("People you follow now that were not in this backup.", 0L, composer, 6, 2);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 15:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Same arguments as kind 0 apart from the text.
                        Texts.text("Restore", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // The only branch with a zm3 receiver; passing an l35 or ActionHandler4 here
                    // throws ClassCastException.
                    androidx.compose.foundation.lazy.LazyListScope lazyScope = (androidx.compose.foundation.lazy.LazyListScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    lazyScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Three IconLabel calls in a fixed order (vault, private messages, zap),
                        // each with flag 48.
                        LazyFactory.iconLabel(androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Own vault", null, composer, 48, 4);
                        LazyFactory.iconLabel(androidx.compose.material.icons.filled.MailKt.getMail(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Private DMs", null, composer, 48, 4);
                        LazyFactory.iconLabel(androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Zaps", null, composer, 48, 4);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Colours Cancel with AppColors.ERROR rather than the
                        // AppColors.ERROR of kinds 0 and 15, and adds packInt(13) as the
                        // fourth argument.
                        Texts.text("Cancel", null, AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24966, 0, 262122);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        Texts.text("Show more GIFs", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 20:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // Kinds 20 and 26 emit the same label, as do kinds 23 and 27, and kind 21
                        // and the default branch.
                        FeedUiUtilsKt.renderSectionCaption("Unfiltered: people you don't know yet", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 21:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        FeedUiUtilsKt.renderSectionCaption("From people you follow", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 22:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        // Kinds 22, 24 and 28 each emit one divider with 0 as the first argument,
                        // and pass R the bare comparison.
                        FeedUiUtilsKt.renderDivider(0, composer);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        FeedUiUtilsKt.renderSectionCaption("More from your network", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 24:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        FeedUiUtilsKt.renderDivider(0, composer);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                {
                    RowScope handler = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    handler.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        // A plain OK label with all defaults and flag 6, the same shape as the
                        // Cancel labels of kinds 1 and 16.
                        Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 26:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        FeedUiUtilsKt.renderSectionCaption("Unfiltered: people you don't know yet", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 27:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        FeedUiUtilsKt.renderSectionCaption("More from your network", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 28:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                        FeedUiUtilsKt.renderDivider(0, composer);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Reached for every kind other than 0 to 28, so an unexpected kind with an l35
            // receiver emits the From people you follow label instead of failing. With any other
            // receiver type it throws ClassCastException.
            default:
                {
                    LazyItemScope columnScope = (LazyItemScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute((changed & 0x11) != 16 ? true : falseValue, changed & 1)) {
                        FeedUiUtilsKt.renderSectionCaption("From people you follow", composer, 6);
                    }
                    else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
