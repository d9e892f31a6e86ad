/*
 * The pubkeys the active account follows as a state flow (FeedRepository.followedPubkeys): the
 * repository's feedAuthors list as a set, kept current in the repository's scope from the start,
 * as SearchViewModel's followsFlow makes it. FeedController keeps it for its follow checks. No
 * file held it; it is written from its callers.
 */
@file:JvmName("FollowedPubkeys")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

fun followedSet(authors: StateFlow<List<String>>, scope: CoroutineScope): StateFlow<Set<String>> =
    authors.map { it.toSet() }.stateIn(scope, SharingStarted.Eagerly, authors.value.toSet())
