/*
 * Combines several wrapped loaders into one, each paired with its own list of track type values.
 * The buffered position is the minimum over the loaders that report one. Continued loading
 * repeatedly pushes the loaders sitting at that minimum or at the requested position. The next
 * load position prefers loaders whose lists contain 1, 2 or 4, and remembers the last such value
 * in lastPositionUs.
 */
package unnamed;

import java.util.List;

public final class hc1 implements av8 {
    public final m88 loaders;
    /**
     * Starts at Long.MIN_VALUE + 1, which the code treats as no position recorded yet.
     */
    public long lastPositionUs;

    public hc1(List loaders, List enabledTrackTypes) {
        ObjectArrayBuilder builder = ImmutableIntList.n();
        int loaderCount = loaders.size();
        int trackTypeCount = enabledTrackTypes.size();
        // The two lists must be the same size, because loader i is paired with track list i.
        JaldaFenHelpers2.checkInvariant(loaderCount == trackTypeCount);
        for (int i = 0; i < loaders.size(); i++) {
            builder.c(new DelegatingTimer((av8) loaders.get(i),
                    (List) enabledTrackTypes.get(i)));
        }
        this.loaders = builder.buildImmutable();
        this.lastPositionUs = -9223372036854775807L;
    }

    @Override
    public final long f() {
        long bufferedPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.q; i++) {
            DelegatingTimer loader = (DelegatingTimer) this.loaders.get(i);
            long loaderBufferedPositionUs = loader.delegate.f();
            if (loaderBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, loaderBufferedPositionUs);
            }
        }
        // A loader reporting Long.MIN_VALUE is skipped. If every loader reports it, or there are
        // no loaders, the result is Long.MIN_VALUE. Example: 500, MIN_VALUE and 300 give 300.
        return bufferedPositionUs == Long.MAX_VALUE ? Long.MIN_VALUE : bufferedPositionUs;
    }

    @Override
    public final boolean l() {
        for (int i = 0; i < this.loaders.q; i++) {
            DelegatingTimer loader = (DelegatingTimer) this.loaders.get(i);
            if (loader.delegate.l()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(kj5 loadingInfo) {
        boolean madeProgress = false;
        boolean continueLoadingRequested;
        // Each pass recomputes the minimum buffered position. It asks every loader at that
        // position, or already at or before loadingInfo.a, to continue. Passes repeat while any
        // loader returned true, and the result says whether any pass did.
        do {
            continueLoadingRequested = false;
            long nextLoadPositionUs = f();
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                break;
            }
            for (int i = 0; i < this.loaders.q; i++) {
                DelegatingTimer loader = (DelegatingTimer) this.loaders.get(i);
                long loaderBufferedPositionUs = loader.delegate.f();
                boolean isLoaderBehind =
                        loaderBufferedPositionUs != Long.MIN_VALUE
                                && loaderBufferedPositionUs <= loadingInfo.a;
                if (loaderBufferedPositionUs == nextLoadPositionUs || isLoaderBehind) {
                    continueLoadingRequested |= loader.delegate.r(loadingInfo);
                }
            }
            madeProgress |= continueLoadingRequested;
        } while (continueLoadingRequested);
        return madeProgress;
    }

    @Override
    public final long s() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        long minLoaderPositionUs = Long.MAX_VALUE;
        for (int i = 0; i < this.loaders.q; i++) {
            DelegatingTimer loader = (DelegatingTimer) this.loaders.get(i);
            long loaderNextLoadPositionUs = loader.delegate.s();
            boolean isSelected =
                    loader.entries.contains(1)
                            || loader.entries.contains(2)
                            || loader.entries.contains(4);
            if (isSelected && loaderNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, loaderNextLoadPositionUs);
            }
            if (loaderNextLoadPositionUs != Long.MIN_VALUE) {
                minLoaderPositionUs = Math.min(minLoaderPositionUs, loaderNextLoadPositionUs);
            }
        }
        // Example: a loader with list {1} at 800 and one with list {3} at 200 return 800 and store
        // it. If only the {3} loader had reported 200, the stored 800 would be returned, or 200
        // when nothing had been stored yet.
        if (nextLoadPositionUs != Long.MAX_VALUE) {
            this.lastPositionUs = nextLoadPositionUs;
            return nextLoadPositionUs;
        }
        if (minLoaderPositionUs != Long.MAX_VALUE) {
            return this.lastPositionUs != -9223372036854775807L
                    ? this.lastPositionUs
                    : minLoaderPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final void v(long positionUs) {
        for (int i = 0; i < this.loaders.q; i++) {
            DelegatingTimer loader = (DelegatingTimer) this.loaders.get(i);
            // Every wrapped loader receives the same position.
            loader.setPosition(positionUs);
        }
    }
}
