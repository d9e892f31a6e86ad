/*
 * A request for content that a ContentSource loads.
 */
package unnamed

interface ContentRequest
