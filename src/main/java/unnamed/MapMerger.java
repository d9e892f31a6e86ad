/*
 * Copies every entry of the source FieldMap into the target, first replacing an immutable target
 * with a mutable copy. An empty source returns the target instance untouched.
 */
package unnamed;

public final class MapMerger {
    public static FieldMap mergeMaps(Object targetObj, Object sourceObj) {
        FieldMap target = (FieldMap) targetObj;
        FieldMap source = (FieldMap) sourceObj;
        if (!source.isEmpty()) {
            // an immutable target is replaced by a mutable copy before merging
            if (!target.mutable) {
                target = target.mutableCopy();
            }
            target.ensureMutable();
            if (!source.isEmpty()) {
                target.putAll(source);
            }
        }
        return target;
    }
}
