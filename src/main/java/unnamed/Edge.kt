package unnamed

/**
 * The edge a seek lands on, packed with an index by VaultSupport.encodeSeek (Start is 0, End is 1)
 * and read back by VaultSupport.seekEdge.
 */
enum class Edge {
    Start,
    End,
}
