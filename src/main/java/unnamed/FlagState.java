/*
 * Mutable pair of boolean flags attached to a fixed source; both start false.
 */
package unnamed;

public final class FlagState {
    public boolean primaryFlag;
    public boolean secondaryFlag;
    public final FlagSource state;

    public FlagState(FlagSource state) {
        this.state = state;
    }
}
