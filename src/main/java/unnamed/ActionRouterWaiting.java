/*
 * ActionRouter's kinds that no file builds, kept out of the build with their lines unchanged until the names
 * they wait for are written. Files build kinds 7, 10, 12, 21, 23, 25 and 29 (the default); the switch falls to its
 * default for the kinds kept here, as for any unknown kind. Each caseN method takes the instance as self and the
 * call argument. This file is in no build list.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope;
import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.Lifecycle;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.TopicFeedFilter;
import com.jaldafen.data.model.TrustMap;
import com.jaldafen.service.NostrEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

final class ActionRouterWaiting {

    // ActionRouter kind 2: waits for HighlightToolbar, HighlightMode, ModeSelected, HighlightAction, HighlightDefaults and ToolbarIdle, which no file holds. No file builds this kind.
    static Object case2(ActionRouter self, Object arg) {
        switch (this.kind) {
                case 2: {
                    HighlightToolbar toolbar = (HighlightToolbar) this.receiver;
                    MutableState state = toolbar.state;
                    Function1 onAction = (Function1) this.argument;
                    HighlightMode mode = (HighlightMode) arg;
                    // HIGHLIGHT only switches the toolbar into a mode-selected state without
                    // acting. Any other mode resolves an action with the default settings and, if
                    // one exists, resets the toolbar to idle before passing the action on.
                    if (mode == HighlightMode.HIGHLIGHT) {
                        state.setValue(new ModeSelected(mode));
                    } else {
                        HighlightAction action = HighlightToolbar.resolveAction(toolbar, mode, HighlightDefaults.DEFAULT);
                        // A null action leaves the toolbar state unchanged and calls nothing.
                        if (action != null) {
                            state.setValue(ToolbarIdle.INSTANCE);
                            onAction.invoke(action);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
        return null;
    }

    // ActionRouter kind 26: waits for ViewBinder with a bind(View) member (the ViewBinder.kt in unnamed/ is a library copy outside the build, with no bind). No file builds this kind.
    static Object case26(ActionRouter self, Object arg) {
        switch (this.kind) {
                case 26: {
                    ViewBinder binder = (ViewBinder) this.receiver;
                    View view = (View) this.argument;
                    // Binds the view at once and returns a kind 26 handle over the binder and the
                    // view.
                    binder.bind(view);
                    return new DisposeHandle(binder, view, (byte) 26);
                }
        }
        return null;
    }
}
