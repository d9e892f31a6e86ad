/*
 * Base node of a singly linked chain carrying a long value. withValue gets a fresh node from
 * createNode, which starts it at the platform's nanosecond clock, then overwrites that value.
 */
package unnamed;

public abstract class ChainNode {
   public ChainNode next;
   public long value;

   public ChainNode(long startHash) {
      this.value = startHash;
   }

   public ChainNode createNode() {
      long time = Platform.current().nanoTime();
      return new NewChainNode(time);
   }

   public ChainNode withValue(long newHash) {
      ChainNode node = this.createNode();
      node.value = newHash;
      return node;
   }

   public abstract void copyFrom(ChainNode source);
}
