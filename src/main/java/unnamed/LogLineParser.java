/*
 * Turns a raw log line into a LogEntry with a level and a tidied message.
 */
package unnamed;

public final class LogLineParser {
    public static LogEntry parse(String rawLine) {
        rawLine.getClass();
        String level = "INFO";
        // The level comes from the whole raw line, with ERROR checked before WARN. A line that
        // contains both is ERROR, and one that contains neither is INFO.
        if (StringUtils3.contains(rawLine, "ERROR", false)) {
            level = "ERROR";
        } else if (StringUtils3.contains(rawLine, "WARN", false)) {
            level = "WARN";
        }
        String message = LogEntry.HEADER_PATTERN.replace(rawLine, "");
        // After the header pattern is stripped, at most one leading level word is removed.
        if (StringAffixes.startsWith(message, "INFO ", false)) {
            message = StringUtils3.removePrefix(message, "INFO ");
        } else if (StringAffixes.startsWith(message, "WARN ", false)) {
            message = StringUtils3.removePrefix(message, "WARN ");
        } else if (StringAffixes.startsWith(message, "ERROR ", false)) {
            message = StringUtils3.removePrefix(message, "ERROR ");
        }
        if (StringAffixes.startsWith(message, "badger ", false)) {
            message = StringAffixes.replace(message, "badger ", "\uD83D\uDCBE ");
        }
        // Each PAIR_PATTERN match is rewritten as group one, a colon and a space, then group two.
        message = LogEntry.PAIR_PATTERN.replace(message, "$1: $2");
        return new LogEntry(level, StringUtils3.trim(message).toString());
    }
}
