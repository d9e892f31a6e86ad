/* PendingPostManager's companion object: it holds nothing that callers read. */
package unnamed;

public final class PendingPostCompanion {
}
