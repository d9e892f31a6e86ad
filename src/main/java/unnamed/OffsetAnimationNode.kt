/*
 * An offset animation's running value and the node that gives its spec (NwcInvoiceCoroutine's
 * variant 3 animates the one to a target with the other's spec).
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

class OffsetAnimationState(@JvmField val animatable: Animatable<IntOffset, AnimationVector2D> = Animatable(IntOffset.Zero, IntOffset.VectorConverter))

class OffsetAnimationNode(@JvmField var animationSpec: FiniteAnimationSpec<IntOffset>)
