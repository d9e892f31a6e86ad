/*
 * Groups four composable functions that each open a restart group with a fixed key through d0,
 * build a bit mask recording which arguments changed, draw only when R allows it, and close the
 * group with t, attaching a lambda that re-invokes the function with the same arguments. Values
 * derived from arguments, such as content lambdas, resolved resource ids, tints and resolvers, are
 * cached in composer slots through O and l0 and rebuilt only when a relevant change bit is set or
 * the slot still holds ComposerConstants.EMPTY.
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

public abstract class ComposeHelpers2 {
    /**
     * One instance shared by every ExpandableSection call and handed to its popup: compose-ui's
     * PopupProperties(focusable = true), the others at their defaults (the obfuscated mask
     * constructor with mask 30).
     */
    public static final androidx.compose.ui.window.PopupProperties defaultPadding = new androidx.compose.ui.window.PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true);

    // ShowContextHint waits in ComposeHelpers2Waiting for HintSource, PackageItems, ComposeCore and HintRestartLambda (no file calls it).

    // ThemedBackground: compose-foundation's context menu item icon (the theme attribute's drawable,
    // painted at the icon size with a SrcIn tint unless the tint is unspecified; nothing when the
    // attribute names no drawable), which stands in the library itself; no file calls it, so its
    // copy is kept here as comments.
    // public static final void ThemedBackground(final int i, final long j, Composer composer, final int i2) {
    //     int i3;
    //     composer.startRestartGroup(-1240244237);
    //     // i is compared with its previous value only when the caller's two bits for it are 0;
    //     // otherwise the caller's bits are kept as given.
    //     if ((i2 & 6) == 0) {
    //         i3 = (composer.changed(i) ? 4 : 2) | i2;
    //     } else {
    //         i3 = i2;
    //     }
    //     if ((i2 & 48) == 0) {
    //         i3 |= composer.changed(j) ? 32 : 16;
    //     }
    //     if (composer.shouldExecute((i3 & 19) != 18, i3 & 1)) {
    //         Context context2 = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    //         // Rebuild the cached id when the context object changes or i's bits show a change.
    //         boolean zChanged = composer.changed(context2) | ((i3 & 14) == 4);
    //         Object objRememberedValue = composer.rememberedValue();
    //         Object composerEmptyMarker = Composer.Companion.getEmpty();
    //         // Resolve the theme attribute to a drawable resource id; -1 when it is not set.
    //         if (zChanged || objRememberedValue == composerEmptyMarker) {
    //             objRememberedValue = Integer.valueOf(context2.obtainStyledAttributes(new int[]{i}).getResourceId(0, -1));
    //             composer.updateRememberedValue(objRememberedValue);
    //         }
    //         int iIntValue = ((Number) objRememberedValue).intValue();
    //         // No resource found, so the function returns before drawing and registers the byte 1
    //         // restart lambda instead of the byte 0 one used at the end.
    //         if (iIntValue == -1) {
    //             ScopeUpdateScope childHandleEndRestartGroup = composer.endRestartGroup();
    //             if (childHandleEndRestartGroup != null) {
    //                 childHandleEndRestartGroup.updateScope(new BackgroundRestartLambda(i, j, i2, (byte) 1));
    //                 return;
    //             }
    //             return;
    //         }
    //         Painter painterPainterResource = ComposeCalls.painterResource(iIntValue, composer);
    //         // True when j was found changed above; for example i2 = 0 with e(j) true gives i3 &
    //         // 112 == 32.
    //         boolean zChanged2 = (i3 & 112) == 32;
    //         Object objRememberedValue2 = composer.rememberedValue();
    //         if (zChanged2 || objRememberedValue2 == composerEmptyMarker) {
    //             // A j of 16 yields a null ColorHolder, so the painter gets none; any other value
    //             // is wrapped together with 5.
    //             objRememberedValue2 = j == 16 ? null : new ColorHolder(j, 5);
    //             composer.updateRememberedValue(objRememberedValue2);
    //         }
    //         GlobeRenderer.render(PainterModifierKt.paint(SizeModifiers.size(SizeModifiers.INSTANCE, Dimens.ICON_SIZE), painterPainterResource, true, Alignment.Companion.getCenter(), TextColor.DEFAULT, 1.0f, (ColorHolder) objRememberedValue2), composer, 0);
    //     } else {
    //         composer.skipToGroupEnd();
    //     }
    //     ScopeUpdateScope childHandleEndRestartGroup2 = composer.endRestartGroup();
    //     if (childHandleEndRestartGroup2 == null) {
    //         return;
    //     }
    //     childHandleEndRestartGroup2.updateScope(new BackgroundRestartLambda(i, j, i2, (byte) 0));
    // }

    // ExpandableSection waits in ComposeHelpers2Waiting for HintSource, ExpandState, MessageWriter and CachingResolver (no file calls it).

    // ContentPanel waits in ComposeHelpers2Waiting for ContentPanelLambda and Defaults (no file calls it).
}
