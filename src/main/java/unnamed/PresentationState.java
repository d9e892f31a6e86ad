/*
 * Why a notice left NotificationQueue's current record: replaced by a newer one (TRIMMED), no host
 * to present it any more (HOST_LOST), or tapped by the user (TAPPED).
 */
package unnamed;

public enum PresentationState {
    TRIMMED,
    HOST_LOST,
    TAPPED
}
