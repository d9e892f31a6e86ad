/*
 * Renders one account row for an account key, choosing between two row renderers by the key's type
 * ordinal. Each renderer gets a switch-account callback bound to the list scope and a second
 * action built from the scope and key. Both callbacks are kept in composer slots and rebuilt only
 * when their inputs change. A skipped call runs U instead, and the end registers a way to run the
 * call again.
 */
package unnamed;

import java.util.Set;

public abstract class AccountSwitcher {

    public static final Set supportedTabs = SetFactory.setOf(new PaymentKind[]{PaymentKind.PROFILE, PaymentKind.BOOKMARK});

    public static final void AccountSwitch(AccountKey accountKey, String str, ListScope listScope, ax3 composer, int i) {
        // Throws NullPointerException on a null key or string.
        accountKey.getClass();
        str.getClass();
        composer.d0(-1791179284);
        // Change flags for the account, the current key and the scope
        int i2 = (composer.f(accountKey) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composer.f(str) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(listScope) ? 256 : 128;
        }
        // (i2 & 147) equals 146 only when bit 0 is clear and the three pairs hold 2, 16 and 128
        // (2+16+128=146); then R may skip the body and U runs.
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            String str2 = accountKey.name;
            // False for an unnamed account; true only when the name differs from str.
            boolean z = str2 != null && !str2.equals(str);
            boolean h = (i2 & 896) == 256 || composer.h(listScope);
            boolean z2 = ((i2 & 14) == 4) | h;
            Object O = composer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
            if (z2 || O == composerEmptyMarker) {
                O = new AccountKeyAction(listScope, accountKey, (byte) 1);
                composer.l0(O);
            }
            mv3 function0 = (mv3) O;
            // Ordinal 1 uses NotificationRowKt's row and ordinal 7 uses RelayUtils' row; other
            // types render nothing but still open and close a group.
            int ordinal = accountKey.type.ordinal();
            if (ordinal != 1) {
                if (ordinal != 7) {
                    composer.b0(958609328);
                    composer.p(false);
                } else {
                    composer.b0(958602589);
                    boolean h2 = (i2 & 896) == 256 || composer.h(listScope);
                    Object O2 = composer.O();
                    if (h2 || O2 == composerEmptyMarker) {
                        O2 = new SyncJob(1, listScope, ListScope.class, "switchAccount", "switchAccount(Ljava/lang/String;)V", 0, (byte) 23);
                        composer.l0(O2);
                    }
                    RelayUtils.AccountRow(accountKey, z, (ov3) ((RawFunction) O2), function0, null, composer, i2 & 14);
                    composer.p(false);
                }
            } else {
                composer.b0(958606238);
                boolean h3 = (i2 & 896) == 256 || composer.h(listScope);
                Object O3 = composer.O();
                if (h3 || O3 == composerEmptyMarker) {
                    O3 = new SyncJob(1, listScope, ListScope.class, "switchAccount", "switchAccount(Ljava/lang/String;)V", 0, (byte) 24);
                    composer.l0(O3);
                }
                NotificationRowKt.AccountRow(accountKey, z, (ov3) ((RawFunction) O3), function0, null, composer, i2 & 14);
                composer.p(false);
            }
        } else {
            composer.U();
        }
        r58 t = composer.t();
        // Stores a lambda holding the original arguments and flags i, not i2, so this call can be
        // repeated.
        if (t != null) {
            t.d = new ComposeLambdaWrapper(accountKey, str, listScope, i, (byte) 3);
        }
    }
}
