/*
 * The value OpcodeFunction's kind 22 gives for any index. No file tells more of it, so it is the
 * plainest form its use implies: one object that stands for no value.
 */
package unnamed

object NoValue
