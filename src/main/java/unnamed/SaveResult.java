/*
 * Outcome of a save: Saved or Failed, carrying no further detail.
 */
package unnamed;

public enum SaveResult {
    Saved,
    Failed;
}
