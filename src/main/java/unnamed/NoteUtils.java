/*
 * Classifies note text by the media links it contains and computes same-day time windows in
 * earlier years. describeItems splits a note on whitespace and uses hasExtension to count image
 * and video URLs, which it drops from the text. If no text remains, it picks a fallback label from
 * those counts. onThisDay turns one timestamp into a list of DayWindow bounds, one per entry of
 * yearOffsets, and buildCards takes one such window to filter, map, order and cap a list of notes.
 * Nothing is kept between calls.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Year;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

/**
 * Stateless helpers that classify note content by its media links and find the same calendar day
 * in earlier years.
 */
public final class NoteUtils {

    /**
     * @param url the text to check
     * @param extensions lower-case file extensions without dot
     * @return True if the text is an HTTP(S) URL whose part before any query or fragment ends with
     *     one of the supplied extensions
     */
    public static boolean hasExtension(String url, List<String> extensions) {
        final String lower = url.toLowerCase(Locale.ROOT);
        // A bare file name such as "a.png" is not a URL here and returns false, so describeItems
        // keeps it as plain text.
        if (!lower.startsWith("http://") && !lower.startsWith("https://")) return false;
        final String noQuery = StringsKt.substringBefore(lower, '?', lower);
        final String path = StringsKt.substringBefore(noQuery, '#', noQuery);
        for (final String ext : extensions) {
            // A dot is prepended so that "png" matches "a.png" but not "apng".
            if (path.endsWith("." + ext)) return true;
        }
        return false;
    }

    /**
     * @param content the note body
     * @return A short label describing what a note contains. Whitespace-separated items that
     *     imply a specific content type (image URLs, video URLs) are discarded; any other items
     *     (plaintext words, audio URLs, arbitrary file URLs) are transformed and joined by
     *     spaces. If that text is empty, returns "Photos", "Photo", "Video", or "Note", in that
     *     priority order, based on item type frequency.
     */
    public static String describeItems(final String content) {
        // The content is split by hand on runs of whitespace, so leading or trailing whitespace
        // yields an empty first or last part; for " a.png b" the parts are "", "a.png" and "b".
        final Pattern whitespace = Pattern.compile("\\s+");
        StringsKt.requireNonNegativeLimit(0);
        final Matcher matcher = whitespace.matcher(content);
        final List<String> separated;
        // With no whitespace at all, the whole content, including an empty string, becomes the
        // single item.
        if (!matcher.find()) {
            separated = CollectionsKt.listOf(content.toString());
        } else {
            final ArrayList<String> parts = new ArrayList<>(10);
            int start = 0;
            do {
                parts.add(content.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            // The text after the last separator is added after the loop, because each loop pass
            // only adds the text before the current match.
            parts.add(content.subSequence(start, content.length()).toString());
            separated = parts;
        }
        // Dropping empty parts leaves only real words and links; empty content leaves no items, so
        // both counts are zero.
        final var items =
                separated.stream().filter(item -> item.length() > 0).collect(Collectors.toList());
        // Images and videos are counted separately because they only matter when no other text is
        // left; for example, two image URLs and one video URL give "Photos", one image and one
        // video give "Photo".
        final var numImages =
                items.stream()
                        .filter(
                                item ->
                                        hasExtension(
                                                item,
                                                CollectionsKt.listOf(
                                                        "png", "jpg", "jpeg", "gif", "webp",
                                                        "avif")))
                        .count();
        final var numVideos =
                items.stream()
                        .filter(
                                item ->
                                        hasExtension(
                                                item,
                                                CollectionsKt.listOf(
                                                        "mp4", "mov", "webm", "m4v", "m3u8")))
                        .count();

        // An item is kept unless it is an image or video URL, so audio or other file URLs and
        // ordinary words survive into the label.
        final var remainingItems =
                items.stream()
                        .filter(
                                item ->
                                        !hasExtension(
                                                        item,
                                                        CollectionsKt.listOf(
                                                                "png", "jpg", "jpeg", "gif", "webp",
                                                                "avif"))
                                                && !hasExtension(
                                                        item,
                                                        CollectionsKt.listOf(
                                                                "mp4", "mov", "webm", "m4v", "m3u8")))
                        .collect(Collectors.toList());

        final String remainingText =
                CollectionsKt.joinToString(
                        remainingItems, " ", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ItemMappers((byte) 24));

        if (remainingText.length() > 0) {
            return remainingText;
        }

        // The checks run from most to least specific: more than one image, then exactly one, then
        // any video, then "Note".
        if (numImages > 1) {
            return "Photos";
        }

        if (numImages == 1) {
            return "Photo";
        }

        if (numVideos > 0) {
            return "Video";
        }

        return "Note";
    }

    /**
     * Filters the given notes for the supplied key and day window, maps and orders them, and
     * returns at most three results.
     */
    public static List buildCards(ArrayList notes, String pubkey, DayWindow onlyOffset) {
        // The pipeline runs from the inside outwards: wrap the list, keep notes that match the key
        // and window, map each one, order the results, then take at most three and collect them
        // into a list.
        return SequencesKt.toList(
                SequencesKt.take(
                        SequencesKt.sortedWith(
                                SequencesKt.map(
                                        SequencesKt.filter(
                                                CollectionsKt.asSequence(notes),
                                                new NoteMatcher(pubkey, onlyOffset, (byte) 0)),
                                        new ItemMappers((byte) 23)),
                                new ItemComparator((byte) 23)),
                        3));
    }

    /**
     * For each year offset, returns the epoch-second bounds of the same calendar day that many
     * years before the given epoch-millisecond time. Feb 29 is skipped when the earlier year is
     * not a leap year.
     */
    public static ArrayList<DayWindow> onThisDay(final long createdAt) {
        // The system default zone decides both which calendar day the timestamp falls on and where
        // that day starts and ends, so results depend on the JVM's zone setting.
        final ZoneId zone = ZoneId.systemDefault();
        final var days = new ArrayList<DayWindow>();
        for (final int offsetYears : yearOffsets) {
            // The input is in milliseconds, while the DayWindow bounds below are epoch seconds.
            final var dt = Instant.ofEpochMilli(createdAt).atZone(zone).toLocalDate();
            final int year = dt.getYear() - offsetYears;
            final DayWindow day;
            // A leap-day input always yields an empty list with offsets of one and two, since leap
            // years are at least four years apart.
            if (dt.getMonthValue() == 2 && dt.getDayOfMonth() == 29 && !Year.isLeap(year)) {
                day = null;
            } else {
                final LocalDate date = LocalDate.of(year, dt.getMonthValue(), dt.getDayOfMonth());
                // The end is the next day's start-of-day rather than start plus 86400, so days
                // lengthened or shortened by daylight-saving changes still get exact bounds.
                day =
                        new DayWindow(
                                offsetYears,
                                date.atStartOfDay(zone).toEpochSecond(),
                                date.plusDays(1L).atStartOfDay(zone).toEpochSecond());
            }
            if (day != null) days.add(day);
        }
        return days;
    }

    /**
     * One window is tried per entry, in this order, so the result holds at most two windows,
     * ordered one year back and then two years back.
     */
    public static final List<Integer> yearOffsets = CollectionsKt.listOf(1, 2);
}
