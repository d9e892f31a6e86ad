/*
 * The messages that ToastManager queues, newest first. Each has an id (a fresh one unless given),
 * a type (a new FEEDBACK message replaces the queued ones) and the time it stays on screen; a
 * duration of 0 keeps it until something dismisses it.
 */
package unnamed

import java.util.UUID

/** A fresh toast id. */
fun newToastId(): String = UUID.randomUUID().toString()

/** What a toast reports; a FEEDBACK toast stands alone in the queue. */
enum class MessageType { FEEDBACK, RESULT, ERROR }

/** The tone of a plain notice. */
enum class ToastTone { ERROR, WARNING }

/** The tone of a banner or an icon toast. */
enum class StatusTone { SUCCESS, WARNING, ACCENT, ERROR }

/** The icon of an icon toast. */
enum class ToastIcon { COPY, LINK }

/** Where a running operation stands. */
sealed class OperationState {
    data object InProgress : OperationState()
    data object Success : OperationState()
    data object Completed : OperationState()
    data class Failed(val message: String) : OperationState()
}

/** The state of a progress toast. */
sealed class ProgressState {
    data object Active : ProgressState()
    data object Done : ProgressState()
    data class Message(val text: String) : ProgressState()
}

/** The state of a zap toast. */
sealed class ZapState {
    data object Pending : ZapState()
    data object Succeeded : ZapState()
    data class Failed(val message: String) : ZapState()
    data class Declined(val message: String) : ZapState()
}

/** The recipient declined the zap. */
class ZapDeclinedException(message: String? = null) : Exception(message)

/** The recipient can't be zapped. */
class ZapUnsupportedException(message: String? = null) : Exception(message)

/** Open to the entries other files queue too (TrustEntryWithFilter, the note filter's toast). */
abstract class ToastMessage {
    abstract val id: String
    abstract val type: MessageType
    abstract val durationMillis: Long
}

/** A notice with a tone; an ERROR notice is an error, any other a result. */
data class NoticeMessage(
    override val id: String = newToastId(),
    val text: String,
    val tone: ToastTone,
    override val durationMillis: Long,
) : ToastMessage() {
    override val type: MessageType get() = if (tone == ToastTone.ERROR) MessageType.ERROR else MessageType.RESULT
}

/** A short confirmation with an icon. */
data class IconMessage(
    val text: String,
    val icon: ToastIcon,
    val tone: StatusTone,
    override val id: String = newToastId(),
    override val durationMillis: Long = 3000L,
) : ToastMessage() {
    override val type: MessageType get() = MessageType.FEEDBACK
}

/** A short confirmation banner. */
data class BannerMessage(
    val text: String,
    val tone: StatusTone,
    override val id: String = newToastId(),
    override val durationMillis: Long = 3000L,
) : ToastMessage() {
    override val type: MessageType get() = MessageType.FEEDBACK
}

/** A progress toast that stays until it is marked done. */
data class ProgressMessage(
    override val id: String = newToastId(),
    val text: String,
    val state: ProgressState,
    val progress: Float,
) : ToastMessage() {
    override val type: MessageType get() = MessageType.RESULT
    override val durationMillis: Long get() = 0L
}

/**
 * An operation's toast, found again by [replaceId]; while in progress it stays, once finished it
 * leaves as ToastManager.showOrReplace times it.
 */
data class LoadingMessage(
    override val id: String = newToastId(),
    val text: String,
    val status: OperationState,
    val action: (() -> Unit)? = null,
    val replaceId: String? = null,
) : ToastMessage() {
    override val type: MessageType get() = if (status is OperationState.Failed) MessageType.ERROR else MessageType.RESULT
    override val durationMillis: Long
        get() = when (status) {
            OperationState.Success, OperationState.Completed -> if (action == null) 3000L else 5000L
            is OperationState.Failed -> 5000L
            is OperationState.InProgress -> 0L
        }
}

/** A zap in flight and how it ended. */
data class ZapMessage(
    override val id: String = newToastId(),
    val text: String,
    val amount: Int,
    val zapState: ZapState,
) : ToastMessage() {
    override val type: MessageType get() = MessageType.RESULT
    override val durationMillis: Long get() = 0L
}
