/*
 * The owner of a list of saved drafts (ComposerItemRenderer kind 0 reads it from its context): the
 * account key under which the drafts' store keeps their covers.
 */
package unnamed

class DraftOwner(@JvmField val key: String)
