/*
 * What the in-app browser shows: a web page, or a .fips page reached through the mesh gateway.
 * No file held it; it is written from its caller (InAppBrowserController's pageType holder).
 */
package unnamed

enum class PageType {
    Web,
    Mesh,
}
