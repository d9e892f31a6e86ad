package unnamed;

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
                return EmptyDeleteResult.INSTANCE;
            case 1:
                return "";
            case 2:
                // Cases 2 and 16 both return LazyFactory.of(""). Cases 3 and 17 both return
                // LazyFactory.of(false).
                return LazyFactory.of("");
            case 3:
                return LazyFactory.of(Boolean.FALSE);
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
                    // FipsDevice serializer, 11 wraps wp4.a, 13 wraps the FipsReading serializer,
                    // and the rest wrap qc9.a.
                    return new px(FipsDevice.$serializer.INSTANCE);
                }
            case 7:
                {
                    FipsMeshSettings.Companion companion2 = FipsMeshSettings.Companion;
                    return new px(qc9.a);
                }
            case 8:
                {
                    FipsStartOptions.Companion companion3 = FipsStartOptions.Companion;
                    return new px(qc9.a);
                }
            case 9:
                {
                    FipsStartOptions.Companion companion4 = FipsStartOptions.Companion;
                    return new px(qc9.a);
                }
            case 10:
                {
                    FipsStartOptions.Companion companion5 = FipsStartOptions.Companion;
                    return new px(qc9.a);
                }
            case 11:
                {
                    FipsStatus.Companion companion6 = FipsStatus.Companion;
                    return new px(wp4.a);
                }
            case 12:
                {
                    FipsStatus.Companion companion7 = FipsStatus.Companion;
                    return new px(qc9.a);
                }
            case 13:
                {
                    FipsStatus.Companion companion8 = FipsStatus.Companion;
                    return new px(FipsReading.$serializer.INSTANCE);
                }
            case 14:
                // Case 14 returns the same unit value Unit.INSTANCE that the composable lambdas return.
                return Unit.INSTANCE;
            case 15:
                return Boolean.FALSE;
            case 16:
                return LazyFactory.of("");
            case 17:
                return LazyFactory.of(Boolean.FALSE);
            case 18:
                return FollowerSnapshot.d();
            case 19:
                return FollowingSnapshot.b();
            case 20:
                return FollowingSnapshot.a();
            case 21:
                return FollowingSnapshotStore.a();
            case 22:
                return 1.0F;
            case 23:
                // Case 23 yields null, so callers of this variant must accept a missing value.
                return null;
            case 24:
                return HavenConfig.h();
            case 25:
                return HavenConfig.s();
            case 26:
                return HavenConfig.g();
            case 27:
                return HavenConfig.d();
            case 28:
                return HavenConfig.l();
            default:
                // Variant 29 and every unlisted value end here.
                return HavenConfig.a();
        }
    }
}
