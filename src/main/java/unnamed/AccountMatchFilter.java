/*
 * Predicate over MatchCandidate values that returns 1 for a match and 0 otherwise, with the rule
 * chosen by mode.
 */
package unnamed;

import android.content.Context;

public final class AccountMatchFilter implements CandidateMatcher {
    public final byte mode;
    public final Context context;
    public final RequestContext account;

    public AccountMatchFilter(Context context, RequestContext account, byte mode) {
        this.mode = mode;
        this.context = context;
        this.account = account;
    }

    @Override
    public final int test(Object value) {
        byte mode = this.mode;
        RequestContext account = this.account;
        Context context = this.context;
        MatchCandidate candidate = (MatchCandidate) value;
        switch (mode) {
            case 0:
                // Mode 0 leaves the whole decision to candidate.e.
                return candidate.e(context, account) ? 1 : 0;
            default: {
                String name = candidate.b;
                // Any other mode needs the candidate name to equal account.p or
                // AccountNames.c(account), and then candidate.c and candidate.d to pass; a name
                // mismatch skips both calls.
                return (name.equals(account.p) || name.equals(AccountNames.c(account))) && candidate.c(context, account, false) && candidate.d(account) ? 1 : 0;
            }
        }
    }
}
