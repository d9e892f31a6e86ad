/*
 * The source of LazyFactory.mediaGrid's ids: each grid instance takes one id from [counter] on its
 * first composition and keeps it, so separate grids (and their players) never share an id.
 */
package unnamed

import java.util.concurrent.atomic.AtomicLong

object IdSource {
    @JvmField
    val counter = AtomicLong()
}
