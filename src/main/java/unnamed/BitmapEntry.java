/*
 * Polling task that holds a bitmap and belongs to a BitmapPool. onStart clears the bitmap and
 * resets attempts, elapsed time and the running flag. onStop releases the entry back to its pool.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEntry extends PollingTask {
    public Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapEntry(BitmapPool pool) {
        this.pool = pool;
    }

    @Override // unnamed.PollingTask
    public final void onStart() {
        this.bitmap = null;
        this.attempts = 0;
        this.elapsedMicros = 0L;
        this.running = false;
    }

    @Override // unnamed.PollingTask
    public final void onStop() {
        this.pool.release(this);
    }
}
