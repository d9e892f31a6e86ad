/*
 * Immutable value holding a message's content, its shown text and a list of tags, with equality
 * and hashing over all three.
 */
package unnamed;

import java.util.ArrayList;

public final class Message2 {

   public final String content;

   public final ArrayList tags;

   public final String shown;

   public Message2(String content, String shown, ArrayList tags) {
      this.content = content;
      this.tags = tags;
      this.shown = shown;
   }

   /**
    * Equal only to another Message2 whose content, tags and shown all match by equals; every field
    * is dereferenced here, so none may be null.
    */
   public boolean equals(Object other) {
      if(this != other) {
         boolean same;
         if(other instanceof Message2) {
            Message2 message = (Message2)other;
            if(this.content.equals(message.content) && this.tags.equals(message.tags) && this.shown.equals(message.shown)) {
               same = true;
            } else {
               same = false;
            }

            if(!same) {
               return false;
            }
         } else {
            same = false;
            return same;
         }
      }

      return true;
   }

   public int hashCode() {
      // Mixes content, then tags, then shown with multiplier 31, over the same three fields equals
      // compares.
      return (this.tags.hashCode() + this.content.hashCode() * 31) * 31 + this.shown.hashCode();
   }

   public String toString() {
      // Prints as Message(content=..., tags=..., shown=...), with the prefix Message rather than
      // the class name.
      return new StringBuilder("Message(content=").append(this.content).append(", tags=").append(this.tags).append(", shown=").append(this.shown).append(")").toString();
   }
}
