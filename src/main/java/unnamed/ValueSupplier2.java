/*
 * Produces one of many unrelated values, picked by a byte code fixed at construction. Each
 * invoke() call switches on that code. Depending on the code, it reads or changes
 * WavlakeFeedRepository state, builds serializers or a serial descriptor, assembles vector icons
 * from path commands, or returns a constant such as Unit.INSTANCE, yq2.n, a Float or null. The only values
 * shared across codes are the empty list and unit value fetched before the switch, so calls are
 * independent and can be repeated. Any code without its own case falls to the default branch.
 */
package unnamed;

import com.jaldafen.service.NWCResponse;
import com.jaldafen.service.NostrEvent;
import com.jaldafen.service.translate.BergamotNative;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import androidx.compose.ui.graphics.vector.PathNode;

public final class ValueSupplier2 implements Function0 {
    /**
     * Selects the branch taken by invoke(); it never changes after construction, so an instance
     * always yields the same kind of value.
     */
    public final byte kind;

    /**
     * This constructor always sets code 26, so such instances build the kotlin.Unit descriptor on
     * every call.
     */
    public ValueSupplier2(kotlinx.serialization.internal.ObjectSerializer serializer) {
        this.kind = 26;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        List emptyList = kotlin.collections.CollectionsKt.emptyList();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                WavlakeFeedRepository wavlakeFeedRepository = WavlakeFeedRepository.INSTANCE;
                // The recent-artist collection and every value in artistsById are passed together
                // to y21.H0, which produces the returned result.
                return kotlin.collections.CollectionsKt.plus(
                    (Collection) WavlakeFeedRepository.INSTANCE.getRecentArtistsFlow().getValue(),
                    WavlakeFeedRepository.artistsById.values()
                );
            case 1:
                WavlakeFeedRepository wavlakeFeedRepository2 = WavlakeFeedRepository.INSTANCE;
                // Returns only unit; the work is the side effect of switching the repository's
                // selected feed to DefaultFeed, and code 3 does the same with AlternateFeed.
                WavlakeFeedRepository.INSTANCE.selectFeed(TrendingFeed.INSTANCE);
                return unit;
            case 2:
            // These codes do nothing and just return unit, as do codes 10 and 12 below.
            case 13:
            case 14:
                return unit;
            case 3:
                WavlakeFeedRepository wavlakeFeedRepository3 = WavlakeFeedRepository.INSTANCE;
                WavlakeFeedRepository.INSTANCE.selectFeed(FollowingFeed.INSTANCE);
                return unit;
            case 4:
                NWCResponse.Companion.getClass();
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                kotlinx.serialization.json.JsonElementSerializer elementSerializer = kotlinx.serialization.json.JsonElementSerializer.INSTANCE;
                // Touches NWCResponse.Companion, then builds a new u95 around au4.a on each call.
                return new LinkedHashMapSerializer(stringSerializer, elementSerializer);
            case 5:
                return new androidx.lifecycle.SavedStateViewModelFactory();
            // Kind 6 waits in ValueSupplier2Waiting.case6 for uk6 and tj8 (no file builds this kind).
            case 7:
                CoroutineScope scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                // The scope created from vq2.n is passed to oda.m straight away and then returned.
                kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
                return scope;
            case 8:
                NostrEvent.Companion.getClass();
                // Wraps StringSerializer.INSTANCE in px twice, nesting one px inside another.
                return new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE));
            case 9:
            case 11:
                return emptyList;
            case 10:
            case 12:
                return unit;
            case 15:
                // Code 15 builds a 24 by 24 vector named SquareAndPencil from two paths, both
                // using the colour f31.b. Each path is a fresh list of command objects handed to
                // ii4.a, and ii4.b yields the finished image.
                ImageVector.Builder imageVectorBuilder = VectorBuilders.vectorBuilder(
                    "SquareAndPencil", 24.0f, 24.0f, 24.0f, 24.0f, Colors.UNSPECIFIED, 5, false);
                androidx.compose.ui.graphics.Brush solidColorBrush = Colors.solidColorBrush(
                    Colors.of(0xFF000000L));
                int i2 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new PathNode.MoveTo(12.0f, 4.0f));
                arrayList.add(new PathNode.HorizontalTo(6.5f));
                arrayList.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, false, false, -2.5f, 2.5f));
                arrayList.add(new PathNode.VerticalTo(17.5f));
                arrayList.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, false, false, 2.5f, 2.5f));
                arrayList.add(new PathNode.HorizontalTo(17.5f));
                arrayList.add(new PathNode.RelativeArcTo(2.5f, 2.5f, 0.0f, false, false, 2.5f, -2.5f));
                arrayList.add(new PathNode.VerticalTo(12.0f));
                // Here the brush is the fifth argument, alongside 1.8f, 1 and 1. The second path
                // below passes its brush as the fourth argument with zeros, so the two paths are
                // added with different settings.
                VectorBuilders.addVectorPath(imageVectorBuilder, "", arrayList, 0, null, 1.0f, solidColorBrush, 1.0f, 1.8f, 1, 1, 4.0f, 0.0f, 1.0f, 0.0f);
                androidx.compose.ui.graphics.Brush solidColorBrush2 = Colors.solidColorBrush(
                    Colors.of(0xFF000000L));
                ArrayList arrayList2 = new ArrayList(32);
                arrayList2.add(new PathNode.MoveTo(18.6f, 2.6f));
                arrayList2.add(new PathNode.LineTo(21.4f, 5.4f));
                arrayList2.add(new PathNode.LineTo(12.6f, 14.2f));
                arrayList2.add(new PathNode.LineTo(9.2f, 14.8f));
                arrayList2.add(new PathNode.LineTo(9.8f, 11.4f));
                arrayList2.add(PathNode.Close.INSTANCE);
                VectorBuilders.addVectorPath(imageVectorBuilder, "", arrayList2, 0, solidColorBrush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 0.0f, 1.0f, 0.0f);
                return imageVectorBuilder.build();
            case 16:
                ImageVector.Builder imageVectorBuilder2 = VectorBuilders.vectorBuilder("WoTTab",
                    24.0f, 24.0f, 24.0f, 24.0f, Colors.UNSPECIFIED, 5, false);
                int i3 = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();
                // Code 16 parses a path string instead of listing commands. The parser's list in
                // field o is cleared if it exists, or created otherwise, so leftover commands
                // never end up in this icon.
                androidx.compose.ui.graphics.vector.PathParser pathParser = new androidx.compose.ui.graphics.vector.PathParser();
                ArrayList arrayList3 = new ArrayList();
                // Parses the whole string into arrayList3.
                pathParser.pathStringToNodes(
                    "M22.000 12.000C22.000 17.523 17.523 22.000 12.000 22.000C6.477 22.000 2.000 17.523 2.000 12.000C2.000 6.477 6.477 2.000 12.000 2.000C17.523 2.000 22.000 6.477 22.000 12.000ZM8.824 8.811C8.508 8.327 8.051 7.944 7.510 7.721C7.828 6.285 8.313 5.039 8.925 4.082C6.883 4.870 5.223 6.427 4.304 8.400C3.805 8.919 3.500 9.624 3.500 10.400C3.500 10.607 3.522 10.810 3.564 11.005C3.520 11.330 3.500 11.663 3.500 12.000C3.500 15.609 5.749 18.692 8.925 19.918C7.906 18.324 7.239 15.931 7.096 13.212C7.481 13.121 7.835 12.950 8.139 12.717L8.569 12.840C8.754 17.178 10.361 20.500 12.000 20.500C12.132 20.500 12.264 20.478 12.395 20.436C12.810 20.668 13.290 20.800 13.800 20.800C14.894 20.800 15.847 20.194 16.340 19.299C18.833 17.825 20.500 15.107 20.500 12.000C20.500 10.688 20.203 9.446 19.666 8.342C19.817 7.991 19.900 7.605 19.900 7.200C19.900 5.598 18.602 4.300 17.000 4.300C16.637 4.300 16.290 4.367 15.971 4.491C15.682 4.338 15.383 4.201 15.075 4.082C15.208 4.291 15.335 4.513 15.456 4.749C14.986 5.042 14.608 5.467 14.375 5.974C13.733 4.438 12.871 3.500 12.000 3.500C10.673 3.500 9.368 5.676 8.824 8.811ZM18.800 7.200C18.800 8.194 17.994 9.000 17.000 9.000C16.728 9.000 16.471 8.940 16.240 8.830L14.041 10.942C14.207 11.258 14.300 11.618 14.300 12.000C14.300 12.803 13.889 13.509 13.265 13.920L13.932 16.107C14.865 16.173 15.600 16.951 15.600 17.900C15.600 18.894 14.794 19.700 13.800 19.700C12.806 19.700 12.000 18.894 12.000 17.900C12.000 17.326 12.269 16.814 12.689 16.486L12.022 14.299C12.015 14.300 12.007 14.300 12.000 14.300C10.736 14.300 9.710 13.281 9.701 12.019L7.833 11.486C7.506 11.920 6.986 12.200 6.400 12.200C5.406 12.200 4.600 11.394 4.600 10.400C4.600 9.406 5.406 8.600 6.400 8.600C7.339 8.600 8.110 9.319 8.192 10.236L10.059 10.769C10.465 10.126 11.183 9.700 12.000 9.700C12.415 9.700 12.805 9.810 13.140 10.004L15.339 7.894C15.249 7.680 15.200 7.446 15.200 7.200C15.200 6.206 16.006 5.400 17.000 5.400C17.994 5.400 18.800 6.206 18.800 7.200ZM16.861 10.093C16.921 10.709 16.950 11.348 16.950 12.000C16.950 13.670 16.759 15.251 16.407 16.636C16.140 16.079 15.698 15.622 15.152 15.335C15.343 14.317 15.450 13.189 15.450 12.000C15.450 11.707 15.443 11.417 15.431 11.132L16.547 10.061C16.649 10.081 16.754 10.092 16.861 10.093Z",
                    arrayList3);
                ArrayList arrayList4 = arrayList3;
                // Field o is read again after parsing; if it is null, the icon falls back to the
                // shared empty list and gets no path data.
                if (arrayList4 != null) {
                    emptyList = arrayList4;
                }
                VectorBuilders.addVectorPath(imageVectorBuilder2, "", emptyList, 0, Colors.solidColorBrush(
                        Colors.of(0xFF000000L)),
                    1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 0.0f, 1.0f, 0.0f);
                return imageVectorBuilder2.build();
            case 17:
                ColorNameRegistry.Companion.getClass();
                // Codes 17 and 18 both go through ColorNameRegistry.DEFAULT: 17 returns its names
                // and 18 returns the registry itself.
                return ColorNameRegistry.DEFAULT.names;
            case 18:
                ColorNameRegistry.Companion.getClass();
                return ColorNameRegistry.DEFAULT;
            case 19:
                return Float.valueOf(1.0f);
            case 20:
                return new ThemeOptions(5);
            case 21:
                // Codes 21, 22 and 28 each pass a different initial value to ld3.L: false, null
                // and an empty string.
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 22:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            case 23:
                return null;
            case 25:
                l27.a.q(null);
                return unit;
            case 26:
                kotlinx.serialization.descriptors.StructureKind structureKind = kotlinx.serialization.descriptors.StructureKind.OBJECT.INSTANCE;
                // If uc9.L0 reports the name as blank, ks0.n is called with the matching message
                // and null is returned without building a descriptor.
                if (kotlin.text.StringsKt.isBlank("kotlin.Unit")) {
                    throw new IllegalArgumentException("Blank serial names are prohibited");
                }
                SerialDescriptor[] descriptors = new SerialDescriptor[0];
                // fd9.g is refused the same way; any other kind, including fd9.j used here,
                // continues to the build.
                if (structureKind == kotlinx.serialization.descriptors.StructureKind.CLASS.INSTANCE) {
                    throw new IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                }
                kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder descriptorBuilder = new kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder("kotlin.Unit");
                // The element count comes from the new builder's list b, while the element
                // descriptors come from the empty array above.
                return new kotlinx.serialization.descriptors.SerialDescriptorImpl(
                        "kotlin.Unit",
                        structureKind,
                        descriptorBuilder.getElementNames$kotlinx_serialization_core().size(),
                        kotlin.collections.ArraysKt.toList(descriptors),
                        descriptorBuilder);
            case 27:
                // OverscrollConfiguration() with both defaults (glow colour and draw padding).
                return Overscrolls.defaultConfiguration();
            case 28:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 24:
                // Returns o0a.a when BergamotNative.INSTANCE.isAvailable() is true, and fr2.n
                // otherwise; the check runs on every call, so the result can differ between calls.
                return BergamotNative.INSTANCE.isAvailable() ? o0a.a : kotlin.collections.SetsKt.emptySet();
            // Any code without its own case ends here and gets the same result as code 22.
            default:
                return SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        }
    }

    public ValueSupplier2(byte kind) {
        this.kind = kind;
    }
}
