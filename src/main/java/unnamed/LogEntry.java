/*
 * Represents one log record, stamped at construction with a random UUID as its id and
 * the current time. Equality and hashing use all four fields.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public final class LogEntry {
	public final String identifier;
	public final Date timestamp;
	public final String level;
	public final String message;

	public LogEntry(String level, String message) {
		String id = UUID.randomUUID().toString();
		Date now = new Date();
		// A null message throws NullPointerException after the id and time have already been
		// taken.
		if (message == null) throw new NullPointerException("message");
		this.identifier = id;
		this.timestamp = now;
		this.level = level;
		this.message = message;
	}

	public boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof LogEntry)) return false;
		var logEntry = (LogEntry) o;
		if (!this.identifier.equals(logEntry.identifier)) return false;
		if (!this.timestamp.equals(logEntry.timestamp)) return false;
		if (!this.level.equals(logEntry.level)) return false;
		return Intrinsics.areEqual(this.message, logEntry.message);
	}

	public int hashCode() {
		int result = this.identifier.hashCode();
		result = 31 * result + this.timestamp.hashCode();
		result = 31 * result + this.level.hashCode();
		return 31 * result + this.message.hashCode();
	}

	public String toString() {
		return "LogEntry(id="
				+ this.identifier
				+ ", timestamp="
				+ this.timestamp
				+ ", level="
				+ this.level
				+ ", message="
				+ this.message
				+ ")";
	}

	public static final LogLineParser Companion = new LogLineParser();
	/**
	 * Matches a line that starts with slash-separated groups of four, two and two digits, a space,
	 * a colon-separated time, a space, then INFO, WARN, ERROR or DEBUG in any case, followed by
	 * whitespace.
	 */
	public static final Regex HEADER_PATTERN =
			new Regex(
					"^\\d{4}/\\d{2}/\\d{2}\\s\\d{2}:\\d{2}:\\d{2}\\s(?:INFO|WARN|ERROR|DEBUG)\\s",
					RegexOption.IGNORE_CASE);
	/**
	 * Captures word=value pairs whose value runs up to the next whitespace, so relay=abc gives the
	 * groups relay and abc.
	 */
	public static final Regex PAIR_PATTERN = new Regex("(\\w+)=(\\S+)");
}
