package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.material3.ChipKt;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.CompositionContext;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.core.widget.EdgeEffectCompat;
import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.foundation.shape.RoundedCornerShape;


import kotlin.text.MatchResult;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.json.internal.CharMappings;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.math.MathKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;

import androidx.compose.material3.tokens.TypographyKeyTokens;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.draw.ScaleKt;

import androidx.compose.ui.layout.ContentScale;

import kotlin.jvm.internal.Reflection;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.material.icons.filled.PlayArrowKt;

import androidx.compose.ui.semantics.SemanticsModifierKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import androidx.compose.material3.ButtonKt;

import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.text.StringsKt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.widget.EdgeEffect;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import com.jaldafen.data.model.PostEngagement;
import com.jaldafen.service.BlobDescriptor;

import java.time.format.DateTimeFormatter;
import java.time.format.DecimalStyle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static members, apart from four no-op callback methods at the end; the two icon
 * fields start null and are filled on first use by their getters.
 */
public abstract class NotificationRowKt {
    /** The search row's clear button content (EmptyStateLambda); written plainly in SearchFieldParts. */
    public static final kotlin.jvm.functions.Function2 clearButtonContent = SearchFieldParts.clearIcon;


    /**
     * Cache for getCircleIcon; null until the first call builds the vector, after which the same
     * instance is returned every time.
     */
    public static ImageVector circleIcon;
    public static final int NONE_FLAGS;
    /**
     * Cache for getDiamondIcon; null until the first call builds the five-part vector.
     */
    public static ImageVector diamondIcon;
    public static final int DEFAULT_MODE = 0;
    public static final TypographyKeyTokens titleStyle;

    /**
     * The ComposableLambda constants below are created once when the class loads and shared by
     * every caller, so their content objects must not hold per-screen state.
     */
    public static final ComposableLambda lambda_b;
    public static final ComposableLambda lambda_c;
    public static final ComposableLambda lambda_d;
    public static final ComposableLambda lambda_e;
    public static final ComposableLambda lambda_f;
    public static final ComposableLambda lambda_g;
    public static final ComposableLambda lambda_h;
    public static final ComposableLambda lambda_i;
    public static final ComposableLambda lambda_j;
    public static final ComposableLambda lambda_k;
    public static final ComposableLambda lambda_l;
    public static final ComposableLambda lambda_m;
    public static final ComposableLambda lambda_n;
    public static final ComposableLambda lambda_o;
    public static final ComposableLambda lambda_p;
    public static final ComposableLambda lambda_q;
    public static final ComposableLambda lambda_r;
    public static final ComposableLambda lambda_s;
    public static final ComposableLambda lambda_t;
    public static final ComposableLambda lambda_u;
    // bufferPool waits in NotificationRowKtWaiting for BufferPool (no file reads it).

    static {
        NONE_FLAGS = 0;
        titleStyle = TypographyKeyTokens.TitleLarge;
        // Each ComposableLambda gets a fixed int key, false as its second argument, and a content
        // object built with a byte argument; changing a key gives the lambda a different identity
        // in any composition that uses it.
        lambda_b = ComposableLambdaKt.composableLambdaInstance(1121825429, false, new ScreenContentLambda5((byte) 13));
        lambda_c = ComposableLambdaKt.composableLambdaInstance(1064678901, false, new ScreenContentLambda5((byte) 14));
        lambda_d = ComposableLambdaKt.composableLambdaInstance(565751181, false, new DialogButtonHandler((byte) 18));
        lambda_e = ComposableLambdaKt.composableLambdaInstance(-1327900237, false, new ActionDialogContent((byte) 17));
        lambda_f = ComposableLambdaKt.composableLambdaInstance(115869464, false, new MenuItemContent((byte) 28));
        lambda_g = ComposableLambdaKt.composableLambdaInstance(1569779957, false, new ToolbarItemContent((byte) 3));
        lambda_h = ComposableLambdaKt.composableLambdaInstance(1600815809, false, new ToolbarItemContent((byte) 4));
        lambda_i = ComposableLambdaKt.composableLambdaInstance(-1350538914, false, new ToolbarItemContent((byte) 5));
        lambda_j = ComposableLambdaKt.composableLambdaInstance(-1522942816, false, new ToolbarItemContent((byte) 6));
        lambda_k = ComposableLambdaKt.composableLambdaInstance(-179330243, false, new ToolbarItemContent((byte) 7));
        lambda_l = ComposableLambdaKt.composableLambdaInstance(-351734145, false, new ToolbarItemContent((byte) 8));
        lambda_m = ComposableLambdaKt.composableLambdaInstance(991878428, false, new MenuItemContent((byte) 29));
        lambda_n = ComposableLambdaKt.composableLambdaInstance(819474526, false, new ToolbarItemContent((byte) 0));
        lambda_o = ComposableLambdaKt.composableLambdaInstance(-2131880197, false, new ToolbarItemContent((byte) 1));
        lambda_p = ComposableLambdaKt.composableLambdaInstance(-494245886, false, new LabeledButtonContent((byte) 14));
        lambda_q = ComposableLambdaKt.composableLambdaInstance(-1039118460, false, new LabeledButtonContent((byte) 15));
        lambda_r = ComposableLambdaKt.composableLambdaInstance(-997698934, false, new ToolbarItemContent((byte) 2));
        lambda_s = ComposableLambdaKt.composableLambdaInstance(-66639602, false, new ScreenContentFactory((byte) 7));
        lambda_t = ComposableLambdaKt.composableLambdaInstance(805735770, false, new SlotContent((byte) 9));
        lambda_u = ComposableLambdaKt.composableLambdaInstance(-2046572595, false, new StepSpecParamsD((byte) 28));
        // bufferPool's initializer waits in NotificationRowKtWaiting for BufferPool (no file reads the field).
    }

    /**
     * Wraps x and y in one OffsetModifierElement appended after the existing chain; values pass
     * through as given, with no clamping or rounding.
     */
    public static final Modifier offset(Modifier modifier, float x, float y) {
        return Offsets.offset(modifier, x, y);
    }

    /**
     * Applies defaults from a bit mask: bit 1 replaces x with 0, and y is -7 when bit 2 is clear
     * and 0 when it is set. Example: mask 0 gives (x, -7), mask 1 gives (0, -7), mask 3 gives (0,
     * 0).
     */
    public static Modifier offset(Modifier modifier, float x, int mask) {
        return offset(modifier, (mask & 1) != 0 ? 0.0F : x, (mask & 2) == 0 ? -7.0F : 0.0F);
    }

    /**
     * Puts the handler in the first slot of a HandlerPairElement and null in the second;
     * withEndHandler fills the opposite slot, so the two builders differ only in which side is
     * set.
     */
    public static final Modifier withStartHandler(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onKeyEvent(modifier, handler);
    }

    public static final Modifier withEndHandler(Modifier modifier, Function1 handler) {
        return KeyInputModifierKt.onPreviewKeyEvent(modifier, handler);
    }

    /**
     * Returns a ScopeDelegate that survives recompositions inside group 206. On the first run the
     * slot holds no ComposerImpl.CompositionContextHolder, so a holder wrapping a ContextHolder around a new
     * ScopeDelegate is created and recorded. Later runs read the same holder back from that slot.
     */
    public static final CompositionContext rememberScope(Composer composer) {
        // A copy of the runtime's ComposerImpl.buildContext (group 206, a CompositionContextHolder
        // in the slot): the runtime's own member is called.
        return composer.buildContext();
    }

    // rowModifier stood here: compose-foundation's scrolling container modifier (the clip to the
    // overscroll edge, then its ScrollingElement over state, fling behaviour and overscroll),
    // which stands in the library itself; no file calls this copy.

