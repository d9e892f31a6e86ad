/*
 * Draws one feed note as a tappable article card: a rounded full-width column holding an optional
 * cover image, the title, a row with an icon and a type label, and an optional preview paragraph.
 * Metadata, preview text and reading time are worked out from the note and cached in the
 * composer's remembered slots, so they are rebuilt only when their keys change. Node creation,
 * group starts and group ends must stay paired in the order written. The function ends by
 * registering a restart block so it can be run again with the same arguments.
 */
@file:JvmName("ArticleCardKt3")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class, androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Updater
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import coil.request.ImageRequest
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Article

import com.jaldafen.data.model.ArticleMeta
import com.jaldafen.data.model.FeedNote
import com.jaldafen.data.model.GatedArticleTeaser

/**
 * Article card with optional cover image, title, reading time and preview text,
 * written against the composer directly.
 */
fun ArticleCard(note: FeedNote, onClick: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-783772034)
    // Combines the caller's flags with change bits for note and onClick. shouldExecute uses the
    // result to choose between running the body and skipping to the group end.
    val dirty = changed or (if (composer.changed(note)) 4 else 2) or
        (if (composer.changedInstance(onClick)) 32 else 16) or 0x180
    val modifierUsed: Modifier?
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val id = note.id
        val tags = note.tags
        // The metadata is rebuilt only when the note id or tags differ from the last pass, or when
        // the slot is still empty. Otherwise the cached ArticleMeta is reused.
        val metaKeysChanged = composer.changed(id) or composer.changed(tags)
        var rememberedMeta = composer.rememberedValue()
        val empty = Composer.Empty
        if (metaKeysChanged || rememberedMeta === empty) {
            rememberedMeta = ArticleMeta.from(note)
            composer.updateRememberedValue(rememberedMeta)
        }
        val meta = rememberedMeta as ArticleMeta
        // The preview is keyed on the note id alone. A null result means the card shows no preview
        // paragraph.
        val previewChanged = composer.changed(note.id)
        var rememberedPreview = composer.rememberedValue()
        if (previewChanged || rememberedPreview === empty) {
            rememberedPreview = ArticleMeta.previewText(meta.summary, GatedArticleTeaser.previewBody(note))
            composer.updateRememberedValue(rememberedPreview)
        }
        val preview = rememberedPreview as String?
        val minutesChanged = composer.changed(note.id)
        var rememberedMinutes = composer.rememberedValue()
        if (minutesChanged || rememberedMinutes === empty) {
            rememberedMinutes = ArticleMeta.readingTimeMinutes(note.content)
            composer.updateRememberedValue(rememberedMinutes)
        }
        val minutes = rememberedMinutes as Int?
        val subtleColor = composer.consume(localColors).secondary
        val arrangement = Arrangement.spacedBy(8.0f.dp)
        val base = Modifier
        // The whole card is the click target. It is clipped to a rounded shape and labelled "Read
        // article" for the click action.
        val cardModifier = base.fillMaxWidth(1.0f).clip(RoundedCornerShape(10.0f.dp))
            .clickable(onClickLabel = "Read article", onClick = onClick)
        val columnPolicy = ColumnMeasurePolicy(arrangement, Alignment.Start)
        val columnHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val columnLocals = composer.currentCompositionLocalMap
        val columnModifier = composer.materialize(cardModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = ComposeUiNode.Constructor
        // A new layout node is created on first insertion. On later passes the existing node is
        // reused, and the updaters below apply the policy, locals, key hash and modifier to it.
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setPolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        val setHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(columnHash, setHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
        val imageUrl = meta.imageUrl
        // Each branch opens its own replace group with a distinct key. This keeps the slots of the
        // image and no-image layouts apart when imageUrl switches between null and non-null.
        if (imageUrl == null) {
            composer.startReplaceGroup(945803868)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(945803869)
            // Loads the cover at 800 by 800 with a crossfade. It is shown as a 140-tall,
            // full-width crop over a placeholder background.
            val request = ImageRequest.Builder(composer.consume(LocalContext))
            request.data(imageUrl)
            request.size(800, 800)
            request.crossfade(100)
            ComposeCalls.remoteImage(
                request.build(),
                null,
                (base.fillMaxWidth(1.0f)).height(140.0f.dp).clip(RoundedCornerShape(10.0f.dp))
                    .background(Color(AppColors.placeholder().toULong()), RectangleShape),
                null,
                ContentScale.Crop,
                composer,
                1572912,
                4024
            )
            composer.endReplaceGroup()
        }
        Texts.text(
            meta.title,
            null,
            AppColors.primaryText(),
            sp(18),
            null,
            FontWeight.SemiBold,
            null,
            0L,
            null,
            null,
            sp(23),
            2,
            false,
            3,
            0,
            null,
            composer,
            1597440,
            25008,
            239530
        )
        val centerVertically = Alignment.CenterVertically
        // Nested row for the icon, a 6-wide spacer and the label. It is built like the column but
        // reuses the factory and updater keys fetched above.
        val rowPolicy = RowMeasurePolicy(Arrangement.Start, centerVertically)
        val rowHash = java.lang.Long.hashCode(composer.compositeKeyHashCode)
        val rowLocals = composer.currentCompositionLocalMap
        val rowModifier = composer.materialize(base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(rowPolicy, setPolicy)
        Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
        Updater<ComposeUiNode>(composer).set(rowHash, setHash)
        Updater<ComposeUiNode>(composer).set(rowModifier, setModifier)
        ComposeCalls.icon(Icons.AutoMirrored.Filled.Article, null, base.size(11.0f.dp), subtleColor, composer, 432, 0)
        ComposeCalls.spacer(composer, base.width(6.0f.dp))
        // With minutes = 4 the label reads "Article · 4 min read". With null it reads just
        // "Article".
        Texts.text(
            if (minutes != null) "Article · " + minutes + " min read" else "Article",
            null,
            subtleColor,
            sp(11),
            null,
            FontWeight.Medium,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            1597440,
            0,
            262058
        )
        // Closes the row node. The end(true) after the preview closes the card's column node.
        composer.endNode()
        if (preview == null) {
            composer.startReplaceGroup(947188390)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(947188391)
            Texts.text(
                preview,
                null,
                AppColors.primaryText(),
                sp(15),
                null,
                null,
                null,
                0L,
                null,
                null,
                sp(20),
                2,
                false,
                3,
                0,
                null,
                composer,
                24576,
                25008,
                239594
            )
            composer.endReplaceGroup()
        }
        composer.endNode()
        // After a full run the restart block is given base. After a skip it keeps the caller's
        // modifier.
        modifierUsed = base
    } else {
        composer.skipToGroupEnd()
        modifierUsed = modifier
    }
    // endRestartGroup returns a scope only when this group can be recomposed. Its update block
    // calls the card again with the same note, callback, modifier and flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope { nextComposer, _ ->
            ArticleCard(note, onClick, modifierUsed, nextComposer, updateChangedFlags(changed or 1))
        }
    }
}
