/*
 * The base that BaseEntity extends. BaseEntity adds nothing and no built file calls a member of
 * it, so it has none yet (the static helpers that other, unbuilt files call on this name,
 * countLabel and measureTextHeight, come with those files; countLabel came with RestoreSummaryContent).
 */
package unnamed;

public abstract class InboxRefresher {
    /** A count of list entries as the restore sentences read it: "1 entry", "12 entries" (ListMerger.pluralize). */
    public static String countLabel(int count) {
        return count + " " + ListMerger.INSTANCE.pluralize(count, "entry");
    }
}
