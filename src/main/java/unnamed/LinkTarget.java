/*
 * Where a resolved link leads (UrlUtils.resolve): WebUrl is a plain web address, MeshSource a
 * mesh page, BlockedUrl and ExternalUrl a refused and an outside address.
 */
package unnamed;

public interface LinkTarget {
}
