/*
 * Immutable audio playback configuration copied field by field from a PlaybackSettings builder;
 * toBuilder copies it back so that a changed copy can be built. equals and hashCode cover the same
 * eleven fields, so configs built from equal settings compare equal and hash alike.
 */
package unnamed;

import java.util.Objects;

public final class PlaybackConfig {
   public final int sessionId;
   public final AudioAttributesInfo audioAttributes;
   public final boolean hasVideo;
   public final int sampleRate;
   public final int encoding;
   public final int channelCount;
   public final int bufferSize;
   public final int flags;
   public final boolean isTunnelled;
   public final boolean isLooping;
   public final boolean isOffload;

   public PlaybackConfig(PlaybackSettings settings) {
      // Builder fields map onto differently named fields here, for example pageIndex to
      // channelCount and pageSize to sampleRate; toBuilder must keep the exact inverse mapping or
      // a round trip would move values between fields.
      this.channelCount = settings.pageIndex;
      this.sampleRate = settings.pageSize;
      this.encoding = settings.totalCount;
      this.isTunnelled = settings.shuffled;
      this.isOffload = settings.repeating;
      this.bufferSize = settings.volumeLevel;
      this.audioAttributes = settings.sourceInfo;
      this.sessionId = settings.retryCount;
      this.flags = settings.timeoutMs;
      this.hasVideo = settings.visible;
      this.isLooping = settings.enabled;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (other == null) {
         return false;
      } else if (this.getClass() != other.getClass()) {
         return false;
      } else {
         PlaybackConfig config = (PlaybackConfig)other;
         // Primitive fields are compared first and audioAttributes last, so its equals runs only
         // when everything else matches.
         if (this.channelCount != config.channelCount) {
            result = false;
         } else if (this.sampleRate != config.sampleRate) {
            result = false;
         } else if (this.encoding != config.encoding) {
            result = false;
         } else if (this.isTunnelled != config.isTunnelled) {
            result = false;
         } else if (this.isOffload != config.isOffload) {
            result = false;
         } else if (this.bufferSize != config.bufferSize) {
            result = false;
         } else if (this.sessionId != config.sessionId) {
            result = false;
         } else if (this.flags != config.flags) {
            result = false;
         } else if (this.hasVideo != config.hasVideo) {
            result = false;
         } else if (this.isLooping != config.isLooping) {
            result = false;
         } else if (!this.audioAttributes.equals(config.audioAttributes)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public final int hashCode() {
      // The field order differs from equals but the set is the same, which keeps hashCode
      // consistent with equals.
      return Objects.hash(this.channelCount, this.sampleRate, this.encoding, this.isTunnelled, this.isOffload, this.bufferSize, this.audioAttributes, this.sessionId, this.flags, this.isLooping, this.hasVideo);
   }

   public final PlaybackSettings toBuilder() {
      // new PlaybackConfig(c.toBuilder()) equals c, since each of the eleven fields goes back to
      // the builder field it came from.
      PlaybackSettings settings = new PlaybackSettings();
      settings.pageIndex = this.channelCount;
      settings.pageSize = this.sampleRate;
      settings.totalCount = this.encoding;
      settings.shuffled = this.isTunnelled;
      settings.repeating = this.isOffload;
      settings.volumeLevel = this.bufferSize;
      settings.sourceInfo = this.audioAttributes;
      settings.retryCount = this.sessionId;
      settings.timeoutMs = this.flags;
      settings.visible = this.hasVideo;
      settings.enabled = this.isLooping;
      return settings;
   }
}
