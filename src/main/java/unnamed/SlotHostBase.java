/*
 * SlotHostBase.ActivityLockEffect, the effect that ToggleComposable restarts. No file shows its
 * body; written plainly from its name and arguments (a reading): while it is composed with
 * locked true, the hosting activity's orientation is locked where it stands, and the orientation
 * it had is given back when the effect leaves or locked turns false. The int before the composer
 * is the call's defaults mask, kept as the restart lambda passes it.
 *
 * SlotHostBase.MeshMediaState, the composable that ActionInvoker2 restarts. No file shows its body
 * either; written plainly from its caller (a reading): while visible, the mesh media state's tag
 * as a line of text in the given modifier, faded when not enabled; nothing while not visible.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.AlphaKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SlotHostBase {
    private SlotHostBase() {
    }

    public static void ActivityLockEffect(int changed, int defaults, Composer composer, boolean locked) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Activity activity = activityOf(context);
        EffectsKt.DisposableEffect(activity, Boolean.valueOf(locked), scope -> {
            if (activity == null || !locked) {
                return (DisposableEffectResult) () -> { };
            }
            int before = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
            return (DisposableEffectResult) () -> activity.setRequestedOrientation(before);
        }, composer, 0);
    }

    public static void MeshMediaState(int changed, int defaults, Composer composer, Modifier style, String tag,
            boolean enabled, boolean visible) {
        composer.startReplaceGroup(-1425733104);
        if (visible) {
            Modifier modifier = style == null ? Modifier.Companion : style;
            if (!enabled) {
                modifier = AlphaKt.alpha(modifier, 0.38f);
            }
            // Default mask: every parameter but the text and the modifier at its default (the
            // colour too, so it is the theme's).
            Texts.text(tag == null ? "" : tag, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 262140);
        }
        composer.endReplaceGroup();
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
