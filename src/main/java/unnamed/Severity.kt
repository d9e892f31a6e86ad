/*
 * How a settings card presents itself (LazyFactory.showCard). The backup settings draw every card
 * as INFO, the one level a file names; no file held the class.
 */
package unnamed

enum class Severity {
    INFO,
}
