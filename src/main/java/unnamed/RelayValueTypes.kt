/*
 * The base types of small relay, mesh and service values, written from their implementers: each
 * holds no members of its own.
 */
package unnamed

/** A value with no state (EmptyMarker). */
interface Marker

/** The relay service's run state (StoppedState, with the reason it stopped). */
interface RunState

/** Why a mesh pairing message was ignored (IgnoreReason). */
interface IgnoreTag

/** Where mesh content comes from (MeshSource, a mesh site's URL). */
interface SourceSpec

/** How many servers took an upload (ServerStats: accepted of attempted). */
interface ServerStatsType

/** An error that carries only its message (RelayException). */
open class MessageException(message: String) : Exception(message)

/** The relay probe's shared companion (CompanionHolder.Companion). */
class Defaults2
