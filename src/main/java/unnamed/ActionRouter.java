/*
 * Routes a single invoke call to one of thirty small callback bodies picked by the kind byte. Each
 * body reads its two captured values from receiver and argument, and its per-call value from arg.
 * The bodies cover text-selection menus, link styling and clipping, outline and clock-selector
 * drawing, scanning JSON events for follow counts, thread-aware dispatch, node registration with
 * dispose handles, a hashing file copy and accessibility descriptions. Some bodies build further
 * routers: kind 6 wraps a kind 5 drawing body, and kind 14 registers a kind 15 dispatcher. Every
 * body runs inside one try block whose catch rethrows anything unchanged, checked exceptions
 * included.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;

import androidx.compose.ui.layout.Placeable;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.text.TextLayoutResult;

import androidx.compose.material3.TimePickerColors;

// import androidx.compose.ui.platform.WrappedComposition; (kind 28 only, kept as comments)

import androidx.compose.foundation.text.selection.SelectionManager;

// import androidx.compose.ui.graphics.SimpleGraphicsLayerModifier; (kind 3 only, kept as comments)
import androidx.compose.runtime.RememberObserverHolder;
// import androidx.compose.ui.platform.AndroidComposeView; (kind 28 only, kept as comments)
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

/**
 * Single-argument callback whose body is chosen by {@code kind}; {@code receiver} and
 * {@code argument} are the values captured for that body.
 */
public final class ActionRouter implements Function1 {
    /**
     * Selects the body in invoke. The three-argument constructor accepts any byte, and a value no
     * case matches runs the default body.
     */
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    // The kind 8 constructor (compose-foundation's TextLinkScope link style), built by no file, is
    // kept here as comments with its case below.
    // /**
    //  * Fixes kind 8, the link-style body, with the range as receiver and the link state holder as
    //  * argument.
    //  */
    // public ActionRouter(LinkHighlighter highlighter, AnnotatedString.Range range, LinkStateHolder linkState) {
    //     this.kind = 8;
    //     this.receiver = range;
    //     this.argument = linkState;
    // }

