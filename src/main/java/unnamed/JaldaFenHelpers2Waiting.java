package unnamed;

import androidx.glance.GlanceModifier;
import androidx.compose.ui.node.DelegatableNodeKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ButtonColors;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.foundation.pager.PagerState;
import kotlin.jvm.internal.Reflection;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import com.jaldafen.fips.DeviceRole;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.emoji2.text.EmojiCompat;
import androidx.compose.foundation.text.StringHelpers_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PersonKt;
import androidx.compose.material3.RadioButtonColors;
import androidx.compose.material3.RadioButtonKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function3;
import kotlin.NoWhenBranchMatchedException;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import com.google.common.base.Strings;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.Result;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.foundation.layout.RowKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.PowerManager;
import android.text.Spanned;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.data.music.WavlakeArtist;
import com.jaldafen.fips.FipsDevice;
import com.jaldafen.fips.FipsMeshSettings;
import com.jaldafen.fips.FipsStartOptions;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.RelayForegroundService;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URI;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.ui.draw.ClipKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import java.util.Locale;
import androidx.compose.ui.node.UiApplier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.material3.SnackbarHostState;
import org.commonmark.internal.util.Parsing;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Shape;

/*
 * Parts of JaldaFenHelpers2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class JaldaFenHelpers2Waiting {

    // JaldaFenHelpers2.updateWakeLock (no file calls it; its original lines, which stood commented out in JaldaFenHelpers2); waits for RelayRunMode, RelayForegroundService.runMode and keepAwakePreferred
    // Holds a partial wake lock only while the relay's run mode needs the device awake.
    public static final void updateWakeLock(RelayForegroundService service) {
        service.getClass();
        synchronized (service) {
            RelayRunMode runMode = service.runMode;
            boolean keepAwake = service.keepAwakePreferred;
            runMode.getClass();
            // The run mode decides: ordinal 0 never keeps the device awake, 1 and 3 always do, 2
            // follows keepAwakePreferred, and any other ordinal throws NoWhenBranchMatchedException.
            int ordinal = runMode.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        keepAwake = true;
                    }
                } else {
                    keepAwake = true;
                }
            } else {
                keepAwake = false;
            }
            if (keepAwake) {
                PowerManager.WakeLock current = service.wakeLock;
                // A new lock is made only when none is held, so repeated calls never stack locks.
                if (current == null || !current.isHeld()) {
                    Object systemService = service.getSystemService("power");
                    systemService.getClass();
                    PowerManager.WakeLock lock = ((PowerManager) systemService)
                            .newWakeLock(1, "JaldaFen::RelayWakeLock");
                    // Not reference counted, so a single release frees it however often acquire
                    // ran. The 14400000 ms timeout is 4 hours, after which the lock lapses even if
                    // releaseWakeLock is never called.
                    lock.setReferenceCounted(false);
                    lock.acquire(14400000L);
                    // Replacing the field drops the old object, which was either null or no longer
                    // held.
                    service.wakeLock = lock;
                    Log.d("RelayService", "Wake lock acquired (4h timeout)");
                }
            } else {
                // releaseWakeLock locks the same service monitor that is already held here, which
                // Java allows for the holding thread.
                releaseWakeLock(service);
            }
        }
    }
}
