/*
 * One class that implements many single-method callback interfaces; each instance holds a kind
 * byte and a value object set by its constructor. Methods shared by several kinds switch on kind
 * and cast value to the type that kind carries. Methods that serve a single interface cast value
 * directly, without looking at kind. The callbacks cover media controller connection and state
 * updates, encoder scoring, playback listener events, time-to-frame lookup, IME content commits
 * and activity results. Calling a method on an instance built for another kind throws
 * ClassCastException when value has the wrong type.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.State;
import com.jaldafen.MainActivity;

import kotlin.jvm.functions.Function1;

/** Shared callback implementation; {@link #kind} selects the behaviour. The other kinds wait in CompatCallbackAdapterWaiting.java. */
public final class CompatCallbackAdapter implements ActivityResultCallback {
    /**
     * Selects the behaviour of the switching methods. The typed constructors set 3, 4, 5, 15, 24
     * or 25; every other kind comes through the (Object, byte) constructor.
     */
    public final byte kind;
    /**
     * Payload for the chosen kind, such as a command, request, counters, snapshot or intent. Its
     * runtime type must match what the called method casts it to.
     */
    public final Object value;

    @Override
    public void onActivityResult(Object result) {
        // Kind 0 passes the result to whatever function the observed state holds at call time. Any
        // other kind treats value as the MainActivity and dispatches the Boolean result as an
        // ActivityAction; a null result then throws on unboxing.
        byte kind = this.kind;
        Object obj = this.value;
        switch (kind) {
            case 0:
                ((Function1) ((State) obj).getValue()).invoke(result);
                return;
            default:
                MainActivity mainActivity = (MainActivity) obj;
                boolean booleanValue = (Boolean) result;
                int instanceCount = MainActivity.instanceCount;
                mainActivity.getStore().dispatch(new ActivityAction((byte) 4, booleanValue));
                return;
        }
    }

    /**
     * Generic constructor for every kind without a typed constructor. The caller must pair each
     * kind with a value of the type that kind's branch casts to.
     */
    public CompatCallbackAdapter(Object obj, byte b) {
        this.kind = b;
        this.value = obj;
    }
}
