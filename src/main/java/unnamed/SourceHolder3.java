/*
 * Holds a ViewSource and a delegate that starts as null; the constructor touches
 * DefaultsHolder3.Companion, which forces that class to load.
 */
package unnamed;

import androidx.compose.foundation.IndicationNodeFactory;

public final class SourceHolder3 implements SourceProvider {
    public final IndicationNodeFactory source;
    public DefaultsHolder3 delegate;

    public SourceHolder3(IndicationNodeFactory source) {
        this.source = source;
        // The interface's constant stands for the code's companion: reading it loads DefaultsHolder3.
        DefaultsHolder3.defaultValue.getClass();
    }
}
