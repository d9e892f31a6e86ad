/*
 * Written from its caller, VaultSuspendWork kind 1 (the DM composer's profile search), where it is
 * the predicate of a FilteringSequence that keeps a profile key only while it returns true: kind 2
 * keeps the keys that the blocked set does not hold. No file held it; the other kinds of this R8
 * lambda group are unknown.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class MembershipPredicate implements Function1 {
    public final Set set;
    public final byte kind;

    public MembershipPredicate(Set set, byte kind) {
        this.set = set;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        // kind 2: not a member of the set
        return !this.set.contains(key);
    }
}
