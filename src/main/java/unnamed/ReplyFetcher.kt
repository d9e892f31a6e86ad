/*
 * RelayConnection.prepare (the "AppServices" of launchDmList) opens the connection's socket.
 * launchDmList's fetch job, once written here as ReplyFetcher, is the project's own FetchAttempt
 * with its EventCollector (the same thirteen values, the same steps).
 */
package unnamed

/** Opens the connection's socket (launchDmList calls it before it starts the background job). */
fun RelayConnection.prepare() = client.connect()
