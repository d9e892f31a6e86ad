/*
 * The globe's projection for one frame, which no file held: written from GlobeScene's uses (issue
 * 44, the globe). The camera's orientation and zoom on a width × height view: the globe's unit
 * sphere sits at the origin and the eye at GlobeCamera.DISTANCE on the view's z axis; lite is the
 * phone sizing of GlobeCamera.unit.
 */
package unnamed;

import com.jaldafen.data.model.GlobeCamera;
import com.jaldafen.data.model.Quat;
import com.jaldafen.data.model.Vec3;

public final class Camera {
    private final Quat orientation;
    private final float width;
    private final float height;
    private final double unit;
    /** The eye in the globe's coordinates (the view's (0, 0, DISTANCE) turned back): the arcs' bow axis (GlobeArcRenderer). */
    public final Vec3 position;

    public Camera(GlobeCamera camera, float width, float height, boolean lite) {
        this.orientation = camera.getOrientation();
        this.width = width;
        this.height = height;
        this.unit = GlobeCamera.Companion.unit(width, height, lite) * camera.getZoom();
        Quat q = this.orientation;
        double d = GlobeCamera.DISTANCE;
        this.position = new Vec3(2.0 * d * (q.getX() * q.getZ() - q.getW() * q.getY()), 2.0 * d * (q.getY() * q.getZ() + q.getW() * q.getX()), d * (1.0 - 2.0 * (q.getX() * q.getX() + q.getY() * q.getY())));
    }

    /**
     * The screen point of direction at radius from the centre, or null when it is at or behind the
     * eye.
     */
    public ScreenPoint project(double radius, Vec3 direction) {
        Quat q = this.orientation;
        double vx = direction.getX() * radius;
        double vy = direction.getY() * radius;
        double vz = direction.getZ() * radius;
        // v' = q v q⁻¹ for a unit quaternion q.
        double tx = 2.0 * (q.getY() * vz - q.getZ() * vy);
        double ty = 2.0 * (q.getZ() * vx - q.getX() * vz);
        double tz = 2.0 * (q.getX() * vy - q.getY() * vx);
        double x = vx + q.getW() * tx + (q.getY() * tz - q.getZ() * ty);
        double y = vy + q.getW() * ty + (q.getZ() * tx - q.getX() * tz);
        double z = vz + q.getW() * tz + (q.getX() * ty - q.getY() * tx);
        double toEye = GlobeCamera.DISTANCE - z;
        if (toEye <= 0.05) {
            return null;
        }
        return new ScreenPoint(width / 2.0 + x * unit / toEye, height / 2.0 - y * unit / toEye, z, GlobeCamera.DISTANCE / toEye);
    }
}
