/*
 * Acts as one shared two-argument render callback whose behaviour is chosen by a byte given at
 * construction: each byte value draws one fixed label or one 20 or 25 unit icon used in settings,
 * relay and moderation rows. i receives the composer and an Integer of change flags, asks the
 * composer through R whether to draw, and otherwise calls U instead. No state is kept besides the
 * byte, so one instance always draws the same slot, and every call returns the shared unit value
 * Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontFamily;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SettingsRowRenderer implements Function2 {
    /**
     * Picks the case in i and is fixed for the instance's life. Values 0 to 28 select a numbered
     * case; any other byte, negative ones included, falls to the default Relays title.
     */
    public final byte switching_field;

    public SettingsRowRenderer(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.switching_field;
        // Returned on every path, whether a case drew or skipped.
        Unit unit = Unit.INSTANCE;
        // Always false, so each "? true : z" below reduces to the plain comparison result.
        boolean z = false;
        // Each case renders one fixed text or icon slot.
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // R gets the low flag bit and whether the low two bits differ from 2. For example,
                // flags 3 give R(1, true) and flags 2 give R(0, false). When R returns false
                // nothing is drawn in this call and U is called in its place.
                if (composer.shouldExecute((intValue & 3) != 2 ? true : z, intValue & 1)) {
                    // Coloured labels such as this one pass AppColors.ACCENT and end in
                    // 262138, while labels that leave the colour at 0L end in 262142, so the last
                    // integer changes together with which arguments are given.
                    Texts.text("Report Media", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    break;
                } else {
                    // The only call made on this case's path when R says not to draw.
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2 ? true : z, intValue2 & 1)) {
                    // Icons given both a size modifier and a colour end in 0. Across the cases the
                    // last argument is 8 when only the colour is 0L, 4 when only the modifier is
                    // null, and 12 when both are left out.
                    IconViews.icon(androidx.compose.material.icons.filled.FlagKt.getFlag(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), AppColors.ACCENT, composer2, 432, 0);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2 ? true : z, intValue3 & 1)) {
                    // Same text as case 11, but this case passes the primary colour while case 11
                    // leaves it at 0L.
                    Texts.text("Block User", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262138);
                    break;
                } else {
                    composer3.skipToGroupEnd();
                    break;
                }
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2 ? true : z, intValue4 & 1)) {
                    // Same 20 unit size and primary colour as case 1, only with the Block icon.
                    IconViews.icon(androidx.compose.material.icons.filled.BlockKt.getBlock(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), AppColors.ACCENT, composer4, 432, 0);
                    break;
                } else {
                    composer4.skipToGroupEnd();
                    break;
                }
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2 ? true : z, intValue5 & 1)) {
                    // Colour left at 0L here, which goes with the trailing 8.
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer5, 432, 8);
                    break;
                } else {
                    composer5.skipToGroupEnd();
                    break;
                }
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2 ? true : z, intValue6 & 1)) {
                    // No colour is passed, unlike the labels in cases 0 and 2.
                    Texts.text("Save to Photos", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                    break;
                } else {
                    composer6.skipToGroupEnd();
                    break;
                }
            // Case 6 waits in SettingsRowRendererWaiting.case6 for by6.j (no file builds this case).
            // Case 7 waits in SettingsRowRendererWaiting.case7 for by6.G0 (no file builds this case).
            // Case 8 waits in SettingsRowRendererWaiting.case8 for by6.V (no file builds this case).
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = ((Integer) obj2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2 ? true : z, intValue10 & 1)) {
                    // Uses the larger 25 unit size and a content description, and takes its colour
                    // from the primaryColor() method rather than the field used in cases 0 to 3.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", SizeModifiers.size(Modifier.Companion, 25.0f), AppColors.ACCENT, composer10, 432, 0);
                    break;
                } else {
                    composer10.skipToGroupEnd();
                    break;
                }
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = ((Integer) obj2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2 ? true : z, intValue11 & 1)) {
                    // Same shape as case 9, with its own icon and description.
                    IconViews.icon(androidx.compose.material.icons.filled.SettingsKt.getSettings(Icons.Filled.INSTANCE), "Settings", SizeModifiers.size(Modifier.Companion, 25.0f), AppColors.ACCENT, composer11, 432, 0);
                    break;
                } else {
                    composer11.skipToGroupEnd();
                    break;
                }
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = ((Integer) obj2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2 ? true : z, intValue12 & 1)) {
                    Texts.text("Block User", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                    break;
                } else {
                    composer12.skipToGroupEnd();
                    break;
                }
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = ((Integer) obj2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2 ? true : z, intValue13 & 1)) {
                    // A full sentence rendered as one label with all styling left at the defaults.
                    Texts.text("Block this user? Their posts will be hidden from your feed.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = ((Integer) obj2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2 ? true : z, intValue14 & 1)) {
                    Texts.text("Their notes are hidden everywhere you use this account.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                    break;
                } else {
                    composer14.skipToGroupEnd();
                    break;
                }
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = ((Integer) obj2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2 ? true : z, intValue15 & 1)) {
                    // Cases 14, 15, 16, 20 and 22 are plain default-styled labels that differ only
                    // in their text.
                    Texts.text("Name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                    break;
                } else {
                    composer15.skipToGroupEnd();
                    break;
                }
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = ((Integer) obj2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2 ? true : z, intValue16 & 1)) {
                    Texts.text("Your name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                    break;
                } else {
                    composer16.skipToGroupEnd();
                    break;
                }
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = ((Integer) obj2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2 ? true : z, intValue17 & 1)) {
                    Texts.text("Recently Deleted", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                    break;
                } else {
                    composer17.skipToGroupEnd();
                    break;
                }
            case 17:
                Composer composer18 = (Composer) obj;
                int intValue18 = ((Integer) obj2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2 ? true : z, intValue18 & 1)) {
                    // Cases 17, 21 and 23 draw the same back icon with no modifier and no colour,
                    // hence the trailing 12 and the 48 before it.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer18, 48, 12);
                    break;
                } else {
                    composer18.skipToGroupEnd();
                    break;
                }
            case 18:
                Composer composer19 = (Composer) obj;
                int intValue19 = ((Integer) obj2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2 ? true : z, intValue19 & 1)) {
                    // The only case passing a font size, TextUnits.sp(14), and FontFamily.Companion.getMonospace(); its other
                    // integers, 24582 and 261998, differ from the plain labels to match.
                    Texts.text("notes.example/p/… or npub", null, 0L, TextUnits.sp(14), null, null, FontFamily.Companion.getMonospace(), 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 24582, 0, 261998);
                    break;
                } else {
                    composer19.skipToGroupEnd();
                    break;
                }
            case 19:
                Composer composer20 = (Composer) obj;
                int intValue20 = ((Integer) obj2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2 ? true : z, intValue20 & 1)) {
                    // The icon comes from a call rather than a by6 field and is tinted Tints.hint
                    // with no modifier, which goes with the trailing 4.
                    IconViews.icon(androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(Icons.Filled.INSTANCE), "Scan a QR code", null, Tints.hint, composer20, 48, 4);
                    break;
                } else {
                    composer20.skipToGroupEnd();
                    break;
                }
            case 20:
                Composer composer21 = (Composer) obj;
                int intValue21 = ((Integer) obj2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2 ? true : z, intValue21 & 1)) {
                    Texts.text("Who Can Reach You", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                    break;
                } else {
                    composer21.skipToGroupEnd();
                    break;
                }
            case 21:
                Composer composer22 = (Composer) obj;
                int intValue22 = ((Integer) obj2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2 ? true : z, intValue22 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer22, 48, 12);
                    break;
                } else {
                    composer22.skipToGroupEnd();
                    break;
                }
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue23 = ((Integer) obj2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2 ? true : z, intValue23 & 1)) {
                    Texts.text("Vault Activity", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                    break;
                } else {
                    composer23.skipToGroupEnd();
                    break;
                }
            case 23:
                Composer composer24 = (Composer) obj;
                int intValue24 = ((Integer) obj2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2 ? true : z, intValue24 & 1)) {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer24, 48, 12);
                    break;
                } else {
                    composer24.skipToGroupEnd();
                    break;
                }
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue25 = ((Integer) obj2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2 ? true : z, intValue25 & 1)) {
                    // Cases 24 to 28 render texts for relay and media server inputs, all with
                    // default styling.
                    Texts.text("Add a relay, e.g. relay.example.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                    break;
                } else {
                    composer25.skipToGroupEnd();
                    break;
                }
            case 25:
                Composer composer26 = (Composer) obj;
                int intValue26 = ((Integer) obj2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2 ? true : z, intValue26 & 1)) {
                    Texts.text("Relay URL", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                    break;
                } else {
                    composer26.skipToGroupEnd();
                    break;
                }
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue27 = ((Integer) obj2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2 ? true : z, intValue27 & 1)) {
                    Texts.text("ws://127.0.0.1:4869 or wss://your.domain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                    break;
                } else {
                    composer27.skipToGroupEnd();
                    break;
                }
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue28 = ((Integer) obj2).intValue();
                if (composer28.shouldExecute((intValue28 & 3) != 2 ? true : z, intValue28 & 1)) {
                    Texts.text("Media server URL (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                    break;
                } else {
                    composer28.skipToGroupEnd();
                    break;
                }
            case 28:
                Composer composer29 = (Composer) obj;
                int intValue29 = ((Integer) obj2).intValue();
                if (composer29.shouldExecute((intValue29 & 3) != 2 ? true : z, intValue29 & 1)) {
                    Texts.text("https://your.domain", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                    break;
                } else {
                    composer29.skipToGroupEnd();
                    break;
                }
            // Reached for byte 29 and for every value outside 0 to 28.
            default:
                Composer composer30 = (Composer) obj;
                int intValue30 = ((Integer) obj2).intValue();
                if (composer30.shouldExecute((intValue30 & 3) != 2 ? true : z, intValue30 & 1)) {
                    // The only case passing a font weight, SemiBold, and with it the
                    // different integers 1572870 and 262078.
                    Texts.text("Relays", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 1572870, 0, 262078);
                    break;
                } else {
                    composer30.skipToGroupEnd();
                    break;
                }
        }
        // The same value for every case, including when U skipped drawing, so callers cannot tell
        // which branch ran.
        return unit;
    }
}
