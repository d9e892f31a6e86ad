/*
 * Holds the FIPS mesh client: SuspendTask's case 21 starts it in the coroutine it was launched in.
 */
package unnamed

interface FipsHolder {
    val client: Client

    /** The client that case 21 starts. */
    interface Client {
        suspend fun start()
    }
}
