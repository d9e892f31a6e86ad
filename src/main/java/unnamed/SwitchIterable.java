/*
 * Presents one of four source shapes as an Iterable, chosen by kind: 0 for an Object[], 1 for a
 * Producer, 2 for an IteratedSequence, and any other value for an IndexedValues. Casts happen in
 * iterator(), so a mismatched source fails only when iteration starts.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchIterable implements Iterable, ReadOnlyMarker {
   public final byte kind;
   public final Object source;

	public SwitchIterable(Object source, byte kind){
	 	this.kind = kind; 
		this.source = source;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final Iterator iterator() {
		switch (kind) {
		case 0:
		    return new IteratorAdapter((Object[]) source);
	    case 1:
		    // The Producer is invoked on every iterator() call, so each iteration gets the
		    // iterator it returns at that moment.
		    return new WrappedIterator((Iterator) ((Producer) source).invoke());
		case 2:
		    return new SequenceIterator((IteratedSequence) source);
		default:
		    return new IteratorAdapter((IndexedValues) source);
        }
	}
}
