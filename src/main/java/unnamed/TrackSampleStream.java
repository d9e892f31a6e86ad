/*
 * Serves one track group's samples from a queue owned by a SampleQueueHolder, handling reads,
 * skips, readiness and error reporting. bindSampleQueue must run once first. It turns
 * sampleQueueIndex into a claimed queue index or one of three negative states, and every other
 * method branches on that value. The holder's sampleQueueClaimed array gives each queue to at most
 * one stream. Reads also trim the holder's pendingMetadata, track holder.lastFormat to report
 * format changes, and merge formats for the primary group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class TrackSampleStream implements SampleStream2 {
    /**
     * Claims the queue mapped to this track group. An unmapped group becomes -3 if it is in
     * unsupportedGroups and -2 otherwise, and a queue that is already claimed also gives -2.
     * Example: indices[2] is 5 and claimed[5] is false, so claimed[5] becomes true and the index
     * is 5; a second stream for group 2 then gets -2.
     */
    public final void bindSampleQueue() {
        // Precondition: the stream is still unbound, so a second call fails here.
        StateChecks.checkInvariant(sampleQueueIndex == -1);
        SampleQueueHolder holder = this.owner;
        holder.prepareLoading();
        holder.sampleQueueIndices.getClass();
        int[] indices = holder.sampleQueueIndices;
        int groupIndex = this.trackGroupIndex;
        int queueIndex = indices[groupIndex];
        if (queueIndex == -1) {
            if (holder.unsupportedGroups.contains(holder.trackGroups.get(groupIndex))) {
                queueIndex = -3;
            } else {
                queueIndex = -2;
            }
        } else {
            boolean[] claimed = holder.sampleQueueClaimed;
            if (!claimed[queueIndex]) {
                claimed[queueIndex] = true;
            } else {
                queueIndex = -2;
            }
        }
        sampleQueueIndex = queueIndex;
    }

    @Override
    public final void maybeThrowError() {
        // Reports the state chosen at binding: -2 throws with the MIME type of the group's first
        // format, -1 defers to the holder, -3 reports nothing, and a bound stream checks the
        // holder and then its queue's session.
        try {
            int index = this.sampleQueueIndex;
            SampleQueueHolder holder = this.owner;
            if (index == -2) {
                holder.prepareLoading();
                String message = ErrorLogger.concat("Unable to bind a sample queue to TrackGroup with MIME type ", holder.trackGroups.get(trackGroupIndex).formats[0].mimeType, ".");
                throw new OutputSpaceException(message);
            }
            if (index == -1) {
                holder.maybeThrowError();
                return;
            }
            if (index != -3) {
                holder.maybeThrowError();
                TrackSampleQueue queue = holder.queues[index];
                ProtectedSession session = queue.session;
                // Only a session in state 1 has its error thrown; any other state passes.
                if (session != null && session.state() == 1) {
                    ProtectedSessionException error = queue.session.error();
                    error.getClass();
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // Everything caught, checked or not, leaves unchanged through rethrow, so no throws
            // clause is needed.
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean isReady() {
        // -3 is always ready, and the other negative states never are. A bound stream is ready
        // only while the holder is not flushing and its queue accepts readPositionUs.
        if (sampleQueueIndex != -3) {
            if (isBound()) {
                int index = this.sampleQueueIndex;
                SampleQueueHolder holder = this.owner;
                if (!holder.isFlushing() && holder.queues[index].isReady(holder.readPositionUs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final boolean isBound() {
        int index = this.sampleQueueIndex;
        // True only for an index that bindSampleQueue took from sampleQueueIndices and claimed.
        return index != -1 && index != -3 && index != -2;
    }

    @Override
    public final int readData(Source formatSlot, SampleInputBuffer buffer, int flags) {
        // Unsupported groups never touch a queue: the buffer gets flag 4 and -4 is returned.
        if (this.sampleQueueIndex == -3) {
            buffer.addFlag(4);
            return -4;
        }
        if (isBound()) {
            int index = this.sampleQueueIndex;
            SampleQueueHolder holder = this.owner;
            ArrayList list = holder.pendingMetadata;
            // While flushing, or when unbound, control falls through to return -3.
            if (!holder.isFlushing()) {
                boolean empty = list.isEmpty();
                int chunkIndex = 0;
                if (!empty) {
                    int discardCount = 0;
                    // Counts the leading entries whose uid is the current source id of no claimed
                    // queue, stopping at the first match and never counting the last entry.
                    // Example: with A, B, C and only B matching, discardCount is 1 and A is
                    // removed; with no match, only C remains.
                    outer: while (discardCount < list.size() - 1) {
                        int uid = ((SampleMetadata) list.get(discardCount)).uid;
                        int length = holder.queues.length;
                        int queueIndex = 0;
                        while (true) {
                            if (queueIndex >= length) {
                                discardCount++;
                                continue outer;
                            }
                            if (holder.sampleQueueClaimed[queueIndex] && holder.queues[queueIndex].currentSourceId() == uid) {
                                break;
                            }
                            queueIndex++;
                        }
                        break;
                    }
                    String tag = MediaUtils.tag;
                    if (discardCount > list.size() || discardCount < 0) {
                        RangeErrors.fail();
                        return 0;
                    }
                    if (discardCount != 0) {
                        list.subList(0, discardCount).clear();
                    }
                    MediaChunkBase chunk = (SampleMetadata) list.get(0);
                    RequestContext format = chunk.trackFormat;
                    // The event fires only when the first chunk's format differs from lastFormat.
                    // Because lastFormat is then set either way, each change is reported once.
                    if (!format.equals(holder.lastFormat)) {
                        SlotTable dispatcher = holder.eventDispatcher;
                        int trackType = holder.trackType;
                        int reason = chunk.selectionReason;
                        Object data = chunk.selectionData;
                        long startTime = chunk.startTimeUs;
                        Response loadData = new Response(1, trackType, format, reason, data, MediaUtils.toMillis(startTime), -9223372036854775807L);
                        dispatcher.dispatch(new DispatchTask(dispatcher, loadData, (byte) 20));
                    }
                    holder.lastFormat = format;
                }
                // Reads happen only when nothing is pending or the first chunk is published;
                // otherwise -3 is returned.
                if (list.isEmpty() || ((SampleMetadata) list.get(0)).isPublished()) {
                    int result = holder.queues[index].read(formatSlot, buffer, flags, holder.readPositionUs);
                    if (result == -5) {
                        RequestContext format = (RequestContext) formatSlot.format;
                        format.getClass();
                        // For the primary index the format is combined with the format of the
                        // chunk whose uid equals the decoded source id, or with holder.nullFormat
                        // when no chunk matches.
                        if (index == holder.primaryTrackGroupIndex) {
                            int uid = SourceIds.decode(holder.queues[index].currentSourceId());
                            for (; chunkIndex < list.size() && ((SampleMetadata) list.get(chunkIndex)).uid != uid; chunkIndex++) {}
                            RequestContext manifestFormat;
                            if (chunkIndex < list.size()) {
                                manifestFormat = ((SampleMetadata) list.get(chunkIndex)).trackFormat;
                            } else {
                                manifestFormat = holder.nullFormat;
                                manifestFormat.getClass();
                            }
                            format = format.withContext(manifestFormat);
                        }
                        formatSlot.format = format;
                    }
                    return result;
                }
            }
        }
        return -3;
    }

    @Override
    public final int skipData(long positionUs) {
        // Returns 0 when unbound or flushing. The queue's skip count is capped so the read index
        // stops at this queue's first sample of an unpublished last chunk. Example: readIndex 10,
        // firstSampleIndex 14 and skipCount 7 give 4.
        if (isBound()) {
            int index = this.sampleQueueIndex;
            SampleQueueHolder holder = this.owner;
            if (!holder.isFlushing()) {
                TrackSampleQueue queue = holder.queues[index];
                int skipCount = queue.getSkipCount(positionUs, holder.readPositionUs);
                ArrayList list = holder.pendingMetadata;
                Object last;
                if (list != null) {
                    if (!list.isEmpty()) {
                        last = ArrayUtils.fromEnd(1, list);
                    } else {
                        last = null;
                    }
                } else {
                    Iterator iterator = list.iterator();
                    if (iterator.hasNext()) {
                        do {
                            last = iterator.next();
                        } while (iterator.hasNext());
                    } else {
                        last = null;
                    }
                }
                SampleMetadata chunk = (SampleMetadata) last;
                if (chunk != null && !chunk.isPublished()) {
                    int readIndex = queue.readIndex();
                    skipCount = Math.min(skipCount, chunk.firstSampleIndex(index) - readIndex);
                }
                queue.skip(skipCount);
                return skipCount;
            }
        }
        return 0;
    }

    public final SampleQueueHolder owner;

    public final int trackGroupIndex;

    // -1 before binding, -2 when no sample queue could be bound, -3 for an unsupported track group
    public int sampleQueueIndex;

    /**
     * Starts unbound (-1); reads and skips return nothing until bindSampleQueue runs.
     */
    public TrackSampleStream(SampleQueueHolder owner, int trackGroupIndex) {
        this.owner = owner;
        this.trackGroupIndex = trackGroupIndex;
        sampleQueueIndex = -1;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
