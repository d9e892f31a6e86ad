package unnamed;

import android.graphics.Bitmap;

import com.jaldafen.widget.VaultSnapshot;
import com.jaldafen.widget.GlanceWidgetKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.RowScope;
import androidx.glance.text.TextStyle;
import kotlin.jvm.functions.Function3;
import androidx.glance.GlanceModifier;
import androidx.glance.ImageKt;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;

public final class LiveItemLambda implements Function3 {
    public final byte variant;
    public final Bitmap bitmap;
    public final VaultSnapshot.LiveItem liveItem;

    public LiveItemLambda(Bitmap bitmap, VaultSnapshot.LiveItem liveItem, byte b) {
        this.variant = b;
        this.bitmap = bitmap;
        this.liveItem = liveItem;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        VaultSnapshot.LiveItem liveItem = this.liveItem;
        Bitmap bitmap = this.bitmap;
        switch (this.variant) {
            case 0:
                {
                    ColumnScope c41Var = (ColumnScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass serves as a null check on the scope receiver.
                    c41Var.getClass();
                    if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                        if (bitmap != null) {
                            // Each branch brackets its content with b0 under a distinct key and
                            // closes it with p(false). The image and no-image paths therefore stay
                            // balanced.
                            composer.startReplaceGroup(-1360458953);
                            GlanceViews.image(ImageKt.ImageProvider(bitmap), GlanceModifiers.size(GlanceModifier.Companion, 48.0F), 0, composer, 0, 4);
                            SpacerKt.Spacer(GlanceModifiers.height(GlanceModifier.Companion, 8.0F), composer, 0, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1360299427);
                            composer.endReplaceGroup();
                        }
                        String hostName = liveItem.hostName;
                        TextStyle defaultStyle = GlanceWidgetKt.defaultStyle;
                        // Only the size changes (13 sp). Color and weight are kept from the default
                        // style.
                        TextStyle hostStyle = GlanceModifiers.withFontSize(defaultStyle, 13.0F);
                        // The host name call passes 1 where the title call below passes 3.
                        TextKt.Text(hostName, null, hostStyle, 1, composer, 3072, 2);
                        TextKt.Text(liveItem.title, null, GlanceWidgetKt.compactStyle, 3, composer, 3456, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowScope rowScope = (RowScope) obj;
                    Composer composer2 = (Composer) obj2;
                    int intValue2 = (Integer) obj3;
                    rowScope.getClass();
                    // When bits 1 and 2 are clear, the scope is checked with f or h depending on
                    // bit 3. A true result sets flag 4, and false sets flag 2.
                    if ((intValue2 & 6) == 0) {
                        intValue2 |= ((intValue2 & 8) == 0 ? composer2.changed(rowScope) : composer2.changedInstance(rowScope)) ? 4 : 2;
                    }
                    // Mask 19 adds the scope bits to the check used by variant 0.
                    if (composer2.shouldExecute((intValue2 & 19) != 18, intValue2 & 1)) {
                        if (bitmap != null) {
                            composer2.startReplaceGroup(1443895800);
                            GlanceViews.image(ImageKt.ImageProvider(bitmap), GlanceModifiers.size(GlanceModifier.Companion, 34.0F), 0, composer2, 0, 4);
                            SpacerKt.Spacer(GlanceModifiers.width(GlanceModifier.Companion, 10.0F), composer2, 0, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1444055326);
                            composer2.endReplaceGroup();
                        }
                        // The text is built by ComposeLambdaDispatcher variant 11 over the same
                        // live item, remembered as a composable lambda under a fixed key, in a column that takes
                        // the row's default weight.
                        WidgetLayouts.column(rowScope.defaultWeight(GlanceModifier.Companion), 0, 0, (Function3) ComposerEffects.rememberLambda(-442423378, new ComposeLambdaDispatcher(liveItem, (byte) 11), composer2), composer2, 3072, 6);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
