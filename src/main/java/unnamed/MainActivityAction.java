/*
 * Provides a zero-argument action whose kind selects one of three things: kind 0 reads the default
 * reaction emoji from the Haven config, kind 1 returns the main model's current value, and any
 * other kind applies picture-in-picture parameters and returns unit.
 */
package unnamed;

import com.jaldafen.MainActivity;
import com.jaldafen.relay.HavenConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
    public final byte kind;
    public final MainActivity activity;

    public MainActivityAction(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                int i = MainActivity.stableFlags;
                return ((HavenConfig) activity.getHavenModel().store.config.getValue()).getDefaultReactionEmoji();
            case 1:
                int i2 = MainActivity.stableFlags;
                return activity.getMainModel().current();
            default:
                int i3 = MainActivity.stableFlags;
                // The parameters are applied only when the device reports the picture-in-picture
                // feature; any exception from setting them is swallowed, and unit is still
                // returned.
                if (activity.getPackageManager().hasSystemFeature("android.software.picture_in_picture")) {
                    try {
                        activity.setPictureInPictureParams(MainActivity.buildPipParams());
                    } catch (Throwable unused) {
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
