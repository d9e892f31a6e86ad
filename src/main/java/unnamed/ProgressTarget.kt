/*
 * Something on screen whose visible share the feed tracks (ProgressTransform measures it, and
 * ProgressRegistry.fractions keeps its share by this key). Nothing reads more of it than its
 * identity.
 */
package unnamed

interface ProgressTarget
