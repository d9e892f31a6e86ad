/*
 * Draws one of twenty-two small action visuals, chosen by kind, into the composer given as the
 * first argument, and always returns the shared j8a.a value. Most kinds draw a single vector icon
 * tinted with the accent color from data, with a fixed content description and an optional square
 * size. Kinds 8, 9, 15 and 19 instead open a node with a measure policy, local map, key hash and
 * modifier, emit an icon and a text label inside it, then close it with p(true). Every kind first
 * runs the same R test on the changed bits and calls U instead of drawing when that test fails.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ComposerActionContent implements Function2 {
    /**
     * Picks the branch of the switch in i; 0 to 20 have their own cases, and any other value,
     * including negative bytes, falls to the default "+" text.
     */
    public final byte kind;
    /**
     * Supplies accentColor for icon tints and gradient starts, accentEndColor for gradient ends,
     * and textColor for the labels in kinds 8, 9, 20 and default.
     */
    public final AppColors data;

    public ComposerActionContent(AppColors params, byte id) {
        this.kind = id;
        this.data = params;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte id = this.kind;
        // Base modifier that every size, width, padding and background call below starts from.
        Modifier.Companion base = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        AppColors colors = this.data;
        // Used only by the layout kinds, and only when composer.getInserting() is set, as the factory given to
        // k.
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        switch (id) {
            case 0: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // R gets the low bit and whether the low two bits differ from 2; for changed = 3
                // that is 1 and true, for changed = 2 or 6 it is 0 and false, and when R returns
                // false the else branch calls U and nothing is drawn.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long tint = colors.accent;
                    // Calls that pass null for the modifier use the trailing pair 48, 4, while
                    // calls that pass a size modifier use 432, 0; keep that pairing when adding or
                    // changing an icon.
                    IconViews.icon(icon, "Back", null, tint, composer, 48, 4);
                    break;
                } else {
                    // Every else branch ends the same way, so the output of each kind is just the
                    // draw call or a single U call.
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.ImageKt.getImage(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    // The icon is fixed at 20 on each side, like kinds 2, 3 and 4; the back and
                    // scan icons in kinds 0 and 5 pass no size.
                    IconViews.icon(icon, "Add image", SizeModifiers.size(base, 20.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.VideocamKt.getVideocam(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Add video", SizeModifiers.size(base, 20.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Unlike the other icon kinds, this one gets its icon from a call that takes
                    // the composer, so it runs only when the R test passes.
                    ImageVector icon = VectorHaptics.rememberVectorResult(composer);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Paste from clipboard", SizeModifiers.size(base, 20.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.PhotoLibraryKt.getPhotoLibrary(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Pick from your media", SizeModifiers.size(base, 20.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = ComposeUtils3.qrCodeScannerIcon();
                    long tint = colors.accent;
                    IconViews.icon(icon, "Scan bunker QR code", null, tint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.DoneAllKt.getDoneAll(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    // Kinds 6, 7, 13, 17 and 18 use a 25 square size, larger than the 20 used by
                    // the media and clipboard kinds.
                    IconViews.icon(icon, "Mark all read", SizeModifiers.size(base, 25.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.EditKt.getEdit(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "New Message", SizeModifiers.size(base, 25.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Kinds 8 and 9 differ only in the icon and the label text; keep any change to
                    // this layout in step with case 9.
                    Alignment.Vertical edge = Alignment.Companion.getCenterVertically();
                    Modifier padded = Paddings.symmetric(base, 8.0f, 3.0f);
                    // The trailing 48 here goes with the default arrangement; kind 19 passes 54
                    // together with its own hx arrangement.
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), edge, composer, 48);
                    // Long.hashCode folds the long T into an int by XOR of its high and low
                    // halves, so a T of 0x100000002 gives 1 XOR 2 = 3.
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier scan = ComposedModifierKt.materializeModifier(composer, padded);
                    MediaUploader fallback = ConstantsHolder.FALLBACK;
                    // getClass serves only as a null check and throws NullPointerException if
                    // FALLBACK is null.
                    fallback.getClass();
                    composer.startReusableNode();
                    // When S is set, k receives the default node factory; otherwise o0 is called,
                    // and the setters below run in both cases.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The setters run in the same order in all four layout kinds: measure policy,
                    // local map, key hash, then scheduleRecompose, then modifier.
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, scan);
                    ImageVector icon = androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long tint = colors.accent;
                    // The icon, the 4-wide spacer box and the text must stay between f0 and
                    // p(true) so that they are emitted inside the node set up above.
                    IconViews.icon(icon, null, SizeModifiers.size(base, 12.0f), tint, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base, 4.0f), composer, 0);
                    // The label uses textColor from data, a packed size of 11 and labelWeight, and
                    // passes no content description to the icon beside it.
                    Texts.text("Reply", null, AppColors.primaryText(), TextUnits.sp(11), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    // Must follow the children; it pairs with the f0 call at the top of this
                    // branch.
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical edge = Alignment.Companion.getCenterVertically();
                    Modifier padded = Paddings.symmetric(base, 8.0f, 3.0f);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), edge, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier scan = ComposedModifierKt.materializeModifier(composer, padded);
                    MediaUploader fallback = ConstantsHolder.FALLBACK;
                    fallback.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, scan);
                    ImageVector icon = androidx.compose.material.icons.filled.FormatQuoteKt.getFormatQuote(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, null, SizeModifiers.size(base, 12.0f), tint, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base, 4.0f), composer, 0);
                    Texts.text("Quote", null, AppColors.primaryText(), TextUnits.sp(11), null, androidx.compose.ui.text.font.FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Kinds 0, 5, 10, 11, 12 and 16 draw an unsized icon with the 48, 4 flags; kinds 0 and
            // 11 are identical.
            case 10: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.ShareKt.getShare(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Share stream", null, tint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.automirrored.filled.ArrowBackKt.getArrowBack(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Back", null, tint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.MoreVertKt.getMoreVert(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Stream options", null, tint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.CloudUploadKt.getCloudUpload(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Upload", SizeModifiers.size(base, 25.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "On", SizeModifiers.size(base, 18.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Builds a 48-high strip with a two-stop gradient background from accentColor to
            // accentEndColor and horizontal padding of 18, then lays out an icon, a 6-wide spacer
            // and the "My Web" label.
            case 15: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    Object[] gradientColors = new Object[2];
                    long startColor = colors.accent;
                    gradientColors[0] = Colors.boxColor(startColor);
                    long endColor = colors.secondary;
                    gradientColors[1] = Colors.boxColor(endColor);
                    // The array order sets the gradient direction, with accentColor as the first
                    // stop and accentEndColor as the second.
                    List stops = CollectionsKt.listOf(gradientColors);
                    // No shape is passed here, unlike kind 19, which passes a rounded shape to the
                    // same background call.
                    Modifier then = androidx.compose.foundation.BackgroundKt.background(base, DrawHelpers.linearGradient(stops, 0L, 9187343241974906880L), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape(), 1.0f);
                    androidx.compose.runtime.snapshots.SnapshotStateMap liftCache = FloatingRowLift.liftCache;
                    Modifier it = SizeModifiers.height(then, 48.0f);
                    Modifier padded = Paddings.symmetric(it, 18.0f, 0.0f);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 48);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier scan = ComposedModifierKt.materializeModifier(composer, padded);
                    MediaUploader fallback = ConstantsHolder.FALLBACK;
                    fallback.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, scan);
                    ImageVector icon = androidx.compose.material.icons.filled.LanguageKt.getLanguage(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    // Tint and text color come from AppColors.primaryText() rather than from
                    // data, so these parts do not follow data's colors.
                    long tint = AppColors.primaryText();
                    IconViews.icon(icon, null, SizeModifiers.size(base, 18.0f), tint, composer, 432, 0);
                    SpacerKt.Spacer(SizeModifiers.width(base, 6.0f), composer, 0);
                    // Uses a packed size of 14 and buttonWeight, the same as "Post" in kind 19.
                    Texts.text("My Web", null, AppColors.primaryText(), TextUnits.sp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.AddPhotoAlternateKt.getAddPhotoAlternate(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Attach photo or video", null, tint, composer, 48, 4);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.EmailKt.getEmail(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Message", SizeModifiers.size(base, 25.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    ImageVector icon = androidx.compose.material.icons.filled.BoltKt.getBolt(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                    long tint = colors.accent;
                    IconViews.icon(icon, "Lightning", SizeModifiers.size(base, 25.0f), tint, composer, 432, 0);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // Same structure as kind 15, but with a rounded-shape gradient, an hx arrangement
            // built with 6.0f and true, and secondaryContent colors.
            case 19: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
                    // This hx replaces the default arrangement in rememberAlignment below; it is
                    // built anew on every call that passes the R test.
                    Arrangement.Horizontal arrangement = Arrangements.spacedBy(6.0f);
                    Object[] gradientColors = new Object[2];
                    long startColor = colors.accent;
                    gradientColors[0] = Colors.boxColor(startColor);
                    long endColor = colors.secondary;
                    gradientColors[1] = Colors.boxColor(endColor);
                    List stops = CollectionsKt.listOf(gradientColors);
                    // The background is applied before the 48 height and the 18 padding, so the
                    // gradient and its rounded shape cover the full padded strip.
                    Modifier sized = SizeModifiers.height(androidx.compose.foundation.BackgroundKt.background(base, DrawHelpers.linearGradient(stops, 0L, 9187343241974906880L), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape(), 1.0f), 48.0f);
                    Modifier padded = Paddings.symmetric(sized, 18.0f, 0.0f);
                    MeasurePolicy policy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
                    int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier scan = ComposedModifierKt.materializeModifier(composer, padded);
                    MediaUploader fallback = ConstantsHolder.FALLBACK;
                    fallback.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                    Integer hash = keyHash;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, hash);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, scan);
                    ImageVector icon = androidx.compose.material.icons.automirrored.filled.SendKt.getSend(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
                    long tint = AppColors.secondaryText();
                    IconViews.icon(icon, null, SizeModifiers.size(base, 18.0f), tint, composer, 432, 0);
                    // No spacer box is emitted between the icon and the text, unlike kinds 8, 9
                    // and 15.
                    Texts.text("Post", null, AppColors.secondaryText(), TextUnits.sp(14), null, androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                    composer.endNode();
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 20: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A single minus sign character, paired with the "+" of the default case; both
                    // use textColor and a packed size of 20.
                    String text = "\u2212";
                    long textColor = AppColors.primaryText();
                    // Text-only kinds use the flag set 24582 and 262122, not the 1597446 and
                    // 262058 used by the labels in the layout kinds.
                    Texts.text(text, null, textColor, TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String text = "+";
                    long textColor = AppColors.primaryText();
                    Texts.text(text, null, textColor, TextUnits.sp(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        // Returned for every kind, including the U path.
        return unit;
    }
}
