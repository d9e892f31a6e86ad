/*
 * STAND-IN for the app's bridge to its native Haven library, which can't be had. What is
 * computation it does for real: the NIP-19 encoders and decoders (bech32 with the BIP-173
 * checksum, without the 90-character limit, since NIP-19 entities run longer; the TLV records of
 * nevent, naddr and nprofile), and, through NostrCrypto on BouncyCastle's secp256k1, public keys
 * and key pairs, BIP-340 signing and event checks, NIP-13 mining (difficulty 0: signed as it
 * stands, no nonce tag), NIP-04, NIP-44 (v2) and NIP-49 encryption and the BIP-86 taproot address.
 * Since it does that work, isLoaded() answers true, so the app signs and encrypts with a local key.
 * Each decoder gives null for input that doesn't decode, or that has another prefix. The
 * web-of-trust refresh progress is whatever was last set on the stand-in (null: the library
 * reports none), and so are the pages of web-of-trust newcomers and each account's followers. The
 * library's vault and relay engine don't run here: the import-job, backup, on-chain sweep,
 * relay-engine, copy and mesh calls answer as a bridge whose vault isn't running (no job list, no
 * import report, no local DVM feed, code 3, no backup, a listener that isn't running, calls that
 * only inform the engine dropped), and the NIP-46 calls of SignerSession answer as an engine that
 * reaches no remote signer.
 */
package com.jaldafen.relay

import com.jaldafen.data.model.QuoteRef

object HavenBridge {

    /** The web-of-trust rebuild's progress, as JSON text, or null while none is reported. */
    @Volatile
    var wotRefreshProgress: String? = null

    /** Starts the web-of-trust rebuild in the library: the stand-in has no library, so none starts (false). */
    fun refreshWot(): Boolean = false

    /** The web-of-trust newcomers by page index, as JSON text; a missing page is null. */
    @Volatile
    var wotNewcomersPages: Map<Int, String> = emptyMap()

    /** The newcomers of page [index], or null while none are reported. */
    fun getWotNewcomers(index: Int): String? = wotNewcomersPages[index]

    /** Each account's followers, as JSON text, by its hex key; a missing account is null. */
    @Volatile
    var followers: Map<String, String> = emptyMap()

    /** The followers of [pubkey], or null while none are reported. */
    fun getFollowers(pubkey: String): String? = followers[pubkey]

    /** Whether the library answers as loaded: the stand-in does its signing and encryption (tests may say it didn't). */
    @JvmField
    var loaded: Boolean = true

    fun isLoaded(): Boolean = loaded

    /** What importJobs answers; tests set it (none without the native library). */
    @JvmField
    var importJobsAnswer: () -> String? = { null }

    /** The import jobs as JSON. */
    fun importJobs(): String? = importJobsAnswer()

    /** Starts an import job; 3, the vault isn't running. */
    fun startImport(value: String?): Int = 3

    /** What checkImport answers for a job id; tests set it (3: the vault isn't running). */
    @JvmField
    var checkImportAnswer: (String) -> Int = { 3 }

    /** Checks an import job. */
    fun checkImport(jobId: String): Int = checkImportAnswer(jobId)

    /** What sweepToAddress answers for (address, target, amount); tests set it (null: no wallet runs here). */
    @JvmField
    var sweepAnswer: (String, String, Int) -> String? = { _, _, _ -> null }

    /** Sweeps the on-chain wallet's funds to [address]; the native wallet isn't running, so nothing is sent (null). */
    fun sweepToAddress(address: String, target: String, amount: Int): String? = sweepAnswer(address, target, amount)

    /** Backs the vault's database up to [path]; no library, so no backup is written (null). */
    fun backupDatabase(path: String): String? = null

    /**
     * The local DVM feeds (PopularFeedLoader): the ranked notes as JSON, or null; the vault isn't
     * running, so none are computed.
     */
    fun computePopularNotes(): String? = null

    fun computeUnderratedNotes(): String? = null

    /** [hashtagsJson]: the catch-up hashtags as a JSON array. */
    fun computeCatchUpNotes(hashtagsJson: String): String? = null

    /** note1… to the event id in hex. */
    fun decodeNote(note: String): String? = bareKey(note, "note")

    /** npub1… to the public key in hex. */
    fun decodeNpub(npub: String): String? = bareKey(npub, "npub")

    /** nevent1… to the event id (its special TLV record) in hex. */
    fun decodeNevent(nevent: String): String? =
        tlv(nevent, "nevent")?.get(SPECIAL)?.takeIf { it.size == 32 }?.let(::hex)

