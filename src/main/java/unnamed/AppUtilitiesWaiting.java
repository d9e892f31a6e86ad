/*
 * AppUtilities's members that no file calls or reads, kept out of the build with their lines unchanged until the
 * names they wait for are written. This file is in no build list; a member comes back into AppUtilities when its
 * names are written.
 */
package unnamed;

import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionModifier;
import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.relocation.BringIntoViewModifierNodeKt;
import kotlinx.serialization.internal.CachedNames;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DefaultGridSampler;
import com.google.zxing.common.PerspectiveTransform;
import androidx.media3.common.util.ParsableBitArray;
import androidx.media3.common.ParserException;
import androidx.media3.extractor.AacUtil;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;
import androidx.room.migration.Migration;
import androidx.work.impl.Migration_1_2;
import androidx.work.impl.Migration_3_4;
import androidx.work.impl.Migration_4_5;
import androidx.work.impl.Migration_6_7;
import androidx.work.impl.Migration_7_8;
import androidx.work.impl.Migration_8_9;
import androidx.work.impl.Migration_11_12;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.BufferedChannel;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DMMessage;
import com.jaldafen.service.DmCacheFiles;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

final class AppUtilitiesWaiting {

    // AppUtilities.descriptorFactory (field; its assignment in the static block is kept out with it): waits for
    // DescriptorFactory (kind 9), a name no file holds. No file reads it.
    public static final DescriptorFactory descriptorFactory;

    // AppUtilities.emptyStore (field; its assignment in the static block is kept out with it): waits for EmptyStore,
    // a name no file holds. No file reads it.
    public static final EmptyStore emptyStore;

    // AppUtilities.appendFunction (library piece: compose-ui's single-lambda ModifierNodeElement chained on a modifier):
    // waits for FunctionNodeElement, a LIB copy that stays out of the build, until its real compose-ui element is known.
    // No file calls it.
    /**
     * Appends a FunctionNodeElement wrapping function after the existing modifier chain.
     */
    public static final androidx.compose.ui.Modifier appendFunction(androidx.compose.ui.Modifier modifier, Function1 function) {
        return modifier.then(new FunctionNodeElement(function));
    }

    // AppUtilities.updateConversations: waits for ConversationLists, a name no file holds. No file calls it.
    /**
     * Applies ConversationLists.update for the two strings and, only when it returns a different
     * list object, publishes it and restarts the cache sync. Returning the same list therefore
     * causes no publish and no sync.
     */
    public static final void updateConversations(DirectMessageManager manager, String first, String second) {
        manager.getClass();
        first.getClass();
        second.getClass();
        MutableStateFlow stateFlow = manager.conversations;
        List list = (List) stateFlow.getValue();
        List updated = ConversationLists.update(first, second, list);
        if (updated == list) {
            return;
        }
        stateFlow.setValue(updated);
        DmCacheFiles.restartSync(manager);
    }

    // AppUtilities' static block: the descriptorFactory assignment (see the field above).
    static Object descriptorFactoryInit() {
        descriptorFactory = new DescriptorFactory((byte) 9);
        return null;
    }

    // AppUtilities' static block: the emptyStore assignment (see the field above).
    static Object emptyStoreInit() {
        emptyStore = new EmptyStore(0, new long[0], new Object[0]);
        return null;
    }

    // AppUtilities.lambda1 to lambda21 (fields; their assignments in the static block are kept out with them): composable
    // lambdas over ComposableBlock, ComposableBlockSet, ComposableBlockGroup, ComposableBlockHolder, ComposableBlockTable,
    // ComposableBlockEntry, ComposableBlockCase, ComposableBlockVariant and ComposableBlockOption, names no file holds.
    // No file reads them.
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;
    public static final ComposableLambdaImpl lambda3;
    public static final ComposableLambdaImpl lambda4;
    public static final ComposableLambdaImpl lambda5;
    public static final ComposableLambdaImpl lambda6;
    public static final ComposableLambdaImpl lambda7;
    public static final ComposableLambdaImpl lambda8;
    public static final ComposableLambdaImpl lambda9;
    public static final ComposableLambdaImpl lambda10;
    public static final ComposableLambdaImpl lambda11;
    public static final ComposableLambdaImpl lambda12;
    public static final ComposableLambdaImpl lambda13;
    public static final ComposableLambdaImpl lambda14;
    public static final ComposableLambdaImpl lambda15;
    public static final ComposableLambdaImpl lambda16;
    public static final ComposableLambdaImpl lambda17;
    public static final ComposableLambdaImpl lambda18;
    public static final ComposableLambdaImpl lambda19;
    public static final ComposableLambdaImpl lambda20;
    public static final ComposableLambdaImpl lambda21;

    // AppUtilities' static block: the assignments of lambda1 to lambda21 (see the fields above).
    static Object lambda1to21Init() {
        lambda1 = new ComposableLambdaImpl(-880051863, false, new ComposableBlock((byte) 19));
        lambda2 = new ComposableLambdaImpl(1456522824, false, new ComposableBlock((byte) 20));
        lambda3 = new ComposableLambdaImpl(-509463930, false, new ComposableBlock((byte) 21));
        lambda4 = new ComposableLambdaImpl(-425971803, false, new ComposableBlock((byte) 22));
        lambda5 = new ComposableLambdaImpl(-406430681, false, new ComposableBlock((byte) 23));
        lambda6 = new ComposableLambdaImpl(1576392863, false, new ComposableBlockSet((byte) 10));
        lambda7 = new ComposableLambdaImpl(1987003229, false, new ComposableBlockSet((byte) 11));
        lambda8 = new ComposableLambdaImpl(-993619528, false, new ComposableBlockGroup((byte) 0));
        lambda9 = new ComposableLambdaImpl(1359169303, false, new ComposableBlockGroup((byte) 1));
        lambda10 = new ComposableLambdaImpl(-2086031932, false, new ComposableBlockSet((byte) 12));
        lambda11 = new ComposableLambdaImpl(677462557, false, new ComposableBlockGroup((byte) 2));
        lambda12 = new ComposableLambdaImpl(234694930, false, new ComposableBlockHolder((byte) 23));
        lambda13 = new ComposableLambdaImpl(2006219701, false, new ComposableBlockTable((byte) 8));
        lambda14 = new ComposableLambdaImpl(-673955440, false, new ComposableBlockTable((byte) 9));
        lambda15 = new ComposableLambdaImpl(-842373973, false, new ComposableBlockTable((byte) 10));
        lambda16 = new ComposableLambdaImpl(-1976673822, false, new ComposableBlockTable((byte) 11));
        lambda17 = new ComposableLambdaImpl(512790179, false, new ComposableBlockTable((byte) 12));
        lambda18 = new ComposableLambdaImpl(-630900223, false, new ComposableBlockEntry((byte) 8));
        lambda19 = new ComposableLambdaImpl(-65244997, false, new ComposableBlockCase((byte) 24));
        lambda20 = new ComposableLambdaImpl(382919844, false, new ComposableBlockVariant((byte) 29));
        lambda21 = new ComposableLambdaImpl(-504460112, false, new ComposableBlockOption((byte) 4));
        return null;
    }
}
