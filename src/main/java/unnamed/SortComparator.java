/*
 * Orders many unrelated kinds of objects through one Comparator whose `kind` byte picks the rule
 * at each call. Kinds 0 to 4 are exposed as shared constants; every other kind exists only through
 * the public constructor. The focus rules (0, 2, 24) walk FocusModifier parents or priorities. The
 * rectangle rules (1, 3, 4) compare Bounds edges with Float.compare. The remaining kinds compare a
 * single long, int, string or comparable field, many of them newest-first. Casts are unchecked, so
 * passing objects that do not match the chosen kind throws ClassCastException.
 */
package unnamed;

import com.jaldafen.data.local.BlobNoteIndexStore$Entry;
import com.jaldafen.data.model.ArticleHighlight;
import com.jaldafen.data.model.Draft;
import com.jaldafen.fips.EmojiNote;
import com.jaldafen.service.BlossomPresenceDisk;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.service.deleted.DeletedPost;
import com.jaldafen.ui.screens.ComposerDraft;

import java.io.File;
import java.util.Comparator;
import java.util.Map;
import androidx.compose.ui.geometry.Rect;
import kotlin.Pair;
import androidx.compose.ui.focus.FocusTargetNode;
import androidx.compose.ui.focus.FocusTraversalKt;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

/**
 * Holds no state beyond `kind`, so one instance can be shared between sorts and threads. Every
 * kind sets the order both ways round within its own rule.
 */
