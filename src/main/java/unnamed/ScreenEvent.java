/*
 * An event that a screen hands to its ScreenEventHandler together with the EventSink. No file held
 * it and no file reads a member of it; it is written from ScreenEventHandler, its one user, as the
 * bare type of that argument.
 */
package unnamed;

public interface ScreenEvent {
}
