package unnamed

/**
 * The merged formatting lambda of joinToString calls: cases 13, 14 and 16 write a byte as two
 * lowercase hex digits (hashes, fingerprints and keys); case 15 writes a 5-bit group as its bech32
 * character.
 */
class ByteFormatter(private val id: Byte) : (Any?) -> CharSequence {
    override fun invoke(value: Any?): CharSequence = when (id.toInt()) {
        15 -> "qpzry9x8gf2tvdw0s3jn54khce6mua7l"[(value as Number).toInt()].toString()
        else -> String.format("%02x", value as Byte)
    }
}
