/*
 * Sends runnables to different thread or frame mechanisms through one Executor, with the kind byte
 * choosing how target is used. The target must be of the type its kind expects, otherwise execute
 * throws ClassCastException.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchExecutor implements Executor {
    public final byte switchingField;
    public final Object target;

    public DispatchExecutor(Object target, byte kind) {
        this.switchingField = kind;
        this.target = target;
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.switchingField) {
            // Kind 0 runs the task on the view's next animation frame.
            case 0:
                ((AndroidViewHolder) this.target).postOnAnimation(r);
                break;
            // Kinds 1 to 3 pass the target's handler to postOrRun. Kind 4 uses the target's
            // schedule method, and any other kind posts to the main thread through postOnMain.
            case 1:
                ArrayUtils.postOrRun(((PlaybackController) this.target).applicationHandler, r);
                break;
            case 2:
                ArrayUtils.postOrRun(((ScanCoordinator) this.target).handler, r);
                break;
            case 3:
                ArrayUtils.postOrRun(((MediaSessionImpl) this.target).handler, r);
                break;
            case 4:
                ((LayoutOwner) this.target).schedule(r);
                break;
            default:
                ((PlayerHost) this.target).postOnMain(r);
                break;
        }
    }
}
