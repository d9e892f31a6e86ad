/*
 * A parsed part of a note's text: plain text, a hashtag, a URL or a mention (PlainText, Hashtag,
 * Url and Mention extend it), rendered one run each in order.
 */
package unnamed;

public abstract class Tag {
}
