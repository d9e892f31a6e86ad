/*
 * Builds the Glance UI for the live-now widget. renderGlance draws the whole widget, and
 * renderLiveItem and renderLiveItemCompact each draw one stream as a clickable tile in a full or a
 * compact form. Each function opens a restart group, folds change flags for each argument into its
 * $changed value, and runs its body only when something may have changed. On closing, it registers
 * a recomposer holding the same arguments. Clicks go through WidgetDeepLinks.actionFor, with "feed"
 * for the widget and "live/<address>" for a stream.
 */
package com.jaldafen.widget;

import android.content.Context;
import android.graphics.Bitmap;

import java.net.URLEncoder;
import java.util.Map;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.glance.CompositionLocalsKt;
import androidx.glance.action.ActionKt;
import androidx.glance.text.TextStyle;
import unnamed.Colors;
import unnamed.GlanceLambda;
import unnamed.GlanceModifiers;
import androidx.compose.runtime.Composer;
import unnamed.WidgetDeepLinks;
import unnamed.LiveItemLambda;
import unnamed.LiveItemRecomposer;
import unnamed.LiveNowRecomposer;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.GlanceModifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import unnamed.AppColors;
import unnamed.WidgetLayouts;

/** Glance content for the live-now widget and its stream items. */
public abstract class GlanceWidgetKt {

    public static final long accentColor = ColorKt.Color(0xFFFF3B30L);
    /**
     * The default style uses the widget text color at 12sp and weight 500; the compact style below
     * uses that color at 72% alpha and the same size, with no weight.
     */
    public static final TextStyle defaultStyle = GlanceModifiers.textStyle(
        AppColors.primaryText(), 12.0F,
        500);
    public static final TextStyle compactStyle = GlanceModifiers.textStyle(
        Colors.withAlpha(0.72F, AppColors.primaryText()), 12.0F,
        null);

    public static final void renderGlance(
            final Context context, final VaultSnapshot.LiveNow data,
            final Map covers, Composer $this$renderGlance, final int $changed) {
        $this$renderGlance.startRestartGroup(1503635225);
        // Each argument adds 4 when the composer reports it changed and 2 when not, three bits
        // apart per argument: 4 or 2, 32 or 16, 256 or 128.
        int i2 = ($this$renderGlance.changed(context) ? 4 : 2) | $changed
                | ($this$renderGlance.changed(data) ? 32 : 16)
                | ($this$renderGlance.changedInstance(covers) ? 256 : 128);
        // The body is skipped only when bit 0 is clear and all three arguments report unchanged:
        // 147 masks bit 0 plus the three unchanged bits, and 146 is those three alone.
        if ($this$renderGlance.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // Wide layout from 200dp of widget width.
            final boolean wide = Float.compare(GlanceModifiers.widthOf(
                    $this$renderGlance.consume(CompositionLocalsKt.getLocalSize())), 200.0F) >= 0;
            // The whole widget is one full-size, padded, clickable background column that opens
            // "feed"; its content comes from GlanceLambda with the data, covers and width flag.
            WidgetLayouts.column(ActionKt.clickable(
                GlanceModifiers.paddingAll(GlanceModifiers.background(SizeModifiersKt.fillMaxSize(GlanceModifier.Companion), AppColors.background()), 12.0F),
                WidgetDeepLinks.actionFor(context, "feed")), 0, 0, (Function3) ComposableLambdaKt.rememberComposableLambda(-1689212145, true,
                new GlanceLambda(data, wide, context, covers), $this$renderGlance, 54), $this$renderGlance, 3072, 6);
        } else {
            $this$renderGlance.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = $this$renderGlance.endRestartGroup();
        if (endRestartGroup != null) {
            // The recomposer keeps the caller's $changed, not the combined i2.
            endRestartGroup.updateScope(new LiveNowRecomposer(context, data, covers, $changed));
        }
    }

    public static final void renderLiveItem(final Context context, final VaultSnapshot.LiveItem item,
            final Bitmap cover, Composer $this$renderLiveItem, final int $changed) {
        try {
            $this$renderLiveItem.startRestartGroup(-811898821);
            int i = ($this$renderLiveItem.changed(context) ? 4 : 2) | $changed
                    | ($this$renderLiveItem.changed(item) ? 32 : 16)
                    | ($this$renderLiveItem.changed(cover) ? 256 : 128);
            // Example: if only the cover changed, i is 2 + 16 + 256 = 274, and 274 & 147 = 18,
            // which is not 146, so the body runs.
            if ($this$renderLiveItem.shouldExecute((i & 147) != 146, i & 1)) {
                GlanceModifier modifier = SizeModifiersKt.fillMaxSize(GlanceModifier.Companion);
                // URLEncoder turns spaces into "+" and a literal plus into %2B, so the replace
                // below affects only spaces; for example, an address "a b" becomes live/a%20b.
                String encoded = URLEncoder.encode(item.address, "UTF-8");
                WidgetLayouts.column(ActionKt.clickable(modifier,
                    WidgetDeepLinks.actionFor(context, "live/" + StringsKt.replace(encoded, "+", "%20", false))), 2, 0,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1005919483, true,
                        new LiveItemLambda(cover, item, (byte) 0), $this$renderLiveItem, 54), $this$renderLiveItem, 3072, 4);
            } else {
                $this$renderLiveItem.skipToGroupEnd();
            }
            final ScopeUpdateScope endRestartGroup = $this$renderLiveItem.endRestartGroup();
            if (endRestartGroup != null) {
                endRestartGroup.updateScope(new LiveItemRecomposer(context, item, cover, $changed, (byte) 0));
            }
        } catch (Throwable undeclared) {
            // URLEncoder.encode declares a checked exception; rethrow passes it, and anything else
            // thrown, on unchanged without a throws clause.
            throw rethrow(undeclared);
        }
    }

    public static final void renderLiveItemCompact(final Context context, final VaultSnapshot.LiveItem item,
            final Bitmap cover, Composer $this$renderLiveItemCompact, final int $changed) {
        try {
            $this$renderLiveItemCompact.startRestartGroup(-1874841656);
            int i = ($this$renderLiveItemCompact.changed(context) ? 4 : 2) | $changed
                    | ($this$renderLiveItemCompact.changed(item) ? 32 : 16)
                    | ($this$renderLiveItemCompact.changed(cover) ? 256 : 128);
            if ($this$renderLiveItemCompact.shouldExecute((i & 147) != 146, i & 1)) {
                // Same click action as renderLiveItem, but with a fillMaxWidth modifier and
                // a Row (renderContainer) in place of the Column.
                GlanceModifier modifier = SizeModifiersKt.fillMaxWidth(GlanceModifier.Companion);
                String encoded = URLEncoder.encode(item.address, "UTF-8");
                WidgetLayouts.renderContainer(ActionKt.clickable(modifier,
                     WidgetDeepLinks.actionFor(context,
                        "live/" + StringsKt.replace(encoded, "+", "%20", false))), 0, 1,
                     (Function3) ComposableLambdaKt.rememberComposableLambda(-64539676, true,
                        new LiveItemLambda(cover, item, (byte) 1), $this$renderLiveItemCompact, 54), $this$renderLiveItemCompact, 3072, 2);
            } else {
                $this$renderLiveItemCompact.skipToGroupEnd();
            }
            final ScopeUpdateScope i2 = $this$renderLiveItemCompact.endRestartGroup();
            if (i2 != null) {
                i2.updateScope(new LiveItemRecomposer(context, item, cover, $changed, (byte) 1));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /** Rethrows any throwable, checked ones included, without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as it is. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
