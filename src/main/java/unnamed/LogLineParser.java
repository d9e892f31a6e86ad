/*
 * Turns a raw log line into a LogEntry with a level and a tidied message.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class LogLineParser {
    public static LogEntry parse(String rawLine) {
        rawLine.getClass();
        String level = "INFO";
        // The level comes from the whole raw line, with ERROR checked before WARN. A line that
        // contains both is ERROR, and one that contains neither is INFO.
        if (StringsKt.contains(rawLine, "ERROR", false)) {
            level = "ERROR";
        } else if (StringsKt.contains(rawLine, "WARN", false)) {
            level = "WARN";
        }
        String message = LogEntry.HEADER_PATTERN.replace(rawLine, "");
        // After the header pattern is stripped, at most one leading level word is removed.
        if (StringsKt.startsWith(message, "INFO ", false)) {
            message = StringsKt.removePrefix(message, "INFO ");
        } else if (StringsKt.startsWith(message, "WARN ", false)) {
            message = StringsKt.removePrefix(message, "WARN ");
        } else if (StringsKt.startsWith(message, "ERROR ", false)) {
            message = StringsKt.removePrefix(message, "ERROR ");
        }
        if (StringsKt.startsWith(message, "badger ", false)) {
            message = StringsKt.replace(message, "badger ", "\uD83D\uDCBE ", false);
        }
        // Each PAIR_PATTERN match is rewritten as group one, a colon and a space, then group two.
        message = LogEntry.PAIR_PATTERN.replace(message, "$1: $2");
        return new LogEntry(level, StringsKt.trim((CharSequence) message).toString());
    }
}
