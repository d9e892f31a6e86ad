/*
 * Runs one of three actions chosen by a byte, using the boolean flag as input to whichever action
 * is picked.
 */
package unnamed;

public final class ToggleTask implements NoArgFunction {
    public final byte variant;
    public final boolean flag;

    public ToggleTask(byte b, boolean z) {
        this.variant = b;
        this.flag = z;
    }

    @Override // unnamed.NoArgFunction
    public final Object invoke() {
        byte b = this.variant;
        boolean z = this.flag;
        switch (b) {
            case 0:
                // Variant 0 either selects the default feed or drops the first item, then returns
                // UnitValue.
                if (z) {
                    WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                    WavlakeFeedRepository.selectFeed(DefaultFeed.INSTANCE);
                    break;
                } else {
                    WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                    WavlakeFeedRepository.dropFirstItem();
                    break;
                }
            case 1:
                // When the flag is false, the result is 0.0f without reading the source.
                return z ? FloatSource.INSTANCE.currentValue() : 0.0f;
            default:
                // Any variant other than 0 or 1 returns a new Globe.
                return new Globe(z);
        }
        return UnitValue.INSTANCE;
    }
}
