/*
 * The article source's relay URLs as they stand now (ListEditAction's removal filters them); no
 * file held it, written from its caller.
 */
@file:JvmName("ArticleSources")

package unnamed

fun currentUrls(source: ArticleSource): List<String> = source.urls.value
