/*
 * Represents a named block with a start offset, attributes and a parent link, and forms a tree
 * through the children list. setEnd records the end offset and pushes the same value down to every
 * descendant.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class BlockImpl extends BlockImplBase {
   /**
    * Stays null until a child is added; setEnd and toString both accept null.
    */
   public ArrayList children;
   public final BlockImpl parent;

   public BlockImpl(String name, int start, Map attributes, BlockImpl parent) {
      super(name, start, attributes);
      this.parent = parent;
   }

   @Override
   public final Map getAttributes() {
      return (Map)this.attributes;
   }

   @Override
   public final BlockImpl getBlock() {
      return this;
   }

   /**
    * Does nothing when isClosed reports true. Otherwise it stores end and recurses into each
    * child, and each child applies the same check, so children that already report closed keep
    * their own end.
    */
   public final void setEnd(int end) {
      if (!this.isClosed()) {
         this.end = end;
         ArrayList blocks = this.children;
         if (blocks != null) {
            int index = 0;

            for(int size = blocks.size(); index < size; ++index) {
               ((BlockImpl)blocks.get(index)).setEnd(end);
            }
         }
      }

   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("BlockImpl{name='");
      String name = (String)this.name;
      builder = builder.append(name).append("', start=");
      builder = builder.append(this.start).append(", end=");
      builder = builder.append(this.end).append(", attributes=");
      Map attributes = (Map)this.attributes;
      builder = builder.append(attributes).append(", parent=");
      BlockImplBase parentBlock = this.parent;
      String parentName;
      if (parentBlock != null) {
         parentName = (String)parentBlock.name;
      } else {
         parentName = null;
      }

      // The parent is printed by name only, because printing the whole parent would print its
      // children, including this block, and never stop.
      builder = builder.append(parentName).append(", children=");
      ArrayList blocks = this.children;
      return builder.append(blocks).append('}').toString();
   }
}
