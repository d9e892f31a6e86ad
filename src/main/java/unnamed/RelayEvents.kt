/*
 * The relay rows' accessibility labels (DispatchFunction6 1 and 4): a relay's status and its
 * name, read out as "Relay status: <kind>" and "Relay <kind>".
 */
package unnamed

/** A relay's status as the row reads it out. */
class RelayStatusEvent(@JvmField val kind: String)

/** A relay's name as the row reads it out. */
class RelayNameEvent(@JvmField val kind: String)
