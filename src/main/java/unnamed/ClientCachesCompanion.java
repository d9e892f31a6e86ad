/*
 * ClientCaches' companion: nothing calls a member of it. No file held it; it is written from
 * ClientCaches, which makes the one instance.
 */
package unnamed;

public final class ClientCachesCompanion {
}
