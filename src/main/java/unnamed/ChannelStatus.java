package unnamed;

/**
 * One storage channel's check as FeedUiUtilsKt.renderCheckStatus shows it: the state of the last
 * check and when it finished (epoch millis; null until a check has finished).
 */
public final class ChannelStatus {
    public final CheckState checkState;
    public final Long checkedAt;

    public ChannelStatus(CheckState checkState, Long checkedAt) {
        this.checkState = checkState;
        this.checkedAt = checkedAt;
    }
}
