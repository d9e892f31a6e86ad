/*
 * Draws one of twenty-one small UI pieces from a stored title, picked by the kind byte given at
 * construction. Method invoke casts its three untyped arguments to a receiver, a composer and an int of
 * change bits. It then asks shouldExecute on the composer whether to draw; if not, it skips the
 * group and emits nothing. Most branches pass the title to Texts.text with different colors, sizes
 * and styles, while others build layouts, icons, cached click callbacks or a modifier (those wait in
 * PageContentLambdaWaiting.java). Every branch returns Unit except kind 16, which returns a
 * decorated Modifier.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Both fields are final and set once, so an instance always takes the same branch with the same
 * text.
 */
public final class PageContentLambda implements Function3 {
    /**
     * Selects the switch branch in invoke. Values 0 to 19 have their own case, and any other byte,
     * including negatives, falls to the default branch.
     */
    public final byte kind;
    /**
     * Text each branch builds from. Most branches pass it unchanged to Texts.text. Branches 10, 11
     * and 19 embed it in longer text, branch 14 only checks whether it is empty, and branch 16
     * turns it into callbacks.
     */
    public final String title;

    /**
     * The argument order is title then kind, the reverse of the field order. No check is made: a
     * null title makes branches 10, 11 and 14 throw NullPointerException from toLowerCase, concat
     * and length.
     */
    public PageContentLambda(String title, byte kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object changedObj) {
        byte kind = this.kind;
        String title = this.title;
        Unit unit = Unit.INSTANCE;
        boolean defaultFalse = false;
        switch (kind) {
            case 0: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // Touching the receiver makes a null receiver fail with NullPointerException
                // before anything is drawn. Every branch except 16 follows the same pattern.
                handler.getClass();
                // The second argument is true unless bits 0 and 4 of changed are exactly 0x10. For
                // example, changed = 16 gives 16 & 0x11 = 16, so false, while changed = 17 gives
                // 17 and true. When R returns false, the else path calls U and nothing is drawn.
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    // Only the title is set. Every other option stays at its zero or null value,
                    // and the trailing integers are passed through as given.
                    Texts.text(this.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    // Branch 1 differs from branch 0 only by the default text style and this
                    // LinkStyle, which is built fresh on each pass that draws.
                    Object linkStyle = TextAlignValue.of(3);
                    Texts.text(this.title, null, 0L, 0L, null, textStyles, null, 0L, null, linkStyle, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261054);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    // Here primary() is a method call, while branch 5 reads the PRIMARY field
                    // instead, so the two branches take their color from different sources.
                    long primaryColor = AppColors.ACCENT;
                    Texts.text(this.title, null, primaryColor, 0L, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    // A literal passed through colorOf rather than a palette lookup, so this
                    // branch's text color does not come from ColorPalette2.
                    long fixedColor = Colors.of(4293212469L);
                    Texts.text(this.title, null, fixedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    long primaryColor = AppColors.ACCENT;
                    Texts.text(this.title, null, primaryColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    // Font size 16 packed by packInt. Branches 7, 8, 9, 15 and the default use the
                    // same helper with other sizes.
                    long fontSize = TextUnits.sp(16);
                    Texts.text(this.title, null, 0L, fontSize, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    long surfaceColor = AppColors.primaryText();
                    long fontSize = TextUnits.sp(12);
                    Texts.text(this.title, null, surfaceColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    // Text color is the e field of the ay6 value read through j with surfaceStyle,
                    // rather than a ColorPalette2 value.
                    long textColor = ((AppColors) composer.consume(AppTheme.localColors)).accent;
                    Texts.text(this.title, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    // Same call as branch 17: the title with the default text style only.
                    Texts.text(this.title, null, 0L, 0L, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    FontWeight textStyles = FontWeight.Companion.getSemiBold();
                    Texts.text(this.title, null, 0L, 0L, null, textStyles, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                // Same test as the others, without the ternary. The caption (the code's UiUtils.Caption, of
                // StartForegroundKt.SectionHeader's shape) is the fixed prefix followed directly by the title.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    StartForegroundKt.SectionHeader("Trending songs ".concat(title), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // The title is passed straight to Heading, with no color or size chosen here.
                    StatusTexts.Heading(title, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                columnScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    // A fixed message plus the title wrapped in curly quote strings on each side.
                    StatusTexts.EmptyMessage("Nothing in your Vault matches", "“" + title + "”", composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Kinds 3, 7, 8, 10, 14, 15, 16 wait in PageContentLambdaWaiting.java for names that no file holds (layout internals, icons, the outlined card, the search field).
            case 3: {
                AnimatedVisibilityScope contentScope = (AnimatedVisibilityScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                contentScope.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    // Outline color at half alpha fills an 8 dp rounded surface as wide as its
                    // parent (the note detail's raw event block).
                    long borderColor = Colors.withAlpha(0.5f, AppColors.outline());
                    Shape shape = Shapes.rounded(8.0f);
                    // The content is a TitleContent of kind 4 built from the same title, held
                    // under a fixed key so the same lambda is found on later passes.
                    Surfaces.surface(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), shape, borderColor, 0L, 0.0f, 0.0f, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-147269605, true, new TitleContent(title, (byte) 4), composer, 54), composer, 12582918, 120);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
            case 8:
            case 10:
            case 14:
            case 15:
            case 16:
                throw new IllegalStateException("kind " + kind + " waits in PageContentLambdaWaiting.java");
            // Reached for kind 20 and any value outside 0 to 19. It draws the title in the surface
            // color at size 15, like branch 9 but with a larger font.
            default: {
                RowScope handler = (RowScope) receiver;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                handler.getClass();
                if (composer.shouldExecute((changed & 0x11) != 16 ? true : defaultFalse, changed & 1)) {
                    long surfaceColor = AppColors.primaryText();
                    long fontSize = TextUnits.sp(15);
                    Texts.text(this.title, null, surfaceColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
