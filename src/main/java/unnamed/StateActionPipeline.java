/*
 * The attach button of the new direct message screen (ComposeScreenLambda3 kind 3, kind 12):
 * launches the image picker that the screen registered (a GetContent launcher taking "image/*", as
 * the app's other image pickers). No file held it; written from that caller.
 */
package unnamed;

import androidx.activity.compose.ManagedActivityResultLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateActionPipeline implements Function0 {
    public final ManagedActivityResultLauncher picker;
    public final byte kind;

    public StateActionPipeline(ManagedActivityResultLauncher picker, byte kind) {
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.picker.launch("image/*");
        return Unit.INSTANCE;
    }
}
