/*
 * Composable item lambda that renders the VaultAccountLine at the given index of lines. It
 * remembers a lookup function built from three states and a click handler. It works out whether
 * the activity is newer than any listed account's value and passes everything to
 * ActivityViewsKt.renderActivity. Each remembered value is rebuilt only when one of its inputs
 * changes.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import com.jaldafen.data.model.VaultAccountLine;
import com.jaldafen.data.model.VaultActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AccountLineItem implements Function4 {
    public final List lines;
    public final MutableState onAccountClick;
    public final State accountsFlagState;
    public final State flagState;
    public final boolean isEnabled;
    public final VaultActivityRepository modifier;
    public final Function2 content;
    public final State valueState;
    public final MutableState onSelect;

    public AccountLineItem(List list, MutableState mutableState, State state, State state2, boolean z, VaultActivityRepository vaultActivityRepository, Function2 function2, State state3, MutableState mutableState2) {
        this.lines = list;
        this.onAccountClick = mutableState;
        this.accountsFlagState = state;
        this.flagState = state2;
        this.isEnabled = z;
        this.modifier = vaultActivityRepository;
        this.content = function2;
        this.valueState = state3;
        this.onSelect = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ColumnScope columnScope = (ColumnScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        // Change-flag bookkeeping: bits 4 and 2 record whether columnScope changed, and bits 32
        // and 16 whether the index changed. The body runs when shouldExecute agrees, with (flags &
        // 147) != 146 signalling that some input changed.
        if ((intValue2 & 6) == 0) {
            intValue2 |= composer.changed(columnScope) ? 4 : 2;
        }
        if ((intValue2 & 48) == 0) {
            intValue2 |= composer.changed(intValue) ? 32 : 16;
        }
        if (composer.shouldExecute((intValue2 & 147) != 146, intValue2 & 1)) {
            VaultAccountLine line = (VaultAccountLine) this.lines.get(intValue);
            composer.startReplaceGroup(-662150950);
            VaultActivity activityLine = line.getLine();
            boolean z = composer.changed(this.onAccountClick) | composer.changed(this.accountsFlagState) | composer.changed(this.flagState);
            Object cachedLazy = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // A fresh FeedStateLambda is made when any of its three source states changed or
            // nothing is remembered yet.
            if (z || cachedLazy == empty) {
                cachedLazy = new FeedStateLambda(this.onAccountClick, this.accountsFlagState, this.flagState, (byte) 4);
                composer.updateRememberedValue(cachedLazy);
            }
            Function1 functionLambda = (Function1) cachedLazy;
            List list = line.getAccounts();
            boolean z2 = false;
            // z2 becomes true as soon as one account maps to a value below the activity's
            // createdAt; an empty account list leaves it false.
            if (list == null || !list.isEmpty()) {
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    if (activityLine.getCreatedAt() > (((Number) functionLambda.invoke((String) it.next())).longValue())) {
                        z2 = true;
                        break;
                    }
                }
            }
            Map isPolling = (Map) this.valueState.getValue();
            // When isEnabled is false, the view gets an empty account list instead of the line's
            // accounts.
            List list2 = this.isEnabled ? line.getAccounts() : CollectionsKt.emptyList();
            Modifier padding = Paddings.symmetric(Modifier.Companion, 16.0f, 0.0f);
            boolean z3 = composer.changedInstance(line) | composer.changedInstance(this.modifier) | composer.changed(this.content) | composer.changed(this.onAccountClick);
            Object cachedSelect = composer.rememberedValue();
            // The select handler is rebuilt when line, modifier, content or onAccountClick
            // changes; onSelect is captured when it is created.
            if (z3 || cachedSelect == empty) {
                MutableState mutableState = this.onSelect;
                VaultActivityRepository vaultActivityRepository = this.modifier;
                cachedSelect = new MultiHolder2(this.content, mutableState, this.onAccountClick, vaultActivityRepository, line);
                composer.updateRememberedValue(cachedSelect);
            }
            ActivityViewsKt.renderActivity(activityLine, z2, isPolling, (Function0) cachedSelect, padding, list2, composer, VaultActivity.$stable | 24576);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
