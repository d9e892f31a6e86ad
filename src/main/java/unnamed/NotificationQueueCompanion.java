/*
 * NotificationQueue.Companion: the queue only reads it (a null check) before telling its listener.
 */
package unnamed;

public final class NotificationQueueCompanion {
}
