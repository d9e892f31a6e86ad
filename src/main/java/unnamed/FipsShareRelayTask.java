package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import com.jaldafen.fips.DeviceRole;

import com.jaldafen.fips.FipsBridge;
import com.jaldafen.fips.FipsMeshManager;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;

public final class FipsShareRelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte variant;
    public final FipsMeshManager fipsConnection;

    public FipsShareRelayTask(FipsMeshManager fipsMeshManager, Continuation continuation, byte b) {
        // Arity 2 matches i, which takes a scope and a continuation.
        super(2, continuation);
        this.variant = b;
        this.fipsConnection = fipsMeshManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                return new FipsShareRelayTask(this.fipsConnection, continuation, (byte) 0);
            default:
                return new FipsShareRelayTask(this.fipsConnection, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((FipsShareRelayTask) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((FipsShareRelayTask) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                // Rethrows when the resumed value carries a failure, before any work is done.
                ResultKt.throwOnFailure(obj);
                this.fipsConnection.applyMeshDevices();
                return Unit.INSTANCE;
            // Variant 1 (the relay shared again for others, then kh3's share coroutine, which no file holds) waits
            // unchanged in FipsShareRelayTaskWaiting.java; it is treated as unknown.
            default:
                throw new IllegalStateException("FipsShareRelayTask has no variant " + this.variant);
        }
    }
}
