/*
 * Six worker states; anything relying on ordinals depends on this declaration order.
 */
package unnamed;

public enum WorkerState {
   ShutDown,
   ShuttingDown,
   Inactive,
   InactivePendingWork,
   Idle,
   PendingWork
}
