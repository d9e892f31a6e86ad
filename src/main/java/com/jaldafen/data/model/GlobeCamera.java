/*
 * Keeps the globe's orientation, spin, drift and zoom, and advances them on each frame. The
 * gesture methods drag, flick, fly and zoomBy only set targets and velocities and stamp the idle
 * clock through touch. step then integrates the glide, spin, drift and zoom from those fields.
 * wantsFrames, spinPaused and getOnlyDrifting read the same fields to decide whether the globe is
 * still moving. None of these methods sets dragging, so the caller must set it around a gesture
 * for step to leave the orientation to drag.
 */
package com.jaldafen.data.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import unnamed.ZoomRangeImpl;

/**
 * The globe's camera as pure math. A flick sets a spin velocity that brakes to rest over
 * time, and a small steady drift about the Y axis runs while the globe is left alone.
 * Angles are radians.
 */
public final class GlobeCamera {
    public static final double DISTANCE = 4.2;
    public static final double DRAG_TURN = 0.005;
    public static final double DRIFT_AFTER = 3.0;
    public static final double DRIFT_EASE = 1.2;
    public static final double DRIFT_SPEED = 0.05;
    public static final double FLICK_TURN = 0.003;
    public static final double MAX_SPIN = 4.0;
    public static final double MAX_STEP = 0.05;
    public static final double PHONE_FILL = 0.96;
    public static final double SLEEP_AFTER = 20.0;
    public static final double SPIN_BRAKE = 0.4;
    public static final double SPIN_DECAY = 1.0;
    /**
     * A flick changes driftWay only when |vx| exceeds this, so a mostly vertical flick keeps the
     * previous drift direction.
     */
    public static final double WAY_FLOOR = 20.0;
    public static final Companion Companion = new Companion(null);
    public static final int $stable;
    private static final ClosedFloatingPointRange<Double> ZOOM_RANGE;
    private static final Vec3 Y_AXIS;
    private static final Vec3 X_AXIS;

    private boolean dragging;
    // Current drift speed about the Y axis.
    private double drift;
    // The glide being flown, if any; nulled on arrival or interruption.
    private Quat flyTarget;
    private boolean keepsDrifting;
    // Seconds of the last input (idle clock).
    private double lastTouch;
    private Quat orientation = Quat.Companion.getIDENTITY();
    private Vec3 spin = Vec3.Companion.getZERO();
    // Direction of the next drift; set only by flicks fast enough sideways.
    private double driftWay = 1.0;
    // Seconds of the last release.
    private double lastRelease = Double.NEGATIVE_INFINITY;
    // Eased view distance: 1 = resting, zoomTarget = where gestures want it.
    private double zoom = 1.0;
    private double zoomTarget = 1.0;
    // The drift setting: off means the camera rests once its momentum settles.
    private boolean drifts = true;

    static {
        $stable = 8;
        ZOOM_RANGE = new ZoomRangeImpl();
        Y_AXIS = new Vec3(0.0, 1.0, 0.0);
        X_AXIS = new Vec3(1.0, 0.0, 0.0);
    }

    // Drift needs a release after the last touch or a short idle gap, and stops after
    // the sleep window unless the globe is told to keep drifting.
    private final boolean driftsNow(double now) {
        // Example: last touch and release at 10 s and now at 15 s give an idle time of 5 and
        // released true, so drift runs if enabled. At 31 s the idle time is 21, and drift stops
        // unless keepsDrifting is set.
        double touched = this.lastTouch;
        double idle = now - touched;
        boolean released = lastRelease >= touched || idle > DRIFT_AFTER;
        return drifts && released && (keepsDrifting || idle < SLEEP_AFTER);
    }

    /**
     * Absorb raw drag deltas: dx spins about world Y, dy tilts about X. A drag ends any
     * glide, spin and drift.
     */
    public final void drag(double dx, double dy, double now) {
        Quat.Companion quats = Quat.Companion;
        // Both rotations are applied on the left, in world axes, so dx always turns about world Y;
        // for example dx = 100 turns 0.5 rad. normalized() keeps the product a unit quaternion as
        // rounding builds up.
        orientation = quats.angle(dx * DRAG_TURN, Y_AXIS)
                .times(quats.angle(dy * DRAG_TURN, X_AXIS))
                .times(orientation)
                .normalized();
        flyTarget = null;
        spin = Vec3.Companion.getZERO();
        drift = 0.0;
        // lastRelease is left as is, so after a drag with no flick, driftsNow waits until the
        // globe has been idle for DRIFT_AFTER seconds.
        touch(now);
    }

