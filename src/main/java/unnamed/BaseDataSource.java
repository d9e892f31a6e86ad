/*
 * Keeps a list of c42 meters and reports each transfer to them. transferStarted stores dataSpec
 * and raises each meter's active count, starting its clock when the count was zero.
 * bytesTransferred adds to the current sample, and transferEnded folds elapsed time and bytes into
 * the meter's totals, records a bandwidth sample and clears dataSpec. A network source must call
 * transferStarted first, because the other two methods read dataSpec.i whenever isNetwork is true.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;

public abstract class BaseDataSource implements ky1 {
    public final ArrayList listeners;
    public final boolean isNetwork;
    public int listenerCount;
    public qy1 dataSpec;

    public BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override
    public final void B(c42 listener) {
        // A null listener throws here; duplicates are ignored, so listenerCount always matches the
        // list size.
        listener.getClass();
        ArrayList listeners = this.listeners;
        if (!listeners.contains(listener)) {
            listeners.add(listener);
            listenerCount++;
        }
    }

    public final void bytesTransferred(int bytesTransferred) {
        qy1 dataSpec = this.dataSpec;
        String ignored = saa.a;
        for (int i = 0; i < this.listenerCount; i++) {
            c42 meter = (c42) listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (meter) {
                m88 meterDefaults = c42.p;
                // Only network transfers whose spec lacks flag 8 are counted.
                if (isNetwork && (dataSpec.i & 8) != 8) {
                    meter.i += (long) bytesTransferred;
                }
            }
        }
    }

    public final void transferEnded() {
        qy1 dataSpec = this.dataSpec;
        String ignored = saa.a;
        for (int i = 0; i < this.listenerCount; i++) {
            c42 meter = (c42) listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (meter) {
                m88 meterDefaults = c42.p;
                if (isNetwork && (dataSpec.i & 8) != 8) {
                    xb3.K(meter.g > 0);
                    meter.d.getClass();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    // The elapsed time is cast to int milliseconds and measured since the last
                    // recorded sample, or since the first start.
                    int elapsedMs = (int) (elapsedRealtime - meter.h);
                    meter.j += (long) elapsedMs;
                    long totalBytes = meter.k;
                    long sampleBytes = meter.i;
                    meter.k = totalBytes + sampleBytes;
                    if (elapsedMs > 0) {
                        // Weight the bits-per-second sample by the square root of its byte count.
                        meter.f.a((int) Math.sqrt(sampleBytes), sampleBytes * 8000.0F / elapsedMs);
                        // The published estimate changes only after 2000 ms of total time or
                        // 524288 cumulative bytes.
                        if (meter.j >= 2000L || meter.k >= 524288L) {
                            meter.l = (long) meter.f.k();
                        }
                        meter.d(elapsedMs, meter.i, meter.l);
                        meter.h = elapsedRealtime;
                        // The sample window restarts only when elapsed time was positive.
                        meter.i = 0L;
                    }
                    meter.g--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void transferInitializing() {
        for (int i = 0; i < listenerCount; i++) {
            ((c42) listeners.get(i)).getClass();
        }
    }

    public final void transferStarted(qy1 dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.listenerCount; i++) {
            c42 meter = (c42) listeners.get(i);
            boolean isNetwork = this.isNetwork;
            synchronized (meter) {
                m88 meterDefaults = c42.p;
                if (isNetwork && (dataSpec.i & 8) != 8) {
                    // The clock starts only when the count rises from zero, so overlapping
                    // transfers share one timing window.
                    if (meter.g == 0) {
                        meter.d.getClass();
                        meter.h = SystemClock.elapsedRealtime();
                    }
                    meter.g++;
                }
            }
        }
    }
}
