/*
 * SlotHostBase.ActivityLockEffect, the effect that ToggleComposable restarts. No file shows its
 * body; written plainly from its name and arguments (a reading): while it is composed with
 * locked true, the hosting activity's orientation is locked where it stands, and the orientation
 * it had is given back when the effect leaves or locked turns false. The int before the composer
 * is the call's defaults mask, kept as the restart lambda passes it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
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
