/*
 * Three moderation actions in ordinal order: REPORT, BLOCK, DELETE.
 */
package unnamed;

public enum ModerationAction {
    REPORT,
    BLOCK,
    DELETE
}