    @Override
    public final Object invoke(Object arg) {
        // Any throwable leaves through rethrow, checked or not, so the IO exceptions of the
        // file-copy body pass out without invoke declaring them.
        try {
            switch (this.kind) {
                // Kind 0: compose-foundation's SelectionManager selection-change step (the selection applied, then the caller's onChange), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 0: {
                //     SelectionManager manager = (SelectionManager) this.receiver;
                //     Function1 onChange = (Function1) this.argument;
                //     androidx.compose.foundation.text.selection.Selection selection = (androidx.compose.foundation.text.selection.Selection) arg;
                //     // The new selection is applied to the manager before onChange is notified, so
                //     // the callback sees the manager already updated.
                //     manager.applySelection(selection);
                //     onChange.invoke(selection);
                //     return Unit.INSTANCE;
                // }
                // Kind 1: compose-foundation's SelectionContainer text context menu (the copy and select-all items between separators), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 1: {
                //     SelectionManager manager = (SelectionManager) this.receiver;
                //     Context context = (Context) this.argument;
                //     TextContextMenuBuilderScope menu = (TextContextMenuBuilderScope) arg;
                //     // The menu is built between two separators. It gets a copy item only when the
                //     // manager can copy, and a select-all item only when some non-empty selectable
                //     // is not yet fully selected.
                //     menu.addSeparator();
                //     MenuItemList items = menu.items;
                //     MenuGroup copyGroup = MenuGroup.Autofill;
                //     boolean canCopy = manager.canCopy();
                //     SelectionCommand copyCommand = new SelectionCommand(manager, (byte) 7);
                //     Resources resources = context.getResources();
                //     MenuItemAction copyAction = new MenuItemAction(copyCommand, null, (byte) 0);
                //     if (canCopy) {
                //         Object copyKey = Common.copyKey;
                //         String label = resources.getString(android.R.string.copy);
                //         items.add(new MenuItem(copyKey, label, android.R.attr.actionModeCopyDrawable, copyAction));
                //     }
                //     MenuGroup selectAllGroup = MenuGroup.Autofill;
                //     SelectableRegistrar registrar = manager.registrar;
                //     // Selectables come back sorted against the container layout. The loop below
                //     // stops at the first non-empty one whose selection is missing or shorter than
                //     // its text.
                //     ArrayList selectables = registrar.sort(manager.containerLayout());
                //     // true while every non-empty selectable is fully selected
                //     boolean allSelected = true;
                //     if (!selectables.isEmpty()) {
                //         int count = selectables.size();
                //         for (int index = 0; index < count; index++) {
                //             Selectable selectable = (Selectable) selectables.get(index);
                //             AnnotatedString text = selectable.getText();
                //             // Empty texts are skipped. A list holding only empty texts, or no
                //             // selectables at all, leaves allSelected true, so no select-all item
                //             // is added.
                //             if (text.getText().length() != 0) {
                //                 androidx.compose.foundation.text.selection.Selection current = (androidx.compose.foundation.text.selection.Selection) registrar.subselections().get(selectable.selectableId);
                //                 // The selected length is the absolute offset difference, so a
                //                 // backward selection counts too. For a text of length 10, a
                //                 // selection from 10 back to 0 gives 10 and counts as full, while
                //                 // one from 2 to 9 gives 7 and clears allSelected.
                //                 if (current == null || Math.abs(current.getStart().getOffset() - current.getEnd().getOffset()) != text.getText().length()) {
                //                     allSelected = false;
                //                     break;
                //                 }
                //             }
                //         }
                //     }
                //     SelectionCommand followUpCommand = new SelectionCommand(manager, (byte) 8);
                //     SelectionCommand selectAllCommand = new SelectionCommand(manager, (byte) 9);
                //     Resources menuResources = context.getResources();
                //     // The select-all action carries a follow-up command besides its main command,
                //     // while the copy action has null in that slot.
                //     MenuItemAction selectAllAction = new MenuItemAction(selectAllCommand, followUpCommand, (byte) 0);
                //     if (!allSelected) {
                //         Object selectAllKey = Common.selectAllKey;
                //         String label = menuResources.getString(android.R.string.selectAll);
                //         items.add(new MenuItem(selectAllKey, label, android.R.attr.actionModeSelectAllDrawable, selectAllAction));
                //     }
                //     menu.addSeparator();
                //     return Unit.INSTANCE;
                // }
                // Kind 2 waits in ActionRouterWaiting.case2 for HighlightToolbar, HighlightMode, ModeSelected, HighlightAction, HighlightDefaults and ToolbarIdle (no file builds this kind).
                // Kind 3: compose-ui's SimpleGraphicsLayerModifier placement (the child placed under the node's private layer block), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 3: {
                //     Placeable child = (Placeable) this.receiver;
                //     SimpleGraphicsLayerModifier node = (SimpleGraphicsLayerModifier) this.argument;
                //     // Places the measured child at offset 0,0 under the node's layer block.
                //     ChildPlacer.placeWithLayer((ChildPlacer) arg, child, 0, 0, node.layerBlock, 4);
                //     return Unit.INSTANCE;
                // }
                // Sets the two captured float states to the fixed values -0.6 and 0.35; arg is
                // ignored.
                case 4: {
                    ((MutableFloatState) this.receiver).setFloatValue(-0.6f);
                    ((MutableFloatState) this.argument).setFloatValue(0.35f);
                    return Unit.INSTANCE;
                }
                // Kind 5: compose's shape-outline drawing (the cached outline drawn behind in the referenced colour; built by kind 6), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 5: {
                //     ShapeOutline outline = (ShapeOutline) this.receiver;
                //     ColorRef colorRef = (ColorRef) this.argument;
                //     // The colour reference is read at each draw, so a changed colour shows on the
                //     // next draw without rebuilding the outline.
                //     OutlineDrawing.drawOutline((DrawingScope) arg, outline, ((ColorValue) colorRef.current.get()).value);
                //     return Unit.INSTANCE;
                // }
                // Kind 6: compose's shape-outline draw cache (the outline built from the cached size, drawn by kind 5), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 6: {
                //     Shape shape = (Shape) this.receiver;
                //     ColorRef colorRef = (ColorRef) this.argument;
                //     CacheDrawScope scope = (CacheDrawScope) arg;
                //     // The outline is built from the cached size and layout direction when the
                //     // cache is filled. It is then captured by a kind 5 router, so each later draw
                //     // only paints it.
                //     ShapeOutline outline = shape.createOutline(scope.getCacheParams$ui_release().getSize(), scope.getCacheParams$ui_release().getLayoutDirection(), scope);
                //     ActionRouter drawAction = new ActionRouter(outline, colorRef, (byte) 5);
                //     return scope.onDrawBehind(new DrawBlock(drawAction, (byte) 21));
                // }
                case 7: {
                    // Returns a new kind 16 DisposeHandle over the captured value and effect
                    // target.
                    return new DisposeHandle((MutableState) this.receiver, (androidx.compose.foundation.interaction.MutableInteractionSource) this.argument, (byte) 16);
                }
                // Kind 8: compose-foundation's TextLinkScope link style (the base, focused, hovered and pressed styles merged), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 8: {
                //     AnnotatedString.Range range = (AnnotatedString.Range) this.receiver;
                //     MutableIntState flags = ((LinkStateHolder) this.argument).flags;
                //     TextLinkScope scope = (TextLinkScope) arg;
                //     // The link's styles are looked up again for each state bit. Each layer is
                //     // merged onto the one before it, in the order base, focused, hovered, pressed.
                //     androidx.compose.ui.text.LinkAnnotation link = (androidx.compose.ui.text.LinkAnnotation) range.getItem();
                //     androidx.compose.ui.text.TextLinkStyles styles = link.styles();
                //     SpanStyle style = styles != null ? styles.getStyle() : null;
                //     // bit 1: focused, bit 2: hovered, bit 4: pressed
                //     SpanStyle focused = null;
                //     if ((flags.getIntValue() & 1) != 0) {
                //         androidx.compose.ui.text.TextLinkStyles focusedStyles = link.styles();
                //         if (focusedStyles != null) {
                //             focused = focusedStyles.getFocusedStyle();
                //         }
                //     }
                //     // With flags 5, only the focused and pressed styles are fetched and hovered
                //     // stays null, so the chain runs base, focused, nothing, pressed.
                //     if (style != null) {
                //         focused = style.merge(focused);
                //     }
                //     SpanStyle hovered = null;
                //     if ((flags.getIntValue() & 2) != 0) {
                //         androidx.compose.ui.text.TextLinkStyles hoveredStyles = link.styles();
                //         if (hoveredStyles != null) {
                //             hovered = hoveredStyles.getHoveredStyle();
                //         }
                //     }
                //     if (focused != null) {
                //         hovered = focused.merge(hovered);
                //     }
                //     SpanStyle pressed = null;
                //     if ((flags.getIntValue() & 4) != 0) {
                //         androidx.compose.ui.text.TextLinkStyles pressedStyles = link.styles();
                //         if (pressedStyles != null) {
                //             pressed = pressedStyles.getPressedStyle();
                //         }
                //     }
                //     // When no earlier layer exists, the pressed style is used alone, even if it is
                //     // null.
                //     Object merged = hovered != null ? hovered.merge(pressed) : pressed;
                //     ValueHolder holder = new ValueHolder();
                //     // The merged style goes to a StyleApplier together with a fresh holder and the
                //     // range, and the builder's result is stored back into the scope.
                //     scope.result = scope.builder.withStyle(new StyleApplier(holder, range, merged, (byte) 0));
                //     return Unit.INSTANCE;
                // }
                // Kind 9: compose-foundation's TextLinkScope link clip (the link's path on the graphics layer), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 9: {
                //     LinkHighlighter highlighter = (LinkHighlighter) this.receiver;
                //     AnnotatedString.Range range = (AnnotatedString.Range) this.argument;
                //     GraphicsLayerScope layer = (GraphicsLayerScope) arg;
                //     AnnotatedText text = highlighter.text;
                //     MutableState layoutState = highlighter.layoutState;
                //     TextLayoutResult layout = (TextLayoutResult) layoutState.getValue();
                //     PathShape path;
                //     // A clip is made only when the latest layout was built for this highlighter's
                //     // exact text. A stale or missing layout leaves path null and the layer
                //     // untouched.
                //     if (Intrinsics.areEqual(text, layout != null ? layout.input.text : null)) {
                //         TextLayoutResult current = (TextLayoutResult) layoutState.getValue();
                //         if (current != null) {
                //             ParagraphStack paragraphs = current.paragraphs;
                //             // The range is narrowed to what the current layout shows; a null
                //             // result means none of the link is visible.
                //             AnnotatedString.Range visible = LinkHighlighter.visibleRange(range, current);
                //             if (visible != null) {
                //                 int end = visible.getEnd();
                //                 int start = visible.getStart();
                //                 path = current.getPathForRange(start, end);
                //                 androidx.compose.ui.geometry.Rect firstBox = current.getBoundingBox(start);
                //                 // end is exclusive, so the box of the last character is at end -
                //                 // 1.
                //                 int lastIndex = end - 1;
                //                 androidx.compose.ui.geometry.Rect lastBox = current.getBoundingBox(lastIndex);
                //                 // For a link on a single line, the path is shifted to start at the
                //                 // leftmost of its first and last boxes. A link spanning lines
                //                 // keeps x at 0 and is only moved up by the top of its first box.
                //                 float left = paragraphs.getLineForOffset(start) == paragraphs.getLineForOffset(lastIndex)
                //                         ? Math.min(lastBox.getLeft(), firstBox.getLeft()) : 0.0f;
                //                 float top = firstBox.getTop();
                //                 long leftBits = Float.floatToRawIntBits(left);
                //                 // moves the path by (-left, -top), packed as two float bit patterns
                //                 path.translate((Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32) ^ 0x8000000080000000L);
                //             } else {
                //                 path = null;
                //             }
                //         } else {
                //             path = null;
                //         }
                //     } else {
                //         path = null;
                //     }
                //     if (path != null) {
                //         // The path becomes the layer's shape and clipping is turned on, so the
                //         // layer draws only inside the range's text path.
                //         PathClipShape clip = new PathClipShape(path, (byte) 0);
                //         layer.setShape(clip);
                //         layer.setClip(true);
                //     }
                //     return Unit.INSTANCE;
                // }
                case 10: {
                    Function2 callback = (Function2) this.receiver;
                    FeedNote note = (FeedNote) this.argument;
                    // Forwards arg together with the captured note's id to the two-argument
                    // callback.
                    callback.invoke(arg, note.getId());
                    return Unit.INSTANCE;
                }
                // Kind 11: material3's TimePicker clock selector drawing (TimePickerTokens sizes), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 11: {
                //     TimePickerState state = (TimePickerState) this.receiver;
                //     TimePickerColors colors = (TimePickerColors) this.argument;
                //     ContentDrawScope scope = (ContentDrawScope) arg;
                //     // selectorPosition packs x in the high 32 bits and y in the low 32 bits. Each
                //     // half is unpacked to a float and converted to pixels.
                //     float x = DrawHelpers.toPx(scope, Float.intBitsToFloat((int) (TimePickerSupport.selectorPosition(state) >> 32)));
                //     float y = DrawHelpers.toPx(scope, Float.intBitsToFloat((int) (TimePickerSupport.selectorPosition(state) & 0xFFFFFFFFL)));
                //     // offsets are packed as (x bits << 32 | y bits)
                //     long center = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL;
                //     float halfSelector = DrawHelpers.toPx(scope, TimePickerDimens.selectorSize) / 2.0f;
                //     float clockSize = state.clockSize();
                //     CanvasScope canvas = scope.canvasScope;
                //     // The radius scales half the selector size by the ratio of the actual clock
                //     // size to the default clock size. A clock 1.5 times the default therefore
                //     // gives a radius 1.5 times half the selector size.
                //     float radius = halfSelector * canvas.toPixels(clockSize) / canvas.toPixels(TimePickerDimens.clockSize);
                //     long selectorColor = colors.selectorColor;
                //     // The first circle is drawn before the content and the selector circle after
                //     // it, so the selector lies on top of the clock content.
                //     DrawingScope.drawCircle(scope, ColorValue.DEFAULT, radius, center, null, 0, 56);
                //     scope.drawContent();
                //     DrawingScope.drawCircle(scope, selectorColor, radius, center, null, 11, 56);
                //     float trackWidth = DrawHelpers.toPx(scope, TimePickerDimens.trackWidth);
                //     // The hand's end is the selector centre plus the cosine and sine of the angle
                //     // times the radius, packed the same way. At angle 0 it sits radius pixels to
                //     // the right of the selector centre.
                //     float dx = (float) Math.cos(((Number) state.angle.getValue()).floatValue()) * radius;
                //     float dy = (float) Math.sin(((Number) state.angle.getValue()).floatValue()) * radius;
                //     long lineEnd = OffsetMath.plus(center,
                //             (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xFFFFFFFFL);
                //     DrawingScope.drawLine(scope, selectorColor, ShapeOutline.center(canvas.getSize()), lineEnd, trackWidth, 0, null, 240);
                //     DrawingScope.drawCircle(scope, selectorColor, DrawHelpers.toPx(scope, TimePickerDimens.centerDotSize) / 2.0f, ShapeOutline.center(canvas.getSize()), null, 0, 120);
                //     DrawingScope.drawCircle(scope, colors.centerColor, radius, center, null, 4, 56);
                //     return Unit.INSTANCE;
                // }
                case 12: {
                    // keeps, per followed author, the newest kind 3 event's time and its "p" tag count
                    Unit done = Unit.INSTANCE;
                    Set followed = (Set) this.receiver;
                    HashMap latest = (HashMap) this.argument;
                    JsonObject json = (JsonObject) arg;
                    // A required field that is missing, not a primitive, null or unparsable ends
                    // the body early, and nothing is recorded.
                    Object pubkeyElement = json.get("pubkey");
                    JsonPrimitive pubkeyPrimitive = pubkeyElement instanceof JsonPrimitive ? (JsonPrimitive) pubkeyElement : null;
                    if (pubkeyPrimitive == null) {
                        return done;
                    }
                    // JsonCodec codec = JsonAccess.json; (a shared Json read into a local that nothing uses, left as a comment)
                    String pubkey = pubkeyPrimitive instanceof JsonNull ? null : pubkeyPrimitive.getContent();
                    if (pubkey == null) {
                        return done;
                    }
                    Object createdAtElement = json.get("created_at");
                    JsonPrimitive createdAtPrimitive = createdAtElement instanceof JsonPrimitive ? (JsonPrimitive) createdAtElement : null;
                    if (createdAtPrimitive == null) {
                        return done;
                    }
                    Long createdAtBoxed = null;
                    // A created_at value that fails to parse as a long is treated like a missing
                    // one.
                    try {
                        createdAtBoxed = kotlinx.serialization.json.JsonElementKt.getLong(createdAtPrimitive);
                    } catch (NumberFormatException | kotlinx.serialization.SerializationException ignored) {
                    }
                    if (createdAtBoxed == null) {
                        return done;
                    }
                    long createdAt = createdAtBoxed;
                    // Events by authors outside the followed set are dropped before their kind is
                    // examined.
                    if (!followed.contains(pubkey)) {
                        return done;
                    }
                    Object kindElement = json.get("kind");
                    JsonPrimitive kindPrimitive = kindElement instanceof JsonPrimitive ? (JsonPrimitive) kindElement : null;
                    // kind is compared by its string content, so both the number 3 and the string
                    // "3" in the JSON match.
                    if (Intrinsics.areEqual(kindPrimitive != null && !(kindPrimitive instanceof JsonNull) ? kindPrimitive.getContent() : null, "3")) {
                        int pTagCount = 0;
                        List<List<String>> tags = TopicFeedFilter.INSTANCE.tagsOf(json);
                        if (tags == null || !tags.isEmpty()) {
                            Iterator<List<String>> iterator = tags.iterator();
                            while (iterator.hasNext()) {
                                // Counts the tags whose first element is "p". If the count wraps
                                // past Integer.MAX_VALUE, a count-overflow error is thrown.
                                if (Intrinsics.areEqual(kotlin.collections.CollectionsKt.firstOrNull(iterator.next()), "p") && ++pTagCount < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        // Locks the shared map so that concurrent callers check and replace an
                        // author's entry as one step.
                        synchronized (latest) {
                            kotlin.Pair previous = (kotlin.Pair) latest.get(pubkey);
                            // An entry is replaced only by a strictly newer created_at. A missing
                            // entry counts as time 0, so an event at time 0 with no entry is not
                            // stored, and an equal timestamp keeps the existing entry.
                            if ((previous != null ? ((Number) previous.getFirst()).longValue() : 0L) < createdAt) {
                                Integer count = pTagCount;
                                latest.put(pubkey, new kotlin.Pair(createdAtBoxed, count));
                            }
                        }
                    }
                    return done;
                }
                // Kind 13: compose's node registry observe step (an undispatched observe task), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 13: {
                //     CoroutineScope scope = (CoroutineScope) this.receiver;
                //     NodeRegistry registry = (NodeRegistry) this.argument;
                //     // Launches an ObserveTask for the registry in the scope with the undispatched
                //     // start mode, and returns a new NoOpDisposer.
                //     kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.UNDISPATCHED, new ObserveTask(registry, null));
                //     return new NoOpDisposer((byte) 14);
                // }
                // Kind 14: compose's lifecycle dispatch guard registration, which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 14: {
                //     Lifecycle lifecycle = (Lifecycle) this.receiver;
                //     CoroutineScope scope = (CoroutineScope) this.argument;
                //     // Captures the thread that registers the guard, so later kind 15 calls can
                //     // tell whether they are on that thread.
                //     Thread thread = Thread.currentThread();
                //     DispatchGuard guard = new DispatchGuard(new ActionRouter(thread, scope, (byte) 15));
                //     ((LifecycleRegistryRef) lifecycle).register(guard);
                //     // The returned kind 23 callback is built over the same lifecycle handle.
                //     return new RemoveCallback(lifecycle, (byte) 23);
                // }
                // Kind 15: compose's lifecycle dispatch guard check (kind 14's thread test), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 15: {
                //     Object ownerThread = this.receiver;
                //     CoroutineScope scope = (CoroutineScope) this.argument;
                //     Function0 block = (Function0) arg;
                //     // runs inline on the owning thread, otherwise launches it in the scope
                //     if (ownerThread == Thread.currentThread()) {
                //         block.invoke();
                //     } else {
                //         // Off the owning thread, the block is wrapped in an InvokeTask and
                //         // launched in the scope instead of being run directly.
                //         kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InvokeTask(block, null, (byte) 2));
                //     }
                //     return Unit.INSTANCE;
                // }
                // Kind 16: compose's node registry child handle, which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 16: {
                //     NodeRegistry registry = (NodeRegistry) this.receiver;
                //     NodeRegistry child = (NodeRegistry) this.argument;
                //     // Adds the child to the registry at once and returns a kind 18 handle over the
                //     // same pair.
                //     registry.children.add(child);
                //     return new DisposeHandle(registry, child, (byte) 18);
                // }
                // Kind 17: compose's node registry remember-observer handle, which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 17: {
                //     NodeRegistry registry = (NodeRegistry) this.receiver;
                //     RememberObserverHolder entry = (RememberObserverHolder) this.argument;
                //     // Unlike kinds 16 and 18, this body changes nothing and only returns a kind 19
                //     // handle over the registry and entry.
                //     return new DisposeHandle(registry, entry, (byte) 19);
                // }
                // Kind 18: compose's node registry observer handle, which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 18: {
                //     NodeRegistry registry = (NodeRegistry) this.receiver;
                //     NodeObserver observer = (NodeObserver) this.argument;
                //     // Adds the observer at once and returns a kind 20 handle over the same pair.
                //     registry.observers.add(observer);
                //     return new DisposeHandle(registry, observer, (byte) 20);
                // }
                case 19: {
                    File target = (File) this.receiver;
                    MessageDigest digest = (MessageDigest) this.argument;
                    InputStream input = (InputStream) arg;
                    // Streams the input into the target file while feeding the same bytes to the
                    // digest, so the digest covers exactly what was written.
                    FileOutputStream output = new FileOutputStream(target);
                    try {
                        // Reads in chunks of 0x10000 bytes until read returns a negative count at
                        // end of stream; a zero-length read simply loops again.
                        byte[] buffer = new byte[0x10000];
                        while (true) {
                            int read = input.read(buffer);
                            if (read < 0) {
                                break;
                            }
                            // Only the bytes read into each chunk are hashed and written, so a
                            // short final read adds no leftover buffer bytes.
                            digest.update(buffer, 0, read);
                            output.write(buffer, 0, read);
                        }
                    } catch (Throwable failure) {
                        // On any failure the output is closed through closeFinally with the
                        // failure passed in, and then the same throwable is rethrown. This body
                        // never closes the input stream.
                        try {
                            throw failure;
                        } catch (Throwable rethrown) {
                            kotlin.io.CloseableKt.closeFinally(output, failure);
                            throw rethrown;
                        }
                    }
                    output.close();
                    return Unit.INSTANCE;
                }
                case 20: {
                    View view = (View) this.receiver;
                    MutableIntState state = (MutableIntState) this.argument;
                    Rect rect = new Rect();
                    int[] location = new int[2];
                    // The listener wraps the updater. The updater is also run once right away, so
                    // the state holds the view's bounds before any layout change fires.
                    BoundsUpdater updater = new BoundsUpdater(view, rect, location, state, (byte) 4);
                    LayoutListener listener = new LayoutListener(updater, (byte) 2);
                    view.addOnLayoutChangeListener(listener);
                    updater.invoke();
                    // The returned kind 21 handle holds the view and the listener.
                    return new DisposeHandle(view, listener, (byte) 21);
                }
                case 21: {
                    Placeable child = (Placeable) this.receiver;
                    TooltipLayout spec = (TooltipLayout) this.argument;
                    Placeable.PlacementScope placer = (Placeable.PlacementScope) arg;
                    // The vertical position is the tooltip's anchor (below the bounds) when set, or
                    // else offsetY minus the child size (above them). It is then capped at the
                    // container height minus size and floored at 0. With offsetY 300, size 100 and
                    // containerHeight 250, the cap of 150 wins and y is 150. The cap applies to an
                    // anchor as well.
                    int x = kotlin.math.MathKt.roundToInt(spec.thumbOffset);
                    float size = child.getHeight();
                    Float fixed = spec.anchor;
                    float vertical;
                    if (fixed != null) {
                        vertical = fixed;
                    } else {
                        vertical = spec.offsetY - size;
                    }
                    float maxVertical = spec.containerHeight - size;
                    if (vertical > maxVertical) {
                        vertical = maxVertical;
                    }
                    placer.place(child, x, kotlin.math.MathKt.roundToInt(vertical < 0.0f ? 0.0f : vertical), 0.0f);
                    return Unit.INSTANCE;
                }
                case 22: {
                    DeltaAccumulator accumulator = (DeltaAccumulator) this.receiver;
                    Function1 onDelta = (Function1) this.argument;
                    float pending = accumulator.pending;
                    // The pending delta is cleared before onDelta runs, so deltas added during the
                    // callback are kept for the next call.
                    accumulator.pending = 0.0f;
                    onDelta.invoke(pending);
                    return Unit.INSTANCE;
                }
                case 23: {
                    Set firstSet = (Set) this.receiver;
                    Set secondSet = (Set) this.argument;
                    NostrEvent event = (NostrEvent) arg;
                    String pubkey = event.pubkey;
                    // kind 6 is rejected; otherwise the author must be in either set
                    return !(event.kind == 6 || !firstSet.contains(pubkey) && !secondSet.contains(pubkey));
                }
                case 24: {
                    QueryController controller = (QueryController) this.receiver;
                    MutableState query = (MutableState) this.argument;
                    String text = (String) arg;
                    // The text is stored in the local value first and then passed to the
                    // controller with false.
                    query.setValue(text);
                    controller.setQuery(text, false);
                    Unit done = Unit.INSTANCE;
                    return done;
                }
                case 25: {
                    NwcSettingsViewModel model = (NwcSettingsViewModel) this.receiver;
                    MutableState field = (MutableState) this.argument;
                    String text = (String) arg;
                    // Keeps only characters for which Character.isDigit is true, which includes
                    // non-ASCII digits, so "1,2a3" becomes "123". The filtered text is written
                    // back to the field even when nothing was removed.
                    StringBuilder digits = new StringBuilder();
                    for (int index = 0; index < text.length(); ++index) {
                        char c = text.charAt(index);
                        if (Character.isDigit(c)) {
                            digits.append(c);
                        }
                    }
                    field.setValue(digits.toString());
                    // The stored text is parsed again; when parsing gives null, the store is not
                    // updated.
                    Number number = kotlin.text.StringsKt.toIntOrNull((String) field.getValue());
                    if (number != null) {
                        int amount = number.intValue();
                        model.setDefaultZapAmount(amount);
                    }
                    return Unit.INSTANCE;
                }
                // Kind 26 waits in ActionRouterWaiting.case26 for ViewBinder.bind (no file builds this kind).
                case 27: {
                    TrustMap.Layer layer = (TrustMap.Layer) this.receiver;
                    Map counts = (Map) this.argument;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    String title = layer.getTitle();
                    // A layer with no entry in counts is described with a count of 0.
                    Integer count = (Integer) counts.get(layer);
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, "Showing: " + title + ", " + (count != null ? count.intValue() : 0) + " people");
                    return Unit.INSTANCE;
                }
                // Kind 28: compose-ui's WrappedComposition.setContent (the owners' lifecycle attach and content update), which stands in the library itself;
                // no file builds this kind, so its copy is kept here as comments.
                // case 28: {
                //     WrappedComposition composition = (WrappedComposition) this.receiver;
                //     ComposableLambdaImpl content = (ComposableLambdaImpl) this.argument;
                //     AndroidComposeView.ViewTreeOwners owners = (AndroidComposeView.ViewTreeOwners) arg;
                //     // Does nothing once the composition is disposed. Otherwise the content is
                //     // always remembered. On the first pass the composition attaches itself as a
                //     // lifecycle observer; on later passes the content is set, wrapped in a
                //     // ContentUpdate, only when the lifecycle is at least CREATED.
                //     if (!composition.disposed) {
                //         LifecycleOwnerRef owner = owners.lifecycleOwner();
                //         View view = owners.view;
                //         Lifecycle lifecycle = owner.getLifecycle();
                //         composition.lastContent = content;
                //         if (composition.addedLifecycle == null) {
                //             // the observer must be added on the view's own looper
                //             if (!Intrinsics.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                //                 // Off the view's looper, the attachment is posted to the view, and
                //                 // this call returns without setting addedLifecycle.
                //                 view.post(new AttachTask(composition, lifecycle, (byte) 29));
                //             } else {
                //                 composition.addedLifecycle = lifecycle;
                //                 lifecycle.addObserver(composition);
                //             }
                //         } else if (lifecycle.currentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                //             CompositionRef original = composition.original;
                //             ContentUpdate update = new ContentUpdate(composition, owners, content, (byte) 3);
                //             original.setContent(new ComposableLambdaImpl(-1723985096, true, update));
                //         }
                //     }
                //     return Unit.INSTANCE;
                // }
                default: {
                    PlaceEntry entry = (PlaceEntry) this.receiver;
                    String suffix = (String) this.argument;
                    androidx.compose.ui.semantics.SemanticsPropertyReceiver semantics = (androidx.compose.ui.semantics.SemanticsPropertyReceiver) arg;
                    // Joins the entry's label, its detail text and the captured suffix with
                    // commas, giving for example "Label, detail, suffix".
                    androidx.compose.ui.semantics.SemanticsPropertiesKt.setContentDescription(semantics, entry.label() + ", " + entry.detail.text + ", " + suffix);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Stores the kind byte unchecked; a value no case matches runs the default body.
     */
    public ActionRouter(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    // rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown exactly as it is and
        // no RuntimeException is ever returned. Callers write throw rethrow(x) only to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
