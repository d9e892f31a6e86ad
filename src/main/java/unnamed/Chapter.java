/*
 * Immutable chapter marker holding start and end times in milliseconds, a hidden flag and an
 * optional title. equals and hashCode are based on these values, and toString is readable.
 */
package unnamed;

import java.util.Objects;

public final class Chapter implements ChapterMarker  {
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean hidden;
    public final LocalizedText title;

    public Chapter(long startTimeMs, long endTimeMs, boolean hidden, LocalizedText title) {
        // -9223372036854775807 marks a time as unset, and the order check applies only when both
        // times are set: 5000 and 2000 fails, while 5000 and unset passes.
        Checks.checkInvariant(startTimeMs == -9223372036854775807L || endTimeMs == -9223372036854775807L || startTimeMs <= endTimeMs);
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.hidden = hidden;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null && Chapter.class == other.getClass()) {
            Chapter chapter = (Chapter) other;
            return this.startTimeMs == chapter.startTimeMs && this.endTimeMs == chapter.endTimeMs && this.hidden == chapter.hidden && Objects.equals(this.title, chapter.title);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        LocalizedText localizedText = this.title;
        // Starts from 17 * 31 = 527 and folds in each field with multiplier 31; a null title adds
        // 0.
        return ((((((BatchWorker.hashLong(this.startTimeMs) + 527) * 31) + BatchWorker.hashLong(this.endTimeMs)) * 31) + (this.hidden ? 1 : 0)) * 31)
                + (localizedText != null ? localizedText.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Chapter: startTimeMs=");
        long start = this.startTimeMs;
        // An unset start prints as UNSET, while an unset end is left out entirely: start 1000 with
        // an unset end and hidden prints "Chapter: startTimeMs=1000, hidden".
        sb.append(start == -9223372036854775807L ? "UNSET" : (Object) Long.valueOf(start));
        long end = this.endTimeMs;
        sb.append(end == -9223372036854775807L ? "" : ", endTimeMs=" + end);
        sb.append(this.hidden ? ", hidden" : "");
        LocalizedText localizedText = this.title;
        sb.append(localizedText != null ? ", title=" + localizedText : "");
        return sb.toString();
    }
}
