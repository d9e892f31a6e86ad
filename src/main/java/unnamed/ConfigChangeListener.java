/*
 * Reacts to a Configuration when switchId is 0 and to an Intent otherwise, calling activity.I.n()
 * in both cases.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigChangeListener implements dg1 {
    public final byte switchId;

    public final k94 activity;

    public ConfigChangeListener(k94 activity, byte id) {
        this.switchId = id;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        byte id = this.switchId;
        k94 activity = this.activity;
        switch (id) {
            case 0:
                // The cast throws ClassCastException if a value of another type arrives for this
                // id; a null value passes.
                Configuration configuration = (Configuration) value;
                activity.I.n();
                break;
            default:
                Intent intent = (Intent) value;
                activity.I.n();
                break;
        }
    }
}
