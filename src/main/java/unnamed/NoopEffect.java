/*
 * The DisposableEffect result for when nothing was registered (no player): disposing it does
 * nothing. The variant byte is kept as the callers pass it.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class NoopEffect implements DisposableEffectResult {
    public final byte variant;

    public NoopEffect(byte b) {
        this.variant = b;
    }

    @Override
    public final void dispose() {
    }
}
