/*
 * Runs one of two relay tasks as a coroutine body, picked by the label set in the constructor.
 * Label 0 sends an action about one event through the client's eventActions. Label 1 starts one
 * concurrent TargetSyncJob per sync target and combines their results. The private constructor's
 * fields carry different values in each mode, so invoke casts them according to the label.
 */
package unnamed

import android.content.Context
import com.jaldafen.service.NostrEvent
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * The field names only match mode 0 loosely: createdAt holds the client, scope holds the pubkey or
 * the target list, data holds the event or the Context, extra holds the param or the key set, and
 * context holds the numeric value.
 */
class RelayPublishJob private constructor(
    val label: Byte,
    val createdAt: NostrService?,
    val scope: Serializable,
    val data: Any,
    val extra: Any,
    val context: Short,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Mode 0. The Long becomes a Short through Int, so only values within the Short range reach
     * send unchanged.
     */
    constructor(
        client: NostrService,
        pubkey: String,
        event: NostrEvent,
        param: String,
        value: Long,
    ) : this(0, client, pubkey, event, param, value.toInt().toShort())

    /**
     * Mode 1. No client is stored here, so createdAt stays null and is only dereferenced in mode
     * 0.
     */
    constructor(
        targets: ArrayList<*>,
        keys: Set<*>,
        appContext: Context,
        value: Int,
    ) : this(1, null, targets, appContext, keys, value.toShort())

    override suspend fun invoke(coroutineScope: CoroutineScope): Any? {
        when (label.toInt()) {
            0 -> {
                // The Short is widened back to Long. For example, a value of 30 passed in comes
                // out as 30L.
                return createdAt!!.eventActions.send(
                    scope as String,
                    (data as NostrEvent).id,
                    extra as String,
                    context.toLong(),
                )
            }
            else -> {
                val keys = extra as Set<*>
                val appContext = data as Context
                // One concurrent sync per target, results are combined afterwards
                val jobs = (scope as ArrayList<*>).map { target ->
                    coroutineScope.async(
                        block = TargetSyncJob(target as String, keys, appContext, context, null),
                    )
                }
                // awaitAll returns results in the same order as the targets list, and it fails if
                // any sync throws.
                // Targets that gave no pair are left out of the map.
                @Suppress("UNCHECKED_CAST")
                return (jobs.awaitAll().filterNotNull() as List<Pair<Any?, Any?>>).toMap()
            }
        }
    }
}
