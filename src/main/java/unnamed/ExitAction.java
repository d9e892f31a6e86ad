/*
 * Three exit actions, with a Companion instance created at class load.
 */
package unnamed;

public enum ExitAction {
    CLOSE_SEARCH,
    CLOSE_REQUESTS,
    LEAVE;

    public static final ExitActionCompanion Companion = new ExitActionCompanion();
}