    /** nevent1… to the event it points at: its id (special record) and its author, when it names one (author record). */
    fun decodeNeventPointer(nevent: String): QuoteRef.EventPointer? {
        val records = tlv(nevent, "nevent") ?: return null
        val id = records[SPECIAL]?.takeIf { it.size == 32 } ?: return null
        return QuoteRef.EventPointer(hex(id), records[AUTHOR]?.takeIf { it.size == 32 }?.let(::hex))
    }

    /** nprofile1… to the public key (its special TLV record) in hex. */
    fun decodeNprofilePubkey(nprofile: String): String? =
        tlv(nprofile, "nprofile")?.get(SPECIAL)?.takeIf { it.size == 32 }?.let(::hex)

    /** nprofile1… as JSON text, {"pubkey": hex}; null when it doesn't decode. */
    fun decodeNprofile(nprofile: String): String? =
        decodeNprofilePubkey(nprofile)?.let { org.json.JSONObject().put("pubkey", it).toString() }

    /** naddr1… to the address it names: the d tag (special), the author and the kind. */
    fun decodeNaddr(naddr: String): QuoteRef.Coordinate? {
        val records = tlv(naddr, "naddr") ?: return null
        val dTag = records[SPECIAL] ?: return null
        val author = records[AUTHOR]?.takeIf { it.size == 32 } ?: return null
        val kind = records[KIND]?.takeIf { it.size == 4 } ?: return null
        val kindValue = kind.fold(0L) { acc, b -> (acc shl 8) or (b.toLong() and 0xff) }
        return QuoteRef.Coordinate(kindValue.toInt(), hex(author), String(dTag, Charsets.UTF_8))
    }

    /** The naddr1… of the address (d tag [identifier], author [pubkeyHex], [kind]); null when the author is not 64 hex characters. */
    fun encodeNaddr(identifier: String, pubkeyHex: String, kind: Int): String? {
        val author = hexBytes(pubkeyHex) ?: return null
        val d = identifier.toByteArray(Charsets.UTF_8)
        if (d.size > 255) return null
        val out = java.io.ByteArrayOutputStream()
        out.write(SPECIAL); out.write(d.size); out.write(d)
        out.write(AUTHOR); out.write(32); out.write(author)
        out.write(KIND); out.write(4); out.write(ByteArray(4) { (kind shr (24 - it * 8)).toByte() })
        return encodeBech32("naddr", out.toByteArray())
    }

    /** The nevent1… of event [eventIdHex] by [authorHex] of [kind]; null when the id or author is not 64 hex characters. */
    fun encodeNevent(eventIdHex: String, authorHex: String, kind: Int): String? {
        val id = hexBytes(eventIdHex) ?: return null
        val author = hexBytes(authorHex) ?: return null
        val out = java.io.ByteArrayOutputStream()
        out.write(SPECIAL); out.write(32); out.write(id)
        out.write(AUTHOR); out.write(32); out.write(author)
        out.write(KIND); out.write(4); out.write(ByteArray(4) { (kind shr (24 - it * 8)).toByte() })
        return encodeBech32("nevent", out.toByteArray())
    }

    /** The nprofile1… of public key [pubkeyHex] (its TLV record 0 alone, no relays); null when it is not 64 hex characters. */
    fun encodeNprofile(pubkeyHex: String): String? {
        val key = hexBytes(pubkeyHex.lowercase()) ?: return null
        val out = java.io.ByteArrayOutputStream()
        out.write(SPECIAL); out.write(32); out.write(key)
        return encodeBech32("nprofile", out.toByteArray())
    }

    /** The note1… of event id [hex]; null when it is not 64 hex characters. */
    fun hexToNote1(hex: String): String? = hexBytes(hex)?.let { encodeBech32("note", it) }