public final class SortComparator implements Comparator {
    public static final SortComparator FOCUS_ORDER = new SortComparator((byte) 0);
    public static final SortComparator RECT_ASCENDING = new SortComparator((byte) 1);
    public static final SortComparator NODE_ORDER = new SortComparator((byte) 2);
    /**
     * Declared out of numeric order: this is kind 4, and it compares the top then the bottom of
     * each pair's first Bounds.
     */
    public static final SortComparator RECT_X_ORDER = new SortComparator((byte) 4);
    public static final SortComparator RECT_DESCENDING = new SortComparator((byte) 3);
    /**
     * Chooses the branch in compare. Values 0 to 28 have their own rule; any other value,
     * including negatives, falls to the default branch, which matches kind 28.
     */
    public final byte kind;

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Each case reads fresh values on every call and caches nothing between comparisons.
        switch (this.kind) {
            case 0:
                FocusTargetNode focusNodeA = (FocusTargetNode) a;
                FocusTargetNode focusNodeB = (FocusTargetNode) b;
                boolean focusedA = FocusTraversalKt.isEligibleForFocusSearch(focusNodeA);
                boolean focusedB = FocusTraversalKt.isEligibleForFocusSearch(focusNodeB);
                // Only two focused nodes go on to the ancestor walk. Otherwise a focused node
                // sorts before an unfocused one, and two unfocused nodes tie.
                if (!focusedA || !focusedB) {
                    if (focusedA) {
                        return -1;
                    }
                    if (focusedB) {
                        return 1;
                    }
                    return 0;
                }
                LayoutNode focusModifierA = DelegatableNodeKt.requireLayoutNode(focusNodeA);
                LayoutNode focusModifierB = DelegatableNodeKt.requireLayoutNode(focusNodeB);
                // The same modifier, or two modifiers that are equal, tie before any chain is
                // built.
                if (Intrinsics.areEqual(focusModifierA, focusModifierB)) {
                    return 0;
                }
                // Ancestor chains, root first
                Object[] ancestorsA = new LayoutNode[16];
                // Each chain starts with room for 16 entries. When the 17th ancestor arrives it
                // grows to max(17, 32) = 32 and keeps doubling after that.
                int sizeA = 0;
                for (LayoutNode it = focusModifierA; it != null; it = it.getParent$ui_release()) {
                    int needed = sizeA + 1;
                    if (ancestorsA.length < needed) {
                        int length = ancestorsA.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(ancestorsA, 0, grown, 0, length);
                        ancestorsA = grown;
                    }
                    // Every ancestor is put at index 0 and the earlier ones are shifted right. A
                    // node A with parent P and grandparent R is visited as A, P, R and stored as
                    // [R, P, A].
                    if (sizeA != 0) {
                        System.arraycopy(ancestorsA, 0, ancestorsA, 1, sizeA);
                    }
                    ancestorsA[0] = it;
                    sizeA++;
                }
                Object[] ancestorsB = new LayoutNode[16];
                int sizeB = 0;
                for (LayoutNode it2 = focusModifierB; it2 != null; it2 = it2.getParent$ui_release()) {
                    int needed = sizeB + 1;
                    if (ancestorsB.length < needed) {
                        int length = ancestorsB.length;
                        Object[] grown = new Object[Math.max(needed, length * 2)];
                        System.arraycopy(ancestorsB, 0, grown, 0, length);
                        ancestorsB = grown;
                    }
                    if (sizeB != 0) {
                        System.arraycopy(ancestorsB, 0, ancestorsB, 1, sizeB);
                    }
                    ancestorsB[0] = it2;
                    sizeB++;
                }
                // Only levels both chains have are compared, from the root down. At the first
                // level where they differ, the two modifiers there are ordered by getOrder.
                int lastIndex = Math.min(sizeA - 1, sizeB - 1);
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        if (!Intrinsics.areEqual(ancestorsA[index], ancestorsB[index])) {
                            return Intrinsics.compare(((LayoutNode) ancestorsA[index]).getPlaceOrder$ui_release(), ((LayoutNode) ancestorsB[index]).getPlaceOrder$ui_release());
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                // Reached when the shorter chain matches the longer one at every level, that is,
                // when one modifier is an ancestor of the other.
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            case 1:
                Rect rectA = ((SemanticsNode) a).getBoundsInWindow();
                Rect rectB = ((SemanticsNode) b).getBoundsInWindow();
                // Sorts by left edge, then top, bottom and right, all ascending. For lefts 10 and
                // 10 with tops 5 and 8, the result is -1 from the top edge.
                int leftDiff = Float.compare(rectA.getLeft(), rectB.getLeft());
                if (leftDiff != 0) {
                    return leftDiff;
                }
                int topDiff = Float.compare(rectA.getTop(), rectB.getTop());
                if (topDiff != 0) {
                    return topDiff;
                }
                int bottomDiff = Float.compare(rectA.getBottom(), rectB.getBottom());
                if (bottomDiff != 0) {
                    return bottomDiff;
                }
                int rightDiff = Float.compare(rectA.getRight(), rectB.getRight());
                if (rightDiff != 0) {
                    return rightDiff;
                }
                return 0;
            case 2:
                LayoutNode focusModifier1 = (LayoutNode) a;
                LayoutNode focusModifier2 = (LayoutNode) b;
                // Arguments are swapped here, so higher priority sorts first. Kind 24 uses the
                // same rule ascending.
                int comparator = Intrinsics.compare(focusModifier2.getDepth$ui_release(), focusModifier1.getDepth$ui_release());
                if (comparator != 0) {
                    return comparator;
                }
                // Ties on priority fall back to identity hash codes, so the order between
                // equal-priority modifiers is stable only within one run. Two distinct modifiers
                // with the same hash still compare as 0.
                return Intrinsics.compare(focusModifier1.hashCode(), focusModifier2.hashCode());
            case 3:
                Rect rectA2 = ((SemanticsNode) a).getBoundsInWindow();
                Rect rectB2 = ((SemanticsNode) b).getBoundsInWindow();
                // The right edge is compared descending, so rectangles further right come first.
                // Top and bottom are then ascending, and the left edge is descending as the last
                // tie-break.
                int rightDiff2 = Float.compare(rectB2.getRight(), rectA2.getRight());
                if (rightDiff2 != 0) {
                    return rightDiff2;
                }
                int topDiff2 = Float.compare(rectA2.getTop(), rectB2.getTop());
                if (topDiff2 != 0) {
                    return topDiff2;
                }
                int bottomDiff2 = Float.compare(rectA2.getBottom(), rectB2.getBottom());
                if (bottomDiff2 != 0) {
                    return bottomDiff2;
                }
                return Float.compare(rectB2.getLeft(), rectA2.getLeft());
            case 4:
                Pair f1 = (Pair) a;
                Pair f2 = (Pair) b;
                // Only the first element of each Pair2 is read, as Bounds. It is ordered by top
                // edge, then by bottom edge, and the second element never matters.
                int topDiff3 = Float.compare(((Rect) f1.getFirst()).getTop(), ((Rect) f2.getFirst()).getTop());
                if (topDiff3 != 0) {
                    return topDiff3;
                }
                return Float.compare(((Rect) f1.getFirst()).getBottom(), ((Rect) f2.getFirst()).getBottom());
            case 5:
                // Kinds 5 and 6 are identical: they sort ascending by the int order field (the range's start). Boxing
                // into Integer gives the same sign as Integer.compare.
                int intValue = ((AnnotatedString.Range) a).getStart();
                Integer valueOf = Integer.valueOf(intValue);
                int intValue2 = ((AnnotatedString.Range) b).getStart();
                return valueOf.compareTo(Integer.valueOf(intValue2));
            case 6:
                int intValue3 = ((AnnotatedString.Range) a).getStart();
                Integer valueOf2 = Integer.valueOf(intValue3);
                int intValue4 = ((AnnotatedString.Range) b).getStart();
                return valueOf2.compareTo(Integer.valueOf(intValue4));
            case 7:
                // Here and in most of the long-valued kinds below, b's value is taken first, which
                // sorts newest or largest first. Kinds 12, 19 and 26 take a first and sort
                // ascending.
                long createdAt = ((ArticleHighlight) b).getCreatedAt();
                Long valueOf3 = Long.valueOf(createdAt);
                long createdAt2 = ((ArticleHighlight) a).getCreatedAt();
                return valueOf3.compareTo(Long.valueOf(createdAt2));
            case 8:
                // The map entries' values are read as BlobNoteIndexStore$Entry and sorted by
                // createdAt, newest first. Keys are ignored, so entries with equal createdAt tie.
                long j = ((BlobNoteIndexStore$Entry) ((Map.Entry) b).getValue()).createdAt;
                Long valueOf4 = Long.valueOf(j);
                long j2 = ((BlobNoteIndexStore$Entry) ((Map.Entry) a).getValue()).createdAt;
                return valueOf4.compareTo(Long.valueOf(j2));
            case 9:
                // Files are compared by name alone, through ChatUi.compareValues, so files with
                // the same name in different directories tie.
                String name = ((File) a).getName();
                String name2 = ((File) b).getName();
                return ComparisonsKt.compareValues(name, name2);
            case 10:
                long timestamp = ((BlossomMediaItem) b).getTimestamp();
                Long valueOf5 = Long.valueOf(timestamp);
                long timestamp2 = ((BlossomMediaItem) a).getTimestamp();
                return valueOf5.compareTo(Long.valueOf(timestamp2));
            case 11:
                long j3 = ((BlossomPresenceDisk.Entry) ((Map.Entry) b).getValue()).checkedAt;
                Long valueOf6 = Long.valueOf(j3);
                long j4 = ((BlossomPresenceDisk.Entry) ((Map.Entry) a).getValue()).checkedAt;
                return valueOf6.compareTo(Long.valueOf(j4));
            case 12:
                long createdAt3 = ((NostrEvent) a).createdAt;
                Long valueOf7 = Long.valueOf(createdAt3);
                long createdAt4 = ((NostrEvent) b).createdAt;
                return valueOf7.compareTo(Long.valueOf(createdAt4));
            case 13:
                // Two strings whose characters match from index 4 up to the shorter length are
                // ordered by length, shorter first. Strings of four characters or fewer are
                // therefore ordered by length only.
                String str = (String) a;
                String str2 = (String) b;
                int min = Math.min(str.length(), str2.length());
                // Characters before index 4 are not compared
                for (int i = 4; i < min; i++) {
                    char a2 = str.charAt(i);
                    char b2 = str2.charAt(i);
                    if (a2 != b2) {
                        // Characters that differ are never equal here, so the sign is decided by
                        // the char values. For "abcdX" against "wxyzA", index 4 gives X greater
                        // than A, and the result is 1.
                        int compare = Intrinsics.compare(a2, b2);
                        if (compare >= 0) {
                            return 1;
                        }
                        return -1;
                    }
                }
                int length = str.length();
                int length2 = str2.length();
                if (length == length2) {
                    return 0;
                }
                if (length >= length2) {
                    return 1;
                }
                return -1;
            case 14:
                // Map entries are ordered by the length of their String key, longest first. Keys
                // of equal length tie.
                int length3 = ((String) ((Map.Entry) b).getKey()).length();
                Integer valueOf8 = Integer.valueOf(length3);
                int length4 = ((String) ((Map.Entry) a).getKey()).length();
                return valueOf8.compareTo(Integer.valueOf(length4));
            case 15:
                long updatedAt = ((ComposerDraft) b).updatedAt;
                Long valueOf9 = Long.valueOf(updatedAt);
                long updatedAt2 = ((ComposerDraft) a).updatedAt;
                return valueOf9.compareTo(Long.valueOf(updatedAt2));
            case 16:
                // Both values must be Comparable. The order is descending because b's value is
                // passed as the first argument.
                Comparable value3 = (Comparable) ((Map.Entry) b).getValue();
                Comparable value4 = (Comparable) ((Map.Entry) a).getValue();
                return ComparisonsKt.compareValues(value3, value4);
            case 17:
                long lastModified = ((File) b).lastModified();
                Long valueOf10 = Long.valueOf(lastModified);
                long lastModified2 = ((File) a).lastModified();
                return valueOf10.compareTo(Long.valueOf(lastModified2));
            case 18:
                DMConversation dMConversation = (DMConversation) b;
                // Each conversation is keyed by the createdAt of its first message, with an empty
                // message list counting as 0. Empty conversations therefore sort after any with a
                // positive timestamp.
                DMMessage message = (DMMessage) CollectionsKt.firstOrNull(dMConversation.messages);
                Long valueOf11 = Long.valueOf(message != null ? message.createdAt : 0L);
                DMMessage message2 = (DMMessage) CollectionsKt.firstOrNull(((DMConversation) a).messages);
                return valueOf11.compareTo(Long.valueOf(message2 != null ? message2.createdAt : 0L));
            case 19:
                long createdAt5 = ((DMMessage) a).createdAt;
                Long valueOf12 = Long.valueOf(createdAt5);
                long createdAt6 = ((DMMessage) b).createdAt;
                return valueOf12.compareTo(Long.valueOf(createdAt6));
            case 20:
                long createdAt7 = ((NostrEvent) b).createdAt;
                Long valueOf13 = Long.valueOf(createdAt7);
                long createdAt8 = ((NostrEvent) a).createdAt;
                return valueOf13.compareTo(Long.valueOf(createdAt8));
            case 21:
                long createdAt9 = ((NostrEvent) b).createdAt;
                Long valueOf14 = Long.valueOf(createdAt9);
                long createdAt10 = ((NostrEvent) a).createdAt;
                return valueOf14.compareTo(Long.valueOf(createdAt10));
            case 22:
                long timestamp3 = ((WalletTransaction) b).timestamp;
                Long valueOf15 = Long.valueOf(timestamp3);
                long timestamp4 = ((WalletTransaction) a).timestamp;
                return valueOf15.compareTo(Long.valueOf(timestamp4));
            case 23:
                long j5 = ((DeletedPost) b).deletedAt;
                Long valueOf16 = Long.valueOf(j5);
                long j6 = ((DeletedPost) a).deletedAt;
                return valueOf16.compareTo(Long.valueOf(j6));
            case 24:
                LayoutNode focusModifier12 = (LayoutNode) a;
                LayoutNode focusModifier22 = (LayoutNode) b;
                int comparator2 = Intrinsics.compare(focusModifier12.getDepth$ui_release(), focusModifier22.getDepth$ui_release());
                if (comparator2 != 0) {
                    return comparator2;
                }
                return Intrinsics.compare(focusModifier12.hashCode(), focusModifier22.hashCode());
            case 25:
                long updatedAt3 = ((Draft) b).getUpdatedAt();
                Long valueOf17 = Long.valueOf(updatedAt3);
                long updatedAt4 = ((Draft) a).getUpdatedAt();
                return valueOf17.compareTo(Long.valueOf(updatedAt4));
            case 26:
                long createdAt11 = ((EmojiNote) a).createdAt;
                Long valueOf18 = Long.valueOf(createdAt11);
                long createdAt12 = ((EmojiNote) b).createdAt;
                return valueOf18.compareTo(Long.valueOf(createdAt12));
            case 27:
                // Map entries are ordered ascending by their Integer value.
                Integer num = (Integer) ((Map.Entry) a).getValue();
                Integer num2 = (Integer) ((Map.Entry) b).getValue();
                return ComparisonsKt.compareValues(num, num2);
            case 28:
                // Pairs are ordered ascending by their second element read as an Integer. The
                // default branch repeats this rule for every unlisted kind.
                Integer num3 = (Integer) ((Pair) a).getSecond();
                Integer num4 = (Integer) ((Pair) b).getSecond();
                return ComparisonsKt.compareValues(num3, num4);
            default:
                Integer num5 = (Integer) ((Pair) a).getSecond();
                Integer num6 = (Integer) ((Pair) b).getSecond();
                return ComparisonsKt.compareValues(num5, num6);
        }
    }
}
