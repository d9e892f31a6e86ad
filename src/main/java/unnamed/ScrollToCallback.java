/*
 * Carries a target index to two callbacks. accept scrolls a ScrollTarget straight to that index,
 * while invoke posts a ScrollRunnable for it on a scroll controller's handler.
 */
package unnamed;

import android.os.Handler;

public final class ScrollToCallback implements Consumer1, Consumer2 {
    public final long targetIndex;

    public ScrollToCallback(long targetIndex) {
        this.targetIndex = targetIndex;
    }

    @Override
    public void accept(Object obj) {
        long targetIndex = this.targetIndex;
        ((ScrollTarget) obj).scrollTo(targetIndex);
    }

    @Override
    public void invoke(Object obj) {
        ViewStateHolder2 template = (ViewStateHolder2) obj;
        HostState state = template.state;
        // Acts only when the template is the host state's current j and a cache exists. If the
        // handler is null the scroll is dropped, although h1 has already been set to true.
        if (template == state.j) {
            Cache cache = state.n;
            if (cache != null) {
                RecyclerState recyclerState = (RecyclerState) cache.n;
                recyclerState.h1 = true;
                ScrollController scrollController = recyclerState.V0;
                Handler handler = scrollController.a;
                if (handler != null) {
                    handler.post(new ScrollRunnable(scrollController, this.targetIndex));
                }
            }
        }
    }
}
