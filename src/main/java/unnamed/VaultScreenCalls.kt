/*
 * The library calls that VaultUiKt2.VaultScreen makes through small Kotlin forwarders (a remembered
 * coroutine scope, a lifecycle-event effect, a flow collected as state), the screen's content under
 * its locals (VaultScreenContent's body), and the base of its effect lambdas: a suspend block run
 * in the effect's scope.
 */
@file:JvmName("VaultScreenCalls")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.jaldafen.data.model.VaultActivity
import com.jaldafen.data.model.VaultMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** compose-runtime's rememberCoroutineScope(). */
@Composable
fun rememberScope(): CoroutineScope = rememberCoroutineScope()

/** lifecycle-runtime-compose's LifecycleEventEffect on the current lifecycle owner. */
@Composable
fun onLifecycleEvent(event: Lifecycle.Event, onEvent: () -> Any?) {
    LifecycleEventEffect(event) { onEvent() }
}

/** compose-runtime's StateFlow.collectAsState(). */
@Composable
fun <T> collectAsState(flow: StateFlow<T>): State<T> = flow.collectAsState()

/**
 * A suspend block that a LaunchedEffect runs: the effect calls invoke(scope, completion), which
 * starts [run] in that scope.
 */
abstract class VaultScreenEffect : (CoroutineScope, Continuation<Unit>) -> Any? {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = { run(this) }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}

/**
 * The vault screen's content (VaultScreenContent): the activity page (the switcher and ActivityFeedScreens' activity
 * feed's lines, from [activityModel]) while activity is shown and media is off, else the vault's own
 * pages (VaultRoute's screen: the switcher, the "Your Vault" card and the page's events), whose
 * notes open through [onOpen]; while the lists flag is on, the vault's lists page (ListHistoryPage). The other callbacks are handed in unused.
 */
@Composable
fun content(
    scope: CoroutineScope,
    viewModel: VaultViewModel,
    events: VaultEvents?,
    onShowDetails: (Any?) -> Any?,
    onOpen: (Any?) -> Any?,
    onSelectItem: (Any?) -> Any?,
    listsShown: MutableState<Any?>,
    emoji: State<Any?>,
    onOpenDialog: () -> Any?,
    media: State<Any?>,
    activity: State<Any?>,
    activityModel: VaultActivityRepository,
    onAction: (Any?) -> Any?,
) {
    val onActivity = media.value != true && activity.value == true
    // The lists flag (LocalListToggle's state) shows the vault's lists page; its back turns it off.
    if (listsShown.value == true && media.value != true && emoji.value != true) {
        listHistoryPage { listsShown.value = false }
        return
    }
    if (!onActivity) {
        vaultScreen(viewModel, vaultListModel()) { id -> onOpen(id) }
        return
    }
    val onSelect: (Any?) -> Unit = { picked ->
        if (picked == VaultMode.ACTIVITY) VaultTabState.showActivity() else viewModel.applyMode(picked as VaultMode)
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Row(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
            VaultUiKt2.ShowVaultSwitcher(VaultMode.ACTIVITY, false, emptySet<VaultMode>(), onSelect, {}, Modifier, currentComposer, 0, 0)
            Text(VaultMode.ACTIVITY.displayName, style = MaterialTheme.typography.titleLarge)
        }
        // The activity feed (ActivityFeedScreens) over the repository: a mode button switches the page, refresh
        // asks the repository to read again, a line about a note opens it (openId) through onOpen.
        ActivityFeedScreens.ActivityFeedContent(
            activityModel, false, 0L,
            { picked: Any? -> onSelect(picked); Unit },
            { activityModel.requestRefresh(); Unit },
            { line: Any?, _: Any? -> (line as? VaultActivity)?.openId?.let { onOpen(it) }; Unit },
            currentComposer, 0,
        )
    }
}

/** The "Your Vault" card's view model, from the current owner's factory as the route's is (null without an owner). */
@Composable
private fun vaultListModel(): VaultListViewModel? {
    val owner = LocalViewModelStoreOwner.current ?: return null
    val factory = ComposeCalls.hiltViewModelFactory(owner, (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory, currentComposer)
    return viewModel<VaultListViewModel>(owner, null, factory)
}
