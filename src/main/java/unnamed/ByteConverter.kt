/*
 * One-argument callbacks picked by the byte kind given at construction (an R8-merged lambda
 * group; only the kinds the built files use are here). Kind 14 is NostrLinkParser's default
 * giftwrap converter: a giftwrap's outer pubkey is a throwaway key, and turning it into the
 * sender's needs the unwrapped event, so until a converter that knows it is put in its place the
 * outer key gives null and the link opens the DM inbox.
 */
package unnamed

class ByteConverter(@JvmField val kind: Byte) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind.toInt()) {
        14 -> {
            p1 as String
            null
        }
        else -> throw IllegalArgumentException("ByteConverter kind $kind")
    }
}
