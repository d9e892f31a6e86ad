/*
 * Click action that reports holder.n through analytics when enabled, under the label "recipe" for
 * kind 0 and "article" for any other kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LogSourceAction implements Function0 {
    public final byte kind;
    public final boolean enabled;
    public final Ref.ObjectRef holder;
    public final Function2 analytics;

    public LogSourceAction(boolean enabled, Ref.ObjectRef holder, Function2 analytics, byte kind) {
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
                    String value = (String)this.holder.element;
                    if (value != null) {
                        this.analytics.invoke("recipe", value);
                    }
                }
                return Unit.INSTANCE;
            default:
                if (this.enabled) {
                    String value = (String)this.holder.element;
                    if (value != null) {
                        this.analytics.invoke("article", value);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
