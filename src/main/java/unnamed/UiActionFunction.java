/*
 * A two-argument callback whose behaviour is chosen by kind. The first argument is the receiver or
 * composer, and the second is the value or the change flags. Kinds 0 to 6 push a layout direction,
 * update and release blocks, a modifier, a density, a lifecycle owner or a saved-state owner onto
 * the view holder taken from a LayoutNode. Kinds 7, 8 and 10 to 12 assign fields on layout objects,
 * and kinds 13 to 15 build comma-separated text. Kind 9 and kinds 16 and up emit one fixed icon or
 * label through the composer. Kinds 13 and 14 return the joined string and kind 15 returns its
 * builder; the other kinds return Unit.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.savedstate.SavedStateRegistryOwner;

import android.view.View;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.glance.layout.EmittableColumn;
import androidx.compose.material.icons.filled.VisibilityOffKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import kotlin.NoWhenBranchMatchedException;

public final class UiActionFunction implements Function2 {
    public final byte kind;

    /**
     * The argument is ignored, so this constructor always produces kind 9.
     */
    public UiActionFunction(int i) {
        this.kind = (byte) 9;
    }

    @Override
    public final Object invoke(Object composer, Object i) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        // Holds the View layout direction. Ordinal 0 leaves it at 0 (View.LAYOUT_DIRECTION_LTR)
        // and ordinal 1 sets it to 1 (View.LAYOUT_DIRECTION_RTL).
        int i2 = 0;
        switch (b) {
            case 0:
                View view = ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer);
                switch (((androidx.compose.ui.unit.LayoutDirection) i).ordinal()) {
                    case 0:
                        break;
                    case 1:
                        i2 = 1;
                        break;
                    default:
                        // Any other ordinal is an unreachable state.
                        throw new NoWhenBranchMatchedException();
                }
                view.setLayoutDirection(i2);
                return unit;
            case 1:
                // Kinds 1 to 6 each cast the second argument to the setter's parameter type, so a
                // mismatched value throws ClassCastException before anything is set.
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setUpdateBlock((Function1) i);
                return unit;
            case 2:
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setReleaseBlock((Function1) i);
                return unit;
            case 3:
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setModifier((Modifier) i);
                return unit;
            case 4:
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setDensity((Density) i);
                return unit;
            case 5:
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setLifecycleOwner((androidx.lifecycle.LifecycleOwner) i);
                return unit;
            case 6:
                ChatUi.requireNodeValue((androidx.compose.ui.node.LayoutNode) composer).setSavedStateRegistryOwner((SavedStateRegistryOwner) i);
                return unit;
            // Kinds 7, 8 and 10 to 12 write directly into public fields of the first argument.
            // Nothing is validated or compared, so the same value can be written again.
            // Kinds 7 and 8 are glance's LazyColumn node updates (its EmittableLazyList: modifier,
            // then the horizontal alignment), as 10 to 12 are Column's.
            case 7:
                ((androidx.glance.appwidget.lazy.EmittableLazyList) composer).setModifier((GlanceModifier) i);
                return unit;
            // Kind 8: glance's LazyColumn horizontal-alignment update (EmittableLazyList's mangled setter over the
            // Alignment.Horizontal value class), which stands in the library itself; no file builds this kind, so
            // its copy is kept here as comments.
            // case 8:
            //     ((HorizontalLayoutParams) composer).alignment = (HorizontalAlignment) i;
            //     return unit;
            // Kind 9 only null-checks the Integer argument and ignores its value. It then draws
            // the chevron icon using interleaveBits(1) as its first argument.
            case 9:
                ((Integer) i).getClass();
                ComposeUtils2.ChevronIcon(ComposeSupport.interleaveBits(1), (Composer) composer);
                return unit;
            case 10:
                ((EmittableColumn) composer).setModifier((androidx.glance.GlanceModifier) i);
                return unit;
            // Kinds 11 and 12 unwrap the offset to its raw value before storing it, so the field
            // keeps the number and not the wrapper.
            case 11:
                GlanceViews.setHorizontalAlignment((EmittableColumn) composer, i);
                return unit;
            case 12:
                GlanceViews.setVerticalAlignment((EmittableColumn) composer, i);
                return unit;
            case 13:
                // Folds elements into a comma list: an empty accumulator yields just the element's
                // text. Folding A and then B from "" gives "A" and then "A, B". Both inputs are
                // null-checked first.
                String str = (String) composer;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) i;
                str.getClass();
                element.getClass();
                if (str.length() == 0) {
                    return element.toString();
                }
                StringBuilder sb = new StringBuilder(str);
                sb.append(", ");
                sb.append(element);
                return sb.toString();
            case 14:
                // Same fold as kind 13 for modifier elements (compose's CombinedModifier.toString), but without the explicit null checks,
                // so a null accumulator fails on length().
                String str2 = (String) composer;
                Modifier.Element popUp = (Modifier.Element) i;
                if (str2.length() == 0) {
                    return popUp.toString();
                }
                StringBuilder sb2 = new StringBuilder(str2);
                sb2.append(", ");
                sb2.append(popUp);
                return sb2.toString();
            // Kind 15: a library modifier toString fold into a StringBuilder (ModifierPart stood for its element),
            // which stands in the library itself; no file builds this kind, so its copy is kept here as comments.
            // case 15:
            //     StringBuilder sb3 = (StringBuilder) composer;
            //     ModifierPart modifierPart = (ModifierPart) i;
            //     // The builder is changed in place and returned. The threshold is length greater
            //     // than 1, so a builder of length 1 such as "[" gets "[x" with no comma, and "[x"
            //     // then gets "[x, y".
            //     if (sb3.length() > 1) {
            //         sb3.append(", ");
            //     }
            //     sb3.append(modifierPart);
            //     return sb3;
            case 16: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                // Every kind from 16 up uses the same test, passing bit 0 of the change flags and
                // whether the low two bits differ from 2. When the composer declines, the group is
                // skipped and nothing is emitted.
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // This is the only label that passes a highlight colour as the third argument.
                    // The other labels pass 0L there and use a different final mask.
                    Texts.text("Custom colour", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262138);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 17: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Hex", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 18: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Disconnect Remote Signer", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 19: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Remove Account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 20: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Remove Local Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 21: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Local", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 22: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Remote", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 23: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = VisibilityOffKt.getVisibilityOff(Icons.Filled.INSTANCE);
                    long tint = AppColors.secondaryText();
                    // Kind 23 draws the hide icon, sized 16 from the base modifier and tinted with
                    // the theme icon tint, instead of text.
                    IconViews.icon(icon, "Hide", SizeModifiers.size(Modifier.Companion, 16.0F), tint, composer2, 432, 0);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 24: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Reveal Private Key", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 25: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("NIP-49 Password", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 26: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("Accounts & Keys", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 27: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The back icon is drawn with no modifier and a zero colour argument, with
                    // different flag values from the hide icon.
                    IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer2, 48, 12);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            case 28: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Texts.text("npub1... or user@domain.com", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
            // Any kind above 28, and any negative kind, falls through to here and draws the
            // QR-scanner icon. An unexpected kind therefore still renders this icon.
            default: {
                Composer composer2 = (Composer) composer;
                int changed = (Integer) i;
                if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
                    IconViews.icon(ComposeUtils3.qrCodeScannerIcon(), "Scan QR code", null, AppColors.secondaryText(), composer2, 48, 4);
                    return unit;
                }
                composer2.skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Main constructor; kind alone selects the branch that invoke takes.
     */
    public UiActionFunction(byte b) {
        this.kind = b;
    }
}
