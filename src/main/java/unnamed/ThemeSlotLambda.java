/*
 * Holds a ShapeSpec and a variant byte. When invoked with a composer and an integer of changed
 * flags, it emits one of three things from that spec: an 18-unit icon labelled with the title, the
 * title text, or the subtitle text. Every variant first asks composer.shouldExecute whether to emit;
 * when it declines, composer.skipToGroupEnd is called instead. Every variant returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ThemeSlotLambda implements Function2 {
    public final byte variant;
    public final ShapeSpec spec;

    public ThemeSlotLambda(ShapeSpec spec, byte variant) {
        this.variant = variant;
        this.spec = spec;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Always false, so the first argument to shouldExecute is simply whether the low two bits of changed
        // differ from 2.
        boolean fallback = false;
        ShapeSpec spec = this.spec;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        ImageVector icon = androidx.compose.material.icons.outlined.InfoKt.getInfo(Icons.Outlined.INSTANCE);
                        // The label is the title with "About " in front, so a title of "Relays"
                        // gives "About Relays".
                        String label = "About ".concat(spec.title);
                        long tint = AppColors.secondaryText();
                        IconViews.icon(icon, label, SizeModifiers.size(Modifier.Companion, 18.0F), tint, composer, 384, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Texts.text(spec.title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Any variant other than 0 or 1 shows the subtitle.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    if (composer.shouldExecute((changed & 3) != 2 ? true : fallback, changed & 1)) {
                        Texts.text(spec.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
