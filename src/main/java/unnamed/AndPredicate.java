/*
 * Combines predicates with logical AND: apply checks each list entry in order and returns false at
 * the first one that fails.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class AndPredicate implements Predicate2, Serializable {
    public final List predicates;

    public AndPredicate(List list) {
        this.predicates = list;
    }

    @Override 
    public final boolean apply(Object obj) {
        List list = this.predicates;
        int i = 0;
        // An empty list makes apply return true; predicates after the first false one are never
        // called.
        while (i < list.size()) {
            if (!((Predicate2) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
        return true;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (obj instanceof AndPredicate) {
            // Equal only to another AndPredicate whose list is equal, order included.
            return this.predicates.equals(((AndPredicate) obj).predicates);
        }
        return false;
    }

    @Override 
    public final int hashCode() {
        return this.predicates.hashCode() + 306654252;
    }

    @Override 
    public final String toString() {
        // Separates entries with commas, so two entries p and q give "Predicates.and(p,q)".
        StringBuilder sb = new StringBuilder("Predicates.and(");
        Iterator it = this.predicates.iterator();
        boolean first = true;
        while (it.hasNext()) {
            Object next = it.next();
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
