/*
 * Turns proximity sensor readings into near and far signals posted to handler as DispatchTask
 * runnables. handler must be assigned before the first event arrives.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximityListener implements SensorEventListener {
    public Handler handler;
    public Callback listener;

    @Override
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Handler handler = this.handler;
        float f = sensorEvent.values[0];
        // Readings of 45 or less post true and readings of 450 or more post false; values in
        // between post nothing, so small changes around one threshold do not flip the state back
        // and forth.
        if (f <= 45.0f) {
            handler.post(new DispatchTask(this, true, (byte) 0));
        } else if (f >= 450.0f) {
            handler.post(new DispatchTask(this, false, (byte) 0));
        }
    }
}
