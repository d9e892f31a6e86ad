/*
 * Lists three search event kinds, in order ENTER, FOUND and SUGGEST.
 */
package unnamed;

public enum SearchEvent {
    ENTER,
    FOUND,
    SUGGEST;
}
