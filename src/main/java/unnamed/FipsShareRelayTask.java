package unnamed;

import com.jaldafen.fips.DeviceRole;

import com.jaldafen.fips.FipsBridge;
import com.jaldafen.fips.FipsMeshManager;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;

public final class FipsShareRelayTask extends sf9 implements cw3 {
    public final byte variant;
    public final FipsMeshManager fipsConnection;

    public FipsShareRelayTask(FipsMeshManager fipsMeshManager, hi1 continuation, byte b) {
        // Arity 2 matches i, which takes a scope and a continuation.
        super(2, continuation);
        this.variant = b;
        this.fipsConnection = fipsMeshManager;
    }

    @Override
    public final hi1 create(Object obj, hi1 continuation) {
        switch (this.variant) {
            case 0:
                return new FipsShareRelayTask(this.fipsConnection, continuation, (byte) 0);
            default:
                return new FipsShareRelayTask(this.fipsConnection, continuation, (byte) 1);
        }
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        j8a unit = j8a.a;
        xk1 scope = (xk1) obj;
        hi1 continuation = (hi1) obj2;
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
                FeedRelayHelpers.throwIfFailure(obj);
                this.fipsConnection.applyMeshDevices();
                return j8a.a;
            default:
                FeedRelayHelpers.throwIfFailure(obj);
                boolean running = FipsBridge.INSTANCE.status().running;
                HavenConfig havenConfig = (HavenConfig) this.fipsConnection.configRepo.settings.flow.getValue();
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
                    NoteFetcher noteFetcher = this.fipsConnection.shareJob;
                    // Any previous share job gets d(null) before the field is overwritten, so only
                    // the newest job stays referenced.
                    if (noteFetcher != null) {
                        noteFetcher.d(null);
                    }
                    FipsMeshManager fipsMeshManager = this.fipsConnection;
                    xk1 scope = fipsMeshManager.scope;
                    IoDispatcher ioDispatcher = jd2.a;
                    // Starts kh3 through Coroutines.L on the manager's own scope with
                    // DefaultDispatcher.p, and keeps the handle for the next run.
                    fipsMeshManager.shareJob = Coroutines.L(scope, DefaultDispatcher.p, null, new kh3(fipsMeshManager, null, (byte) 1), 2);
                    result = Boolean.TRUE;
                } else {
                    result = running;
                }
                return result;
        }
    }
}
