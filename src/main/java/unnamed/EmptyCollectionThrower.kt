/*
 * Throw helpers shared by several readers: each builds its exception and throws it, so a Java
 * caller need not declare a checked exception.
 */
@file:JvmName("EmptyCollectionThrower")

package unnamed

import java.io.IOException

/** Throws an IOException with [message]; Java callers need no throws clause. */
fun throwSneakyIo(message: String): Nothing = throw IOException(message)

/** Throws a NoSuchElementException, as a maximum over an empty collection does. */
fun throwNoSuchElement(): Nothing = throw NoSuchElementException()
