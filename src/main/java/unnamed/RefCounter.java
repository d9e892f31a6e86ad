/*
 * How many shown composables hold FLAG_SECURE on one window (ComposeActionLambda counts up as each
 * comes and adds the flag on the first; ListenerRegistration kind 14 counts down as each leaves and
 * clears it after the last). WindowFlagRegistry keeps one per window. No file held it; it is written
 * from those callers.
 */
package unnamed;

public final class RefCounter {
    /** The holders of the flag on the window now. */
    public int count;
}
