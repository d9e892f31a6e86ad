/*
 * Static helpers for three jobs: caching the feed of a FeedRepository, rendering UI through the
 * composer protocol, and small geometry and platform utilities. The feed path starts in
 * loadFeedForMode, which snapshots the current notes into a CachedFeed under the key from
 * buildCacheKey and may pass it to a FeedCacheWriter. restoreFromCache looks up the same key,
 * checks the entry's age and republishes its notes into the repository's flows, and
 * onFeedModeSelected uses the returned age to decide whether a full reload is needed. Every render
 * function follows one call order: d0 opens a group, changed becomes dirty bits, composer.R runs
 * or skips the body, and a restart object is stored on composer.endRestartGroup(). Geometry helpers pack two
 * floats into one long, x in the high 32 bits and y in the low 32, and share findRootNode.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import kotlinx.coroutines.Dispatchers;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.internal.TextLayoutState;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.NodeCoordinator;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.common.util.concurrent.MoreExecutors;
import kotlin.enums.EnumEntries;
import kotlin.reflect.KFunction;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.scheduling.DefaultScheduler;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.MediaFormat;
import android.media.metrics.LogSessionId;
import android.os.Build;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.jaldafen.data.model.FeedMode;
import com.jaldafen.data.model.FeedModeKt;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.FeedCacheWriter;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.NoWhenBranchMatchedException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.locks.ReentrantLock;

public abstract class FeedUiUtilsKt {

    public static final int NO_FLAGS = 0;
    public static kotlinx.coroutines.CoroutineDispatcher sharedDispatcher;
    public static final int DEFAULT_MODE = 0;
    /**
     * Cache for getFilledPauseIcon: null until the first call builds the vector, after which that
     * call's result is returned each time.
     */
    public static ImageVector filledPauseIcon;
    /**
     * Cache for getOutlinedPublicIcon, filled the same way on first use.
     */
    public static ImageVector outlinedPublicIcon;

    public static final boolean longsEqual(long first, long second) {
        return first == second;
    }

    /**
     * Climbs C() links until one returns null, so the result is the topmost node reachable from
     * node, or node itself when it has no parent. If that topmost node is an NodeCoordinator, the walk goes on
     * through its J links and returns the last NodeCoordinator in that chain; any other type is returned as
     * found. Example: for A whose C() is B, and B whose C() is null, with B not an NodeCoordinator, the result
     * is B.
     */
    public static final LayoutCoordinates findRootNode(LayoutCoordinates node) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.findRootCoordinates(node);
    }

    /**
     * Turns a URL list into distinct strings. NostrUiUtils.relayTags makes the input's "r" tags
     * (blank URLs and repeated keys skipped), then the element at index 1 of each entry is taken. Values rejected by
     * Nip65RelayListKt.hasSpecialChars are dropped, and duplicates are removed by comparing their
     * RelayUrlUtils.normalize form. Order of first appearance is kept at every step.
     */
    public static ArrayList dedupeValidItems(List tags) {
        // getClass() serves as a null check here and in the methods below: a null argument throws
        // NullPointerException before any work is done.
        tags.getClass();
        List noUrls = CollectionsKt.emptyList();
        ArrayList sanitized = NostrUiUtils.relayTags(tags, noUrls, noUrls);
        ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sanitized, 10));
        int size = sanitized.size();
        int index = 0;
        int tagIndex = 0;
        while (tagIndex < size) {
            Object tag = sanitized.get(tagIndex);
            tagIndex++;
            // Each sanitized entry must be a List holding a String at index 1. A shorter entry
            // throws IndexOutOfBoundsException and a non-string value throws ClassCastException.
            values.add((String) ((List) tag).get(1));
        }
        List indexerRelays = Nip65RelayListKt.INDEXER_RELAYS;
        ArrayList valid = new ArrayList<>();
        int valueCount = values.size();
        int valueIndex = 0;
        while (valueIndex < valueCount) {
            Object value = values.get(valueIndex);
            valueIndex++;
            // Only values for which hasSpecialChars returns true are kept. The test runs on the
            // raw value, before any normalization.
            if (Nip65RelayListKt.hasSpecialChars((String) value)) {
                valid.add(value);
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList distinct = new ArrayList<>();
        int validCount = valid.size();
        while (index < validCount) {
            Object value = valid.get(index);
            index++;
            // HashSet.add returns false for a key already present. So when two values normalize to
            // the same string, only the first is returned, and it keeps its original, unnormalized
            // spelling.
            if (seen.add(RelayUrlUtils.INSTANCE.normalizeUrl((String) value))) {
                distinct.add(value);
            }
        }
        return distinct;
    }

    /**
     * Returns offset unchanged unless the holder has both a start and an end node. In that case,
     * when both nodes report q() true, offset is mapped through startNode.J(endNode, offset). If
     * either q() is false, the c47 still wraps the original offset, so the result is offset again.
     * The c47 box is unwrapped at once through its a field.
     */
    public static final long clampOffset(TextLayoutState holder, long offset) {
        LayoutCoordinates startNode = holder.getTextLayoutNodeCoordinates();
        if (startNode != null) {
            LayoutCoordinates endNode = holder.getDecoratorNodeCoordinates();
            androidx.compose.ui.geometry.Offset mapped;
            if (endNode != null) {
                long position = startNode.isAttached() && endNode.isAttached() ? LayoutPositions.localPositionOf(startNode, endNode, offset) : offset;
                mapped = (androidx.compose.ui.geometry.Offset) Offsets.boxOffset(position);
            } else {
                mapped = null;
            }
            if (mapped != null) {
                return mapped.getPackedValue();
            }
        }
        return offset;
    }

    public static final ImageVector getFilledPauseIcon() {
        ImageVector cached = FeedUiUtilsKt.filledPauseIcon;
        if (cached != null) {
            return cached;
        }
        // Name, default size and viewport size, all 24, go to ImageVector.Builder. The remaining constructor
        // arguments are the same for both icons in this class.
        ImageVector.Builder builder = VectorBuilders.vectorBuilder("Filled.PauseCircle", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = (SolidColor) Colors.solidColorBrush(DrawHelpers.BLACK);
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        // Each sub-path is ended with j() before the next r() starts a new one. The icon has one
        // closed outer shape and two closed inner sub-paths.
        path.close();
        path.moveTo(11.0F, 16.0F);
        path.horizontalLineTo(9.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(16.0F);
        path.close();
        path.moveTo(15.0F, 16.0F);
        path.horizontalLineToRelative(-2.0F);
        path.verticalLineTo(8.0F);
        path.horizontalLineToRelative(2.0F);
        path.verticalLineTo(16.0F);
        path.close();
        // ImageVector.Builder.a adds the finished path (path.a) with the fill to the builder. builder.b() then
        // produces the icon that is stored in the cache field and returned.
        VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        return FeedUiUtilsKt.filledPauseIcon = builder.build();
    }

    /**
     * Same lazy pattern as getFilledPauseIcon, with its own cache field and a single path made of
     * three closed sub-paths.
     */
    public static final ImageVector getOutlinedPublicIcon() {
        ImageVector cached = FeedUiUtilsKt.outlinedPublicIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorBuilders.vectorBuilder("Outlined.Public", 24.0F, 24.0F, 24.0F, 24.0F, Colors.UNSPECIFIED, 5, false);
        int fillType = VectorKt.getDefaultFillType();
        SolidColor fill = (SolidColor) Colors.solidColorBrush(DrawHelpers.BLACK);
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0F, 2.0F);
        path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
        path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
        path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
        path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
        path.close();
        path.moveTo(4.0F, 12.0F);
        path.curveToRelative(0.0F, -0.61F, 0.08F, -1.21F, 0.21F, -1.78F);
        path.lineTo(8.99F, 15.0F);
        path.verticalLineToRelative(1.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.verticalLineToRelative(1.93F);
        path.curveTo(7.06F, 19.43F, 4.0F, 16.07F, 4.0F, 12.0F);
        path.close();
        path.moveTo(17.89F, 17.4F);
        path.curveToRelative(-0.26F, -0.81F, -1.0F, -1.4F, -1.9F, -1.4F);
        path.horizontalLineToRelative(-1.0F);
        path.verticalLineToRelative(-3.0F);
        path.curveToRelative(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
        path.horizontalLineToRelative(-6.0F);
        path.verticalLineToRelative(-2.0F);
        path.horizontalLineToRelative(2.0F);
        path.curveToRelative(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
        path.lineTo(10.99F, 7.0F);
        path.horizontalLineToRelative(2.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.verticalLineToRelative(-0.41F);
        path.curveTo(17.92F, 5.77F, 20.0F, 8.65F, 20.0F, 12.0F);
        path.curveToRelative(0.0F, 2.08F, -0.81F, 3.98F, -2.11F, 5.4F);
        path.close();
        VectorBuilders.addVectorPath(builder, "", path.getNodes(), 0, fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
        return FeedUiUtilsKt.outlinedPublicIcon = builder.build();
    }

    /**
     * Inverts a 4-by-4 float matrix stored as 16 consecutive elements, writes the result into
     * inverse and returns true. It uses the 2-by-2 cofactor method: b00 to b11 are determinants of
     * 2-by-2 blocks from the first two and the last two groups of four elements. The full
     * determinant combines six products of these values, and each output element is a cofactor
     * scaled by 1/det. Example: the identity gives b00 = b11 = 1 and all other b values 0, so det
     * = 1 and inverse[0] = m11 * b11 = 1.
     */
    public static final boolean invertMatrix4x4(float[] matrix, float[] inverse) {
        // Arrays longer than 16 are accepted, but only their first 16 elements are read or
        // written. When either array is shorter, the method returns false and inverse is left
        // untouched.
        if (matrix.length >= 16 && inverse.length >= 16) {
            float m00 = matrix[0];
            float m01 = matrix[1];
            float m02 = matrix[2];
            float m03 = matrix[3];
            float m10 = matrix[4];
            float m11 = matrix[5];
            float m12 = matrix[6];
            float m13 = matrix[7];
            float m20 = matrix[8];
            float m21 = matrix[9];
            float m22 = matrix[10];
            float m23 = matrix[11];
            float m30 = matrix[12];
            float m31 = matrix[13];
            float m32 = matrix[14];
            float m33 = matrix[15];
            float b00 = m00 * m11 - m01 * m10;
            float b01 = m00 * m12 - m02 * m10;
            float b02 = m00 * m13 - m03 * m10;
            float b03 = m01 * m12 - m02 * m11;
            float b04 = m01 * m13 - m03 * m11;
            float b05 = m02 * m13 - m03 * m12;
            float b06 = m20 * m31 - m21 * m30;
            float b07 = m20 * m32 - m22 * m30;
            float b08 = m20 * m33 - m23 * m30;
            float b09 = m21 * m32 - m22 * m31;
            float b10 = m21 * m33 - m23 * m31;
            float b11 = m22 * m33 - m23 * m32;
            float det = b05 * b06 + (b03 * b08 + (b02 * b09 + (b00 * b11 - b01 * b10)) - b04 * b07);
            // Only an exact zero is rejected, so a nearly singular matrix passes and can produce
            // very large or infinite entries. A NaN determinant is not equal to 0, so it fills
            // inverse with NaN.
            if (det != 0.0F) {
                float invDet = 1.0F / det;
                inverse[0] = (m13 * b09 + (m11 * b11 - m12 * b10)) * invDet;
                inverse[1] = (m02 * b10 + -m01 * b11 - m03 * b09) * invDet;
                inverse[2] = (m33 * b03 + (m31 * b05 - m32 * b04)) * invDet;
                inverse[3] = (m22 * b04 + -m21 * b05 - m23 * b03) * invDet;
                float negM10 = -m10;
                inverse[4] = (m12 * b08 + negM10 * b11 - m13 * b07) * invDet;
                inverse[5] = (m03 * b07 + (b11 * m00 - m02 * b08)) * invDet;
                float negM30 = -m30;
                inverse[6] = (m32 * b02 + negM30 * b05 - m33 * b01) * invDet;
                inverse[7] = (m23 * b01 + (b05 * m20 - m22 * b02)) * invDet;
                inverse[8] = (m13 * b06 + (m10 * b10 - m11 * b08)) * invDet;
                inverse[9] = (b08 * m01 + -m00 * b10 - m03 * b06) * invDet;
                inverse[10] = (m33 * b00 + (m30 * b04 - m31 * b02)) * invDet;
                inverse[11] = (b02 * m21 + -m20 * b04 - m23 * b00) * invDet;
                inverse[12] = (m11 * b07 + negM10 * b09 - m12 * b06) * invDet;
                inverse[13] = (m02 * b06 + (m00 * b09 - m01 * b07)) * invDet;
                inverse[14] = (m31 * b01 + negM30 * b03 - m32 * b00) * invDet;
                inverse[15] = (m22 * b00 + (m20 * b03 - m21 * b01)) * invDet;
            }
            // Same test as above, so the result is true exactly when inverse was written.
            return !(det == 0.0F);
        }
        return false;
    }

    /**
     * Returns true only for an http or https URL whose host resolves and whose resolved addresses
     * all pass the checks below. Each of these gives false: a parse error, another scheme, a
     * missing host, an empty or localhost-style name, a failed lookup, or any single non-public
     * address. For names that are not literal addresses, the lookup is a blocking DNS query.
     */
    public static boolean isPublicHttpUrl(String url) {
        url.getClass();
        boolean blocked = false;
        String host;
        try {
            URI uri = new URI(url);
            String scheme = uri.getScheme();
            String lowerScheme;
            if (scheme != null) {
                // The scheme is lowered with Locale.ROOT before comparison, so HTTPS or Http is
                // accepted just like https.
                lowerScheme = scheme.toLowerCase(Locale.ROOT);
                lowerScheme.getClass();
            } else {
                lowerScheme = null;
            }
            if (!Intrinsics.areEqual(lowerScheme, "http") && !Intrinsics.areEqual(lowerScheme, "https")) {
                return false;
            }
            host = uri.getHost();
            // URI.getHost() returns null when the authority cannot be parsed as a server-based
            // host, for example a host name containing an underscore, so such URLs are rejected
            // here.
            if (host == null) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        String lowerHost = host.toLowerCase(Locale.ROOT);
        lowerHost.getClass();
        // The lowered host is passed through StringsKt.trim, then through StringsKt.removeSurrounding with the bracket
        // characters. The result is what gets checked and resolved.
        String normalized = StringsKt.removeSurrounding(StringsKt.trim((CharSequence) lowerHost).toString(), "[", "]");
        // Labelled block: leaving it through break check skips the blocked = true assignment, and
        // that is the only path to a true result.
        check: {
            // Empty names, localhost, and names that bd9.k0 matches against ".localhost" skip the
            // lookup and go straight to blocked = true.
            if (normalized.length() != 0 && !normalized.equals("localhost") && !StringsKt.endsWith(normalized, ".localhost", false)) {
                try {
                    // On the Android main thread, network access throws by default. That exception
                    // is caught below, so calling this method there always yields false.
                    InetAddress[] addresses = InetAddress.getAllByName(normalized);
                    addresses.getClass();
                    int length = addresses.length;
                    int index = 0;
                    while (true) {
                        // All addresses were checked without a hit, so the URL counts as public.
                        if (index >= length) {
                            break check;
                        }
                        InetAddress address = addresses[index];
                        address.getClass();
                        // Loopback, local, private, multicast and unique-local (fc00::/7) addresses are not public.
                        int isPrivate;
                        if (!address.isLoopbackAddress() && !address.isAnyLocalAddress()
                                && !address.isLinkLocalAddress() && !address.isSiteLocalAddress()
                                && !address.isMulticastAddress()) {
                            if (address instanceof Inet6Address) {
                                byte[] rawAddress = ((Inet6Address) address).getAddress();
                                rawAddress.getClass();
                                Byte firstByte = kotlin.collections.ArraysKt.getOrNull(rawAddress, 0);
                                // A missing first byte is also treated as private. Example: for
                                // fd12::1 the first byte is 0xfd, and 0xfd & 0xfe is 0xfc, which
                                // is 252. The mask also drops the sign extension of the byte.
                                if (firstByte == null || (firstByte.byteValue() & 0xfe) == 252) {
                                    isPrivate = 1;
                                } else {
                                    isPrivate = 0;
                                }
                            } else {
                                isPrivate = 0;
                            }
                        } else {
                            isPrivate = 1;
                        }
                        if (isPrivate != 0) {
                            // The first private address ends the loop, and control falls out of
                            // the try to blocked = true.
                            break;
                        }
                        index++;
                    }
                } catch (Exception e) {}
            }
            blocked = true;
        }
        return !blocked;
    }

    /**
     * Returns executor itself when it is already an eg6, wraps a ScheduledExecutorService in MoreExecutors.ScheduledListeningDecorator,
     * and wraps anything else in a plain eg6. The eg6 test comes first, so an eg6 that also
     * implements ScheduledExecutorService is never re-wrapped.
     */
    public static com.google.common.util.concurrent.ListeningExecutorService wrapAsScheduled(ExecutorService executor) {
        return com.google.common.util.concurrent.MoreExecutors.listeningDecorator(executor);
    }

    /**
     * Builds the key that loadFeedForMode writes under and restoreFromCache reads, so both must
     * build it from the same repository state or a saved entry is not found. The base comes from
     * k93.m, given the active npub, "|" and the enum name. For MEDIA, ARTICLES, RECIPES and POLLS,
     * the current value of that mode's sub-selection flow is appended after another "|", so each
     * sub-selection gets its own cache slot. A null flow value is appended as the text null. All
     * other modes use the base alone.
     */
    public static final String buildCacheKey(FeedRepository repository, FeedMode mode) {
        repository.getClass();
        mode.getClass();
        String base = repository.accountKeys.resolveActiveNpub() + "|" + mode.name();
        switch (mode) {
            case MEDIA:
                {
                    Object value = repository.mediaModeMutable.getValue();
                    return new StringBuilder(base).append("|").append(value).toString();
                }
            case ARTICLES:
                {
                    Object value = repository.articlesModeMutable.getValue();
                    return new StringBuilder(base).append("|").append(value).toString();
                }
            case RECIPES:
                {
                    Object value = repository.recipesModeMutable.getValue();
                    return new StringBuilder(base).append("|").append(value).toString();
                }
            case POLLS:
                {
                    Object value = repository.pollsModeMutable.getValue();
                    return new StringBuilder(base).append("|").append(value).toString();
                }
            default:
                return base;
        }
    }

    /**
     * Restores a feed from the in-memory cache in repository.selectionState. Returns the entry's
     * age in milliseconds, or null when no usable entry exists. An entry is usable when it has at
     * least one note and is younger than 900000 ms (15 minutes), or 604800000 ms (7 days) when
     * hasExtendedTtl is set. On a miss, FeedStateResetter.reset is called. On a hit, the cursor,
     * failed ids, note flows and recently-viewed set are all replaced from the entry.
     */
    public static final Long restoreFromCache(FeedRepository repository, FeedMode mode) {
        repository.getClass();
        LinkedHashSet recentlyViewed = repository.recentlyViewed;
        HashSet failedIds = repository.failedIds;
        mode.getClass();
        FeedModeCompanion.Companion.getClass();
        // Non-cacheable modes return here before the map is read, so FeedStateResetter.reset is not
        // called for them either.
        if (!FeedDiskCache.MODES.contains(mode)) {
            return null;
        }
        FeedModeCompanion cache = repository.selectionState;
        String cacheKey = buildCacheKey(repository, mode);
        cache.getClass();
        HashMap entries = cache.cacheEntries;
        CachedFeed entry = (CachedFeed) entries.get(cacheKey);
        Pair hit;
        if (entry != null) {
            // Example: savedAt 1,000,000 and a clock of 1,600,000 give age 600,000, under the
            // 900,000 limit, so this is a hit and 600000 is returned. At clock 2,000,000 the age
            // of 1,000,000 misses unless hasExtendedTtl is set.
            long age = ((Number) cache.clock.invoke()).longValue() - entry.savedAt;
            if (age < (entry.hasExtendedTtl ? 604800000L : 900000L) && !entry.notes.isEmpty()) {
                Long boxedAge = age;
                hit = new Pair(entry, boxedAge);
            } else {
                // An expired or empty entry is evicted on read, so a later call with the same key
                // misses without checking it again.
                entries.remove(cacheKey);
                hit = null;
            }
        } else {
            hit = null;
        }
        if (hit == null) {
            FeedStateResetter.reset(repository);
            return null;
        }
        CachedFeed cached = (CachedFeed) hit.getFirst();
        long savedAgeMs = ((Number) hit.getSecond()).longValue();
        String cursor = cached.cursor;
        List notes = cached.notes;
        // lastCursor is overwritten even when the entry's cursor is null.
        repository.lastCursor = cursor;
        failedIds.clear();
        // Failed ids are carried over only together with a cursor. This matches loadFeedForMode,
        // which stores SetsKt.emptySet() instead of the failed set when it has no cursor.
        if (cached.cursor != null) {
            failedIds.addAll((Collection) cached.failed);
        }
        // d(null) is called on any pending loadingState job, then the field is cleared and both
        // event queues are emptied. The restored notes are therefore published with no loader
        // recorded as active.
        Job job = repository.loadingState;
        if (job != null) {
            job.cancel(null);
        }
        repository.loadingState = null;
        repository.incomingEvents.clear();
        repository.outgoingEvents.clear();
        MutableStateFlow notesFlow = repository.feedNotes;
        // Notes go through NoteMuteFilter before being published to followedAuthors.
        // recentlyViewed below, however, is rebuilt from the unfiltered list.
        List visibleNotes = NoteMuteFilter.filterMutedNotes(repository, notes);
        notesFlow.getClass();
        notesFlow.setValue(visibleNotes);
        repository.notesById.setValue(cached.notesById);
        repository.collapsedIds.setValue(cached.collapsed);
        // recentlyViewed is cleared and refilled under stateLock, so code holding the same lock
        // never sees it half-built. unlock sits in finally, so an exception from getId cannot
        // leave the lock held.
        ReentrantLock lock = repository.stateLock;
        lock.lock();
        try {
            recentlyViewed.clear();
            Iterator iterator = notes.iterator();
            while (iterator.hasNext()) {
                recentlyViewed.add(((FeedNote) iterator.next()).getId());
            }
        } finally {
            lock.unlock();
        }
        return savedAgeMs;
    }

    /**
     * True only for Spanned text whose start index for span equals index. Spanned.getSpanStart
     * returns -1 for a span that is not attached, so passing index -1 also matches an unattached
     * span.
     */
    public static boolean hasSpanAt(CharSequence text, Object span, int index) {
        return text instanceof Spanned && ((Spanned) text).getSpanStart(span) == index;
    }

    /**
     * Sets the "log-session-id" string key on format from sessionId.getStringId(), unless
     * oz5.u(sessionId) returns true, in which case format is left untouched. LogSessionId and its
     * constants exist only from API 31, so this method may only run on such devices.
     */
    public static void setLogSessionId(MediaFormat format, LogSessionId sessionId) {
        LogSessionId noSession = LogSessionId.LOG_SESSION_ID_NONE;
        if (!noSession.equals(sessionId)) {
            format.setString("log-session-id", sessionId.getStringId());
        }
    }

    /**
     * Decides whether selecting mode needs a full reload. If restoreFromCache returned an age
     * under 300000 ms (5 minutes) and the mode is not UNDERRATED, the restored notes are kept. In
     * that case POPULAR also sets isPaused to false, and relayStatus gets the mode's display name.
     * A null age, an age of 5 minutes or more, or UNDERRATED at any age goes to
     * FeedHelpers.selectFeedMode. Example: POPULAR with age 120000 updates only the status; with
     * age 400000 it reloads.
     */
    public static final void onFeedModeSelected(FeedRepository repository, FeedMode mode, Long lastRefreshAgeMs) {
        repository.getClass();
        mode.getClass();
        if (lastRefreshAgeMs != null && lastRefreshAgeMs < 300000L) {
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.internal.MainDispatcherLoader.dispatcher;
            if (mode != FeedMode.UNDERRATED) {
                if (mode == FeedMode.POPULAR) {
                    MutableStateFlow pausedFlow = repository.isPaused;
                    Boolean notPaused = Boolean.FALSE;
                    pausedFlow.getClass();
                    pausedFlow.setValue(notPaused);
                }
                repository.relayStatus.setValue(mode.getDisplayName());
                return;
            }
        }
        FeedHelpers.requestLocalDvmFeed(repository, mode);
    }

    /**
     * Wraps the id in k93.k with the "PointerId(value=" prefix and the ")" suffix.
     */
    public static String pointerIdToString(long pointerId) {
        return "PointerId(value=" + pointerId + ")";
    }

    // renderHighlightCard waits in FeedUiUtilsKtWaiting.renderHighlightCard for vb0, d83 and sy8 (only its own restart block HighlightCardRestart calls it).

    // renderImportScreen waits in FeedUiUtilsKtWaiting.renderImportScreen for da, fk4, t74 and w7 (only its own restart block ImportRenderRestart calls it).

    /**
     * Unboxes the state's value; a null value throws NullPointerException.
     */
    public static final boolean readBoolean(State state) {
        return (Boolean) state.getValue();
    }

    // renderRestoreSection waits in FeedUiUtilsKtWaiting.renderRestoreSection for fi0 and cd3 (only its own restart block RestoreSectionRestart calls it).

    /**
     * Renders markdown. A renderer (lq5) is built once per slot from a fixed plugin list. A MarkdownViewFactory
     * view factory that depends on color, style, the content colour and maxLines is remembered,
     * and both are passed to sg4.d together with markdown. The renderer is cached only on slot
     * emptiness, so later changes to the context, listLevel, enableExtras, linkColor or codeColor
     * never rebuild it.
     */
    public static final void renderMarkdownText(String markdown, Modifier modifier, long color, int maxLines, TextStyle style,
            int listLevel, boolean enableExtras, long linkColor, long codeColor, Composer composer, int changed) {
        markdown.getClass();
        composer.startRestartGroup(-1780412225);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(markdown) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // Slots of the parameters not tested here are filled with constant bits instead of being
        // checked. color is checked with composer.e only when its slot is zero, and style with
        // composer.f.
        int withDefaults = ((changed & 0x380) == 0 ? dirty | (composer.changed(color) ? 256 : 128) : dirty) | 0xdb6c00;
        int dirtyAll = ((changed & 0xe000000) == 0 ? withDefaults | (composer.changed(style) ? 67108864 : 33554432)
                : withDefaults) | 0x30000000;
        if ((0x5b6db6db & dirtyAll) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // W and q bracket the defaults step. Unless bit 0 of changed is set and composer.getSkipping()
            // is false, the fixed values below replace the caller's linkColor, codeColor,
            // maxLines, listLevel and enableExtras. Those five arguments keep their passed values
            // only when the U() branch runs.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                linkColor = Colors.UNSPECIFIED;
                codeColor = DrawHelpers.TRANSPARENT;
                // maxLines becomes Integer.MAX_VALUE, and listLevel 7 is what reaches LinkifyPlugin below as its mask.
                maxLines = Integer.MAX_VALUE;
                listLevel = 7;
                enableExtras = true;
            }
            composer.endDefaults();
            long contentColor = Colors.packed(composer.consume(ContentColorKt.getLocalContentColor()));
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // c0 opens a group that the p(false) after the remembered renderer closes. Everything
            // up to composer.l0 runs only when the slot is empty.
            composer.startReplaceableGroup(-140490541);
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                context.getClass();
                coil.ImageLoader imageHandler = coil.Coil.imageLoader(context);
                ArrayList plugins = new ArrayList<>(3);
                TextView.BufferType bufferType = TextView.BufferType.SPANNABLE;
                plugins.add(io.noties.markwon.core.CorePlugin.create());
                plugins.add(io.noties.markwon.html.HtmlPlugin.create());
                plugins.add(io.noties.markwon.image.coil.CoilImagesPlugin.create(context, imageHandler));
                plugins.add(io.noties.markwon.ext.strikethrough.StrikethroughPlugin.create());
                // Pixel sizes round dp values to the nearest integer with (int)(value * density +
                // 0.5). Example: density 2.625 gives 4 * 2.625 + 0.5 = 11 and 1 * 2.625 + 0.5 =
                // 3.125, which truncates to 3.
                float density = context.getResources().getDisplayMetrics().density;
                io.noties.markwon.ext.tables.TableTheme.Builder spacingBuilder = io.noties.markwon.ext.tables.TableTheme.emptyBuilder();
                spacingBuilder.tableBorderWidth(-1);
                spacingBuilder.tableCellPadding((int) (4 * density + 0.5F));
                spacingBuilder.tableBorderWidth((int) (1 * density + 0.5F));
                io.noties.markwon.ext.tables.TableTheme spacing = spacingBuilder.build();
                plugins.add(io.noties.markwon.ext.tables.TablePlugin.create(spacing));
                plugins.add(io.noties.markwon.linkify.LinkifyPlugin.create(listLevel));
                TypedValue linkValue = new TypedValue();
                int[] linkAttrs = {android.R.attr.textColorLink};
                // The link colour comes from the theme attribute textColorLink and the background
                // from colorBackground. getColor falls back to 0 when an attribute has no value.
                // Each TypedArray is recycled in finally, even if getColor throws.
                TypedArray linkArray = context.obtainStyledAttributes(linkValue.data, linkAttrs);
                int themeLinkColor;
                try {
                    themeLinkColor = linkArray.getColor(0, 0);
                } finally {
                    linkArray.recycle();
                }
                TypedValue backgroundValue = new TypedValue();
                int[] backgroundAttrs = {android.R.attr.colorBackground};
                TypedArray backgroundArray = context.obtainStyledAttributes(backgroundValue.data, backgroundAttrs);
                int backgroundColor;
                try {
                    backgroundColor = backgroundArray.getColor(0, 0);
                } finally {
                    backgroundArray.recycle();
                }
                io.noties.markwon.ext.tasklist.TaskListDrawable colors = new io.noties.markwon.ext.tasklist.TaskListDrawable(themeLinkColor, themeLinkColor, backgroundColor);
                plugins.add(io.noties.markwon.ext.tasklist.TaskListPlugin.create(colors));
                // The soft-break plugin is added only when enableExtras is true; the strikethrough
                // plugin was added unconditionally above.
                if (enableExtras) {
                    plugins.add(io.noties.markwon.SoftBreakAddsNewLinePlugin.create());
                }
                // linkColor is converted by d70.S before it reaches MarkdownLinkColorPlugin, while codeColor is passed
                // to MarkdownCodeColorPlugin as is.
                int linkArgb = Colors.toArgb(linkColor);
                plugins.add(new MarkdownLinkColorPlugin(linkArgb));
                plugins.add(new MarkdownCodeColorPlugin(codeColor));
                // Markwon's builder (without its core plugin: the list above brings its own)
                // orders the plugins by what each requires, lets each configure the parser, theme,
                // configuration, visitor and spans, and fills the defaults; it throws when the list
                // is empty. The remembered renderer holds the parser, the visitor factory and the
                // ordered plugins.
                remembered = io.noties.markwon.Markwon.builderNoCore(context).bufferType(bufferType).usePlugins(plugins).build();
                composer.updateRememberedValue(remembered);
            }
            io.noties.markwon.Markwon markwon = (io.noties.markwon.Markwon) remembered;
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-140490140);
            composer.endReplaceGroup();
            composer.startReplaceableGroup(-140489950);
            // The view factory is rebuilt when color, contentColor or style changed, or when any
            // of several other dirtyAll slots holds its changed code.
            boolean colorChanged = (dirtyAll & 0x380) == 256;
            boolean invalid = ((dirtyAll & 0xe000000 ^ 0x6000000) > 67108864 && composer.changed(style)
                    || (dirtyAll & 0x6000000) == 67108864) | colorChanged
                    | composer.changed(contentColor) | (0x70000000 & dirtyAll) == 536870912
                    | (0x1c00000 & dirtyAll) == 8388608 | (0xe000 & dirtyAll) == 16384
                    | (0x70000 & dirtyAll) == 131072 | (dirtyAll & 0x1c00) == 2048 | (dirtyAll & 0x380000) == 1048576;
            Object rememberedFactory = composer.rememberedValue();
            if (invalid || rememberedFactory == emptyMarker) {
                rememberedFactory = new MarkdownViewFactory(color, style, contentColor, maxLines);
                composer.updateRememberedValue(rememberedFactory);
            }
            Function1 viewFactory = (Function1) rememberedFactory;
            composer.endReplaceGroup();
            // sg4.d gets the factory, the modifier and a MarkdownViewUpdate carrying the renderer, markdown text,
            // maxLines, style and content colour.
            androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView(viewFactory, modifier, new MarkdownViewUpdate(markwon, markdown, maxLines, style, contentColor), composer, 0, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets the current values, including any defaults assigned above,
            // together with the original changed.
            scope.updateScope(new MarkdownTextRestart(markdown, modifier, color, maxLines, style, listLevel, enableExtras, linkColor,
                    codeColor, changed));
        }
    }

    // renderActivityList waits in FeedUiUtilsKtWaiting.renderActivityList for cl4, bl4, qf3, q17 and u65 (only its own restart block ToastListRestart calls it).

    // renderActivityItem waits in FeedUiUtilsKtWaiting.renderActivityItem for c83, r17, rg3, cc3, yp3, d0b, nt2, p9, q9a and r8a (only ToastItemContent, built only by it and renderActivityList, calls it).

    public static final void renderInsetDivider(int changed, Composer composer) {
        composer.startRestartGroup(-598207603);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.padding(Modifier.Companion, 16.0F, 0.0f, 0.0f, 0.0f), 1.0F), 0.5F), Colors.withAlpha(0.4F, AppColors.dividerColor()), RectangleShapeKt.getRectangleShape()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestart(changed, (byte) 8));
        }
    }

    // renderInputField waits in FeedUiUtilsKtWaiting for iv7, v17, t80, cg, rz5 and cy6 (no file calls it).

    /**
     * Same drawing as renderInsetDivider, but padded by oy8.D with 8 and drawn at alpha 0.5. Its
     * restart object uses DividerRestart tag 9.
     */
    public static final void renderDivider(int changed, Composer composer) {
        composer.startRestartGroup(122635816);
        if (composer.shouldExecute(changed != 0, changed & 1)) {
            BoxKt.Box(Backgrounds.background(SizeModifiers.height(SizeKt.fillMaxWidth(Paddings.symmetric(Modifier.Companion, 0.0f, 8.0F), 1.0F), 0.5F), Colors.withAlpha(0.5F, AppColors.dividerColor()), RectangleShapeKt.getRectangleShape()),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DividerRestart(changed, (byte) 9));
        }
    }

    /**
     * Draws text as a caption at size 10, weight FontWeight.t and letter spacing 0.7, padded through
     * oy8.D and oy8.F. Its semantics (LabelSemantics kind 26: the caption's text as its content
     * description) are rebuilt when text's slot holds 4. textBits
     * carries text's slot unchanged into yp9.b's first slot.
     */
    public static final void renderSectionCaption(String text, Composer composer, int changed) {
        text.getClass();
        composer.startRestartGroup(1194298774);
        int dirty = changed | (composer.changed(text) ? 4 : 2);
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            long textColor = AppColors.secondaryText();
            long fontSize = TextUnits.sp(10);
            FontWeight fontWeight = FontWeight.Companion.getExtraBold();
            long letterSpacing = TextUnits.sp(0.7F);
            Modifier padded = Paddings.padding(Paddings.symmetric(Modifier.Companion, 16.0F, 0.0f), 0.0f, 0.0f, 0.0f, 6.0F);
            int textBits = dirty & 0xe;
            int textChanged = textBits == 4 ? 1 : 0;
            Object semantics = composer.rememberedValue();
            if (textChanged != 0 || semantics == Composer.Companion.getEmpty()) {
                semantics = new LabelSemantics(text, (byte) 26);
                composer.updateRememberedValue(semantics);
            }
            Texts.text(text, SemanticsModifierKt.semantics(padded, false, (Function1) semantics), textColor, fontSize, null, fontWeight, null, letterSpacing, null, null, 0L, 0, false, 0, 0, null, composer, textBits | 0x6186000, 0, 261800);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionCaptionRestart(text, changed, (byte) 26));
        }
    }

    // renderPanel waits in FeedUiUtilsKtWaiting.renderPanel for NotePanel, ScreenOptions, qc3, th9, mx8, fx8, n09, uh9 and v02 (only renderDetailPane and files out of the build, BrowserComposables and ScreenContentLambda7 kind 6, which nothing builds, call it).

    // renderDetailPane waits in FeedUiUtilsKtWaiting.renderDetailPane for NotePanel, l63 and nl6 (only its own restart block, ComposableLambda3 kind 13, calls it).

    /**
     * Draws a row with a 12-size progress indicator and a 6 spacer when loadState is LOADING,
     * followed by the state's label in every case. The row is laid out on the empty base modifier
     * rather than on modifier.
     */
    public static final void renderLoadingState(FeedKind loadState, Modifier modifier, Composer composer, int changed) {
        loadState.getClass();
        composer.startRestartGroup(-1417641326);
        // loadState is compared by ordinal through composer.d. 0x30 fills modifier's slot, so
        // modifier is never queried.
        int dirty = changed | (composer.changed(loadState.ordinal()) ? 4 : 2) | 0x30;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy row = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion baseModifier = Modifier.Companion;
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, row);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            if (loadState == FeedKind.LOADING) {
                composer.startReplaceGroup(-152710515);
                long indicatorColor = AppColors.secondaryText();
                ProgressIndicators.circular(SizeModifiers.size(baseModifier, 12.0F), indicatorColor, 1.5F, 0L, 0, 0.0F, composer, 390, 56);
                SpacerKt.Spacer(SizeModifiers.width(baseModifier, 6.0F), composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-152488524);
                composer.endReplaceGroup();
            }
            Texts.text(loadState.label, null, AppColors.secondaryText(), TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            // usedModifier is what the restart object receives: the base modifier after a run, the
            // caller's modifier after a skip.
            usedModifier = baseModifier;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadingStateRestart(loadState, usedModifier, changed));
        }
    }

    /**
     * Keeps a state initialised from the first value seen and registers a ScrollResetEffect (yx3), keyed on
     * value through q08.o, that receives value, holder and that state. The state's slot is filled
     * only once, so later values reach the state only through the effect. The effect object is
     * rebuilt when value or holder changes.
     */
    public static final void renderValueField(LazyListState holder, Object value, Composer composer, int changed) {
        holder.getClass();
        composer.startRestartGroup(-1307644490);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(holder) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(value) ? 32 : 16;
        }
        boolean holderUnchanged = false;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object emptyMarker = Composer.Companion.getEmpty();
            if (remembered == emptyMarker) {
                remembered = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(remembered);
            }
            MutableState valueState = (MutableState) remembered;
            boolean invalid = composer.changedInstance(value) | ((dirty & 0xe) == 4 ? true : holderUnchanged);
            Object effect = composer.rememberedValue();
            if (invalid || effect == emptyMarker) {
                // ScrollResetEffect (yx3 26): back to the first item when value differs from the last one seen.
                Function2 newEffect = new ScrollResetEffect(value, holder, valueState, (byte) 26).getEffect();
                composer.updateRememberedValue(newEffect);
                effect = newEffect;
            }
            EffectsKt.LaunchedEffect(value, (Function2) effect, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueFieldRestart(holder, value, changed, (byte) 27));
        }
    }

    // renderCheckStatus waits in FeedUiUtilsKtWaiting.renderCheckStatus for f2b.p, the recheck button's label (only LazyItemContent, a round-4 file, and its own restart block CheckStatusRestart call it).

    /**
     * Emits one layout node with modifier and the measure policy yk.k, remembered once, then emits
     * content inside it through k93.r.
     */
    public static final void renderStatsCard(Modifier modifier, ComposableLambdaImpl content, Composer composer, int changed) {
        composer.startRestartGroup(-1854833411);
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = yk.k;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
            NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Integer boxedKey = compositeKey;
            NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, boxedKey);
            NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            content.invoke(composer, Integer.valueOf(6));
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatsCardRestart(modifier, content, changed, (byte) 1));
        }
    }

    // renderMediaSection waits in FeedUiUtilsKtWaiting.renderMediaSection for v83, the media surface's content (only ComposeLambdaDispatcher kind 1, which no file builds, round 4's ComposeLambda7 and its own restart block MediaSectionRestart call it).

    /**
     * Returns the rectangle of coordinates as computed by its immediate parent through N, with
     * clipping on. Without a parent, the result spans 0,0 to its own size. l() packs the width in
     * the high 32 bits and the height in the low 32, so a packed 1080 and 1920 gives (0, 0, 1080,
     * 1920).
     */
    public static final Rect getBoundsInRoot(LayoutCoordinates coordinates) {
        return androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInParent(coordinates);
    }

    /**
     * Returns the axis-aligned box, in the space produced by root.d, of the rectangle of
     * coordinates relative to its topmost node. With clipBounds, each edge is first clamped to 0
     * to the root's width or 0 to its height. A rectangle with zero width or height returns Rect.e.
     * The four corners are then mapped one by one, and the minimum and maximum of their x and y
     * values are taken, so the box still contains every mapped corner if root.d rotates or skews.
     */
    public static final Rect getClippedBounds(LayoutCoordinates coordinates, boolean clipBounds) {
        // compose-ui's boundsInWindow, which clips to the root as the callers ask (they pass true).
        return androidx.compose.ui.layout.LayoutCoordinatesKt.boundsInWindow(coordinates);
    }

    /**
     * The feed index of findNote and fetchNotesById: the feed's notes by id, and a repost also
     * under the id of the note it reposts (so a hit can carry another id than the one asked for);
     * the first note met keeps a key. It is built once per feedNotes list and cached in
     * authorIndexCache against that list instance.
     */
    public static final Map buildNoteIndex(FeedRepository repository) {
        List notes = (List) repository.feedNotes.getValue();
        Pair cached = repository.authorIndexCache;
        if (cached != null && cached.getFirst() == notes) {
            return (Map) cached.getSecond();
        }
        HashMap index = new HashMap(notes.size() * 2);
        for (Object item : notes) {
            FeedNote note = (FeedNote) item;
            index.putIfAbsent(note.getId(), note);
        }
        for (Object item : notes) {
            FeedNote note = (FeedNote) item;
            index.putIfAbsent(note.getEffectiveEventId(), note);
        }
        repository.authorIndexCache = new Pair(notes, index);
        return index;
    }

    /**
     * Starts the follow-graph sync (startSync) unless one is running: startSync keeps isRefreshing
     * on while it runs, so a request during a run only marks hasPendingSync. The check and the
     * mark are one step under syncLock; startSync is called after it is released.
     */
    public static final void ensureSynced(FeedRepository repository) {
        synchronized (repository.syncLock) {
            if (Boolean.TRUE.equals(repository.isRefreshing.getValue())) {
                repository.hasPendingSync.setValue(Boolean.TRUE);
                return;
            }
        }
        FeedRepositorySyncKt.startSync(repository);
    }

    /**
     * The trusted keys joined with the followed authors, less the blocked ones. An empty trust set
     * requests a sync but does not wait for it: the set is built from what it holds now.
     */
    public static final Set getTrustSetWithoutBlocked(FeedRepository repository) {
        if (((Set) repository.trustedPubkeys.getValue()).isEmpty()) {
            ensureSynced(repository);
        }
        com.jaldafen.data.model.TrustMap map = com.jaldafen.data.model.TrustMap.INSTANCE;
        return map.withoutBlocked(map.web((Set) repository.trustedPubkeys.getValue(), repository.followedPubkeys()), repository.blockedPubkeys());
    }

    /**
     * Saves the current feed into the in-memory cache that restoreFromCache reads and, for modes
     * in CacheableModes.MODES, writes it out through a FeedCacheWriter. Nothing happens unless all
     * of these hold: the mode is cacheable, the note list is non-empty, and the active npub is
     * non-empty and equal to the last fetched one. A null last value is set to the active npub.
     * Local DVM modes also need to be absent from inFlightIds and need a non-empty collapsedIds.
     * hasExtendedTtl is always false, so restoreFromCache treats the entry as fresh for 15
     * minutes.
     */
    public static final void loadFeedForMode(FeedRepository repository, FeedMode mode) {
        MutableStateFlow collapsedFlow = repository.collapsedIds;
        NostrService accountKeys = repository.accountKeys;
        MutableStateFlow notesFlow = repository.feedNotes;
        mode.getClass();
        FeedModeCompanion.Companion.getClass();
        if (FeedDiskCache.MODES.contains(mode) && !((List) notesFlow.getValue()).isEmpty()) {
            String lastNpub = repository.lastFetchedNpub;
            String activeNpub = accountKeys.resolveActiveNpub();
            if (activeNpub.length() > 0 && (lastNpub == null || lastNpub.equals(activeNpub))) {
                if (repository.lastFetchedNpub == null) {
                    repository.lastFetchedNpub = accountKeys.resolveActiveNpub();
                }
                if (!FeedModeKt.isLocalDvm(mode) || !repository.inFlightIds.contains(mode)
                        && !((Map) collapsedFlow.getValue()).isEmpty()) {
                    List mutedThreads = (List) repository.mutedThreads.getValue();
                    List requestedAuthors = (List) repository.pendingNotes.getValue();
                    List currentNotes = (List) notesFlow.getValue();
                    mutedThreads.getClass();
                    requestedAuthors.getClass();
                    currentNotes.getClass();
                    // Candidates are mutedThreads, then requestedAuthors, then
                    // CollectionsKt.take(currentNotes, 200). On duplicate ids the first occurrence wins, so
                    // the copy from an earlier list is the one cached.
                    List combined = CollectionsKt.plus(CollectionsKt.plus(mutedThreads, requestedAuthors), CollectionsKt.take(currentNotes, 200));
                    HashSet seenIds = new HashSet<>();
                    ArrayList distinctNotes = new ArrayList<>();
                    int size = combined.size();
                    int index = 0;
                    while (index < size) {
                        Object note = combined.get(index);
                        index++;
                        if (seenIds.add(((FeedNote) note).getId())) {
                            distinctNotes.add(note);
                        }
                    }
                    // Notes are sorted newest first (the feed's NoteComparator). keepIds then limits
                    // notesById to the notes that made it into the entry.
                    List sortedNotes = CollectionsKt.sortedWith(distinctNotes, new NoteComparator((byte) 8));
                    HashSet keepIds = new HashSet<>();
                    Iterator iterator = sortedNotes.iterator();
                    while (iterator.hasNext()) {
                        keepIds.add(((FeedNote) iterator.next()).getId());
                    }
                    String cacheKey = buildCacheKey(repository, mode);
                    FeedModeCompanion cache = repository.selectionState;
                    Map notesById = (Map) repository.notesById.getValue();
                    AbstractMap visibleNotesById = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) notesById.entrySet()) {
                        if (keepIds.contains((String) entry.getKey())) {
                            visibleNotesById.put(entry.getKey(), entry.getValue());
                        }
                    }
                    Map collapsed = (Map) collapsedFlow.getValue();
                    String lastCursor = repository.lastCursor;
                    String cursor;
                    if (lastCursor != null) {
                        // The cursor is kept only if it equals MacCodec.buildCacheKey(repository).
                        // Otherwise the entry stores no cursor and SetsKt.emptySet() in place of the failed
                        // set.
                        cursor = !lastCursor.equals(buildCacheKey(repository, (FeedMode) repository.feedModeMutable.getValue())) ? null : lastCursor;
                    } else {
                        cursor = null;
                    }
                    Set failed = CollectionsKt.toSet(repository.failedIds);
                    cache.getClass();
                    collapsed.getClass();
                    CachedFeed cacheEntry;
                    if (sortedNotes.isEmpty()) {
                        cacheEntry = null;
                    } else {
                        // The entry is stamped with cache.clock, the same clock restoreFromCache
                        // uses to measure age, and replaces any entry under the same key.
                        cacheEntry = new CachedFeed(sortedNotes, visibleNotesById, collapsed,
                                ((Number) cache.clock.invoke()).longValue(), cursor, cursor == null ? SetsKt.emptySet() : failed,
                                false);
                        cache.cacheEntries.put(cacheKey, cacheEntry);
                    }
                    if (cacheEntry != null && FeedDiskCache.MODES.contains(mode)) {
                        // The disk write needs an app support directory; with none configured,
                        // only the in-memory entry exists.
                        // The app's files directory from the config (filesDirPath), none while empty.
                        String filesDirPath = ((HavenConfig) repository.settingsStore.configFlow.getValue()).getFilesDirPath();
                        String appSupportDir = filesDirPath.length() > 0 ? filesDirPath : null;
                        if (appSupportDir != null) {
                            CoroutineScope scope = repository.scope;
                            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getIO();
                            // The writer gets the repository, the entry, the directory and the
                            // same cache key, and is handed to d70.L with repository.scope and
                            // Dispatchers.getIO().
                            BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new FeedCacheWriter(repository, cacheEntry, appSupportDir, cacheKey, null));
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns 0 when packageName is one of the packages PackageManager lists for uid. Returns 1
     * when packageName is null or missing from a non-empty list, and 2 when the uid has no
     * packages (a null or empty array). Matching uses String.equals, so it is exact and
     * case-sensitive.
     */
    public static int checkPackageForUid(Context context, String packageName, int uid) {
        if (packageName == null) {
            return 1;
        }
        String[] packagesForUid = context.getPackageManager().getPackagesForUid(uid);
        if (packagesForUid != null && packagesForUid.length != 0) {
            for (String candidate : packagesForUid) {
                if (candidate.equals(packageName)) {
                    return 0;
                }
            }
            return 1;
        }
        return 2;
    }

    /**
     * Clamps a packed point (x float bits high, y low) into rect, x to a through c and y to b
     * through d, and packs it again. The lower bound is tested first, so for a rect with a greater
     * than c, an x below a still becomes a. A NaN coordinate fails both comparisons and stays NaN.
     * Example: point (150, -5) in rect (0, 0, 100, 100) gives (100, 0).
     */
    public static final long clampPointToRect(long point, Rect rect) {
        int xBits = (int) (point >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = rect.getLeft();
        if (!(x < clampedX)) {
            float xAgain = Float.intBitsToFloat(xBits);
            clampedX = rect.getRight();
            if (!(xAgain > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (point & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = rect.getTop();
        if (!(y < clampedY)) {
            float yAgain = Float.intBitsToFloat(yBits);
            clampedY = rect.getBottom();
            if (!(yAgain > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xffffffffL;
    }

    /**
     * Builds the Compose font family resolver for context (AnnotatedTextStyler resolves the
     * Markwon view's typeface through it): compose ui-text's createFontFamilyResolver, whose
     * Android font loader keeps the application context and whose resolve interceptor takes the
     * font weight adjustment from the configuration on API 31 and later (0 below that).
     */
    public static final androidx.compose.ui.text.font.FontFamily.Resolver createImageLoader(Context context) {
        // The body was a copy of the library function (loader, interceptor with the API 31
        // weight adjustment, resolver); it is called here instead.
        return androidx.compose.ui.text.font.FontFamilyResolver_androidKt.createFontFamilyResolver(context);
    }

    // releaseQuietly waits in FeedUiUtilsKtWaiting for lf4 (no file calls it).

    /**
     * Adds 0x40 when bit 2 is set and otherwise returns flags unchanged. Example: 3 becomes 67, 1
     * stays 1, and 0x42 stays 0x42.
     */
    public static int addExtraFlag(int flags) {
        return (flags & 2) != 0 ? flags | 0x40 : flags;
    }

    /**
     * The IMPORT_NOTES setup step for the onboarding model (SectionAction kind 1), in its plainest
     * form (SetupWizardSteps.ImportNotesStep: the device relay's import and Continue).
     */
    public static void FeedSetupContent(OnboardingViewModel model, Composer composer, int changed) {
        SetupWizardSteps.ImportNotesStep(model, composer, changed & 14);
    }

    /** The marketplace category menu's items (ScreenLambda 17): MarketCategoryMenu.items over the categories, the selection and onSelect. */
    public static void marketCategoryMenu(java.util.List categories, com.jaldafen.data.model.MarketCategory selected, Function1 onSelect, Composer composer, int changed) {
        MarketCategoryMenu.items(categories, selected, onSelect, composer, changed);
    }
}
