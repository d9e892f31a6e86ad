/*
 * When a() runs, removes cacheKey from one of two shared collections:
 * OnboardingTourState.tourRequests for kind 0, and TrailAnimator.pendingTrails for every other
 * kind.
 */
package unnamed;

public final class CacheRemoveAction implements sd2 {
    public final byte cacheKind;
    public final String cacheKey;

    public CacheRemoveAction(String cacheKey, byte cacheKind) {
        this.cacheKind = cacheKind;
        this.cacheKey = cacheKey;
    }

    @Override
    public final void a() {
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
