/*
 * The kinds of DispatchLambda3 that no file makes, moved out unchanged (each as a function of the
 * two captured values and the argument) so that DispatchLambda3 compiles: kind 2 waits for Keyset
 * and BoxedValue, kind 13 for the titled
 * GlobalSearchResults it reads, kind 23 for ArticleSourceOps. This file is in no build list until
 * they are written.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.jaldafen.data.model.MarketListing

fun dispatchLambda3Kind2(first: Any?, second: Any?, value: Any?): Any? { val o2 = second as Function2<Any?, Any?, Any?>; val p = first as Keyset; o2.invoke((value as BoxedValue).value, p.current().value); Unit }

/** Appends ", " and o2 only when o2 is non-null. */
fun dispatchLambda3Kind13(first: Any?, second: Any?, value: Any?): Any? { val p = first as GlobalSearchResults; val o2 = second as String?; (value as SemanticsPropertyReceiver).contentDescription = ((p).title + (o2?.let {", "+it} ?: "")); Unit }

fun dispatchLambda3Kind23(first: Any?, second: Any?, value: Any?): Any? { val o2 = second as ArticleSource; val p = first as androidx.compose.ui.focus.FocusManager; ArticleSourceOps.reload(o2); p.clearFocus(); Unit }
