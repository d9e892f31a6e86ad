/*
 * Where the pending post's last send stands, as PendingPostManager.draft holds it: the send's
 * number (PendingPostManager.timestamp, one more for each send; the result callback gets the same
 * number), the kind of post it was and its state. StateActionTask's send case (29) sets it as the
 * send starts; ComposeUtils3.PostResultBar shows it (the post kind's present verb while sending,
 * its past tense once sent, "Not posted" when no relay took it) and PostStatusDialog keys it by
 * the send's number. The first commit named it SendStatus there, beside the built four-outcome
 * SendStatus enum.
 */
package unnamed

class PostResult(@JvmField val id: Long, @JvmField val action: PostAction, @JvmField val state: PostState)
