/*
 * One two-argument callable that covers four variants chosen by the variant byte. Each variant
 * remembers a LauncherAction built from the shared ComposableState with its own code, and passes
 * it to b22.i together with a fixed icon. The action is recreated when the h check on content
 * returns true or nothing is cached. Every variant returns the unit value.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final ComposableState content;
    public final byte variant;

    public ContentLambda(ComposableState content, byte variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        ComposableState content = this.content;
        // Variant 0 uses code 1 with keyE, 1 uses code 0 with keyB, 2 uses code 16 with keyX, and
        // any other value uses code 18 with ActionIcons.iconContent.
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    // The body is skipped when ($changed & 3) == 2; the same test is repeated in
                    // each branch.
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.keyE, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, 1 & $changed)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 0);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.keyB, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 16);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) KeyProvider.keyX, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    int $changed = (Integer) p2;
                    if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
                        boolean invalid = composer.changedInstance(content);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == empty) {
                            onClick = new LauncherAction(content, (byte) 18);
                            composer.updateRememberedValue(onClick);
                        }
                        IconButtonKt.IconButton((Function0) onClick, null, false, null, null, null, (Function2) ActionIcons.iconContent, composer, 1572864, 62);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
