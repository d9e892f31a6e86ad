/*
 * Couples a coroutine's lifecycle to a channel it owns, so the object can be used directly as a
 * channel. Sends, receives, selects and iteration all pass straight to the stored NodeOwner. When
 * the coroutine finishes, the channel is closed: normally with no cause on success, or with the
 * failure on cancellation. Cancelling the coroutine closes the channel first and then cancels the
 * job. A one-shot cancellation handler can be installed in the channel's head slot through
 * compare-and-swap.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class ChannelCoroutine extends AbstractCoroutine implements SendReceiveChannel, ChannelSink {
    public final NodeOwner channel;

    public ChannelCoroutine(Continuation continuation, NodeOwner nodeOwner) {
        super(continuation, true);
        this.channel = nodeOwner;
    }

    @Override
    public final void cancel(CancellationException cancellationException) {
        // Closing before cancelling the job means channel users see the close even if job
        // cancellation runs further callbacks.
        this.channel.tryClose(cancellationException, true);
        cancelCoroutine(cancellationException);
    }

    @Override // unnamed.ChannelSink
    public final Object sendInternal(CoroutineContinuation2 coroutineContinuation2, Object obj) {
        return this.channel.sendInternal(coroutineContinuation2, obj);
    }

    @Override
    public final void cancelIfActive(CancellationException cancellationException) {
        Object state = getState();
        // Does nothing once the state is a CancellableBase or a finishing state that is already
        // completing; otherwise it cancels.
        if (!(state instanceof CancellableBase)) {
            if (state instanceof FinishingState) {
                if (((FinishingState) state).isCompleting()) {
                    return;
                }
            }
            if (cancellationException == null) {
                // A null cause gets a default JobCancellationException, so the channel always
                // closes with a non-null exception.
                cancellationException = new JobCancellationException(describeCancellation(), null, this);
            }
            cancel(cancellationException);
        }
    }

    @Override
    public final EventSink getOnSend() {
        return this.channel.getOnSend();
    }

    @Override
    public final EventSink getOnReceive() {
        return this.channel.getOnReceive();
    }

    @Override
    public final Object peekValue() {
        return this.channel.peekValue();
    }

    @Override
    public final ChannelIterator iterator() {
        return new ChannelIterator(this.channel);
    }

    @Override
    public final Object receiveInternal(CoroutineContinuation2 coroutineContinuation2) {
        return this.channel.receiveInternal(coroutineContinuation2);
    }

    @Override // unnamed.ChannelSink
    public final boolean closeInternal(Throwable th) {
        return this.channel.tryClose(th, false);
    }

    @Override // unnamed.ChannelSink
    public final Object trySendInternal(Object obj) {
        return this.channel.trySendInternal(obj);
    }

    @Override // unnamed.AbstractCoroutine
    public final void onCancellation(Throwable th, boolean z) {
        // If tryClose succeeds, the channel carries the failure to its users. The z flag also
        // suppresses reporting. Only a failure that reached neither path goes to the coroutine
        // exception handler.
        if (this.channel.tryClose(th, false) || z) {
            return;
        }
        ScreenFunctions.handleCoroutineException(this.context, th);
    }

    @Override // unnamed.AbstractCoroutine
    public final void onSuccess(Object obj) {
        // Normal completion closes the channel with a null cause.
        this.channel.close(null);
    }

    @Override
    public final Object selectReceive(ParallelAwaiter parallelAwaiter) {
        return NodeOwner.selectReceiveFrom(this.channel, parallelAwaiter);
    }

    public final void registerOnCancellation(ResumeCallback resumeCallback) {
        NodeOwner nodeOwner = this.channel;
        // The head slot moves through null, the handler, EMPTY and REGISTERED. Every step is a
        // compare-and-swap, so two threads racing can never both install a handler.
        long offset = NodeOwner.HEAD_OFFSET;
        Unsafe unsafe;
        // Install the handler while the slot is still empty.
        do {
            unsafe = UnsafeAccess.UNSAFE;
            if (unsafe.compareAndSwapObject(nodeOwner, NodeOwner.HEAD_OFFSET, null, resumeCallback)) {
                return;
            }
        } while (unsafe.getObjectVolatile(nodeOwner, offset) == null);
        Object current;
        // Swap the EMPTY marker for REGISTERED and invoke the handler right away.
        while (true) {
            current = UnsafeAccess.UNSAFE.getObjectVolatile(nodeOwner, offset);
            SentinelKey sentinelKey = HandlerStates.EMPTY;
            if (current != sentinelKey) {
                break;
            }
            SentinelKey registered = HandlerStates.REGISTERED;
            Unsafe unsafe1;
            do {
                unsafe1 = UnsafeAccess.UNSAFE;
                if (unsafe1.compareAndSwapObject(nodeOwner, NodeOwner.HEAD_OFFSET, sentinelKey, registered)) {
                    resumeCallback.invoke(nodeOwner.getValue());
                    return;
                }
            } while (unsafe1.getObjectVolatile(nodeOwner, offset) == sentinelKey);
        }
        // REGISTERED means a previous handler already won and ran, which is reported as a
        // different error from a handler that is merely present.
        if (current == HandlerStates.REGISTERED) {
            CoroutineErrors.reportError("Another handler was already registered and successfully invoked");
            return;
        }
        ErrorMessages.reportValue("Another handler is already registered: ", current);
    }
}
