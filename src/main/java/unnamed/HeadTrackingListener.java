/*
 * Turns rotation-vector sensor events into a head orientation matrix relative to the first
 * reading, plus a roll angle, and hands both to listeners. Each event remaps axes for the display
 * rotation, extracts roll, rotates 90 degrees about X, then multiplies by a reference fixed on the
 * first event. The four arrays are reused scratch buffers, so listeners receive the same array
 * every time and its contents are overwritten by the next event.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.Matrix;
import android.view.Display;

public final class HeadTrackingListener implements SensorEventListener {

    public final float[] rotationMatrix = new float[16];

    public final float[] remappedMatrix = new float[16];

    public final float[] referenceMatrix = new float[16];

    public final float[] orientationAngles = new float[3];
    public final Display display;
    public final OrientationCallback[] listeners;
    public boolean hasReference;

    public HeadTrackingListener(
            Display display,
            OrientationCallback... listeners) {
        this.display = display;
        this.listeners = listeners;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        SensorManager.getRotationMatrixFromVector(this.rotationMatrix, event.values);

        int rotation = this.display.getRotation();
        if (rotation != 0) {
            // Remap the axes to match the display rotation
            int axisX;
            int axisY;
            switch (rotation) {
                case 1:
                    axisX = 2;
                    axisY = 129;
                    break;
                case 2:
                    axisX = 129;
                    axisY = 130;
                    break;
                case 3:
                    axisX = 130;
                    axisY = 1;
                    break;
                default:
                    // A rotation other than 0 to 3 ends the handling of this event here.
                    ErrorMessages.unexpectedState();
                    return;
            }
            // remapCoordinateSystem needs separate input and output arrays, so the current matrix
            // is copied out first.
            System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);
            SensorManager.remapCoordinateSystem(this.remappedMatrix, axisX, axisY, this.rotationMatrix);
        }

        SensorManager.remapCoordinateSystem(this.rotationMatrix, 1, 131, this.remappedMatrix);
        SensorManager.getOrientation(this.remappedMatrix, this.orientationAngles);
        float roll = this.orientationAngles[2];
        Matrix.rotateM(this.rotationMatrix, 0, 90.0F, 1.0F, 0.0F, 0.0F);
        if (!this.hasReference) {
            MatrixUtils.computeReference(this.referenceMatrix, this.rotationMatrix);
            this.hasReference = true;
        }

        // multiplyMM must not write into either of its inputs, so the current matrix is copied
        // before it is multiplied by the reference.
        System.arraycopy(this.rotationMatrix, 0, this.remappedMatrix, 0, this.remappedMatrix.length);

        Matrix.multiplyMM(this.rotationMatrix, 0, this.remappedMatrix, 0, this.referenceMatrix, 0);
        // Only the first two listeners are notified, so at least two must be passed to the
        // constructor.
        for (int i = 0; i < 2; i++) {
            this.listeners[i].onOrientation(rotationMatrix, roll);
        }
    }

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
