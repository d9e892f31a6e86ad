/*
 * ComposeHelpers2's composables that no file calls, kept out of the build with their lines unchanged until the
 * names they wait for are written. This file is in no build list; a member comes back into ComposeHelpers2 when its
 * names are written.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.os.Build;

final class ComposeHelpers2Waiting {

    // ComposeHelpers2.ShowContextHint: waits for HintSource, PackageItems, ComposeCore and HintRestartLambda, names no file holds.
    // No file calls it.
    public static final void ShowContextHint(final HintSource hintSource, final PackageItems packageItems, Composer composer, final int i) {
        int i2;
        final Context context;
        composer.startRestartGroup(1904307118);
        // 4 or 2 records whether hintSource changed and 32 or 16 whether packageItems did; unlike
        // the other functions these are ORed in without first checking the caller's bits.
        i2 = (composer.changed(hintSource) ? 4 : 2) | i | (composer.changedInstance(packageItems) ? 32 : 16);
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // On API 28 and later the context is read from AndroidLocals.LocalContext; below that
            // it stays null and is passed as null into the lambda. Each branch sits in its own
            // group under a distinct b0 key.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.startReplaceGroup(-1009482584);
                context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1009433480);
                composer.endReplaceGroup();
                context = null;
            }
            // (i2 & 14) == 4 is true only when the hintSource bit was set to 4 above, so the
            // lambda is rebuilt when any of packageItems, hintSource or context changes.
            boolean zChanged = composer.changedInstance(packageItems) | ((i2 & 14) == 4) | composer.changedInstance(context);
            Object objRememberedValue = composer.rememberedValue();
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new LambdaBody(packageItems, context, hintSource, (byte) 13);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeCore.runContent(null, null, (Function1) objRememberedValue, composer, 0, 3);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered even when drawing was skipped, so a later restart calls ShowContextHint again
        // with the same three arguments.
        ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.updateScope(new HintRestartLambda(hintSource, packageItems, i, (byte) 0));
        }
    }

    // ComposeHelpers2.ExpandableSection: waits for HintSource, ExpandState and MessageWriter, names no file holds, and CachingResolver
    // (CachingResolver.java, out of the build). No file calls it.
    public static final void ExpandableSection(final HintSource hintSource, final ExpandState expandState, final Function0 function0, Composer composer, final int i) {
        int i2;
        boolean zChangedInstance;
        boolean zChanged;
        composer.startRestartGroup(-2040393164);
        if ((i & 6) == 0) {
            // Bit 8 of i switches the hintSource comparison from f to h; bit 64 does the same for
            // expandState below.
            if ((i & 8) == 0) {
                zChanged = composer.changed(hintSource);
            } else {
                zChanged = composer.changedInstance(hintSource);
            }
            i2 = (zChanged ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if ((i & 64) == 0) {
                zChangedInstance = composer.changed(expandState);
            } else {
                zChangedInstance = composer.changedInstance(expandState);
            }
            i2 |= zChangedInstance ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(function0) ? 256 : 128;
        }
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Rebuild when expandState's bits read changed, or when bit 64 is set and f reports a
            // change now.
            boolean zChangedInstance2 = (i2 & 112) == 32 || ((i2 & 64) != 0 && composer.changed(expandState));
            Object objRememberedValue = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            if (zChangedInstance2 || objRememberedValue == composerEmptyMarker) {
                // Depends only on expandState in the rebuild check, so a new function0 alone keeps
                // the previously cached resolver and the function0 captured inside it.
                objRememberedValue = new CachingResolver(new MessageWriter(new DispatchingLambda(expandState, function0, (byte) 27), (byte) 8));
                composer.updateRememberedValue(objRememberedValue);
            }
            CachingResolver cachingResolver = (CachingResolver) objRememberedValue;
            boolean zChangedInstance3 = (i2 & 14) == 4 || ((i2 & 8) != 0 && composer.changedInstance(hintSource));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedInstance3 || objRememberedValue2 == composerEmptyMarker) {
                objRememberedValue2 = new DispatchingTask(hintSource, (byte) 24);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Function0 function02 = (Function0) objRememberedValue2;
            // Not kept in a slot here; 1315155414 is the key passed to rememberCallbackHolder.
            androidx.compose.runtime.internal.ComposableLambda composableLambdaRememberCallbackHolder = ComposableLambdaKt.rememberComposableLambda(1315155414, true, new SwitchedLambda(expandState, hintSource, (byte) 29), composer, 54);
            ComposeCalls.popup((androidx.compose.ui.window.PopupPositionProvider) cachingResolver, function02, defaultPadding, composableLambdaRememberCallbackHolder, composer, 3456, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.updateScope(new SuspendDispatchLambda(hintSource, expandState, function0, i, (byte) 9));
        }
    }

    // ComposeHelpers2.ContentPanel: waits for ContentPanelLambda, a name no file holds, and Defaults (Defaults.java, out of the
    // build). No file calls it.
    public static final void ContentPanel(Modifier modifier4, ComposableLambdaImpl composableLambda4, Composer composer, final int i) {
        int i2;
        composer.startRestartGroup(1392105195);
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(composableLambda4) ? 32 : 16;
        }
        if (composer.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Defaults defaults = Defaults.NONE;
            // The lambda's bits are shifted into bits 10 to 12, and the modifier's bits are kept
            // and ORed with 432. For example i2 = 50 gives 50 << 6 & 7168 = 3072 and (50 & 14) |
            // 432 = 434, so 3506 is passed.
            KeyProvider.ProvideIconSlot(modifier4, defaults, composableLambda4, composer, i2 << 6 & 7168 | (i2 & 14 | 432));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.updateScope(new ContentPanelLambda(modifier4, composableLambda4, i, (byte) 2));
        }
    }
}

