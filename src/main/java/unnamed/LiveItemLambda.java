package unnamed;

import android.graphics.Bitmap;

import com.jaldafen.widget.VaultSnapshot;
import com.jaldafen.widget.WidgetStyles;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.glance.text.TextStyle;
import kotlin.jvm.functions.Function3;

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
                            q53.c(new oc0(bitmap), q83.X(48.0F), 0, composer, 48, 24);
                            m53.n(q83.H(s04.a, 8.0F), composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-1360299427);
                            composer.endReplaceGroup();
                        }
                        String hostName = liveItem.hostName;
                        TextStyle defaultStyle = WidgetStyles.defaultStyle;
                        long fontSize = c93.T(13);
                        // Only the size changes. Color and weight are copied from the default
                        // style into a new xq9.
                        er9 size = new er9(fontSize);
                        o31 color = defaultStyle.a;
                        yr3 weight = defaultStyle.c;
                        // The host name call passes 1 where the title call below passes 3.
                        l63.r(hostName, null, new TextStyle(color, size, weight), 1, composer, 3072, 2);
                        l63.r(liveItem.title, null, WidgetStyles.compactStyle, 3, composer, 3456, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    RowScopeInstance rowScope = (RowScopeInstance) obj;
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
                            q53.c(new oc0(bitmap), q83.X(34.0F), 0, composer2, 48, 24);
                            m53.n(q83.b0(10.0F), composer2, 0);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(1444055326);
                            composer2.endReplaceGroup();
                        }
                        // The text is built by ComposeLambdaDispatcher variant 11 over the same
                        // live item, wrapped by l26.I under a fixed key.
                        cw1.b(RowScopeInstance.a(), 0, 0, l26.I(-442423378, new ComposeLambdaDispatcher(liveItem, (byte) 11), composer2), composer2, 3072, 6);
                    } else {
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
