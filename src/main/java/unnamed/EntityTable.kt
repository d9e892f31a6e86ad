/*
 * A table of HTML character entities, in groups: DispatchingTask 26 flattens every group's
 * mappings into one name -> value map (a name given twice keeps the last value).
 */
package unnamed

/** The whole table: its groups, in order. */
class EntityTable(@JvmField val groups: List<EntityGroup>)

/** One group of the table and its mappings. */
class EntityGroup(@JvmField val mappings: List<EntityMapping>)

/** One entity: its [name] (as written between & and ;) and the text it stands for. */
class EntityMapping(@JvmField val name: String, @JvmField val value: String)
