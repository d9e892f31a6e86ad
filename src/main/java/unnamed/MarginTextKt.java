/*
 * Both methods split the input into lines, drop the first and last line when they are blank,
 * rewrite the remaining lines, and join them into a StringBuilder sized to the input length.
 * trimIndent first measures the leading-whitespace width of every non-blank line. It reduces those
 * widths to one value through y21.E0, or 0 when that returns null, and passes it to
 * StringUtils3.stripIndentPrefix for each kept line. trimMargin keeps each line's own indentation
 * unless its first non-whitespace character is "|". In that case everything up to and including
 * the "|" is removed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class MarginTextKt extends LazyFactory {
    public static String trimIndent(String str) {
        List<String> lines = StringUtils3.splitLines(str);
        ArrayList arrayList = new ArrayList();
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Blank lines are left out here, so they never affect the indent width, even if they
            // are longer than the real indent.
            if (!StringUtils3.isBlank((String) next)) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionSizes.capacityFor(arrayList, 10));
        int i = 0;
        for (Object obj : arrayList) {
            String str2 = (String) obj;
            // This scan finds the index of the first non-whitespace character. For "    foo" it
            // stops at 4. When no such character exists, the line's full length is used instead.
            int length = str2.length();
            int i2 = 0;
            while (true) {
                if (i2 >= length) {
                    i2 = -1;
                    break;
                }
                if (!Coroutines.isWhitespace(str2.charAt(i2))) {
                    break;
                }
                i2++;
            }
            if (i2 == -1) {
                i2 = str2.length();
            }
            arrayList2.add(Integer.valueOf(i2));
        }
        Integer num = (Integer) y21.E0(arrayList2);
        int intValue = num != null ? num.intValue() : 0;
        int length2 = str.length();
        int size = lines.size();
        int i3 = size - 1;
        ArrayList arrayList3 = new ArrayList();
        Iterator<String> it2 = lines.iterator();
        while (it2.hasNext()) {
            String next2 = it2.next();
            int i4 = i + 1;
            // The index becomes negative only after more than Integer.MAX_VALUE lines. In that
            // case the loop throws rather than using a wrapped index.
            if (i < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            // Only a blank line at index 0 or at the last index is dropped. Blank lines in between
            // are kept and go through stripIndentPrefix like any other line.
            String stripIndentPrefix = ((i == 0 || i == i3) && StringUtils3.isBlank(next2)) ? null : StringUtils3.stripIndentPrefix(intValue, next2);
            if (stripIndentPrefix != null) {
                arrayList3.add(stripIndentPrefix);
            }
            i = i4;
        }
        StringBuilder sb = new StringBuilder(length2);
        y21.x0(arrayList3, sb, null, 124);
        return sb.toString();
    }

    public static String trimMargin(String str) {
        if (StringUtils3.isBlank("|")) {
            CoroutineErrors.fail("marginPrefix must be non-blank string.");
            return null;
        }
        List<String> lines = StringUtils3.splitLines(str);
        int length = str.length();
        int size = lines.size();
        int i = size - 1;
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = lines.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            String next = it.next();
            int i3 = i2 + 1;
            if (i2 < 0) {
                ArrayUtils.throwIndexOverflow();
                throw null;
            }
            // As in trimIndent, a blank first or last line becomes null and is skipped. Every
            // other line is kept, changed or unchanged.
            String str2 = (i2 == 0 || i2 == i) && StringUtils3.isBlank(next) ? null : next;
            if (str2 != null) {
                int length2 = str2.length();
                int i4 = 0;
                while (true) {
                    if (i4 >= length2) {
                        i4 = -1;
                        break;
                    }
                    if (!Coroutines.isWhitespace(str2.charAt(i4))) {
                        break;
                    }
                    i4++;
                }
                // For "  |abc" the first non-whitespace character is at 2 and the region starts
                // with "|", so substring(3) gives "abc". A line of only whitespace, or one whose
                // first non-space character is not "|", is kept exactly as it is.
                String substring = (i4 == -1 || !StringAffixes.regionStartsWith(i4, str2, "|", false)) ? null : str2.substring("|".length() + i4);
                if (substring != null) {
                    str2 = substring;
                }
            }
            if (str2 != null) {
                arrayList.add(str2);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(length);
        y21.x0(arrayList, sb, null, 124);
        return sb.toString();
    }
}
