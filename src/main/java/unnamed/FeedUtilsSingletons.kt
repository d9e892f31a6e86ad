/*
 * The composable singleton lambdas and the lazy default that R8 had merged into FeedUtils' companion.
 * No file reads them, and the lambda groups they are built on (ContentLambdaSet, SlotLambdaSet,
 * RowLambdaSet, ItemLambdaSet, LabelLambdaSet, IconLambdaSet, HeaderLambdaSet, BodyLambdaSet,
 * FooterLambdaSet, DefaultFactories) stand in no file and no caller shows their bodies. They were
 * moved here unchanged, so that FeedUtils (which FeedRepository calls) compiles without them; this
 * file waits until those groups are written.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.runtime.internal.ComposableLambdaImpl

object FeedUtilsSingletons {
    @JvmField
    val lambdaNeg1182499422 = ComposableLambdaImpl(-1182499422, false, ContentLambdaSet(5.toByte()))

    @JvmField
    val lambda1028530777 = ComposableLambdaImpl(1028530777, false, SlotLambdaSet(20.toByte()))

    @JvmField
    val lambdaNeg1752747347 = ComposableLambdaImpl(-1752747347, false, RowLambdaSet(3.toByte()))

    @JvmField
    val lambda41437998 = ComposableLambdaImpl(41437998, false, RowLambdaSet(4.toByte()))

    @JvmField
    val lambdaNeg2091457793 = ComposableLambdaImpl(-2091457793, false, ItemLambdaSet(23.toByte()))

    @JvmField
    val lambda558343071 = ComposableLambdaImpl(558343071, false, ItemLambdaSet(24.toByte()))

    @JvmField
    val lambda1275277354 = ComposableLambdaImpl(1275277354, false, LabelLambdaSet(27.toByte()))

    @JvmField
    val lambda902336338 = ComposableLambdaImpl(902336338, false, LabelLambdaSet(28.toByte()))

    @JvmField
    val lambda1409034500 = ComposableLambdaImpl(1409034500, false, ItemLambdaSet(25.toByte()))

    @JvmField
    val lambdaNeg1739559936 = ComposableLambdaImpl(-1739559936, false, LabelLambdaSet(29.toByte()))

    @JvmField
    val lambdaNeg1575169633 = ComposableLambdaImpl(-1575169633, false, IconLambdaSet(8.toByte()))

    @JvmField
    val lambdaNeg724440350 = ComposableLambdaImpl(-724440350, false, IconLambdaSet(9.toByte()))

    @JvmField
    val lambda770410845 = ComposableLambdaImpl(770410845, false, IconLambdaSet(10.toByte()))

    @JvmField
    val lambdaNeg790805615 = ComposableLambdaImpl(-790805615, false, HeaderLambdaSet(18.toByte()))

    @JvmField
    val lambda1096897178 = ComposableLambdaImpl(1096897178, false, HeaderLambdaSet(19.toByte()))

    @JvmField
    val lambda1121538524 = ComposableLambdaImpl(1121538524, false, BodyLambdaSet(22.toByte()))

    @JvmField
    val lambda1744878908 = ComposableLambdaImpl(1744878908, false, BodyLambdaSet(23.toByte()))

    @JvmField
    val lambdaNeg2089092540 = ComposableLambdaImpl(-2089092540, false, FooterLambdaSet(22.toByte()))

    @JvmField
    val lazyHolder = SynchronizedLazyImpl(DefaultFactories(22.toByte()))
}
