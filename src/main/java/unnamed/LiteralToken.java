/*
 * Holds a literal token's separator, start and end positions, source and text, and hands itself to
 * a visitor through n.
 */
package unnamed;

public final class LiteralToken extends md0 {
   public char separator;
   public int start;
   public int end;
   public String source;
   public String text;

   @Override
   public final void a(loa visitor) {
      visitor.n(this);
   }
}
