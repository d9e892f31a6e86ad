/*
 * Pairs a byte tag with a value: two Operands stored as an array under tag 62, one Operand in a
 * one-element array, or any value under a caller-given tag.
 */
package unnamed;

public final class ArrayHolder {
    public final byte kind;
    public final Object value;
    
    public ArrayHolder( final Operand first, final Operand second ) {
        this.kind = (byte)62;
        this.value = new Operand[] { first, second };
    }
    
    public ArrayHolder( final int length, final Operand operand ) {
        // The int is narrowed to byte, so 200 becomes -56.
        this.kind = (byte)length;
        this.value = new Operand[] { operand };
    }
    
    public ArrayHolder( final int index, final Object value ) {
        this.kind = (byte)index;
        this.value = value;
    }

}
