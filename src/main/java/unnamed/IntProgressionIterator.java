/*
 * Iterates an arithmetic progression of ints from a start toward an inclusive end, by a fixed step
 * that may be positive or negative.
 */
package unnamed;

public final class IntProgressionIterator extends PrimitiveIntIterator {
	public final int step;
	public final int end;
	public boolean hasPending;
	public int next;

	public IntProgressionIterator(int start, final int end, final int step) {
		this.step = step;
		this.end = end;
		boolean hasItems;
		// An empty range, such as start 5, end 3, step 1, clears hasPending and parks next at end,
		// so the first nextInt call throws.
		if (step > 0) {
			hasItems = start <= end;
		} else {
			hasItems = start >= end;
		}

		this.hasPending = hasItems;
		if (!hasItems) {
			start = end;
		}

		this.next = start;
	}

	@Override
	public final boolean hasNext() {
		return this.hasPending;
	}

	@Override
	public final int nextInt() {
		final int current = this.next;
		if (current == this.end) {
			// The last element is handed out once; afterwards the iterator is exhausted.
			if (this.hasPending) {
				this.hasPending = false;
				return current;
			}

			EmptyCollectionThrower.throwNoSuchElement();
			return 0;
		}

		// For start 0, end 4, step 2 this yields 0 and then 2 here, and finally 4 through the end
		// branch above.
		this.next = this.step + current;
		return current;
	}
}
