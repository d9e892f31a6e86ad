/*
 * Renders parts of a feed dashboard from one snapshot as three-argument composable lambdas: the
 * kind byte picks either the trending row (kind 0) or one stat card for posts, active people, sats
 * received or new followers. Every branch reads the snapshot and the shared onOpen callback,
 * remembers its click handler in the composer so it is rebuilt only when onOpen or the ranked item
 * changes, and calls skipToGroupEnd when the composer reports nothing to redraw.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.jaldafen.data.model.FeedDashboardSnapshot;

public final class FeedDashboardContent implements Function3 {
    public final byte kind;
    public final FeedDashboardSnapshot snapshot;
    public final Function1 onOpen;

    public FeedDashboardContent(FeedDashboardSnapshot snapshot, Function1 onOpen, byte kind) {
        this.kind = kind;
        this.snapshot = snapshot;
        this.onOpen = onOpen;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        byte kind = this.kind;
        int unchangedFlag = 2;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        boolean fallback = false;
        Function1 onOpen = this.onOpen;
        FeedDashboardSnapshot snapshot = this.snapshot;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.layout.FlowRowScope scope = (androidx.compose.foundation.layout.FlowRowScope) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                scope.getClass();
                // Execution is requested unless changed & 0x11 equals exactly 16; changed & 1 is
                // passed through as the first flag.
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Each ranked tag becomes one row node; an empty trending list emits nothing.
                    for (FeedDashboardSnapshot.Ranked ranked : snapshot.getTrending()) {
                        RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        // The background is the theme's accent at 0.14 alpha, clipped to
                        // the rounded shape.
                        Modifier background = Backgrounds.background(ClipKt.clip(emptyModifier, shape),
                                Colors.withAlpha(0.14F, ((AppColors) composer.consume(AppTheme.localColors)).accent),
                                RectangleShapeKt.getRectangleShape());
                        // The click lambda is rebuilt when onOpen or this ranked item changes, or
                        // when the slot is still empty on the first pass; otherwise the stored one
                        // is reused.
                        boolean clickChanged = composer.changed(onOpen) | composer.changedInstance(ranked);
                        Object onClick = composer.rememberedValue();
                        if (clickChanged || onClick == empty) {
                            onClick = new ArticleClickAction(onOpen, ranked, (byte) 1);
                            composer.updateRememberedValue(onClick);
                        }
                        // Clickable wraps the tinted background, and padding of 10 and 6 goes
                        // outside it.
                        Modifier padded = Paddings.symmetric(Clickables.clickable(background, true, null, null, (Function0) onClick), 10.0F, 6.0F);
                        boolean rankedChanged = composer.changedInstance(ranked);
                        Object semanticsBlock = composer.rememberedValue();
                        if (rankedChanged || semanticsBlock == empty) {
                            semanticsBlock = new RankedSemanticsLambda(ranked, (byte) 17);
                            composer.updateRememberedValue(semanticsBlock);
                        }
                        Modifier rowModifier = SemanticsModifierKt.semantics(padded, false, (Function1) semanticsBlock);
                        Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                        MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                        int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                        // Creates a fresh UiNode when the composer is inserting, otherwise reuses
                        // the existing one; measure policy, locals and key hash are then written,
                        // and the modifier is set last.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Integer integer = keyHash;
                        NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, integer);
                        NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        // Example: an item with id nostr and count 12 shows #nostr, a 4-wide gap,
                        // then 12.
                        String tag = "#".concat(ranked.getId());
                        ProvidableCompositionLocal typography = TypographyKt.getLocalTypography();
                        TextStyle tagStyle = ((Typography) composer.consume(typography)).getBodyMedium();
                        Texts.text(tag, null, AppColors.ACCENT, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, tagStyle, composer, 0,
                                0, 131066);
                        SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
                        String count = String.valueOf(ranked.getCount());
                        TextStyle countStyle = ((Typography) composer.consume(typography)).getLabelMedium();
                        Texts.text(count, null, AppColors.textMuted(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer,
                                0, 0, 131066);
                        // Closes the node opened by startReusableNode, so every row must reach
                        // this call.
                        composer.endNode();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                modifier.getClass();
                // When changed & 6 is zero, the composer is asked whether the modifier changed: 4
                // is set if it did, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : unchangedFlag;
                }
                // Example: changed 16 with an unchanged modifier becomes 18, 18 & 0x13 is 18, so
                // the second flag is false and the composer may skip this card.
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
                    long posts = snapshot.getPosts();
                    // The singular label is used only for exactly one post; zero shows posts.
                    String label = snapshot.getPosts() == 1 ? "post" : "posts";
                    ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArticleKt.getArticle(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long color = Colors.of(4278879487L);
                    boolean openChanged = composer.changed(onOpen);
                    Object onClick = composer.rememberedValue();
                    if (openChanged || onClick == empty) {
                        onClick = new ConstantCallback(onOpen, (byte) 7);
                        composer.updateRememberedValue(onClick);
                    }
                    // The modifier's change bits are shifted left by 12 into the card's mask
                    // alongside fixed bits 0xc00; no prefix is given.
                    DashboardCards.statCard(posts, label, icon, color, modifier, null, (Function0) onClick, composer, 0xe000 & changed << 12 | 0xc00, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                modifier.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
                    long activePeople = snapshot.getActivePeople();
                    ImageVector icon = androidx.compose.material.icons.filled.PeopleKt.getPeople(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long color = Colors.of(4281389400L);
                    boolean openChanged = composer.changed(onOpen);
                    Object onClick = composer.rememberedValue();
                    if (openChanged || onClick == empty) {
                        onClick = new ConstantCallback(onOpen, (byte) 5);
                        composer.updateRememberedValue(onClick);
                    }
                    // Fixed label, so only the count varies; the fixed bits here are 0xc30 rather
                    // than 0xc00.
                    DashboardCards.statCard(activePeople, "people posted", icon, color, modifier, null, (Function0) onClick, composer, changed << 12 & 0xe000 | 0xc30, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                modifier.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
                    long satsReceived = snapshot.getSatsReceived();
                    ImageVector icon = androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long color = Colors.of(4294942474L);
                    boolean openChanged = composer.changed(onOpen);
                    Object onClick = composer.rememberedValue();
                    if (openChanged || onClick == empty) {
                        onClick = new ConstantCallback(onOpen, (byte) 6);
                        composer.updateRememberedValue(onClick);
                    }
                    DashboardCards.statCard(satsReceived, "sats to you", icon, color, modifier, null, (Function0) onClick, composer,
                            changed << 12 & 0xe000 | 0xc30, 32);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Modifier modifier = (Modifier) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                modifier.getClass();
                if ((changed & 6) == 0) {
                    changed |= composer.changed(modifier) ? 4 : unchangedFlag;
                }
                if (composer.shouldExecute((changed & 0x13) != 18 ? true : fallback, changed & 1)) {
                    long newFollowers = snapshot.getNewFollowers();
                    // Example: 3 gives prefix + and label new followers, 1 gives + and new
                    // follower, 0 gives no prefix and new followers.
                    String label = snapshot.getNewFollowers() == 1 ? "new follower" : "new followers";
                    ImageVector icon = androidx.compose.material.icons.filled.GroupKt.getGroup(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long color = Colors.of(4290730738L);
                    String prefix = snapshot.getNewFollowers() > 0 ? "+" : "";
                    boolean openChanged = composer.changed(onOpen);
                    Object onClick = composer.rememberedValue();
                    if (openChanged || onClick == empty) {
                        onClick = new ConstantCallback(onOpen, (byte) 8);
                        composer.updateRememberedValue(onClick);
                    }
                    // Only this card passes a prefix, and its last argument is 0 instead of 32.
                    DashboardCards.statCard(newFollowers, label, icon, color, modifier, prefix, (Function0) onClick, composer, changed << 12 & 0xe000 | 0xc00, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
