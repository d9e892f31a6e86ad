/*
 * Draws one of thirty fixed UI fragments for the relay and settings screens, chosen by the byte
 * given to the constructor. Each call receives a scope object, the Composer composer and an Integer of
 * flags. The scope is only null-checked, the flags decide whether the case draws anything, and
 * every path returns Unit.INSTANCE. States 0 to 28 select their own case, and any other byte, including a
 * negative one, draws the "Done" label.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SettingsRowRenderer2 implements Function3 {
    /**
     * The state is fixed for the object's life, so each fragment needs its own instance, because
     * no call changes which case runs.
     */
    public final byte $state;

    public SettingsRowRenderer2(byte state) {
        this.$state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every case repeats the same gate. R receives bit 0 of the flags and whether (flags & 17)
        // != 16. For flags 16 the second value is false, and for 0 or 17 it is true. When R
        // returns false, only U is called and none of the case's drawing calls run.
        switch (this.$state) {
            case 0:
                LazyItemScope layoutScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass() is called only for its side effect: a null scope throws
                // NullPointerException before the gate runs.
                layoutScope.getClass();
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Draws a title with no subtitle. The second argument is null and the trailing
                    // pair is 6 and 2, while the title-with-subtitle cases 8 and 10 pass 54 and 0.
                    RelayScreensKt.showSectionTitle("Fixes", null, composer, 6, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Cases 1, 2, 3, 14, 26, 27, 28 and the default share this shape: a RowScope scope and
                // one label call with null or zero in every optional slot. They differ only in the
                // text.
                RowScope animationScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                animationScope.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    Texts.text("Trust New", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                RowScope animationScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                animationScope2.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    Texts.text("Remove", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                RowScope animationScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                animationScope3.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    Texts.text("Defaults", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                LazyItemScope layoutScope2 = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                layoutScope2.getClass();
                if (composer5.shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    RelayScreensKt.showSectionTitle("Your Follows Write To", null, composer5, 6, 2);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                LazyItemScope layoutScope3 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                layoutScope3.getClass();
                if (composer6.shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    // Colour and size are read on every call, not cached. The modifier here is
                    // built with oy8.B from Modifier.Companion and 16.0f, while cases 7, 12 and 13 use oy8.C
                    // with 16.0f and 8.0f.
                    long l = AppColors.textMuted();
                    // Among the muted notices, cases 5 and 12 pass packInt(13) and cases 7 and 13
                    // pass packInt(12).
                    long m = TextUnits.sp(13);
                    Modifier.Companion companion = Modifier.Companion;
                    Texts.text("Loading your relay lists\u2026", Paddings.padding(companion, 16.0f), l, m, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24630, 0, 262120);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                LazyItemScope layoutScope4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                layoutScope4.getClass();
                if (composer7.shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    RelayScreensKt.showSectionTitle("Fastest From This Device", null, composer7, 6, 2);
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                LazyItemScope layoutScope5 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                layoutScope5.getClass();
                if (composer8.shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    long l2 = AppColors.textMuted();
                    long m2 = TextUnits.sp(12);
                    Modifier.Companion companion2 = Modifier.Companion;
                    // Uses the same call shape as case 5 except for the oy8.C modifier and the
                    // smaller size value.
                    Texts.text("Checking your published lists\u2026", Paddings.symmetric(companion2, 16.0f, 8.0f), l2, m2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 24630, 0, 262120);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                LazyItemScope layoutScope6 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                layoutScope6.getClass();
                if (composer9.shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    // Supplies a subtitle, so the trailing arguments change to 54 and 0. Case 10
                    // follows the same pattern.
                    RelayScreensKt.showSectionTitle("Yours", "Your published relay list and DM inbox, and relays you add", composer9, 54, 0);
                } else {
                    composer9.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                LazyItemScope layoutScope7 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                layoutScope7.getClass();
                if (composer10.shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // Draws the relay list with argument 0. Case 11 makes the identical call, so
                    // both state values render the same component.
                    RelayScreensKt.showRelayList(0, composer10);
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                LazyItemScope layoutScope8 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                layoutScope8.getClass();
                if (composer11.shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    RelayScreensKt.showSectionTitle("App defaults", "Added by Nostr Vault. Used on this device only, never published.", composer11, 54, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                LazyItemScope layoutScope9 = (LazyItemScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                layoutScope9.getClass();
                if (composer12.shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    RelayScreensKt.showRelayList(0, composer12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                LazyItemScope layoutScope10 = (LazyItemScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                layoutScope10.getClass();
                if (composer13.shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    long j2 = AppColors.textMuted();
                    long m3 = TextUnits.sp(13);
                    Modifier.Companion companion3 = Modifier.Companion;
                    // Uses the same colour, oy8.C modifier and flag value 24630 as case 7; only
                    // the size differs (13 here, 12 there).
                    Texts.text("None.", Paddings.symmetric(companion3, 16.0f, 8.0f), j2, m3, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 24630, 0, 262120);
                } else {
                    composer13.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                LazyItemScope layoutScope11 = (LazyItemScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                layoutScope11.getClass();
                if (composer14.shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    long j3 = AppColors.textMuted();
                    long m4 = TextUnits.sp(12);
                    Modifier.Companion companion4 = Modifier.Companion;
                    // The argument after the composer is 24624 here, not the 24630 used by cases
                    // 5, 7 and 12. When editing, keep each value with its own call.
                    Texts.text("Save publishes Read and Write (your relay list, 10002) and DMs (your DM inbox, 10050) from Yours. App defaults, Search and Import stay on this device. Tap a relay's name for details.", Paddings.symmetric(companion4, 16.0f, 8.0f), j3, m4, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 24624, 0, 262120);
                } else {
                    composer14.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                RowScope animationScope4 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                animationScope4.getClass();
                if (composer15.shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    Texts.text("Try Again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                LazyItemScope layoutScope12 = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                layoutScope12.getClass();
                if (composer16.shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    // Uses UiUtils.EmptyStateTitle (the title above a block of suggestions; RelayPublisher
                    // stood for it) rather than showSectionTitle, with the trailing argument 6.
                    UiUtils.EmptyStateTitle("Picked from your topics", composer16, 6);
                } else {
                    composer16.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                LazyItemScope layoutScope13 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                layoutScope13.getClass();
                if (composer17.shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    // Draws only the element that q53.l builds from w39.h with 24.0f. Case 24
                    // makes the same call with 60.0f.
                    ComposeCalls.spacer(composer17, SizeModifiers.height(Modifier.Companion, 24.0f));
                } else {
                    composer17.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                RowScope animationScope5 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                animationScope5.getClass();
                if (composer18.shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    // Uses subtleText rather than mutedText, with size 12 and flag value 24582.
                    // Case 20 uses the same argument pattern with a different colour and size.
                    long l3 = AppColors.textMuted();
                    long m5 = TextUnits.sp(12);
                    Texts.text("Clear", null, l3, m5, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 24582, 0, 262122);
                } else {
                    composer18.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                LazyItemScope layoutScope14 = (LazyItemScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                layoutScope14.getClass();
                if (composer19.shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    long f = AppColors.textMuted();
                    long m6 = TextUnits.sp(13);
                    Modifier.Companion companion5 = Modifier.Companion;
                    // Cases 18 and 19 both pass FontWeight.Companion.getMedium() in the sixth slot and call q53.l with w39.h
                    // and 10.0f after the label, so the label is always emitted first.
                    Texts.text("Trending", null, f, m6, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 1597446, 0, 262058);
                    ComposeCalls.spacer(composer19, SizeModifiers.height(companion5, 10.0f));
                } else {
                    composer19.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                LazyItemScope layoutScope15 = (LazyItemScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                layoutScope15.getClass();
                if (composer20.shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    long f2 = AppColors.textMuted();
                    long m7 = TextUnits.sp(13);
                    Modifier.Companion companion6 = Modifier.Companion;
                    Texts.text("Active in your feed", null, f2, m7, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 1597446, 0, 262058);
                    ComposeCalls.spacer(composer20, SizeModifiers.height(companion6, 10.0f));
                } else {
                    composer20.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                RowScope animationScope6 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                animationScope6.getClass();
                if (composer21.shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    // The colour is not a fixed theme call. The value returned by
                    // composer21.consume(ey6.a) is cast to ay6 and its e field is used.
                    long j4 = ((AppColors) composer21.consume(AppTheme.localColors)).secondary;
                    // Size 17 is the largest packInt value passed anywhere in this class.
                    long m8 = TextUnits.sp(17);
                    Texts.text("Close", null, j4, m8, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 24582, 0, 262122);
                } else {
                    composer21.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                LazyItemScope layoutScope16 = (LazyItemScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                layoutScope16.getClass();
                if (composer22.shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    // Hands the whole fragment to SyncStatusCard.show with a null first argument
                    // and 0.
                    SyncStatusCard.show(null, composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                LazyItemScope layoutScope17 = (LazyItemScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                layoutScope17.getClass();
                if (composer23.shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    // Cases 22 and 23 draw the About header and its card as two separate
                    // positions, each chosen by its own state value.
                    // The settings screens' section header (upper case, no help topic: defaults bit 2);
                    // SettingsSectionsKt.sectionHeader stood for it.
                    NwcSettingsScreens.SectionHeader("About", null, composer23, 6, 2);
                } else {
                    composer23.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                LazyItemScope layoutScope18 = (LazyItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                layoutScope18.getClass();
                if (composer24.shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Passes 0 and the composer, the same argument order as showRelayList in cases
                    // 9 and 11.
                    SettingsSectionsKt.aboutCard(0, composer24);
                } else {
                    composer24.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                LazyItemScope layoutScope19 = (LazyItemScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                layoutScope19.getClass();
                if (composer25.shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ComposeCalls.spacer(composer25, SizeModifiers.height(Modifier.Companion, 60.0f));
                } else {
                    composer25.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                RowScope animationScope7 = (RowScope) obj;
                Composer composer26 = (Composer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                animationScope7.getClass();
                if (composer26.shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    // Icon, gap and label are emitted in this order within one case. The icon's
                    // modifier comes from w39.p with 16.0f and the gap from w39.t with 4.0f.
                    ImageVector iconHolder = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long tint = AppColors.ACCENT;
                    Modifier.Companion companion8 = Modifier.Companion;
                    // Back icon and label share the same tint.
                    ComposeCalls.icon(iconHolder, null, SizeModifiers.size(companion8, 16.0f), tint, composer26, 432, 0);
                    ComposeCalls.spacer(composer26, SizeModifiers.width(companion8, 4.0f));
                    // Passes FontWeight.Companion.getNormal() here, where cases 18 and 19 pass FontWeight.Companion.getMedium(). packInt(14) appears
                    // only in this case.
                    Texts.text("Back", null, tint, TextUnits.sp(14), null, FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 1597446, 0, 262058);
                } else {
                    composer26.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                RowScope animationScope8 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                animationScope8.getClass();
                if (composer27.shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                RowScope animationScope9 = (RowScope) obj;
                Composer composer28 = (Composer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                animationScope9.getClass();
                if (composer28.shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 28:
                RowScope animationScope10 = (RowScope) obj;
                Composer composer29 = (Composer) obj2;
                int intValue29 = ((Integer) obj3).intValue();
                animationScope10.getClass();
                if (composer29.shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    Texts.text("Open now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                RowScope animationScope11 = (RowScope) obj;
                Composer composer30 = (Composer) obj2;
                int intValue30 = ((Integer) obj3).intValue();
                animationScope11.getClass();
                if (composer30.shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    // Reached for state 29 and for every other unlisted byte, including negatives.
                    Texts.text("Done", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 6, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
