/*
 * A composable lambda that draws one part of a NoteAction in the given colour: variant 0 draws its
 * label as text, and any other variant draws its icon.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentDrawer implements Function2 {
    public final byte variant;
    public final NoteAction action;
    public final long color;

    public ContentDrawer(NoteAction action, long color, byte variant) {
        this.variant = variant;
        this.action = action;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        NoteAction action = this.action;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // changedArg must be an Integer; the cast fails for any other Number.
                    int changed = (Integer) changedArg;
                    // The low two bits of changed are compared with 2, the unchanged pattern. When
                    // shouldExecute declines, skipToGroupEnd keeps the last drawn text.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        Texts.text(action.label, null, color, 0L, null, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, composer, 0, 0, 262138);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Uses the same skip rule as the text branch, so an unchanged icon is not
                    // redrawn.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        IconViews.icon(action.icon, null, null, color, composer, 48, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
