/*
 * Supplies the content bodies for many dialog and sheet buttons from one class, with the byte
 * given at construction choosing which branch of invoke runs. Each branch casts its three
 * arguments to a scope object, a Composer and an int flags value. It then asks the composer
 * through shouldExecute whether to emit, and either emits a text label (sometimes after an icon
 * and a spacer) or calls skipToGroupEnd. Instances keep no state beyond that byte, so one instance
 * can be invoked any number of times, and every call returns the shared Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;

/**
 * All three invoke arguments arrive as Object and are cast inside each branch, so a caller passing
 * the wrong types gets a ClassCastException at the first cast rather than a wrong label.
 */
public final class DialogButtonHandler implements Function3 {
    /**
     * Fixed for the life of the instance. Values 0 to 28 have their own cases, and every other
     * value, including any negative byte, reaches the default Cancel branch.
     */
    public final byte $kind;

    /**
     * No range check happens here; an unlisted byte is accepted and only shows its effect at
     * invoke time as the default branch.
     */
    public DialogButtonHandler(byte b) {
        this.$kind = b;
    }

    /**
     * The argument order is scope, composer, flags in every branch; branch 6 expects a
     * ContextMenuColors as scope, branch 21 a NavBackStackEntry, and all others an RowScope.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        byte kind = this.$kind;
        // Starting modifier for the branches that build layout chains (6, 22 and 24); the
        // text-only branches never read it.
        Modifier.Companion modifier2 = Modifier.Companion;
        // Always false, and used only as the else value of the ternary in each shouldExecute call,
        // so that ternary reduces to (flags & 0x11) != 16.
        boolean fallback = false;
        // The same object is returned from every path, including the skip paths and branch 21, so
        // callers never see a per-branch result.
        Unit unit = Unit.INSTANCE;
        // Every case ends in its own return, so no case falls through into the next; most cases
        // differ only in label, colour and style arguments, while 6, 21, 22 and 24 differ in
        // structure.
        switch (kind) {
            case 0: {
                // The scope is cast but otherwise unused; the getClass call below serves only to
                // throw NullPointerException when the scope is null.
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                // Unboxing a null flags value throws NullPointerException at this line.
                int i = (Integer) flagsArg;
                modifier.getClass();
                // shouldExecute receives bit 0 of the flags and whether bits 0 and 4 together
                // differ from the pattern 16 (bit 4 set, bit 0 clear). Example: flags 16 gives (0,
                // false), flags 17 gives (1, true), flags 0 gives (0, true).
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Destructive-coloured label in the semiBold style; all other optional
                    // arguments stay null, 0 or false, and its trailing integers differ from the
                    // plain labels that pass no colour or style.
                    Texts.text("Delete", null, AppColors.ERROR, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    // Runs only when shouldExecute returned false, so the group is skipped and no
                    // label is emitted.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Plain label: only the string and the composer carry values, and every
                    // colour, size and style argument is left at null or 0.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Same plain-label argument list as the Cancel branches; only the string
                    // differs.
                    Texts.text("Save Draft", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Keep Editing", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Connect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Same call as branches 1, 11, 20 and 27 and the default.
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // compose-foundation's context-menu divider (library code: its ContextMenuColors,
                // the menu spec's padding and line thickness), which no file constructs this class
                // for (kind 6 is never built); kept as a comment, since this foundation has no such
                // divider to point at.
                // // Here the scope is a ContextMenuColors, and its color field tints the divider
                // // drawn below.
                // ContextMenuColors cardColors = (ContextMenuColors) scope;
                // Composer composer = (Composer) composerArg;
                // // Kept in a mutable local because the change check just below may add a bit before
                // // shouldExecute sees it.
                // int arg = (Integer) flagsArg;
                // // When neither bit 1 nor bit 2 is set, the composer is asked whether the colours
                // // changed, and bit 2 (value 4) is added for changed or bit 1 (value 2) for
                // // unchanged. Example: flags 0 with unchanged colours becomes 2.
                // if ((arg & 6) == 0) {
                //     arg |= composer.changed(cardColors) ? 4 : 2;
                // }
                // // Uses mask 0x13 and pattern 18 so that the bit added above takes part. Example:
                // // flags 16 with unchanged colours becomes 18, 18 & 0x13 is 18, so the second
                // // argument is false; with changed colours it becomes 20, 20 & 0x13 is 16, so it is
                // // true.
                // if (composer.shouldExecute((arg & 0x13) != 18, arg & 1)) {
                //     // The modifier is built from the inside out: DEFAULT gets padding using
                //     // Spacing.verticalGap, then fillMaxWidth(1.0F), then height
                //     // Spacing.lineThickness, then a background in the scope's color with
                //     // ChatUi.defaultShape. The finished chain goes to a plain Box (the divider line).
                //     ComposeCalls.box(Backgrounds.background(SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.symmetric(modifier2, 0.0F, Spacing.verticalGap), 1.0F), Spacing.lineThickness), cardColors.color, ChatUi.defaultShape), composer, 0);
                // } else {
                //     composer.skipToGroupEnd();
                // }
                return unit;
            }
            case 7: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Try again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Continue without them for now", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // The label matches branch 10 except for the trailing ellipsis character; both
                    // pass the destructive colour but no style.
                    Texts.text("Start fresh\u2026", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Same colour and trailing integers as branch 9, without the ellipsis.
                    Texts.text("Start fresh", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Change", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Plain label with the default argument list.
                    Texts.text("Switch to that account", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Dismiss", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Send to Nostr Vault", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Back", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // The colour is the accent of the palette read through
                    // composer.consume(AppTheme.localColors) at call time, so it follows whichever
                    // palette the composer provides. Size is TextUnits.sp(13) with the medium
                    // style.
                    Texts.text("Retry", null, ((AppColors) composer.consume(AppTheme.localColors)).accent, TextUnits.sp(13), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // The colour comes from a literal passed to Coroutines.colorOf rather than
                    // from ThemeColors.
                    Texts.text("Delete file only", null, Colors.of(4293212469L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                // Branch 21 casts scope and composer but uses neither, never calls shouldExecute
                // or skipToGroupEnd, and emits nothing.
                NavBackStackEntry entry = (NavBackStackEntry) scope;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                // Apart from a ClassCastException from the casts, or a NullPointerException from a
                // null flags value, this branch only returns the shared result.
                return unit;
            }
            case 22: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Emits three children in this order: a 20-unit video camera icon tinted with
                    // the content colour, an 8-unit wide spacer, then the label at size 16.
                    // Reordering these calls reorders what is emitted.
                    ImageVector videoIcon = androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Read once for the icon tint; the label below calls contentColor again rather
                    // than reusing this value.
                    long c = AppColors.primaryText();
                    IconViews.icon(videoIcon, null, SizeModifiers.size(modifier2, 20.0F), c, composer, 432, 0);
                    BoxKt.Box(SizeModifiers.width(modifier2, 8.0F), composer, 0);
                    Texts.text("Record a video", null, AppColors.primaryText(), TextUnits.sp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Size 16 and the medium style like the label in branch 22, but passes 0L for
                    // colour instead of the content colour.
                    Texts.text("Choose from gallery", null, 0L, TextUnits.sp(16), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // A smaller variant of branch 22: an 18-unit icon with 0L for colour and a
                    // 6-unit spacer, followed by a label with no colour or size.
                    IconViews.icon(androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE), null, SizeModifiers.size(modifier2, 18.0F), 0L, composer, 432, 8);
                    BoxKt.Box(SizeModifiers.width(modifier2, 6.0F), composer, 0);
                    // Passes 1 as the fourteenth argument where the other labels pass 0, and uses
                    // its own trailing integers to match.
                    Texts.text("Record again", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Same label arguments as branch 24, including the 1 in the fourteenth
                    // position, but without the icon and spacer.
                    Texts.text("Choose another", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, composer, 6, 24576, 245758);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    // Identical to branches 0 and 28.
                    Texts.text("Delete", null, AppColors.ERROR, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Delete", null, AppColors.ERROR, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any kind without a case, such as 29 or a negative byte, and renders the
            // same Cancel label as branches 1, 5, 11, 20 and 27.
            default: {
                RowScope modifier = (RowScope) scope;
                Composer composer = (Composer) composerArg;
                int i = (Integer) flagsArg;
                modifier.getClass();
                if (composer.shouldExecute((i & 0x11) != 16 ? true : fallback, i & 1)) {
                    Texts.text("Cancel", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
