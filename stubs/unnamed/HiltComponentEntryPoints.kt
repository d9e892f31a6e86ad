/*
 * Stand-in: the entry point interfaces that Hilt's annotation processor generates onto the app's
 * singleton component (RelayComponentBase gathers them, under these names), for the application's
 * injector, the view-model, worker, activity, service, receiver, fragment, view and provider
 * components' builders (the retained one is hilt-android's own, through its public wrapper HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint). This build runs no Hilt code generation, and no built file calls
 * a member of any of them, so each stands here as a bare interface; the app's own entry points
 * (BootReceiverEntryPoint, RelayEntryPoint, AppComponent, NostrServiceEntryPoint, ...) are the
 * program's files, and the singleton component is dagger.hilt.components.SingletonComponent.
 */
package unnamed

interface ApplicationEntryPoint

interface ViewModelEntryPoint

interface WorkerEntryPoint

interface ActivityEntryPoint

interface ServiceEntryPoint

interface ReceiverEntryPoint

interface FragmentEntryPoint

interface ViewEntryPoint

interface ProviderEntryPoint

interface ComponentManagerEntryPoint

interface ScopeEntryPoint

interface InjectorEntryPoint
