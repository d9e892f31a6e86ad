/*
 * One lambda class whose byte, fixed at construction, picks which single piece of UI a call emits.
 * Most branches show a fixed text label through EmojiComposables.EmojiText, some draw a vector
 * icon, two build a media icon once and cache it, and two emit nothing. Every branch casts the
 * first argument to Composer and the second to an int flags value, then calls R with bit 0 of
 * flags and with whether the low two bits differ from 2. When R returns true the branch emits its
 * content, otherwise it calls U instead. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.FastForwardKt;
import androidx.compose.material.icons.filled.FastRewindKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class  ScreenContentLambda5 implements Function2 {

    /**
     * Chooses the switch branch in i, so one instance always emits the same content.
     */
    public final byte variant;

    /**
     * Any byte is accepted without a range check.
     */
    public  ScreenContentLambda5(byte b) {
        this.variant = b;
    }

    /**
     * Unchecked casts: a first argument that is not a Composer, or a second that is not an
     * Integer, throws ClassCastException, and a null second argument throws NullPointerException
     * on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Declared before the switch but read only in the default branch.
        String str = "Send entire balance?";
        // Passed through SizeModifiers.size only in variants 18 to 20; the other icon branches
        // pass null in that position.
        Modifier.Companion spacing = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        byte variant = this.variant;
        switch (variant) {
            case 0: {
                Composer composerImpl = (Composer) obj;
                int flags = (Integer) obj2;
                // Worked flags: 3 gives R the values 1 and true, 2 gives 0 and false, 1 gives 1
                // and true; every branch uses this same test.
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The plain label branches differ only in their string; the trailing 6, 0 and
                    // 262142 are the same in each.
                    Texts.text("nsec1...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    // Reached only when R returns false, so this call emits no text.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Same shape as variant 0, with a different fixed string.
            case 1: {
                Composer composerImpl2 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl2.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("bunker://...", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composerImpl3 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl3.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Variant 2 draws an icon instead of text: the icon comes from
                    // qrCodeScannerIcon, with a content description, the SCAN_TINT color and
                    // trailing 48 and 4.
                    IconViews.icon(androidx.compose.material.icons.filled.QrCodeScannerKt.getQrCodeScanner(androidx.compose.material.icons.Icons.Filled.INSTANCE), "Scan bunker QR code", null, ColorTokens.SCAN_TINT, composerImpl3, 48, 4);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composerImpl4 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl4.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // All three prefixes are one literal, shown as a label; nothing here reads or
                    // checks any input.
                    Texts.text("npub1…, nsec1… or ncryptsec1…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composerImpl5 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl5.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Password for this key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composerImpl6 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl6.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Add hashtags: #art #music…", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composerImpl7 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl7.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Database & Reset", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composerImpl8 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl8.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Variants 7, 14, 26 and 28 are identical: each draws by6.L described as Back,
                    // with 0L as color and trailing 48 and 12.
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composerImpl8, 48, 12);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composerImpl9 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl9.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Variants 8 and 9 carry a question and its warning text as two separate
                    // labels, so each can be placed on its own.
                    Texts.text("Are you sure?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composerImpl10 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl10.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("This action cannot be undone. All your relay data will be lost and the app will restart.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composerImpl11 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl11.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("A cat asleep on a keyboard", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composerImpl12 = (Composer) obj;
                int flags = (Integer) obj2;
                // Variants 11 and 12 emit nothing on the true path; they only call U when R
                // returns false and then return Unit.
                if (!composerImpl12.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composerImpl13 = (Composer) obj;
                int flags = (Integer) obj2;
                // Identical to variant 11.
                if (!composerImpl13.shouldExecute((flags & 3) != 2, flags & 1)) {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composerImpl14 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl14.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Appearance", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composerImpl15 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl15.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composerImpl15, 48, 12);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composerImpl16 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl16.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Title", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composerImpl17 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl17.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl17, 6, 0, 262142);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composerImpl18 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl18.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Unlike the plain labels, variant 17 passes AppColors.primaryText() and
                    // UiUtils.packInt(17) as the third and fourth arguments, and uses 24582 and
                    // 262122 as trailing ints instead of 6 and 262142.
                    Texts.text("Article", null, AppColors.primaryText(), TextUnits.sp(17), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl18, 24582, 0, 262122);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composerImpl19 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl19.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Sized to 16 from spacing, described as Remove, with Colors.UNSPECIFIED and
                    // trailing 3504 and 0.
                    IconViews.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "Remove", SizeModifiers.size(spacing, 16.0f), Colors.UNSPECIFIED, composerImpl19, 3504, 0);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composerImpl20 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl20.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Material's Filled.FastRewind (material-icons), which R8 had built inline here.
                    ImageVector imageVector2 = FastRewindKt.getFastRewind(Icons.Filled.INSTANCE);
                    // Drawn at size 30 from spacing, larger than variant 18's 16, with the
                    // description Back 15s.
                    IconViews.icon(imageVector2, "Back 15s", SizeModifiers.size(spacing, 30.0f), Colors.UNSPECIFIED, composerImpl20, 3504, 0);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composerImpl21 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl21.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Material's Filled.FastForward (material-icons), which R8 had built inline here.
                    ImageVector imageVector3 = FastForwardKt.getFastForward(Icons.Filled.INSTANCE);
                    // Same size, color and trailing ints as variant 19; only the icon and the
                    // description Forward 15s differ.
                    IconViews.icon(imageVector3, "Forward 15s", SizeModifiers.size(spacing, 30.0f), Colors.UNSPECIFIED, composerImpl21, 3504, 0);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composerImpl22 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl22.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes contentColor() as the third argument and 262138 as the last, where
                    // the plain labels pass 0L and 262142.
                    Texts.text("Web of Trust", null, AppColors.primaryText(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262138);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composerImpl23 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl23.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // The tint is the color field of the object that j returns for
                    // AppTheme.localColors, cast to AppColors, so any other type there
                    // throws ClassCastException; the icon is the Web of Trust icon (Hub, as the WoT tab has it)
                    // and has no description.
                    IconViews.icon((ImageVector) androidx.compose.material.icons.filled.HubKt.getHub(Icons.Filled.INSTANCE), null, null, ((AppColors) composerImpl23.consume(AppTheme.localColors)).accent, composerImpl23, 48, 4);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composerImpl24 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl24.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Variants 23 and 24 both use AppColors.ERROR, one for the Block
                    // label and one for the by6.d icon.
                    Texts.text("Block", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262138);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composerImpl25 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl25.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.BlockKt.getBlock(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, null, AppColors.ERROR, composerImpl25, 48, 4);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composerImpl26 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl26.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text("Backup & Restore", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composerImpl27 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl27.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composerImpl27, 48, 12);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composerImpl28 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl28.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Held in a local only; the call has the same shape as the other plain labels.
                    String str2 = "Sweep Bitcoin";
                    Texts.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composerImpl29 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl29.shouldExecute((flags & 3) != 2, flags & 1)) {
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composerImpl29, 48, 12);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            }

            // Any variant outside 0 to 28, a negative byte included, lands here and shows the str
            // prompt.
            default: {
                Composer composerImpl30 = (Composer) obj;
                int flags = (Integer) obj2;
                if (composerImpl30.shouldExecute((flags & 3) != 2, flags & 1)) {
                    Texts.text(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composerImpl30, 6, 0, 262142);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

}
