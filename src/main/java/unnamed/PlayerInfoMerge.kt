// Library copy: androidx.media3.session PlayerInfo.mergePlayerInfo (package-private); stays out of the build.
    /**
     * Combines an incoming player state with the previous one. The old timeline or old tracks are
     * kept when the exclusions ask for them and the matching command is available, and a zero
     * volume can carry over the old unmute volume. When none of these branches apply, newState
     * itself is returned.
     */
    fun mergePlayerState(
        oldState: PendingState,
        newState: PendingState,
        exclusions: StateCode,
        availableCommands: Player.Commands,
        restoreUnmuteVolume: Boolean,
        updateInfo: UpdateInfo
    ): PendingState {
        var merged = newState
        // The old timeline can only be kept if the new item index still fits in it. For example,
        // with a 3-window old timeline and new index 5, a session reporting interface version 8
        // gets an empty timeline and a warning, while version 10 or later fails the state check
        // below.
        if (exclusions.keepTimeline && availableCommands.contains(17)) {
            val controller = updateInfo.controller
            val interfaceVersion = controller.interfaceVersion()
            val timeline = oldState.timeline
            // An empty old timeline never counts as out of bounds, so any new index is accepted
            // against it.
            val outOfBounds = !timeline.isEmpty() && newState.sessionPosition.position.itemIndex >= timeline.windowCount()
            if (interfaceVersion < 10 && outOfBounds) {
                androidx.media3.common.util.Log.w(
                    "MediaUtils",
                    "Inconsistent update from legacy session (interface version=" + interfaceVersion + "). Index " +
                        newState.sessionPosition.position.itemIndex + " is out of bounds of timeline (size=" +
                        timeline.windowCount() + "). Discarding stale timeline to prevent crash."
                )
                merged = newState.copyWithTimeline(androidx.media3.common.Timeline.EMPTY)
            } else {
                // checkState receives !outOfBounds, so it throws with this message only when the
                // index doesn't fit; the message string is still built on every call.
                androidx.media3.common.util.Assertions.checkState(
                    !outOfBounds,
                    "Invalid PlayerInfo update, old index: " + oldState.sessionPosition.position.itemIndex + " (count=" +
                        timeline.windowCount() + "), new index = " + newState.sessionPosition.position.itemIndex +
                        ", sent from " + controller.description() + ", interface version=" + controller.interfaceVersion()
                )
                merged = newState.copyWithTimeline(timeline)
            }
        }
        // Tracks are copied from the old state onto whatever merged already holds, which may
        // include the old timeline from the step above.
        if (exclusions.keepTracks && availableCommands.contains(30)) {
            merged = merged.copyWithCurrentTracks(oldState.currentTracks)
        }
        // Only a muted new state (volume exactly 0.0) takes the old unmute volume, so a later
        // unmute can return to the level that was in effect before.
        if (restoreUnmuteVolume && newState.volume == 0.0f) {
            val unmuteVolume = oldState.unmuteVolume
            val timeline = merged.timeline
            val sessionPosition = merged.sessionPosition
            // The rebuilt state must still have its item index inside its timeline, unless the
            // timeline is empty.
            com.google.common.base.Preconditions.checkState(timeline.isEmpty() || sessionPosition.position.itemIndex < timeline.windowCount())
            // Every field is copied from merged except unmuteVolume, which comes from oldState.
            return PendingState(
                merged.playerError, merged.mediaItemTransitionReason, sessionPosition, merged.oldPosition,
                merged.newPosition, merged.discontinuityReason, merged.playbackParameters, merged.repeatMode,
                merged.shuffleModeEnabled, merged.videoSize, timeline, merged.timelineChangeReason,
                merged.playlistMetadata, merged.volume, unmuteVolume, merged.audioAttributes, merged.audioSessionId,
                merged.cueGroup, merged.deviceInfo, merged.deviceVolume, merged.deviceMuted, merged.playWhenReady,
                merged.playWhenReadyChangeReason, merged.playbackSuppressionReason, merged.playbackState,
                merged.isPlaying, merged.isLoading, merged.mediaMetadata, merged.seekBackIncrementMs,
                merged.seekForwardIncrementMs, merged.maxSeekToPreviousPositionMs, merged.currentTracks,
                merged.trackSelectionParameters
            )
        }
        return merged
    }
