/*
 * Where a search asks the app to go when a pasted link resolves: a profile (NavigateToProfile), a
 * note or an address. The search screen collects these from its view model's navigation flow.
 */
package unnamed

abstract class LocalPreviewState
