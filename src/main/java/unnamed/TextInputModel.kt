/*
 * A text field's model (MultiActionLambda 2 hands each typed text to its input): input holds the
 * text as shared string state. No file held it; it is written from that caller.
 */
package unnamed

class TextInputModel {
    /** The text typed so far; q sets it. */
    @JvmField val input = l27()
}
