/*
 * Declares no members and only gathers the entry point interfaces below into one abstract type, so
 * a concrete subclass must implement all of them and can serve as any one of them.
 */
package unnamed;

import com.jaldafen.relay.BootCompletedReceiver;
import com.jaldafen.relay.RelayForegroundService;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.components.SingletonComponent;

 public abstract class RelayComponentBase implements SingletonComponent, BootCompletedReceiver.BootReceiverEntryPoint, RelayForegroundService.RelayEntryPoint, ApplicationEntryPoint, AppComponent, ViewModelEntryPoint, WorkerEntryPoint, ActivityEntryPoint, ServiceEntryPoint, ReceiverEntryPoint, FragmentEntryPoint, ViewEntryPoint, ProviderEntryPoint, ComponentManagerEntryPoint, ScopeEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, InjectorEntryPoint {
}
