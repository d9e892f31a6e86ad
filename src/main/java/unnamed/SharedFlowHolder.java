/*
 * Creates a shared buffer once, at class load, and a RelayRepository built on that buffer.
 */
package unnamed;

public abstract class SharedFlowHolder {
    public static final SharedBuffer replayBuffer =
            SchedulerHolder.newSharedFlow(0, 1, null, 5);

    public static final RelayRepository flow =
            new RelayRepository(replayBuffer);
}
