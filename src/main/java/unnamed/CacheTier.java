/*
 * Four cache tier names: two memory levels, disk and network.
 */
package unnamed;

public enum CacheTier {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK
}