    /**
     * Turns a token code into text for parse messages. Only the listed codes get a specific
     * phrase, and 127 is the single invalid marker. Every other value, including 0, 3, 11 to 126
     * and negatives, falls through to "valid token".
     */
    public static final String tokenDescription(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    // Maps each lower-cased hash to the smallest positive size reported for it.
    public static HashMap smallestSizeByHash(List list) {
        // Fails with NullPointerException on a null list before any map is built; every element is
        // cast to BlobDescriptor, so the list must contain only those.
        list.getClass();
        HashMap map = new HashMap<>();
        for (BlobDescriptor descriptor : (List<BlobDescriptor>) list) {
            String hash = descriptor.sha256;
            if (hash != null) {
                // Lower-casing with Locale.ROOT merges mixed-case spellings of one hash on every
                // device locale. Example: (AB, 500), (ab, 300) and (Ab, 0) yield {ab=300}, and the
                // zero size is ignored.
                String key = hash.toLowerCase(Locale.ROOT);
                key.getClass();
                int length = key.length();
                Long positiveSize = null;
                // An empty hash is turned into null and skipped, so no entry ever has an empty
                // key.
                if (length <= 0) {
                    key = null;
                }
                if (key == null) {
                    continue;
                }
                Long size = descriptor.size;
                if (size != null) {
                    // Only sizes above zero count; a null, zero or negative size leaves the map
                    // untouched, so a hash whose reported sizes are all unusable never appears in
                    // the result.
                    if (size.longValue() > 0L) {
                        positiveSize = size;
                    }
                    if (positiveSize != null) {
                        long sizeValue = positiveSize;
                        Long known = (Long) map.get(key);
                        // An absent key compares as Long.MAX_VALUE, so the first positive size
                        // always goes in. Later sizes replace it only when strictly smaller, so
                        // equal sizes keep the stored entry.
                        if ((known != null ? known.longValue() : Long.MAX_VALUE) > sizeValue) {
                            map.put(key, positiveSize);
                        }
                    }
                }
            }
        }
        return map;
    }

    // ShareSourceDetails waits in NotificationRowKtWaiting for EventFilter (ItemSource.repository) and SubmitTask (StateActionTask case 3); only its own restart block, ScreenContentLambda6 kind 3, calls it.

    /**
     * Draws a preview box for a local attachment Uri, treating it as a video or an image according
     * to the MIME type reported by the context's ContentResolver.
     */
    public static final void AttachmentPreview(Uri uri, Modifier modifier, Composer composer, int changedFlags) {
        uri.getClass();
        composer.startRestartGroup(-910444446);
        // Slots are uri 0xe and modifier 0x70. The body is skipped only when both read unchanged
        // (2 + 16 = 18 under mask 0x13) and bit 0 is clear.
        int dirty = (composer.changedInstance(uri) ? 4 : 2) | changedFlags | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean uriChanged = composer.changed(uri);
            Object remembered = composer.rememberedValue();
            // The MIME lookup runs only when the Uri changed or nothing is cached yet. A null type
            // counts as not video, and the prefix test ignores case, so "Video/MP4" also counts as
            // video.
            if (uriChanged || remembered == Composer.Companion.getEmpty()) {
                String type = context.getContentResolver().getType(uri);
                remembered = type != null && HashUtils.startsWithIgnoringCase(type, Locale.ROOT, "video/", false);
                composer.updateRememberedValue(remembered);
            }
            boolean isVideo = (Boolean) remembered;
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, box);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // The image request is built anew on every run of the body with the Uri as its data;
            // only the isVideo decision is remembered.
            coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(context);
            request.data(uri);
            // Videos get an ExtraDecoder transformation on the request, and the content
            // description switches between "Attached video" and "Attached image".
            if (isVideo) {
                request.decoderFactory(new coil.decode.VideoFrameDecoder.Factory());
            }
            AsyncImages.image(request.build(), isVideo ? "Attached video" : "Attached image",
                    BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), ContentScale.Companion.getCrop(), composer, 0);
            // Only videos get a 22-unit white play icon over the preview. The image path opens an
            // empty group with a different key, so both paths leave the same group shape.
            if (isVideo) {
                composer.startReplaceGroup(-1469184903);
                ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long white = DrawHelpers.WHITE;
                IconViews.icon(icon, null, SizeModifiers.size(Modifier.Companion, 22.0F), white, composer,
                        3504, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1469070234);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchedLambda(uri, modifier, changedFlags, (byte) 25));
        }
    }

    /**
     * Shows an inline video tile that moves between idle, downloading, loaded-bytes and failure
     * states held in a remembered progress state. A ViewLoader launched effect, keyed on the url
     * and an attempt counter, does the loading, so changing the counter starts a new attempt. A
     * tap runs a remembered action built from the progress, the request flag, onOpen and the
     * attempt state.
     */
    public static final void VideoAttachment(String url, float size, Function0 onOpen, Composer composer, int changedFlags) {
        Arrangement.HorizontalOrVertical columnArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
        url.getClass();
        onOpen.getClass();
        composer.startRestartGroup(327372040);
        int dirty = changedFlags | (composer.changed(url) ? 4 : 2) | (composer.changed(size) ? 32 : 16)
                | (composer.changedInstance(onOpen) ? 256 : 128);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Context appContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            // urlDirty == 4 means the url argument changed. Every remembered value below is then
            // rebuilt, so a new url starts over with a fresh declared size, progress, attempt
            // counter and request flag.
            int urlDirty = dirty & 0xe;
            Object rememberedSize = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (urlDirty == 4 || rememberedSize == empty) {
                // The declared size comes from parsing the url. An unparseable url gives null,
                // which never auto-loads and later shows "Tap to load".
                LinkParts link = EncryptedLinks.parseLink(url);
                rememberedSize = link != null ? link.size : null;
                composer.updateRememberedValue(rememberedSize);
            }
            Long declaredSize = (Long) rememberedSize;
            // Small enough files (up to 16 MiB) load without a tap.
            int autoLoad = declaredSize != null && declaredSize.longValue() <= 16777216L ? 1 : 0;
            Object rememberedProgress = composer.rememberedValue();
            LoadingProgressState idle = LoadingProgressState.INSTANCE;
            if (urlDirty == 4 || rememberedProgress == empty) {
                rememberedProgress = SnapshotStateKt.mutableStateOf(idle, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedProgress);
            }
            MutableState progress = (MutableState) rememberedProgress;
            Object rememberedAttempt = composer.rememberedValue();
            // The attempt counter starts at autoLoad. Example: a declared size of 16777216 bytes
            // starts at 1, while 16777217 bytes or an unknown size starts at 0, and the loader
            // effect sees that value as its key.
            MutableIntState attempt = (MutableIntState) (urlDirty == 4 || rememberedAttempt == empty
                    ? ArrayListUtils.rememberIntState(autoLoad, composer) : rememberedAttempt);
            Object rememberedRequested = composer.rememberedValue();
            if (urlDirty == 4 || rememberedRequested == empty) {
                rememberedRequested = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedRequested);
            }
            MutableState loadRequested = (MutableState) rememberedRequested;
            // cacheState holds the url named by the shared CachedBytesLoader flow; it is compared
            // with this tile's url below.
            State cacheState = SnapshotStateKt.collectAsState(CachedBytesLoader.INSTANCE.getCacheState(), EmptyCoroutineContext.INSTANCE, composer, 0, 0);
            Integer attemptValue = attempt.getIntValue();
            // The loader object is rebuilt when any state it captures changes, when the
            // application context changes, or when the url changed, so the effect never runs with
            // stale references.
            boolean loaderChanged = composer.changed(attempt) | composer.changed(progress) | composer.changed(declaredSize)
                    | composer.changed(loadRequested) | composer.changedInstance(appContext) | urlDirty == 4;
            Object rememberedLoader = composer.rememberedValue();
            if (loaderChanged || rememberedLoader == empty) {
                ViewLoader loader = new ViewLoader(declaredSize, appContext, url, attempt, progress, loadRequested, null);
                composer.updateRememberedValue(loader);
                rememberedLoader = loader;
            }
            // Keying the effect on both url and the current attempt value restarts the load
            // whenever either changes; the loader remembered at that moment does the work.
            EffectsKt.LaunchedEffect(url, attemptValue, (Function2) rememberedLoader, composer, 0);
            // Loaded bytes are kept only while the shared cache flow names this url. Otherwise the
            // tile drops back to idle and the attempt counter is reset to 0.
            if ((LoadingState) progress.getValue() instanceof ByteContent
                    && !Intrinsics.areEqual((String) cacheState.getValue(), url)) {
                progress.setValue(idle);
                attempt.setIntValue(0);
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier emptyModifier = Modifier.Companion;
            // The tile is a square of side size on an 85% black background; the click handler and
            // the semantics callback are then layered onto that modifier.
            Modifier background = Backgrounds.background(SizeModifiers.size(emptyModifier, size),
                    Colors.withAlpha(0.85F, DrawHelpers.BLACK), RectangleShapeKt.getRectangleShape());
            // The tap action is rebuilt when the progress, the request flag or the attempt state
            // object changes, or when onOpen changed ((dirty & 0x380) == 256).
            boolean clickChanged = composer.changed(progress) | (dirty & 0x380) == 256 | composer.changed(loadRequested)
                    | composer.changed(attempt);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged || rememberedClick == empty) {
                rememberedClick = new StateActionTask((byte) 7, progress, loadRequested, onOpen, attempt);
                composer.updateRememberedValue(rememberedClick);
            }
            Modifier clickable = Clickables.clickable(background, true, null, null, (Function0) rememberedClick);
            Object rememberedSemantics = composer.rememberedValue();
            // The semantics callback has no keys, so it is created once and kept for the life of
            // the tile.
            if (rememberedSemantics == empty) {
                rememberedSemantics = new DispatchFunction((byte) 26);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedSemantics);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, box);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            LoadingState value = (LoadingState) progress.getValue();
            if (value instanceof ByteContent) {
                composer.startReplaceGroup(1241080698);
                ByteContent byteContent = (ByteContent) value;
                boolean contentChanged = composer.changed(byteContent);
                Object rememberedPlayer = composer.rememberedValue();
                // A player is created only when the ByteContent object changes. It is muted with
                // volume 0 and remembered, so ordinary recompositions reuse the same player.
                if (contentChanged || rememberedPlayer == empty) {
                    appContext.getClass();
                    ExoPlayer created = VideoPlayerUtils.createPlayerFromBytes(appContext, byteContent.bytes, true);
                    rememberedPlayer = created;
                    created.setVolume(0.0F);
                    composer.updateRememberedValue(rememberedPlayer);
                }
                ExoPlayer player = (ExoPlayer) rememberedPlayer;
                boolean playerChanged = composer.changedInstance(player);
                Object rememberedDisposer = composer.rememberedValue();
                // The disposer is keyed on the player instance, and the disposable effect is keyed
                // on the player too, so a new player replaces the old effect.
                if (playerChanged || rememberedDisposer == empty) {
                    rememberedDisposer = new PlayerDisposer(player, (byte) 0);
                    composer.updateRememberedValue(rememberedDisposer);
                }
                EffectsKt.DisposableEffect(player, (Function1) rememberedDisposer, composer, 0);
                VideoPlayerUtils.PlayerSurface(player, BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion), 4, composer, 384, 0);
                composer.endReplaceGroup();
            } else if (value instanceof LoadingProgress) {
                composer.startReplaceGroup(1241703147);
                MeasurePolicy column = ComposeCalls.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, column);
                NodeUpdater.set(setLocals, composer, columnLocals);
                ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnModifier);
                LoadingProgress downloading = (LoadingProgress) value;
                long total = downloading.total;
                long white;
                // A positive total gives a determinate bar whose fraction object is built from the
                // LoadingProgress value. A zero or unknown total falls back to an indeterminate bar.
                if (total > 0L) {
                    composer.startReplaceGroup(-1397362636);
                    boolean valueChanged = composer.changedInstance(value);
                    Object rememberedFraction = composer.rememberedValue();
                    if (valueChanged || rememberedFraction == empty) {
                        rememberedFraction = new DispatchingTask(downloading, (byte) 22);
                        composer.updateRememberedValue(rememberedFraction);
                    }
                    Function0 fraction = (Function0) rememberedFraction;
                    white = DrawHelpers.WHITE;
                    ProgressIndicators.linearDeterminate(fraction, null, white, 0L, 0, 0.0F, null, composer, 384, 122);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1397098268);
                    white = DrawHelpers.WHITE;
                    ProgressIndicators.linear(null, white, 0L, 0, 0.0F, composer, 48, 61);
                    composer.endReplaceGroup();
                }
                // The byte label uses formatBytes on both numbers. Example: got 524288 and total
                // 3145728 give "512 KB of 3.0 MB"; with total 0 only "512 KB" is shown.
                String got = formatBytes(downloading.got);
                String label = total > 0L ? HashUtils.concat(got, " of ", formatBytes(total)) : got;
                long fontSize = TextUnits.sp(12.0F);
                Texts.text(label, Paddings.padding(emptyModifier, 0.0F, 8.0F, 0.0F, 0.0F), white,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262120);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                // Progress values other than idle, failed or tooBig go to the noBranch helper, so
                // any new LoadingState subtype needs its own branch here.
                boolean isIdle = Intrinsics.areEqual(value, idle);
                ErrorStateA tooBig = ErrorStateA.INSTANCE;
                ErrorStateB failed = ErrorStateB.INSTANCE;
                if (!isIdle && !Intrinsics.areEqual(value, failed) && !Intrinsics.areEqual(value, tooBig)) {
                    composer.startReplaceGroup(-1206890975);
                    composer.endReplaceGroup();
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1242786101);
                MeasurePolicy column = ComposeCalls.columnMeasurePolicy(columnArrangement, horizontalAlignment, composer, 48);
                int columnKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, emptyModifier);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, column);
                NodeUpdater.set(setLocals, composer, columnLocals);
                ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, columnModifier);
                ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
                long white = DrawHelpers.WHITE;
                IconViews.icon(icon, null, SizeModifiers.size(emptyModifier, 44.0F), white, composer, 3504, 0);
                // Label precedence: failure text, then the too-big text, then the declared size.
                // Example: idle with a declared size of 2097152 shows "2.0 MB", and idle with no
                // size shows "Tap to load".
                String label = Intrinsics.areEqual((LoadingState) progress.getValue(), failed)
                        ? "Couldn't open this video. Tap to try again."
                        : Intrinsics.areEqual((LoadingState) progress.getValue(), tooBig)
                                ? "Bigger than it said. Tap to load"
                                : declaredSize != null ? formatBytes(declaredSize.longValue()) : "Tap to load";
                long fontSize = TextUnits.sp(12.0F);
                Texts.text(label, Paddings.padding(emptyModifier, 8.0F, 6.0F, 8.0F, 0.0F), white,
                        fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 262120);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // end(true) closes the tile's box node that was opened before the state-specific
            // content.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VideoAttachmentLambda(url, size, onOpen, changedFlags, (byte) 0));
        }
    }

    /**
     * Draws a square placeholder of side size with an 85% black background and a 44-unit white
     * play icon, clickable through onClick. Its semantics callback is created once and never
     * rebuilt.
     */
    public static final void MediaLoadingPlaceholder(float size, Function0 onClick, Composer composer, int changedFlags) {
        onClick.getClass();
        composer.startRestartGroup(-1145477501);
        // Slots are size 0xe and onClick 0x70, and the body is skipped only when both read
        // unchanged (18 under mask 0x13) and bit 0 is clear.
        int dirty = (composer.changed(size) ? 4 : 2) | changedFlags | (composer.changedInstance(onClick) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier emptyModifier = Modifier.Companion;
            Modifier clickable = Clickables.clickable(Backgrounds.background(SizeModifiers.size(emptyModifier, size),
                    Colors.withAlpha(0.85F, DrawHelpers.BLACK), RectangleShapeKt.getRectangleShape()), true, null, null, onClick);
            Object rememberedSemantics = composer.rememberedValue();
            if (rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new DispatchFunction((byte) 25);
                composer.updateRememberedValue(rememberedSemantics);
            }
            Modifier withSemantics = SemanticsModifierKt.semantics(clickable, false, (Function1) rememberedSemantics);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, box);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer keyHashBoxed = keyHash;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, keyHashBoxed);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            ImageVector icon = PlayArrowKt.getPlayArrow(Icons.Filled.INSTANCE);
            long white = DrawHelpers.WHITE;
            IconViews.icon(icon, null, SizeModifiers.size(emptyModifier, 44.0F), white, composer, 3504, 0);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RingDrawer(size, onClick, changedFlags, (byte) 0));
        }
    }

    /**
     * Lays out a post's action row with reply, repost, quote, like, zap and info buttons. Each
     * button is present only when its callback is non-null, and counts and spoken labels appear
     * when engagement stats are passed. Every click object binds its callback to eventId and is
     * remembered until the callback or the id changes. Likes also depend on a likes-hidden
     * composition local and zaps on a zaps-enabled local; when zaps are off but stats report sats,
     * a read-only ZapLabel appears instead.
     */
    public static final void EngagementRow(String eventId, boolean liked, boolean zapped, boolean reposted, Function1 onReply,
            Function1 onRepost, Function1 onQuote, Function1 onLike, Function1 onZap, Function1 onReact, Function1 onZapLongPress, boolean zapBusy,
            PostEngagement postEngagement, Function0 onInfo, Modifier modifier, Composer composer, int changedFlags,
            int changedFlags1, int defaultMask) {
        PostEngagement stats = postEngagement;
        eventId.getClass();
        composer.startRestartGroup(1560734723);
        // First flag word slots: eventId 0xe, liked 0x70, zapped 0x380, reposted 0x1c00, onReply
        // 0xe000, onRepost 0x70000, onQuote 0x380000, onLike 0x1c00000, onZap 0xe000000, onReact
        // 0x70000000.
        int dirty0 = changedFlags | (composer.changed(eventId) ? 4 : 2) | (composer.changed(liked) ? 32 : 16);
        // When the caller already supplies bits for a slot, such as zapped's 0x180,
        // composer.changed is not called and the caller's bits are used as they are.
        int dirty1 = (changedFlags & 0x180) == 0 ? dirty0 | (composer.changed(zapped) ? 256 : 128) : dirty0;
        boolean repostedChanged = composer.changed(reposted);
        int dirty = dirty1 | (repostedChanged ? 2048 : 1024) | (composer.changedInstance(onReply) ? 16384 : 8192)
                | (composer.changedInstance(onRepost) ? 131072 : 65536)
                | (composer.changedInstance(onQuote) ? 1048576 : 524288)
                | (composer.changedInstance(onLike) ? 8388608 : 4194304)
                | (composer.changedInstance(onZap) ? 67108864 : 33554432)
                | (composer.changedInstance(onReact) ? 536870912 : 268435456);
        int dirtyB;
        // Second flag word slots: onZapLongPress 0xe, zapBusy 0x70, postEngagement 0x380, onInfo
        // 0x1c00, and the modifier, which is always marked 0x6000.
        if ((changedFlags1 & 6) == 0) {
            dirtyB = (composer.changedInstance(onZapLongPress) ? 4 : 2) | changedFlags1;
        } else {
            dirtyB = changedFlags1;
        }
        // defaultMask bit 0x800 asks for zapBusy's default and bit 0x1000 for postEngagement's; a
        // defaulted slot is marked unchanged without comparing, and the value is replaced inside
        // the body.
        int zapBusyDefault = defaultMask & 0x800;
        if (zapBusyDefault != 0) {
            dirtyB |= 0x30;
        } else if ((changedFlags1 & 0x30) == 0) {
            dirtyB |= composer.changed(zapBusy) ? 32 : 16;
        }
        int engagementDefault = defaultMask & 0x1000;
        if (engagementDefault != 0) {
            dirtyB |= 0x180;
        } else if ((changedFlags1 & 0x180) == 0) {
            // Caller bit 0x200 switches the stats comparison from changed to changedInstance, so
            // the caller chooses between equality and identity for this argument.
            dirtyB |= ((changedFlags1 & 0x200) == 0 ? composer.changed(postEngagement)
                    : composer.changedInstance(postEngagement)) ? 256 : 128;
        }
        int dirtyC = ((changedFlags1 & 0xc00) == 0 ? dirtyB | (composer.changedInstance(onInfo) ? 2048 : 1024) : dirtyB)
                | 0x6000;
        Modifier usedModifier;
        // 306783378 is 0x12492492, the pattern where all ten first-word slots read unchanged, and
        // 9362 is the same pattern for the second word. The body runs if either word differs or
        // bit 0 is set.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirtyC & 0x2493) != 9362, dirty & 1)) {
            if (zapBusyDefault != 0) {
                zapBusy = false;
            }
            String zapDescription = null;
            if (engagementDefault != 0) {
                stats = null;
            }
            int hasStats;
            if (stats != null) {
                hasStats = 1;
            } else {
                hasStats = 0;
            }
            Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier emptyModifier = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
            Modifier scroll;
            // The row scrolls horizontally only when stats are present, because counts can widen
            // the pills; without stats the empty modifier is used and an end spacer is added
            // later.
            if (hasStats != 0) {
                composer.startReplaceGroup(922532042);
                scroll = ScrollKt.horizontalScroll(emptyModifier, ScrollKt.rememberScrollState(0, composer, 0, 1), true,
                        null, false);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(922533451);
                composer.endReplaceGroup();
                scroll = emptyModifier;
            }
            Modifier rowMod = fillWidth.then(scroll);
            MeasurePolicy row = RowKt.rowMeasurePolicy(spacing, centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowMod);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, row);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Object empty = Composer.Companion.getEmpty();
            if (onReply != null) {
                composer.startReplaceGroup(-286470306);
                ImageVector icon = androidx.compose.material.icons.automirrored.filled.ReplyKt.getReply(Icons.AutoMirrored.Filled.INSTANCE);
                long tint = AppColors.secondaryText();
                // The reply callback is rebuilt when onReply changed ((dirty & 0xe000) == 16384)
                // or the event id changed ((dirty & 0xe) == 4).
                int replyChanged = ((dirty & 0xe000) == 16384 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (replyChanged != 0 || remembered == empty) {
                    remembered = new KeyedCallback(onReply, eventId, (byte) 10);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                String count;
                if (stats != null) {
                    count = formatEngagementCount(stats, stats.getReplies());
                } else {
                    count = null;
                }
                // Flags 3120 (0xC30) are fixed for constant arguments. Default mask 288 (0x120)
                // leaves long-click and dimmed at their defaults while count and description are
                // passed explicitly.
                EngagementButton(icon, false, tint, "Reply", onClick, null, count,
                        stats != null ? formatEngagementLabel(stats, stats.getReplies(), "replies") : null, false, composer,
                        3120, 288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-286034973);
                composer.endReplaceGroup();
            }
            if (onRepost != null) {
                composer.startReplaceGroup(-285970338);
                ImageVector icon = androidx.compose.material.icons.filled.RepeatKt.getRepeat(Icons.Filled.INSTANCE);
                long tint = AppColors.REPOST;
                String label = reposted ? "Reposted" : "Repost";
                int repostChanged = ((dirty & 0x70000) == 131072 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (repostChanged != 0 || remembered == empty) {
                    remembered = new KeyedCallback(onRepost, eventId, (byte) 11);
                    composer.updateRememberedValue(remembered);
                }
                // dirty >> 6 & 0x70 moves reposted's bits from 0x1c00 into EngagementButton's
                // active slot, so a change in reposted shows up as a change in active.
                EngagementButton(icon, reposted, tint, label, (Function0) remembered, null,
                        stats != null ? formatEngagementCount(stats, stats.getReposts()) : null,
                        stats != null ? formatEngagementLabel(stats, stats.getReposts(), "reposts") : null, false, composer,
                        dirty >> 6 & 0x70, 288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-285504253);
                composer.endReplaceGroup();
            }
            if (onQuote != null) {
                composer.startReplaceGroup(-285442873);
                ImageVector icon = androidx.compose.material.icons.filled.FormatQuoteKt.getFormatQuote(Icons.Filled.INSTANCE);
                long tint = AppColors.secondaryText();
                int quoteChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (quoteChanged != 0 || remembered == empty) {
                    remembered = new KeyedCallback(onQuote, eventId, (byte) 12);
                    composer.updateRememberedValue(remembered);
                }
                EngagementButton(icon, false, tint, "Quote", (Function0) remembered, null,
                        stats != null ? formatEngagementCount(stats, stats.getQuotes()) : null,
                        stats != null ? formatEngagementLabel(stats, stats.getQuotes(), "quotes") : null, false, composer,
                        3120, 288);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-285016189);
                composer.endReplaceGroup();
            }
            boolean showLike;
            if (onLike != null) {
                composer.startReplaceGroup(1791927097);
                // The like button appears only when onLike is set and the likes-hidden composition
                // local is false, so a theme setting can hide likes without the caller removing
                // onLike.
                showLike = !(Boolean) composer.consume(ThemeStyles.LOCAL_LIKES_HIDDEN);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-284833604);
                composer.endReplaceGroup();
                showLike = false;
            }
            if (showLike) {
                composer.startReplaceGroup(-284795190);
                int idDirty = dirty & 0xe;
                // The like callback depends on eventId ((dirty & 0xe) == 4) and onLike ((dirty &
                // 0x1c00000) == 8388608).
                int likeChanged = (idDirty == 4 ? 1 : 0) | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
                Object remembered = composer.rememberedValue();
                if (likeChanged != 0 || remembered == empty) {
                    remembered = new KeyedCallback(onLike, eventId, (byte) 13);
                    composer.updateRememberedValue(remembered);
                }
                Function0 likeClick = (Function0) remembered;
                Function0 reactClick;
                if (onReact == null) {
                    composer.startReplaceGroup(-284617406);
                    composer.endReplaceGroup();
                    reactClick = null;
                } else {
                    composer.startReplaceGroup(-284617405);
                    // onReact has no precomputed flag bits, so composer.changed decides whether
                    // its callback is rebuilt, together with the id check.
                    boolean reactChanged = composer.changed(onReact) | idDirty == 4;
                    Object rememberedReact = composer.rememberedValue();
                    if (reactChanged || rememberedReact == empty) {
                        rememberedReact = new KeyedCallback(onReact, eventId, (byte) 14);
                        composer.updateRememberedValue(rememberedReact);
                    }
                    reactClick = (Function0) rememberedReact;
                    composer.endReplaceGroup();
                }
                ReactionComposables.ReactionButton(dirty & 0x7e, likeClick, reactClick, composer, eventId,
                        stats != null ? formatEngagementCount(stats, stats.getLikes()) : null,
                        stats != null ? formatEngagementLabel(stats, stats.getLikes(), "likes") : null, liked);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-284402141);
                composer.endReplaceGroup();
            }
            Function1 zapAction;
            if (onZap == null) {
                composer.startReplaceGroup(-284298819);
                composer.endReplaceGroup();
                zapAction = null;
            } else {
                composer.startReplaceGroup(-284298818);
                // onZap is honoured only while the zaps-enabled composition local is true;
                // otherwise zapAction stays null and the read-only path below may apply.
                if ((Boolean) composer.consume(ZapLocals.zapsEnabled)) {
                    zapAction = onZap;
                } else {
                    zapAction = null;
                }
                composer.endReplaceGroup();
            }
            if (zapAction != null) {
                composer.startReplaceGroup(1791947240);
                // idFlags moves eventId's slot from 0xe to 0x70. Trace: changed (4) becomes 32,
                // and 32 ^ 0x30 = 16 fails the first test while the second test passes. Unchanged
                // (2) becomes 16, giving 32 and failing both tests. Unknown (0) gives 48 > 32,
                // which falls back to composer.changed(eventId).
                int idFlags = dirty << 3 & 0x70 | 6;
                float[] ringWidths = RadarPulse.RING_WIDTHS;
                int idBits = idFlags & 0x70 ^ 0x30;
                int anchorChanged = idBits > 32 && composer.changed(eventId) || (idFlags & 0x30) == 32 ? 1 : 0;
                Object rememberedAnchor = composer.rememberedValue();
                if (anchorChanged != 0 || rememberedAnchor == empty) {
                    rememberedAnchor = new ZapAnchor(eventId, (byte) 1);
                    composer.updateRememberedValue(rememberedAnchor);
                }
                // The anchor effect is keyed on eventId, and the position callback on the wrapping
                // box is built from the same id, so both are replaced when the post changes.
                EffectsKt.DisposableEffect(eventId, (Function1) rememberedAnchor, composer, 0);
                int positionChanged = idBits > 32 && composer.changed(eventId) || (idFlags & 0x30) == 32 ? 1 : 0;
                Object rememberedPosition = composer.rememberedValue();
                if (positionChanged != 0 || rememberedPosition == empty) {
                    rememberedPosition = new ZapAnchor(eventId, (byte) 2);
                    composer.updateRememberedValue(rememberedPosition);
                }
                Modifier anchored = OnGloballyPositionedModifierKt.onGloballyPositioned(emptyModifier, (Function1) rememberedPosition);
                MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                int boxKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, anchored);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setPolicy, composer, box);
                NodeUpdater.set(setLocals, composer, boxLocals);
                ComposeCompositionHelper.setKeyHash(boxKeyHash, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, boxModifier);
                ImageVector icon = zapped ? androidx.compose.material.icons.filled.BoltKt.getBolt(Icons.Filled.INSTANCE) : androidx.compose.material.icons.outlined.BoltKt.getBolt(Icons.Outlined.INSTANCE);
                long zapTint = AppColors.WARNING;
                String label = zapped ? "Zapped" : "Zap";
                Function0 longPress;
                if (onZapLongPress == null) {
                    composer.startReplaceGroup(1040859251);
                    composer.endReplaceGroup();
                    longPress = null;
                } else {
                    composer.startReplaceGroup(1040859252);
                    boolean longPressChanged = composer.changed(onZapLongPress) | (dirty & 0xe) == 4;
                    Object rememberedLongPress = composer.rememberedValue();
                    if (longPressChanged || rememberedLongPress == empty) {
                        rememberedLongPress = new KeyedCallback(onZapLongPress, eventId, (byte) 15);
                        composer.updateRememberedValue(rememberedLongPress);
                    }
                    longPress = (Function0) rememberedLongPress;
                    composer.endReplaceGroup();
                }
                // The zap button is dimmed only while a zap is in progress and this post has not
                // yet been zapped.
                boolean dimmed = zapBusy && !zapped;
                String zapCount = stats != null ? formatEngagementCount(stats, stats.getZapSats()) : null;
                if (stats != null) {
                    zapDescription = formatEngagementLabel(stats, stats.getZapSats(), "sats zapped");
                }
                boolean zapChanged = composer.changed(zapAction) | (dirty & 0xe) == 4;
                Object rememberedZap = composer.rememberedValue();
                if (zapChanged || rememberedZap == empty) {
                    rememberedZap = new KeyedCallback(zapAction, eventId, (byte) 16);
                    composer.updateRememberedValue(rememberedZap);
                }
                EngagementButton(icon, zapped, zapTint, label, (Function0) rememberedZap, longPress, zapCount, zapDescription,
                        dimmed, composer, dirty >> 3 & 0x70, 0);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (stats != null && stats.getZapSats() > 0L) {
                composer.startReplaceGroup(-283489811);
                String count = formatEngagementCount(stats, stats.getZapSats());
                // A null count or description becomes an empty string because ZapLabel takes
                // non-null text.
                String countText = count == null ? "" : count;
                String description = formatEngagementLabel(stats, stats.getZapSats(), "sats zapped");
                ZapLabel(countText, description != null ? description : "", composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-283161149);
                composer.endReplaceGroup();
            }
            if (onInfo != null) {
                composer.startReplaceGroup(-282896843);
                // Default mask 480 (0x1E0) defaults long-click, count, description and dimmed.
                // dirtyC << 3 & 0xe000 moves onInfo's bits from 0x1c00 into the onClick slot.
                EngagementButton(androidx.compose.material.icons.outlined.InfoKt.getInfo(Icons.Outlined.INSTANCE), false, AppColors.secondaryText(), "Event Info", onInfo, null, null, null,
                        false, composer, dirtyC << 3 & 0xe000 | 0xc30, 480);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-282637373);
                composer.endReplaceGroup();
            }
            // Without stats, a trailing spacer is added inside the row; with stats the row scrolls
            // instead and gets an empty group under another key.
            if (hasStats == 0) {
                composer.startReplaceGroup(1792004538);
                SpacerKt.Spacer(new LayoutWeightElement(1.0F, true), composer, 0);
            } else {
                composer.startReplaceGroup(-282408221);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // When the body runs, the restart block receives emptyModifier; when skipped, it
            // receives the caller's modifier unchanged.
            usedModifier = emptyModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EngagementRowRestart(eventId, liked, zapped, reposted, onReply, onRepost, onQuote, onLike,
                    onZap, onReact, onZapLongPress, zapBusy, stats, onInfo, usedModifier, changedFlags, changedFlags1,
                    defaultMask));
        }
    }

    /**
     * Returns null for zero or negative counts, so callers omit the number. Otherwise the compact
     * form gets a "+" suffix when the stats report the count as a lower bound. isAtLeast is called
     * even when its result is then discarded.
     */
    public static final String formatEngagementCount(PostEngagement postEngagement, long count) {
        boolean atLeast = postEngagement.isAtLeast(count);
        if (count > 0L) {
            return FeedHelpers.formatCount((int) Math.min(count, Integer.MAX_VALUE)) + (atLeast ? "+" : "");
        }
        return null;
    }

    /**
     * Builds the spoken description for a count. Example: 12 with isAtLeast true and noun "likes"
     * gives "at least 12 likes"; 12 with false gives "12 likes"; 0 gives null.
     */
    public static final String formatEngagementLabel(PostEngagement postEngagement, long count, String noun) {
        boolean atLeast = postEngagement.isAtLeast(count);
        return count <= 0L ? null : (atLeast ? "at least " : "") + count + " " + noun;
    }

    /**
     * Draws one action pill with an icon and an optional count inside a rounded 32-high pill on a
     * 48-high clickable area that scales to 1.12 while its pressed state is true. Active buttons
     * use activeColor for the tint and an 18% wash of it for the pill. Inactive ones use the
     * secondary text colour with a 10% pill, fading the tint to 35% when dimmed.
     */
    public static final void EngagementButton(ImageVector icon, boolean active, long activeColor, String label, Function0 onClick,
            Function0 onLongClick, String count, String countDescription, boolean dimmed, Composer composer, int changedFlags,
            int defaultMask) {
        icon.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1533805534);
        int dirty;
        // Each slot is checked only when the caller left it zero. Slots are icon 0xe, active 0x70,
        // activeColor 0x380, label 0x1c00, onClick 0xe000, onLongClick 0x30000 region, count
        // 0x380000, countDescription 0x1c00000, dimmed 0xe000000.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(active) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(activeColor) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(label) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // defaultMask bits 0x20, 0x40, 0x80 and 0x100 request defaults for onLongClick, count,
        // countDescription and dimmed. Each defaulted slot is marked unchanged, and its value is
        // replaced with null or false inside the body.
        int longClickDefault = defaultMask & 0x20;
        if (longClickDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 131072 : 65536;
        }
        int countDefault = defaultMask & 0x40;
        String usedCount;
        if (countDefault != 0) {
            dirty |= 0x180000;
            usedCount = count;
        } else {
            usedCount = count;
            if ((changedFlags & 0x180000) == 0) {
                dirty |= composer.changed(count) ? 1048576 : 524288;
            }
        }
        int descriptionDefault = defaultMask & 0x80;
        String usedDescription;
        if (descriptionDefault != 0) {
            dirty |= 0xc00000;
            usedDescription = countDescription;
        } else {
            usedDescription = countDescription;
            if ((changedFlags & 0xc00000) == 0) {
                dirty |= composer.changed(countDescription) ? 8388608 : 4194304;
            }
        }
        int dimmedDefault = defaultMask & 0x100;
        if (dimmedDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changedFlags & 0x6000000) == 0) {
            dirty |= composer.changed(dimmed) ? 67108864 : 33554432;
        }
        Function0 usedLongClick;
        // 38347922 is 0x2492492, the all-unchanged pattern for the nine slots, and the body runs
        // when any slot differs or bit 0 is set.
        if (composer.shouldExecute((dirty & 0x2492493) != 38347922, dirty & 1)) {
            if (longClickDefault != 0) {
                usedLongClick = null;
            } else {
                usedLongClick = onLongClick;
            }
            if (countDefault != 0) {
                usedCount = null;
            }
            if (descriptionDefault != 0) {
                usedDescription = null;
            }
            if (dimmedDefault != 0) {
                dimmed = false;
            }
            long tint;
            // Tint example: active ignores dimmed and uses activeColor; inactive and dimmed uses
            // the secondary colour at alpha 0.35; inactive and not dimmed uses the secondary
            // colour at full alpha.
            if (active) {
                tint = activeColor;
            } else {
                long base = AppColors.secondaryText();
                tint = dimmed ? Colors.withAlpha(0.35F, base) : base;
            }
            long pillColor = active ? Colors.withAlpha(0.18F, activeColor) : Colors.withAlpha(0.1F, AppColors.secondaryText());
            Object rememberedPressed = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The pressed flag is remembered once, with no keys, so it persists across
            // recompositions of the same button.
            if (rememberedPressed == empty) {
                rememberedPressed = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedPressed);
            }
            MutableState pressed = (MutableState) rememberedPressed;
            Boolean pressedValue = (Boolean) pressed.getValue();
            pressedValue.getClass();
            Object rememberedReset = composer.rememberedValue();
            if (rememberedReset == empty) {
                // PulseFlagJob kind 3: while pressed, wait 280 ms and clear it (the merged
                // BoundLambdaState 3 is that kind of the written group).
                rememberedReset = new PulseFlagJob(pressed, null, (byte) 3);
                composer.updateRememberedValue(rememberedReset);
            }
            // The effect object holding the pressed state is created once, but the effect is keyed
            // on the pressed value, so each flip of the flag restarts it.
            EffectsKt.LaunchedEffect(pressedValue, (Function2) rememberedReset, composer, 0);
            // The scale target is 1.12 while pressed and 1.0 otherwise, animated with a bouncy
            // spring under the label "engagementScale": MotionSpecs.fadeSpec (spring 0.62/504, or
            // its tween when premium), the spec of ReactionComposables' identical 1.12 pulse.
            State scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 1.12F : 1.0F,
                    MotionSpecs.fadeSpec(), "engagementScale", composer, 3072, 20);
            // The click object is rebuilt when dimmed changed (0x4000000 under mask 0xe000000) or
            // onClick changed (0x4000 under mask 0xe000). It captures dimmed, onClick and the
            // pressed state.
            int clickChanged = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | ((dirty & 0xe000) == 16384 ? 1 : 0);
            Object rememberedClick = composer.rememberedValue();
            if (clickChanged != 0 || rememberedClick == empty) {
                rememberedClick = new ConditionalSetTrueAction(dimmed, onClick, pressed);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 click = (Function0) rememberedClick;
            // The interaction source is created on first composition, shared by the click modifier
            // and its 20-radius ripple.
            Object rememberedSource = composer.rememberedValue();
            MutableInteractionSource interactionSource = (MutableInteractionSource) (rememberedSource == empty
                    ? ComposeCalls.rememberNewInteractionSource(composer) : rememberedSource);
            IndicationNodeFactory ripple = Ripples.ripple(false, 20.0F, Colors.UNSPECIFIED);
            Modifier emptyModifier = Modifier.Companion;
            Modifier clickModifier;
            // A long-click handler switches to the combined clickable, which takes both handlers;
            // otherwise a plain clickable with the same source and ripple is used.
            if (usedLongClick != null) {
                clickModifier = Clickables.combinedClickable(emptyModifier, interactionSource, ripple, usedLongClick, click);
            } else {
                clickModifier = Clickables.clickable(emptyModifier, interactionSource, ripple, true, null, null, click);
            }
            Alignment center = Alignment.Companion.getCenter();
            float scaleValue = ((Number) scale.getValue()).floatValue();
            // Order matters: scale is applied first, then the 48 height, then the click handling,
            // then 4 horizontal padding outside everything.
            Modifier outer = Paddings.symmetric(SizeModifiers.height(ScaleKt.scale(emptyModifier, scaleValue, scaleValue), 48.0F)
                            .then(clickModifier), 4.0F, 0.0F);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, outer);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, box);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier pillHeight = SizeModifiers.height(emptyModifier, 32.0F);
            Modifier pillWidth;
            // Without a count the pill is a fixed 32-wide circle. With a count it is at least 32
            // wide and gains 9 horizontal padding so the text fits.
            if (usedCount == null) {
                pillWidth = SizeModifiers.width(emptyModifier, 32.0F);
            } else {
                pillWidth = SizeModifiers.widthIn(emptyModifier, 32.0F, Float.NaN);
            }
            Modifier pill = Backgrounds.background(ClipKt.clip(pillHeight.then(pillWidth), RoundedCornerShapeKt.getCircleShape()),
                    pillColor, RectangleShapeKt.getRectangleShape())
                    .then(usedCount == null ? emptyModifier : Paddings.symmetric(emptyModifier, 9.0F, 0.0F));
            MeasurePolicy row = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, pill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, row);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // Flags combine the icon bits (dirty & 0xe) with the label bits moved from 0x1c00 to
            // 0x70, since the label is the icon's content description.
            IconViews.icon(icon, label, SizeModifiers.size(emptyModifier, 16.0F), tint, composer,
                    dirty & 0xe | 0x180 | dirty >> 6 & 0x70, 0);
            if (usedCount != null) {
                ArrayListUtils.spacerGroup(composer, -165831652, emptyModifier, 4.0F, composer);
                long fontSize = TextUnits.sp(12);
                FontWeight weight = FontWeight.Companion.getMedium();
                Modifier textModifier;
                // The count text gets a semantics description only when one was given, and that
                // callback is rebuilt when countDescription changed ((dirty & 0x1c00000) ==
                // 8388608).
                if (usedDescription == null) {
                    composer.startReplaceGroup(-1945003180);
                    composer.endReplaceGroup();
                    textModifier = emptyModifier;
                } else {
                    composer.startReplaceGroup(-1945001884);
                    int descriptionChanged = (dirty & 0x1c00000) == 8388608 ? 1 : 0;
                    Object rememberedSemantics = composer.rememberedValue();
                    if (descriptionChanged != 0 || rememberedSemantics == empty) {
                        rememberedSemantics = new DescriptionSemantics(usedDescription, (byte) 0);
                        composer.updateRememberedValue(rememberedSemantics);
                    }
                    textModifier = SemanticsModifierKt.semantics(emptyModifier, false, (Function1) rememberedSemantics);
                    composer.endReplaceGroup();
                }
                // dirty >> 18 & 0xe moves the count's bits from 0x380000 into the text call's
                // first slot.
                Texts.text(usedCount, textModifier, tint, fontSize, null, weight, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, composer, dirty >> 18 & 0xe | 0x186000, 24576, 245672);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-165437642);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedLongClick = onLongClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block passes the values used in this run, including defaults already
            // replaced with null or false, together with the original flags and mask.
            scope.updateScope(new EngagementButtonRestart(icon, active, activeColor, label, onClick, usedLongClick, usedCount,
                    usedDescription, dimmed, changedFlags, defaultMask));
        }
    }

    /**
     * Shows a non-clickable zap pill with a filled bolt and the count, sized like EngagementButton
     * (48 high, a 32-high pill at least 32 wide, 9 padding) so it lines up in the row.
     */
    public static final void ZapLabel(String count, String description, Composer composer, int changedFlags) {
        composer.startRestartGroup(996960648);
        int dirty = changedFlags | (composer.changed(count) ? 4 : 2) | (composer.changed(description) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment center = Alignment.Companion.getCenter();
            Modifier emptyModifier = Modifier.Companion;
            Modifier outer = Paddings.symmetric(SizeModifiers.height(emptyModifier, 48.0F), 4.0F, 0.0F);
            // The semantics callback is rebuilt when the description changed ((dirty & 0x70) ==
            // 32).
            int descriptionChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSemantics = composer.rememberedValue();
            if (descriptionChanged != 0 || rememberedSemantics == Composer.Companion.getEmpty()) {
                rememberedSemantics = new DescriptionSemantics(description, (byte) 1);
                composer.updateRememberedValue(rememberedSemantics);
            }
            // clearAndSetSemantics is placed on the outer box, so the description from the
            // callback stands in for the semantics of the icon and text inside.
            Modifier withSemantics = SemanticsModifierKt.clearAndSetSemantics(outer, (Function1) rememberedSemantics);
            MeasurePolicy box = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, withSemantics);
            ConstantsHolder.FALLBACK.getClass();
            composer.startNode();
            boolean inserting = composer.getInserting();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            NodeUpdater.set(setPolicy, composer, box);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            NodeUpdater.set(setLocals, composer, locals);
            Integer keyHashBoxed = keyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            NodeUpdater.set(setKeyHash, composer, keyHashBoxed);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            NodeUpdater.set(setModifier, composer, materialized);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            Modifier pill = Paddings.symmetric(Backgrounds.background(ClipKt.clip(
                    SizeModifiers.widthIn(SizeModifiers.height(emptyModifier, 32.0F), 32.0F, Float.NaN), RoundedCornerShapeKt.getCircleShape()),
                    Colors.withAlpha(0.1F, AppColors.secondaryText()), RectangleShapeKt.getRectangleShape()), 9.0F, 0.0F);
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, pill);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, row);
            NodeUpdater.set(setLocals, composer, rowLocals);
            ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            ImageVector icon = androidx.compose.material.icons.filled.BoltKt.getBolt(Icons.Filled.INSTANCE);
            long tint = Colors.withAlpha(0.85F, AppColors.WARNING);
            IconViews.icon(icon, null, SizeModifiers.size(emptyModifier, 16.0F), tint, composer, 432, 0);
            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 4.0F), composer, 0);
            long fontSize = TextUnits.sp(12);
            FontWeight weight = FontWeight.Companion.getMedium();
            Texts.text(count, null, AppColors.secondaryText(), fontSize, null, weight, null, 0L, null, null, 0L,
                    0, false, 1, 0, null, composer, dirty & 0xe | 0x186000, 24576, 245674);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StringPairLambda((byte) 2, changedFlags, count, description));
        }
    }

    // computeOverscrollDistance stood here: compose-foundation's overscroll fling absorption
    // (the spline fling distance against the edge effect's pull), which stands in the library
    // itself; no file calls this copy.

    /**
     * A JSON character's token class from kotlinx-serialization's CharMappings table.
     * Characters at 0x7E or above map to 0 without touching the table, so the table is read only
     * at indices 0 to 0x7D; a char is never negative.
     */
    public static final byte decodeChar(char c) {
        return c >= 0x7E ? 0 : CharMappings.CHAR_TO_TOKEN[c];
    }

    // Shifts a 16-byte block left by one bit, folding the carry back in with 0x87.
    public static byte[] doubleBlock(byte[] block) {
        // Each byte is shifted left and takes in the top bit of the next byte, and block[0]'s top
        // bit drops out. block[0] >> 7 is -1 for a negative byte, so & 0x87 gives 0x87, and 0
        // otherwise. Example: block[0] = 0x80 with the rest zero gives all zeros, then result[15]
        // = 0x87.
        if (block.length == 16) {
            byte[] result = new byte[16];
            for (int index = 0; index < 16; index++) {
                byte shifted = result[index] = (byte) (block[index] << 1 & 0xfe);
                if (index < 15) {
                    result[index] = (byte) ((byte) (block[index + 1] >> 7 & 1) | shifted);
                }
            }
            byte last = result[15];
            result[15] = (byte) ((byte) (block[0] >> 7 & 0x87) ^ last);
            return result;
        }
        // Any length other than 16 is rejected through the helper with the message "value must be
        // a block."; the input array is never modified.
        throw new IllegalArgumentException("value must be a block.");
    }

    /**
     * Values of 1048576 or more are shown in MB with one decimal, and smaller ones in whole KB
     * rounded up. Example: 1572864 gives "1.5 MB", 1500 gives "2 KB", 0 gives "0 KB", and 1048575
     * gives "1024 KB".
     */
    public static final String formatBytes(long bytes) {
        if (bytes >= 1048576L) {
            // String.format without a locale uses the default locale, so the decimal separator
            // follows device settings.
            return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
        }
        return (bytes + 1023L) / 1024L + " KB";
    }

    /**
     * Appends a PositionCallbackElement holding the callback after the existing modifiers.
     */
    public static final Modifier withPositionCallback(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    // withDragCallback waits in NotificationRowKtWaiting for CallbackModifierElement (no file calls it).

    /**
     * Appends a ValueNodeElement holding the callback after the existing modifiers (compose-ui's
     * DrawWithCacheElement: the node caches what the callback builds and is invalidated when the
     * callback is swapped, which is drawWithCache).
     */
    public static final Modifier withFlingCallback(Modifier modifier, Function1 callback) {
        return androidx.compose.ui.draw.DrawModifierKt.drawWithCache(modifier, callback);
    }

    /**
     * Looks up a formatter in the caller's cache under "P:" + pattern + language tag, building and
     * storing one on a miss. A new formatter uses the locale for text and the locale's
     * DecimalStyle for digits, so cached entries reuse both. The cache is whatever map the caller
     * passes and is not bounded here.
     */
    public static DateTimeFormatter formatterFor(String pattern, Locale locale, LinkedHashMap cache) {
        String key = "P:" + pattern + locale.toLanguageTag();
        Object formatter = cache.get(key);
        if (formatter == null) {
            formatter = DateTimeFormatter.ofPattern(pattern, locale).withDecimalStyle(DecimalStyle.of(locale));
            cache.put(key, formatter);
        }
        // getClass serves as a null check on the cached or newly built formatter before the cast.
        formatter.getClass();
        return (DateTimeFormatter) formatter;
    }

    /**
     * Builds the vector on first use and caches it in circleIcon, so later calls return the same
     * instance.
     */
    public static final ImageVector getCircleIcon() {
        ImageVector imageVector = NotificationRowKt.circleIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = VectorBuilders.vectorBuilder("Outlined.Circle", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
        int fillType = 0;
        Brush fill = Colors.solidColorBrush(DrawHelpers.BLACK);
        // The first subpath traces a circle of radius 10 around (12, 12) and the second one of
        // radius 8. Filled together they form a ring in the 24 by 24 viewport.
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
        path.curveToRelative(0.0F, 5.53F, 4.47F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
        path.curveTo(22.0F, 6.47F, 17.53F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(12.0F, 20.0F);
        path.curveToRelative(-4.42F, 0.0F, -8.0F, -3.58F, -8.0F, -8.0F);
        path.curveToRelative(0.0F, -4.42F, 3.58F, -8.0F, 8.0F, -8.0F);
        path.reflectiveCurveToRelative(8.0F, 3.58F, 8.0F, 8.0F);
        path.curveTo(20.0F, 16.42F, 16.42F, 20.0F, 12.0F, 20.0F);
        path.close();
        VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        ImageVector built = builder.build();
        NotificationRowKt.circleIcon = built;
        return built;
    }

    /**
     * Returns the hash of the composer's current group key, the same value the composables push to
     * their nodes as the composite key.
     */
    public static final int currentKeyHash(Composer composer) {
        composer.getClass();
        return Long.hashCode(composer.getCompositeKeyHashCode());
    }

    /**
     * Returns the raw group key without hashing.
     */
    public static final long currentKey(Composer composer) {
        return composer.getCompositeKeyHashCode();
    }

    /**
     * Builds the vector on first use and caches it in diamondIcon. It is drawn as five separate
     * filled black paths that share one close node.
     */
    public static final ImageVector getDiamondIcon() {
        ImageVector imageVector = NotificationRowKt.diamondIcon;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.Diamond", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
        int fillType = 0;
        long black;
        Brush fill = Colors.solidColorBrush(black = DrawHelpers.BLACK);
        ArrayList nodes = new ArrayList<>(32);
        nodes.add(new PathNode.MoveTo(12.16F, 3.0F));
        nodes.add(new PathNode.RelativeLineTo(-0.32F, 0.0F));
        nodes.add(new PathNode.RelativeLineTo(-2.63F, 5.25F));
        nodes.add(new PathNode.RelativeLineTo(5.58F, 0.0F));
        PathNode.Close close = PathNode.Close.INSTANCE;
        nodes.add(close);
        VectorBuilders.addVectorPath(builder, "", nodes, 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        Brush fill1 = Colors.solidColorBrush(black);
        ArrayList nodes1 = new ArrayList<>(32);
        nodes1.add(new PathNode.MoveTo(16.46F, 8.25F));
        nodes1.add(new PathNode.RelativeLineTo(5.16F, 0.0F));
        nodes1.add(new PathNode.RelativeLineTo(-2.62F, -5.25F));
        nodes1.add(new PathNode.RelativeLineTo(-5.16F, 0.0F));
        nodes1.add(close);
        VectorBuilders.addVectorPath(builder, "", nodes1, 0, fill1, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        Brush fill2 = Colors.solidColorBrush(black);
        ArrayList nodes2 = new ArrayList<>(32);
        nodes2.add(new PathNode.MoveTo(21.38F, 9.75F));
        nodes2.add(new PathNode.RelativeLineTo(-8.63F, 0.0F));
        nodes2.add(new PathNode.RelativeLineTo(0.0F, 10.35F));
        nodes2.add(close);
        VectorBuilders.addVectorPath(builder, "", nodes2, 0, fill2, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        Brush fill3 = Colors.solidColorBrush(black);
        ArrayList nodes3 = new ArrayList<>(32);
        nodes3.add(new PathNode.MoveTo(11.25F, 20.1F));
        nodes3.add(new PathNode.RelativeLineTo(0.0F, -10.35F));
        nodes3.add(new PathNode.RelativeLineTo(-8.63F, 0.0F));
        nodes3.add(close);
        VectorBuilders.addVectorPath(builder, "", nodes3, 0, fill3, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        Brush fill4 = Colors.solidColorBrush(black);
        ArrayList nodes4 = new ArrayList<>(32);
        nodes4.add(new PathNode.MoveTo(7.54F, 8.25F));
        nodes4.add(new PathNode.RelativeLineTo(2.62F, -5.25F));
        nodes4.add(new PathNode.RelativeLineTo(-5.16F, 0.0F));
        nodes4.add(new PathNode.RelativeLineTo(-2.62F, 5.25F));
        nodes4.add(close);
        VectorBuilders.addVectorPath(builder, "", nodes4, 0, fill4, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        ImageVector built = builder.build();
        NotificationRowKt.diamondIcon = built;
        return built;
    }

    /**
     * Delegates to the shared DrawableManager instance for the given resource id.
     */
    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }

    /**
     * Always throws IllegalStateException with the message "Invalid applier", so callers can treat
     * it as never returning.
     */
    public static final void throwInvalidApplier() {
        throw new IllegalStateException("Invalid applier");
    }

    /**
     * Appends an OnGloballyPositionedElement holding the callback after the existing modifiers
     * (the library's onGloballyPositioned; the files called its element VisibilityCallbackElement).
     */
    public static final Modifier withVisibilityCallback(Modifier modifier, Function1 callback) {
        return OnGloballyPositionedModifierKt.onGloballyPositioned(modifier, callback);
    }

    /**
     * Ignores the error code and message; nothing is stored or reported.
     */
    public void onAuthenticationError(int errorCode, CharSequence message) {}

    /**
     * Ignores the result; no state changes.
     */
    public void onAuthenticationSucceeded(AuthResult result) {}

    // onActivated waits in NotificationRowKtWaiting for CallbackTarget (no file calls it).

    // onDeactivated waits in NotificationRowKtWaiting for CallbackTarget (no file calls it).

    /**
     * A bookmark share's row on its sheet (AccountSwitcher, action BOOKMARK): drawn as
     * RelayUtils.AccountRow draws a share (what was shared, the other-account notice with its switch,
     * Cancel). The program's own save sheet, ShareSourceDetails, waits in NotificationRowKtWaiting.java.
     */
    public static final void AccountRow(AccountKey share, boolean otherAccount, kotlin.jvm.functions.Function1 onSwitchAccount,
            kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed) {
        RelayUtils.AccountRow(share, otherAccount, onSwitchAccount, onDismiss, modifier, composer, changed);
    }

    /**
     * A feed note's action row (NoteItem; NoteCardContent's NoteActions.actionBar is the same
     * call): NoteEngagementRow.engagementRow, written plainly.
     */
    public static final void renderEngagementRow(String eventId, boolean showReply, boolean showRepost, boolean showLike,
            kotlin.jvm.functions.Function1 onReply, kotlin.jvm.functions.Function1 onRepost, kotlin.jvm.functions.Function1 onLike,
            kotlin.jvm.functions.Function1 onZap, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onBookmark,
            kotlin.jvm.functions.Function1 onMore, boolean showStats, com.jaldafen.data.model.PostEngagement engagement,
            kotlin.jvm.functions.Function0 onQuote, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed, int changed1, int defaults) {
        NoteEngagementRow.engagementRow(eventId, showReply, showRepost, showLike, onReply, onRepost, onLike, onZap, onShare, onBookmark,
                onMore, showStats, engagement, onQuote, modifier, composer, changed, changed1, defaults);
    }

    /**
     * A notification's row of two texts (Nip44CryptoLambda kind 2 restarts it; no file shows its
     * body): the title over its text, as Collector.Content draws them.
     */
    public static final void NotificationRow(String title, String text, androidx.compose.runtime.Composer composer, int changed) {
        Collector.Content(title, text, composer, changed);
    }
}
