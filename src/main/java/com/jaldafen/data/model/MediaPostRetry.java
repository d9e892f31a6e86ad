/*
 * Retry policy for media posts: a capped exponential delay per attempt, and a rule for telling
 * when every server has refused a post for good.
 */
package com.jaldafen.data.model;

import java.util.List;
import java.util.Map;

public final class MediaPostRetry {
    public static final int $stable = 0;
    public static final long CELLULAR_LIMIT_BYTES = 1000000;
    public static final long FIRST_DELAY_MS = 60000;
    public static final MediaPostRetry INSTANCE = new MediaPostRetry();
    public static final int MAX_AUTOMATIC_ATTEMPTS = 10;
    public static final long MAX_DELAY_MS = 21600000;

    private MediaPostRetry() {
    }

    /**
     * False for an empty list or when any server has no recorded status, so a server not yet tried
     * keeps retries going.
     */
    public final boolean allRefused(List<String> serverIds, Map<String, Integer> statusByServer) {
        if (serverIds.isEmpty()) {
            return false;
        }
        for (String serverId : serverIds) {
            Integer status = statusByServer.get(serverId);
            if (status == null || !INSTANCE.isPermanentRefusal(status.intValue())) {
                return false;
            }
        }
        return true;
    }

    // Exponential backoff, doubling per attempt and capped at MAX_DELAY_MS
    public final long delayMs(int attempt) {
        if (attempt <= 0) {
            return 0L;
        }
        // Attempt 0 or less waits 0; attempt 1 waits 60000 ms and attempt 2 waits 120000. Attempt
        // 10 would be 30720000 but is capped at 21600000. The shift stops at 20 so large attempt
        // numbers cannot overflow.
        return Math.min(FIRST_DELAY_MS << Math.min(attempt - 1, 20), MAX_DELAY_MS);
    }

    /**
     * Any 4xx counts as permanent except 401, 408 and 429; 5xx and all other codes stay retryable.
     */
    public final boolean isPermanentRefusal(int status) {
        return 400 <= status && status < 500 && status != 401 && status != 408 && status != 429;
    }
}
