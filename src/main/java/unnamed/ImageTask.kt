/*
 * What ImageLoaders.loadImage is asked to do: preload one URL into the shared image cache, or
 * run a square request of the given size for any Coil data.
 */
package unnamed

sealed class ImageTask

/** Puts [url] into the shared cache ahead of display. */
class PreloadImageTask(@JvmField val url: String) : ImageTask()

/** Loads [data] as a [size] by [size] image through the process-wide loader. */
class SizedImageTask(@JvmField val data: Any?, @JvmField val size: Int) : ImageTask()
