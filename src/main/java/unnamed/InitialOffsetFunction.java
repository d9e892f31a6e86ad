/*
 * The initial offset of the screen's enter slide (MotionSpecs.transitionSpecs, kind 23): given the
 * content's full height it answers where the slide starts. The caller shows no distance of its
 * own, so it is slideInVertically's own default, half the height above the final place. No file
 * held it; it is written from that caller.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class InitialOffsetFunction implements Function1 {
    public final byte kind;

    public InitialOffsetFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object fullHeight) {
        return -((Integer) fullHeight) / 2;
    }
}
