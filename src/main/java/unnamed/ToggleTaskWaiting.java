/*
 * Parts of ToggleTask that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list; each part says what it waits for.
 */
package unnamed;

final class ToggleTaskWaiting {
    public byte variant;
    public boolean flag;

    // ToggleTask variant 1 (waits for FloatSource) and the others (wait for Globe).
    public final Object invoke() {
        byte b = this.variant;
        boolean z = this.flag;
        switch (b) {
            case 1:
                // When the flag is false, the result is 0.0f without reading the source.
                return z ? FloatSource.INSTANCE.currentValue() : 0.0f;
            default:
                // Any variant other than 0 or 1 returns a new Globe.
                return new Globe(z);
        }
    }
}
