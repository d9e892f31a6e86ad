/*
 * Draws the trust-web screen as a tree of composer nodes, and adds two helpers: a size scale
 * factor and a low-memory device check. TrustWebScreen compares each argument with its previous
 * call to build change bitmasks. When nothing changed it skips its whole body. Otherwise it emits
 * an outer box holding the feed scene, an optional globe, and a padded inner box with at most one
 * status row and a profile panel for the selected key. Callbacks passed to children are cached in
 * the composer's remembered slots and rebuilt only when the values they capture change.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import kotlin.math.MathKt;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.data.model.TrustPath;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class SpreadMode {
    // backgroundBrush waits in SpreadModeWaiting with TrustWebScreen, the only code that reads it.
    /**
     * Icon size in the scaled unit: scale(12), which starts from 12 × 1.8 = 21.6 before rounding.
     */
    public static final int iconSize;

    static {
        // backgroundBrush's initialiser waits in SpreadModeWaiting.
        iconSize = scale(12);
    }

    // TrustWebScreen waits in SpreadModeWaiting (FeedSceneKt's scene, TrustWebScreenRestarter and ProfileDetailsKt are in no file).

    /**
     * Multiplies by 1.8 and rounds with FloatUtils.round: scale(12) starts from 21.6, and scale(0)
     * gives 0.
     */
    public static final int scale(int i) {
        return MathKt.roundToInt(i * 1.8d);
    }

    /**
     * Lets TrustMap.isLite decide from total memory and the platform's low-RAM flag. If the
     * context returns no ActivityManager, the device is treated as not lite.
     */
    public static final boolean isLiteDevice(Context context) {
        Object systemService = context.getSystemService("activity");
        ActivityManager activityManager = systemService instanceof ActivityManager ? (ActivityManager) systemService : null;
        if (activityManager == null) {
            return false;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills memoryInfo in place; totalMem is the device's total memory in bytes.
        activityManager.getMemoryInfo(memoryInfo);
        return TrustMap.INSTANCE.isLite(memoryInfo.totalMem, activityManager.isLowRamDevice());
    }
}
