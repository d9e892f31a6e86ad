/*
 * One file of an on-device translation model as the model index lists it: its type (model, lex,
 * vocab, srcvocab, trgvocab), its name, where it is fetched from, its lower-cased hash and size.
 */
package unnamed

data class ModelFile(
    @JvmField val fileType: String,
    @JvmField val fileName: String,
    @JvmField val location: String,
    @JvmField val hash: String,
    @JvmField val size: Long,
)
