/*
 * FipsShareRelayTask's variant 1, kept out of the build with its lines unchanged until the name it waits for is
 * written: kh3, the share coroutine started after the relay is exported again, which no file holds. The task's
 * switch treats variant 1 as unknown. This file is in no build list.
 */
package unnamed;

import com.jaldafen.fips.DeviceRole;
import com.jaldafen.fips.FipsBridge;
import com.jaldafen.fips.FipsMeshManager;
import com.jaldafen.relay.HavenConfig;

import java.util.ArrayList;

final class FipsShareRelayTaskWaiting {
    static Object invokeSuspendVariant1(FipsShareRelayTask self, Object obj) {
        switch (self.variant) {
            default:
                FeedRelayHelpers.throwIfFailure(obj);
                boolean running = FipsBridge.INSTANCE.status().running;
                HavenConfig havenConfig = (HavenConfig) self.fipsConnection.configRepo.settings.flow.getValue();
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
                    self.fipsConnection.lastShareMillis = System.currentTimeMillis() + 900000L;
                    self.fipsConnection.exportRelayCopy();
                    NoteFetcher noteFetcher = self.fipsConnection.shareJob;
                    // Any previous share job gets d(null) before the field is overwritten, so only
                    // the newest job stays referenced.
                    if (noteFetcher != null) {
                        noteFetcher.d(null);
                    }
                    FipsMeshManager fipsMeshManager = self.fipsConnection;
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
