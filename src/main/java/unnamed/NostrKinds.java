package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class NostrKinds {
  public static final List kinds;
  public static final List kindCodes;
  public static final Map kindNames;

  static {
    Integer[] notesItems = new Integer[] { Integer.valueOf(1), Integer.valueOf(6), Integer.valueOf(1111), Integer.valueOf(1068) };
    KindGroup notes = new KindGroup("notes", "Notes", ListFactory.asList(notesItems), true);
    Integer[] articlesItems = new Integer[] { Integer.valueOf(30023), Integer.valueOf(30024) };
    KindGroup articles = new KindGroup("articles", "Articles", ListFactory.asList(articlesItems), true);
    Integer[] highlightsItems = new Integer[] { Integer.valueOf(9802) };
    KindGroup highlights = new KindGroup("highlights", "Highlights", ListFactory.singletonList(highlightsItems[0]), true);
    Integer[] reactionsItems = new Integer[] { Integer.valueOf(7) };
    KindGroup reactions = new KindGroup("reactions", "Reactions", ListFactory.singletonList(reactionsItems[0]), true);
    Integer[] zapsItems = new Integer[] { Integer.valueOf(9734), Integer.valueOf(9735) };
    KindGroup zaps = new KindGroup("zaps", "Zaps", ListFactory.asList(zapsItems), false);
    Integer[] messagesItems = new Integer[] { Integer.valueOf(4), Integer.valueOf(1059) };
    KindGroup messages = new KindGroup("messages", "Messages", ListFactory.asList(messagesItems), false);
    Integer[] profileItems = new Integer[] { 0, 3, Integer.valueOf(10000), Integer.valueOf(10001), Integer.valueOf(10002), Integer.valueOf(10003), Integer.valueOf(10005), Integer.valueOf(10006), Integer.valueOf(10015), Integer.valueOf(10030), Integer.valueOf(10050), Integer.valueOf(10063), Integer.valueOf(30000), Integer.valueOf(30001), Integer.valueOf(30002), Integer.valueOf(30003) };
    KindGroup profile = new KindGroup("profile", "Profile and lists", ListFactory.asList(profileItems), true);

    KindGroup[] groupsArr = new KindGroup[]{ notes, articles, highlights, reactions, zaps, messages, profile };
    kinds = ListFactory.asList(groupsArr);

    Integer[] codesArr = new Integer[]{ 5, 8, 9, 16, 20, 21, 22, 1063, 1311, 1808, 30008, 30009, 30030, 30078 };
    kindCodes = ListFactory.asList(codesArr);

    Pair2[] pairsArr = new Pair2[]{
        new Pair2(0, "Profile"),
        new Pair2(1, "Short notes"),
        new Pair2(3, "Follow list"),
        new Pair2(4, "Direct messages (old style)"),
        new Pair2(5, "Deletions"),
        new Pair2(6, "Reposts"),
        new Pair2(7, "Reactions"),
        new Pair2(8, "Badge awards"),
        new Pair2(9, "Chat messages"),
        new Pair2(16, "Generic reposts"),
        new Pair2(20, "Pictures"),
        new Pair2(21, "Videos"),
        new Pair2(22, "Short videos"),
        new Pair2(1059, "Gift-wrapped messages"),
        new Pair2(1063, "File details"),
        new Pair2(1068, "Polls"),
        new Pair2(1111, "Comments"),
        new Pair2(1311, "Live chat"),
        new Pair2(1808, "Audio tracks"),
        new Pair2(9734, "Zap requests"),
        new Pair2(9735, "Zap receipts"),
        new Pair2(9802, "Highlights"),
        new Pair2(10000, "Mute list"),
        new Pair2(10001, "Pinned notes"),
        new Pair2(10002, "Relay list"),
        new Pair2(10003, "Bookmarks"),
        new Pair2(10005, "Public chats"),
        new Pair2(10006, "Blocked relays"),
        new Pair2(10015, "Interests"),
        new Pair2(10030, ""),
        new Pair2(10050, "Message relays"),
        new Pair2(10063, "Media servers"),
        new Pair2(30000, "People lists"),
        new Pair2(30001, "Generic lists"),
        new Pair2(30002, "Relay sets"),
        new Pair2(30003, "Bookmark sets"),
        new Pair2(30008, "Profile badges"),
        new Pair2(30009, "Badge definitions"),
        new Pair2(30023, "Articles"),
        new Pair2(30024, "Article drafts"),
        new Pair2(30030, ""),
        new Pair2(30078, "App data"),
    };
    kindNames = MapUtils.mapOf(pairsArr);
  }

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
      ListAppender.addAll(result, g.kinds);
    }
    return result;
  }

  public static List buildEntries(List kindCodes, Map counts) {
    ArrayList entries = new ArrayList();
    for (Object code : kindCodes) {
      int kind = ((Number) code).intValue();
      Integer c = (Integer) counts.get(kind);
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
    return y21.P0(entries, new RowComparator((byte) 12));
  }

  public static final boolean matchesAt(byte[] $this$matchesAt, int index, String magic) {
    if ($this$matchesAt.length < magic.length() + index) {
      return false;
    }
    Progression r = new tp4(0, magic.length() - 1, 1);
    if (r instanceof Collection && ((Collection) r).isEmpty()) {
      return true;
    }
    Iterator it = r.iterator();
    while (((sp4) it).hasPending) {
      int i = ((lp4) it).nextInt();
      byte b = $this$matchesAt[index + i];
      char c = magic.charAt(i);
      if (b != (byte) c) {
        return false;
      }
    }
    return true;
  }

  public static final int byteAt(int $this$byteAt, byte[] data) {
    if (data.length <= $this$byteAt) {
      return -1;
    }
    int b = data[$this$byteAt];
    return b & 0xFF;
  }
}
