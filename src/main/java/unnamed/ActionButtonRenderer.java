/*
 * Renders one of 29 small composable bodies, chosen by the byte given to the constructor: spacers,
 * button labels, icon-and-label rows, section titles and explanatory paragraphs. The composition
 * framework calls invoke with three arguments: a scope receiver, the Composer and a Number holding
 * change flags. Each branch casts the receiver to the scope type it expects, null-checks it, then
 * tests the flags. The branch either emits its content or tells the Composer to skip the group.
 * Every branch returns the shared Unit, so the result carries no information.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The only state is the variant. invoke reads nothing else from the instance, so repeated calls
 * with the same arguments emit the same content.
 */
public final class ActionButtonRenderer implements Function3 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and any other byte
     * value falls to the default branch.
     */
    public final byte variant;

    public ActionButtonRenderer(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Fetched once before the switch because many branches build size or padding modifiers
        // from this companion.
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            // Cases 0 and 1 are identical: an empty box 10 units tall, giving vertical space
            // inside a column.
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                // getClass() acts only as a null check: a null receiver throws
                // NullPointerException here. The scope is not used otherwise.
                columnScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For flags 16, (16 & 17) ^ 16 is 0, so it is false. For 17 the result is 1
                // and for 0 it is 16, so both are true. Bit 0 is passed on its own as the first
                // argument. When the call returns false, nothing is emitted and skipToGroupEnd
                // runs instead. Every branch below repeats this same test.
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(companion, 10.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                columnScope2.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    SpacerKt.Spacer(SizeModifiers.height(companion, 10.0f), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Emits three pieces in order. First a 16-unit store icon tinted with the primary
            // colour, then a 6-unit-wide empty box as a gap, then the label in the title style and
            // the same primary colour.
            case 2:
                RowScope actionHandler4 = (RowScope) obj;
                actionHandler4.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.StoreKt.getStore(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 16.0f), AppColors.ACCENT, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(companion, 6.0f), composer, 0);
                    Texts.text("Sell something", null, AppColors.ACCENT, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // A bare label in the error colour. Case 8 shows the same text with no colour
            // override.
            case 3:
                RowScope actionHandler42 = (RowScope) obj;
                actionHandler42.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Block", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Plain labels leave every optional argument at its default (0L colours, null styles).
            // They appear in cases 4 to 9, 12 to 14, 23, 24, 26 and the default. Cases 4, 9 and 24
            // all show "Cancel", and 6, 7 and 14 all show "Dismiss".
            case 4:
                RowScope actionHandler43 = (RowScope) obj;
                actionHandler43.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope actionHandler44 = (RowScope) obj;
                actionHandler44.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope actionHandler45 = (RowScope) obj;
                actionHandler45.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope actionHandler46 = (RowScope) obj;
                actionHandler46.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope actionHandler47 = (RowScope) obj;
                actionHandler47.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope actionHandler48 = (RowScope) obj;
                actionHandler48.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // A secondary-colour label with a value packed by UiUtils.packInt(14) in the fourth
            // argument. Cases 19, 21, 27 and 28 fill the same slot with 14, 12, 12 and 16.
            case 10:
                RowScope actionHandler49 = (RowScope) obj;
                actionHandler49.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Skip for Now", null, AppColors.ERROR, TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Error-coloured label. Cases 3, 25 and 28 use the same colour.
            case 11:
                RowScope actionHandler410 = (RowScope) obj;
                actionHandler410.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Delete Forever", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope actionHandler411 = (RowScope) obj;
                actionHandler411.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Open in editor", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope actionHandler412 = (RowScope) obj;
                actionHandler412.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Save draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope actionHandler413 = (RowScope) obj;
                actionHandler413.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Cases 15 and 16 take a ContentScope rather than a column or action scope, and each
            // draws a single white icon. Case 15 draws the person icon at 72 units with 0.9 alpha.
            // Case 16 draws the logo icon at 110 units, fully opaque.
            case 15:
                RowScope contentScope = (RowScope) obj;
                contentScope.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.PersonKt.getPerson(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 72.0f), Colors.withAlpha(0.9f, Colors.of(0xFFFFFFFFL)), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope contentScope2 = (RowScope) obj;
                contentScope2.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 110.0f), Colors.of(0xFFFFFFFFL), composer, 3504, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Same icon, gap and title-style label layout as case 2. Here the icon is an 18-unit
            // add icon, and both icon and text are white instead of the primary colour.
            case 17:
                RowScope actionHandler414 = (RowScope) obj;
                actionHandler414.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    IconViews.icon(androidx.compose.material.icons.filled.AddKt.getAdd(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(companion, 18.0f), Colors.of(0xFFFFFFFFL), composer, 3504, 0);
                    SpacerKt.Spacer(SizeModifiers.width(companion, 6.0f), composer, 0);
                    Texts.text("Post a diVine", null, Colors.of(0xFFFFFFFFL), 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1573254, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Accent-coloured labels in the body style. Case 19 additionally passes a packed value
            // of 14.
            case 18:
                RowScope actionHandler415 = (RowScope) obj;
                actionHandler415.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Add", null, AppColors.ACCENT, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope actionHandler416 = (RowScope) obj;
                actionHandler416.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Check again", null, AppColors.ACCENT, TextUnits.sp(14), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Cases 20 and 22 pass only the title text to RelayScreensKt.showSectionTitle. Case
            // 21, between them, emits a padded secondary-colour paragraph.
            case 20:
                ColumnScope columnScope3 = (ColumnScope) obj;
                columnScope3.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    RelayScreensKt.showSectionTitle("Never Connect", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // A long secondary-colour note with symmetric padding (16 and 8) and a packed value of
            // 12. Case 27 follows the same pattern with custom padding 16, 8, 16, 32.
            case 21:
                ColumnScope columnScope4 = (ColumnScope) obj;
                columnScope4.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("The app won't open a connection to these, even when someone you follow uses them. Published as your blocked relay list (10006).", Paddings.symmetric(companion, 16.0f, 8.0f), AppColors.ERROR, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 22:
                ColumnScope columnScope5 = (ColumnScope) obj;
                columnScope5.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    RelayScreensKt.showSectionTitle("Media Servers", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope actionHandler417 = (RowScope) obj;
                actionHandler417.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope actionHandler418 = (RowScope) obj;
                actionHandler418.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Cases 25 and 26 sit side by side: "Discard" in the error colour and "Keep editing"
            // with defaults.
            case 25:
                RowScope actionHandler419 = (RowScope) obj;
                actionHandler419.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Discard", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope actionHandler420 = (RowScope) obj;
                actionHandler420.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Keep editing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 27:
                ColumnScope columnScope6 = (ColumnScope) obj;
                columnScope6.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Well-known public relays, timed from here just now. Add puts it in Yours with Read and Write; Save publishes it.", Paddings.padding(companion, 16.0f, 8.0f, 16.0f, 32.0f), AppColors.ERROR, TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // The only label that combines the error colour with a packed value of 16.
            case 28:
                RowScope actionHandler421 = (RowScope) obj;
                actionHandler421.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Remove Relay", null, AppColors.ERROR, TextUnits.sp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Reached for variant 29 and above and for every negative byte. It emits the same
            // plain "Add" label as case 23.
            default:
                RowScope actionHandler422 = (RowScope) obj;
                actionHandler422.getClass();
                if (composer.shouldExecute(((intValue & 17) ^ 16) != 0, intValue & 1)) {
                    Texts.text("Add", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
