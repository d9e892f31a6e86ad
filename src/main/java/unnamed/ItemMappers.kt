package unnamed

/**
 * Mapping lambdas of [NoteUtils]: variant 23 passes each matched note on to the ordering step of
 * buildCards, variant 24 gives each remaining word or link of describeItems as it is.
 */
class ItemMappers(private val variant: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (variant.toInt()) {
        23 -> value as Note
        else -> value as CharSequence
    }
}
