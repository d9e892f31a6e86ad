/*
 * Companion object of AutoMirrorLinkStore. The store keeps its json codec, link cap and file name
 * as its own static members, so the companion holds no state of its own.
 */
package unnamed;

public final class AutoMirrorStoreCompanion {
}
