/*
 * Runnable that ends a scan screen on a timer. Type 0 logs inactivity and finishes the activity.
 * Any other type sets result code 0 with a SCAN intent carrying TIMEOUT=true, then calls onDestroy
 * on the capture manager.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

public final class TimeoutFinisher implements Runnable {
    public final byte type;
    public final CaptureManager activity;

    public TimeoutFinisher(CaptureManager activity, byte type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte type = this.type;
        CaptureManager activity = this.activity;
        switch (type) {
            case 0: {
                Log.d("qv0", "Finishing due to inactivity");
                activity.activity.finish();
                return;
            }
            default: {
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                activity.activity.setResult(0, intent);
                activity.onDestroy();
                return;
            }
        }
    }
}
