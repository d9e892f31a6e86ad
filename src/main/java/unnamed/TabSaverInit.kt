/*
 * Initial value of the follow-list screen's saveable tab state: the tab the view model was opened
 * with (the route's tab argument). mode is the lambda group's tag, kept as the caller passes it.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

class TabSaverInit(private val viewModel: FollowListViewModel, private val mode: Int) : () -> Any? {
    override fun invoke(): Any? = mutableStateOf<Any?>(viewModel.initialTab)
}
