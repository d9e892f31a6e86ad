/*
 * Reads samples from its stream and sends them through a sampleStream or through a decoder
 * obtained from errorHandler. Before decoding, ensureInputFormat reads the first format and
 * ensureDecoder resolves an output format and creates the decoder. Both return false to mean "not
 * yet" and are retried on the next render. render then loops, reading and queueing buffers until
 * no progress is made, and reports each sample's time to proxy, which also serves as the media
 * clock. A DecodeException stops the renderer and goes to errorHandler.
 */
package unnamed;

public abstract class DecodingRenderer extends BaseRenderer {
    /**
     * One buffer is reused for format reads and every sample read, so its contents hold only until
     * the next read.
     */
    public final InputBuffer flagsBuffer;
    public final ProxyHolder proxy;
    public final ProtocolListener errorHandler;

    public RequestContext inputFormat;
    public RequestContext outputFormat;
    public Decoder decoder;
    public boolean drmRequired;
    public boolean streamEnded;

    public SampleStream sampleStream;
    public long streamOffset;

    public boolean draining;
    public boolean started;

    public DecodingRenderer(int trackType, ProxyHolder proxy, ProtocolListener errorHandler) {
        super(trackType);
        this.proxy = proxy;
        this.errorHandler = errorHandler;
        this.flagsBuffer = new InputBuffer(0);
    }

    @Override
    public final int supportsFormat(RequestContext format) {
        // Capability 4 only when the mime type's track type equals this renderer's; other formats
        // get 0.
        return BaseRenderer.capabilities(MimeTypeUtils.trackTypeOf(format.mimeType) == trackType ? 4 : 0, 0, 0, 0);
    }

    @Override
    public final MediaClock getMediaClock() {
        return this.proxy;
    }

    public boolean needsReinit(RequestContext format) {
        return false;
    }

    public RequestContext normalizeInputFormat(RequestContext format) {
        return format;
    }

    public RequestContext adjustFormat(RequestContext format) {
        return format;
    }

    /**
     * Returns true at once when a decoder exists. The output format is resolved once and kept.
     * With a sampleStream and an input type of 1, the stream is unpaused and its format adapted,
     * returning false while the stream has none yet. Otherwise the input format is adapted. A null
     * from createDecoder returns false, and the next call retries with the stored format.
     */
    public final boolean ensureDecoder() throws DecodeException {
        if (decoder != null) {
            return true;
        }
        RequestContext format = outputFormat;
        if (format == null) {
            if (sampleStream != null && AppHelpers.normalizeType(inputFormat.mimeType) == 1) {
                SampleStream stream = sampleStream;
                stream.setPaused(false);
                RequestContext streamFormat = stream.format;
                if (streamFormat == null) {
                    return false;
                }
                format = adjustFormat(streamFormat);
                outputFormat = format;
            } else {
                format = adjustFormat(inputFormat);
                outputFormat = format;
            }
        }
        Decoder created = errorHandler.createDecoder(format);
        if (created != null) {
            decoder = created;
            return true;
        }
        return false;
    }

    public final boolean readSource(InputBuffer inputBuffer) {
        Source source = this.formatHolder;
        source.clear();
        // -4 is treated as a filled buffer and -5 as a format change, which is rejected with a
        // warning. Any other result means nothing was read.
        int result = readInto(source, inputBuffer, 0);
        if (result != -5) {
            if (result != -4) {
                return false;
            }
            inputBuffer.flip();
            // render reads flag 4 as end of stream; such buffers report no time.
            if (!inputBuffer.isFlag(4)) {
                byte type = this.trackType;
                long timeUs = inputBuffer.timeUs;
                proxy.report(type, timeUs);
            }
            return true;
        }
        AssertOps2.warn("Format changes are not supported.");
        return false;
    }

