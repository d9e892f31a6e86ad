/*
 * Companion object of HttpClientHolder. The holder keeps its engine, dispatch objects and client as
 * instance members and compiles its blob-name pattern in its own static block, so the companion
 * holds no state of its own.
 */
package unnamed;

public final class HttpClientHolderCompanion {
}
