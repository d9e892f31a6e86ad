/*
 * Mutable holder for one TreeNode reference, null until assigned.
 */
package unnamed;

public final class NodeHolder {
   public TreeNode node;
}