    /**
     * Returns true once a format is known and no setup is pending. The first call reads with 2 as
     * its request argument; if a buffer with flag 4 comes back instead, the first entry of streams
     * is used. The format passes through normalizeInputFormat and onInputFormatChanged.
     * drmRequired is then set when errorHandler.onFrame(3, format) is true and needsReinit is
     * false. While it holds, a type-2 format waits for ensureDecoder before configureDecoder runs
     * and the flag clears.
     */
    public final boolean ensureInputFormat() throws DecodeException {
        RequestContext format = inputFormat;
        if (format == null || drmRequired) {
            if (format == null) {
                Source source = this.formatHolder;
                source.clear();
                InputBuffer inputBuffer = flagsBuffer;
                int result = readInto(source, inputBuffer, 2);
                if (result == -4 && inputBuffer.isFlag(4)) {
                    RequestContext[] streams = this.streams;
                    streams.getClass();
                    source.value = streams[0];
                } else if (result != -5) {
                    return false;
                }
                RequestContext read = (RequestContext) source.value;
                read.getClass();
                onInputFormatChanged(inputFormat = normalizeInputFormat(read));
                RequestContext changedFormat = inputFormat;
                if (changedFormat == null) {
                    return false;
                }
                drmRequired = errorHandler.onFrame(3, changedFormat) && !needsReinit(inputFormat);
            }
            if (!drmRequired) {
                return true;
            }
            if (AppHelpers.normalizeType(inputFormat.mimeType) != 2 || ensureDecoder()) {
                configureDecoder(inputFormat);
                drmRequired = false;
                return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Shifts the timestamp by streamOffset in place, except on end-of-stream buffers. Example:
     * timeUs 1000 with offset 5000 becomes -4000. With a sampleStream that buffer is cleared and
     * true returned, so it is not queued. Without one the time is shifted but the buffer never
     * skipped.
     */
    public boolean skipBufferIfEarly(InputBuffer inputBuffer) {
        if (!inputBuffer.isFlag(4)) {
            long timeUs = inputBuffer.timeUs -= streamOffset;
            if (sampleStream != null && timeUs < 0L) {
                inputBuffer.clear();
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final boolean isEnded() {
        return this.streamEnded;
    }

    public void onInputFormatChanged(RequestContext format) {
    }

    @Override
    public final void onStreamChanged(RequestContext[] formats, long offset, long startPosition, Payload payload) {
        // Only the offset is kept; skipBufferIfEarly uses it.
        this.streamOffset = offset;
    }

    @Override
    public final void onStarted() {
        this.started = true;
    }

    @Override
    public final void onStopped() {
        this.started = false;
    }

    public abstract boolean drainOutput() throws DecodeException;

    public abstract void configureDecoder(RequestContext format);

    @Override
    public final void render(long position, long elapsed) {
        try {
            // Nothing happens before onStarted, after the stream ended, or while the input format
            // is not ready.
            if (started && !streamEnded && ensureInputFormat()) {
                if (sampleStream != null) {
                    boolean drained;
                    boolean queued;
                    // Each round drains decoder output if a decoder exists and tries to read and
                    // queue one sample. The loop goes on while either step made progress, and both
                    // sides of the | are already evaluated.
                    do {
                        drained = ensureDecoder() ? drainOutput() : false;
                        SampleStream stream = sampleStream;
                        InputBuffer buffer = flagsBuffer;
                        if (!stream.read(buffer) || !readSource(buffer)) {
                            queued = false;
                        } else {
                            if (!skipBufferIfEarly(buffer)) {
                                onQueueInputBuffer(buffer);
                                sampleStream.enqueue(buffer);
                            }
                            queued = true;
                        }
                    } while (drained | queued);
                } else if (ensureDecoder()) {
                    boolean more;
                    do {
                        // A dequeued buffer is filled from the source once, early ones are
                        // skipped, and draining stays set until the decoder reports end of stream.
                        // If the buffer carried flag 4 then, streamEnded is set and the loop
                        // stops; otherwise it goes on. A null buffer or a failed read ends the
                        // loop.
                        InputBuffer buffer = decoder.dequeue();
                        queueInput: {
                            if (buffer != null) {
                                if (!draining) {
                                    if (!readSource(buffer)) {
                                        break queueInput;
                                    }
                                    if (skipBufferIfEarly(buffer)) {
                                        more = true;
                                        // continue jumps to the while check, where more is true,
                                        // so the next buffer is tried.
                                        continue;
                                    }
                                    draining = true;
                                }
                                boolean endOfStream = buffer.isFlag(4);
                                if (decoder.isEos()) {
                                    draining = false;
                                    streamEnded = endOfStream;
                                    more = !endOfStream;
                                    continue;
                                }
                            }
                        }
                        more = false;
                    } while (more);
                    return;
                }
            }
            return;
        } catch (DecodeException e) {
            // Clearing started makes later render calls do nothing until onStarted runs again.
            started = false;
            errorHandler.onProtocolError(e);
            return;
        }
    }

    @Override
    public final void onDisabled(boolean enabledRenderers, boolean bl2) {
        byte type = this.trackType;
        // Reports time 0 for this track type when disabled.
        proxy.report(type, 0L);
    }

    public void onQueueInputBuffer(InputBuffer inputBuffer) {
    }

    @Override
    public final void releaseStream() {
        SampleStream sampleStream = this.sampleStream;
        if (sampleStream != null) {
            sampleStream.release();
        }
    }
}
