/*
 * Static helpers that build insertion-ordered sets from an existing set plus or minus elements, or
 * from varargs arrays. Each result keeps the input set's iteration order, with any added elements
 * after it. Every path except minusAll's empty case builds a new LinkedHashSet here, and
 * MapUtils.mapCapacity sizes it up front where a count is known.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOps extends FeedRunner {

    /**
     * Only the first member that StringUtils.areEqual matches to element is dropped, because the
     * removed flag blocks later matches. For example, {a, b, c} minus b gives {a, c}. When nothing
     * matches, the result holds every member.
     */
    public static LinkedHashSet minusElement(Set set, Object element) {
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
        boolean removed = false;
        for (Object obj : set) {
            boolean z = true;
            if (!removed && StringUtils.areEqual(obj, element)) {
                removed = true;
                z = false;
            }
            if (z) {
                linkedHashSet.add(obj);
            }
        }
        return linkedHashSet;
    }

    public static Set minusAll(Set set, Iterable elements) {
        Collection toRemove = ListAppender.asCollection(elements);
        // With nothing to remove, the set goes straight to y21.e1 and no LinkedHashSet is built
        // here.
        if (toRemove.isEmpty()) {
            return y21.e1((Iterable) set);
        }
        // A removal collection that is not a Set is applied with removeAll on a copy. A Set is
        // probed with contains once per member, and survivors keep their original order.
        if (!(toRemove instanceof Set)) {
            LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>((Collection<? extends Object>) set);
            linkedHashSet.removeAll(toRemove);
            return linkedHashSet;
        }
        Iterable<Object> collection = (Iterable) set;
        LinkedHashSet<Object> linkedHashSet2 = new LinkedHashSet<>();
        for (Object obj : collection) {
            if (!((Set) toRemove).contains(obj)) {
                linkedHashSet2.add(obj);
            }
        }
        return linkedHashSet2;
    }

    public static Set linkedSetOf(Object... elements) {
        // Duplicates in elements collapse to the position of their first occurrence, and an empty
        // array gives an empty set.
        LinkedHashSet set = new LinkedHashSet<>(MapUtils.mapCapacity(elements.length));
        SetUtils.addAllTo(elements, set);
        return set;
    }

    public static LinkedHashSet plusAll(Set set, Iterable elements) {
        // When elements is a Collection, the capacity hint is the exact combined size, so a set of
        // 3 plus a list of 2 gives mapCapacity(5). Otherwise the count is unknown and twice
        // set.size() is used.
        Integer size = elements instanceof Collection ? Integer.valueOf(((Collection) elements).size()) : null;
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(MapUtils.mapCapacity(size != null ? size.intValue() + set.size() : set.size() * 2));
        linkedHashSet.addAll(set);
        ListAppender.addAll(linkedHashSet, elements);
        return linkedHashSet;
    }

    public static LinkedHashSet plusElement(Set set, Object element) {
        // If element is already a member, the result holds the same members in the same order.
        LinkedHashSet<Object> linkedHashSet = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll(set);
        linkedHashSet.add(element);
        return linkedHashSet;
    }

    public static Set setOfNotNull(Object... elements) {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Nulls are skipped and repeats keep their first position, so (a, null, a, b) gives {a,
        // b}.
        for (Object obj : elements) {
            if (obj != null) {
                linkedHashSet.add(obj);
            }
        }
        return linkedHashSet;
    }
    
}
