/*
 * The topic picker's catalog (TopicPickerLambda 0 lists it first, then the chosen topics that it
 * lacks). No file held it and no file names the catalog's topics, so it is written in its plainest
 * form: an empty catalog, so the picker offers the topics already chosen (a reading).
 */
package unnamed

object TopicCatalog {
    @JvmField
    val EXCLUDED: List<String> = emptyList()
}
