package unnamed

import kotlinx.coroutines.CoroutineScope

/** Coroutine body that runs [task] once. */
fun DelayCoroutine(task: PendingTask): suspend CoroutineScope.() -> Unit = { task.execute() }
