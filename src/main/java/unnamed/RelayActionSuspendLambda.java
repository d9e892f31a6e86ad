/*
 * Runs one of twelve small coroutine actions, chosen by kind, against a shared state object. The
 * coroutine machinery calls invoke with a scope and a continuation. invoke asks create for a fresh
 * copy with the same kind and state, then calls invokeSuspend on it with Unit. invokeSuspend
 * checks the resumed value, does its action and returns Unit without ever suspending, so each
 * action finishes inside that one invoke call. Most kinds write a fixed value into the state; the
 * others read it to start an onboarding tour, update RelayForegroundService or set
 * VaultModeMenus.selectedTab.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import com.jaldafen.relay.RelayLauncher;

import java.util.Set;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RelayActionSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the action. Both create and invokeSuspend switch on it, and any value outside 0 to
     * 10, negative ones included, falls into the default action.
     */
    public final byte kind;
    /**
     * The one state that each action reads or writes. create hands the same instance to every
     * copy, so all runs of a given lambda act on it.
     */
    public final MutableState state;

    public RelayActionSuspendLambda(MutableState mutableState, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.state = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.kind;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 0);
            case 1:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 1);
            case 2:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 2);
            case 3:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 3);
            case 4:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 4);
            case 5:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 5);
            case 6:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 6);
            case 7:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 7);
            case 8:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 8);
            case 9:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 9);
            case 10:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 10);
            default:
                return new RelayActionSuspendLambda(mutableState, continuation, (byte) 11);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                RelayActionSuspendLambda relayActionSuspendLambda = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit2 = Unit.INSTANCE;
                relayActionSuspendLambda.invokeSuspend(unit2);
                return unit2;
            case 1:
                RelayActionSuspendLambda relayActionSuspendLambda2 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit3 = Unit.INSTANCE;
                relayActionSuspendLambda2.invokeSuspend(unit3);
                return unit3;
            case 2:
                RelayActionSuspendLambda relayActionSuspendLambda3 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit4 = Unit.INSTANCE;
                relayActionSuspendLambda3.invokeSuspend(unit4);
                return unit4;
            case 3:
                RelayActionSuspendLambda relayActionSuspendLambda4 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit5 = Unit.INSTANCE;
                relayActionSuspendLambda4.invokeSuspend(unit5);
                return unit5;
            case 4:
                RelayActionSuspendLambda relayActionSuspendLambda5 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit6 = Unit.INSTANCE;
                relayActionSuspendLambda5.invokeSuspend(unit6);
                return unit6;
            case 5:
                RelayActionSuspendLambda relayActionSuspendLambda6 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit7 = Unit.INSTANCE;
                relayActionSuspendLambda6.invokeSuspend(unit7);
                return unit7;
            case 6:
                RelayActionSuspendLambda relayActionSuspendLambda7 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit8 = Unit.INSTANCE;
                relayActionSuspendLambda7.invokeSuspend(unit8);
                return unit8;
            case 7:
                RelayActionSuspendLambda relayActionSuspendLambda8 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit9 = Unit.INSTANCE;
                relayActionSuspendLambda8.invokeSuspend(unit9);
                return unit9;
            case 8:
                RelayActionSuspendLambda relayActionSuspendLambda9 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit10 = Unit.INSTANCE;
                relayActionSuspendLambda9.invokeSuspend(unit10);
                return unit10;
            case 9:
                RelayActionSuspendLambda relayActionSuspendLambda10 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit11 = Unit.INSTANCE;
                relayActionSuspendLambda10.invokeSuspend(unit11);
                return unit11;
            case 10:
                RelayActionSuspendLambda relayActionSuspendLambda11 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit12 = Unit.INSTANCE;
                relayActionSuspendLambda11.invokeSuspend(unit12);
                return unit12;
            default:
                RelayActionSuspendLambda relayActionSuspendLambda12 = (RelayActionSuspendLambda) create(scope, continuation);
                Unit unit13 = Unit.INSTANCE;
                relayActionSuspendLambda12.invokeSuspend(unit13);
                return unit13;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Every branch starts by passing the resumed value to throwIfFailure, so if that
                // call throws, the branch's state change never happens.
                ResultKt.throwOnFailure(obj);
                // Kinds 0 and 6 write false, kinds 5 and 9 write true, and kinds 1, 3 and 4 write
                // null. None of them reads the previous value, so running one twice gives the same
                // result.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ResultKt.throwOnFailure(obj);
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                ImportStateTracker importStateTracker = OnboardingTourState.tourStore;
                // Kinds 2 and 10 differ only in the tab. The state must hold a String or null
                // here, because any other value fails the cast with ClassCastException.
                OnboardingTourState.startTourIfNeeded(TabId.FEEDS, (String) this.state.getValue());
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(obj);
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                ResultKt.throwOnFailure(obj);
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ResultKt.throwOnFailure(obj);
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(obj);
                RelayLauncher relayLauncher = RelayForegroundService.Companion;
                State state = this.state;
                Set set = MainScreenKt.topLevelRoutes;
                // Kind 7 needs a HavenConfig in the state. Its zapsOnlyMode flag is read before
                // the lock is taken, so a change to the state after this read does not affect this
                // run.
                boolean zapsOnlyMode = ((HavenConfig) state.getValue()).getZapsOnlyMode();
                // Holding the launcher's lock makes the started write and the LIKES viewed call a
                // single step for other code that locks the same object. If zapsOnlyMode is false,
                // started becomes false and vaultNews is not called.
                synchronized (relayLauncher) {
                    RelayForegroundService.started = zapsOnlyMode;
                    if (zapsOnlyMode) {
                        VaultMode mode = VaultMode.LIKES;
                        mode.getClass();
                        RelayForegroundService.vaultNews.viewed(mode);
                    }
                }
                return Unit.INSTANCE;
            case 8:
                ResultKt.throwOnFailure(obj);
                RelayLauncher relayLauncher2 = RelayForegroundService.Companion;
                State state2 = this.state;
                Set set2 = MainScreenKt.topLevelRoutes;
                String str = (String) state2.getValue();
                relayLauncher2.getClass();
                // getClass throws NullPointerException when the state holds null, so kind 8 fails
                // instead of skipping. A zero-length id gets past this check but makes no
                // switchAccount call.
                str.getClass();
                if (str.length() > 0) {
                    RelayForegroundService.vaultNews.switchAccount(str);
                }
                return Unit.INSTANCE;
            case 9:
                ResultKt.throwOnFailure(obj);
                MutableState mutableState7 = this.state;
                CompositionLocal compositionLocal7 = ReactionComposables.ReactionStateLocal;
                mutableState7.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(obj);
                ImportStateTracker importStateTracker2 = OnboardingTourState.tourStore;
                OnboardingTourState.startTourIfNeeded(TabId.WOT, (String) this.state.getValue());
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                MenuLock menuLock = VaultModeMenus.menuLock;
                // The default branch, used for kind 11 and any unlisted kind, needs a Set in the
                // state. A null set throws at getClass before selectedTab is written.
                Set set3 = (Set) this.state.getValue();
                set3.getClass();
                VaultModeMenus.selectedTab.setValue(set3);
                return Unit.INSTANCE;
        }
    }
}
