/*
 * Zero-argument action that captures an int value and a target and chooses its behaviour by the
 * kind byte. The kinds cover storing a send delay, measuring a scroll distance, setting an int
 * state, a lookup, forwarding an editor action and passing the value with a list to kv3.a.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import com.jaldafen.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundTask2 implements Function0 {
    public final byte kind;
    public final int value;
    public final Object target;

    /**
     * This constructor always uses kind 2, which sets the int state.
     */
    public BackgroundTask2(int i, MutableIntState intState) {
        this.kind = 2;
        this.value = i;
        this.target = intState;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                PendingPostManager postPipeline = ((MainActivity) obj).getPendingPostManager();
                // Values outside SEND_DELAY_OPTIONS are ignored; an accepted one updates the live
                // value and is persisted under send_delay_seconds.
                if (PendingPostManager.sendDelayOptions.contains(i)) {
                    postPipeline.delaySeconds.setValue(Integer.valueOf(i));
                    postPipeline.prefs.edit().putInt("send_delay_seconds", i).apply();
                }
                return unit;
            // Kind 1 waits in BackgroundTask2Waiting.case1 for HomeTabScaffold, i55, j55 and oy7 (no file builds this kind).
            case 2:
                ((MutableIntState) obj).setIntValue(i);
                return unit;
            // Kinds 3, 4 and the default wait in BackgroundTask2Waiting.rest for xr8, InputContext and kv3 (no file builds them).
            default:
                return null;
        }
    }

    public BackgroundTask2(Object obj, int i, byte b) {
        this.kind = b;
        this.target = obj;
        this.value = i;
    }
}
