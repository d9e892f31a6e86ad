/*
 * The relay repository as collectRelayEvents (RelaySyncContinuation.kt) reads it: its pool, whose
 * events stream carries the raw relay frames of every relay in the pool. No file held it; it is
 * written from that caller with only what it reads.
 */
package unnamed

import kotlinx.coroutines.flow.SharedFlow

class RelayRepository(
    /** The relay pool whose frames the collectors read. */
    @JvmField val pool: RelayEventPool,
)

/** A relay pool's raw frames (`["EVENT",sub,{..}]`, `["EOSE",sub]`, ...), as they arrive. */
class RelayEventPool(
    @JvmField val events: SharedFlow<String>,
)
