/*
 * Renders one account row for an account key, choosing between two row renderers by the key's type
 * ordinal. Each renderer gets a switch-account callback bound to the list scope and a second
 * action built from the scope and key. Both callbacks are kept in composer slots and rebuilt only
 * when their inputs change. A skipped call runs U instead, and the end registers a way to run the
 * call again.
 */
package unnamed;

import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

public abstract class AccountSwitcher {

    public static final Set supportedTabs = kotlin.collections.SetsKt.setOf(new PaymentKind[]{PaymentKind.PROFILE, PaymentKind.BOOKMARK});

    public static final void AccountSwitch(AccountKey accountKey, String str, ListScope listScope, Composer composer, int i) {
        // Throws NullPointerException on a null key or string.
        accountKey.getClass();
        str.getClass();
        composer.startRestartGroup(-1791179284);
        // Change flags for the account, the current key and the scope
        int i2 = (composer.changed(accountKey) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.changed(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.changedInstance(listScope) ? 256 : 128;
        }
        // (i2 & 147) equals 146 only when bit 0 is clear and the three pairs hold 2, 16 and 128
        // (2+16+128=146); then R may skip the body and U runs.
        if (composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            String str2 = accountKey.account;
            // False for an unnamed account; true only when the name differs from str.
            boolean z = str2 != null && !str2.equals(str);
            boolean h = (i2 & 896) == 256 || composer.changedInstance(listScope);
            boolean z2 = ((i2 & 14) == 4) | h;
            Object O = composer.rememberedValue();
            Object composerEmptyMarker = Composer.Companion.getEmpty();
            if (z2 || O == composerEmptyMarker) {
                O = new AccountKeyAction(listScope, accountKey, (byte) 1);
                composer.updateRememberedValue(O);
            }
            Function0 function0 = (Function0) O;
            // Ordinal 1 uses NotificationRowKt's row and ordinal 7 uses RelayUtils' row; other
            // types render nothing but still open and close a group.
            int ordinal = accountKey.action.ordinal();
            if (ordinal != 1) {
                if (ordinal != 7) {
                    composer.startReplaceGroup(958609328);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(958602589);
                    boolean h2 = (i2 & 896) == 256 || composer.changedInstance(listScope);
                    Object O2 = composer.rememberedValue();
                    if (h2 || O2 == composerEmptyMarker) {
                        O2 = new SyncJob(1, listScope, ListScope.class, "switchAccount", "switchAccount(Ljava/lang/String;)V", 0, (byte) 23);
                        composer.updateRememberedValue(O2);
                    }
                    RelayUtils.AccountRow(accountKey, z, (Function1) ((KFunction) O2), function0, null, composer, i2 & 14);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(958606238);
                boolean h3 = (i2 & 896) == 256 || composer.changedInstance(listScope);
                Object O3 = composer.rememberedValue();
                if (h3 || O3 == composerEmptyMarker) {
                    O3 = new SyncJob(1, listScope, ListScope.class, "switchAccount", "switchAccount(Ljava/lang/String;)V", 0, (byte) 24);
                    composer.updateRememberedValue(O3);
                }
                NotificationRowKt.AccountRow(accountKey, z, (Function1) ((KFunction) O3), function0, null, composer, i2 & 14);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope t = composer.endRestartGroup();
        // Stores a lambda holding the original arguments and flags i, not i2, so this call can be
        // repeated.
        if (t != null) {
            t.updateScope(new ComposeLambdaWrapper(accountKey, str, listScope, i, (byte) 3));
        }
    }
}
