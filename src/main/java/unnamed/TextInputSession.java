/*
 * Connects an editable text field to the Android input method. Start, stop, keyboard and restart
 * requests are queued as commands in eventQueue and drained by a task posted to the executor.
 * pendingUpdate keeps duplicate tasks from being posted. onStateChanged pushes each new editor
 * value to every live ImeConnection, then tells the InputMethodManager to update the selection,
 * the extracted text or the whole input. updateInputState stores layout data in the
 * CursorAnchorTracker under its lock.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession implements TextSelectionState {
	public final View view;
	public final InputMethodBridge imeBridge;
	public final DispatchExecutor executor;
	/**
	 * True between startInput and stopInput.
	 */
	public boolean started;
	/**
	 * Callbacks supplied by startInput; stopInput swaps in fresh NoOpEditLambda instances.
	 */
	public OneArgFunction editorState;
	public OneArgFunction cursorState;
	/**
	 * Latest editor value. onStateChanged compares the new value against it before replacing it,
	 * to detect selection or composition changes.
	 */
	public EditorValue textFieldValue;
	public ViewBinder2 imeOptions;
	public Rect cursorRect;
	/**
	 * Holds WeakReference entries to ImeConnection objects. Entries whose referent has been
	 * collected are skipped when iterating, not removed.
	 */
	public final ArrayList connections;
	public final LazyRef lazyValue;
	public final CursorAnchorTracker inputSnapshot;
	public final GrowableArray eventQueue;
	/**
	 * Set once a drain task is posted; sendEvent posts a new task only while this is null.
	 */
	public SessionTask pendingUpdate;

	public TextInputSession(final View view, final AndroidViewHolder holder, final DispatchExecutor executor) {
		InputMethodBridge bridge = new InputMethodBridge(view);
		this.view = view;
		this.imeBridge = bridge;
		this.executor = executor;
		this.editorState = new NoOpEditLambda((byte) 5);
		this.cursorState = new NoOpEditLambda((byte) 6);
		// Starts with empty text and an empty selection until startInput supplies a real value.
		this.textFieldValue = new EditorValue("", 4, TextRange2.emptyRange);
		this.imeOptions = ViewBinder2.DEFAULTS;
		this.connections = new ArrayList<>();
		ActionFactory factory = new ActionFactory(this, (byte) 28);
		this.lazyValue = VaultUiHelpers2.createNavigator(LazyMode.NONE, factory);
		this.inputSnapshot = new CursorAnchorTracker(holder, this.imeBridge);
		// Command queue that starts with size 0 and a backing array of 16 slots.
		this.eventQueue = new GrowableArray(0, new TextInputCommand[16]);
	}

	@Override
	public final void startInput(EditorValue value, ViewBinder2 options, ViewCallbacks callbacks, ActionCallback listener) {
		// The value, options and callbacks are stored before StartInput is queued, so the later
		// drain task sees them.
		this.started = true;
		this.textFieldValue = value;
		this.imeOptions = options;
		this.editorState = callbacks;
		this.cursorState = listener;
		sendEvent(TextInputCommand.StartInput);
	}

	@Override
	public final void stopInput() {
		// Clears the callbacks and the cursor rectangle first, then queues StopInput.
		this.started = false;
		this.editorState = new NoOpEditLambda((byte) 3);
		this.cursorState = new NoOpEditLambda((byte) 4);
		this.cursorRect = null;
		sendEvent(TextInputCommand.StopInput);
	}

	@Override
	public final void showKeyboard() {
		sendEvent(TextInputCommand.ShowKeyboard);
	}

	@Override
	public final void hideKeyboard() {
		sendEvent(TextInputCommand.HideKeyboard);
	}

	@Override
	public final void restartInput2() {
		// Restarting reuses the StartInput command with the value and options already stored.
		sendEvent(TextInputCommand.StartInput);
	}

	@Override
	public final void updateCursorRect(Bounds bounds) {
		// Rounds each float edge to the nearest int; for example, a left edge of 10.6 becomes 11.
		this.cursorRect = new Rect(FloatUtils.roundToInt(bounds.left), FloatUtils.roundToInt(bounds.top), FloatUtils.roundToInt(bounds.right), FloatUtils.roundToInt(bounds.bottom));
		// Only when the connection list is empty does the session ask the view to bring a copy of
		// the cursor rectangle on screen.
		if (this.connections.isEmpty()) {
			Rect cursor = this.cursorRect;
			if (cursor != null) {
				Rect rect = new Rect(cursor);
				this.view.requestRectangleOnScreen(rect);
			}
		}
	}

	@Override
	public final void updateInputState(final EditorValue value, final Callbacks callbacks, final LayoutResult layoutResult, final LayoutBlock block, final Bounds innerBounds, final Bounds outerBounds) {
		final CursorAnchorTracker tracker = this.inputSnapshot;
		// All fields are written under the tracker's lock, so another thread reading the tracker
		// sees one consistent set.
		synchronized (tracker.lock) {
			tracker.value = value;
			tracker.callbacks = callbacks;
			tracker.layoutResult = layoutResult;
			tracker.block = block;
			tracker.innerBounds = innerBounds;
			tracker.outerBounds = outerBounds;
			// An update is sent at once only if the tracker is monitoring or an update was
			// requested; otherwise the data waits in the tracker.
			if (!tracker.monitoring && !tracker.updateRequested) {
			} else {
				tracker.sendUpdate();
			}

		}
	}

	@Override
	public final void onStateChanged(final EditorValue oldValue, final EditorValue newValue) {
		// selectionChanged ends up true if either the selection or the composition differs from
		// the stored value.
		final boolean sameSelection = TextRange2.sameRange(this.textFieldValue.selection, newValue.selection);
		boolean selectionChanged = true;
		if (!(sameSelection ^ true)) {
			if (Equality.areEqual(this.textFieldValue.composition, newValue.composition)) {
				selectionChanged = false;
			}
		}

		// The stored value and every live connection's value are updated before the input method
		// is notified.
		this.textFieldValue = newValue;
		final int count = this.connections.size();

		for (int index = 0; index < count; index++) {
			final ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(index)).get();
			if (connection != null) {
				connection.value = newValue;
			}
		}

		// Drops the layout data cached in the tracker; a later updateInputState call supplies
		// fresh data.
		CursorAnchorTracker tracker = this.inputSnapshot;
		synchronized (tracker.lock) {
			tracker.value = null;
			tracker.callbacks = null;
			tracker.layoutResult = null;
			tracker.block = NoOpBlock.EMPTY;
			tracker.innerBounds = null;
			tracker.outerBounds = null;
		}

		// If the value is the same as oldValue, only a selection or composition change is
		// reported, via updateSelection. For example, selection 3..5 with no composition sends 3,
		// 5, -1, -1.
		if (Equality.areEqual(oldValue, newValue)) {
			if (selectionChanged) {
				final InputMethodBridge bridge = this.imeBridge;
				final int selectionStart = TextRange2.start(newValue.selection);
				final int selectionEnd = TextRange2.end(newValue.selection);
				final TextRange2 composition = this.textFieldValue.composition;
				int compositionStart;
				if (composition != null) {
					compositionStart = TextRange2.start(composition.packedRange);
				} else {
					compositionStart = -1;
				}

				final TextRange2 composition2 = this.textFieldValue.composition;
				int compositionEnd;
				if (composition2 != null) {
					compositionEnd = TextRange2.end(composition2.packedRange);
				} else {
					compositionEnd = -1;
				}

				((InputMethodManager) ((LazyRef) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
				return;
			}
		} else if (oldValue != null && (!Equality.areEqual(oldValue.text.plainText, newValue.text.plainText)
				|| TextRange2.sameRange(oldValue.selection, newValue.selection) && !Equality.areEqual(oldValue.composition, newValue.composition))) {
			// Text changed, or only the composition changed: the IME must start over.
			final InputMethodBridge bridge = this.imeBridge;
			((InputMethodManager) ((LazyRef) bridge.inputMethodManager).getValue()).restartInput((View) bridge.view);
			return;
		} else {
			// Reached when oldValue is null, or when the text is unchanged and the selection
			// moved. Each active connection gets the value, the extracted text if it monitors
			// that, and the new selection.
			final int connectionCount = this.connections.size();

			for (int index = 0; index < connectionCount; index++) {
				final ImeConnection connection = (ImeConnection) ((WeakReference) this.connections.get(index)).get();
				if (connection != null) {
					final EditorValue current = this.textFieldValue;
					final InputMethodBridge bridge = this.imeBridge;
					if (connection.active) {
						connection.value = current;
						if (connection.extractedTextMonitor) {
							// token identifies the extracted-text request that the input method
							// made on this connection.
							final int token = connection.token;
							final ExtractedText extracted = JaldaFenHelpers.toExtractedText(current);
							((InputMethodManager) ((LazyRef) bridge.inputMethodManager).getValue()).updateExtractedText((View) bridge.view, token, extracted);
						}

						// -1 tells InputMethodManager that there is no composing region.
						int compositionStart;
						if (current.composition != null) {
							compositionStart = TextRange2.start(current.composition.packedRange);
						} else {
							compositionStart = -1;
						}

						int compositionEnd;
						if (current.composition != null) {
							compositionEnd = TextRange2.end(current.composition.packedRange);
						} else {
							compositionEnd = -1;
						}

						final long selection = current.selection;
						final int selectionStart = TextRange2.start(selection);
						final int selectionEnd = TextRange2.end(selection);
						((InputMethodManager) ((LazyRef) bridge.inputMethodManager).getValue()).updateSelection((View) bridge.view, selectionStart, selectionEnd, compositionStart, compositionEnd);
					}
				}
			}

		}
	}

	/**
	 * Every command is appended to the queue, but a task is posted only while pendingUpdate is
	 * null, so several calls in a row share one posted task.
	 */
	public final void sendEvent(final TextInputCommand command) {
		this.eventQueue.add(command);
		if (this.pendingUpdate == null) {
			final SessionTask task = new SessionTask(this, (byte) 19);
			this.executor.execute(task);
			this.pendingUpdate = task;
		}
	}
}