    private fun hexBytes(hex: String): ByteArray? =
        if (hex.length != 64 || !hex.all { it in '0'..'9' || it in 'a'..'f' }) null
        else ByteArray(32) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }

    /** [data] as bech32 with human-readable part [hrp] and its checksum. */
    private fun encodeBech32(hrp: String, data: ByteArray): String {
        val values = ArrayList<Int>()
        var acc = 0
        var bits = 0
        for (byte in data) {
            acc = ((acc shl 8) or (byte.toInt() and 0xff)) and 0xfff
            bits += 8
            while (bits >= 5) {
                bits -= 5
                values.add((acc shr bits) and 31)
            }
        }
        if (bits > 0) values.add((acc shl (5 - bits)) and 31)
        val mod = polymod(hrpExpand(hrp) + values.toIntArray() + IntArray(6)) xor 1
        val checksum = IntArray(6) { (mod shr (5 * (5 - it))) and 31 }
        return hrp + "1" + (values.toIntArray() + checksum).joinToString("") { CHARSET[it].toString() }
    }

    // Keys and their NIP-19 encodings, for real.

    /** The npub1… of public key [hex]; null when it is not 64 hex characters. */
    fun encodeNpub(hex: String): String? = hexBytes(hex.lowercase())?.let { encodeBech32("npub", it) }

    /** The npub1… of public key [hex] (the same as [encodeNpub]). */
    fun hexToNpub(hex: String): String? = encodeNpub(hex)

    /** The nsec1… of secret key [hex]; null when it is not 64 hex characters. */
    fun encodeNsec(hex: String): String? = hexBytes(hex.lowercase())?.let { encodeBech32("nsec", it) }

    /** nsec1… to the secret key in hex. */
    fun decodeNsec(nsec: String): String? = bareKey(nsec.trim(), "nsec")

    /** nsec1… to the secret key in hex (the same as [decodeNsec]). */
    fun nsecToHex(nsec: String): String? = decodeNsec(nsec)

    /** The naddr1… of the TLV records [tlv] as they stand. */
    fun encodeNaddrTlv(tlv: ByteArray): String = encodeBech32("naddr", tlv)

    /** The x-only public key (hex) of secret key [privateKeyHex]; null for a key that isn't one. */
    fun getPublicKey(privateKeyHex: String): String? = NostrCrypto.publicKey(privateKeyHex)

    /** A fresh key pair as "secret:public", both in hex. */
    fun generateKeyPair(): String? = NostrCrypto.newKeyPair().let { (secret, public) -> "$secret:$public" }

    /** Whether the event JSON [eventJson] carries the id of its fields and a valid BIP-340 signature of it. */
    fun verifyEvent(eventJson: String): Boolean = NostrCrypto.verifyEvent(eventJson)

    /**
     * The event JSON [eventJson] mined to [difficulty] leading zero bits (NIP-13, at most
     * [maxIterations] nonces) and signed with [privateKeyHex]; null when no nonce reached it.
     * At difficulty 0 it is signed as it stands, with no nonce tag.
     */
    fun mineAndSignEvent(eventJson: String, privateKeyHex: String, difficulty: Int, maxIterations: Int): String? =
        NostrCrypto.mineAndSign(eventJson, privateKeyHex, difficulty, maxIterations)

    /** NIP-44 (v2): [plaintext] from [senderPrivateKeyHex] to [recipientPubkeyHex], as its base64 payload. */
    fun encryptNIP44(plaintext: String, recipientPubkeyHex: String, senderPrivateKeyHex: String): String? =
        NostrCrypto.nip44Encrypt(plaintext, recipientPubkeyHex, senderPrivateKeyHex)

    /** NIP-44 (v2): the plaintext of [payload] from [senderPubkeyHex], opened with [recipientPrivateKeyHex]; null when it doesn't open. */
    fun decryptNIP44(payload: String, senderPubkeyHex: String, recipientPrivateKeyHex: String): String? =
        NostrCrypto.nip44Decrypt(payload, senderPubkeyHex, recipientPrivateKeyHex)

    /** NIP-04: the plaintext of [content] from [senderPubkeyHex], opened with [privateKeyHex]; null when it doesn't open. */
    fun decryptNIP04(content: String, senderPubkeyHex: String, privateKeyHex: String): String? =
        NostrCrypto.nip04Decrypt(content, senderPubkeyHex, privateKeyHex)

    /** NIP-04: [plaintext] from [senderPrivateKeyHex] to [recipientPubkeyHex], as "<ciphertext>?iv=<iv>". */
    fun encryptNIP04(plaintext: String, recipientPubkeyHex: String, senderPrivateKeyHex: String): String? =
        NostrCrypto.nip04Encrypt(plaintext, recipientPubkeyHex, senderPrivateKeyHex)

    /** NIP-49: secret key [privateKeyHex] locked with [password], as ncryptsec1…. */
    fun encryptNIP49(privateKeyHex: String, password: String): String? =
        NostrCrypto.nip49Encrypt(privateKeyHex, password)?.let { encodeBech32("ncryptsec", it) }

    /** NIP-49: the secret key in hex of [ncryptsec] unlocked with [password]; null when it doesn't unlock. */
    fun decryptNIP49(ncryptsec: String, password: String): String? =
        bech32(ncryptsec.trim(), "ncryptsec")?.let { NostrCrypto.nip49Decrypt(it, password) }

    /** The BIP-86 taproot address (bc1p…) of public key [pubkeyHex]; null when it isn't a key. */
    fun deriveTaprootAddress(pubkeyHex: String): String? {
        val output = NostrCrypto.taprootOutputKey(pubkeyHex) ?: return null
        val values = intArrayOf(1) + convert8to5(output)
        val mod = polymod(hrpExpand("bc") + values + IntArray(6)) xor BECH32M
        val checksum = IntArray(6) { (mod shr (5 * (5 - it))) and 31 }
        return "bc1" + (values + checksum).joinToString("") { CHARSET[it].toString() }
    }

    // The native relay and mesh engine. The stand-in answers as a bridge whose engine isn't
    // running: nothing runs, starts or copies (code 3, not running), and the calls that only tell
    // the engine something are kept or dropped.

    /** The environment the engine would start with, as last set. */
    private val env = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** Sets [key] to [value] in the engine's environment. */
    fun setEnv(key: String, value: String) {
        env[key] = value
    }

    /** Starts the relay engine; 3, it can't run without the library. */
    fun startRelay(force: Boolean): Int = 3

    /** Asks the relay engine to stop; nothing runs without the library, so there is nothing to stop. */
    fun stopRelay() {}

    /** What the engine's listener reports. */
    class ListenerStatus(@JvmField val running: Boolean)

    /** What the listener answers each time it is asked; tests set it (no library: not running). */
    @JvmField
    var listenerRunning: () -> Boolean = { false }

    /** The listener's status, as [listenerRunning] answers it. */
    fun listenerStatus(): ListenerStatus = ListenerStatus(listenerRunning())

    /** The import's report as JSON (status, imported, message); no library runs an import here (null). */
    fun getImportResult(): String? = null

    /** Restores the account's own backup from [path]; nothing restored without the library (null). */
    fun restoreOwnBackup(path: String): String? = null

    /** Whether the vault's relay is draining its connections; no relay runs here, so it never is. */
    fun relayDraining(): Boolean = false

    /** Copies everything from mesh [peer] at [address]; 3, not running. */
    fun copySync(peer: String, address: String): Int = 3

    /** Copies the notes from mesh [peer] at [address]; 3, not running. */
    fun copySyncNotesOnly(peer: String, address: String): Int = 3

    /** Starts a copy from mesh [peer] at [address] with [grant]; 3, not running. */
    fun startCopyFrom(peer: String, address: String, grant: String?): Int = 3

    /**
     * Imports one blob into the owner's vault store (storeBlob's default importer, which passes it
     * three strings); false, no vault runs to take it.
     */
    fun importOwnerBlob(first: String, second: String, third: String): Boolean = false

    /** Tells the engine whether the mesh serves; nothing runs to tell. */
    fun setMeshServing(serving: Boolean) {}

    /** Tells the engine the mesh's npub; nothing runs to tell. */
    fun setMeshNpub(npub: String?) {}

    /** Hands the engine the devices JSON; 3, not running. */
    fun setMeshDevices(json: String): Int = 3

    /** Asks the engine for a relay sync; nothing runs. */
    fun requestRelaySync() {}

    /** Asks the engine to check the Mac sync; nothing runs. */
    fun requestMacSyncCheck() {}

    /** Tells the engine whether the app is in the foreground; nothing runs. */
    fun setAppForeground(foreground: Boolean) {}

    /** Hands the engine the blocked npubs; nothing runs. */
    fun updateBlacklist(blocked: Collection<String>) {}

    /** The running import's log, or null while none runs. */
    @Volatile
    var importLog: String? = null

    /** Connects to the NIP-46 signer of [bunkerUri] over [relayUrl]; null, no signer is reached. */
    fun nip46Connect(relayUrl: String, bunkerUri: String): String? = null

    // NIP-46 (remote signer) engine calls, for SignerSession. The stand-in answers as an engine
    // that reaches no signer: no connect, no response, no ciphertext, and probes that fail.

    fun nip46Drop(session: String) {}

    fun nip46Encrypt(session: String, payload: String): String? = null

    fun nip46Decrypt(session: String, payload: String): String? = null

    // The NIP-04 and NIP-44 encryptions through the signer (Nip46Operation 2 to 5): no signer is reached, no text.

    fun nip46NIP04Decrypt(peer: String, payload: String): String? = null

    fun nip46NIP04Encrypt(peer: String, payload: String): String? = null

    fun nip46NIP44Decrypt(peer: String, payload: String): String? = null

    fun nip46NIP44Encrypt(peer: String, payload: String): String? = null

    /** The signer's answer to a nostrconnect request (its pubkey); the stand-in reaches none, a test may set one. */
    var nip46PollAnswer: (unnamed.NostrConnectRequest) -> String? = { null }

    fun nip46PollBytes(request: unnamed.NostrConnectRequest, relaysJson: String): String? = nip46PollAnswer(request)

    fun connect(secret: String, config: AccountBunkerConfig): String? = null

    fun nip46Ping(config: AccountBunkerConfig, secret: String): Boolean = false

    fun nip46Probe(): Boolean = false

    fun getResponse(requestId: String): String? = null

    fun nip46Op(session: String, request: String): String? = null

    /** Signs the event JSON through the NIP-46 signer; null, no signer is reached. */
    fun nip46SignEvent(event: String): String? = null

    /** Signs the event JSON through the NIP-46 signer reached over [relay]; null, no signer is reached. */
    fun nip46SignEventWith(relay: String, event: String): String? = null

    private const val SPECIAL = 0
    private const val AUTHOR = 2
    private const val KIND = 3

    private fun bareKey(text: String, hrp: String): String? =
        bech32(text, hrp)?.takeIf { it.size == 32 }?.let(::hex)

    /** The first value of each TLV type; null when a record runs past the end. */
    private fun tlv(text: String, hrp: String): Map<Int, ByteArray>? {
        val data = bech32(text, hrp) ?: return null
        val records = HashMap<Int, ByteArray>()
        var i = 0
        while (i < data.size) {
            if (i + 2 > data.size) return null
            val type = data[i].toInt() and 0xff
            val length = data[i + 1].toInt() and 0xff
            if (i + 2 + length > data.size) return null
            records.getOrPut(type) { data.copyOfRange(i + 2, i + 2 + length) }
            i += 2 + length
        }
        return records
    }

    private const val CHARSET = "qpzry9x8gf2tvdw0s3jn54khce6mua7l"

    /** The bech32m checksum constant (BIP-350). */
    private const val BECH32M = 0x2bc830a3

    /** Bytes to 5-bit groups, the last one padded with zero bits. */
    private fun convert8to5(data: ByteArray): IntArray {
        val values = ArrayList<Int>()
        var acc = 0
        var bits = 0
        for (byte in data) {
            acc = ((acc shl 8) or (byte.toInt() and 0xff)) and 0xfff
            bits += 8
            while (bits >= 5) {
                bits -= 5
                values.add((acc shr bits) and 31)
            }
        }
        if (bits > 0) values.add((acc shl (5 - bits)) and 31)
        return values.toIntArray()
    }

    /** The 8-bit data of a bech32 string with human-readable part [hrp], or null. */
    private fun bech32(text: String, hrp: String): ByteArray? {
        // Mixed case is invalid; one case throughout is read as lowercase.
        if (text != text.lowercase() && text != text.uppercase()) return null
        val s = text.lowercase()
        val sep = s.lastIndexOf('1')
        if (sep < 1 || s.substring(0, sep) != hrp || s.length - sep - 1 < 6) return null
        val values = IntArray(s.length - sep - 1)
        for (i in values.indices) {
            values[i] = CHARSET.indexOf(s[sep + 1 + i])
            if (values[i] < 0) return null
        }
        if (polymod(hrpExpand(hrp) + values) != 1) return null
        return convert5to8(values.copyOf(values.size - 6))
    }

    private fun hrpExpand(hrp: String): IntArray =
        IntArray(hrp.length * 2 + 1) { i ->
            when {
                i < hrp.length -> hrp[i].code shr 5
                i == hrp.length -> 0
                else -> hrp[i - hrp.length - 1].code and 31
            }
        }

    private fun polymod(values: IntArray): Int {
        val gen = intArrayOf(0x3b6a57b2, 0x26508e6d, 0x1ea119fa, 0x3d4233dd, 0x2a1462b3)
        var chk = 1
        for (v in values) {
            val top = chk ushr 25
            chk = ((chk and 0x1ffffff) shl 5) xor v
            for (i in 0 until 5) if ((top shr i) and 1 == 1) chk = chk xor gen[i]
        }
        return chk
    }

    /** 5-bit groups to bytes; leftover padding must be under 5 bits and zero. */
    private fun convert5to8(values: IntArray): ByteArray? {
        var acc = 0
        var bits = 0
        val out = java.io.ByteArrayOutputStream()
        for (v in values) {
            acc = ((acc shl 5) or v) and 0xfff
            bits += 5
            if (bits >= 8) {
                bits -= 8
                out.write((acc shr bits) and 0xff)
            }
        }
        if (bits >= 5 || (acc and ((1 shl bits) - 1)) != 0) return null
        return out.toByteArray()
    }

    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }
}
