/*
 * Recognises the wallet backup event, builds the tags it is published or cleared with, and turns
 * what was observed into the state the backup card shows. A caller wraps the newest matching event
 * (checked with isBackup) in a Slot. It may hand content that passes isCiphertext to the signer,
 * recording the outcome as a Read. status then combines slot, authorAllowed flag and read into a
 * Status, and offersRemove compares that Status with the live URI. status checks for a clear
 * before looking at the read, so a cleared slot reads as Empty even when a decryption result is
 * present.
 */
package com.jaldafen.data.model

/**
 * The backup of the NWC wallet connection, kept as a NIP-78 replaceable event.
 *
 * Holds the wallet-specific rules for that event: how to recognise it, which tags it is published
 * with, how its content reads back (a wallet URI, a deliberate clear, or ciphertext), and the
 * status the backup card shows.
 */
object NwcBackup {

    /** NIP-78 arbitrary application data. */
    const val KIND = 30078

    /** The `d` identifier of the backup event. */
    const val D_TAG = "nwc-wallet-backup"

    /** Prefix of a wallet connection URI. */
    private const val SCHEME = "nostr+walletconnect://"

    /** Tags carried by a saved backup event. */
    val TAGS = listOf(
        listOf("d", D_TAG),
        listOf("client", "Nostr Vault"),
        listOf("encryption", "nip44"),
    )

    /** The tag set on a deliberate clear: `d` plus a `deleted` marker. */
    val CLEARED_TAGS = listOf(
        listOf("d", D_TAG),
        listOf("deleted", "true"),
    )

    /** True when the event is of kind [KIND] and carries a `d` tag equal to [D_TAG]. */
    fun isBackup(kind: Int, tags: List<List<String>>): Boolean =
        kind == KIND &&
            tags.any { it.size >= 2 && it[0] == "d" && it[1] == D_TAG }

    /**
     * True when the content is non-blank and does not mention `walletconnect` (case-insensitive),
     * i.e. it is treated as ciphertext to hand to the signer.
     */
    fun isCiphertext(content: String): Boolean =
        content.isNotBlank() && !content.contains("walletconnect", ignoreCase = true)

    /**
     * True when the content is blank or the tags carry the `deleted` marker (see [CLEARED_TAGS]).
     */
    fun isCleared(content: String, tags: List<List<String>>): Boolean =
        content.isBlank() ||
            tags.any { it.size >= 2 && it[0] == "deleted" && it[1] == "true" }

    /**
     * The text to persist from our own state: trimmed, and only when it is a
     * `nostr+walletconnect://` URI; otherwise `null`.
     */
    fun plaintextForSaving(nwcUri: String): String? = walletString(nwcUri)

    /**
     * The wallet URI a decrypted `payload` carries, or null. Surrounding whitespace is trimmed and
     * the scheme is matched case-insensitively.
     */
    fun walletString(payload: String): String? =
        payload.trim().let { it.takeIf { s -> s.startsWith(SCHEME, ignoreCase = true) } }

    /** The newest backup event observed: its content, tags and creation time. */
    data class Slot(
        val content: String,
        val tags: List<List<String>>,
        val createdAt: Long,
    )

    /** The third input to [status]: what was learned by asking the signer to decrypt the [Slot]. */
    sealed class Read {
        /** The signer decrypted the content; the text is kept out of [toString]. */
        class Plaintext(val text: String) : Read() {
            /**
             * Redacting here means logging a Read or a state that holds one never prints the
             * decrypted text.
             */
            override fun toString(): String = "Plaintext(<redacted>)"
        }

        /** The signer failed or declined. */
        data object Failed : Read()

        /** No decryption has been attempted yet. */
        data object NotTried : Read()
    }

    /** What the backup card shows. */
    sealed class Status {
        /** Nothing is backed up, or the backup was cleared. */
        data object Empty : Status()

        /** No slot was observed and it is not known whether one exists. */
        data object Unknown : Status()

        /** A readable wallet URI; the URI is kept out of [toString]. */
        class Saved(
            val uri: String,
            override val savedAt: Long,
        ) : Status() {
            /**
             * Equality covers both fields, so a Saved recomputed from the same slot and plaintext
             * equals the earlier one.
             */
            override fun equals(other: Any?): Boolean =
                other is Saved && other.uri == uri && other.savedAt == savedAt

            /**
             * Combines the same two fields that equals compares, keeping equal objects' hashes
             * equal.
             */
            override fun hashCode(): Int = 31 * uri.hashCode() + savedAt.hashCode()

            /**
             * Only the timestamp is printed; the wallet URI never appears in logs or debug output.
             */
            override fun toString(): String = "Saved(uri=<redacted>, savedAt=$savedAt)"
        }

        /** A slot exists but has not been decrypted yet. */
        data class NeedsSigner(override val savedAt: Long) : Status()

        /** A slot exists but could not be read as a wallet URI. */
        data class Unreadable(override val savedAt: Long) : Status()

        /** Creation time of the observed slot; null when there is none. */
        open val savedAt: Long? get() = null

        /** True when a slot was observed on the relay. */
        val hasSlot: Boolean get() = this is Saved || this is NeedsSigner || this is Unreadable

        /**
         * Whether the backup card offers removing the backup. [Saved] offers it only when [liveUri]
         * is empty or differs from the saved URI; [Empty] never offers it.
         */
        fun offersRemove(liveUri: String): Boolean = when (this) {
            // Nothing is stored, so there is nothing to remove.
            Empty -> false
            is Saved -> liveUri.isEmpty() || uri != liveUri
            Unknown, is NeedsSigner, is Unreadable -> true
        }
    }

    /**
     * Composes [Status] from the observed slot, the [authorAllowed] flag and what the signer
     * returned ([Read]). Without a slot the result is [Status.Empty] when [authorAllowed] is set,
     * else [Status.Unknown]; a cleared slot is always [Status.Empty].
     */
    fun status(
        slot: Slot?,
        authorAllowed: Boolean,
        read: Read,
    ): Status = when {
        // Without a slot, authorAllowed decides whether absence means confirmed empty or simply
        // not known yet.
        slot == null -> if (authorAllowed) Status.Empty else Status.Unknown
        // Blank content or a deleted=true tag is taken as a deliberate clear before read is
        // consulted.
        isCleared(slot.content, slot.tags) -> Status.Empty
        else -> when (read) {
            // The slot's createdAt is carried into every slot-backed status, so the card can show
            // when the backup was made.
            Read.NotTried -> Status.NeedsSigner(slot.createdAt)
            // A Plaintext whose trimmed text lacks the scheme also ends here. For example, " hello
            // " trims to "hello", walletString returns null, and the result is
            // Unreadable(createdAt).
            Read.Failed -> Status.Unreadable(slot.createdAt)
            is Read.Plaintext ->
                walletString(read.text)?.let { Status.Saved(it, slot.createdAt) }
                    ?: Status.Unreadable(slot.createdAt)
        }
    }
}
