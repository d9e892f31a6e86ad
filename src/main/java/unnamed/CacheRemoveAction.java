/*
 * The dispose of a DisposableEffect keyed on cacheKey: when dispose runs, removes cacheKey from one
 * of two shared collections: OnboardingTourState.tourRequests for kind 0, and
 * TrailAnimator.pendingTrails for every other kind (ZapAnchor 1: the zap button's trail start).
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectResult;

public final class CacheRemoveAction implements DisposableEffectResult {
    public final byte cacheKind;
    public final String cacheKey;

    public CacheRemoveAction(String cacheKey, byte cacheKind) {
        this.cacheKind = cacheKind;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void dispose() {
        switch (this.cacheKind) {
            case 0:
                OnboardingTourState.tourRequests.remove(this.cacheKey);
                return;
            default:
                TrailAnimator.pendingTrails.remove(this.cacheKey);
                return;
        }
    }
}
