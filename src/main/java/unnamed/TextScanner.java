/*
 * Scans a string through a sliding 4096-char window filled from a StringReader. It offers
 * single-char peeks, literal matches, and reads of runs that stop at non-letters or delimiters.
 * Reads call fillBuffer first, and it slides the window forward once position passes limit.
 * Positions are therefore relative to the current window, and offsetBase tracks where that window
 * starts in the input. Returned substrings go through internSubstring, which reuses equal short
 * strings from a 128-slot cache.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.Arrays;

public final class TextScanner {
    /**
     * The current window of input; only indices below length hold valid chars.
     */
    public final char[] buffer;
    public int length;
    /**
     * The refill point: once position reaches it, fillBuffer slides the window. It is capped at
     * 3072, which leaves up to 1024 chars of lookahead in a full window for multi-char matches.
     */
    public int limit;
    /**
     * The input offset of buffer[0], grown by the old position at each slide.
     */
    public int offsetBase;
    public int markOffset;
    public final StringReader reader;
    public final String[] stringCache;
    public int position = 0;

    public TextScanner(String input) {
        StringReader stringReader = new StringReader(input);
        this.stringCache = new String[128];
        // fillBuffer relies on mark and reset to rewind the reader to the window start after each
        // read.
        if (!stringReader.markSupported()) {
            Checks.fail("Must be true");
            throw null;
        }
        this.reader = stringReader;
        this.buffer = new char[4096];
        fillBuffer();
    }

    // short strings are looked up in a small hash cache to avoid duplicate allocations
    public static String internSubstring(char[] chars, String[] cache, int start, int count) {
        // Strings longer than 12 chars bypass the cache and are always new objects. Empty runs
        // return the literal empty string.
        if (count > 12) {
            return new String(chars, start, count);
        }
        if (count < 1) {
            return "";
        }
        int hash = 0;
        for (int i = start; i < start + count; i++) {
            hash = (hash * 31) + chars[i];
        }
        // The 31-based hash is masked with the cache length minus one, which needs a power-of-two
        // length. For "ab" the hash is 97*31+98=3105, and 3105 & 127 = 33.
        int index = (cache.length - 1) & hash;
        String cached = cache[index];
        if (cached == null) {
            String created = new String(chars, start, count);
            cache[index] = created;
            return created;
        }
        // A hit needs an equal length and equal chars. Any mismatch, including a collision with
        // different text, replaces the slot with the new string.
        if (count == cached.length()) {
            int remaining = count;
            int j = 0;
            while (true) {
                if (remaining == 0) {
                    return cached;
                }
                remaining--;
                if (chars[start + j] != cached.charAt(j)) {
                    break;
                }
                j++;
            }
        }
        String created = new String(chars, start, count);
        cache[index] = created;
        return created;
    }

    public final void advance() {
        // Does not refill or check bounds, so position may pass length. readChar calls it even at
        // end of input, and unread steps back by one.
        this.position++;
    }

    /**
     * Matches str at position and consumes it only on a full match. Only chars already in the
     * window count, so it fails if str would run past length.
     */
    public final boolean consumeString(String str) {
        fillBuffer();
        fillBuffer();
        int count = str.length();
        if (count > this.length - this.position) {
            return false;
        }
        int i = 0;
        while (i < count) {
            if (str.charAt(i) != this.buffer[this.position + i]) {
                return false;
            }
            i++;
        }
        this.position = str.length() + this.position;
        return true;
    }

    /**
     * Works like consumeString but compares each char after Character.toUpperCase, so "abc"
     * matches "ABC".
     */
    public final boolean consumeStringIgnoreCase(String str) {
        fillBuffer();
        int count = str.length();
        if (count > this.length - this.position) {
            return false;
        }
        int i = 0;
        while (i < count) {
            if (Character.toUpperCase(str.charAt(i)) != Character.toUpperCase(this.buffer[this.position + i])) {
                return false;
            }
            i++;
        }
        this.position = str.length() + this.position;
        return true;
    }

    // refills the buffer from the reader once the position has passed the split point
    public final void fillBuffer() {
        StringReader stringReader = this.reader;
        int current = this.position;
        // Skipping position chars from the reset mark lands on the new window start. For example,
        // with 5000 chars of input the first window holds 4096 and limit is 3072. At position 3100
        // the reader skips 3100 and reads the last 1900. offsetBase becomes 3100, position becomes
        // 0 and limit becomes 1900.
        if (current >= this.limit) {
            long skip = current;
            try {
                stringReader.skip(skip);
                stringReader.mark(4096);
                int read = stringReader.read(this.buffer);
                stringReader.reset();
                // At end of input read returns -1 and the window is left unchanged. Position then
                // stays at length, and isAtEnd reports true.
                if (read != -1) {
                    this.length = read;
                    this.offsetBase += this.position;
                    this.position = 0;
                    this.markOffset = 0;
                    this.limit = read > 3072 ? 3072 : read;
                }
            } catch (IOException e) {
                // An IOException is rethrown unchecked, wrapped in IllegalOrdinalException.
                throw new IllegalOrdinalException(e);
            }
        }
    }

    public final boolean isAtEnd() {
        fillBuffer();
        return this.position >= this.length;
    }

    public final boolean nextIs(char c) {
        // Checks one char without consuming it; returns false at end of input.
        return !isAtEnd() && this.buffer[this.position] == c;
    }

    public final boolean nextIsAnyOf(char... chars) {
        if (isAtEnd()) {
            return false;
        }
        fillBuffer();
        char c = this.buffer[this.position];
        for (char candidate : chars) {
            if (candidate == c) {
                return true;
            }
        }
        return false;
    }

    public final boolean nextIsLetter() {
        if (isAtEnd()) {
            return false;
        }
        char c = this.buffer[this.position];
        // ASCII letters pass the quick range test, and other chars fall back to
        // Character.isLetter.
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || Character.isLetter(c);
    }

    /**
     * Returns the distance from position to the first occurrence of str within the current window,
     * or -1, and consumes nothing. With "xxabc" at position 0 and str "abc", it finds 'a' at 2,
     * checks "bc" at 3 and 4, and returns 2. str must be non-empty, since its first char is read.
     */
    public final int indexOfString(String str) {
        fillBuffer();
        char first = str.charAt(0);
        int next;
        for (int offset = this.position; offset < this.length; offset = next) {
            if (first != this.buffer[offset]) {
                do {
                    offset++;
                } while (offset < this.length && first != this.buffer[offset]);
            }
            next = offset + 1;
            int last = (next + str.length()) - 1;
            if (offset < this.length && last <= this.length) {
                int j = next;
                int k = 1;
                while (j < last && str.charAt(k) == this.buffer[j]) {
                    j++;
                    k++;
                }
                if (j == last) {
                    return offset - this.position;
                }
            }
        }
        return -1;
    }

    public final String readIdentifier() {
        fillBuffer();
        int start = this.position;
        while (this.position < this.length) {
            char c = this.buffer[this.position];
            // Stops at the first non-letter, so it returns an empty string when position is not on
            // a letter.
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z') && !Character.isLetter(c)) {
                break;
            }
            this.position++;
        }
        return internSubstring(this.buffer, this.stringCache, start, this.position - start);
    }

    /**
     * Consumes up to, but not including, the first char found in chars, or up to the end of the
     * window.
     */
    public final String readUntilAnyOf(char... chars) {
        fillBuffer();
        int start = this.position;
        int end = this.length;
        outer:
        while (this.position < end) {
            for (char c : chars) {
                if (this.buffer[this.position] == c) {
                    break outer;
                }
            }
            this.position++;
        }
        return this.position > start ? internSubstring(this.buffer, this.stringCache, start, this.position - start) : "";
    }

    public final String readUntilChar(char c) {
        int found;
        fillBuffer();
        int offset = this.position;
        while (true) {
            if (offset >= this.length) {
                found = -1;
                break;
            }
            if (c == this.buffer[offset]) {
                found = offset - this.position;
                break;
            }
            offset++;
        }
        // When c is found, position is left on c so the caller sees the delimiter next. When c is
        // absent, the rest of the window is returned and position moves to length.
        if (found != -1) {
            String internSubstring = internSubstring(this.buffer, this.stringCache, this.position, found);
            this.position += found;
            return internSubstring;
        }
        fillBuffer();
        int start = this.position;
        String remainder = internSubstring(this.buffer, this.stringCache, start, this.length - start);
        this.position = this.length;
        return remainder;
    }

    /**
     * chars must be sorted ascending, as Arrays.binarySearch requires; otherwise delimiters can be
     * missed.
     */
    public final String readUntilSortedSet(char... chars) {
        fillBuffer();
        int start = this.position;
        while (this.position < this.length && Arrays.binarySearch(chars, this.buffer[this.position]) < 0) {
            this.position++;
        }
        return this.position > start ? internSubstring(this.buffer, this.stringCache, start, this.position - start) : "";
    }

    public final char peekChar() {
        fillBuffer();
        int current = this.position;
        return current >= this.length ? '\uffff' : this.buffer[current];
    }

    public final char readChar() {
        fillBuffer();
        int current = this.position;
        // Always advances, even at end of input, so a following unread restores the previous
        // position.
        char c = current >= this.length ? '\uffff' : this.buffer[current];
        advance();
        return c;
    }

    public final void unread() {
        this.position--;
    }

    @Override
    public final String toString() {
        // Shows only the unread rest of the window, not the whole input.
        return new String(this.buffer, this.position, this.length - this.position);
    }
}
