/*
 * Forwarders for Java callers of compose-animation's scaleIn and scaleOut, whose JVM names are
 * mangled (they take a TransformOrigin): the transition scales about the centre, the library's
 * default origin, which is what the Java calls ask for (they leave the origin to its default).
 * Other names of the same members (Transitions.scaleIn/scaleOut with the default mask) are pointed
 * here; fadeIn and fadeOut are called on EnterExitTransitionKt itself.
 */
@file:JvmName("Transitions")

package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.animateContentSize as libraryAnimateContentSize
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn as libraryFadeIn
import androidx.compose.animation.fadeOut as libraryFadeOut
import androidx.compose.animation.scaleIn as libraryScaleIn
import androidx.compose.animation.scaleOut as libraryScaleOut
import androidx.compose.ui.Modifier

/** scaleIn([animationSpec], [initialScale]) about the centre. */
fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    libraryScaleIn(animationSpec, initialScale)

/** scaleOut([animationSpec], [targetScale]) about the centre. */
fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float): ExitTransition =
    libraryScaleOut(animationSpec, targetScale)

/** fadeIn() with the library's defaults (its spring, from alpha 0); Java can't call its $default form. */
fun fadeIn(): EnterTransition = libraryFadeIn()

/** fadeOut() with the library's defaults (its spring, to alpha 0). */
fun fadeOut(): ExitTransition = libraryFadeOut()

/**
 * [modifier].animateContentSize() with the library's defaults (its spring at stiffness 400 with
 * IntSize's visibility threshold, top-start alignment, no listener); Java can't call its $default
 * form.
 */
fun animateContentSize(modifier: Modifier): Modifier = modifier.libraryAnimateContentSize()

/**
 * The expand-and-fade pair of ComposeSupport.SelectableItem's AnimatedVisibility, which reads the
 * enter transition as the first and the exit as the second: the item grows in while it fades in,
 * and shrinks away while it fades out (the library's defaults for each).
 */
fun expandFade(): Pair<EnterTransition, ExitTransition> =
    Pair(expandVertically() + libraryFadeIn(), shrinkVertically() + libraryFadeOut())
