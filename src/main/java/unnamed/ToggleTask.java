/*
 * Runs one of three actions chosen by a byte, using the boolean flag as input to whichever action
 * is picked.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleTask implements Function0<Object> {
    public final byte variant;
    public final boolean flag;

    public ToggleTask(byte b, boolean z) {
        this.variant = b;
        this.flag = z;
    }

    @Override
    public final Object invoke() {
        byte b = this.variant;
        boolean z = this.flag;
        switch (b) {
            case 0:
                // Variant 0 either selects the default feed or drops the first item, then returns
                // UnitValue.
                if (z) {
                    WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                    // DefaultFeed is the feed the music screen starts on, TrendingFeed.
                    wavlakeFeedRepository.selectFeed(TrendingFeed.INSTANCE);
                    break;
                } else {
                    WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                    wavlakeFeedRepository.dropFirstItem();
                    break;
                }
            case 1:
                // When the flag is false, the result is 0.0f without reading the source.
                return z ? FloatSource.INSTANCE.currentValue() : 0.0f;
            default:
                // Any variant other than 0 or 1 returns a new Globe.
                return new Globe(z);
        }
        return Unit.INSTANCE;
    }

    /** The main screen's back binding on the tabs (MainScreenBindingsKt.TabBackBinding). */
    public static void attach(androidx.navigation.NavHostController router, androidx.compose.runtime.Composer composer, int changed) {
        MainScreenBindingsKt.TabBackBinding(router, composer, changed);
    }
}
