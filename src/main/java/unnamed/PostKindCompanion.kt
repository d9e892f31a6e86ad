/* The companion of PostKind; it holds nothing. */
package unnamed

class PostKindCompanion
