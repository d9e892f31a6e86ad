/*
 * Abstract frame source that takes each incoming SampleBuffer, gets a texture from a TexturePool
 * and sends that texture to the output, while it reports samples and free buffers to a listener.
 * queueInput rebuilds the pool from the subclass's computeRange whenever the frame's group or
 * track changes or the pool has nothing allocated. consumeSample and isReady are the hooks a
 * subclass supplies. Textures move between inUseTextures and freeTextures: recycleBuffer returns
 * one and flush returns all of them. Failures during queuing are not rethrown but posted to the
 * executor as an ErrorRunnable.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class QueuedSampleSource implements SampleSource {
    public abstract TextureRange computeRange(int group, int track);

    public abstract void consumeSample(int id, long timestamp) throws ImageItemBuilderDelegate;

    public abstract boolean isReady();

    public final TexturePool queue;
    public FeedCallbacks2 listener = new DecayConfig((byte) 13);
    public CanvasHolder output = new DecayConfig((byte) 14);
    public EventListener2 callback = new CoroutineErrors((byte) 24);
    /**
     * Runs error reports; it is DirectExecutor until setListener replaces it.
     */
    public Executor executor = DirectExecutor.INSTANCE;
    /**
     * Both start at -1, and the empty-pool check in queueInput also forces setup for the first
     * frame.
     */
    public int lastGroup = -1;
    public int lastTrack = -1;

    public QueuedSampleSource(boolean outputSourceInfo, int capacity) {
        this.queue = new TexturePool(outputSourceInfo, capacity);
    }

    @Override
    public final void releaseOutput() {
        this.output.onReset();
    }

    @Override
    public final void setOutput(FrameConsumer output) {
        this.output = output;
    }

    @Override
    public void queueInput(GlContext transformationRequest, SampleBuffer frameInfo, long id) {
        try {
            int previousGroup = this.lastGroup;
            int group = frameInfo.group;
            int track = frameInfo.track;
            TexturePool queue = this.queue;
            // Reconfigure the pool when the input shape changes or nothing is allocated yet
            if (previousGroup != group || this.lastTrack != track || !((PoolIterator) queue.iterateAll()).hasNext()) {
                this.lastGroup = frameInfo.group;
                this.lastTrack = track;
                TextureRange range = computeRange(group, track);
                queue.ensureTextures(transformationRequest, range.first, range.second);
            }
            // The output gets this pool texture and not the caller's frameInfo.
            final SampleBuffer buffer = queue.useTexture();
            BaseContract.checkBuffer(buffer.handle, buffer.group, buffer.track);
            // flushErrors is called only when the subclass reports that it is ready.
            if (isReady()) {
                BaseContract.flushErrors();
            }
            // The subclass consumes the sample first, then the listener is told, and only then
            // does the texture go out, with the caller's id passed as the timestamp.
            consumeSample(frameInfo.id, id);
            this.listener.onSample(frameInfo);
            this.output.onFrame(buffer, id);
        } catch (SampleException | ImageItemBuilderDelegate e) {
            this.executor.execute(new ErrorRunnable(this, e, (byte) 7));
        }
    }

    @Override
    public void recycleBuffer(SampleBuffer buffer) {
        TexturePool texturePool = this.queue;
        // Buffers not marked in use are ignored, so recycling the same buffer twice reports
        // availability only once.
        if (texturePool.inUseTextures.contains(buffer)) {
            Assertions.checkState(texturePool.inUseTextures.contains(buffer));
            texturePool.inUseTextures.remove(buffer);
            texturePool.freeTextures.add(buffer);
            this.listener.onBufferAvailable();
        }
    }

    @Override
    public void flush() {
        TexturePool texturePool = this.queue;
        texturePool.freeTextures.addAll(texturePool.inUseTextures);
        texturePool.inUseTextures.clear();
        this.listener.onFlush();
        // After onFlush there is one onBufferAvailable per unit of capacity; for example, capacity
        // 3 gives three calls, however many were in use.
        for (int i = 0; i < texturePool.capacity; i++) {
            this.listener.onBufferAvailable();
        }
    }

    @Override
    public final void setListener(Executor executor, ForwardingSink callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void setSink(FeedCallbacks2 flushed) {
        this.listener = flushed;
        // A new sink is told about every texture that is available now, so its count starts out
        // right.
        for (int i = 0; i < this.queue.availableCount(); i++) {
            flushed.onBufferAvailable();
        }
    }
}
