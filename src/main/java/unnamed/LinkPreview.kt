/*
 * What a page's head says about it (NostrWebTask kind 3, from its og:, twitter: and title tags
 * through MetaTagParser): its title, description, image URL and site name, each null when the page
 * gives none or could not be read. An empty preview has all four null.
 */
package unnamed

data class LinkPreview(
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val image: String?,
    @JvmField val siteName: String?,
)
