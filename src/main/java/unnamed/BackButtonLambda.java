/*
 * A screen's back button and the mesh settings top bar around it, as composable lambdas picked by
 * kind: 14 the bar's navigation icon (an IconButton that runs onBack, holding the back arrow), 5 the
 * whole top bar of the mesh settings screen (its "Mesh" title and that back button), 0 the arrow
 * itself and 1 the title text. No file held it; it is written from its callers (MeshSettingsSection's
 * Scaffold top bar, ScreenContentLambda9's navigation icon), with the icon and text those screens
 * use elsewhere.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BackButtonLambda implements Function2 {
    /** Run when the back button is pressed; unused by the arrow and title kinds. */
    public final Function0 onBack;
    public final byte kind;

    public BackButtonLambda(Function0 onBack, byte kind) {
        this.onBack = onBack;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.kind) {
            case 0:
                IconViews.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 0x30, 12);
                break;
            case 1:
                Texts.text("Mesh", null, AppColors.primaryText(), TextUnits.sp(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        composer, 24582, 0, 262122);
                break;
            case 14:
                // The arrow is the button's content; the button's other parameters keep the
                // library's defaults.
                ComposeCalls.iconButton(this.onBack, null, false, null, null, null,
                        ComposableLambdaKt.rememberComposableLambda(-1250613437, true, new BackButtonLambda(null, (byte) 0), composer, 54),
                        composer, 1572864, 62);
                break;
            default:
                // The title and the back button go into material3's TopAppBar with its default
                // colours, height and insets.
                TopAppBar.topAppBar(
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1250613438, true, new BackButtonLambda(null, (byte) 1), composer, 54),
                        null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1250613439, true, new BackButtonLambda(this.onBack, (byte) 14), composer, 54),
                        null, 0.0F, null, null, null, composer, 390, 250);
                break;
        }
        return Unit.INSTANCE;
    }
}
