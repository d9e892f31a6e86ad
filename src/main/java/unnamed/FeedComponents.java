/*
 * Renders feed note cards and their parts as Compose functions that share one pattern: each call
 * folds argument-change flags into a dirty mask, runs its body only when $composer.R allows it,
 * and then gives the scope from $composer.t() a restart object holding the same arguments.
 * NoteCard is the entry point. It resolves defaults, builds the header, body text, link summary,
 * reaction counts, media thumbnail and tag section, and calls the other methods here along the
 * way. The only shared state is the static metaColor, borderWidth and LocalSuppressBadge values.
 * Derived URL sets and body text are kept in composer slots and rebuilt only when their inputs
 * change.
 */
package unnamed;

import android.content.Context;
import android.util.LruCache;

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
	public static final long metaColor = d70.f(4282435808L);
	/**
	 * NoteCard uses this as the border width of vault cards (fromVault true). paddedModifier adds
	 * 8 to it, so that modifier's first value is 9.5.
	 */
	public static final float borderWidth;
	/** When true, the Nostr Vault badge is not drawn. */
	public static final al2 LocalSuppressBadge;

	static {
		borderWidth = 1.5F;
		q74 defaultValue = new q74((byte) 22);
		// StatusDot reads this local and casts it to Boolean, so any value provided for it must be
		// a Boolean; when it is true, no badge is drawn.
		LocalSuppressBadge = new al2(defaultValue, (byte) 0);
	}

	/** One-line summary of the links in a note: the first link's display form, plus a count of the rest. */
	public static final void LinkSummary(List links, long tint, ax3 $composer, int $changed) {
		$composer.d0(-1180822050);
		int $dirty;
		// The low three bits of $changed describe links. When they are unset, links is checked
		// with $composer.f, or with $composer.h when bit 8 is set, and $dirty gets 4 if that call
		// returns true and 2 if it returns false.
		if (($changed & 6) == 0) {
			$dirty = $changed | ((($changed & 8) == 0 ? $composer.f(links) : $composer.h(links)) ? 4 : 2);
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.e(tint) ? 32 : 16;
		}
		// The body is skipped only when $dirty & 0x13 equals 18, that is, both argument slots hold
		// their false codes (2 and 16) and bit 1 is clear. In that case U is called instead.
		// Example: links giving 2 and tint giving 16 make $dirty 18, so the second argument is
		// false.
		if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
			String description;
			// links must not be empty. An empty list takes the else branch here but then fails at
			// links.get(0) below with IndexOutOfBoundsException. NoteCard calls this only when its
			// links list is non-empty.
			if (links.size() == 1) {
				String firstLink = (String) links.get(0);
				LruCache cache = o95.a;
				description = "Link to ".concat(o95.d(firstLink));
			} else {
				description = sr7.k(links.size(), " links");
			}
			na0 centerVertically = fa.z;
			hx spacing = new hx(3.0F, true, new ks0((byte) 16));
			// The l8 semantics block is kept in a slot and reused. A new one is built and stored
			// with l0 only when description changes or the slot holds ib1.a.
			boolean descriptionChanged = $composer.f(description);
			Object semanticsBlock = $composer.O();
			if (descriptionChanged || semanticsBlock == ib1.a) {
				semanticsBlock = new l8(description, (byte) 17);
				$composer.l0(semanticsBlock);
			}
			ov3 semantics = (ov3) semanticsBlock;
			pf6 base = pf6.n;
			sf6 rowModifier = au8.b(base, true, semantics);
			xh8 rowPolicy = vh8.a(spacing, centerVertically, $composer, 54);
			int keyHash = Long.hashCode($composer.T);
			qi7 localMap = $composer.l();
			sf6 materialized = oda.M($composer, rowModifier);
			$composer.f0();
			if ($composer.S) {
				$composer.k(i05.f0);
			} else {
				$composer.o0();
			}
			w53.G(fa.R, $composer, rowPolicy);
			w53.G(fa.Q, $composer, localMap);
			Integer boxedHash = keyHash;
			w53.G(fa.S, $composer, boxedHash);
			w53.F($composer);
			w53.G(fa.P, $composer, materialized);
			ki4 linkIcon = by6.n1;
			// The link icon takes tint at the 0.8 factor given to f31.b and is 10 in size.
			long iconTint = f31.b(0.8F, tint);
			hg4.a(linkIcon, null, w39.p(base, 10.0F), iconTint, $composer, 432, 0);
			String firstLink = (String) links.get(0);
			LruCache cache = o95.a;
			// The visible text is the first link's o95.d form. When there are more links,
			// mc6.i(count - 1, " +") is appended, so three links append mc6.i(2, " +"). The
			// description above goes only into the semantics block, not into this text.
			yp9.b(o95.d(firstLink).concat(links.size() > 1 ? mc6.i(links.size() - 1, " +") : ""), null, j31.f(),
					c93.T(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, 24576, 24960,
					241642);
			$composer.p(true);
		} else {
			$composer.U();
		}
		// When a scope is returned, its d field gets a kd1 holding links, tint and $changed, the
		// same inputs this call received.
		r58 scope = $composer.t();
		if (scope != null) {
			scope.d = new kd1(links, tint, $changed, (byte) 0);
		}
	}

	/** Thumbnail of the first media URL, with a "+N" badge when there are more. */
	public static final void AvatarStack(List authors, float size, ax3 $composer, int $changed, int $changed1) {
		$composer.d0(132458291);
		int $dirty;
		if (($changed & 6) == 0) {
			$dirty = $changed | ((($changed & 8) == 0 ? $composer.f(authors) : $composer.h(authors)) ? 4 : 2);
		} else {
			$dirty = $changed;
		}
		// Bit 2 of $changed1 marks size as omitted. Its $dirty slot is then forced to 0x30 without
		// a comparison, and size becomes 56 once the body runs.
		int sizeDefault = $changed1 & 2;
		if (sizeDefault != 0) {
			$dirty |= 0x30;
		} else if (($changed & 0x30) == 0) {
			$dirty |= $composer.c(size) ? 32 : 16;
		}
		if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
			if (sizeDefault != 0) {
				size = 56.0F;
			}
			Context context = (Context) $composer.j(hk.b);
			String firstUrl = (String) y21.q0(authors);
			boolean urlChanged = $composer.f(firstUrl);
			Object remembered = $composer.O();
			e31 emptyValue = ib1.a;
			// The holder is recreated with a null value whenever the first URL changes. This drops
			// any ratio recorded for the previous image, so the box falls back to a square.
			if (urlChanged || remembered == emptyValue) {
				remembered = ld3.L(null);
				$composer.l0(remembered);
			}
			// Aspect ratio of the loaded image, null until it is known.
			an6 aspect = (an6) remembered;
			nh8 shape = oh8.b(6.0F);
			pf6 base = pf6.n;
			sf6 boxModifier = w39.p(base, size);
			nr5 outerPolicy = dn0.c(fa.r, false);
			int keyHash = Long.hashCode($composer.T);
			qi7 localMap = $composer.l();
			sf6 materialized = oda.M($composer, boxModifier);
			$composer.f0();
			boolean inserting = $composer.S;
			sk4 nodeFactory = i05.f0;
			if (inserting) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			z71 setMeasurePolicy = fa.R;
			w53.G(setMeasurePolicy, $composer, outerPolicy);
			z71 setLocalMap = fa.Q;
			w53.G(setLocalMap, $composer, localMap);
			Integer boxedHash = keyHash;
			z71 setKeyHash = fa.S;
			w53.G(setKeyHash, $composer, boxedHash);
			w53.F($composer);
			z71 setModifier = fa.P;
			w53.G(setModifier, $composer, materialized);
			Float ratio = (Float) aspect.getValue();
			// A null ratio gives a size-by-size box. Otherwise the longer side stays at size: with
			// size 56, ratio 2 gives 56 and 28, and ratio 0.5 gives 28 and 56.
			sf6 imageBoxModifier = ratio == null ? w39.p(base, size)
					: ratio.floatValue() >= 1.0F ? w39.q(base, size, size / ratio.floatValue())
					: w39.q(base, ratio.floatValue() * size, size);
			nr5 innerPolicy = dn0.c(fa.p, false);
			int innerKeyHash = Long.hashCode($composer.T);
			qi7 innerLocalMap = $composer.l();
			sf6 innerMaterialized = oda.M($composer, imageBoxModifier);
			$composer.f0();
			if ($composer.S) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			w53.G(setMeasurePolicy, $composer, innerPolicy);
			w53.G(setLocalMap, $composer, innerLocalMap);
			s41.s(innerKeyHash, $composer, setKeyHash, $composer);
			w53.G(setModifier, $composer, innerMaterialized);
			bi4 requestBuilder = new bi4(context);
			requestBuilder.c = firstUrl;
			int pixels;
			// The requested pixel size depends on how size compares with 56: a positive lf2.a
			// result picks 160, anything else picks 112. NoteCard passes 80 or 56, and the default
			// is 56, which picks 112.
			if (lf2.a(size, 56.0F) > 0) {
				pixels = 160;
			} else {
				pixels = 112;
			}
			requestBuilder.d(pixels, pixels);
			requestBuilder.b(0);
			ci4 imageRequest = requestBuilder.a();
			// The image is clipped to the 6-radius shape. Its background argument is j31.k() while
			// no ratio is known and f31.l after one is set.
			sf6 imageModifier = sy8.f(ey8.p(w39.d(base, 1.0F), shape),
					(Float) aspect.getValue() == null ? j31.k() : f31.l, sg4.w);
			boolean aspectChanged = $composer.f(aspect);
			Object onLoaded = $composer.O();
			// onLoaded is an s6 that captures the aspect holder, rebuilt only when the holder
			// object changes. It is the third argument of d83.a and the only object here besides
			// the reads above that captures the holder.
			if (aspectChanged || onLoaded == emptyValue) {
				onLoaded = new s6(aspect, (byte) 23);
				$composer.l0(onLoaded);
			}
			d83.a(imageRequest, imageModifier, (ov3) onLoaded, null, kh1.b, $composer, 48, 6, 64376);
			// The label counts the entries after the first, so four entries give mc6.i(3, "+"). A
			// single entry shows no label, and the group is opened and closed in either case.
			if (authors.size() > 1) {
				$composer.b0(1780985489);
				String moreLabel = mc6.i(authors.size() - 1, "+");
				long labelColor = f31.e;
				long fontSize = c93.T(10);
				zr3 fontWeight = zr3.s;
				oa0 alignment = fa.x;
				yp9.b(moreLabel,
						oy8.C(sy8.f(oy8.B(qn0.a.a(base, alignment), 4.0F), f31.b(0.7F, f31.b), oh8.a()), 6.0F, 3.0F),
						labelColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
						1597824, 0, 262056);
				$composer.p(false);
			} else {
				$composer.b0(1781477955);
				$composer.p(false);
			}
			// The two p(true) calls close the inner image box and then the outer box, in the
			// reverse order of the two node openings above.
			$composer.p(true);
			$composer.p(true);
		} else {
			$composer.U();
		}
		r58 scope = $composer.t();
		if (scope != null) {
			scope.d = new nd1(authors, size, $changed, $changed1);
		}
	}

	/** Card for a single feed note: author row, body text, links, reactions, media and tags. */
	public static final void NoteCard(FeedNote note, FeedProfile profile, Map repliedAuthors, int depth,
			boolean fromVault, int isConnected, String titleOverride, List extraMediaURLs, ReactionCounts reactions,
			boolean showEngagementRow, kotlin.jvm.functions.Function1 onRepliedAuthorClick, ParentNote parentNote, kotlin.jvm.functions.Function1 onAuthorClick,
			kotlin.jvm.functions.Function0 onParentLinkClick, List hashtags, TripleRefs codeRefs, long accentColor, androidx.compose.ui.Modifier modifier,
			androidx.compose.runtime.Composer $composer, int $changed, int $changed1, int $changed2) {
		$composer.d0(-435500677);
		int $dirty;
		// Each parameter has a small bit slot in $dirty1 or $dirty2. A slot is filled from the
		// matching bits of $changed or $changed1, or else from a composer comparison. When
		// $changed2 marks an argument as omitted, its slot is forced to all ones, for example
		// 0x30000 for fromVault.
		if (($changed & 6) == 0) {
			$dirty = ($composer.f(note) ? 4 : 2) | $changed;
		} else {
			$dirty = $changed;
		}
		if (($changed & 0x30) == 0) {
			$dirty |= $composer.f(profile) ? 32 : 16;
		}
		// The 0xc00 slot of $dirty1 is always set without any comparison.
		int $dirty1 = (($changed & 0x180) == 0
				? $dirty | ((($changed & 0x200) == 0 ? $composer.f(repliedAuthors) : $composer.h(repliedAuthors)) ? 256
						: 128)
				: $dirty) | 0xc00;
		if (($changed & 0x6000) == 0) {
			$dirty1 |= $composer.d(depth) ? 16384 : 8192;
		}
		int fromVaultDefault = $changed2 & 0x20;
		if (fromVaultDefault != 0) {
			$dirty1 |= 0x30000;
		} else if (($changed & 0x30000) == 0) {
			$dirty1 |= $composer.g(fromVault) ? 131072 : 65536;
		}
		int titleDefault = $changed2 & 0x80;
		if (titleDefault != 0) {
			$dirty1 |= 0xc00000;
		} else if (($changed & 0xc00000) == 0) {
			$dirty1 |= $composer.f(titleOverride) ? 8388608 : 4194304;
		}
		if (($changed & 0x6000000) == 0) {
			$dirty1 |= (($changed & 0x8000000) == 0 ? $composer.f(extraMediaURLs) : $composer.h(extraMediaURLs))
					? 67108864
					: 33554432;
		}
		int reactionsDefault = $changed2 & 0x200;
		if (reactionsDefault != 0) {
			$dirty1 |= 0x30000000;
		} else if (($changed & 0x30000000) == 0) {
			$dirty1 |= $composer.f(reactions) ? 536870912 : 268435456;
		}
		// $dirty2 always starts with 0x36 set, so its first two slots never come from a
		// comparison.
		int $dirty2 = $changed1 | 0x36;
		if (($changed1 & 0x180) == 0) {
			$dirty2 |= $composer.h(onRepliedAuthorClick) ? 256 : 128;
		}
		if (($changed1 & 0xc00) == 0) {
			$dirty2 |= $composer.f(parentNote) ? 2048 : 1024;
		}
		if (($changed1 & 0x6000) == 0) {
			$dirty2 |= $composer.h(onAuthorClick) ? 16384 : 8192;
		}
		if (($changed1 & 0x30000) == 0) {
			$dirty2 |= $composer.h(onParentLinkClick) ? 131072 : 65536;
		}
		int hashtagsDefault = $changed2 & 0x10000;
		if (hashtagsDefault == 0) {
			if (($changed1 & 0x180000) == 0) {
				$dirty2 |= (($changed1 & 0x200000) == 0 ? $composer.f(hashtags) : $composer.h(hashtags)) ? 1048576
						: 524288;
			}
		} else {
			$dirty2 |= 1572864;
		}
		int codeRefsDefault = $changed2 & 0x20000;
		if (codeRefsDefault != 0) {
			$dirty2 |= 0xc00000;
		} else if (($changed1 & 0xc00000) == 0) {
			$dirty2 |= (($changed1 & 0x1000000) == 0 ? $composer.f(codeRefs) : $composer.h(codeRefs)) ? 8388608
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
			$dirty2 |= $composer.f(modifier) ? 536870912 : 268435456;
		}
		ReactionCounts reactions2;
		TripleRefs codeRefs2;
		String titleOverride2;
		sf6 modifier2;
		List hashtags2;
		// 306259090 is 0x12412492 and 306783378 is 0x12492492. The body is skipped only when every
		// masked slot in both words holds its false code and bit 1 of $dirty1 is clear.
		if ($composer.R($dirty1 & 1,
				($dirty1 & 0x12412493) != 306259090 || ($dirty2 & 0x12492493) != 306783378)) {
			$composer.W();
			pf6 base = pf6.n;
			PostKind kind = null;
			int $dirty3;
			// When bit 1 of $changed is set and $composer.A() returns false, defaults are not
			// resolved again and the passed values are used as they are.
			if (($changed & 1) != 0 && !$composer.A()) {
				$composer.U();
				titleOverride2 = titleOverride;
				reactions2 = reactions;
				hashtags2 = hashtags;
				codeRefs2 = codeRefs;
				modifier2 = modifier;
				$dirty3 = $dirty2 & 0xf1ffffff;
			} else {
				// Omitted arguments take fixed values: fromVault false, no title override,
				// ReactionCounts.EMPTY, yq2.n for hashtags, no codeRefs and the base modifier.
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
					hashtags2 = yq2.n;
				} else {
					hashtags2 = hashtags;
				}
				if (codeRefsDefault != 0) {
					codeRefs2 = null;
				} else {
					codeRefs2 = codeRefs;
				}
				accentColor = ((ay6) $composer.j(ey6.a)).a;
				$dirty3 = $dirty2 & 0xf1ffffff;
				if (modifierDefault != 0) {
					modifier2 = base;
				} else {
					modifier2 = modifier;
				}
				showEngagementRow = true;
			}
			$composer.q();
			boolean lightTheme = (Boolean) $composer.j(ey6.d);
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
			long nameIntVal = root ? c93.T(13) : c93.T(12);
			long bodyIntVal = root ? c93.T(14) : c93.T(13);
			// Nested cards show one line fewer than the value read through cd3.t, but never fewer
			// than one: 3 becomes 2, and 1 stays 1.
			int maxLines = cd3.t(((g13) $composer.j(ey6.f)).a, g13.b);
			if (!root) {
				maxLines--;
				maxLines = Math.max(1, maxLines);
			}
			// Only vault cards get colors: the accent at 0.1 (light) or 0.12 (dark) for the
			// background and 0.6 or 0.4 for the border. Other cards use f31.l for both and a zero
			// border width.
			long cardBg = fromVault ? f31.b(lightTheme ? 0.1f : 0.12f, accentColor) : f31.l;
			long cardBorder = fromVault ? f31.b(lightTheme ? 0.6f : 0.4f, accentColor) : f31.l;
			float accentElevation = fromVault ? borderWidth : 0.0f;
			// The first value grows by 14 per depth level and is capped at depth 4. Depth 2 gives
			// 28, and depth 6 gives 4 * 14 = 56.
			sf6 indentedModifier = oy8.F(modifier2, Math.min(depth, 4) * 14, 0.0f, 0.0f, 0.0f, 14);
			sf6 clickModifier;
			if (onParentLinkClick != null) {
				clickModifier = nm0.m(base, false, null, null, onParentLinkClick, 15);
			} else {
				clickModifier = base;
			}
			// The chain is the indented modifier, then a click handler only when onParentLinkClick
			// is non-null, then paddedModifier only for nested cards.
			sf6 cardModifier = indentedModifier.A(clickModifier)
					.A(depth > 0 ? paddedModifier(base, accentColor, lightTheme) : base);
			na0 centerVertically = fa.y;
			ex start = ly8.a;
			xh8 cardPolicy = vh8.a(start, centerVertically, $composer, 48);
			int keyHash = Long.hashCode($composer.T);
			qi7 localMap = $composer.l();
			sf6 cardMaterialized = oda.M($composer, cardModifier);
			$composer.f0();
			boolean inserting = $composer.S;
			sk4 nodeFactory = i05.f0;
			if (inserting) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			z71 setMeasurePolicy = fa.R;
			w53.G(setMeasurePolicy, $composer, cardPolicy);
			z71 setLocalMap = fa.Q;
			w53.G(setLocalMap, $composer, localMap);
			Integer boxedHash = keyHash;
			z71 setKeyHash = fa.S;
			w53.G(setKeyHash, $composer, boxedHash);
			w53.F($composer);
			z71 setModifier = fa.P;
			// The column's modifier adds cardBg with an 8-radius shape, then the border from
			// accentElevation and cardBorder on the same shape, then oy8.C with 8 and 6.
			sf6 elevatedModifier = oy8.C(ry8.r(sy8.f(cu9.d($composer, cardMaterialized, setModifier, 1.0F, true),
					cardBg, oh8.b(8.0F)), accentElevation, cardBorder, oh8.b(8.0F)), 8.0F, 6.0F);
			fx top = ly8.c;
			ma0 startHorizontal = fa.B;
			b41 columnPolicy = a41.a(top, startHorizontal, $composer, 0);
			int columnKeyHash = Long.hashCode($composer.T);
			qi7 columnLocalMap = $composer.l();
			sf6 columnMaterialized = oda.M($composer, elevatedModifier);
			$composer.f0();
			if ($composer.S) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			w53.G(setMeasurePolicy, $composer, columnPolicy);
			w53.G(setLocalMap, $composer, columnLocalMap);
			s41.s(columnKeyHash, $composer, setKeyHash, $composer);
			w53.G(setModifier, $composer, columnMaterialized);
			xh8 headerPolicy = vh8.a(start, centerVertically, $composer, 48);
			int headerKeyHash = Long.hashCode($composer.T);
			qi7 headerLocalMap = $composer.l();
			sf6 headerMaterialized = oda.M($composer, base);
			$composer.f0();
			if ($composer.S) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			w53.G(setMeasurePolicy, $composer, headerPolicy);
			w53.G(setLocalMap, $composer, headerLocalMap);
			s41.s(headerKeyHash, $composer, setKeyHash, $composer);
			w53.G(setModifier, $composer, headerMaterialized);
			// oda.c draws the author row, with qd1 capturing profile, pubkey and avatarSize for
			// the avatar content. Its flag word is made by shifting slots of $dirty3 into the
			// positions oda.c reads.
			oda.c(pubkey, name, parentNote, onRepliedAuthorClick, onAuthorClick,
					l26.I(161286322, new qd1(profile, pubkey, avatarSize), $composer), $composer,
					$dirty3 >> 3 & 0x380 | 0x30000 | $dirty3 << 3 & 0x1c00 | $dirty3 & 0xe000);
			d25 nameColumnModifier = s41.d(base, 8.0F, $composer, 1.0F, true);
			b41 nameColumnPolicy = a41.a(top, startHorizontal, $composer, 0);
			int nameColumnKeyHash = Long.hashCode($composer.T);
			qi7 nameColumnLocalMap = $composer.l();
			sf6 nameColumnMaterialized = oda.M($composer, nameColumnModifier);
			$composer.f0();
			if ($composer.S) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			w53.G(setMeasurePolicy, $composer, nameColumnPolicy);
			w53.G(setLocalMap, $composer, nameColumnLocalMap);
			s41.s(nameColumnKeyHash, $composer, setKeyHash, $composer);
			w53.G(setModifier, $composer, nameColumnMaterialized);
			xh8 nameRowPolicy = vh8.a(start, fa.z, $composer, 48);
			int nameRowKeyHash = Long.hashCode($composer.T);
			qi7 nameRowLocalMap = $composer.l();
			sf6 nameRowMaterialized = oda.M($composer, base);
			$composer.f0();
			if ($composer.S) {
				$composer.k(nodeFactory);
			} else {
				$composer.o0();
			}
			w53.G(setMeasurePolicy, $composer, nameRowPolicy);
			w53.G(setLocalMap, $composer, nameRowLocalMap);
			s41.s(nameRowKeyHash, $composer, setKeyHash, $composer);
			w53.G(setModifier, $composer, nameRowMaterialized);
			long nameColor = j31.c();
			zr3 nameWeight = zr3.r;
			d25 nameWeightModifier = new d25(1.0F, false);
			// The name's click handler captures onRepliedAuthorClick and pubkey. It is rebuilt
			// when either of them changes or when the slot holds ib1.a.
			boolean nameClickChanged = ($dirty3 & 0x380) == 256 | $composer.f(pubkey);
			Object onNameClick = $composer.O();
			e31 emptyValue = ib1.a;
			if (nameClickChanged || onNameClick == emptyValue) {
				onNameClick = new k4(onRepliedAuthorClick, pubkey, (byte) 5);
				$composer.l0(onNameClick);
			}
			yp9.b(name, nm0.m(nameWeightModifier, false, null, null, (mv3) onNameClick, 15), nameColor, nameIntVal,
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
			if (nip05 != null && !uc9.L0(nip05)) {
				s41.B($composer, -1260986120, base, 3.0F, $composer);
				ki4 verifiedIcon = by6.D0;
				long verifiedColor = d70.f(4281584793L);
				hg4.a(verifiedIcon, "Verified", w39.p(base, 9.0F), verifiedColor, $composer, 3504, 0);
				$composer.p(false);
			} else {
				$composer.b0(-1260594993);
				$composer.p(false);
			}
			// The badge is 9 in size with a leading space of 3. StatusDot itself draws nothing
			// while LocalSuppressBadge is true.
			if (isFromJaldaFen(note)) {
				$composer.b0(-1260540216);
				StatusDot(9.0F, 3.0F, $composer, 54, 0);
				$composer.p(false);
			} else {
				$composer.b0(-1260441233);
				$composer.p(false);
			}
			// getPostedAt().getTime() is in milliseconds, and dividing by 1000 gives whole
			// seconds, so 1500 becomes 1 before eaa.Y formats it.
			yp9.b(" \u00b7 ".concat(eaa.Y(note.getPostedAt().getTime() / 1000L)), null, j31.l(), c93.T(11), null,
					null, null, 0L, null, null, 0L, 0, false, 1, 0, null, $composer, 24576, 24576, 245738);
			q53.l($composer, new d25(1.0F, true));
			// The reply icon is shown only on root cards. Nested cards are not marked even when
			// the note is a reply.
			if (note.isReply() && root) {
				$composer.b0(-1259917147);
				ki4 replyIcon = by6.I;
				long replyTint = f31.b(0.7F, accentColor);
				hg4.a(replyIcon, null, w39.p(base, 10.0F), replyTint, $composer, 432, 0);
				$composer.p(false);
			} else {
				$composer.b0(-1259604977);
				$composer.p(false);
			}
			if (note.getRepostedBy() != null) {
				s41.B($composer, -1259538606, base, 4.0F, $composer);
				ki4 repostIcon = by6.H;
				long repostTint = f31.b(0.7F, j31.f);
				hg4.a(repostIcon, null, w39.p(base, 10.0F), repostTint, $composer, 432, 0);
				$composer.p(false);
			} else {
				$composer.b0(-1259141713);
				$composer.p(false);
			}
			if (!note.getQuotedEventIds().isEmpty()) {
				s41.B($composer, -1258972205, base, 4.0F, $composer);
				ki4 quoteIcon = by6.r0;
				long quoteTint = f31.b(0.7F, j31.d);
				hg4.a(quoteIcon, "Quote", w39.p(base, 10.0F), quoteTint, $composer, 432, 0);
				$composer.p(false);
			} else {
				$composer.b0(-1258576273);
				$composer.p(false);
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
				$composer.b0(-1258508198);
				$composer.p(false);
			} else {
				s41.B($composer, -1258508197, base, 4.0F, $composer);
				ki4 kindIcon;
				// The icon and the tint are both chosen by kind.ordinal(), so reordering the
				// PostKind constants changes which icon and color each kind gets.
				switch (kind.ordinal()) {
					case 0:
						kindIcon = by6.h0;
						break;
					case 1:
						kindIcon = by6.i0;
						break;
					case 2:
						kindIcon = by6.T0;
						break;
					case 3:
						kindIcon = by6.j0;
						break;
					default:
						ks0.b();
						return;
				}
				String label = kind.label;
				long tint;
				switch (kind.ordinal()) {
					case 0:
						tint = accentColor;
						break;
					case 1:
						tint = j31.g;
						break;
					case 2:
						tint = j31.b;
						break;
					case 3:
						tint = metaColor;
						break;
					default:
						ks0.b();
						return;
				}
				long kindTint = f31.b(0.7F, tint);
				hg4.a(kindIcon, label, w39.p(base, 10.0F), kindTint, $composer, 384, 0);
				$composer.p(false);
			}
			$composer.p(true);
			List<String> mediaURLs = note.getMediaURLs();
			// The cached URL pair is rebuilt when the text source, extraMediaURLs or the note's
			// own media URLs change.
			boolean textOrMediaChanged = $composer.f(sourceContent) | ((0xe000000 & $dirty1) == 67108864
					|| ($dirty1 & 0x8000000) != 0 && $composer.f(extraMediaURLs));
			boolean urlsChanged = $composer.f(mediaURLs) | textOrMediaChanged;
			Object urlsValue = $composer.O();
			if (urlsChanged || urlsValue == emptyValue) {
				FeedNote.Companion companion = FeedNote.Companion;
				// The media set is made from URLs parsed out of the text, then extraMediaURLs,
				// then the note's media URLs. Because the result is a LinkedHashSet, duplicates
				// collapse and the first insertion order is kept.
				LinkedHashSet mediaSet = zw8.Q(zw8.Q(y21.e1(companion.parseMediaURLs$app(sourceContent)), extraMediaURLs),
						note.getMediaURLs());
				// Link parsing receives the media set already built, so media must be collected
				// before links.
				List<String> linkURLs = companion.parseLinkURLs$app(sourceContent, mediaSet);
				wc7 pair = new wc7(mediaSet, linkURLs);
				$composer.l0(pair);
				urlsValue = pair;
			}
			wc7 urls = (wc7) urlsValue;
			Set allMedia = (Set) urls.n;
			List links = (List) urls.o;
			// The body text is cached and rebuilt only when the note id, text source,
			// repliedAuthors, media set or link list changes.
			boolean textChanged = $composer.f(note.getId()) | $composer.f(sourceContent)
					| (($dirty1 & 0x380) == 256 || ($dirty1 & 0x200) != 0 && $composer.f(repliedAuthors))
					| $composer.f(allMedia) | $composer.f(links);
			Object bodyValue = $composer.O();
			if (textChanged || bodyValue == emptyValue) {
				h88 regex = qu6.a;
				// qu6.b receives the media set, the links as a list and repliedAuthors. Its result
				// then goes through two replacement passes, qu6.e with a space and qu6.f with a
				// newline, and finally uc9.m1.
				String expanded = qu6.b(sourceContent, allMedia, y21.e1(links), repliedAuthors);
				String collapsed = qu6.e.f(expanded, " ");
				bodyValue = uc9.m1(qu6.f.f(collapsed, "\n")).toString();
				$composer.l0(bodyValue);
			}
			String bodyText = (String) bodyValue;
			boolean compactRoot;
			// The body block and its 2-high spacer are added only when uc9.L0 returns false for
			// the body text.
			if (!uc9.L0(bodyText)) {
				$composer.b0(594006028);
				q53.l($composer, w39.h(base, 2.0F));
				compactRoot = root;
				o61 body = l26.I(962051640, new id1(compactRoot, lightTheme, bodyIntVal, bodyText, maxLines), $composer);
				$composer.b0(595653461);
				body.i($composer, 6);
				$composer.p(false);
				$composer.p(false);
			} else {
				compactRoot = root;
				$composer.b0(595734867);
				$composer.p(false);
			}
			if (!links.isEmpty()) {
				s41.t($composer, 595788869, base, 3.0F, $composer);
				LinkSummary(links, accentColor, $composer, 0);
				$composer.p(false);
			} else {
				$composer.b0(595925331);
				$composer.p(false);
			}
			// The whole reaction row is left out when both counts are zero, and each counter
			// inside it appears only when its own count is positive.
			if (reactions2.likes == 0 && reactions2.reposts == 0) {
				$composer.b0(596770515);
				$composer.p(false);
			} else {
				$composer.b0(595996910);
				q53.l($composer, w39.h(base, 2.0F));
				xh8 reactionRowPolicy = vh8.a(new hx(6.0F, true, new ks0((byte) 16)), centerVertically, $composer, 6);
				int reactionKeyHash = Long.hashCode($composer.T);
				qi7 reactionLocalMap = $composer.l();
				sf6 reactionMaterialized = oda.M($composer, base);
				$composer.f0();
				if ($composer.S) {
					$composer.k(nodeFactory);
				} else {
					$composer.o0();
				}
				w53.G(setMeasurePolicy, $composer, reactionRowPolicy);
				w53.G(setLocalMap, $composer, reactionLocalMap);
				s41.s(reactionKeyHash, $composer, setKeyHash, $composer);
				w53.G(setModifier, $composer, reactionMaterialized);
				if (reactions2.likes > 0) {
					$composer.b0(158714956);
					ReactionCount(reactions2.likes, "\u2764\ufe0f", null, 0L, $composer, 0, 12);
					$composer.p(false);
				} else {
					$composer.b0(158821596);
					$composer.p(false);
				}
				$composer.b0(159022972);
				$composer.p(false);
				if (reactions2.reposts > 0) {
					$composer.b0(159116127);
					ki4 repostIcon = by6.H;
					long repostTint = j31.f;
					ReactionCount(reactions2.reposts, null, repostIcon, repostTint, $composer, 0, 2);
					$composer.p(false);
				} else {
					$composer.b0(159235260);
					$composer.p(false);
				}
				$composer.p(true);
				$composer.p(false);
			}
			$composer.p(true);
			// The thumbnail uses extraMediaURLs, not the merged media set, and is 80 in size on
			// root cards and 56 on nested ones.
			if (showEngagementRow && !extraMediaURLs.isEmpty()) {
				s41.B($composer, 1904486825, base, 8.0F, $composer);
				AvatarStack(extraMediaURLs, compactRoot ? 80.0F : 56.0F, $composer, $dirty1 >> 24 & 0xe, 0);
				$composer.p(false);
			} else {
				$composer.b0(1904640585);
				$composer.p(false);
			}
			$composer.p(true);
			// The tag section needs both a non-empty hashtag list and non-null codeRefs. Its first
			// value is avatarSize + 8: 40 on root cards and 34 on nested ones.
			if (!hashtags2.isEmpty() && codeRefs2 != null) {
				$composer.b0(-560025806);
				q53.l($composer, w39.h(base, 6.0F));
				nm0.a(hashtags2, repliedAuthors, codeRefs2, oy8.F(base, avatarSize + 8.0F, 0.0F, 0.0F, 0.0F, 14),
						$composer, $dirty3 >> 18 & 0xe | $dirty1 >> 3 & 0x70 | $dirty3 >> 15 & 0x380);
				$composer.p(false);
			} else {
				$composer.b0(-559723091);
				$composer.p(false);
			}
			$composer.p(true);
			$composer.r();
		} else {
			$composer.U();
			reactions2 = reactions;
			hashtags2 = hashtags;
			codeRefs2 = codeRefs;
			modifier2 = modifier;
			titleOverride2 = titleOverride;
		}
		// The restart object holds the resolved values, titleOverride2 through modifier2, and not
		// the raw arguments, together with the original change words.
		r58 scope = $composer.t();
		if (scope != null) {
			scope.d = new jd1(note, profile, repliedAuthors, depth, fromVault, isConnected, titleOverride2,
					extraMediaURLs, reactions2, showEngagementRow, onRepliedAuthorClick, parentNote, onAuthorClick,
					onParentLinkClick, hashtags2, codeRefs2, accentColor, modifier2, $changed, $changed1, $changed2);
		}
	}

	/** A single reaction counter: an icon or emoji followed by the count. */
	public static final void ReactionCount(int count, String emoji, ki4 icon, long tint, ax3 $composer, int $changed,
			int $changed1) {
		$composer.d0(733453670);
		// count is always checked with $composer.d, because no bits of $changed are read for it.
		int $dirty0 = $changed | ($composer.d(count) ? 4 : 2);
		int emojiDefault = $changed1 & 2;
		int $dirty1;
		String resolvedEmoji;
		if (emojiDefault != 0) {
			$dirty1 = $dirty0 | 0x30;
			resolvedEmoji = emoji;
		} else {
			resolvedEmoji = emoji;
			$dirty1 = $dirty0 | ($composer.f(emoji) ? 32 : 16);
		}
		int iconDefault = $changed1 & 4;
		int $dirty2;
		ki4 resolvedIcon;
		if (iconDefault != 0) {
			$dirty2 = $dirty1 | 0x180;
			resolvedIcon = icon;
		} else {
			resolvedIcon = icon;
			$dirty2 = $dirty1 | ($composer.f(icon) ? 256 : 128);
		}
		// When bit 8 of $changed1 marks tint as omitted, its slot takes 1024 without a comparison.
		int $dirty = $dirty2 | (($changed1 & 8) == 0 && $composer.e(tint) ? 2048 : 1024);
		if ($composer.R($dirty & 1, ($dirty & 0x493) != 1170)) {
			$composer.W();
			if (($changed & 1) != 0 && !$composer.A()) {
				$composer.U();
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
				// An omitted tint becomes j31.f(), and its three-bit slot at 0x1c00 is cleared.
				if (($changed1 & 8) != 0) {
					tint = j31.f();
					$dirty &= ~0x1c00;
				}
			}
			$composer.q();
			na0 centerVertically = fa.z;
			xh8 rowPolicy = vh8.a(new hx(2.0F, true, new ks0((byte) 16)), centerVertically, $composer, 54);
			int keyHash = Long.hashCode($composer.T);
			qi7 localMap = $composer.l();
			pf6 base = pf6.n;
			sf6 materialized = oda.M($composer, base);
			$composer.f0();
			if ($composer.S) {
				$composer.k(i05.f0);
			} else {
				$composer.o0();
			}
			w53.G(fa.R, $composer, rowPolicy);
			w53.G(fa.Q, $composer, localMap);
			Integer boxedHash = keyHash;
			w53.G(fa.S, $composer, boxedHash);
			w53.F($composer);
			w53.G(fa.P, $composer, materialized);
			// An icon wins over an emoji. With neither, only the count text is shown. NoteCard
			// passes the emoji for likes and the repost icon with j31.f for reposts.
			if (resolvedIcon != null) {
				$composer.b0(-1982215866);
				hg4.a(resolvedIcon, null, w39.p(base, 8.0F), tint, $composer, $dirty >> 6 & 0xe | 0x1b0 | $dirty & 0x1c00,
						0);
				$composer.p(false);
			} else if (resolvedEmoji != null) {
				$composer.b0(-756675611);
				yp9.b(resolvedEmoji, null, 0L, c93.T(9), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
						$composer, $dirty >> 3 & 0xe | 0x6000, 0, 262126);
				$composer.p(false);
			} else {
				$composer.b0(-1982071592);
				$composer.p(false);
			}
			yp9.b(String.valueOf(count), null, j31.f(), c93.T(9), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0,
					0, null, $composer, 1597440, 0, 262058);
			$composer.p(true);
		} else {
			$composer.U();
		}
		r58 scope = $composer.t();
		if (scope != null) {
			scope.d = new ld1(count, resolvedEmoji, resolvedIcon, tint, $changed, $changed1);
		}
	}

	/** Small orange badge marking notes posted from Nostr Vault, preceded by an optional spacer. */
	public static final void StatusDot(float size, float leadingSpace, ax3 $composer, int $changed, int $changed1) {
		$composer.d0(1519503959);
		int spaceDefault = $changed1 & 2;
		int $dirty;
		if (spaceDefault != 0) {
			$dirty = $changed | 0x30;
		} else if (($changed & 0x30) == 0) {
			$dirty = ($composer.c(leadingSpace) ? 32 : 16) | $changed;
		} else {
			$dirty = $changed;
		}
		r58 scope;
		od1 restart;
		if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
			if (spaceDefault != 0) {
				leadingSpace = 0.0F;
			}
			// When the suppress flag is true, the restart object is set and the method returns
			// before any spacer or badge is emitted.
			if ((Boolean) $composer.j(LocalSuppressBadge)) {
				scope = $composer.t();
				if (scope != null) {
					restart = new od1(size, leadingSpace, $changed, $changed1, (byte) 0);
					scope.d = restart;
					return;
				}
				return;
			}
			// A spacer of width leadingSpace is added only when the lf2.a comparison with 0 is
			// positive. The default of 0 adds none.
			int spaceCompare = lf2.a(leadingSpace, 0.0F);
			pf6 base = pf6.n;
			if (spaceCompare > 0) {
				$composer.b0(-45569959);
				q53.l($composer, w39.t(base, leadingSpace));
			} else {
				$composer.b0(-1412636053);
			}
			$composer.p(false);
			List presets = z3.a;
			ay6 orange = z3.m("orange", yu.a()).a;
			long orangeValue = orange.a;
			// The badge box gets 0.78 * size and size, so NoteCard's size 9 gives 7.02 and 9.
			sf6 badgeSize = w39.q(base, 0.78F * size, size);
			Object semanticsBlock = $composer.O();
			e31 emptyValue = ib1.a;
			// The c91 semantics block has no inputs, so it is built once and then reused from the
			// slot.
			if (semanticsBlock == emptyValue) {
				semanticsBlock = new c91((byte) 8);
				$composer.l0(semanticsBlock);
			}
			sf6 badgeModifier = au8.b(badgeSize, false, (ov3) semanticsBlock);
			// The pd1 draw block captures the orange value and its holder, and is rebuilt only
			// when either changes.
			boolean colorChanged = $composer.e(orangeValue) | $composer.h(orange);
			Object drawBlock = $composer.O();
			if (colorChanged || drawBlock == emptyValue) {
				drawBlock = new pd1(orangeValue, orange, (byte) 0);
				$composer.l0(drawBlock);
			}
			sy8.b(0, (ov3) drawBlock, $composer, badgeModifier);
		} else {
			$composer.U();
		}
		scope = $composer.t();
		if (scope == null) {
			return;
		}
		restart = new od1(size, leadingSpace, $changed, $changed1, (byte) 1);
		scope.d = restart;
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
					&& lr4.S(list.get(0), "client")
					&& bd9.t0(list.get(1), "Nostr Vault", false)) {
				return true;
			}
		}
		return false;
	}

	/** Short display form of a pubkey, used when the profile has no name. */
	public static final String shortenPubkey(String pubkey) {
		// pubkey must be non-null, or length() throws. Keys shorter than 12 characters come back
		// unchanged. Longer keys become the fixed prefix joined with uc9.k1(6, pubkey).
		if (pubkey.length() < 12) return pubkey;
		return "npub\u2026".concat(uc9.k1(6, pubkey));
	}

	/**
	 * Wraps base with an md1 built from the accent color and theme flag, then applies oy8.F with
	 * 9.5 (borderWidth + 8) as its first value. NoteCard adds the result only to cards with depth
	 * greater than 0.
	 */
	public static final sf6 paddedModifier(pf6 base, long accentColor, boolean isLightTheme) {
		return oy8.F(f67.o(base, new md1(accentColor, isLightTheme)), borderWidth + 8.0F, 0.0F, 0.0F, 0.0F, 14);
	}
}
