/*
 * Snapshot of one pointer's current and previous sample: times, positions and pressed state, plus
 * the current pressure. toString formats the id and both positions through helpers.
 */
package unnamed;

public final class IndirectPointerInputChange {
    /**
     * The only mutable field; every other value is fixed at construction.
     */
    public boolean isConsumed;
    public final long pointerId;
    public final long uptimeMillis;
    /**
     * Positions are longs that toString renders through Location.format rather than printing the
     * raw number.
     */
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousUptimeMillis;
    public final long previousPosition;
    public final boolean previousPressed;

    /**
     * currentTime is stored as uptimeMillis and previousTime as previousUptimeMillis.
     */
    public IndirectPointerInputChange(long pointerId, long currentTime, long position, boolean pressed, float pressure, long previousTime, long previousPosition, boolean previousPressed) {
        this.pointerId = pointerId;
        this.uptimeMillis = currentTime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousUptimeMillis = previousTime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
    }

    public final String toString() {
        String idText = FeedUiUtilsKt.pointerIdToString(this.pointerId);
        String positionText = Location.format(this.position);
        String previousPositionText = Location.format(this.previousPosition);
        boolean consumed = this.isConsumed;
        StringBuilder sb = new StringBuilder("IndirectPointerInputChange(id=");
        sb.append(idText);
        sb.append(", uptimeMillis=");
        sb.append(this.uptimeMillis);
        sb.append(", position=");
        sb.append(positionText);
        sb.append(", pressed=");
        sb.append(this.pressed);
        sb.append(", pressure=");
        sb.append(this.pressure);
        sb.append(", previousUptimeMillis=");
        sb.append(this.previousUptimeMillis);
        sb.append(", previousPosition=");
        sb.append(previousPositionText);
        sb.append(", previousPressed=");
        sb.append(this.previousPressed);
        sb.append(", isConsumed=");
        sb.append(consumed);
        sb.append(")");
        return sb.toString();
    }
}
