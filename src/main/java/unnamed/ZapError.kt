/*
 * The zap-gated article's standing error texts. ZapGateContent shows DEFAULT's message while the
 * article is neither payable in the app nor partly paid and no step failed: the text of
 * NotPayableException, which the gate's pay flow (GatedArticleService) throws for such an article.
 * No file held it; written from that caller.
 */
package unnamed

enum class ZapError(val message: String) {
    DEFAULT(NotPayableException.message ?: "This article can't be paid in the app"),
}