    /** A release with velocity; [tap] stops the globe instead, spin and drift alike. */
    public final void flick(double vx, double vy, double release, boolean tap) {
        touch(release);
        if (tap) {
            spin = Vec3.Companion.getZERO();
            drift = 0.0;
            return;
        }
        lastRelease = release;
        if (Math.abs(vx) > WAY_FLOOR) {
            driftWay = vx > 0.0 ? 1.0 : -1.0;
        }
        // vy turns about X and vx about Y. Example: vx = 2000, vy = 0 gives a length of 6, above
        // MAX_SPIN, so it is scaled to 4; vx = 500 gives 1.5, which is kept.
        Vec3 tw = new Vec3(vy, vx, 0.0).times(FLICK_TURN);
        double tmag = tw.getLength();
        // Cap the spin so extreme flicks stay bounded.
        Vec3 twist = tmag > MAX_SPIN ? tw.times(MAX_SPIN / tmag) : tw;
        // With drifting on, drift starts at full speed in driftWay and is also folded into the Y
        // component of the spin; with drifting off, drift is zeroed.
        drift = drifts ? driftWay * DRIFT_SPEED : 0.0;
        spin = twist.plus(new Vec3(0.0, -drift, 0.0));
    }

    /** Start gliding to [target]; spin and drift stop and the zoom returns to rest. */
    public final void fly(Quat target, double now) {
        // step consumes flyTarget, slerping toward it and clearing it on arrival; a later drag
        // also clears it.
        this.flyTarget = target;
        spin = Vec3.Companion.getZERO();
        drift = 0.0;
        zoomTarget = 1.0;
        touch(now);
    }

    public final boolean getDragging() {
        return dragging;
    }

    public final double getDrift() {
        return drift;
    }

    public final double getDriftWay() {
        return driftWay;
    }

    public final boolean getDrifts() {
        return drifts;
    }

    public final Quat getFlyTarget() {
        return flyTarget;
    }

    public final boolean getKeepsDrifting() {
        return keepsDrifting;
    }

    public final double getLastRelease() {
        return lastRelease;
    }

    public final double getLastTouch() {
        return lastTouch;
    }

    /** True when nothing but the drift may be moving the camera. */
    public final boolean getOnlyDrifting() {
        return !dragging && flyTarget == null && spin.isZero() && zoom == zoomTarget;
    }

    public final Quat getOrientation() {
        return orientation;
    }

    public final Vec3 getSpin() {
        return spin;
    }

    /** The eased view distance. */
    public final double getZoom() {
        return zoom;
    }

    public final double getZoomTarget() {
        return zoomTarget;
    }

    public final void setDragging(boolean value) {
        this.dragging = value;
    }

    public final void setDrift(double value) {
        this.drift = value;
    }

    public final void setDriftWay(double value) {
        this.driftWay = value;
    }

    public final void setDrifts(boolean value) {
        this.drifts = value;
    }

    public final void setFlyTarget(Quat value) {
        this.flyTarget = value;
    }

    public final void setKeepsDrifting(boolean value) {
        this.keepsDrifting = value;
    }

    public final void setLastRelease(double value) {
        this.lastRelease = value;
    }

    public final void setLastTouch(double value) {
        this.lastTouch = value;
    }

    public final void setOrientation(Quat value) {
        this.orientation = value;
    }

    public final void setSpin(Vec3 value) {
        this.spin = value;
    }

    public final void setZoom(double value) {
        this.zoom = value;
    }

    public final void setZoomTarget(double value) {
        this.zoomTarget = value;
    }

    /** True when the globe is at rest and no drift is due. */
    public final boolean spinPaused(double now) {
        if (!dragging && flyTarget == null && spin.isZero() && drift == 0.0) {
            return !drifts || !keepsDrifting && now - lastTouch >= SLEEP_AFTER;
        }
        return false;
    }

