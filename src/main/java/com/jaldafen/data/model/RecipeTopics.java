/*
 * Recognises recipe posts from their "t" topic tags and groups them into categories. A tag counts
 * as a recipe topic when its lowercased value is one of BASE or starts with CATEGORY_PREFIX.
 * categoriesOf strips that prefix to get category names; filter uses them to pick notes and
 * topCategories counts them to rank the most common. looksLikeTestPost separately flags posts
 * whose title carries a ten-digit timestamp-like number or whose text is short.
 */
package com.jaldafen.data.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RecipeTopics {
    public static final int $stable = 0;
    public static final String CATEGORY_PREFIX = "zapcooking-";
    /**
     * Matches the literal 12 used to cut the list in topCategories.
     */
    public static final int MAX_CATEGORIES = 12;
    public static final RecipeTopics INSTANCE = new RecipeTopics();
    private static final List<String> BASE = CollectionsKt.listOf(new String[]{"zapcooking", "nostrcooking"});
    /**
     * Matches a standalone ten-digit number that begins with 16 through 19.
     */
    private static final Regex TIMESTAMP_IN_TITLE = new Regex("\\b1[6-9][0-9]{8}\\b");
    private static final Regex WHITESPACE = new Regex("\\s+");

    private RecipeTopics() {
    }

    /**
     * These public wrappers each forward to one of the private helpers below.
     */
    public static String topicValue(List list) {
        return categoriesOf$lambda$1(list);
    }

    public static boolean isTopicTag(List list) {
        return categoriesOf$lambda$0(list);
    }

    public static boolean hasCategoryPrefix(String str) {
        return categoriesOf$lambda$2(str);
    }

    public static String stripCategoryPrefix(String str) {
        return categoriesOf$lambda$3(str);
    }

    public static boolean isNonEmpty(String str) {
        return categoriesOf$lambda$4(str);
    }

    // Collects the lowercased "t" tags carrying the category prefix, without the prefix
    public final Set<String> categoriesOf(List<? extends List<String>> tags) {
        Sequence<List<String>> source = CollectionsKt.asSequence((List<List<String>>) tags);
        Sequence<List<String>> topicTags = SequencesKt.filter(source, RecipeTopics::isTopicTag);
        Sequence<String> topics = SequencesKt.map(topicTags, RecipeTopics::topicValue);
        Sequence<String> prefixed = SequencesKt.filter(topics, RecipeTopics::hasCategoryPrefix);
        Sequence<String> categories = SequencesKt.map(prefixed, RecipeTopics::stripCategoryPrefix);
        return SequencesKt.toSet(SequencesKt.filter(categories, RecipeTopics::isNonEmpty));
    }

    private static final boolean categoriesOf$lambda$0(List list) {
        return list.size() >= 2 && Intrinsics.areEqual(list.get(0), "t");
    }

    private static final String categoriesOf$lambda$1(List list) {
        // Expects at least two elements; Locale.ROOT keeps lowercasing the same whatever the
        // device locale.
        return ((String) list.get(1)).toLowerCase(Locale.ROOT);
    }

    private static final boolean categoriesOf$lambda$2(String str) {
        // Case-sensitive match on the exact prefix.
        return StringsKt.startsWith(str, "zapcooking-", false);
    }

    private static final String categoriesOf$lambda$3(String str) {
        return StringsKt.removePrefix(str, "zapcooking-");
    }

    private static final boolean categoriesOf$lambda$4(String str) {
        return str.length() > 0;
    }

    /**
     * A null category returns the input list itself. Otherwise a new list keeps only the notes
     * whose categoriesOf set contains the category by exact string equality, so the category must
     * be given in that form.
     */
    public final List<FeedNote> filter(List<FeedNote> notes, String category) {
        if (category == null) {
            return notes;
        }
        List<FeedNote> arrayList = new ArrayList<>();
        for (FeedNote note : notes) {
            if (INSTANCE.categoriesOf(note.getTags()).contains(category)) {
                arrayList.add(note);
            }
        }
        return arrayList;
    }

    public final List<String> getBASE() {
        return BASE;
    }

    public final boolean looksLikeTestPost(List<? extends List<String>> tags, String content) {
        Object found = null;
        Iterator<? extends List<String>> it = tags.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            List tag = (List) next;
            if (tag.size() >= 2 && Intrinsics.areEqual((String) tag.get(0), "title")) {
                found = next;
                break;
            }
        }
        List titleTag = (List) found;
        // Only the first title tag with a value is read; no title becomes an empty string, which
        // can never match the pattern.
        String title = titleTag != null ? (String) titleTag.get(1) : null;
        if (title == null) {
            title = "";
        }
        if (TIMESTAMP_IN_TITLE.containsMatchIn(title)) {
            return true;
        }
        // Posts with fewer than 30 words also count as test posts
        int words = 0;
        // Empty pieces are not counted, such as the one split yields before leading whitespace: "
        // hi there" gives "", "hi", "there" and counts 2. Empty content counts 0 and so is treated
        // as a test post.
        for (Object part : WHITESPACE.split(content, 0)) {
            if (((String) part).length() > 0 && ++words < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }
        return words < 30;
    }

    /**
     * True on the first "t" tag whose lowercased value is a BASE topic or starts with the prefix;
     * tags with fewer than two elements are skipped.
     */
    public final boolean matches(List<? extends List<String>> tags) {
        if (!tags.isEmpty()) {
            for (List<String> tag : tags) {
                if (tag.size() >= 2 && Intrinsics.areEqual(tag.get(0), "t")) {
                    String value = tag.get(1);
                    Locale locale = Locale.ROOT;
                    String lowerCase = value.toLowerCase(locale);
                    if (getBASE().contains(lowerCase) || StringsKt.startsWith(lowerCase, CATEGORY_PREFIX, false)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Each note adds at most one to a category, since categoriesOf returns a set.
     */
    public final List<String> topCategories(List<FeedNote> notes) {
        HashMap hashMap = new HashMap();
        for (FeedNote feedNote : notes) {
            for (String category : categoriesOf(feedNote.getTags())) {
                Integer count = (Integer) hashMap.get(category);
                hashMap.put(category, Integer.valueOf((count != null ? count.intValue() : 0) + 1));
            }
        }
        Set entrySet = hashMap.entrySet();
        // Most used first, ties broken alphabetically
        Iterable top = CollectionsKt.take(CollectionsKt.sortedWith(entrySet, new RecipeTopics$topCategories$$inlined$thenBy$1(new RecipeTopics$topCategories$$inlined$compareByDescending$1())), 12);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(top, 10));
        Iterator it = top.iterator();
        while (it.hasNext()) {
            arrayList.add((String) ((Map.Entry) it.next()).getKey());
        }
        return arrayList;
    }
}
