/*
 * Renders feed note cards and their parts as Compose functions that share one pattern: each call
 * folds argument-change flags into a dirty mask, runs its body only when $composer.R allows it,
 * and then gives the scope from $composer.endRestartGroup() a restart object holding the same arguments.
 * NoteCard is the entry point. It resolves defaults, builds the header, body text, link summary,
 * reaction counts, media thumbnail and tag section, and calls the other methods here along the
 * way. The only shared state is the static metaColor, borderWidth and LocalSuppressBadge values.
 * Derived URL sets and body text are kept in composer slots and rebuilt only when their inputs
 * change.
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

/**
 * Composables used to render feed notes.
 */
public abstract class FeedComponents {

	/**
	 * Used in NoteCard only, as the base tint for the PostKind whose ordinal is 3 in the kind
	 * badge.
	 */
	public static final long metaColor = Colors.of(4282435808L);
	/**
	 * NoteCard uses this as the border width of vault cards (fromVault true). paddedModifier adds
	 * 8 to it, so that modifier's first value is 9.5.
	 */
	public static final float borderWidth;
	/** When true, the Nostr Vault badge is not drawn. */
	public static final ProvidableCompositionLocal LocalSuppressBadge;

	static {
		borderWidth = 1.5F;
		ProviderLambda defaultValue = new ProviderLambda((byte) 22);
		// StatusDot reads this local and casts it to Boolean, so any value provided for it must be
		// a Boolean; when it is true, no badge is drawn.
		LocalSuppressBadge = androidx.compose.runtime.CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), defaultValue);
	}

	/** One-line summary of the links in a note: the first link's display form, plus a count of the rest. */
	public static final void LinkSummary(List links, long tint, Composer $composer, int $changed) {
		$composer.startRestartGroup(-1180822050);
		int $dirty;
		// The low three bits of $changed describe links. When they are unset, links is checked
		// with $composer.f, or with $composer.h when bit 8 is set, and $dirty gets 4 if that call
		// returns true and 2 if it returns false.
		if (($changed & 6) == 0) {
			$dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(links) : $composer.changedInstance(links)) ? 4 : 2);
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(tint) ? 32 : 16;
		}
		// The body is skipped only when $dirty & 0x13 equals 18, that is, both argument slots hold
		// their false codes (2 and 16) and bit 1 is clear. In that case U is called instead.
		// Example: links giving 2 and tint giving 16 make $dirty 18, so the second argument is
		// false.
		if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
			String description;
			// links must not be empty. An empty list takes the else branch here but then fails at
			// links.get(0) below with IndexOutOfBoundsException. NoteCard calls this only when its
			// links list is non-empty.
			if (links.size() == 1) {
				String firstLink = (String) links.get(0);
				LruCache cache = LinkLabels.cache;
				description = "Link to ".concat(LinkLabels.label(firstLink));
			} else {
				description = links.size() + " links";
			}
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(3.0F);
			// The DescriptionSemantics block is kept in a slot and reused. A new one is built and stored
			// with l0 only when description changes or the slot holds Composer.Companion.getEmpty().
			boolean descriptionChanged = $composer.changed(description);
			Object semanticsBlock = $composer.rememberedValue();
			if (descriptionChanged || semanticsBlock == Composer.Companion.getEmpty()) {
				semanticsBlock = new DescriptionSemantics(description, (byte) 17);
				$composer.updateRememberedValue(semanticsBlock);
			}
			Function1 semantics = (Function1) semanticsBlock;
			Modifier.Companion base = Modifier.Companion;
			Modifier rowModifier = SemanticsModifierKt.semantics(base, true, semantics);
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing, centerVertically, $composer, 54);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
			NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
			Integer boxedHash = keyHash;
			NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedHash);
			NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
			ImageVector linkIcon = androidx.compose.material.icons.filled.LinkKt.getLink(Icons.Filled.INSTANCE);
			// The link icon takes tint at the 0.8 factor given to f31.b and is 10 in size.
			long iconTint = Colors.withAlpha(0.8F, tint);
			IconViews.icon(linkIcon, null, SizeModifiers.size(base, 10.0F), iconTint, $composer, 432, 0);
			String firstLink = (String) links.get(0);
			LruCache cache = LinkLabels.cache;
			// The visible text is the first link's LinkLabels.label form. When there are more links,
			// " +" + (count - 1) is appended, so three links append " +" + (2). The
			// description above goes only into the semantics block, not into this text.
			Texts.text(LinkLabels.label(firstLink).concat(links.size() > 1 ? " +" + (links.size() - 1) : ""), null, AppColors.secondaryText(),
					TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 24576, 24960,
					241642);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		// When a scope is returned, its d field gets a kd1 holding links, tint and $changed, the
		// same inputs this call received.
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new LinkSummaryRestart(links, tint, $changed));
		}
	}

	/** Thumbnail of the first media URL, with a "+N" badge when there are more. */
	public static final void AvatarStack(List authors, float size, Composer $composer, int $changed, int $changed1) {
		$composer.startRestartGroup(132458291);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = $changed | ((($changed & 8) == 0 ? $composer.changed(authors) : $composer.changedInstance(authors)) ? 4 : 2);
		} else {
			$dirty = $changed;
		}
		// Bit 2 of $changed1 marks size as omitted. Its $dirty slot is then forced to 0x30 without
		// a comparison, and size becomes 56 once the body runs.
		int sizeDefault = $changed1 & 2;
		if (sizeDefault != 0) {
			$dirty |= 0x30;
		} else if (($changed & 0x30) == 0) {
			$dirty |= $composer.changed(size) ? 32 : 16;
		}
		if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
			if (sizeDefault != 0) {
				size = 56.0F;
			}
			Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
			String firstUrl = (String) CollectionsKt.first(authors);
			boolean urlChanged = $composer.changed(firstUrl);
			Object remembered = $composer.rememberedValue();
			Object emptyValue = Composer.Companion.getEmpty();
			// The holder is recreated with a null value whenever the first URL changes. This drops
			// any ratio recorded for the previous image, so the box falls back to a square.
			if (urlChanged || remembered == emptyValue) {
				remembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
				$composer.updateRememberedValue(remembered);
			}
			// Aspect ratio of the loaded image, null until it is known.
			MutableState aspect = (MutableState) remembered;
			RoundedCornerShape shape = Shapes.rounded(6.0F);
			Modifier.Companion base = Modifier.Companion;
			Modifier boxModifier = SizeModifiers.size(base, size);
			MeasurePolicy outerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, boxModifier);
			$composer.startReusableNode();
			boolean inserting = $composer.getInserting();
			Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
			if (inserting) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
			NodeUpdater.set(setMeasurePolicy, $composer, outerPolicy);
			Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
			NodeUpdater.set(setLocalMap, $composer, localMap);
			Integer boxedHash = keyHash;
			Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
			NodeUpdater.set(setKeyHash, $composer, boxedHash);
			Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
			NodeUpdater.set(setModifier, $composer, materialized);
			Float ratio = (Float) aspect.getValue();
			// A null ratio gives a size-by-size box. Otherwise the longer side stays at size: with
			// size 56, ratio 2 gives 56 and 28, and ratio 0.5 gives 28 and 56.
			Modifier imageBoxModifier = ratio == null ? SizeModifiers.size(base, size)
					: ratio.floatValue() >= 1.0F ? SizeModifiers.height(SizeModifiers.width(base, size), size / ratio.floatValue())
					: SizeModifiers.height(SizeModifiers.width(base, ratio.floatValue() * size), size);
			MeasurePolicy innerPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
			int innerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap innerLocalMap = $composer.getCurrentCompositionLocalMap();
			Modifier innerMaterialized = ComposedModifierKt.materializeModifier($composer, imageBoxModifier);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(nodeFactory);
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(setMeasurePolicy, $composer, innerPolicy);
			NodeUpdater.set(setLocalMap, $composer, innerLocalMap);
			NodeUpdater.set(setKeyHash, $composer, innerKeyHash);
			NodeUpdater.set(setModifier, $composer, innerMaterialized);
			ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
			requestBuilder.data(firstUrl);
			int pixels;
			// The requested pixel size depends on how size compares with 56: a positive lf2.a
			// result picks 160, anything else picks 112. NoteCard passes 80 or 56, and the default
			// is 56, which picks 112.
			if (Float.compare(size, 56.0F) > 0) {
				pixels = 160;
			} else {
				pixels = 112;
			}
			requestBuilder.size(pixels, pixels);
			requestBuilder.crossfade(0);
			ImageRequest imageRequest = requestBuilder.build();
			// The image is clipped to the 6-radius shape. Its background argument is AppColors.surfaceVariant() while
			// no ratio is known and DrawHelpers.TRANSPARENT after one is set.
			Modifier imageModifier = Backgrounds.background(ClipKt.clip(SizeKt.fillMaxSize(base, 1.0F), shape),
					(Float) aspect.getValue() == null ? AppColors.surfaceVariant() : DrawHelpers.TRANSPARENT, RectangleShapeKt.getRectangleShape());
			boolean aspectChanged = $composer.changed(aspect);
			Object onLoaded = $composer.rememberedValue();
			// onLoaded is an ImageAspectSetter that captures the aspect holder, rebuilt only when the
			// holder object changes. It is the image's success callback and the only object here
			// besides the reads above that captures the holder.
			if (aspectChanged || onLoaded == emptyValue) {
				onLoaded = new ImageAspectSetter(aspect);
				$composer.updateRememberedValue(onLoaded);
			}
			AsyncImages.imageOnSuccess(imageRequest, imageModifier, (Function1) onLoaded, ContentScale.Companion.getFit(), $composer, 0);
			// The label counts the entries after the first, so four entries give "+" + (3). A
			// single entry shows no label, and the group is opened and closed in either case.
			if (authors.size() > 1) {
				$composer.startReplaceGroup(1780985489);
				String moreLabel = "+" + (authors.size() - 1);
				long labelColor = Colors.UNSPECIFIED;
				long fontSize = TextUnits.sp(10);
				FontWeight fontWeight = FontWeight.Companion.getBold();
				Alignment alignment = Alignment.Companion.getBottomEnd();
				Texts.text(moreLabel,
						Paddings.symmetric(Backgrounds.background(Paddings.padding(BoxScopeInstance.INSTANCE.align(base, alignment), 4.0F), Colors.withAlpha(0.7F, DrawHelpers.BLACK), RoundedCornerShapeKt.getCircleShape()), 6.0F, 3.0F),
						labelColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
						1597824, 0, 262056);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(1781477955);
				$composer.endReplaceGroup();
			}
			// The two p(true) calls close the inner image box and then the outer box, in the
			// reverse order of the two node openings above.
			$composer.endNode();
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new AvatarStackRestart(authors, size, $changed, $changed1));
		}
	}

	// NoteCard (the feed note card) waits in FeedComponentsWaiting for oda.c (the author row) and nm0.a (the tag section); only AppUtils.ThreadEntryItem (now AppUtilsWaiting) and NotePreviewComposer.NotePreview (now NotePreviewComposerWaiting) called it.

	/** A single reaction counter: an icon or emoji followed by the count. */
	public static final void ReactionCount(int count, String emoji, ImageVector icon, long tint, Composer $composer, int $changed,
			int $changed1) {
		$composer.startRestartGroup(733453670);
		// count is always checked with $composer.d, because no bits of $changed are read for it.
		int $dirty0 = $changed | ($composer.changed(count) ? 4 : 2);
		int emojiDefault = $changed1 & 2;
		int $dirty1;
		String resolvedEmoji;
		if (emojiDefault != 0) {
			$dirty1 = $dirty0 | 0x30;
			resolvedEmoji = emoji;
		} else {
			resolvedEmoji = emoji;
			$dirty1 = $dirty0 | ($composer.changed(emoji) ? 32 : 16);
		}
		int iconDefault = $changed1 & 4;
		int $dirty2;
		ImageVector resolvedIcon;
		if (iconDefault != 0) {
			$dirty2 = $dirty1 | 0x180;
			resolvedIcon = icon;
		} else {
			resolvedIcon = icon;
			$dirty2 = $dirty1 | ($composer.changed(icon) ? 256 : 128);
		}
		// When bit 8 of $changed1 marks tint as omitted, its slot takes 1024 without a comparison.
		int $dirty = $dirty2 | (($changed1 & 8) == 0 && $composer.changed(tint) ? 2048 : 1024);
		if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
			$composer.startDefaults();
			if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
				$composer.skipToGroupEnd();
				if (($changed1 & 8) != 0) {
					$dirty &= ~0x1c00;
				}
			} else {
				if (emojiDefault != 0) {
					resolvedEmoji = null;
				}
				if (iconDefault != 0) {
					resolvedIcon = null;
				}
				// An omitted tint becomes AppColors.secondaryText(), and its three-bit slot at 0x1c00 is cleared.
				if (($changed1 & 8) != 0) {
					tint = AppColors.secondaryText();
					$dirty &= ~0x1c00;
				}
			}
			$composer.endDefaults();
			Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
			MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangements.spacedBy(2.0F), centerVertically, $composer, 54);
			int keyHash = Long.hashCode($composer.getCompositeKeyHashCode());
			CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
			Modifier.Companion base = Modifier.Companion;
			Modifier materialized = ComposedModifierKt.materializeModifier($composer, base);
			$composer.startReusableNode();
			if ($composer.getInserting()) {
				$composer.createNode(ComposeUiNode.Companion.getConstructor());
			} else {
				$composer.useNode();
			}
			NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
			NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, localMap);
			Integer boxedHash = keyHash;
			NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, boxedHash);
			NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
			// An icon wins over an emoji. With neither, only the count text is shown. NoteCard
			// passes the emoji for likes and the repost icon with AppColors.REPOST for reposts.
			if (resolvedIcon != null) {
				$composer.startReplaceGroup(-1982215866);
				IconViews.icon(resolvedIcon, null, SizeModifiers.size(base, 8.0F), tint, $composer, $dirty >> 6 & 0xe | 0x1b0 | $dirty & 0x1c00,
						0);
				$composer.endReplaceGroup();
			} else if (resolvedEmoji != null) {
				$composer.startReplaceGroup(-756675611);
				Texts.text(resolvedEmoji, null, 0L, TextUnits.sp(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						$composer, $dirty >> 3 & 0xe | 0x6000, 0, 262126);
				$composer.endReplaceGroup();
			} else {
				$composer.startReplaceGroup(-1982071592);
				$composer.endReplaceGroup();
			}
			Texts.text(String.valueOf(count), null, AppColors.secondaryText(), TextUnits.sp(9), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0,
					0, null, $composer, 1597440, 0, 262058);
			$composer.endNode();
		} else {
			$composer.skipToGroupEnd();
		}
		ScopeUpdateScope scope = $composer.endRestartGroup();
		if (scope != null) {
			scope.updateScope(new ReactionCountRestart(count, resolvedEmoji, resolvedIcon, tint, $changed, $changed1));
		}
	}

	/** Small orange badge marking notes posted from Nostr Vault, preceded by an optional spacer. */
	public static final void StatusDot(float size, float leadingSpace, Composer $composer, int $changed, int $changed1) {
		$composer.startRestartGroup(1519503959);
		int spaceDefault = $changed1 & 2;
		int $dirty;
		if (spaceDefault != 0) {
			$dirty = $changed | 0x30;
		} else if (($changed & 0x30) == 0) {
			$dirty = ($composer.changed(leadingSpace) ? 32 : 16) | $changed;
		} else {
			$dirty = $changed;
		}
		ScopeUpdateScope scope;
		StatusDotRestart restart;
		if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
			if (spaceDefault != 0) {
				leadingSpace = 0.0F;
			}
			// When the suppress flag is true, the restart object is set and the method returns
			// before any spacer or badge is emitted.
			if ((Boolean) $composer.consume(LocalSuppressBadge)) {
				scope = $composer.endRestartGroup();
				if (scope != null) {
					restart = new StatusDotRestart(size, leadingSpace, $changed, $changed1, (byte) 0);
					scope.updateScope(restart);
					return;
				}
				return;
			}
			// A spacer of width leadingSpace is added only when the lf2.a comparison with 0 is
			// positive. The default of 0 adds none.
			int spaceCompare = Float.compare(leadingSpace, 0.0F);
			Modifier.Companion base = Modifier.Companion;
			if (spaceCompare > 0) {
				$composer.startReplaceGroup(-45569959);
				ComposeCalls.spacer($composer, SizeModifiers.width(base, leadingSpace));
			} else {
				$composer.startReplaceGroup(-1412636053);
			}
			$composer.endReplaceGroup();
			List presets = AccentThemes.all;
			AccentPalette orange = AccentThemes.resolve("orange", ThemeState.isLightColors()).palette;
			long orangeValue = orange.primary;
			// The badge box gets 0.78 * size and size, so NoteCard's size 9 gives 7.02 and 9.
			Modifier badgeSize = SizeModifiers.height(SizeModifiers.width(base, 0.78F * size), size);
			Object semanticsBlock = $composer.rememberedValue();
			Object emptyValue = Composer.Companion.getEmpty();
			// The c91 semantics block has no inputs, so it is built once and then reused from the
			// slot.
			if (semanticsBlock == emptyValue) {
				semanticsBlock = new c91((byte) 8);
				$composer.updateRememberedValue(semanticsBlock);
			}
			Modifier badgeModifier = SemanticsModifierKt.semantics(badgeSize, false, (Function1) semanticsBlock);
			// The pd1 draw block captures the orange value and its holder, and is rebuilt only
			// when either changes.
			boolean colorChanged = $composer.changed(orangeValue) | $composer.changedInstance(orange);
			Object drawBlock = $composer.rememberedValue();
			if (colorChanged || drawBlock == emptyValue) {
				drawBlock = new pd1(orangeValue, orange, (byte) 0);
				$composer.updateRememberedValue(drawBlock);
			}
			androidx.compose.foundation.CanvasKt.Canvas(badgeModifier, (Function1) drawBlock, $composer, 0);
		} else {
			$composer.skipToGroupEnd();
		}
		scope = $composer.endRestartGroup();
		if (scope == null) {
			return;
		}
		restart = new StatusDotRestart(size, leadingSpace, $changed, $changed1, (byte) 1);
		scope.updateScope(restart);
	}

	/** True when the note carries a 'client' tag naming Nostr Vault. */
	public static final boolean isFromJaldaFen(FeedNote feedNote) {
		List<List<String>> tags = feedNote.getTags();
		if (tags.isEmpty()) return false;
		for (List<String> list : tags) {
			// Only tags with at least two entries are checked, so a single-entry tag never
			// matches. The first entry goes through lr4.S with the literal "client", and the
			// second through bd9.t0 with false as the third argument.
			if (list.size() > 1
					&& Intrinsics.areEqual(list.get(0), "client")
					&& StringsKt.startsWith(list.get(1), "Nostr Vault", false)) {
				return true;
			}
		}
		return false;
	}

	/** Short display form of a pubkey, used when the profile has no name. */
	public static final String shortenPubkey(String pubkey) {
		// pubkey must be non-null, or length() throws. Keys shorter than 12 characters come back
		// unchanged. Longer keys become the fixed prefix joined with StringsKt.takeLast(pubkey, 6).
		if (pubkey.length() < 12) return pubkey;
		return "npub\u2026".concat(StringsKt.takeLast(pubkey, 6));
	}

	/**
	 * Draws an md1 built from the accent color and theme flag behind base, then pads with
	 * 9.5 (borderWidth + 8) as its first value. NoteCard adds the result only to cards with depth
	 * greater than 0.
	 */
	public static final Modifier paddedModifier(Modifier.Companion base, long accentColor, boolean isLightTheme) {
		return Paddings.padding(androidx.compose.ui.draw.DrawModifierKt.drawBehind(base, new md1(accentColor, isLightTheme)), borderWidth + 8.0F, 0.0F, 0.0F, 0.0F);
	}
}
