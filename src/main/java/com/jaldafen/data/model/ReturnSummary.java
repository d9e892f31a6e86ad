/*
 * Tallies activity items by display category, counting each id once per category, and turns the
 * tallies into a short display line and a longer spoken line. Incoming kind names go through
 * Category.Companion.of, so several kind names can share one category and unknown ones land in
 * OTHER. The map of id sets is the only state: add changes it, while count, getText, getSpokenText
 * and getTotal only read it. The declaration order of Category sets the order in which categories
 * appear in both texts.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Counts of activity by category, worded for display and for speech. */
public final class ReturnSummary {

    /** Wording for one activity kind, singular and plural. */
    public enum Category {
        MENTION("mention", "mentions"),
        REPLY("reply", "replies"),
        ZAP("zap", "zaps"),
        DM("DM", "DMs"),
        REACTION("reaction", "reactions"),
        REPOST("repost", "reposts"),
        FOLLOWER("new follower", "new followers"),
        OTHER("update", "updates");

        private static final EnumEntries<Category> $ENTRIES = EnumEntriesKt.enumEntries(values());
        public static final Companion Companion = new Companion();
        private final String one;
        private final String many;

        Category(String one, String many) {
            this.one = one;
            this.many = many;
        }

        public static EnumEntries<Category> getEntries() {
            return $ENTRIES;
        }

        /**
         * Only a count of exactly 1 takes the singular form. Counts of 0, 2 or below zero take the
         * plural, so label(0) on REPLY gives "replies".
         */
        public final String label(int n) {
            return (n == 1) ? this.one : this.many;
        }

        /** Maps an activity kind name to its category. */
        public static final class Companion {
            private Companion() {}

            public final Category of(String kindName) {
                // A null name fails here with NullPointerException. The switch compares names
                // exactly and by case, so "Mention" falls through to OTHER.
                kindName.getClass();
                switch (kindName) {
                    case "mention":
                    case "quote":
                        return Category.MENTION;
                    case "reply":
                        return Category.REPLY;
                    case "zap":
                        return Category.ZAP;
                    case "dm":
                    case "giftwrap":
                        return Category.DM;
                    case "reaction":
                    case "like":
                        return Category.REACTION;
                    case "repost":
                        return Category.REPOST;
                    case "follow":
                    case "followers":
                        return Category.FOLLOWER;
                    default:
                        return Category.OTHER;
                }
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

    public static final Companion Companion = new Companion();

    public static final int MAX_LISTED = 3;
    public static final int $stable = 8;
    /**
     * Keeps one set of ids per category. The same id added twice, or under two kind names of one
     * category such as "like" and "reaction", is counted once. A category that was never added has
     * no entry at all.
     */
    private final HashMap<Category, Set<String>> keys = new HashMap<>();

    /**
     * Returns true only when the id is new for its category. A repeat returns false and leaves
     * every count as it was.
     */
    public final boolean add(String kind, String id) {
        kind.getClass();
        id.getClass();
        Category category = Category.Companion.of(kind);
        Set<String> set = this.keys.get(category);
        if (set == null) {
            set = new HashSet<>();
            this.keys.put(category, set);
        }
        return set.add(id);
    }

    public final int count(Category category) {
        category.getClass();
        // A category with no set counts as 0 rather than failing.
        Set<String> set = this.keys.get(category);
        return set != null ? set.size() : 0;
    }

    /** Counts for the first three non-zero categories, with the rest as "+n more". */
    public final String getText() {
        Iterable<Category> entries = Category.getEntries();
        ArrayList nonZero = new ArrayList();
        // Categories are walked in declaration order, MENTION first and OTHER last, and only those
        // with a count above zero are kept.
        for (Object next : entries) {
            if (count((Category) next) > 0) {
                nonZero.add(next);
            }
        }
        Iterable<Category> listed = (Iterable<Category>) CollectionsKt.take(nonZero, MAX_LISTED);
        ArrayList parts = new ArrayList(CollectionsKt.collectionSizeOrDefault(listed, 10));
        for (Category category : listed) {
            // Each part reads like "2 replies" or "1 zap".
            parts.add(count(category) + " " + category.label(count(category)));
        }
        int rest = 0;
        // Adds up the counts of the categories this second selection yields. The extra part is
        // appended only when the sum is above zero, so nothing is added when no counts are left
        // over.
        for (Category category2 : (Iterable<Category>) CollectionsKt.drop(nonZero, MAX_LISTED)) {
            rest += count(category2);
        }
        if (rest > 0) {
            parts.add("+" + rest + " more");
        }
        return CollectionsKt.joinToString(parts, " \u00b7 ", "", "", -1, "...", null);
    }

    /** All non-zero counts, comma-separated, for speech. */
    public final String getSpokenText() {
        Iterable<Category> entries = Category.getEntries();
        ArrayList nonZero = new ArrayList();
        for (Object next : entries) {
            if (count((Category) next) > 0) {
                nonZero.add(next);
            }
        }
        // The same non-zero filter and order as getText, but here the list is not cut to
        // MAX_LISTED before it is joined.
        return CollectionsKt.joinToString(nonZero, ", ", "", "", -1, "...", category -> spokenCount(this, (Category) category));
    }

    private static final CharSequence spokenCountText(ReturnSummary summary, Category category) {
        category.getClass();
        // Gives the same "count label" wording as one part of getText, such as "1 new follower" or
        // "3 DMs".
        return summary.count(category) + " " + category.label(summary.count(category));
    }

    /** One category's count and label, as joined into the spoken text. */
    public static CharSequence spokenCount(ReturnSummary summary, Category category) {
        return spokenCountText(summary, category);
    }

    /**
     * Adds up the sizes of all sets, so an id added under kinds of two different categories counts
     * twice in the total.
     */
    public final int getTotal() {
        Collection<Set<String>> values = this.keys.values();
        values.getClass();
        int total = 0;
        for (Set<String> set : values) {
            total += set.size();
        }
        return total;
    }

    public final boolean isEmpty() {
        // True until the first add that returns true, and false from then on, since nothing ever
        // removes ids.
        return getTotal() == 0;
    }
}
