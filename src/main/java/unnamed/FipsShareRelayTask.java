package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import java.util.concurrent.CancellationException;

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
            default:
                ResultKt.throwOnFailure(obj);
                boolean running = FipsBridge.INSTANCE.status().running;
                HavenConfig havenConfig = (HavenConfig) this.fipsConnection.configRepo.configFlow.getValue();
                // The relay counts as shared when sharing is enabled or a phone is among the targets
                boolean shared;
                l1: {
                    // shared stays false only when sharing is off and no device in the list has
                    // role PHONE. Example: with a non-phone device followed by a PHONE device, the
                    // loop stops at index 1 and sets shared to true. With only non-phone devices,
                    // index reaches size and break l1 leaves shared false.
                    if (!havenConfig.getFipsShareRelay()) {
                        boolean fipsShareRelay = havenConfig.getFipsShareRelay();
                        shared = false;
                        if (!fipsShareRelay) {
                            ArrayList deviceList = RelayUtils.toDeviceList(havenConfig);
                            if (!deviceList.isEmpty()) {
                                int size = deviceList.size();
                                int index = 0;
                                Object target;
                                do {
                                    if (index >= size) {
                                        break l1;
                                    }
                                    target = deviceList.get(index);
                                    index++;
                                } while (((MeshSendTarget) target).role != DeviceRole.PHONE);
                                shared = true;
                            }
                        }
                    } else {
                        shared = true;
                    }
                }
                Boolean result;
                // The export path runs only when the bridge is running and the relay is not
                // shared. Otherwise the running flag is returned, so a stopped bridge yields
                // false.
                if (running && !shared) {
                    // Stores a time 900000 ms, that is 15 minutes, after now.
                    this.fipsConnection.lastShareMillis = System.currentTimeMillis() + 900000L;
                    this.fipsConnection.exportRelayCopy();
                    Job noteFetcher = this.fipsConnection.shareJob;
                    // Any previous share job is cancelled before the field is overwritten, so only
                    // the newest job stays referenced.
                    if (noteFetcher != null) {
                        noteFetcher.cancel((CancellationException) null);
                    }
                    FipsMeshManager fipsMeshManager = this.fipsConnection;
                    CoroutineScope scope = fipsMeshManager.scope;
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Starts kh3 through Coroutines.launch on the manager's own scope with
                    // the default dispatcher, and keeps the handle for the next run.
                    fipsMeshManager.shareJob = Coroutines.launch(scope, Dispatchers.getDefault(), null, (Function2) new kh3(fipsMeshManager, null, (byte) 1), 2);
                    result = Boolean.TRUE;
                } else {
                    result = running;
                }
                return result;
        }
    }
}
