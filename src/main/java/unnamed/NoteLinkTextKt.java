/*
 * Renders note content as a vertical column with 8-unit gaps. Content and tags are split into
 * segments once, and each segment is drawn in order. Text segments go to NoteTextKt.render with
 * the profiles, hashtags, colours, callbacks and emoji map, and link segments go to
 * LinkSegmentKt.renderLink. The changed and changed1 masks tell the composer which arguments the
 * caller already knows are unchanged or omitted, so the body is skipped when nothing moved. On
 * exit a restart block captures every argument so the composer can rerun this call alone.
 */
package unnamed;

import com.jaldafen.data.model.NoteLinkSegments;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class NoteLinkTextKt {

    /**
     * changed holds a three-bit slot per parameter starting at bit 1 (content in bits 1-3, tags in
     * 4-6, and so on), where 2 means same and 4 means changed. changed1 marks omitted arguments:
     * bit 32 for onLongClick, 128 for mentionColor and 512 for showMediaInline.
     */
    public static final void renderNoteLinks(String content, List tags, Map profiles, Set hashtags, Function1 onLinkClick, Function0 onLongClick, long linkColor, long mentionColor, long hashtagColor, boolean showMediaInline, Map emojiUrls, Composer composerImpl, int changed, int changed1) {
        Function0 coroutineErrors;
        content.getClass();
        tags.getClass();
        profiles.getClass();
        composerImpl.startRestartGroup(795805714);
        // Dirty flags: per-parameter "changed" state packed into i
        int i;
        // A zero slot means the caller passed no knowledge, so the composer compares content with
        // its stored value and writes 4 (changed) or 2 (same).
        if ((changed & 6) == 0) {
            i = changed | (composerImpl.changed(content) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            // The third bit of a slot (64 here) asks for identity comparison with changedInstance
            // instead of equals.
            i |= ((changed & 64) == 0 ? composerImpl.changed(tags) : composerImpl.changedInstance(tags)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= ((changed & 512) == 0 ? composerImpl.changed(profiles) : composerImpl.changedInstance(profiles)) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= ((changed & 4096) == 0 ? composerImpl.changed(hashtags) : composerImpl.changedInstance(hashtags)) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            i |= composerImpl.changedInstance(onLinkClick) ? 16384 : 8192;
        }
        int i2 = changed1 & 32;
        // An omitted onLongClick gets the static marker 196608, so it is never compared and later
        // falls back to null.
        if (i2 != 0) {
            coroutineErrors = onLongClick;
            i |= 196608;
        } else {
            coroutineErrors = onLongClick;
            if ((changed & 196608) == 0) {
                i |= composerImpl.changedInstance(onLongClick) ? 131072 : 65536;
            }
        }
        if ((changed & 1572864) == 0) {
            // linkColor is recorded as same without any comparison.
            i |= 524288;
        }
        int i3 = changed1 & 128;
        if (i3 != 0) {
            i |= 12582912;
        } else if ((changed & 12582912) == 0) {
            i |= composerImpl.changed(mentionColor) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            i |= composerImpl.changed(hashtagColor) ? 67108864 : 33554432;
        }
        int i4 = changed1 & 512;
        if (i4 != 0) {
            i |= 805306368;
        } else if ((changed & 805306368) == 0) {
            i |= composerImpl.changed(showMediaInline) ? 536870912 : 268435456;
        }
        // emojiUrls keeps its flags in i5 because every slot of i is taken.
        int i5 = composerImpl.changed(emojiUrls) ? 4 : 2;
        // 306783378 holds the pattern 010 in each of the ten slots, so the body runs unless every
        // parameter, and emojiUrls in i5, is known to be the same.
        if (composerImpl.shouldExecute((i & 306783379) != 306783378 || (i5 & 3) != 2, i & 1)) {
            composerImpl.startDefaults();
            // When the low bit of changed is set and the composer does not report the defaults
            // invalid, the defaults from an earlier pass are reused and this block is skipped.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                // -3670017 clears bits 19-21, the linkColor slot; the other path clears the same
                // bits.
                i &= -3670017;
            } else {
                if (i2 != 0) {
                    coroutineErrors = null;
                }
                // Omitted arguments take their defaults here: a null long-click handler,
                // UiUtils.packInt(15) as the mention colour, and no inline media. On this path
                // linkColor is set to ColorPalette2.defaultColor() whatever changed1 says.
                linkColor = AppColors.ACCENT;
                i &= -3670017;
                if (i3 != 0) {
                    mentionColor = AppColors.ACCENT;
                }
                if (i4 != 0) {
                    showMediaInline = false;
                }
            }
            composerImpl.endDefaults();
            // Segments are recomputed only when content or tags changed
            boolean segmentsInvalid = ((i & 14) == 4) | ((i & 112) == 32 || ((i & 64) != 0 && composerImpl.changed(tags)));
            Object objRememberedValue = composerImpl.rememberedValue();
            // EMPTY is the sentinel on the first composition, when no split list has been stored
            // yet.
            if (segmentsInvalid || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = NoteLinkSegments.INSTANCE.split(content, tags);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            List list = (List) objRememberedValue;
            // The measure policy stacks children top-aligned with 8-unit spacing and comes from
            // SharedValueCache.remember rather than being rebuilt inline.
            MeasurePolicy columnMeasurePolicyRemember = ComposeCalls.columnMeasurePolicy(Arrangements.spacedBy(8.0f), Alignment.Companion.getStart(), composerImpl, 6);
            int keyHashCode = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap localValuesMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierRememberModifier = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            // While inserting, a fresh layout node is created from Dimens.NODE_FACTORY; otherwise
            // the existing node is reused and only the properties below are rewritten when they
            // differ.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl, columnMeasurePolicyRemember);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl, localValuesMap);
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composerImpl, Integer.valueOf(keyHashCode));
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composerImpl, modifierRememberModifier);
            composerImpl.startReplaceGroup(-401016952);
            // Each segment gets its own replace group keyed by its type, so a position switching
            // between text and link does not reuse the other kind's slots.
            Iterator it = list.iterator();
            while (it.hasNext()) {
                NoteLinkSegments.Segment segment = (NoteLinkSegments.Segment) it.next();
                if (segment instanceof NoteLinkSegments.Segment.Text) {
                    composerImpl.startReplaceGroup(-401013684);
                    // The masks move outer flags into the callee's slots. Profiles and hashtags
                    // shift down three bits. showMediaInline moves from bits 28-30 to the second
                    // word's first slot, and emojiUrls' flags fill its second slot. 520 marks the
                    // two null arguments (slots 3 and 9) as omitted. The text gets no flag, so the
                    // callee compares it itself.
                    NoteTextKt.render(((NoteLinkSegments.Segment.Text) segment).getText(), profiles, hashtags, null, onLinkClick, coroutineErrors, linkColor, mentionColor, hashtagColor, null, showMediaInline, emojiUrls, composerImpl, ((i >> 3) & 1008) | (57344 & i) | (458752 & i) | (29360128 & i) | (234881024 & i), ((i >> 27) & 14) | ((i5 << 3) & 112), 520);
                    composerImpl.endReplaceGroup();
                } else {
                    if (!(segment instanceof NoteLinkSegments.Segment.Link)) {
                        // Segments must be Text or Link; any other subclass throws here.
                        throw new NoWhenBranchMatchedException();
                    }
                    composerImpl.startReplaceGroup(-400996950);
                    LinkSegmentKt.renderLink(((NoteLinkSegments.Segment.Link) segment).getUrl(), null, composerImpl, 0);
                    composerImpl.endReplaceGroup();
                }
            }
            // Closes the segment group and then the layout node opened above.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            // The restart block receives the defaulted onLongClick, colours and flag together with
            // the original masks.
            recomposeScope.updateScope(new NoteLinkTextRestart(content, tags, profiles, hashtags, onLinkClick, coroutineErrors, linkColor, mentionColor, hashtagColor, showMediaInline, emojiUrls, changed, changed1));
        }
    }

}
