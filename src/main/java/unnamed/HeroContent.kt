/*
 * The front door's hero (AppUtils.FrontDoor, kind 13): the content of the inset box, a centered
 * column that fades in with the hero progress. It holds FrontDoorHero, whose "What's inside?" link
 * raises the sheet flag, then 24 of space and BringAccountButton, which calls onContinue.
 */
@file:OptIn(androidx.compose.runtime.ComposeCompilerApi::class, androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

class HeroContent(
    @JvmField val progress: State<Float>,
    @JvmField val showSheet: MutableState<Any?>,
    @JvmField val onContinue: Function1<Any?, Unit>,
    @JvmField val kind: Byte,
) : Function3<BoxScope, Composer, Int, Unit> {
    override fun invoke(scope: BoxScope, composer: Composer, changed: Int) {
        if ((changed and 17) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val base = Modifier
        val columnModifier = base.fillMaxSize(1.0f).alpha(progress.value)
        val policy = ComposeCalls.columnMeasurePolicy(Arrangement.Center, Alignment.CenterHorizontally, composer, 54)
        val hash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val locals = composer.currentCompositionLocalMap
        val materialized = composer.materialize(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
          composer.createNode(ComposeUiNode.Constructor)
        } else {
          composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        // The mark is drawn at size 100; the link opens the "What's inside" sheet.
        FrontDoorHero(100.0f, { showSheet.value = true }, composer, 6)
        ComposeCalls.spacer(composer, base.height(24.0f.dp))
        BringAccountButton({ onContinue(Unit) }, composer, 0)
        composer.endNode()
    }
}
