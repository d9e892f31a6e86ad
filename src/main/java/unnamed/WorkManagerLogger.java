/*
 * Writes log messages through android.util.Log, filtered by a minimum level held in a byte.
 * getInstance lazily builds one shared logger at level 3. The Logger3 methods report that level
 * and zero flags, and pick between the schedules they are given.
 */
package unnamed;

import android.util.Log;

public final class WorkManagerLogger implements Logger3 {
    /**
     * Assigned inside the synchronized getInstance, so concurrent first calls still share one
     * logger.
     */
    public static WorkManagerLogger instance;
    public final byte minLevel;

    @Override
    public Schedule resolveDefault(long now, Schedule lastRun, Schedule nextRun, Schedule defaultRun) {
        return defaultRun;
    }

    public WorkManagerLogger(int minLevel) {
        this.minLevel = (byte) minLevel;
    }

    @Override
    public int getLevel() {
        return this.minLevel;
    }

    public static synchronized WorkManagerLogger getInstance() {
        WorkManagerLogger workManagerLogger = instance;
        if (workManagerLogger == null) {
            workManagerLogger = new WorkManagerLogger(3);
            instance = workManagerLogger;
        }
        return workManagerLogger;
    }

    @Override
    public int getFlags() {
        return 0;
    }

    public void debug(String tag, String message, Throwable... throwables) {
        // Levels 3 to 6 match Log.DEBUG, INFO, WARN and ERROR, and a message prints when minLevel
        // is at or below its level. For example, minLevel 5 prints only warn and error. Only the
        // first throwable is passed on.
        if (this.minLevel <= 3) {
            if (throwables.length >= 1) {
                Log.d(tag, message, throwables[0]);
            } else {
                Log.d(tag, message);
            }
        }
    }

    public void info(String tag, String message, Throwable... throwables) {
        if (this.minLevel <= 4) {
            if (throwables.length >= 1) {
                Log.i(tag, message, throwables[0]);
            } else {
                Log.i(tag, message);
            }
        }
    }

    public void warn(String tag, String message, Throwable... throwables) {
        if (this.minLevel <= 5) {
            if (throwables.length >= 1) {
                Log.w(tag, message, throwables[0]);
            } else {
                Log.w(tag, message);
            }
        }
    }

    public void error(String tag, String message, Throwable... throwables) {
        if (this.minLevel <= 6) {
            if (throwables.length >= 1) {
                Log.e(tag, message, throwables[0]);
            } else {
                Log.e(tag, message);
            }
        }
    }

    /**
     * Prefixes "WM-" and keeps at most 20 characters of the name, so tags never exceed 23
     * characters. For example, a 25-character name is cut to 20.
     */
    public static String createTag(String name) {
        int length = name.length();
        StringBuilder sb = new StringBuilder(23);
        sb.append("WM-");
        if (length >= 20) {
            sb.append(name.substring(0, 20));
        } else {
            sb.append(name);
        }
        return sb.toString();
    }

    // Returns the first value until minLevel milliseconds have passed, then the second.
    @Override
    public Schedule resolve(long now, Schedule lastRun, Schedule nextRun, Schedule defaultRun) {
        // The product is computed in long, so it cannot overflow int. For example, minLevel 3
        // gives a threshold of 3,000,000.
        if (now < this.minLevel * 1000000L) {
            return lastRun;
        }
        return nextRun;
    }
}
