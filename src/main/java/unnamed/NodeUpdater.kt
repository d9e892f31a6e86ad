/*
 * Forwarder for Java callers of compose-runtime's Updater.set, whose JVM name is mangled
 * (Updater is a value class): the layout code that the Compose compiler inlines into Java sets
 * each property of a new or reused node with it. Other names of the same member (Updater.set,
 * w53.G, AppHelpers3.set, ...) are pointed here.
 */
@file:JvmName("NodeUpdater")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/** Sets [value] on the current node through [block] when it is new or changed. */
fun <T, V> set(block: (T, V) -> Unit, composer: Composer, value: V) {
    Updater<T>(composer).set(value, block)
}
