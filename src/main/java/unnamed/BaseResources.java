/*
 * Abstract Resources subclass that passes null to the platform constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class BaseResources extends Resources {
    protected BaseResources() {
        super(null);
    }
}
