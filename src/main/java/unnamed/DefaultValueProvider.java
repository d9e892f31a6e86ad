package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.collections.MapsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.jaldafen.data.model.FollowerSnapshot;
import com.jaldafen.data.model.FollowingSnapshot;
import com.jaldafen.data.model.FollowingSnapshotStore;
import com.jaldafen.fips.FipsDevice;
import com.jaldafen.fips.FipsMeshSettings;
import com.jaldafen.fips.FipsReading;
import com.jaldafen.fips.FipsStartOptions;
import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;

public final class DefaultValueProvider implements Function0 {
    /**
     * Fixed at construction. Any value outside 0 to 28, including negative bytes, falls to the
     * default case.
     */
    public final byte variant;

    public DefaultValueProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return MapsKt.emptyMap();
            case 1:
                return "";
            case 2:
                // Cases 2 and 16 both return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()). Cases 3 and 17 both return
                // SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()).
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 3:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 4:
                // Wall-clock milliseconds at invoke time, boxed as a Long through the Object
                // return type.
                return System.currentTimeMillis();
            case 5:
                return Boolean.TRUE;
            case 6:
                {
                    FipsMeshSettings.Companion companion = FipsMeshSettings.Companion;
                    // Cases 6 to 13 each wrap an element serializer in px. Case 6 wraps the
                    // FipsDevice serializer, 11 wraps IntSerializer.INSTANCE, 13 wraps the FipsReading serializer,
                    // and the rest wrap StringSerializer.INSTANCE.
                    return new ArrayListSerializer(FipsDevice.$serializer.INSTANCE);
                }
            case 7:
                {
                    FipsMeshSettings.Companion companion2 = FipsMeshSettings.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 8:
                {
                    FipsStartOptions.Companion companion3 = FipsStartOptions.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 9:
                {
                    FipsStartOptions.Companion companion4 = FipsStartOptions.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 10:
                {
                    FipsStartOptions.Companion companion5 = FipsStartOptions.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 11:
                {
                    FipsStatus.Companion companion6 = FipsStatus.Companion;
                    return new ArrayListSerializer(IntSerializer.INSTANCE);
                }
            case 12:
                {
                    FipsStatus.Companion companion7 = FipsStatus.Companion;
                    return new ArrayListSerializer(StringSerializer.INSTANCE);
                }
            case 13:
                {
                    FipsStatus.Companion companion8 = FipsStatus.Companion;
                    return new ArrayListSerializer(FipsReading.$serializer.INSTANCE);
                }
            case 14:
                // Case 14 returns the same unit value Unit.INSTANCE that the composable lambdas return.
                return Unit.INSTANCE;
            case 15:
                return Boolean.FALSE;
            case 16:
                return SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
            case 17:
                return SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            case 18:
                // Cases 18 to 21 are the list serializers of the vault's snapshot records, in
                // their fields' order: FollowerSnapshot.followers, FollowingSnapshot.pubkeys and
                // pTags, FollowingSnapshotStore.snapshots.
                return new ArrayListSerializer(FollowerSnapshot.Entry.Companion.serializer());
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE));
            case 21:
                return new ArrayListSerializer(FollowingSnapshot.Companion.serializer());
            case 22:
                return 1.0F;
            case 23:
                // Case 23 yields null, so callers of this variant must accept a missing value.
                return null;
            // Variants 24 to 29 were the serialization plugin's child-serializer lazies of the copy's
            // HavenConfig (its obfuscated static h, s, g, d, l and a), which the Kotlin HavenConfig
            // makes for itself; no file constructs this class for them (only variants 1, 2 and 15
            // are built), so they are kept as a comment.
            // case 24:
            //     return HavenConfig.h();
            // case 25:
            //     return HavenConfig.s();
            // case 26:
            //     return HavenConfig.g();
            // case 27:
            //     return HavenConfig.d();
            // case 28:
            //     return HavenConfig.l();
            // default:
            //     // Variant 29 and every unlisted value end here.
            //     return HavenConfig.a();
            default:
                throw new IllegalStateException("No default value of variant " + this.variant);
        }
    }
}
