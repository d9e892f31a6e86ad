/*
 * The status of a setup step in LazyFactory's setup list: done, still to do (it gets a "Fix"
 * label), or information only (no status icon). No file held it; it is written from those callers.
 */
package unnamed

enum class StepStatus { DONE, TODO, INFO }
