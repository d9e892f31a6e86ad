/*
 * STAND-IN helper: the computations that the native Haven library does and the HavenBridge
 * stand-in does for real here, on BouncyCastle's secp256k1 curve and primitives: BIP-340 Schnorr
 * keys, signatures and checks, NIP-01 event ids, NIP-13 proof-of-work mining, NIP-44 (v2) and
 * NIP-49 encryption, and the BIP-86 taproot address of a key.
 */
package com.jaldafen.relay

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.int
import org.bouncycastle.asn1.sec.SECNamedCurves
import org.bouncycastle.crypto.digests.SHA256Digest
import org.bouncycastle.crypto.engines.ChaCha7539Engine
import org.bouncycastle.crypto.generators.HKDFBytesGenerator
import org.bouncycastle.crypto.generators.SCrypt
import org.bouncycastle.crypto.macs.HMac
import org.bouncycastle.crypto.modes.ChaCha20Poly1305
import org.bouncycastle.crypto.params.AEADParameters
import org.bouncycastle.crypto.params.HKDFParameters
import org.bouncycastle.crypto.params.KeyParameter
import org.bouncycastle.crypto.params.ParametersWithIV
import org.bouncycastle.math.ec.ECPoint
import java.math.BigInteger
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.Normalizer
import java.util.Base64

internal object NostrCrypto {

    private val curve = SECNamedCurves.getByName("secp256k1")
    private val G: ECPoint = curve.g
    private val N: BigInteger = curve.n
    private val P: BigInteger = curve.curve.field.characteristic
    private val random = SecureRandom()

    fun sha256(vararg parts: ByteArray): ByteArray {
        val md = MessageDigest.getInstance("SHA-256")
        parts.forEach { md.update(it) }
        return md.digest()
    }

    private fun taggedHash(tag: String, vararg parts: ByteArray): ByteArray {
        val t = sha256(tag.toByteArray(Charsets.UTF_8))
        return sha256(t, t, *parts)
    }

    fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it.toInt() and 0xff) }

    /** 32 bytes from 64 hex characters, or null. */
    fun bytes32(hex: String?): ByteArray? {
        if (hex == null || hex.length != 64) return null
        val h = hex.lowercase()
        if (!h.all { it in '0'..'9' || it in 'a'..'f' }) return null
        return ByteArray(32) { h.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
    }

    private fun bytes(value: BigInteger): ByteArray {
        val raw = value.toByteArray()
        return when {
            raw.size == 32 -> raw
            raw.size > 32 -> raw.copyOfRange(raw.size - 32, raw.size)
            else -> ByteArray(32 - raw.size) + raw
        }
    }

    private fun int(bytes: ByteArray): BigInteger = BigInteger(1, bytes)

    private fun xOf(point: ECPoint): ByteArray = bytes(point.normalize().affineXCoord.toBigInteger())

    private fun hasEvenY(point: ECPoint): Boolean = !point.normalize().affineYCoord.toBigInteger().testBit(0)

    /** The point with x coordinate [x] and an even y (BIP-340 lift_x), or null. */
    private fun liftX(x: ByteArray): ECPoint? {
        if (int(x) >= P) return null
        return runCatching { curve.curve.decodePoint(byteArrayOf(2) + x) }.getOrNull()
    }

    /** A secret key's scalar, or null when it is not in 1..n-1. */
    private fun secret(hex: String): BigInteger? {
        val d = int(bytes32(hex) ?: return null)
        return if (d.signum() == 0 || d >= N) null else d
    }

    /** The x-only public key of secret key [secretHex], in hex. */
    fun publicKey(secretHex: String): String? {
        val d = secret(secretHex) ?: return null
        return hex(xOf(G.multiply(d)))
    }

    /** A fresh secret key and its public key, in hex. */
    fun newKeyPair(): Pair<String, String> {
        while (true) {
            val candidate = ByteArray(32).also(random::nextBytes)
            val d = int(candidate)
            if (d.signum() != 0 && d < N) return hex(candidate) to hex(xOf(G.multiply(d)))
        }
    }

    /** The BIP-340 signature of the 32-byte [message] with secret key [secretHex]. */
    fun sign(message: ByteArray, secretHex: String): ByteArray? {
        val d0 = secret(secretHex) ?: return null
        val pub = G.multiply(d0)
        val d = if (hasEvenY(pub)) d0 else N.subtract(d0)
        val aux = ByteArray(32).also(random::nextBytes)
        val t = bytes(d).zip(taggedHash("BIP0340/aux", aux)) { a, b -> (a.toInt() xor b.toInt()).toByte() }.toByteArray()
        val px = xOf(pub)
        val k0 = int(taggedHash("BIP0340/nonce", t, px, message)).mod(N)
        if (k0.signum() == 0) return null
        val r = G.multiply(k0)
        val k = if (hasEvenY(r)) k0 else N.subtract(k0)
        val rx = xOf(r)
        val e = int(taggedHash("BIP0340/challenge", rx, px, message)).mod(N)
        return rx + bytes(k.add(e.multiply(d)).mod(N))
    }

    /** Whether [signature] is a valid BIP-340 signature of [message] by x-only key [pubkey]. */
    fun verify(pubkey: ByteArray, message: ByteArray, signature: ByteArray): Boolean {
        if (signature.size != 64) return false
        val point = liftX(pubkey) ?: return false
        val r = int(signature.copyOfRange(0, 32))
        val s = int(signature.copyOfRange(32, 64))
        if (r >= P || s >= N) return false
        val e = int(taggedHash("BIP0340/challenge", signature.copyOfRange(0, 32), pubkey, message)).mod(N)
        val big = G.multiply(s).add(point.multiply(N.subtract(e))).normalize()
        if (big.isInfinity || !hasEvenY(big)) return false
        return big.affineXCoord.toBigInteger() == r
    }

    /** The NIP-01 id of an event: the SHA-256 of [0, pubkey, created_at, kind, tags, content]. */
    fun eventId(pubkey: String, createdAt: Long, kind: Int, tags: JsonArray, content: String): ByteArray {
        val serial = buildJsonArray {
            add(JsonPrimitive(0))
            add(JsonPrimitive(pubkey))
            add(JsonPrimitive(createdAt))
            add(JsonPrimitive(kind))
            add(tags)
            add(JsonPrimitive(content))
        }
        return sha256(serial.toString().toByteArray(Charsets.UTF_8))
    }

    /** Whether the event JSON [eventJson] has the id of its fields and a valid signature of it. */
    fun verifyEvent(eventJson: String): Boolean = runCatching {
        val event = Json.parseToJsonElement(eventJson) as JsonObject
        val pubkey = event["pubkey"]!!.jsonPrimitive.content
        val id = eventId(pubkey, event["created_at"]!!.jsonPrimitive.long, event["kind"]!!.jsonPrimitive.int,
            event["tags"]?.jsonArray ?: JsonArray(emptyList()), event["content"]!!.jsonPrimitive.content)
        if (hex(id) != event["id"]!!.jsonPrimitive.content.lowercase()) return@runCatching false
        val sig = event["sig"]!!.jsonPrimitive.content
        if (sig.length != 128) return@runCatching false
        val sigBytes = ByteArray(64) { sig.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
        verify(bytes32(pubkey) ?: return@runCatching false, id, sigBytes)
    }.getOrDefault(false)

    /** The number of leading zero bits of [id] (NIP-13 difficulty). */
    private fun leadingZeroBits(id: ByteArray): Int {
        var count = 0
        for (b in id) {
            val v = b.toInt() and 0xff
            if (v == 0) { count += 8; continue }
            count += Integer.numberOfLeadingZeros(v) - 24
            break
        }
        return count
    }

    /**
     * Mines the unsigned event [eventJson] to [difficulty] leading zero bits (a NIP-13 nonce tag,
     * trying up to [maxIterations] nonces), signs it with [secretHex] and gives the signed event
     * JSON, or null when no nonce reached the difficulty. At difficulty 0 it signs without mining.
     */
    fun mineAndSign(eventJson: String, secretHex: String, difficulty: Int, maxIterations: Int): String? {
        val event = Json.parseToJsonElement(eventJson) as JsonObject
        val pubkey = publicKey(secretHex) ?: return null
        val createdAt = event["created_at"]!!.jsonPrimitive.long
        val kind = event["kind"]!!.jsonPrimitive.int
        val content = event["content"]!!.jsonPrimitive.content
        val baseTags = (event["tags"]?.jsonArray ?: JsonArray(emptyList()))
            .filterNot { (it as? JsonArray)?.firstOrNull()?.jsonPrimitive?.content == "nonce" }
        for (nonce in 0 until if (difficulty <= 0) 1 else maxIterations) {
            val nonceTag = buildJsonArray {
                add(JsonPrimitive("nonce")); add(JsonPrimitive(nonce.toString())); add(JsonPrimitive(difficulty.toString()))
            }
            // At difficulty 0 the event is signed as it stands, with no nonce tag.
            val tags = JsonArray(if (difficulty <= 0) baseTags else baseTags + listOf(nonceTag))
            val id = eventId(pubkey, createdAt, kind, tags, content)
            if (leadingZeroBits(id) >= difficulty) {
                val sig = sign(id, secretHex) ?: return null
                return JsonObject(mapOf(
                    "id" to JsonPrimitive(hex(id)),
                    "pubkey" to JsonPrimitive(pubkey),
                    "created_at" to JsonPrimitive(createdAt),
                    "kind" to JsonPrimitive(kind),
                    "tags" to tags,
                    "content" to JsonPrimitive(content),
                    "sig" to JsonPrimitive(hex(sig)),
                )).toString()
            }
        }
        return null
    }

    private fun hmac(key: ByteArray, vararg parts: ByteArray): ByteArray {
        val mac = HMac(SHA256Digest())
        mac.init(KeyParameter(key))
        parts.forEach { mac.update(it, 0, it.size) }
        return ByteArray(32).also { mac.doFinal(it, 0) }
    }

    /** NIP-44's padded length of a plaintext of [length] bytes. */
    private fun paddedLength(length: Int): Int {
        if (length <= 32) return 32
        val nextPower = 1 shl (32 - Integer.numberOfLeadingZeros(length - 1))
        val chunk = if (nextPower <= 256) 32 else nextPower / 8
        return chunk * ((length - 1) / chunk + 1)
    }

    /**
     * NIP-44 v2's message keys for [nonce] between [secretHex] and [peerHex]: the ChaCha20 key
     * (0-31), its nonce (32-43) and the HMAC key (44-75); null for a bad key.
     */
    private fun nip44MessageKeys(secretHex: String, peerHex: String, nonce: ByteArray): ByteArray? {
        val d = secret(secretHex) ?: return null
        val point = liftX(bytes32(peerHex) ?: return null) ?: return null
        val conversationKey = hmac("nip44-v2".toByteArray(Charsets.UTF_8), xOf(point.multiply(d)))
        val keys = ByteArray(76)
        HKDFBytesGenerator(SHA256Digest()).apply {
            init(HKDFParameters.skipExtractParameters(conversationKey, nonce))
            generateBytes(keys, 0, keys.size)
        }
        return keys
    }

    /** ChaCha20 of [input] under NIP-44's message [keys] (the same both ways). */
    private fun chaCha20(keys: ByteArray, input: ByteArray): ByteArray {
        val cipher = ChaCha7539Engine()
        cipher.init(true, ParametersWithIV(KeyParameter(keys, 0, 32), keys, 32, 12))
        return ByteArray(input.size).also { cipher.processBytes(input, 0, input.size, it, 0) }
    }

    /** NIP-44 v2: [plaintext] from [secretHex] to [recipientHex], as its base64 payload. */
    fun nip44Encrypt(plaintext: String, recipientHex: String, secretHex: String): String? {
        val nonce = ByteArray(32).also(random::nextBytes)
        val keys = nip44MessageKeys(secretHex, recipientHex, nonce) ?: return null
        val text = plaintext.toByteArray(Charsets.UTF_8)
        if (text.isEmpty() || text.size > 65535) return null
        val padded = ByteArray(2 + paddedLength(text.size))
        padded[0] = (text.size shr 8).toByte()
        padded[1] = text.size.toByte()
        System.arraycopy(text, 0, padded, 2, text.size)
        val ciphertext = chaCha20(keys, padded)
        val mac = hmac(keys.copyOfRange(44, 76), nonce, ciphertext)
        return Base64.getEncoder().encodeToString(byteArrayOf(2) + nonce + ciphertext + mac)
    }

    /** NIP-44 v2: the plaintext of base64 [payload] sent by [senderHex] to the holder of [secretHex]; null when it doesn't open. */
    fun nip44Decrypt(payload: String, senderHex: String, secretHex: String): String? {
        val data = runCatching { Base64.getDecoder().decode(payload) }.getOrNull() ?: return null
        if (data.size < 99 || data[0].toInt() != 2) return null
        val nonce = data.copyOfRange(1, 33)
        val ciphertext = data.copyOfRange(33, data.size - 32)
        val mac = data.copyOfRange(data.size - 32, data.size)
        val keys = nip44MessageKeys(secretHex, senderHex, nonce) ?: return null
        if (!java.security.MessageDigest.isEqual(mac, hmac(keys.copyOfRange(44, 76), nonce, ciphertext))) return null
        val padded = chaCha20(keys, ciphertext)
        val length = ((padded[0].toInt() and 0xff) shl 8) or (padded[1].toInt() and 0xff)
        if (length == 0 || 2 + length > padded.size) return null
        return String(padded, 2, length, Charsets.UTF_8)
    }

    /**
     * NIP-04: the plaintext of [content] ("<base64 ciphertext>?iv=<base64 iv>") between [secretHex]
     * and [peerHex]: AES-256-CBC keyed with the x coordinate of their shared point; null when it
     * doesn't open.
     */
    fun nip04Decrypt(content: String, peerHex: String, secretHex: String): String? {
        val d = secret(secretHex) ?: return null
        val point = liftX(bytes32(peerHex) ?: return null) ?: return null
        val parts = content.split("?iv=")
        if (parts.size != 2) return null
        return runCatching {
            val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                javax.crypto.Cipher.DECRYPT_MODE,
                javax.crypto.spec.SecretKeySpec(xOf(point.multiply(d)), "AES"),
                javax.crypto.spec.IvParameterSpec(Base64.getDecoder().decode(parts[1])),
            )
            String(cipher.doFinal(Base64.getDecoder().decode(parts[0])), Charsets.UTF_8)
        }.getOrNull()
    }

    /**
     * NIP-04: [plaintext] from [secretHex] to [peerHex] as "<base64 ciphertext>?iv=<base64 iv>",
     * AES-256-CBC keyed with the x coordinate of their shared point and a random 16-byte iv.
     */
    fun nip04Encrypt(plaintext: String, peerHex: String, secretHex: String): String? {
        val d = secret(secretHex) ?: return null
        val point = liftX(bytes32(peerHex) ?: return null) ?: return null
        return runCatching {
            val iv = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
            val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
            cipher.init(
                javax.crypto.Cipher.ENCRYPT_MODE,
                javax.crypto.spec.SecretKeySpec(xOf(point.multiply(d)), "AES"),
                javax.crypto.spec.IvParameterSpec(iv),
            )
            val encoder = Base64.getEncoder()
            encoder.encodeToString(cipher.doFinal(plaintext.toByteArray(Charsets.UTF_8))) + "?iv=" + encoder.encodeToString(iv)
        }.getOrNull()
    }

    /** HChaCha20: the XChaCha20 subkey of [key] and the first 16 bytes of [nonce]. */
    private fun hChaCha20(key: ByteArray, nonce: ByteArray): ByteArray {
        fun le(b: ByteArray, o: Int) = (b[o].toInt() and 0xff) or ((b[o + 1].toInt() and 0xff) shl 8) or
            ((b[o + 2].toInt() and 0xff) shl 16) or ((b[o + 3].toInt() and 0xff) shl 24)
        val s = IntArray(16)
        s[0] = 0x61707865; s[1] = 0x3320646e; s[2] = 0x79622d32; s[3] = 0x6b206574
        for (i in 0 until 8) s[4 + i] = le(key, i * 4)
        for (i in 0 until 4) s[12 + i] = le(nonce, i * 4)
        fun qr(a: Int, b: Int, c: Int, d: Int) {
            s[a] += s[b]; s[d] = Integer.rotateLeft(s[d] xor s[a], 16)
            s[c] += s[d]; s[b] = Integer.rotateLeft(s[b] xor s[c], 12)
            s[a] += s[b]; s[d] = Integer.rotateLeft(s[d] xor s[a], 8)
            s[c] += s[d]; s[b] = Integer.rotateLeft(s[b] xor s[c], 7)
        }
        repeat(10) {
            qr(0, 4, 8, 12); qr(1, 5, 9, 13); qr(2, 6, 10, 14); qr(3, 7, 11, 15)
            qr(0, 5, 10, 15); qr(1, 6, 11, 12); qr(2, 7, 8, 13); qr(3, 4, 9, 14)
        }
        val out = ByteArray(32)
        val words = intArrayOf(s[0], s[1], s[2], s[3], s[12], s[13], s[14], s[15])
        for (i in words.indices) for (j in 0 until 4) out[i * 4 + j] = (words[i] ushr (8 * j)).toByte()
        return out
    }

    /** XChaCha20-Poly1305 of [input] ([encrypt] or decrypt), or null when the tag doesn't check. */
    private fun xChaCha20Poly1305(encrypt: Boolean, key: ByteArray, nonce: ByteArray, aad: ByteArray, input: ByteArray): ByteArray? {
        val subkey = hChaCha20(key, nonce)
        val iv = ByteArray(4) + nonce.copyOfRange(16, 24)
        val aead = ChaCha20Poly1305()
        aead.init(encrypt, AEADParameters(KeyParameter(subkey), 128, iv, aad))
        val out = ByteArray(aead.getOutputSize(input.size))
        return runCatching {
            val n = aead.processBytes(input, 0, input.size, out, 0)
            aead.doFinal(out, n)
            out
        }.getOrNull()
    }

    private fun nip49Key(password: String, salt: ByteArray, logN: Int): ByteArray =
        SCrypt.generate(Normalizer.normalize(password, Normalizer.Form.NFKC).toByteArray(Charsets.UTF_8), salt, 1 shl logN, 8, 1, 32)

    /** NIP-49: the secret key [secretHex] locked with [password], as the ncryptsec payload bytes. */
    fun nip49Encrypt(secretHex: String, password: String, logN: Int = 16): ByteArray? {
        val secretKey = bytes32(secretHex) ?: return null
        val salt = ByteArray(16).also(random::nextBytes)
        val nonce = ByteArray(24).also(random::nextBytes)
        // 0x02: it is not known whether the key was ever handled insecurely.
        val keySecurity = byteArrayOf(2)
        val ciphertext = xChaCha20Poly1305(true, nip49Key(password, salt, logN), nonce, keySecurity, secretKey) ?: return null
        return byteArrayOf(2, logN.toByte()) + salt + nonce + keySecurity + ciphertext
    }

    /** NIP-49: the secret key in hex from the ncryptsec payload bytes [data] and [password], or null. */
    fun nip49Decrypt(data: ByteArray, password: String): String? {
        if (data.size != 91 || data[0].toInt() != 2) return null
        val logN = data[1].toInt() and 0xff
        val salt = data.copyOfRange(2, 18)
        val nonce = data.copyOfRange(18, 42)
        val keySecurity = data.copyOfRange(42, 43)
        val plain = xChaCha20Poly1305(false, nip49Key(password, salt, logN), nonce, keySecurity, data.copyOfRange(43, 91))
        return plain?.takeIf { it.size == 32 }?.let(::hex)
    }

    /** The BIP-86 output key (x only) of internal key [pubkeyHex]: P + hash_TapTweak(P)·G. */
    fun taprootOutputKey(pubkeyHex: String): ByteArray? {
        val px = bytes32(pubkeyHex) ?: return null
        val point = liftX(px) ?: return null
        val t = int(taggedHash("TapTweak", px))
        if (t >= N) return null
        val q = point.add(G.multiply(t)).normalize()
        return if (q.isInfinity) null else xOf(q)
    }
}
