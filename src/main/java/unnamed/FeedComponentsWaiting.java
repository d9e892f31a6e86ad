/*
 * FeedComponents.NoteCard (the feed note card composable: author row, body text, links, reactions, media and tags),
 * kept out of the build with its lines unchanged: it waits for oda.c (the author row) and nm0.a (the tag section),
 * which no file holds. Its callers were AppUtils.ThreadEntryItem (reached only from round-4 ComposableScreenLambda
 * through AppUtils.ThreadCard; both now in AppUtilsWaiting.kt) and NotePreviewComposer.NotePreview (called by no
 * file; now in NotePreviewComposerWaiting.kt); its restart block NoteCardRestart.java left app/round3/app-kotlin.txt
 * with it. This file is in no build list.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.util.LruCache;
import coil.request.ImageRequest;
import com.jaldafen.data.model.ArticleMetaKt;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultNoteScope;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class FeedComponentsWaiting {

	/** Card for a single feed note: author row, body text, links, reactions, media and tags. */
	public static final void NoteCard(FeedNote note, FeedProfile profile, Map repliedAuthors, int depth,
			boolean fromVault, int isConnected, String titleOverride, List extraMediaURLs, ReactionCounts reactions,
			boolean showEngagementRow, kotlin.jvm.functions.Function1 onRepliedAuthorClick, ParentNote parentNote, kotlin.jvm.functions.Function1 onAuthorClick,
			kotlin.jvm.functions.Function0 onParentLinkClick, List hashtags, TripleRefs codeRefs, long accentColor, androidx.compose.ui.Modifier modifier,
			androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $changed2) {
		$composer.startRestartGroup(-435500677);
		int $dirty;
		// Each parameter has a small bit slot in $dirty1 or $dirty2. A slot is filled from the
		// matching bits of $changed or $changed1, or else from a composer comparison. When
		// $changed2 marks an argument as omitted, its slot is forced to all ones, for example
		// 0x30000 for fromVault.
		if (($changed & 6) == 0) {
			$dirty = ($composer.changed(note) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(profile) ? 32 : 16;
		}
		// The 0xc00 slot of $dirty1 is always set without any comparison.
		int $dirty1 = (($changed & 0x180) == 0
				? $dirty | ((($changed & 0x200) == 0 ? $composer.changed(repliedAuthors) : $composer.changedInstance(repliedAuthors)) ? 256
						: 128)
				: $dirty) | 0xc00;
		if (($changed & 0x6000) == 0) {
			$dirty1 |= $composer.changed(depth) ? 16384 : 8192;
		}
		int fromVaultDefault = $changed2 & 0x20;
		if (fromVaultDefault != 0) {
			$dirty1 |= 0x30000;
		} else if (($changed & 0x30000) == 0) {
			$dirty1 |= $composer.changed(fromVault) ? 131072 : 65536;
		}
		int titleDefault = $changed2 & 0x80;
		if (titleDefault != 0) {
			$dirty1 |= 0xc00000;
		} else if (($changed & 0xc00000) == 0) {
			$dirty1 |= $composer.changed(titleOverride) ? 8388608 : 4194304;
		}
		if (($changed & 0x6000000) == 0) {
			$dirty1 |= (($changed & 0x8000000) == 0 ? $composer.changed(extraMediaURLs) : $composer.changedInstance(extraMediaURLs))
					? 67108864
					: 33554432;
		}
		int reactionsDefault = $changed2 & 0x200;
		if (reactionsDefault != 0) {
			$dirty1 |= 0x30000000;
		} else if (($changed & 0x30000000) == 0) {
			$dirty1 |= $composer.changed(reactions) ? 536870912 : 268435456;
		}
		// $dirty2 always starts with 0x36 set, so its first two slots never come from a
		// comparison.
		int $dirty2 = $changed1 | 0x36;
		if (($changed1 & 0x180) == 0) {
			$dirty2 |= $composer.changedInstance(onRepliedAuthorClick) ? 256 : 128;
		}
		if (($changed1 & 0xc00) == 0) {
			$dirty2 |= $composer.changed(parentNote) ? 2048 : 1024;
		}
		if (($changed1 & 0x6000) == 0) {
			$dirty2 |= $composer.changedInstance(onAuthorClick) ? 16384 : 8192;
		}
		if (($changed1 & 0x30000) == 0) {
			$dirty2 |= $composer.changedInstance(onParentLinkClick) ? 131072 : 65536;
		}
		int hashtagsDefault = $changed2 & 0x10000;
		if (hashtagsDefault == 0) {
			if (($changed1 & 0x180000) == 0) {
				$dirty2 |= (($changed1 & 0x200000) == 0 ? $composer.changed(hashtags) : $composer.changedInstance(hashtags)) ? 1048576
						: 524288;
			}
		} else {
			$dirty2 |= 1572864;
		}
		int codeRefsDefault = $changed2 & 0x20000;
		if (codeRefsDefault != 0) {
			$dirty2 |= 0xc00000;
		} else if (($changed1 & 0xc00000) == 0) {
			$dirty2 |= (($changed1 & 0x1000000) == 0 ? $composer.changed(codeRefs) : $composer.changedInstance(codeRefs)) ? 8388608
					: 4194304;
		}
		// The accentColor slot gets 0x2000000 without any comparison, and $dirty3 clears the
		// 0xe000000 group again.
		if (($changed1 & 0x6000000) == 0) {
			$dirty2 |= 0x2000000;
		}
		int modifierDefault = $changed2 & 0x80000;
		if (modifierDefault != 0) {
			$dirty2 |= 0x30000000;
		} else if (($changed1 & 0x30000000) == 0) {
			$dirty2 |= $composer.changed(modifier) ? 536870912 : 268435456;
		}
		ReactionCounts reactions2;
		TripleRefs codeRefs2;
		String titleOverride2;
		Modifier modifier2;
		List hashtags2;
		// 306259090 is 0x12412492 and 306783378 is 0x12492492. The body is skipped only when every
		// masked slot in both words holds its false code and bit 1 of $dirty1 is clear.
		if ($composer.shouldExecute(($dirty1 & 0x12412493) != 306259090 || ($dirty2 & 0x12492493) != 306783378, $dirty1 & 1)) {
			$composer.startDefaults();
			Modifier.Companion base = Modifier.Companion;
			PostKind kind = null;
			int $dirty3;
			// When bit 1 of $changed is set and $composer.getDefaultsInvalid() returns false, defaults are not
			// resolved again and the passed values are used as they are.
			if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				titleOverride2 = titleOverride;
				reactions2 = reactions;
				hashtags2 = hashtags;
				codeRefs2 = codeRefs;
				modifier2 = modifier;
				$dirty3 = $dirty2 & 0xf1ffffff;
			} else {
				// Omitted arguments take fixed values: fromVault false, no title override,
				// ReactionCounts.EMPTY, CollectionsKt.emptyList() for hashtags, no codeRefs and the base modifier.
				if (fromVaultDefault != 0) {
					fromVault = false;
				}
				if (titleDefault != 0) {
					titleOverride2 = null;
				} else {
					titleOverride2 = titleOverride;
				}
				if (reactionsDefault != 0) {
					reactions2 = ReactionCounts.EMPTY;
				} else {
					reactions2 = reactions;
				}
				if (hashtagsDefault != 0) {
					hashtags2 = CollectionsKt.emptyList();
				} else {
					hashtags2 = hashtags;
				}
				if (codeRefsDefault != 0) {
					codeRefs2 = null;
				} else {
					codeRefs2 = codeRefs;
				}
				accentColor = ((AppColors) $composer.consume(AppTheme.localColors)).accent;
				$dirty3 = $dirty2 & 0xf1ffffff;
				if (modifierDefault != 0) {
					modifier2 = base;
				} else {
					modifier2 = modifier;
				}
				showEngagementRow = true;
			}
			$composer.endDefaults();
			boolean lightTheme = (Boolean) $composer.consume(AppTheme.localFlag);
			// Depth 0 marks a root card. A root card gets the 32 avatar, larger name and body
			// sizes, one more body line, the reply icon and the 80 media thumbnail.
			boolean root = depth == 0;
			String pubkey = note.getPubkey();
			String name;
			// The name falls back to shortenPubkey when there is no profile or the profile's best
			// name is null.
			if (profile == null || (name = profile.getBestName()) == null) {
				name = shortenPubkey(pubkey);
			}
			// The text source is chosen in this order: the title override, then the note's
			// condensed article title, then the raw content.
			String current = titleOverride2;
			if (current == null) {
				String articleTitle = ArticleMetaKt.getCondensedTitle(note);
				current = articleTitle != null ? articleTitle : note.getContent();
			}
			String sourceContent = current;
			float avatarSize = root ? 32 : 26;
			long nameIntVal = root ? TextUnits.sp(13) : TextUnits.sp(12);
			long bodyIntVal = root ? TextUnits.sp(14) : TextUnits.sp(13);
			// Nested cards show one line fewer than the value read through cd3.t, but never fewer
			// than one: 3 becomes 2, and 1 stays 1.
			int maxLines = kotlin.ranges.RangesKt.coerceAtLeast(((ThemeOptions) $composer.consume(ThemeStyles.overlayStyle)).maxLines, ThemeOptions.MIN_LINES);
			if (!root) {
				maxLines--;
				maxLines = Math.max(1, maxLines);
			}
			// Only vault cards get colors: the accent at 0.1 (light) or 0.12 (dark) for the
			// background and 0.6 or 0.4 for the border. Other cards use DrawHelpers.TRANSPARENT for both and a zero
			// border width.
			long cardBg = fromVault ? Colors.withAlpha(lightTheme ? 0.1f : 0.12f, accentColor) : DrawHelpers.TRANSPARENT;
			long cardBorder = fromVault ? Colors.withAlpha(lightTheme ? 0.6f : 0.4f, accentColor) : DrawHelpers.TRANSPARENT;
			float accentElevation = fromVault ? borderWidth : 0.0f;
			// The first value grows by 14 per depth level and is capped at depth 4. Depth 2 gives
			// 28, and depth 6 gives 4 * 14 = 56.
			Modifier indentedModifier = Paddings.padding(modifier2, Math.min(depth, 4) * 14, 0.0f, 0.0f, 0.0f);
			Modifier clickModifier;
			if (onParentLinkClick != null) {
				clickModifier = Clickables.clickable(base, true, null, null, onParentLinkClick);
			} else {
				clickModifier = base;
			}
			// The chain is the indented modifier, then a click handler only when onParentLinkClick
			// is non-null, then paddedModifier only for nested cards.
			Modifier cardModifier = indentedModifier.then(clickModifier)
					.then(depth > 0 ? paddedModifier(base, accentColor, lightTheme) : base);
			Alignment.Vertical centerVertically = Alignment.Companion.getTop();
			Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
			MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier cardMaterialized = ComposedModifierKt.materializeModifier($composer, cardModifier);
			$composer.startReusableNode();
			boolean inserting = $composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(setMeasurePolicy, $composer, cardPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(setLocalMap, $composer, localMap);
			Integer boxedHash = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.set(setKeyHash, $composer, boxedHash);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdater.set(setModifier, $composer, cardMaterialized);
			// The column's modifier adds cardBg with an 8-radius shape, then the border from
			// accentElevation and cardBorder on the same shape, then oy8.C with 8 and 6.
			Modifier elevatedModifier = Paddings.symmetric(Borders.border(Backgrounds.background(new LayoutWeightElement(1.0F, true),
					cardBg, Shapes.rounded(8.0F)), accentElevation, cardBorder, Shapes.rounded(8.0F)), 8.0F, 6.0F);
			Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
			Alignment.Horizontal startHorizontal = Alignment.Companion.getStart();
			MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, startHorizontal, $composer, 0);
			int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap columnLocalMap = $composer.getCurrentCompositionLocalMap();
			Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, elevatedModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(setMeasurePolicy, $composer, columnPolicy);
			NodeUpdater.set(setLocalMap, $composer, columnLocalMap);
			NodeUpdater.set(setKeyHash, $composer, columnKeyHash);
			NodeUpdater.set(setModifier, $composer, columnMaterialized);
			MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(start, centerVertically, $composer, 48);
			int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap headerLocalMap = $composer.getCurrentCompositionLocalMap();
			Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, base);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(setMeasurePolicy, $composer, headerPolicy);
			NodeUpdater.set(setLocalMap, $composer, headerLocalMap);
			NodeUpdater.set(setKeyHash, $composer, headerKeyHash);
			NodeUpdater.set(setModifier, $composer, headerMaterialized);
			// oda.c draws the author row, with qd1 capturing profile, pubkey and avatarSize for
			// the avatar content. Its flag word is made by shifting slots of $dirty3 into the
			// positions oda.c reads.
			oda.c(pubkey, name, parentNote, onRepliedAuthorClick, onAuthorClick,
					ComposableLambdaKt.rememberComposableLambda(161286322, true, new qd1(profile, pubkey, avatarSize), $composer, 54), $composer,
					$dirty3 >> 3 & 0x380 | 0x30000 | $dirty3 << 3 & 0x1c00 | $dirty3 & 0xe000);
			ComposeCalls.spacer($composer, SizeModifiers.width(base, 8.0F));
			LayoutWeightElement nameColumnModifier = new LayoutWeightElement(1.0F, true);
			MeasurePolicy nameColumnPolicy = ColumnKt.columnMeasurePolicy(top, startHorizontal, $composer, 0);
			int nameColumnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap nameColumnLocalMap = $composer.getCurrentCompositionLocalMap();
			Modifier nameColumnMaterialized = ComposedModifierKt.materializeModifier($composer, nameColumnModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(setMeasurePolicy, $composer, nameColumnPolicy);
			NodeUpdater.set(setLocalMap, $composer, nameColumnLocalMap);
			NodeUpdater.set(setKeyHash, $composer, nameColumnKeyHash);
			NodeUpdater.set(setModifier, $composer, nameColumnMaterialized);
			MeasurePolicy nameRowPolicy = RowKt.rowMeasurePolicy(start, Alignment.Companion.getCenterVertically(), $composer, 48);
			int nameRowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap nameRowLocalMap = $composer.getCurrentCompositionLocalMap();
			Modifier nameRowMaterialized = ComposedModifierKt.materializeModifier($composer, base);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(setMeasurePolicy, $composer, nameRowPolicy);
			NodeUpdater.set(setLocalMap, $composer, nameRowLocalMap);
			NodeUpdater.set(setKeyHash, $composer, nameRowKeyHash);
			NodeUpdater.set(setModifier, $composer, nameRowMaterialized);
			long nameColor = AppColors.primaryText();
			FontWeight nameWeight = FontWeight.Companion.getSemiBold();
			LayoutWeightElement nameWeightModifier = new LayoutWeightElement(1.0F, false);
			// The name's click handler captures onRepliedAuthorClick and pubkey. It is rebuilt
			// when either of them changes or when the slot holds Composer.Companion.getEmpty().
			boolean nameClickChanged = ($dirty3 & 0x380) == 256 | $composer.changed(pubkey);
			Object onNameClick = $composer.rememberedValue();
			Object emptyValue = Composer.Companion.getEmpty();
			if (nameClickChanged || onNameClick == emptyValue) {
				onNameClick = new PubkeyClick(onRepliedAuthorClick, pubkey, (byte) 5);
				$composer.updateRememberedValue(onNameClick);
			}
			Texts.text(name, Clickables.clickable(nameWeightModifier, true, null, null, (Function0) onNameClick), nameColor, nameIntVal,
					null, nameWeight, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 1572864, 24960,
					241576);
			String nip05;
			if (profile != null) {
				nip05 = profile.getNip05();
			} else {
				nip05 = null;
			}
			// The verified icon appears only when the profile has a nip05 value and uc9.L0 returns
			// false for it.
			if (nip05 != null && !StringsKt.isBlank(nip05)) {
				ComposeCompositionHelper.startGroupWithRowSpacer($composer, -1260986120, base, 3.0F, $composer);
				ImageVector verifiedIcon = androidx.compose.material.icons.filled.VerifiedKt.getVerified(Icons.Filled.INSTANCE);
				long verifiedColor = Colors.of(4281584793L);
				IconViews.icon(verifiedIcon, "Verified", SizeModifiers.size(base, 9.0F), verifiedColor, $composer, 3504, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1260594993);
				$composer.endReplaceGroup();
			}
			// The badge is 9 in size with a leading space of 3. StatusDot itself draws nothing
			// while LocalSuppressBadge is true.
			if (isFromJaldaFen(note)) {
				$composer.startReplaceGroup(-1260540216);
				StatusDot(9.0F, 3.0F, $composer, 54, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1260441233);
				$composer.endReplaceGroup();
			}
			// getCreatedAt().getTime() is in milliseconds, and dividing by 1000 gives whole
			// seconds, so 1500 becomes 1 before TimeFormat.relativeTime formats it.
			Texts.text(" \u00b7 ".concat(TimeFormat.relativeTime(note.getCreatedAt().getTime() / 1000L)), null, AppColors.textMuted(), TextUnits.sp(11), null,
					null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245738);
			ComposeCalls.spacer($composer, new LayoutWeightElement(1.0F, true));
			// The reply icon is shown only on root cards. Nested cards are not marked even when
			// the note is a reply.
			if (note.isReply() && root) {
				$composer.startReplaceGroup(-1259917147);
				ImageVector replyIcon = androidx.compose.material.icons.filled.ReplyKt.getReply(Icons.Filled.INSTANCE);
				long replyTint = Colors.withAlpha(0.7F, accentColor);
				IconViews.icon(replyIcon, null, SizeModifiers.size(base, 10.0F), replyTint, $composer, 432, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1259604977);
				$composer.endReplaceGroup();
			}
			if (note.getRepostedEventId() != null) {
				ComposeCompositionHelper.startGroupWithRowSpacer($composer, -1259538606, base, 4.0F, $composer);
				ImageVector repostIcon = androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE);
				long repostTint = Colors.withAlpha(0.7F, AppColors.REPOST);
				IconViews.icon(repostIcon, null, SizeModifiers.size(base, 10.0F), repostTint, $composer, 432, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1259141713);
				$composer.endReplaceGroup();
			}
			if (!note.getQuotedEventIds().isEmpty()) {
				ComposeCompositionHelper.startGroupWithRowSpacer($composer, -1258972205, base, 4.0F, $composer);
				ImageVector quoteIcon = androidx.compose.material.icons.filled.FormatQuoteKt.getFormatQuote(Icons.Filled.INSTANCE);
				long quoteTint = Colors.withAlpha(0.7F, AppColors.QUOTE);
				IconViews.icon(quoteIcon, "Quote", SizeModifiers.size(base, 10.0F), quoteTint, $composer, 432, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1258576273);
				$composer.endReplaceGroup();
			}
			// Event kinds: 1068 poll, 9802 highlight, 30023 long-form (article or recipe).
			int displayKind = note.getDisplayKind();
			if (displayKind != 1068) {
				if (displayKind != 9802) {
					if (displayKind == 30023) {
						kind = VaultNoteScope.Companion.isRecipe(note.getTags()) ? PostKind.RECIPE : PostKind.ARTICLE;
					}
				} else {
					kind = PostKind.HIGHLIGHT;
				}
			} else {
				kind = PostKind.POLL;
			}
			// Any display kind other than the three listed leaves kind null, and no kind badge is
			// drawn.
			if (kind == null) {
				$composer.startReplaceGroup(-1258508198);
				$composer.endReplaceGroup();
			} else {
				ComposeCompositionHelper.startGroupWithRowSpacer($composer, -1258508197, base, 4.0F, $composer);
				ImageVector kindIcon;
				// The icon and the tint are both chosen by kind.ordinal(), so reordering the
				// PostKind constants changes which icon and color each kind gets.
				switch (kind.ordinal()) {
					case 0:
						kindIcon = androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE);
						break;
					case 1:
						kindIcon = androidx.compose.material.icons.filled.RestaurantMenuKt.getRestaurantMenu(Icons.Filled.INSTANCE);
						break;
					case 2:
						kindIcon = androidx.compose.material.icons.filled.HighlightKt.getHighlight(Icons.Filled.INSTANCE);
						break;
					case 3:
						kindIcon = androidx.compose.material.icons.filled.PollKt.getPoll(Icons.Filled.INSTANCE);
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				String label = kind.label;
				long tint;
				switch (kind.ordinal()) {
					case 0:
						tint = accentColor;
						break;
					case 1:
						tint = AppColors.WARNING;
						break;
					case 2:
						tint = AppColors.HIGHLIGHT;
						break;
					case 3:
						tint = metaColor;
						break;
					default:
						throw new kotlin.NoWhenBranchMatchedException();
				}
				long kindTint = Colors.withAlpha(0.7F, tint);
				IconViews.icon(kindIcon, label, SizeModifiers.size(base, 10.0F), kindTint, $composer, 384, 0);
				$composer.endReplaceGroup();
			}
			$composer.endNode();
			List<String> mediaURLs = note.getMediaURLs();
			// The cached URL pair is rebuilt when the text source, extraMediaURLs or the note's
			// own media URLs change.
			boolean textOrMediaChanged = $composer.changed(sourceContent) | ((0xe000000 & $dirty1) == 67108864
					|| ($dirty1 & 0x8000000) != 0 && $composer.changed(extraMediaURLs));
			boolean urlsChanged = $composer.changed(mediaURLs) | textOrMediaChanged;
			Object urlsValue = $composer.rememberedValue();
			if (urlsChanged || urlsValue == emptyValue) {
				FeedNote.Companion companion = FeedNote.Companion;
				// The media set is made from URLs parsed out of the text, then extraMediaURLs,
				// then the note's media URLs. Because the result is a LinkedHashSet, duplicates
				// collapse and the first insertion order is kept.
				LinkedHashSet mediaSet = (LinkedHashSet) kotlin.collections.SetsKt.plus((Set) kotlin.collections.SetsKt.plus(CollectionsKt.toSet(companion.parseMediaURLs(sourceContent)), (Iterable) extraMediaURLs),
						(Iterable) note.getMediaURLs());
				// Link parsing receives the media set already built, so media must be collected
				// before links.
				List<String> linkURLs = companion.parseLinkURLs(sourceContent, mediaSet);
				kotlin.Pair pair = new kotlin.Pair(mediaSet, linkURLs);
				$composer.updateRememberedValue(pair);
				urlsValue = pair;
			}
			kotlin.Pair urls = (kotlin.Pair) urlsValue;
			Set allMedia = (Set) urls.getFirst();
			List links = (List) urls.getSecond();
			// The body text is cached and rebuilt only when the note id, text source,
			// repliedAuthors, media set or link list changes.
			boolean textChanged = $composer.changed(note.getId()) | $composer.changed(sourceContent)
					| (($dirty1 & 0x380) == 256 || ($dirty1 & 0x200) != 0 && $composer.changed(repliedAuthors))
					| $composer.changed(allMedia) | $composer.changed(links);
			Object bodyValue = $composer.rememberedValue();
			if (textChanged || bodyValue == emptyValue) {
				kotlin.text.Regex regex = PreviewText.mention;
				// PreviewText.expand receives the media set, the links as a list and repliedAuthors. Its result
				// then goes through two replacement passes, PreviewText.spaces with a space and PreviewText.lineBreaks with a
				// newline, and finally uc9.m1.
				String expanded = PreviewText.expand(sourceContent, allMedia, CollectionsKt.toSet(links), repliedAuthors);
				String collapsed = PreviewText.spaces.replace(expanded, " ");
				bodyValue = StringsKt.trim((CharSequence) PreviewText.lineBreaks.replace(collapsed, "\n")).toString();
				$composer.updateRememberedValue(bodyValue);
			}
			String bodyText = (String) bodyValue;
			boolean compactRoot;
			// The body block and its 2-high spacer are added only when uc9.L0 returns false for
			// the body text.
			if (!StringsKt.isBlank(bodyText)) {
				$composer.startReplaceGroup(594006028);
				ComposeCalls.spacer($composer, SizeModifiers.height(base, 2.0F));
				compactRoot = root;
				ComposableLambda body = ComposableLambdaKt.rememberComposableLambda(962051640, true, new id1(compactRoot, lightTheme, bodyIntVal, bodyText, maxLines), $composer, 54);
				$composer.startReplaceGroup(595653461);
				body.invoke($composer, 6);
				$composer.endReplaceGroup();
				$composer.endReplaceGroup();
			} else {
				compactRoot = root;
				$composer.startReplaceGroup(595734867);
				$composer.endReplaceGroup();
			}
			if (!links.isEmpty()) {
				ComposeCompositionHelper.startGroupWithSpacer($composer, 595788869, base, 3.0F, $composer);
				LinkSummary(links, accentColor, $composer, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(595925331);
				$composer.endReplaceGroup();
			}
			// The whole reaction row is left out when both counts are zero, and each counter
			// inside it appears only when its own count is positive.
			if (reactions2.likes == 0 && reactions2.reposts == 0) {
				$composer.startReplaceGroup(596770515);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(595996910);
				ComposeCalls.spacer($composer, SizeModifiers.height(base, 2.0F));
				MeasurePolicy reactionRowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(6.0F), centerVertically, $composer, 6);
				int reactionKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
				CompositionLocalMap reactionLocalMap = $composer.getCurrentCompositionLocalMap();
				Modifier reactionMaterialized = ComposedModifierKt.materializeModifier($composer, base);
				$composer.startReusableNode();
				if ($composer.getInserting()) {
					$composer.createNode(nodeFactory);
				} else {
					$composer.useNode();
				}
				NodeUpdater.set(setMeasurePolicy, $composer, reactionRowPolicy);
				NodeUpdater.set(setLocalMap, $composer, reactionLocalMap);
				NodeUpdater.set(setKeyHash, $composer, reactionKeyHash);
				NodeUpdater.set(setModifier, $composer, reactionMaterialized);
				if (reactions2.likes > 0) {
					$composer.startReplaceGroup(158714956);
					ReactionCount(reactions2.likes, "\u2764\ufe0f", null, 0L, $composer, 0, 12);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceGroup(158821596);
					$composer.endReplaceGroup();
				}
				$composer.startReplaceGroup(159022972);
				$composer.endReplaceGroup();
				if (reactions2.reposts > 0) {
					$composer.startReplaceGroup(159116127);
					ImageVector repostIcon = androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE);
					long repostTint = AppColors.REPOST;
					ReactionCount(reactions2.reposts, null, repostIcon, repostTint, $composer, 0, 2);
					$composer.endReplaceGroup();
				} else {
					$composer.startReplaceGroup(159235260);
					$composer.endReplaceGroup();
				}
				$composer.endNode();
				$composer.endReplaceGroup();
			}
			$composer.endNode();
			// The thumbnail uses extraMediaURLs, not the merged media set, and is 80 in size on
			// root cards and 56 on nested ones.
			if (showEngagementRow && !extraMediaURLs.isEmpty()) {
				ComposeCompositionHelper.startGroupWithRowSpacer($composer, 1904486825, base, 8.0F, $composer);
				AvatarStack(extraMediaURLs, compactRoot ? 80.0F : 56.0F, $composer, $dirty1 >> 24 & 0xe, 0);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(1904640585);
				$composer.endReplaceGroup();
			}
			$composer.endNode();
			// The tag section needs both a non-empty hashtag list and non-null codeRefs. Its first
			// value is avatarSize + 8: 40 on root cards and 34 on nested ones.
			if (!hashtags2.isEmpty() && codeRefs2 != null) {
				$composer.startReplaceGroup(-560025806);
				ComposeCalls.spacer($composer, SizeModifiers.height(base, 6.0F));
				nm0.a(hashtags2, repliedAuthors, codeRefs2, Paddings.padding(base, avatarSize + 8.0F, 0.0F, 0.0F, 0.0F),
						$composer, $dirty3 >> 18 & 0xe | $dirty1 >> 3 & 0x70 | $dirty3 >> 15 & 0x380);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-559723091);
				$composer.endReplaceGroup();
			}
			$composer.endNode();
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
			reactions2 = reactions;
			hashtags2 = hashtags;
			codeRefs2 = codeRefs;
			modifier2 = modifier;
			titleOverride2 = titleOverride;
		}
		// The restart object holds the resolved values, titleOverride2 through modifier2, and not
		// the raw arguments, together with the original change words.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new NoteCardRestart(note, profile, repliedAuthors, depth, fromVault, isConnected, titleOverride2,
					extraMediaURLs, reactions2, showEngagementRow, onRepliedAuthorClick, parentNote, onAuthorClick,
					onParentLinkClick, hashtags2, codeRefs2, accentColor, modifier2, $changed, $changed1, $changed2));
		}
	}
}
