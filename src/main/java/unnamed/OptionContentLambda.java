/*
 * Renders one fixed piece of UI content chosen by a byte variant given at construction,
 * implementing Function2 through its invoke method, which receives a Composer and an Integer of
 * flags. Every variant has the same shape: cast the first argument to Composer, pass two values
 * taken from the flags to shouldExecute, and either call skipToGroupEnd or draw its content. Text
 * goes through Texts.text, icons through IconViews.icon and separators through
 * Dividers.horizontalDivider, and every call returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Composable content slots; the variant picks which text or icon is drawn.
public final class OptionContentLambda implements Function2 {
    /**
     * Set once in the constructor; values 0 to 28 have their own case, and every other byte,
     * negatives included, falls to the default branch.
     */
    public final byte variant;

    public OptionContentLambda(byte variant) {
        this.variant = variant;
    }

    /**
     * Both arguments are cast without checks, so a first argument that is not a Composer or a second
     * that is not an Integer throws ClassCastException, and a null second argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Read once so that every branch returns this same Unit.INSTANCE value, whether or not anything
        // was drawn.
        Unit unit = Unit.INSTANCE;
        byte kind = this.variant;
        switch (kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // R receives flags & 1 and whether flags & 3 differs from 2. Flags 3 give (1,
                // true); flags 2 give (0, false); flags 6 also give (0, false), since only the low
                // two bits are examined. Every case below repeats this check unchanged.
                if (!composer.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    // On this path U is the only call made on the composer and nothing is drawn.
                    composer.skipToGroupEnd();
                } else {
                    // Plain text variants pass only their label, with null, 0L, 0 or false
                    // everywhere else and the same trailing ints 6, 0 and 262142.
                    Texts.text("Note (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if (!composer2.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer2.skipToGroupEnd();
                } else {
                    // Variants 1 and 24 make identical divider calls, both coloured by
                    // AppColors.dividerColor().
                    Dividers.horizontalDivider(null, 0.0f, AppColors.dividerColor(), composer2, 384, 3);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if (!composer3.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer3.skipToGroupEnd();
                } else {
                    Texts.text("New poll", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if (!composer4.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // Variants 3, 9 and 11 pass a string as the second argument with no size
                    // modifier and trailing ints 48 and 12, unlike the string-less 20-unit icons
                    // further down.
                    IconViews.icon(androidx.compose.material.icons.filled.CloseKt.getClose(Icons.Filled.INSTANCE), "Cancel", null, 0L, composer4, 48, 12);
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if (!composer5.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    Texts.text("Ask a question", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if (!composer6.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer6.skipToGroupEnd();
                } else {
                    Texts.text("One", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if (!composer7.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    Texts.text("Any", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if (!composer8.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer8.skipToGroupEnd();
                } else {
                    Texts.text("Add ⚡️", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if (!composer9.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    Texts.text("Proof of Work", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if (!composer10.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer10.skipToGroupEnd();
                } else {
                    // Variants 9 and 11 draw the same androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE) icon with the same "Back" string, so
                    // either value gives identical output.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer10, 48, 12);
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if (!composer11.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer11.skipToGroupEnd();
                } else {
                    Texts.text("Privacy", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if (!composer12.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer12.skipToGroupEnd();
                } else {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer12, 48, 12);
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if (!composer13.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer13.skipToGroupEnd();
                } else {
                    // Variants 12 and 13 show a question and its follow-up sentence as two
                    // separate text slots, so each can be placed on its own.
                    Texts.text("Delete this private copy?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if (!composer14.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer14.skipToGroupEnd();
                } else {
                    Texts.text("It is removed from your vault, and its key with it. This can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if (!composer15.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer15.skipToGroupEnd();
                } else {
                    Texts.text("Share profile", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if (!composer16.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer16.skipToGroupEnd();
                } else {
                    // String-less icons pass null as the string, size themselves with
                    // SizeModifiers.size(Modifier.Companion, 20.0f) and end with 432 and 8 when the
                    // colour argument is 0L.
                    IconViews.icon(androidx.compose.material.icons.filled.ShareKt.getShare(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer16, 432, 8);
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                if (!composer17.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer17.skipToGroupEnd();
                } else {
                    Texts.text("Copy npub", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                if (!composer18.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer18.skipToGroupEnd();
                } else {
                    IconViews.icon(androidx.compose.material.icons.filled.ContentCopyKt.getContentCopy(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer18, 432, 8);
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) composerArg;
                if (!composer19.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer19.skipToGroupEnd();
                } else {
                    // Variants 18 and 23 both draw androidx.compose.material.icons.automirrored.filled.VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE) with identical arguments.
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer19, 432, 8);
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                if (!composer20.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer20.skipToGroupEnd();
                } else {
                    // The only text variant given a colour: AppColors.ERROR goes third
                    // instead of 0L, and its trailing int is 262138 rather than the 262142 the
                    // other text calls use, so copying this call means keeping both values
                    // together.
                    Texts.text("Nuclear unfollow", null, AppColors.ERROR, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262138);
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                if (!composer21.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer21.skipToGroupEnd();
                } else {
                    // Icons tinted with AppColors.ERROR (variants 20 and 28) end with 0
                    // instead of 8; variant 20 also takes its vector from
                    // androidx.compose.material.icons.filled.PersonRemoveKt.getPersonRemove(Icons.Filled.INSTANCE) rather than from a by6 field.
                    IconViews.icon(androidx.compose.material.icons.filled.PersonRemoveKt.getPersonRemove(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), AppColors.ERROR, composer21, 432, 0);
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                if (!composer22.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer22.skipToGroupEnd();
                } else {
                    Texts.text("Private block", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                if (!composer23.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // material-icons-extended's Outlined.VisibilityOff, built on first use and
                    // cached by the library.
                    ImageVector imageVector = androidx.compose.material.icons.outlined.VisibilityOffKt.getVisibilityOff(Icons.Outlined.INSTANCE);
                    // Drawn like the other string-less icons: null string, 20-unit size, 432 and
                    // 8.
                    IconViews.icon(imageVector, null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer23, 432, 8);
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) composerArg;
                if (!composer24.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer24.skipToGroupEnd();
                } else {
                    IconViews.icon(androidx.compose.material.icons.automirrored.filled.VolumeOffKt.getVolumeOff(Icons.AutoMirrored.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer24, 432, 8);
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) composerArg;
                if (!composer25.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    Dividers.horizontalDivider(null, 0.0f, AppColors.dividerColor(), composer25, 384, 3);
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) composerArg;
                if (!composer26.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer26.skipToGroupEnd();
                } else {
                    Texts.text("Copy Link", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) composerArg;
                if (!composer27.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    Texts.text("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) composerArg;
                if (!composer28.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer28.skipToGroupEnd();
                } else {
                    // Variants 27 and 28 share androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE); 28 differs only by the destructive colour
                    // and its final 0.
                    IconViews.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer28, 432, 8);
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) composerArg;
                if (!composer29.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer29.skipToGroupEnd();
                } else {
                    IconViews.icon(androidx.compose.material.icons.filled.DeleteKt.getDelete(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), AppColors.ERROR, composer29, 432, 0);
                }
                return unit;
            // Reached by variant 29 and by any byte outside 0 to 28, so an unexpected variant
            // still draws the androidx.compose.material.icons.filled.FlagKt.getFlag(Icons.Filled.INSTANCE) icon rather than failing.
            default:
                Composer composer30 = (Composer) composerArg;
                if (!composer30.shouldExecute((((Integer) flagsArg).intValue() & 3) != 2, ((Integer) flagsArg).intValue() & 1)) {
                    composer30.skipToGroupEnd();
                } else {
                    IconViews.icon(androidx.compose.material.icons.filled.FlagKt.getFlag(Icons.Filled.INSTANCE), null, SizeModifiers.size(Modifier.Companion, 20.0f), 0L, composer30, 432, 8);
                }
                return unit;
        }
    }
}
