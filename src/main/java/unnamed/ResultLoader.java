/*
 * Callable that passes a key, a context, a list of payloads and flags to or3.b, with behavior
 * depending on kind. Kind 0 wraps one ir3 payload into an unmodifiable one-element list. Other
 * kinds pass an ArrayList payload straight through and convert any Throwable into nr3(-3).
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class ResultLoader implements Callable {
    public final byte kind;
    public final String key;
    public final Context context;
    public final Object payload;
    public final int flags;

    public ResultLoader(String key, Context context, Object payload, int flags, byte kind) {
        this.kind = kind;
        this.key = key;
        this.context = context;
        this.payload = payload;
        this.flags = flags;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        int flags = this.flags;
        Object payload = this.payload;
        Context context = this.context;
        String key = this.key;
        switch (kind) {
            case 0:
                // A payload of another type throws ClassCastException, and this branch does not
                // catch it.
                Object[] objArr = {(ir3) payload};
                ArrayList list = new ArrayList<>(1);
                Object item = objArr[0];
                // A null payload throws NullPointerException before or3.b is reached.
                Objects.requireNonNull(item);
                list.add(item);
                return or3.b(key, context, Collections.unmodifiableList(list), flags);
            default:
                try {
                    return or3.b(key, context, (ArrayList) payload, flags);
                } catch (Throwable unused) {
                    return new nr3(-3);
                }
        }
    }
}
