/*
 * An immutable holder that pairs a Dimens scope with active and enabled booleans, all fixed at
 * construction.
 */
package unnamed;

public final class RenderConfig {
    public final Dimens scope;
    public final boolean active;
    public final boolean enabled;

    public RenderConfig(Dimens scope, boolean active, boolean enabled) {
        this.scope = scope;
        this.active = active;
        this.enabled = enabled;
    }
}
