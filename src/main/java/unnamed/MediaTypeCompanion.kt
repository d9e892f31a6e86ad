/* The companion of MediaType2; it holds nothing. */
package unnamed

class MediaTypeCompanion
