/*
 * One action for a sync node: the node it targets (null for none) and the action's kind
 * (StateActionTask case 13 builds kind 3 for the menu's target).
 */
package unnamed

class SyncNodeAction(@JvmField val target: String?, @JvmField val kind: Int)
