/*
 * Collects entries for text output, with a limit of 50 unless bit 1 of the constructor flag sets
 * it unbounded. render joins the entries and then maps the result line by line.
 */
package unnamed;

import java.util.ArrayList;

public abstract class LineBuffer implements StatefulNode {
    public int limit;
    public final ArrayList entries;

    public LineBuffer(int i) {
        this.limit = (i & 1) != 0 ? Integer.MAX_VALUE : 50;
        this.entries = new ArrayList();
    }

    public final String render() {
        // Entries are joined with a comma and a newline before each line is mapped.
        String joined = CollectionText.joinToString(this.entries, ",\n", null, null, null, 62);
        return SequenceUtils.joinToText(new MappedSequence(new ListSource(joined, (byte) 6), new LineMapper((byte) 10)), "\n");
    }
}
