/*
 * Mutable holder for one TreeNode (compose-ui's LayoutNode) reference, null until assigned.
 */
package unnamed;

public final class NodeHolder {
   public androidx.compose.ui.node.LayoutNode node;
}
