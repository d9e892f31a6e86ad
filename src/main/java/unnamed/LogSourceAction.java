/*
 * Click action that reports holder.n through analytics when enabled, under the label "recipe" for
 * kind 0 and "article" for any other kind.
 */
package unnamed;

public final class LogSourceAction implements mv3 {
    public final byte kind;
    public final boolean enabled;
    public final u78 holder;
    public final cw3 analytics;

    public LogSourceAction(boolean enabled, u78 holder, cw3 analytics, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.holder = holder;
        this.analytics = analytics;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (this.enabled) {
                    // holder.n is read when the action fires, not when it is built. A null value
                    // sends nothing.
                    String value = (String)this.holder.n;
                    if (value != null) {
                        this.analytics.i("recipe", value);
                    }
                }
                return j8a.a;
            default:
                if (this.enabled) {
                    String value = (String)this.holder.n;
                    if (value != null) {
                        this.analytics.i("article", value);
                    }
                }
                return j8a.a;
        }
    }
}
