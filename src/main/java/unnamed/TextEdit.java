/*
 * Mutable record of one edit, holding a type code with its start and end positions. toString
 * labels codes 1, 2, 4 and 8 as add, rm, up and mv. Equality requires the same type and the same
 * positions.
 */
package unnamed;

public final class TextEdit {
  public int end;
  public int start;
  public byte type;

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TextEdit) {
        TextEdit other = (TextEdit) obj;
        if (type != other.type) {
          return false;
        }
        byte type = this.type;
        // a move by one position also equals the same move with start and end swapped
        if (type == 8 && Math.abs(end - start) == 1 && end == other.start && start == other.end) {
          return true;
        }
        if (end != other.end || start != other.start) {
          return false;
        }
        return true;
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The type is weighted by 31 squared and start by 31, with end added unweighted.
    return this.end + ((this.start + (this.type * 31)) * 31);
  }

  @Override
  public String toString() {
    // Prefixes the identity hash in hex, so two equal edits still print differently.
    StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this))).append("[");
    byte type = this.type;
    // Any code other than the four known values prints as ??.
    String typeStr = (type == 1) ? "add" : ((type == 2) ? "rm" : ((type == 4) ? "up" : ((type == 8) ? "mv" : "??")));
    builder.append(typeStr).append(",s:").append(this.start).append("c:");
    return StringUtils2.appendInt(builder, this.end, ",p:null]");
  }
}
