/*
 * Runs one polling pass of mesh sharing. It reads the bridge status, publishes it, charges
 * stranger traffic to the daily budget, and decides whether to pause or resume sharing for others.
 * All state lives on the FipsMeshManager owner: the budget, the resume time held in devicesFlow
 * (resumeAtState: the manager's devicesFlow is the mesh device list that FipsMeshSyncer reads)
 * and the initialized guard. Work after publishing happens only when relay sharing is enabled, the
 * bridge reports running, and stopCount did not change during the pass.
 */
package com.jaldafen.fips;

import android.util.Log;

import com.jaldafen.relay.HavenConfig;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import unnamed.FipsMeshTask;
import unnamed.PlaybackState;

public final class FipsSharingJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FipsMeshManager owner;

    public FipsSharingJob(FipsMeshManager mesh, Continuation continuation) {
        super(2, continuation);
        this.owner = mesh;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        PlaybackState action = PlaybackState.NONE;
        final Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(result);
        // A snapshot of the stop counter; comparing it again after the status call drops the pass
        // if the manager was stopped in between.
        final long session = this.owner.stopCount;
        final FipsStatus status = FipsBridge.INSTANCE.status();
        this.owner.statusState.setValue(status);

        if (((HavenConfig) this.owner.configRepo.configFlow.getValue()).getFipsShareRelay()
                && status.running && session == this.owner.stopCount) {
            final long nowMillis = System.currentTimeMillis();
            final FipsStatus.Traffic strangers = status.strangers;
            if (strangers != null) {
                final KioskDailyBudget charged =
                        KioskDailyBudget.chargeBytes(this.owner.budgetOrDefault(),
                                strangers.servedBytes, nowMillis);
                // The budget is charged on every qualifying pass, before and apart from the pause
                // decision. persistBudget is called with false here and with true on pause.
                this.owner.strangersBudget = charged;
                this.owner.persistBudget(false);
            }

            // Only a pass that flips initialized from false to true runs the pause/resume
            // decision. The finally block clears the flag even when a branch throws.
            if (this.owner.initialized.compareAndSet(false, true)) {
                try {
                    // Pause once the cap is reached; resume once the stored resume time has passed.
                    final boolean capReached = status.capReached;
                    // Null means no resume time is pending; otherwise the value is the millis at
                    // which sharing may resume.
                    final Long resumeAt = (Long) this.owner.resumeAtState.getValue();
                    if (resumeAt == null) {
                        if (capReached) {
                            action = PlaybackState.PAUSE;
                        }
                    } else if (nowMillis >= resumeAt) {
                        action = PlaybackState.RESUME;
                    }

                    // Branches are chosen by enum ordinal, so reordering PlaybackState's constants
                    // would change which branch runs; NONE leaves everything untouched.
                    switch (action.ordinal()) {
                    case 0:
                        break;
                    case 1: {
                        // pendingNpub is passed as rolloverDay's today argument. When it matches
                        // the rolled day, the budget is set to the cap and the resume time is the
                        // next local midnight; otherwise the resume time is nowMillis.
                        final Pair plan = KioskDailyBudget.rolloverDay(this.owner.budgetOrDefault(),
                                this.owner.pendingNpub, nowMillis);
                        KioskDailyBudget copy = (KioskDailyBudget) plan.getFirst();
                        final long nextMidnight = ((Number) plan.getSecond()).longValue();
                        this.owner.strangersBudget = copy;
                        this.owner.persistBudget(true);
                        Log.i("FipsMeshManager",
                                "sharing paused for others: today's limit reached, again at "
                                        + nextMidnight);
                        // The time handed to devicesFlow here is what later passes read back as
                        // resumeAt.
                        this.owner.resumeAtState.setValue(Long.valueOf(nextMidnight));
                        break;
                    }
                    case 2: {
                        Log.i("FipsMeshManager", "sharing again for others: a new session");
                        // Clearing the value lets a later cap start a new pause, because PAUSE is
                        // chosen only while resumeAt is null.
                        this.owner.resumeAtState.setValue(null);
                        final FipsMeshManager fipsMeshManager = this.owner;
                        BuildersKt.launch(fipsMeshManager.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                                (Function2) new FipsMeshTask(fipsMeshManager, null, (byte) 0));
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                    }
                } finally {
                    this.owner.initialized.set(false);
                }
            }
        }
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FipsSharingJob(this.owner, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh job for the same owner and runs its body directly, returning Unit.
        FipsSharingJob job = (FipsSharingJob) create((CoroutineScope) scope, (Continuation) completion);
        Unit result = Unit.INSTANCE;
        job.invokeSuspend(result);
        return result;
    }
}
