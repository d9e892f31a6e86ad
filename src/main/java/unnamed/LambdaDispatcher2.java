/*
 * Puts many unrelated two-argument lambdas into one class. The byte given at construction picks a
 * case in invoke, which casts both arguments to the types that case expects. Most cases call a
 * composable panel with the composer and fixed flags from updateChangedFlags, then return
 * UnitValue. Other cases check whether a note is deleted, validate an event's JSON, pick the newer
 * of two pairs, set an environment variable, or set a field on an ImageRequestHolder. Arguments of
 * the wrong type for the chosen id throw ClassCastException. Any id not listed, negative bytes
 * included, falls to the default case.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import android.system.ErrnoException;
import android.system.Os;

import com.jaldafen.relay.HavenBridge;

import java.util.List;
import java.util.Set;

import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.glance.EmittableImage;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import kotlinx.serialization.json.JsonElementKt;
import kotlin.jvm.functions.Function2;
import kotlin.Pair;
import androidx.compose.foundation.pager.PagerState;
import kotlin.ranges.RangesKt;

public final class LambdaDispatcher2 implements Function2 {
    // Selects which lambda body invoke runs.
    public final byte $id;

    public LambdaDispatcher2(byte id) {
        this.$id = id;
    }

    /**
     * The int argument is ignored; only id is kept.
     */
    public LambdaDispatcher2(int i, byte id) {
        this.$id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0:
                // The first argument is only cast and then dropped. The result lists position,
                // offsetFraction clamped to [-0.5, 0.5], and count, so an offset of 0.8 is stored
                // as 0.5.
                bj8Cast(obj);
                PagerState spans = (PagerState) obj2;
                return CollectionsKt.listOf(new Object[]{spans.getCurrentPage(), RangesKt.coerceIn(spans.getCurrentPageOffsetFraction(), -0.5F, 0.5F), spans.getPageCount()});
            case 1:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                SummaryPanelKt.SummaryPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                DetailPanelKt.DetailPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer2);
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                ListPanelKt.ListPanel(RecomposeScopeImplKt.updateChangedFlags(7), composer3);
                return Unit.INSTANCE;
            case 4:
                Composer composer4 = (Composer) obj;
                ((Number) obj2).intValue();
                StatusPanelKt.StatusPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer4);
                return Unit.INSTANCE;
            case 5:
                // obj is the note id, and obj2 is the key given to loadDeletedNotes. Only the load
                // holds store.lock; contains runs on the returned set after the lock is released.
                // The result is a Boolean.
                String noteId = (String) obj;
                String str = (String) obj2;
                DeletedNotesStore store = DeletedNotesStoreCompanion.getInstance();
                Set deletedNotes;
                synchronized (store.lock) {
                    deletedNotes = store.loadDeletedNotes(str);
                }
                return deletedNotes.contains(noteId);
            case 6:
                boolean verified = false;
                JsonObject json2 = (JsonObject) obj;
                String pubkeyHex = (String) obj2;
                // Wraps HavenBridge.verifyEvent as a callable. It is invoked with the event's JSON
                // text, only in the final check below.
                NoteActionRouter noteActionRouter = new NoteActionRouter(1, HavenBridge.INSTANCE, HavenBridge.class, "verifyEvent",
                        "verifyEvent(Ljava/lang/String;)Z", 0, (byte) 25);
                Object kindElement = json2.get("kind");
                // If kind is missing or is not a JSON primitive, the result stays false.
                JsonPrimitive dVar = kindElement instanceof JsonPrimitive ? (JsonPrimitive) kindElement : null;
                if (dVar != null) {
                    // A kind that does not read as an int also leaves the result false.
                    Integer numG = JsonElementKt.getIntOrNull(dVar);
                    if (numG != null) {
                        int kind = numG;
                        Object pubkeyElement = json2.get("pubkey");
                        JsonPrimitive dVar2 = pubkeyElement instanceof JsonPrimitive ? (JsonPrimitive) pubkeyElement : null;
                        if (dVar2 != null) {
                            Object objC = null;
                            // A JSON null pubkey leaves objC null, which fails the check below.
                            if (!(dVar2 instanceof JsonNull)) {
                                objC = dVar2.getContent();
                            }
                            // A kind 5 event from the given pubkey that also passes verification.
                            if (objC != null && kind == 5 && pubkeyHex.length() > 0 && objC.equals(pubkeyHex)
                                    && (Boolean) noteActionRouter.invoke(json2.toString())) {
                                // Reached only when verifyEvent returned true. Because &&
                                // short-circuits, verifyEvent runs only for kind 5 events whose
                                // pubkey equals a non-empty pubkeyHex.
                                verified = true;
                            }
                        }
                    }
                }
                return verified;
            case 7:
                Pair pair = (Pair) obj;
                Pair pair2 = (Pair) obj2;
                // Returns the pair whose second, read as a long, is larger. On a tie the first
                // pair wins: seconds of 5 and 5 return pair.
                return ((Number) pair2.getSecond()).longValue() > ((Number) pair.getSecond()).longValue() ? pair2 : pair;
            case 8:
                Composer composer5 = (Composer) obj;
                ((Number) obj2).intValue();
                HeaderPanelKt.HeaderPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer5);
                return Unit.INSTANCE;
            case 9:
                Composer composer6 = (Composer) obj;
                ((Number) obj2).intValue();
                FooterPanelKt.FooterPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer6);
                return Unit.INSTANCE;
            case 10:
                int i5 = (Integer) obj;
                List events = (List) obj2;
                Set registered = BlobRequestSpec.registered;
                // Cases 10 and 23 are the same; the result comes from BlobRequestSpec.select on
                // the integer and the list.
                return BlobRequestSpec.select(i5, events);
            case 11:
                Composer composer7 = (Composer) obj;
                ((Number) obj2).intValue();
                NotesGuideOverlayKt.FollowHint(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 12:
                FillYourFeedMeter meter = FillYourFeedMeter.INSTANCE;
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                // The low two bits of changed are passed as bit 0 and as a flag that is false only
                // when they equal 2 (changed 2 gives 0 and false). When shouldExecute returns
                // false, the group is skipped with skipToGroupEnd.
                if (composer8.shouldExecute((changed & 3) != 2, changed & 1)) {
                    NotesGuideOverlayKt.GuideTitle("Find people you like", 0L, false, composer8, 6, 6);
                    NotesGuideOverlayKt.GuideBody("Tap anyone to see their profile and posts first. When you like what you see, follow them. Each follow fills a spot down by the tabs. Five builds your web of trust.",
                            composer8, 6);
                    Modifier modifierE = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    MeasurePolicy cVarA = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer8, 6);
                    // The long compoundKeyHash is folded to an int with Long.hashCode, and that
                    // int is stored on the node as its key hash.
                    int iL = Long.hashCode(composer8.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapL = composer8.getCurrentCompositionLocalMap();
                    Modifier modifierM = ComposedModifierKt.materializeModifier(composer8, modifierE);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, then set its policy, locals, key hash and modifier.
                    composer8.startReusableNode();
                    // While inserting, a new node is built with the factory; otherwise the
                    // existing node at this position is reused.
                    if (composer8.getInserting()) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer8, cVarA);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer8, persistentCompositionLocalMapL);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer8, Integer.valueOf(iL));
                    BatchWorker.scheduleRecompose(composer8);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer8, modifierM);
                    // The action is made only the first time the slot is empty, so the same
                    // ActionReference goes to the button on every later recomposition.
                    Object objR = composer8.rememberedValue();
                    if (objR == Composer.Companion.getEmpty()) {
                        ActionReference dismissAction = new ActionReference(0, meter, FillYourFeedMeter.class, "dismissHint", "dismissHint()V", 0, (byte) 10);
                        composer8.updateRememberedValue(dismissAction);
                        objR = dismissAction;
                    }
                    NotesGuideOverlayKt.GuideButton("Got it", null, false, 0L, 0L, (Function0) (FunctionReferenceImpl) objR, composer8, 6, 30);
                    // Closes the node opened by startReusableNode.
                    composer8.endNode();
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                Composer composer9 = (Composer) obj;
                ((Number) obj2).intValue();
                NotesGuideOverlayKt.FeedGuide(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 14:
                FillYourFeedMeter meter2 = FillYourFeedMeter.INSTANCE;
                Composer composer10 = (Composer) obj;
                int changed2 = (Integer) obj2;
                if (composer10.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    NotesGuideOverlayKt.GuideTitle("Fill your feed", 0L, false, composer10, 6, 6);
                    Modifier n1 = Modifier.Companion;
                    // The art spans the full width at a height of 132.
                    NotesGuideOverlayKt.GuideArt(SizeModifiers.height(SizeKt.fillMaxWidth(n1, 1.0F), 132.0F), composer10, 6);
                    NotesGuideOverlayKt.GuideBody("Nostr starts empty. No algorithm picks for you. Follow a few people, and the people they follow become your web of trust. It fills your feed and filters out spam.",
                            composer10, 6);
                    Modifier modifierE2 = SizeKt.fillMaxWidth(n1, 1.0F);
                    MeasurePolicy cVarA2 = ComposeCalls.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterVertically(), composer10, 54);
                    int iL2 = Long.hashCode(composer10.getCompositeKeyHashCode());
                    CompositionLocalMap persistentCompositionLocalMapL2 = composer10.getCurrentCompositionLocalMap();
                    Modifier modifierM2 = ComposedModifierKt.materializeModifier(composer10, modifierE2);
                    Function0 nodeFactory2 = ComposeUiNode.Companion.getConstructor();
                    // Emit the row node, then set its policy, locals, key hash and modifier.
                    composer10.startReusableNode();
                    if (composer10.getInserting()) {
                        composer10.createNode(nodeFactory2);
                    } else {
                        composer10.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer10, cVarA2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer10, persistentCompositionLocalMapL2);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer10, Integer.valueOf(iL2));
                    BatchWorker.scheduleRecompose(composer10);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer10, modifierM2);
                    // Each rememberedValue call reads the next slot, so the close action and then
                    // the fill action must be read in this same order on every pass.
                    Object objR2 = composer10.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (objR2 == empty) {
                        ActionReference closeAction = new ActionReference(0, meter2, FillYourFeedMeter.class, "closeGuide", "closeGuide()V", 0, (byte) 12);
                        composer10.updateRememberedValue(closeAction);
                        objR2 = closeAction;
                    }
                    ComposeCalls.textButton((Function0) (FunctionReferenceImpl) objR2, Paddings.symmetric(n1, 48.0F, 0.0F), false, null, null, null, null, null, null,
                            NotesGuideOverlayKt.closeContent, composer10, 805306416, 508);
                    Object objR3 = composer10.rememberedValue();
                    if (objR3 == empty) {
                        ActionReference fillAction = new ActionReference(0, meter2, FillYourFeedMeter.class, "beginFilling", "beginFilling()V", 0, (byte) 13);
                        composer10.updateRememberedValue(fillAction);
                        objR3 = fillAction;
                    }
                    NotesGuideOverlayKt.GuideButton("Let's fill it", null, false, 0L, 0L, (Function0) (FunctionReferenceImpl) objR3, composer10, 6, 30);
                    composer10.endNode();
                } else {
                    composer10.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                Composer composer11 = (Composer) obj;
                ((Number) obj2).intValue();
                NotesGuideOverlayKt.GuideOverlay(composer11, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 16:
                Composer composer12 = (Composer) obj;
                ((Number) obj2).intValue();
                SidePanelKt.SidePanel(RecomposeScopeImplKt.updateChangedFlags(1), composer12);
                return Unit.INSTANCE;
            case 17:
                ((Integer) obj).intValue();
                return Unit.INSTANCE;
            case 18:
                return ValueUtils.combine(obj, obj2);
            case 19:
                Composer composer13 = (Composer) obj;
                ((Number) obj2).intValue();
                ToolbarPanelKt.LeadingActions(RecomposeScopeImplKt.updateChangedFlags(1), composer13);
                return Unit.INSTANCE;
            case 20:
                String varName = (String) obj;
                String value = (String) obj2;
                try {
                    // The third argument, true, overwrites any value the variable already has.
                    Os.setenv(varName, value, true);
                } catch (ErrnoException e) {
                    // ErrnoException is checked; rethrow lets it leave invoke as it is. The throw
                    // never completes normally, because rethrow always throws.
                    throw rethrow(e);
                }
                return Unit.INSTANCE;
            case 21:
                Composer composer14 = (Composer) obj;
                ((Number) obj2).intValue();
                ToolbarPanelKt.TrailingActions(RecomposeScopeImplKt.updateChangedFlags(1), composer14);
                return Unit.INSTANCE;
            case 22:
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                OverviewPanelKt.OverviewPanel(RecomposeScopeImplKt.updateChangedFlags(7), composer15);
                return Unit.INSTANCE;
            case 23:
                int i8 = (Integer) obj;
                List events2 = (List) obj2;
                Set registered2 = BlobRequestSpec.registered;
                return BlobRequestSpec.select(i8, events2);
            case 24:
                Composer composer16 = (Composer) obj;
                ((Number) obj2).intValue();
                InfoPanelKt.InfoPanel(RecomposeScopeImplKt.updateChangedFlags(1), composer16);
                return Unit.INSTANCE;
            case 25:
                ((EmittableImage) obj).setProvider((androidx.glance.ImageProvider) obj2);
                return Unit.INSTANCE;
            case 26:
                ((EmittableImage) obj).setModifier((androidx.glance.GlanceModifier) obj2);
                return Unit.INSTANCE;
            case 27:
                GlanceViews.setContentScale((EmittableImage) obj, obj2);
                return Unit.INSTANCE;
            // Kinds 28 and 29: glance's Image node updaters of a newer glance than the 1.1.1 built against (one that takes
            // only null, ErrorHelpers.unsupported standing for its throw, and the alpha, which 1.1.1's EmittableImage lacks),
            // which stand in the library itself; no file builds these kinds, so their copies are kept here as comments.
            // case 28:
            //     EmittableImage imageRequestHolder4 = (EmittableImage) obj;
            //     // Only a null second argument returns UnitValue; any other value goes to
            //     // ErrorHelpers.unsupported.
            //     if (obj2 == null) {
            //         return Unit.INSTANCE;
            //     }
            //     ErrorHelpers.unsupported();
            //     return null;
            // case 29:
            //     ((EmittableImage) obj).alpha = (Float) obj2;
            //     return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No LambdaDispatcher2 of id " + this.$id);
        }
    }

    private static void bj8Cast(Object obj) {
        // The cast throws ClassCastException if obj is not a ParamsImpl (the pager state saver's SaverScope); the result is dropped.
        androidx.compose.runtime.saveable.SaverScope conf = (androidx.compose.runtime.saveable.SaverScope) obj;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