    /**
     * Step the simulation by [dt] seconds. [instant] (reduce-motion) jumps a glide and
     * the zoom straight to their targets and skips spin and drift.
     */
    public final void step(double dt, double now, boolean instant) {
        // dt is clamped to [0, MAX_STEP], so a 0.2 s frame hitch advances only 0.05 s and a
        // negative dt advances nothing.
        double step = Math.min(MAX_STEP, Math.max(0.0, dt));
        Quat fly = this.flyTarget;
        if (fly != null) {
            Quat next;
            if (instant) {
                next = fly;
            } else {
                // Each step covers 1 - e^(-5·step) of the remaining angle, about 22% at step 0.05,
                // so the glide eases out with no fixed duration.
                next = Quat.Companion.slerp(orientation, fly, 1.0 - Math.exp(-step * 5.0));
            }
            orientation = next;
            // |dot| is used because q and -q are the same rotation; once it is near 1 the glide
            // snaps onto the target and ends.
            if (instant || Math.abs(next.dot(fly)) > 0.99999) {
                orientation = fly;
                this.flyTarget = null;
            }
        } else if (!dragging && !instant) {
            Vec3.Companion vectors = Vec3.Companion;
            Vec3 delta = vectors.getZERO();
            double speed = spin.getLength();
            if (speed > 0.0) {
                // Exponential decay plus a constant brake: integrate the turn over this
                // step, and stop exactly where the speed reaches zero.
                double shifted = speed + SPIN_BRAKE;
                // Example: speed 1 and step 0.05 give shifted 1.4, stopAt = ln 3.5 ≈ 1.25 s and
                // fade ≈ 0.951. The turn is then ≈ 0.0683 - 0.02 = 0.048 rad, and the new speed is
                // ≈ 1.332 - 0.4 = 0.932.
                double stopAt = Math.log(shifted / SPIN_BRAKE) / SPIN_DECAY;
                double t = Math.min(step, stopAt);
                double fade = Math.exp(-SPIN_DECAY * t);
                delta = delta.plus(spin.div(speed).times((1.0 - fade) * shifted / SPIN_DECAY - SPIN_BRAKE * t));
                // When this step reaches stopAt the spin is set to exact zero, so braking never
                // leaves a tiny leftover speed.
                spin = t >= stopAt - 1e-09 ? vectors.getZERO() : spin.times((shifted * fade - SPIN_BRAKE) / speed);
            }
            double target;
            if (driftsNow(now)) {
                target = driftWay * DRIFT_SPEED;
            } else {
                target = 0.0;
            }
            if (drift != target || target != 0.0) {
                // Ease the drift toward its target and add the turn it covers this step.
                double fade = Math.exp(-step * DRIFT_EASE);
                // Example: drift 0, target 0.05 and step 0.05 give fade ≈ 0.942, so the turn is ≈
                // -0.0024 + 0.0025 ≈ 0.0001 rad and drift becomes ≈ 0.0029.
                delta = delta.plus(new Vec3(0.0, (1.0 - fade) * (drift - target) / DRIFT_EASE + target * step, 0.0));
                drift = (drift - target) * fade + target;
                if (Math.abs(drift - target) < 0.0005) {
                    drift = target;
                }
            }
            double turn = delta.getLength();
            if (turn > 0.0) {
                // Spin and drift are summed into one delta and applied as a single world-frame
                // rotation about its direction.
                orientation = Quat.Companion.angle(turn, delta.div(turn)).times(orientation).normalized();
            }
        }
        if (!instant && !(Math.abs(zoomTarget - this.zoom) < 0.0005)) {
            double from = this.zoom;
            double gap = zoomTarget - from;
            // Each step covers 1 - e^(-7·step) of the gap, about 30% at step 0.05; the return
            // skips the snap below.
            this.zoom = (1.0 - Math.exp(-step * 7.0)) * gap + from;
            return;
        }
        // Snap the residue.
        this.zoom = zoomTarget;
    }

    public final void touch(double now) {
        this.lastTouch = now;
    }

    /**
     * Whether repaints are wanted this tick. [instant] (reduce-motion) repaints only
     * while something other than the drift is moving.
     */
    public final boolean wantsFrames(double now, boolean instant) {
        // Frames are wanted whenever something besides drift is moving; the checks below run only
        // when the camera is otherwise still.
        if (!dragging && flyTarget == null && spin.isZero() && zoom == zoomTarget) {
            // step skips drift under instant, so a still camera needs no frames.
            if (instant) {
                return false;
            }
            // Otherwise frames continue while drift is nonzero or may still start, which needs
            // drifting on and either keepsDrifting or fewer than SLEEP_AFTER idle seconds.
            if (drift == 0.0 && (!drifts || !keepsDrifting && !(now - lastTouch < SLEEP_AFTER))) {
                return false;
            }
        }
        return true;
    }

    public final void zoomBy(double factor, double now) {
        // The target is multiplied, so zooming is geometric: two zoomBy(1.25) calls give 1.5625
        // before clampToRange with ZOOM_RANGE. step then eases zoom toward the target.
        zoomTarget = ((Number) RangesKt.coerceIn(zoomTarget * factor, ZOOM_RANGE)).doubleValue();
        touch(now);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /** The rotation that turns [dir] toward the camera's facing direction. */
        public final Quat facing(Vec3 dir) {
            return Quat.Companion.between(dir.normalized(), new Vec3(0.42, 0.3, 1.0).normalized());
        }

        public final ClosedFloatingPointRange<Double> getZOOM_RANGE() {
            return GlobeCamera.ZOOM_RANGE;
        }

        /** The globe's on-screen unit length for a view of [width] by [height]. */
        public final double unit(double width, double height, boolean phone) {
            // Portrait or square phones size from the width: width 400 gives 4.079 × 192 ≈ 783.
            // Otherwise, for example, 1000 × 800 gives 800 × 0.4 × 4.2 × 0.92 ≈ 1236.
            if (phone && !(width > height)) {
                // sqrt(DISTANCE^2 - 1) times half the filled width.
                return Math.sqrt(16.64) * (width * PHONE_FILL / 2.0) / 1.0;
            }
            return Math.min(width, height) * 0.4 * DISTANCE * 0.92;
        }

        private Companion() {}
    }
}
