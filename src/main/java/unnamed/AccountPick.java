/*
 * A profile row's click (kind 8: ReplyAuthorsContent's "Reply or react as" rows): hands the row's pubkey to the
 * pick callback. No file held it; written from that call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AccountPick implements Function0 {
    public final Function1 onPick;
    public final String pubkey;
    public final byte kind;

    public AccountPick(Function1 onPick, String pubkey, byte kind) {
        this.onPick = onPick;
        this.pubkey = pubkey;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.onPick.invoke(this.pubkey);
        return Unit.INSTANCE;
    }
}
