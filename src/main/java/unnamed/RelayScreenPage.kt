/*
 * Which page of the relay screen a holder shows: the main list or the relay's details page.
 * StateToggleAction 27 and its default go back to MAIN and 28 opens RELAY_DETAILS. The files
 * wrote it as Screen.MAIN and Screen.RELAY_DETAILS, but Screen is also the app's navigation
 * destination (with its route, in DispatchLambda.2), a different thing, so the page has its own
 * name here.
 */
package unnamed

enum class RelayScreenPage {
    MAIN,
    RELAY_DETAILS,
}
