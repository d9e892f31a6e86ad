/*
 * Controls a barcode capture screen for CaptureActivity. The constructor registers a listener on
 * the inner barcode view and creates an inactivity timer and a beep helper bound to the
 * application context. requestFinish and displayFrameworkError share finishRequested, so no error
 * dialog is shown once a finish is pending.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.jaldafen.app.R;

public final class qv0 {
    public static final int UNSET_CODE = 0;

    public final CaptureActivity activity;
    public final b02 inactivityTimer;
    public final ha0 beepManager;
    public final DecoratedBarcodeView barcodeView;
    public final Handler handler;
    public int savedOrientation = -1;
    public boolean torchOn = false;
    public boolean beepEnabled = true;
    public String lastText = "";
    public boolean dialogShown = false;
    public boolean finishRequested = false;
    public boolean paused = false;

    public final zr5 finishListener;

    public qv0(CaptureActivity activity, DecoratedBarcodeView barcodeView) {
        finishListener = new zr5(this, (byte) 28);
        ou0 ou = new ou0(this, (byte) 1);
        this.activity = activity;
        this.barcodeView = barcodeView;
        // The listener joins the inner view's w list before anything else is set up.
        barcodeView.getBarcodeView().w.add(ou);
        // new Handler() binds to the looper of the constructing thread, so this constructor must
        // run on a thread that has one.
        handler = new Handler();
        inactivityTimer = new b02(activity, new nv0(this, (byte) 0));
        ha0 ha = new ha0();
        ha.n = true;
        // Sets which audio stream the hardware volume keys adjust while this activity is in front.
        activity.setVolumeControlStream(3);
        ha.o = activity.getApplicationContext();
        beepManager = ha;
    }

    // Finishes right away if the camera is already closed, otherwise defers finishing until it closes.
    public final void requestFinish() {
        DecoratedBarcodeView barcodeView = this.barcodeView;
        hu0 n = barcodeView.getBarcodeView().n;
        // A camera holder n whose g flag is false counts as still open. Then finishing waits,
        // marked by finishRequested. With no holder, or g set, the activity finishes at once. Both
        // paths then call barcodeView.n.c() and stop the inactivity timer.
        if (n != null && !n.g) {
            finishRequested = true;
        } else {
            activity.finish();
        }
        barcodeView.n.c();
        inactivityTimer.a();
    }

    public final void displayFrameworkError(String message) {
        CaptureActivity activity = this.activity;
        // Returns without a dialog when the activity is finishing, a dialog is marked shown, or a
        // finish is pending.
        if (activity.isFinishing() || dialogShown || finishRequested) return;
        // An empty message falls back to the generic camera framework text.
        String s1 = message.isEmpty() ? activity.getString(R.string.zxing_msg_camera_framework_bug) : message;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.zxing_app_name));
        builder.setMessage(s1);
        builder.setPositiveButton(R.string.zxing_button_ok, new ov0(this));
        builder.setOnCancelListener(new pv0(this));
        builder.show();
    }
}
