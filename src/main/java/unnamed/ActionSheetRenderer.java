/*
 * Renders one of many small composable pieces, chosen by kind and all driven by a single string
 * label. The i method receives a composer as its first argument and a boxed Integer of flags as
 * its second, and casts both. It then switches on kind to emit a status pill, an icon, a line of
 * text, or a call to another composable such as a QR image or a badge. Every branch returns the
 * same Unit.INSTANCE value, and the only state is the two final fields set by the constructors.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.OpenInBrowserKt;

public final class ActionSheetRenderer implements Function2 {
    /**
     * Selects the branch in i. Values 0 to 28 have their own cases, and any other byte value,
     * negatives included, falls to the default text case.
     */
    public final byte kind;
    /**
     * Text passed to every branch. Only cases 2 and 10 test it for null: case 2 uses the test to
     * pick a tint, and case 10 substitutes a fallback name.
     */
    public final String label;

    // The int argument is not used.
    public ActionSheetRenderer(String str, int i, byte b) {
        this.kind = b;
        this.label = str;
    }

    /**
     * Stores the same state as the three-argument form, so objects built either way behave
     * identically.
     */
    public ActionSheetRenderer(String str, byte b) {
        this.kind = b;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VaultUiHelpers3.IconAccentToggle(this.label, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The two arguments to R come from the low flag bits. For flags 3 they are 1 and
                // true, and for flags 2 they are 0 and false. The pill is built only when R
                // returns true; otherwise U runs.
                if (composer2.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Alignment.Vertical verticalBias = Alignment.Companion.getCenterVertically();
                    float f = Constants.cardElevation;
                    Arrangement.HorizontalOrVertical arrangement = Arrangements.spacedBy(f);
                    PillSize pillSize = PillSize.SMALL;
                    Modifier.Companion dimens2 = Modifier.Companion;
                    // An accent pill of SMALL size forms the background modifier. The same
                    // pillSize later sizes the indicator and is passed to the label, so changing
                    // it here changes all three.
                    Modifier background = Pills.pillModifier(dimens2, StatusTone.ACCENT, pillSize, null, null, composer2, 438, 12);
                    String label = this.label;
                    // The semantics object is rebuilt only when f reports that label changed or
                    // when O returns the Composer.Companion.getEmpty() sentinel. In either case l0 stores the new
                    // instance; otherwise the remembered one is reused.
                    boolean changed = composer2.changed(label);
                    Object remembered = composer2.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new LabelSemantics(label, (byte) 11);
                        composer2.updateRememberedValue(remembered);
                    }
                    Modifier semanticsModifier = SemanticsModifierKt.semantics(background, false, (Function1) remembered);
                    // The measure policy is built from an arrangement spaced by cardElevation and
                    // the centre vertical bias.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalBias, composer2, 48);
                    // This hash of the composer's T value is written to the node below through
                    // SET_KEY_HASH.
                    int hashCode = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier rememberModifier = ComposedModifierKt.materializeModifier(composer2, semanticsModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    // f0 is called first. S then chooses between k with the layout-node factory
                    // and o0. After that, the four updateIfChanged calls write measure policy,
                    // locals, key hash and modifier before any child is emitted.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer2.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer2, measurePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2, locals);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, Integer.valueOf(hashCode));
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer2, rememberModifier);
                    // The children are a circular indicator sized by pillSize.indicatorSize,
                    // followed by the pill label, in that order.
                    ProgressIndicators.circular(SizeModifiers.size(dimens2, pillSize.indicatorSize), Constants.defaultDuration, 1.5f, 0L, 0, 0.0f, composer2, 384, 56);
                    Pills.PillLabel(label, pillSize, 0, null, composer2, 48, 12);
                    // This is reached only on the R-true path, together with the f0 call above, so
                    // either both run or neither does.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    // The tint depends only on whether label is null: a non-null label gives
                    // primaryTint and null gives mutedTint. The label text itself is never shown
                    // here.
                    IconViews.icon(OpenInBrowserKt.getOpenInBrowser(Icons.Filled.INSTANCE), "Open in Default Browser", null, this.label != null ? AppColors.ACCENT : AppColors.textMuted(), composer3, 48, 4);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    String str = this.label;
                    // When hostOf returns a host, the sentence names only that host. When it
                    // returns null, the whole label is used.
                    String host = UrlUtils.hostOf(str);
                    if (host != null) {
                        str = host;
                    }
                    Texts.text(str.concat(" is on the internet. It will see your IP address, as in any browser."), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    // Cases 4, 8, 11, 13 and 14 all show label as plain EmojiText with the same
                    // default arguments.
                    Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ((Integer) obj2).intValue();
                // Cases 5, 6 and 7 are identical: each shows label with Modifier.Companion and does no flag
                // check of its own.
                LabelComposables.Label(this.label, Modifier.Companion, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 6:
                ((Integer) obj2).intValue();
                LabelComposables.Label(this.label, Modifier.Companion, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 7:
                ((Integer) obj2).intValue();
                LabelComposables.Label(this.label, Modifier.Companion, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 8:
                Composer composer6 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                Composer composer7 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer7.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    // The label is prefixed, so a label of Notes produces Restore Notes.
                    Texts.text("Restore ".concat(this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                Composer composer8 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                if (composer8.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    String str2 = this.label;
                    // A null label becomes this person, giving Mute this person?. A label of admin
                    // gives Mute admin?.
                    if (str2 == null) {
                        str2 = "this person";
                    }
                    Texts.text(HashUtils.concat("Mute ", str2, "?"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                Composer composer9 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                if (composer9.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Shows label as badge text, with no flag check here.
                ComposeSupport.BadgeText(this.label, composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 13:
                Composer composer11 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                Composer composer12 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelComposables.PlaceholderText(this.label, composer13, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                FeedHelpers.WaitingRow(this.label, composer14, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 17:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                NwcSettingsScreens.QrCodeImage(this.label, composer15, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Cases 17 to 19, 21 and 25 all draw label as a QR code, and 27 and 28 are
                // identical too.
                NwcSettingsScreens.QrCodeImage(this.label, composer16, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 19:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                NwcSettingsScreens.QrCodeImage(this.label, composer17, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 20:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                FeedHelpers.WaitingRow(this.label, composer18, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 21:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                NwcSettingsScreens.QrCodeImage(this.label, composer19, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 22:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelComposables.SectionLabel(this.label, composer20, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 23:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                LabelComposables.SubtitleText(this.label, composer21, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 24:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                FeedHelpers.SetupCode(this.label, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                Composer composer23 = (Composer) obj;
                ((Integer) obj2).intValue();
                NwcSettingsScreens.QrCodeImage(this.label, composer23, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 26:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                SectionHeader.caption(this.label, 0L, composer24, RecomposeScopeImplKt.updateChangedFlags(1), 2);
                return Unit.INSTANCE;
            case 27:
                Composer composer25 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showBannerPreview(this.label, composer25, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 28:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                AppHelpers.showBannerPreview(this.label, composer26, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer27 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    // Only the default branch sets a font size, 13 through TextSizes.spOf. Its
                    // trailing integer arguments also differ from those of the other EmojiText
                    // calls.
                    long fontSize = TextUnits.sp(13);
                    Texts.text(this.label, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 24576, 0, 262126);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
