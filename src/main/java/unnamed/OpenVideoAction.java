/*
 * Click action of one video tile in a direct-message bubble: asks to open the video at index among
 * parts.videos, handed to the same request flow as the photo tiles (OpenPhotoAction.requests).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenVideoAction implements Function0 {
    public final List photoIds;
    public final Parts parts;
    public final int index;
    public final long seed;

    public OpenVideoAction(List photoIds, Parts parts, int index, long seed) {
        this.photoIds = photoIds;
        this.parts = parts;
        this.index = index;
        this.seed = seed;
    }

    @Override
    public Object invoke() {
        OpenPhotoAction.requests.setValue(this);
        return Unit.INSTANCE;
    }
}
