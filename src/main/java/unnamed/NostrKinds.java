/*
 * Builds fixed tables of Nostr event kinds and a few byte helpers. Seven KindGroups are made in
 * the static block: notes, articles, highlights, reactions, zaps, messages and profile. It also
 * builds a list of extra kind codes and a kind-to-label map. getFlaggedKinds flattens the kinds of
 * the flagged groups. buildEntries turns a per-kind count map into sorted rows. matchesAt and
 * byteAt read a byte array with bounds checks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

public abstract class NostrKinds {
  /**
   * Groups in display order, notes first and profile last; getFlaggedKinds walks them in this
   * order.
   */
  public static final List kinds;
  /**
   * Kinds that belong to no group in kinds; kindNames has a label entry for each of them.
   */
  public static final List kindCodes;
  /**
   * Map from kind number to its label, with one entry per kind that appears in a group or in
   * kindCodes.
   */
  public static final Map kindNames;

  static {
    Integer[] notesItems = new Integer[] { Integer.valueOf(1), Integer.valueOf(6), Integer.valueOf(1111), Integer.valueOf(1068) };
    KindGroup notes = new KindGroup("notes", "Notes", CollectionsKt.listOf(notesItems), true);
    Integer[] articlesItems = new Integer[] { Integer.valueOf(30023), Integer.valueOf(30024) };
    KindGroup articles = new KindGroup("articles", "Articles", CollectionsKt.listOf(articlesItems), true);
    Integer[] highlightsItems = new Integer[] { Integer.valueOf(9802) };
    KindGroup highlights = new KindGroup("highlights", "Highlights", CollectionsKt.listOf(highlightsItems[0]), true);
    Integer[] reactionsItems = new Integer[] { Integer.valueOf(7) };
    KindGroup reactions = new KindGroup("reactions", "Reactions", CollectionsKt.listOf(reactionsItems[0]), true);
    Integer[] zapsItems = new Integer[] { Integer.valueOf(9734), Integer.valueOf(9735) };
    // zaps and messages are the only two groups built with the flag false, so getFlaggedKinds
    // leaves their kinds out.
    KindGroup zaps = new KindGroup("zaps", "Zaps", CollectionsKt.listOf(zapsItems), false);
    Integer[] messagesItems = new Integer[] { Integer.valueOf(4), Integer.valueOf(1059) };
    KindGroup messages = new KindGroup("messages", "Messages", CollectionsKt.listOf(messagesItems), false);
    Integer[] profileItems = new Integer[] { 0, 3, Integer.valueOf(10000), Integer.valueOf(10001), Integer.valueOf(10002), Integer.valueOf(10003), Integer.valueOf(10005), Integer.valueOf(10006), Integer.valueOf(10015), Integer.valueOf(10030), Integer.valueOf(10050), Integer.valueOf(10063), Integer.valueOf(30000), Integer.valueOf(30001), Integer.valueOf(30002), Integer.valueOf(30003) };
    KindGroup profile = new KindGroup("profile", "Profile and lists", CollectionsKt.listOf(profileItems), true);

    KindGroup[] groupsArr = new KindGroup[]{ notes, articles, highlights, reactions, zaps, messages, profile };
    kinds = CollectionsKt.listOf(groupsArr);

    Integer[] codesArr = new Integer[]{ 5, 8, 9, 16, 20, 21, 22, 1063, 1311, 1808, 30008, 30009, 30030, 30078 };
    kindCodes = CollectionsKt.listOf(codesArr);

    Pair[] pairsArr = new Pair[]{
        new Pair(0, "Profile"),
        new Pair(1, "Short notes"),
        new Pair(3, "Follow list"),
        new Pair(4, "Direct messages (old style)"),
        new Pair(5, "Deletions"),
        new Pair(6, "Reposts"),
        new Pair(7, "Reactions"),
        new Pair(8, "Badge awards"),
        new Pair(9, "Chat messages"),
        new Pair(16, "Generic reposts"),
        new Pair(20, "Pictures"),
        new Pair(21, "Videos"),
        new Pair(22, "Short videos"),
        new Pair(1059, "Gift-wrapped messages"),
        new Pair(1063, "File details"),
        new Pair(1068, "Polls"),
        new Pair(1111, "Comments"),
        new Pair(1311, "Live chat"),
        new Pair(1808, "Audio tracks"),
        new Pair(9734, "Zap requests"),
        new Pair(9735, "Zap receipts"),
        new Pair(9802, "Highlights"),
        new Pair(10000, "Mute list"),
        new Pair(10001, "Pinned notes"),
        new Pair(10002, "Relay list"),
        new Pair(10003, "Bookmarks"),
        new Pair(10005, "Public chats"),
        new Pair(10006, "Blocked relays"),
        new Pair(10015, "Interests"),
        new Pair(10030, ""),
        new Pair(10050, "Message relays"),
        new Pair(10063, "Media servers"),
        new Pair(30000, "People lists"),
        new Pair(30001, "Generic lists"),
        new Pair(30002, "Relay sets"),
        new Pair(30003, "Bookmark sets"),
        new Pair(30008, "Profile badges"),
        new Pair(30009, "Badge definitions"),
        new Pair(30023, "Articles"),
        new Pair(30024, "Article drafts"),
        new Pair(30030, ""),
        new Pair(30078, "App data"),
    };
    kindNames = MapsKt.mapOf(pairsArr);
  }

  /**
   * Two passes: first keep the groups whose flagged is true, then append each kept group's kinds
   * in order. The result starts 1, 6, 1111, 1068, 30023, 30024, 9802, 7, then the profile kinds,
   * with no zap or message kinds.
   */
  public static ArrayList getFlaggedKinds() {
    ArrayList flagged = new ArrayList();
    for (Object k : kinds) {
      if (((KindGroup) k).flagged) {
        flagged.add(k);
      }
    }

    ArrayList result = new ArrayList();
    for (Object group : flagged) {
      KindGroup g = (KindGroup) group;
      CollectionsKt.addAll(result, g.kinds);
    }
    return result;
  }

  /**
   * counts is looked up with a boxed Integer key, so it must be keyed by Integer for a kind to be
   * found.
   */
  public static List buildEntries(List kindCodes, Map counts) {
    ArrayList entries = new ArrayList();
    for (Object code : kindCodes) {
      int kind = ((Number) code).intValue();
      Integer c = (Integer) counts.get(kind);
      // A kind missing from counts is treated as count 0. Any count of 0 or less makes no row, so
      // only kinds that were seen at least once are listed.
      Integer countInt = c != null ? c : 0;
      Integer countOrNull = countInt > 0 ? countInt : null;
      NostrKindRow row = null;
      if (countOrNull != null) {
        int count = countOrNull;
        row = new NostrKindRow(count, kind);
      }
      if (row != null) {
        entries.add(row);
      }
    }
    // Rows are returned in the order set by RowComparator with tag 12, not in the order of
    // kindCodes. A code listed twice gives two rows.
    return CollectionsKt.sortedWith(entries, new RowComparator((byte) 12));
  }

  /**
   * True when the bytes starting at index equal the characters of magic, each character cut to its
   * low 8 bits. For example, magic "AB" at index 4 compares data[4] with 0x41 and data[5] with
   * 0x42.
   */
  public static final boolean matchesAt(byte[] $this$matchesAt, int index, String magic) {
    // Fails early when magic would run past the end. A 6-byte array with index 4 and a 3-char
    // magic needs 7 bytes, so the result is false.
    if ($this$matchesAt.length < magic.length() + index) {
      return false;
    }
    // An empty magic gives the empty range 0..-1. The loop then never runs, and the result is true
    // once the length check has passed.
    IntProgression r = new IntRange(0, magic.length() - 1);
    if (r instanceof Collection && ((Collection) r).isEmpty()) {
      return true;
    }
    Iterator it = r.iterator();
    while (it.hasNext()) {
      int i = ((IntIterator) it).nextInt();
      byte b = $this$matchesAt[index + i];
      char c = magic.charAt(i);
      if (b != (byte) c) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the byte at this index as an unsigned value from 0 to 255, or -1 when the index is at
   * or past the end. A stored (byte) 0xF0 reads back as 240, not -16.
   */
  public static final int byteAt(int $this$byteAt, byte[] data) {
    if (data.length <= $this$byteAt) {
      return -1;
    }
    int b = data[$this$byteAt];
    return b & 0xFF;
  }
}
