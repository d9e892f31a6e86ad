/*
 * Dispatches on kind to one of two actions on the captured target, whose runtime type must match
 * kind or the cast throws.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.Unit;

public final class Dispatchable implements OnContextAvailableListener {
    public final byte kind;
    public final Object target;

    public Dispatchable(Object obj, byte id) {
        this.kind = id;
        this.target = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        byte kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((CancellableContinuationImpl) obj).resumeWith(Unit.INSTANCE);
                return;
            default:
                // Throws NullPointerException for a null context before the refresh counter is
                // bumped.
                context.getClass();
                ((FeedController2) obj).bumpRefreshCounter();
                return;
        }
    }
}
