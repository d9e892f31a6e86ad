// Library copy: androidx.media3.session MediaUtils.areSessionPositionInfosInSamePeriodOrAd and getUpdatedCurrentPositionMs (package-private); stays out of the build.
    /**
     * Two windows match when item, period, ad group and ad index all agree. Positions and times
     * are ignored, so the same window at different playback points still counts as the same.
     */
    fun isSameTimelineWindow(first: FilterWindow, second: FilterWindow): Boolean {
        val position = first.position
        val otherPosition = second.position
        return position.itemIndex == otherPosition.itemIndex && position.periodIndex == otherPosition.periodIndex &&
            position.adGroupIndex == otherPosition.adGroupIndex && position.adIndexInGroup == otherPosition.adIndexInGroup
    }

    /**
     * Estimates the current playback position. The session snapshot is trusted when it is the
     * default window, when it is newer than eventTimeMs, or when lastPositionMs is unknown
     * (Long.MIN_VALUE + 1); otherwise lastPositionMs is returned.
     */
    fun estimatePosition(state: PendingState, lastPositionMs: Long, eventTimeMs: Long, elapsedMs: Long): Long {
        val session = state.sessionPosition
        val stale = session == FilterWindow.DEFAULT || eventTimeMs < session.eventTimeMs
        // A paused player returns the session position as stored, with no extrapolation.
        if (!state.isPlaying) {
            if (stale || lastPositionMs == -9223372036854775807L) {
                return session.position.positionMs
            }
        } else if (stale || lastPositionMs == -9223372036854775807L) {
            // A playing player moves forward by elapsed time multiplied by speed; when elapsedMs
            // is unknown, the time since the session event is used instead.
            val elapsed = if (elapsedMs == -9223372036854775807L) SystemClock.elapsedRealtime() - session.eventTimeMs else elapsedMs
            // For example, position 10000 ms with 2000 ms elapsed at speed 1.5 gives 13000, which
            // a known duration of 12000 ms caps at 12000.
            val estimated = session.position.positionMs + (elapsed * state.playbackParameters.speed).toLong()
            val duration = session.durationMs
            if (duration != -9223372036854775807L) {
                return Math.min(estimated, duration)
            }
            return estimated
        }
        return lastPositionMs
    }
