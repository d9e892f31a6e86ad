/*
 * Runnable that counts down a latch once, releasing one count for any thread waiting on it.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchCountdownTask implements Runnable {
    public final byte mode;
    public final CountDownLatch latch;

    public LatchCountdownTask(CountDownLatch countDownLatch, byte mode) {
        this.mode = mode;
        this.latch = countDownLatch;
    }

    @Override
    public final void run() {
        // Mode 0 and every other mode run the same countdown, so mode does not change the outcome;
        // a null latch makes run a no-op.
        switch (this.mode) {
            case 0: {
                CountDownLatch countDownLatch = this.latch;
                if (countDownLatch != null) {
                    countDownLatch.countDown();
                }
                return;
            }
        }
        CountDownLatch countDownLatch = this.latch;
        if (countDownLatch != null) {
            countDownLatch.countDown();
        }
    }
}
