/*
 * Wraps another TimePickerModel and adds clock-face angles on top of it, forwarding every read and
 * write to the wrapped model. setHour and setMinute recompute the stored hour or minute angle, but
 * animatedAngle is replaced only for the field that matches the wrapped model's current mode: 0
 * for hours, 1 for minutes. normalizeAngle and shortestDelta keep angle values within a single
 * turn.
 */
package unnamed;

public final class TimePickerState implements TimePickerModel {
    public lp animatedAngle;
    public final OptionalFlag callback;
    public final LazyValue2 angleState;
    public final TimePickerModel wrapped;
    public float hourAngle;
    public float minuteAngle;
    public final RelayState motionState;
    public TimePickerState(TimePickerModel wrapped, OptionalFlag callback) {
        this.wrapped = wrapped;
        this.callback = callback;
        angleState = LazyFactory.L(new DpValue(0.0f));
        // Each hour step is π/6 and a quarter turn is subtracted. Hour 15 gives 3·π/6 − π/2 = 0,
        // and hour 0 or 12 gives −π/2.
        hourAngle = (wrapped.getValue() % 12 * 0.5235988f) - 1.5707964f;
        // Each minute step is π/30, so minute 45 gives 45·π/30 − π/2 = π.
        minuteAngle = (wrapped.getCount() * 0.10471976f) - 1.5707964f;
        animatedAngle = DirectMessageRowKt.E(hourAngle);
        motionState = new RelayState();
    }

    public static float normalizeAngle(float f) {
        // Java's % keeps the sign of the dividend, so a negative remainder needs one full turn
        // added: −π/2 becomes 3π/2.
        double mod = f % 6.283185307179586d;
        return (float) (mod < 0.0d ? mod + 6.283185307179586d : mod);
    }

    public float getAngleValue() {
        return ((DpValue) angleState.getValue()).n;
    }

    @Override
    public void setHour(int i) {
        hourAngle = (i % 12 * 0.5235988f) - 1.5707964f;
        wrapped.setHour(i);
        if (wrapped.getMode() == 0) {
            animatedAngle = DirectMessageRowKt.E(hourAngle);
        }
    }

    @Override
    public void setMinute(int i) {
        minuteAngle = (i * 0.10471976f) - 1.5707964f;
        wrapped.setMinute(i);
        if (wrapped.getMode() == 1) {
            animatedAngle = DirectMessageRowKt.E(minuteAngle);
        }
        // The finally block passes the saved snapshot back to AppUtils.reuseSnapshot even if the
        // nested setMinute throws.
        w59 currentSnapshot = AppUtils.getCurrentSnapshot();
        ov3 e = currentSnapshot != null ? currentSnapshot.e() : null;
        w59 makeSnapshotWritable = AppUtils.makeSnapshotWritable(currentSnapshot);
        try {
            wrapped.setMinute(wrapped.getCount());
        } finally {
            AppUtils.reuseSnapshot(currentSnapshot, makeSnapshotWritable, e);
        }
    }

    @Override
    public int getCount() {
        return wrapped.getCount();
    }

    @Override
    public void setIndex(int i) {
        wrapped.setIndex(i);
    }

    @Override
    public int getMode() {
        return wrapped.getMode();
    }

    @Override
    public boolean isAnimating() {
        return wrapped.isAnimating();
    }

    @Override
    public int getValue() {
        return wrapped.getValue();
    }

    public final float shortestDelta(float f) {
        // The difference between the current animated angle and f is folded into (−π, π] by the
        // loops below. Subtracting it from the current angle gives the equivalent of f that lies
        // nearest the current angle. For example, current 0.1 and f 6.2 give a difference of −6.1,
        // which becomes 0.183, so the result is −0.083.
        float floatValue = ((Number) animatedAngle.d()).floatValue() - f;
        while (floatValue > 3.1415927f) {
            floatValue -= 6.2831855f;
        }
        while (floatValue <= -3.1415927f) {
            floatValue += 6.2831855f;
        }
        return ((Number) animatedAngle.d()).floatValue() - floatValue;
    }
}
