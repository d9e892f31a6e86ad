/*
 * Pairs a vr7 with an enabled flag taken from an int, where any non-zero value, e.g. 2, means
 * true.
 */
package unnamed;

public final class ToggleHolder {

    public final boolean enabled;

    public final vr7 state;

    public ToggleHolder(int enabled, vr7 state) {
        this.enabled = enabled != 0;
        this.state = state;
    }

}
