/*
 * View subclass whose dispatchDraw and dispatchGetDisplayList have empty bodies, so neither call
 * does any work.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class cna extends zi2 {
    @Override
    public final void dispatchDraw(Canvas canvas) {}

    @Override
    public final void dispatchGetDisplayList() {}

    public cna(Context context) {
        super(context);
    }
}
