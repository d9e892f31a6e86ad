/*
 * Parts of ValueMapper2 kept out of the build with their lines unchanged: each is a kind (or the constructor only that kind
 * path uses) that no built file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

final class ValueMapper2Waiting {
    // ValueMapper2's (int, i55) constructor, kept out unchanged: no file calls it. It waits for i55.
    /**
     * Both arguments are ignored; this constructor always gives kind 7.
     */
    public ValueMapper2(int i, i55 pagerState) {
        this.kind = (byte) 7;
    }

    // ValueMapper2 kinds 0, 2, 9, 14, 22, 23 and 26, kept out unchanged: no built file builds them. They wait for
    // ActionHandler3, Modifier2, ViewModelScope, SortKey.data, HashUtils.join3 and HashUtils.join4.
    static Object cases(ValueMapper2 self, Object obj) {
        switch (self.kind) {
            case 14:
                SortKey sortKey = (SortKey) obj;
                sortKey.getClass();
                return sortKey.kind + ":" + sortKey.data;
            case 22:
                List list6 = (List) obj;
                list6.getClass();
                // Case 22 joins the list with ",", runs each element through case 23 and wraps the
                // whole in brackets.
                return HashUtils.join3("[", CollectionsKt.joinToString(list6, ",", "", "", -1, "...", new ValueMapper2((byte) 23)), "]");
            case 23:
                String str3 = (String) obj;
                str3.getClass();
                // Backslashes are doubled before quotes are escaped, so the backslashes added for
                // quotes are not doubled again; a"b becomes "a\"b" in quotes.
                return HashUtils.join3("\"", StringsKt.replace(StringsKt.replace(str3, "\\", "\\\\", false), "\"", "\\\"", false), "\"");
            case 0:
                ActionHandler3 handler = (ActionHandler3) obj;
                return Boolean.TRUE;
            case 2:
                List list = (List) obj;
                // Case 2 and case 6 read the first two numbers of the list, so it needs at least
                // two elements.
                return new Modifier2(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 9:
                List list3 = (List) obj;
                return new ViewModelScope((int[]) list3.get(0), (int[]) list3.get(1));
            case 26:
                String str4 = (String) obj;
                return HashUtils.join4(str4, "\"", str4, "\"");
        }
        return null;
    }
}
