/*
 * Renders one of many small composable bodies, chosen by the byte kind fixed at construction:
 * column section dividers and headers, dialog button labels, an empty-hashtag state, a hashtag
 * hint, a sync button row, a small dot and an icon. Each call to invoke takes a receiver scope, a
 * Composer and an int of changed flags, and casts them to the types its kind expects. It then
 * either emits content or tells the Composer to skip the group. The result is always Unit, so
 * callers use an instance only for its effect on the Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SyncKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogButtonContent implements Function3 {
    /**
     * Selects the branch in invoke: kinds 0 through 28 each have a case, and every other value,
     * negative ones included, falls to default. The field is final, so one instance always emits
     * the same content. Several kinds emit identical labels ("OK" for 3, 18, 27 and 28; "Cancel"
     * for 11, 17, 19 and 21), so editing one of those cases leaves the others unchanged.
     */
    public final byte kind;

    public DialogButtonContent(byte b) {
        this.kind = b;
    }

    /**
     * Reads kind once and runs exactly one case. The first argument is cast to ColumnScope,
     * RowScope depending on the case, so a receiver of the wrong type for
     * this kind throws ClassCastException. The third argument must be a boxed Integer or the
     * unboxing fails. No case stores anything, so repeated calls affect only the Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        // Shared starting receiver for the size, width and fill-width modifiers built in cases 6,
        // 10 and 16; the default case reaches the same companion through Modifier.Companion
        // directly.
        Modifier dimens2 = Modifier.Companion;
        switch (b) {
            case 0:
                ColumnScope columnScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                // getClass is called only for its null check: a null receiver throws
                // NullPointerException before anything is emitted, and every case repeats this.
                columnScope.getClass();
                // shouldExecute gets bit 0 of the flags, plus a boolean that is true unless bit 4
                // is set while bit 0 is clear. For example, flags 16 give (0, false), 17 give (1,
                // true) and 0 give (0, true). When it returns false the group is skipped instead
                // of emitted, and every case uses this same test.
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    // Case 0, like cases 2 and 8, emits nothing but a SectionDivider with argument
                    // 0.
                    StartForegroundKt.SectionDivider(0, composer2);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 1:
                ColumnScope columnScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    // The header text is a literal; cases 5 and 7 make the same call with their
                    // own text.
                    StartForegroundKt.SectionHeader("More from your network", composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 2:
                ColumnScope columnScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    StartForegroundKt.SectionDivider(0, composer4);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 3:
                // From here the label cases take a RowScope receiver instead of a
                // ColumnScope. The receiver is checked for null but otherwise unused, and
                // Texts.text draws the label with null or zero for every optional
                // argument the case does not set.
                RowScope actionHandler4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                actionHandler4.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Case 4 (the empty hashtag state) waits in DialogButtonContentWaiting.java for VaultUiSupport.EmptyHashtagState (VaultUiSupport is the account slice's).
            case 5:
                ColumnScope columnScope5 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    StartForegroundKt.SectionHeader("Popular with people you follow", composer7, 6);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 6:
                ColumnScope columnScope6 = (ColumnScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Color and size are read before the call and passed by value. The modifier
                    // fills the full width at fraction 1.0f and is then padded with 32.0f, 6.0f,
                    // 32.0f and 0.0f. TextAlign 3 (Center) goes in the tenth argument position.
                    long f = AppColors.secondaryText();
                    long j = TextUnits.sp(13);
                    Texts.text("Tap a #hashtag in any post to follow it.", Paddings.padding(SizeKt.fillMaxWidth(dimens2, 1.0f), 32.0f, 6.0f, 32.0f, 0.0f), f, j, null, null, null, 0L, null, TextAlignValue.of(3), 0L, 0, false, 0, 0, null, composer8, 24582, 0, 261096);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 7:
                ColumnScope columnScope7 = (ColumnScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope7.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    StartForegroundKt.SectionHeader("From people you follow", composer9, 6);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 8:
                ColumnScope columnScope8 = (ColumnScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                columnScope8.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    StartForegroundKt.SectionDivider(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope actionHandler42 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                actionHandler42.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    // Unlike the plain labels, Save sets the accent color and FontWeight.Companion.getSemiBold()
                    // and passes different trailing integers.
                    Texts.text("Save", null, AppColors.ACCENT, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 1572870, 0, 262074);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope actionHandler43 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                actionHandler43.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    // Case 10 emits three children in order: a 16.0f Sync icon, a 6.0f-wide empty
                    // box that separates it from the text, and the "Sync now" label with size
                    // TextUnits.sp(13) and end alignment. Reordering these calls reorders what
                    // the receiver gets.
                    IconViews.icon(SyncKt.getSync(Icons.Filled.INSTANCE), null, SizeModifiers.size(dimens2, 16.0f), 0L, composer12, 432, 8);
                    SpacerKt.Spacer(SizeModifiers.width(dimens2, 6.0f), composer12, 6);
                    Texts.text("Sync now", null, 0L, TextUnits.sp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 1597446, 0, 262062);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope actionHandler44 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                actionHandler44.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope actionHandler45 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                actionHandler45.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope actionHandler46 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                actionHandler46.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope actionHandler47 = (RowScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                actionHandler47.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    Texts.text("Send to Nostr Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope actionHandler48 = (RowScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                actionHandler48.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope contentScope = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                contentScope.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Case 16 takes a RowScope and renders an empty Box with an 8.0f square
                    // modifier filled with the theme primary color in a circle.
                    BoxKt.Box(Backgrounds.background(SizeModifiers.size(dimens2, 8.0f), AppColors.ACCENT, RoundedCornerShapeKt.getCircleShape()), composer18, 0);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 17:
                RowScope actionHandler49 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                actionHandler49.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope actionHandler410 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                actionHandler410.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope actionHandler411 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                actionHandler411.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope actionHandler412 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                actionHandler412.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope actionHandler413 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                actionHandler413.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope actionHandler414 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                actionHandler414.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    Texts.text("Start Import", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope actionHandler415 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                actionHandler415.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    // The background hint differs from the plain labels in more than its text: it
                    // passes the on-accent colour as its color, 14 sp as its size and a semi-bold
                    // weight.
                    Texts.text("Keep it running in the background", null, AppColors.onAccent(), TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 1597446, 0, 262058);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope actionHandler416 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                actionHandler416.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Same text as case 20, but drawn in the accent color, with a different
                    // trailing integer to match.
                    Texts.text("Done", null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262138);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 25:
                RowScope actionHandler417 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                actionHandler417.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    Texts.text("Open on the web", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 26:
                RowScope actionHandler418 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                actionHandler418.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    Texts.text("Stay on the mesh", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope actionHandler419 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                actionHandler419.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            case 28:
                RowScope actionHandler420 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                actionHandler420.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
            case 4:
                ColumnScope columnScope4 = (ColumnScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Case 4 hands its whole body to VaultUiSupport.EmptyHashtagState (its composer
                    // first, then the changed flags 6, in the written composable's order).
                    VaultUiSupport.EmptyHashtagState(composer6, 6);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            default:
                // Reached by any kind without a case above, for example 29 or -1.
                RowScope contentScope2 = (RowScope) obj;
                Composer composer31 = (Composer) obj2;
                int intValue31 = ((Integer) obj3).intValue();
                contentScope2.getClass();
                if (composer31.shouldExecute((intValue31 & 17) != 16, intValue31 & 1)) {
                    // Fetches SyncStatusCard's icon on every execution. It draws the icon with
                    // an unspecified tint (its own colours), on a modifier padded by 8.0f in
                    // its fourth padding value and then sized 40.0f.
                    ImageVector imageVector = SyncStatusCard.icon();
                    long j2 = Colors.UNSPECIFIED;
                    IconViews.icon(imageVector, null, SizeModifiers.size(Paddings.padding(Modifier.Companion, 0.0f, 0.0f, 0.0f, 8.0f), 40.0f), j2, composer31, 432, 0);
                } else {
                    composer31.skipToGroupEnd();
                }
                return unit;
        }
    }
}
