/*
 * Pairs a TextSelectionState with an AtomicReference that starts out empty, giving callers a slot
 * for a callback they can set or swap atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class TextSelectionHolder {
	public final TextSelectionState store;

	public final AtomicReference pendingCallback;

	public TextSelectionHolder(TextSelectionState store) {
		this.store = store;
		this.pendingCallback = new AtomicReference(null);
	}

}
