/*
 * One entry of an opened list version (ListMerger.putNormalized): the entry's tag (name, value,
 * ...) and whether it came from the list's encrypted private part. No file held the name: written
 * from ListMerger, its one user.
 */
package unnamed

data class TagValue(val tags: List<String>, val isPrivate: Boolean)
