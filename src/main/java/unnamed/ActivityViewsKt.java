/*
 * Draws notification cards for vault activities. renderActivity picks an icon, tint and action
 * sentence from the activity kind and rewrites nostr: profile links in the preview into @names. It
 * then lays out one clickable card: an icon badge, overlapping actor avatars, a relative time, an
 * unread dot, the styled sentence, the preview and any images. renderAvatarStack draws the small
 * stack of extra pubkeys on the badge. Both methods build a dirty mask from $changed, run their
 * body only when $composer.R allows it, and finally give the scope from $composer.endRestartGroup() a new object
 * holding all their arguments.
 */
package unnamed;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.NoWhenBranchMatchedException;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.font.FontWeight;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.VaultActivity;
import com.jaldafen.relay.HavenBridge;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class ActivityViewsKt {
    /**
     * Shows at most three avatars from pubkeys and then a "+" label for the rest. Each pubkey is
     * looked up twice in profiles, once for the picture and once for the name, and a missing
     * profile gives null for both.
     */
    public static final void renderAvatarStack(List pubkeys, Map profiles, Modifier modifier, Composer $composer, int $changed) {
        $composer.startRestartGroup(-2005251127);
        int dirty;
        // Each parameter owns a bit group in $changed: pubkeys 0x6/0x8, profiles 0x30/0x40,
        // modifier 0x180. When a group is zero, the value is checked and 4 or 2, shifted into that
        // group (32/16, 256/128), is ORed into dirty. The 0x8 and 0x40 bits choose which of the
        // two checks is used.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(pubkeys) : $composer.changedInstance(pubkeys)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? $composer.changed(profiles) : $composer.changedInstance(profiles)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= $composer.changed(modifier) ? 256 : 128;
        }
        // Mask 0x93 keeps bit 0 and the low bit of each group. It equals 146 (2|16|128) only when
        // all three groups hold their lower value and bit 0 is clear. Then the second argument is
        // false, and if R returns false the else branch calls U() instead of drawing.
        if ($composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, $composer, 48);
            int compoundKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, modifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, locals);
            Integer compoundKey = compoundKeyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer, compoundKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, materialized);
            $composer.startReplaceGroup(1473840031);
            List shown = CollectionsKt.take(pubkeys, 3);
            int index = 0;
            for (Object item : shown) {
                int nextIndex = index + 1;
                // index goes negative only after int overflow, and that path ends in a throw.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String pubkey = (String) item;
                FeedProfile feedProfile = (FeedProfile) profiles.get(pubkey);
                String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                FeedProfile feedProfile2 = (FeedProfile) profiles.get(pubkey);
                // index * -8 gives offsets 0, -8 and -16, so the three 18-unit avatars overlap.
                StreamImageKt.ChannelAvatar(pictureURL, pubkey, 18.0F, Borders.border(Offsets.offset(Modifier.Companion, index * -8, 0.0F), 2.0F, AppColors.cardBackground(), RoundedCornerShapeKt.getCircleShape()), feedProfile2 != null ? feedProfile2.getBestName() : null, $composer, 384, 0);
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            // The 3 matches the limit used for shown. With 5 pubkeys, hidden is 2 and the label is
            // built from 2 and "+". With 3 or fewer, hidden is at most 0, so the label is null and
            // no text is drawn.
            int hidden = pubkeys.size() - 3;
            Integer hiddenCount = hidden > 0 ? Integer.valueOf(hidden) : null;
            String moreLabel = hiddenCount != null ? "+" + hiddenCount.intValue() : null;
            if (moreLabel == null) {
                $composer.startReplaceGroup(-1555219110);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1555219109);
                long color = AppColors.secondaryText();
                long fontSize = TextUnits.sp(10);
                FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                Texts.text(moreLabel, Offsets.offset(Modifier.Companion, -22.0F, 0.0F), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        1597488, 0, 262056);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ActivityAvatarsRestart is built from the same three arguments and the caller's
            // $changed, not from dirty.
            scope.updateScope(new ActivityAvatarsRestart(pubkeys, profiles, modifier, $changed, (byte) 4));
        }
    }

    // renderActivity: one vault activity card (AccountLineItem's row; ActivityRowRestart is its restart).
    public static final void renderActivity(VaultActivity activity, boolean unread, Map profiles, Function0 onClick, Modifier modifier, List pubkeys, Composer $composer, int $changed) {
        $composer.startRestartGroup(526601842);
        int dirty;
        // Uses the same bit scheme as renderAvatarStack, with six groups: activity 0x6/0x8, unread
        // 0x30, profiles 0x180/0x200, onClick 0xc00, modifier 0x6000, pubkeys 0x30000/0x40000.
        if (($changed & 6) == 0) {
            dirty = ((($changed & 8) == 0 ? $composer.changed(activity) : $composer.changedInstance(activity)) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= $composer.changed(unread) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= (($changed & 0x200) == 0 ? $composer.changed(profiles) : $composer.changedInstance(profiles)) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= $composer.changed(modifier) ? 16384 : 8192;
        }
        if ((0x30000 & $changed) == 0) {
            dirty |= (($changed & 0x40000) == 0 ? $composer.changed(pubkeys) : $composer.changedInstance(pubkeys)) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 and the low bit of each group. 74898 is 2+16+128+1024+8192+65536, so
        // the second argument is false only when every group holds its lower value and bit 0 is
        // clear.
        if ($composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            AppColors feedTheme = (AppColors) $composer.consume(AppTheme.localColors);
            // primary comes from the theme object read through AppTheme.localColors. It tints REPLY, MENTION,
            // ARTICLE_TAG and FOLLOW, and it is also used for the card values and the unread dot.
            // The other kinds use fixed j31 colors.
            long primary = feedTheme.accent;
            Pair iconAndTint;
            switch (activity.getKind()) {
                case REPLY:
                    iconAndTint = new Pair(androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE), Long.valueOf(primary));
                    break;
                case MENTION:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.AlternateEmailKt.getAlternateEmail(Icons.Filled.INSTANCE), Long.valueOf(primary));
                    break;
                case QUOTE:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.FormatQuoteKt.getFormatQuote(Icons.Filled.INSTANCE), Long.valueOf(AppColors.QUOTE));
                    break;
                case REACTION:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.FavoriteKt.getFavorite(Icons.Filled.INSTANCE), Long.valueOf(AppColors.REACTION));
                    break;
                case REPOST:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE), Long.valueOf(AppColors.REPOST));
                    break;
                case ZAP:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.BoltKt.getBolt(Icons.Filled.INSTANCE), Long.valueOf(AppColors.WARNING));
                    break;
                case ARTICLE:
                    iconAndTint = new Pair(androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(Icons.AutoMirrored.Filled.INSTANCE), Long.valueOf(primary));
                    break;
                case HIGHLIGHT:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.HighlightKt.getHighlight(Icons.Filled.INSTANCE), Long.valueOf(AppColors.HIGHLIGHT));
                    break;
                case FOLLOW:
                    iconAndTint = new Pair(androidx.compose.material.icons.filled.PersonAddKt.getPersonAdd(Icons.Filled.INSTANCE), Long.valueOf(primary));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            ImageVector icon = (ImageVector) iconAndTint.getFirst();
            long tint = ((Long) iconAndTint.getSecond()).longValue();
            int profilesBits = dirty & 0x380;
            boolean profilesChanged = profilesBits == 256 || (dirty & 0x200) != 0 && $composer.changedInstance(profiles);
            Object nameLookup = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The la1 lookup over profiles is cached in the composer slot. It is rebuilt only when
            // the profiles group reports 256, when bit 0x200 is set and the check passes, or when
            // the slot still holds the Composer.Companion.getEmpty() sentinel. Otherwise nameOf stays the same object
            // between calls.
            if (profilesChanged || nameLookup == empty) {
                nameLookup = new la1(profiles, (byte) 4);
                $composer.updateRememberedValue(nameLookup);
            }
            Function1 nameOf = (Function1) nameLookup;
            // strWho is built from all actors through nameOf, not just the six avatars drawn
            // later.
            String strWho = VaultActivity.Companion.who(activity.getActors(), nameOf);
            String str;
            switch (activity.getKind()) {
                case REPLY:
                    str = "replied to you";
                    break;
                case MENTION:
                    str = "mentioned you";
                    break;
                case QUOTE:
                    str = "quoted your note";
                    break;
                case REACTION: {
                    // reactionSummary receives 3, the emoji list and only the keys of the custom
                    // emoji map. A label equal to the fixed literal below gives "liked your note".
                    // Any other label goes between the "reacted " and " to your note" pieces.
                    String reaction = LazyFactory.reactionSummary(3, activity.getEmojis(), activity.getCustomEmojis().keySet());
                    if (reaction.equals("\u2764\ufe0f")) {
                        str = "liked your note";
                    } else {
                        str = "reacted " + reaction + " to your note";
                    }
                    break;
                }
                case REPOST:
                    str = "reposted your note";
                    break;
                case ZAP: {
                    // getIntegerInstance groups digits by the default locale, so 21000 sats appear
                    // as "21,000" under an English locale. The prefix is "zapped you " when
                    // getOpenId() is null and "zapped your note " otherwise.
                    NumberFormat integerFormat = NumberFormat.getIntegerInstance();
                    String strFormat = integerFormat.format(activity.getSats());
                    String openId = activity.getOpenId();
                    str = (openId == null ? "zapped you " : "zapped your note ") + strFormat + " sats";
                    break;
                }
                case ARTICLE:
                    str = "tagged you in an article";
                    break;
                case HIGHLIGHT:
                    str = "highlighted you";
                    break;
                case FOLLOW:
                    str = "followed you";
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            boolean previewChanged = $composer.changed(activity.getPreview());
            // The cached preview depends on profiles as well as on the preview string, because the
            // rewrite below puts names from nameOf into the text.
            boolean recomputePreview = (profilesBits == 256 || (dirty & 0x200) != 0 && $composer.changed(profiles)) | previewChanged;
            Object previewCache = $composer.rememberedValue();
            if (recomputePreview || previewCache == empty) {
                String preview = activity.getPreview();
                // Only text containing "nostr:" goes through the word loop below; any other
                // preview is cached as it is.
                if (StringsKt.startsWith(preview, "nostr:", false)) {
                    // Replace nostr: profile references with @names; other nostr: references are dropped.
                    Iterable words = StringsKt.split(preview, new String[]{" "}, false, 0);
                    ArrayList kept = new ArrayList<>();
                    for (Object wordItem : words) {
                        String word = (String) wordItem;
                        if (StringsKt.startsWith(word, "nostr:", false)) {
                            String reference = StringsKt.substringAfter(word, "nostr:", word);
                            // Trim characters that are not letters or digits from both ends.
                            int start = 0;
                            // Trimming moves start forward to the first letter or digit, then
                            // moves end back to the last one. Example: "(npub1xyz)." skips "(" at
                            // the front and ")." at the back, giving "npub1xyz". With no letters
                            // or digits, start passes end and entity is empty, which matches
                            // neither prefix.
                            int end = reference.length() - 1;
                            boolean startFound = false;
                            while (start <= end) {
                                boolean letterOrDigit = Character.isLetterOrDigit(reference.charAt(!startFound ? start : end));
                                if (!startFound) {
                                    if (letterOrDigit) {
                                        startFound = true;
                                    } else {
                                        start++;
                                    }
                                } else if (!letterOrDigit) {
                                    end--;
                                } else {
                                    break;
                                }
                            }
                            // Trimmed characters are not restored, so "nostr:npub1xyz," becomes
                            // the @name without the comma.
                            String entity = reference.subSequence(start, end + 1).toString();
                            String pubkey;
                            if (StringsKt.startsWith(entity, "npub1", false)) {
                                Object decoded;
                                try {
                                    // Any Throwable from decoding is wrapped in kotlin.Result.Failure and then
                                    // turned into null. A malformed npub1 or nprofile1 entity
                                    // therefore drops the word instead of failing the render.
                                    decoded = HavenBridge.INSTANCE.decodeNpub(entity);
                                } catch (Throwable th) {
                                    decoded = new kotlin.Result.Failure(th);
                                }
                                if (decoded instanceof kotlin.Result.Failure) {
                                    decoded = null;
                                }
                                pubkey = (String) decoded;
                            } else if (StringsKt.startsWith(entity, "nprofile1", false)) {
                                Object decoded;
                                try {
                                    decoded = HavenBridge.INSTANCE.decodeNprofilePubkey(entity);
                                } catch (Throwable th) {
                                    decoded = new kotlin.Result.Failure(th);
                                }
                                if (decoded instanceof kotlin.Result.Failure) {
                                    decoded = null;
                                }
                                pubkey = (String) decoded;
                            } else {
                                pubkey = null;
                            }
                            // A null pubkey makes the word null, and null words are never added to
                            // kept.
                            word = pubkey != null ? "@" + nameOf.invoke(pubkey) : null;
                        }
                        if (word != null) {
                            kept.add(word);
                        }
                    }
                    // The kept words, joined with " ", replace preview before it is cached.
                    preview = CollectionsKt.joinToString(kept, " ", "", "", -1, "...", null);
                }
                previewCache = preview;
                $composer.updateRememberedValue(previewCache);
            }
            String previewText = (String) previewCache;
            RoundedCornerShape cardShape = Shapes.rounded(12.0F);
            // The card's first value is primary at 0.1F when unread and 0.03F when read; this is
            // the only place the card itself depends on unread. onClick is attached after the
            // 0.8F/0.18F values, and 14.0F is applied last.
            Modifier cardModifier = Paddings.padding(Clickables.clickable(Borders.border(Backgrounds.background(SizeKt.fillMaxWidth(modifier, 1.0F), Colors.withAlpha(unread ? 0.1F : 0.03F, primary), cardShape), 0.8F,
                    Colors.withAlpha(0.18F, primary), cardShape), true, null, null, onClick), 14.0F);
            boolean pubkeysChanged = (dirty & 0x70000) == 131072 || (dirty & 0x40000) != 0 && $composer.changedInstance(pubkeys);
            // uj1 is rebuilt when pubkeys, nameOf, the who text, the action text, the preview or
            // unread changes; (dirty & 0x70) == 32 is unread's changed value. The result is
            // attached to the card through au8.b with true.
            boolean semanticsChanged = pubkeysChanged | $composer.changed(nameOf) | $composer.changed(strWho) | $composer.changed(str) | $composer.changed(previewText)
                    | (dirty & 0x70) == 32;
            Object semantics = $composer.rememberedValue();
            if (semanticsChanged || semantics == empty) {
                semantics = new uj1(pubkeys, strWho, str, previewText, unread, nameOf);
                $composer.updateRememberedValue(semantics);
            }
            Modifier rowModifier = SemanticsModifierKt.semantics(cardModifier, true, (Function1) semantics);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 48);
            int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            $composer.startReusableNode();
            boolean inserting = $composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, rowPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, rowLocals);
            ComposeCompositionHelper.setKeyHash(rowKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, rowMaterialized);
            // The icon box holds a 34-unit circle filled with tint at 0.15F, with the 17-unit icon
            // centered by Alignment.Companion.getCenter().
            MeasurePolicy iconBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iconBoxKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap iconBoxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier iconBoxMaterialized = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, iconBoxPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, iconBoxLocals);
            ComposeCompositionHelper.setKeyHash(iconBoxKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, iconBoxMaterialized);
            Alignment center = Alignment.Companion.getCenter();
            Modifier circleModifier = Backgrounds.background(SizeModifiers.size(companion, 34.0F), Colors.withAlpha(0.15F, tint), RoundedCornerShapeKt.getCircleShape());
            MeasurePolicy circlePolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int circleKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap circleLocals = $composer.getCurrentCompositionLocalMap();
            Modifier circleMaterialized = ComposedModifierKt.materializeModifier($composer, circleModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, circlePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, circleLocals);
            ComposeCompositionHelper.setKeyHash(circleKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, circleMaterialized);
            Modifier iconModifier = SizeModifiers.size(companion, 17.0F);
            IconViews.icon(icon, null, iconModifier, tint, $composer, 432, 0);
            $composer.endNode();
            if (!pubkeys.isEmpty()) {
                $composer.startReplaceGroup(1699252035);
                Alignment bottomEnd = Alignment.Companion.getBottomEnd();
                // The mask maps dirty's groups onto renderAvatarStack's layout. Pubkeys: 0x30000
                // >> 15 = 0x6 and 0x40000 >> 15 = 0x8, both inside 0xe. Profiles: 0x180 >> 3 =
                // 0x30 and 0x200 >> 3 = 0x40, both inside 0x70. The modifier bits stay zero, so
                // the callee checks its new modifier itself.
                renderAvatarStack(pubkeys, profiles, Offsets.offset(BoxScopeInstance.INSTANCE.align(companion, bottomEnd), 5.0F, 5.0F), $composer, dirty >> 15 & 0xe | dirty >> 3 & 0x70);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(1699581658);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            SpacerKt.Spacer(SizeModifiers.width(companion, 12.0F), $composer, 0);
            LayoutWeightElement columnWeight = new LayoutWeightElement(1.0F, true);
            Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, columnWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, columnPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, columnLocals);
            ComposeCompositionHelper.setKeyHash(columnKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, columnMaterialized);
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 48);
            int headerKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier($composer, companion);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, headerPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, headerLocals);
            ComposeCompositionHelper.setKeyHash(headerKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, headerMaterialized);
            LayoutWeightElement actorsWeight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy actorsPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
            int actorsKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap actorsLocals = $composer.getCurrentCompositionLocalMap();
            Modifier actorsMaterialized = ComposedModifierKt.materializeModifier($composer, actorsWeight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, actorsPolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, actorsLocals);
            ComposeCompositionHelper.setKeyHash(actorsKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, actorsMaterialized);
            $composer.startReplaceGroup(1551228526);
            // Up to six actors are drawn at 30 units. Each one is shifted 8 further left than the
            // last, the same overlap as the avatar stack.
            Iterator actorIterator = CollectionsKt.take(activity.getActors(), 6).iterator();
            int actorIndex = 0;
            while (actorIterator.hasNext()) {
                Object item = actorIterator.next();
                int nextIndex = actorIndex + 1;
                if (actorIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String actor = (String) item;
                FeedProfile feedProfile = (FeedProfile) profiles.get(actor);
                String pictureURL = feedProfile != null ? feedProfile.getPictureURL() : null;
                String bestName = feedProfile != null ? feedProfile.getBestName() : null;
                StreamImageKt.ChannelAvatar(pictureURL, actor, 30.0F, Borders.border(Offsets.offset(companion, actorIndex * -8, 0.0F), 2.0F, AppColors.cardBackground(), RoundedCornerShapeKt.getCircleShape()), bestName, $composer, 384, 0);
                actorIndex = nextIndex;
            }
            $composer.endReplaceGroup();
            // The 6 matches the avatar limit. With 9 actors, six avatars are drawn and the label
            // is built from 3 and "+". With 6 or fewer, no label is drawn.
            if (activity.getActors().size() > 6) {
                $composer.startReplaceGroup(844090929);
                String moreLabel = "+" + (activity.getActors().size() - 6);
                long color = AppColors.secondaryText();
                long fontSize = TextUnits.sp(11);
                FontWeight fontWeight = FontWeight.Companion.getBold();
                Texts.text(moreLabel, Offsets.offset(Modifier.Companion, -42.0F, 0.0F), color, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, $composer, 1597440, 0, 262056);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(844482738);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            // The current time is divided by 1000 to get seconds before it goes to relativeTime
            // alongside getCreatedAt().
            Texts.text(AppHelpers.relativeTime(activity.getCreatedAt(), System.currentTimeMillis() / 1000L), null, AppColors.secondaryText(), TextUnits.sp(12), null,
                    FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
            // The 8-unit dot in primary appears only when unread is true.
            if (unread) {
                ComposeCompositionHelper.startGroupWithRowSpacer($composer, -1844225035, companion, 8.0F, $composer);
                BoxKt.Box(Backgrounds.background(SizeModifiers.size(companion, 8.0F), primary, RoundedCornerShapeKt.getCircleShape()), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1844078002);
                $composer.endReplaceGroup();
            }
            LayoutHelpers.endAndSpace($composer, true, companion, 8.0F, $composer);
            boolean emojisChanged = $composer.changed(activity.getCustomEmojis());
            Object inlineContent = $composer.rememberedValue();
            // The inline emoji content is cached and rebuilt only when getCustomEmojis() changes.
            // The same map is also given to appendWithEmojis below.
            if (emojisChanged || inlineContent == empty) {
                inlineContent = EmojiTextKt.inlineContent(activity.getCustomEmojis());
                $composer.updateRememberedValue(inlineContent);
            }
            Map inlineContentMap = (Map) inlineContent;
            AnnotatedString.Builder emojiAnnotatedString = new AnnotatedString.Builder(16);
            // Only strWho is appended between g with the FontWeight.Companion.getBold() style and e(styleIndex). The
            // finally keeps e paired with g even if appending throws. The space and the action
            // text are appended after that.
            int styleIndex = emojiAnnotatedString.pushStyle(SpanStyles.spanStyle(0L, 0L, FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null, 65531));
            try {
                emojiAnnotatedString.append(strWho);
            } finally {
                emojiAnnotatedString.pop(styleIndex);
            }
            emojiAnnotatedString.append(" ");
            EmojiTextKt.appendWithEmojis(emojiAnnotatedString, str, activity.getCustomEmojis());
            AnnotatedTexts.text(emojiAnnotatedString.toAnnotatedString(), null, AppColors.primaryText(), null, TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, inlineContentMap, null, null, $composer, 24576, 0, 458730);
            // An empty preview skips this block, including one left empty after every nostr: word
            // was dropped.
            if (previewText.length() > 0) {
                ComposeCompositionHelper.startGroupWithSpacer($composer, -298206922, companion, 8.0F, $composer);
                // getAboutYourPost() selects a row with a 3-unit bar filled with tint at 0.5F
                // beside 14-size text. Otherwise the preview is drawn alone at 15.
                if (activity.getAboutYourPost()) {
                    $composer.startReplaceGroup(-298127314);
                    Modifier quoteModifier = IntrinsicKt.height(companion, IntrinsicSize.Min);
                    MeasurePolicy quotePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), $composer, 0);
                    int quoteKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                    CompositionLocalMap quoteLocals = $composer.getCurrentCompositionLocalMap();
                    Modifier quoteMaterialized = ComposedModifierKt.materializeModifier($composer, quoteModifier);
                    ComposeUiNode.Companion.getClass();
                    $composer.startReusableNode();
                    if ($composer.getInserting()) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), $composer, quotePolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer, quoteLocals);
                    ComposeCompositionHelper.setKeyHash(quoteKeyHash, $composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), $composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), $composer, quoteMaterialized);
                    BoxKt.Box(Backgrounds.background(SizeKt.fillMaxHeight(SizeModifiers.width(companion, 3.0F), 1.0F), Colors.withAlpha(0.5F, tint), RoundedCornerShapeKt.getCircleShape()), $composer, 0);
                    Texts.text(previewText, null, ComposeCompositionHelper.rowSpacerThenMutedColor(companion, 10.0F, $composer), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 2, false, 2,
                            0, null, $composer, 24576, 24960, 241642);
                    $composer.endNode();
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-297423738);
                    Texts.text(previewText, null, AppColors.primaryText(), TextUnits.sp(15), null, null, null, 0L, null, null, 0L, 2, false, 4, 0, null, $composer,
                            24576, 24960, 241642);
                    $composer.endReplaceGroup();
                }
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-297295894);
                $composer.endReplaceGroup();
            }
            // Images are drawn after the preview only when the list is not empty.
            if (!activity.getImages().isEmpty()) {
                ComposeCompositionHelper.startGroupWithSpacer($composer, -297249704, companion, 8.0F, $composer);
                JaldaFenHelpers2.renderImageStrip(activity.getImages(), null, $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-297140150);
                $composer.endReplaceGroup();
            }
            $composer.endNode();
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // ActivityRowRestart receives the same six arguments and the caller's $changed.
            scope.updateScope(new ActivityRowRestart(activity, unread, profiles, onClick, modifier, pubkeys, $changed, (byte) 10));
        }
    }
}
