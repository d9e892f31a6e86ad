/*
 * The entry point under which composables reach the app's singleton component (ServiceRegistry2)
 * outside injection: EntryPoints.get(applicationContext, AppComponent::class.java), then its
 * providers (NoteActions takes the PrivateListRepository for the bookmark entry).
 */
package unnamed

interface AppComponent
