/*
 * Declares a deadline-based timeline. hasReached is its only default method, and it compares a
 * time against getDeadline inclusively.
 */
package unnamed;

public interface Timeline2 {
	/**
	 * Whether {@code time} has reached the deadline.
	 */
	default boolean hasReached(long time) {
		return time >= getDeadline();
	}

	boolean isReady();

	long getDeadline();

	Clock2 getClock();

	Schedule scheduleAt(long scheduledTime);

	Object valueAt(long time);

	Object snapshot();
}
