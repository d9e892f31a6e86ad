/*
 * A predicate over key strings that returns true when the bundle does not contain the key. Both
 * kinds behave identically.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class BundleMissingKeyPredicate implements Callback1 {

    public final byte kind;

    public final Bundle bundle;

    public BundleMissingKeyPredicate(Bundle bundle, byte kind) {
        this.kind = kind;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        BaseBundle bundle = this.bundle;
        String key = (String) obj;
        switch (kind) {
            case 0:
                // A null key throws here, before the bundle is consulted.
                key.getClass();
                return Boolean.valueOf(!bundle.containsKey(key));
            default:
                key.getClass();
                return Boolean.valueOf(!bundle.containsKey(key));
        }
    }
}
