/*
 * Click action of one image tile in a direct-message bubble: asks to open the photo at index among
 * photoIds. The request goes to requests, where a media viewer picks it up; seed tells apart the
 * bubbles that show the same list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class OpenPhotoAction implements Function0 {
    /** The last open request (an OpenPhotoAction or OpenVideoAction), null before the first. */
    public static final MutableStateFlow requests = StateFlowKt.MutableStateFlow(null);

    public final int index;
    public final long seed;
    public final List photoIds;

    public OpenPhotoAction(int index, long seed, List photoIds) {
        this.index = index;
        this.seed = seed;
        this.photoIds = photoIds;
    }

    @Override
    public Object invoke() {
        requests.setValue(this);
        return Unit.INSTANCE;
    }
}
