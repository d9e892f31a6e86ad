/*
 * ComposeLambda7's opcodes 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14, 15, 18, 19, 20, 21, 22, 23, 24, 25, 27, 28, default, kept here unchanged until the names they use are written (no built
 * file creates ComposeLambda7): their receivers (ContentRenderer, OwnerState, Sink, SyncRequest with
 * CacheManager's pendingKeys/lru, LogPanel, ToggleHandler, MediaCopyViewModel's media section,
 * SectionContent, the sheet anchors r19/s19, PrefixedText, ZapAction.Content, TwoStateMark, ...) and
 * the members that the built ListEvent, NostrEvent and FeedViewModel lack. This file is listed in no
 * build list.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.data.music.WavlakeArtist;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ComposeLambda7Waiting {
    static Object invoke(ComposeLambda7 self, Object obj, Object obj2) {
        switch (self.opcode) {
            case 0: {
                ax3 composer = (ax3) obj;
                int changed = (Integer) obj2;
                // The two R arguments come from the flag bits: the low bit, and whether the two
                // low bits differ from 2. For changed = 2 that gives 0 and false; for changed = 3
                // it gives 1 and true.
                if (composer.R(changed & 1, (changed & 3) != 2)) {
                    throw null;
                }
                composer.U();
                return j8a.a;
            }
            case 1: {
                ContentRenderer renderer = (ContentRenderer) self.receiver;
                ax3 composer2 = (ax3) obj;
                ((Integer) obj2).getClass();
                // The getClass call before this throws a NullPointerException when obj2 is null;
                // the flag value is otherwise ignored and the helper always gets
                // ComposeSupport.interleaveBits(1).
                renderer.render(ComposeSupport.interleaveBits(1), composer2);
                return j8a.a;
            }
            case 2: {
                OwnerState state = (OwnerState) self.receiver;
                ax3 composer3 = (ax3) obj;
                ((Integer) obj2).getClass();
                OwnerStateRenderer.renderOwnerState(state, composer3, ComposeSupport.interleaveBits(1));
                return j8a.a;
            }
            case 3: {
                Sink sink = (Sink) self.receiver;
                ax3 composer4 = (ax3) obj;
                ((Integer) obj2).getClass();
                UiUtils.ToggleSwitch(sink, composer4, ComposeSupport.interleaveBits(1));
                return j8a.a;
            }
            case 4: {
                CacheManager mgr = (CacheManager) self.receiver;
                SyncRequest req = (SyncRequest) obj;
                boolean confirmed = (Boolean) obj2;
                req.getClass();
                // A request with a summary takes the push path in both branches: on confirm it
                // clears its pending key, and otherwise it launches a NotificationTask.
                boolean isPush = req.summary != null;
                if (confirmed) {
                    if (isPush) {
                        // Removal from pendingKeys happens only for push requests; a confirmed
                        // non-push request still updates the LRU set below.
                        mgr.pendingKeys.remove(req.key);
                    }
                    LruSet lruSet = mgr.lru;
                    String key = req.key;
                    lruSet.getClass();
                    // The reorder, the trim and the notification cancel run as one unit with
                    // respect to any other code that holds lruSet.lock.
                    synchronized (lruSet.lock) {
                        // Move the key to the newest position and keep at most 500 entries
                        lruSet.order.remove(key);
                        lruSet.order.add(key);
                        // At most one entry is dropped per call, the first one the iterator
                        // yields. With 501 entries after the add, the set goes back to 500.
                        if (lruSet.order.size() > 500) {
                            Iterator it = lruSet.order.iterator();
                            it.next();
                            it.remove();
                        }
                        // The Context comes from the owner of the LRU set, not from mgr. The
                        // notification with tag key and id 1 is cancelled on every confirmation,
                        // even when the key was not in the set before.
                        Context context = ((CacheManager) lruSet.owner.target).context;
                        new SyncService(context).notificationManager.cancel(key, 1);
                    }
                } else {
                    String kind = req.kind;
                    if (isPush) {
                        // Push requests skip shouldNotify and go to a NotificationTask (opcode 6)
                        // launched on mgr.scope.
                        Coroutines.launch(mgr.scope, null, null, new NotificationTask(mgr, req, null, (byte) 6), 3);
                    } else if (mgr.shouldNotify(req)) {
                        CacheManager.Companion.getClass();
                        // hidesImage only decides whether avatarUrl is passed on; for kinds it
                        // flags, the EventProcessor gets null instead of the URL.
                        boolean hideImage = NotificationKinds.hidesImage(kind);
                        String key = req.key;
                        NotificationText.Companion.getClass();
                        String title = req.title;
                        // Title and body are null-checked before use, even for dm and giftwrap
                        // kinds whose text is then replaced, so a request missing either one
                        // throws here.
                        title.getClass();
                        // Encrypted messages never show their content in the notification
                        String shownTitle = kind.equals("dm") || kind.equals("giftwrap") ? "New message" : title;
                        String body = req.body;
                        body.getClass();
                        // Example: kind "dm" with title "Alice" and body "hi" gives "New message"
                        // and "You have a new encrypted message", while kind "note" keeps both
                        // texts. kind must be non-null, since equals is called on it.
                        String shownBody = kind.equals("dm") || kind.equals("giftwrap") ? "You have a new encrypted message" : body;
                        String avatarUrl = hideImage ? null : req.avatarUrl;
                        EventProcessor subscription = new EventProcessor(mgr, key, shownTitle, shownBody, req.kind, req.author, req.threadId, avatarUrl, req.tags, true, null);
                        // The EventProcessor runs on mgr.scope, so this method returns before that
                        // work finishes.
                        Coroutines.launch(mgr.scope, null, null, subscription, 3);
                    }
                }
                return j8a.a;
            }
            // Case 5 (a log entry's message, redacted) is built in ComposeLambda7.java.
            case 6: {
                ListEvent event = (ListEvent) self.receiver;
                ax3 composer6 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer6.R(changed & 1, (changed & 3) != 2)) {
                    Texts.text(event.text, null, 0L, UiUtils.packInt(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24576, 0, 262126);
                } else {
                    composer6.U();
                }
                return j8a.a;
            }
            case 7: {
                OneArgNode node = (OneArgNode) self.receiver;
                GesturePointer pointer = (GesturePointer) obj;
                // Only the offset of the Location in obj2 is passed on to node.invoke1.
                node.invoke1(((Location) obj2).offset);
                return j8a.a;
            }
            case 8: {
                ToggleHandler handler = (ToggleHandler) self.receiver;
                ax3 composer7 = (ax3) obj;
                ((Integer) obj2).getClass();
                SyncStatusCard.show(handler, composer7, ComposeSupport.interleaveBits(1));
                return j8a.a;
            }
            case 9: {
                MediaCopyViewModel mediaViewModel = (MediaCopyViewModel) self.receiver;
                ax3 composer8 = (ax3) obj;
                ((Integer) obj2).getClass();
                // Cases 9, 20, 21, 22 and 25 pass interleaveBits(9) to their helper, while the
                // other forwarding cases pass interleaveBits(1).
                FeedUiUtilsKt.renderMediaSection(mediaViewModel, composer8, ComposeSupport.interleaveBits(9));
                return j8a.a;
            }
            case 11: {
                SectionContent content = (SectionContent) self.receiver;
                ax3 composer10 = (ax3) obj;
                ((Integer) obj2).getClass();
                content.render(ComposeSupport.interleaveBits(1), composer10);
                return j8a.a;
            }
            case 12: {
                s19 partiallyExpanded = s19.PartiallyExpanded;
                s19 expanded = s19.Expanded;
                r19 state = (r19) self.receiver;
                PackedSize packedSize = (PackedSize) obj;
                // fullHeight is the pixel value of the constraints and becomes the Hidden anchor,
                // which is always present.
                float fullHeight = Constraints2.toPx(((Constraints2) obj2).value);
                Map anchorMap = new LinkedHashMap<>();
                s19 hidden = s19.Hidden;
                anchorMap.put(hidden, fullHeight);
                // The low 32 bits of packed hold the sheet height. It is read twice: as a float
                // for the half-height test and as an int for the Expanded offset.
                float sheetHeight = (int) (packedSize.packed & 0xffffffffL);
                float halfHeight = fullHeight / 2.0F;
                // A half-height anchor only exists when the sheet is taller than half the space
                if (sheetHeight > halfHeight && !state.a) {
                    // When state.a is true this anchor is left out, whatever the sheet height.
                    anchorMap.put(partiallyExpanded, halfHeight);
                }
                int heightPx = (int) (packedSize.packed & 0xffffffffL);
                if (heightPx != 0) {
                    // Example: fullHeight 2000 with a sheet of 1500 gives Hidden 2000,
                    // PartiallyExpanded 1000 and Expanded 500. A sheet of 800 gets no
                    // PartiallyExpanded and Expanded 1200. A sheet of 3000 clamps Expanded to 0,
                    // and a height of 0 adds no Expanded anchor.
                    anchorMap.put(expanded, Math.max(0.0F, fullHeight - heightPx));
                }
                StreamEvent layout = new StreamEvent(anchorMap);
                // The target follows the ordinal of the current value in state.d.h. Ordinal 0
                // always maps to Hidden, 1 prefers Expanded, and 2 prefers PartiallyExpanded and
                // then Expanded; each falls back to Hidden when its anchor is missing.
                int ordinal = ((s19) state.d.h.getValue()).ordinal();
                s19 target;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any other ordinal ends in CoroutineErrors.fail() and a null result.
                            CoroutineErrors.fail();
                            return null;
                        }
                        if (anchorMap.containsKey(partiallyExpanded)) {
                            target = partiallyExpanded;
                        } else if (anchorMap.containsKey(expanded)) {
                            target = expanded;
                        } else {
                            target = hidden;
                        }
                    } else if (anchorMap.containsKey(expanded)) {
                        target = expanded;
                    } else {
                        target = hidden;
                    }
                } else {
                    target = hidden;
                }
                return new wc7(layout, target);
            }
            case 13: {
                PostKind kind = (PostKind) self.receiver;
                ax3 composer11 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer11.R(changed & 1, (changed & 3) != 2)) {
                    String hint;
                    // Each of the five PostKind ordinals maps to one hint; for example, ordinal 2
                    // shows "New recipe".
                    switch (kind.ordinal()) {
                        case 0:
                            hint = "New diVine";
                            break;
                        case 1:
                            hint = "New article";
                            break;
                        case 2:
                            hint = "New recipe";
                            break;
                        case 3:
                            hint = "Sell something";
                            break;
                        case 4:
                            hint = "New poll";
                            break;
                        default:
                            CoroutineErrors.fail();
                            return null;
                    }
                    HelperModifiers.renderHint(hint, composer11, 0);
                } else {
                    composer11.U();
                }
                return j8a.a;
            }
            case 14: {
                TextSelection selection = (TextSelection) self.receiver;
                SelectionController controller = (SelectionController) obj;
                ((Boolean) obj2).getClass();
                Object group;
                // Both branches select the whole text. With crossed handles, the range is given
                // from the end back to 0, so start and end keep the crossed order.
                if (selection.handlesCrossed) {
                    group = controller.selectRange(controller.editor.buffer.annotated.text.length(), 0);
                } else {
                    group = controller.selectRange(0, controller.editor.buffer.annotated.text.length());
                }
                return group;
            }
            case 15: {
                ObservationScope scope2 = (ObservationScope) self.receiver;
                Set keys = (Set) obj;
                w59 snapshot = (w59) obj2;
                // affectedScopes is shared with the dispatch lambda and read after the walk, still
                // inside scope2.lock. Its items list can stay null, which skips the invalidation
                // loop.
                Accumulator affectedScopes = new Accumulator();
                synchronized (scope2.lock) {
                    FilteredSet map = scope2.scopeMap;
                    NotificationDispatchLambda notificationDispatchLambda = new NotificationDispatchLambda(keys, scope2, affectedScopes, (byte) 3);
                    ScreenFunctions.checkFunctionArity(1, notificationDispatchLambda);
                    Object[] values = map.elements;
                    long[] postFragments = map.metadata;
                    // Metadata holds one long per group of eight slots. postSize is the index of
                    // the last group visited, two below the array length, so the final word is
                    // never read. An array shorter than 2 skips the walk entirely.
                    int postSize = postFragments.length - 2;
                    // Walk the metadata groups and visit every occupied slot
                    if (postSize >= 0) {
                        int index1 = 0;
                        while (true) {
                            long slot = postFragments[index1];
                            // A group word that passes the mask test in full is skipped without
                            // checking its bytes.
                            if ((((~slot) << 7) & slot & (-9187201950435737472L)) == -9187201950435737472L) {
                                if (index1 == postSize) {
                                    break;
                                } else {
                                    index1++;
                                }
                            } else {
                                // bitCount is 8 for every group before postSize and 7 for the
                                // group at postSize. There, index1 - postSize is 0, its complement
                                // is -1, and the unsigned shift by 31 gives 1.
                                int bitCount = 8 - (~(index1 - postSize) >>> 31);
                                for (int index3 = 0; index3 < bitCount; index3++) {
                                    // A byte below 128 marks a slot whose value is passed to the
                                    // lambda. That value sits at group * 8 + byte; for example,
                                    // group 2, byte 5 is values[21]. Shifting by 8 brings the next
                                    // byte into place.
                                    if ((slot & 255) < 128) {
                                        Object value = values[(index1 << 3) + index3];
                                        notificationDispatchLambda.invoke(value);
                                    }
                                    slot >>= 8;
                                }
                                // Only the group at postSize is short, so the walk ends there.
                                if (bitCount != 8) {
                                    break;
                                }
                                if (index1 == postSize) {
                                    break;
                                } else {
                                    index1++;
                                }
                            }
                        }
                    }
                    List list = (List) affectedScopes.items;
                    if (list != null) {
                        int size = list.size();
                        // Each collected OwnedWeakCache is invalidated with j8a.a, in list order.
                        for (int index = 0; index < size; index++) {
                            ((OwnedWeakCache) list.get(index)).invalidate(j8a.a);
                        }
                    }
                }
                return j8a.a;
            }
            case 18: {
                FractionModifier box = FractionModifier.INSTANCE;
                LinkAction spec = (LinkAction) self.receiver;
                ax3 composer14 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer14.R(changed & 1, (changed & 3) != 2)) {
                    // The bitwise | runs both f and h every time; a short-circuit || would skip h
                    // whenever f returned true.
                    boolean hasChanged = composer14.f(box) | composer14.h(spec);
                    Object onClick = composer14.O();
                    // A new MultiActionTask (opcode 25) for spec is built and handed to l0 only
                    // when a check reported a change or O returned ComposerConstants.EMPTY.
                    // Otherwise, the object O returned is reused as the click action.
                    if (hasChanged || onClick == ComposerConstants.EMPTY) {
                        onClick = new MultiActionTask(spec, (byte) 25);
                        composer14.l0(onClick);
                    }
                    ld3.h("Open", false, false, (mv3) onClick, composer14, 6, 6);
                } else {
                    composer14.U();
                }
                return j8a.a;
            }
            case 19: {
                Dimens2 base = Dimens2.BASE;
                BorderStyle border = (BorderStyle) self.receiver;
                ax3 composer15 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer15.R(changed & 1, (changed & 3) != 2)) {
                    // Placeholder layout shown while the content loads
                    sf6 outerModifier = PaddingFactory.paddingAll(base, 14.0F);
                    fx columnArrangement = Alignments.top;
                    ma0 columnAlignment = MediaUploader.START;
                    b41 columnPolicy = SharedValueCache.remember(columnArrangement, columnAlignment, composer15, 0);
                    // Every container node repeats this sequence. The measure policy, a hash from
                    // composer15.T, the locals and the modifier are gathered first. Then come f0,
                    // either k(nodeFactory) or o0 depending on S, and the four setters, always in
                    // the same order.
                    int columnHash = Long.hashCode(composer15.T);
                    qi7 columnLocals = composer15.l();
                    sf6 columnModifier = ComposeScreens.rememberModifier(composer15, outerModifier);
                    ConstantsHolder.FALLBACK.getClass();
                    sk4 nodeFactory = i05.f0;
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.o0();
                    }
                    z71 setMeasurePolicy = MediaUploader.SET_MEASURE_POLICY;
                    w53.G(setMeasurePolicy, composer15, columnPolicy);
                    z71 setLocalMap = MediaUploader.SET_LOCAL_MAP;
                    w53.G(setLocalMap, composer15, columnLocals);
                    Integer hashKey = columnHash;
                    z71 setHashKey = MediaUploader.SET_HASH_KEY;
                    w53.G(setHashKey, composer15, hashKey);
                    w53.F(composer15);
                    z71 setModifier = MediaUploader.SET_MODIFIER;
                    w53.G(setModifier, composer15, columnModifier);

                    na0 rowAlignment = MediaUploader.CENTER_VERTICALLY;
                    // The row passes 48 where the columns pass 0. Its children are the avatar
                    // circle, a gap, and the header column.
                    xh8 rowPolicy = LayoutDefaults.rememberAlignment(Alignments.start, rowAlignment, composer15, 48);
                    int rowHash = Long.hashCode(composer15.T);
                    qi7 rowLocals = composer15.l();
                    sf6 rowModifier = ComposeScreens.rememberModifier(composer15, base);
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.o0();
                    }
                    w53.G(setMeasurePolicy, composer15, rowPolicy);
                    w53.G(setLocalMap, composer15, rowLocals);
                    s41.s(rowHash, composer15, setHashKey, composer15);
                    w53.G(setModifier, composer15, rowModifier);
                    // Every placeholder bar and circle uses the border receiver as its background,
                    // so all shapes share that one value.
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.size(base, 40.0F), Density2.circle), border, null, 0.0F, 6), composer15, 0);
                    GlanceAppWidgetSupport.PlainBox(composer15, SizeModifiers.width(base, 10.0F));

                    b41 headerPolicy = SharedValueCache.remember(columnArrangement, columnAlignment, composer15, 0);
                    int headerHash = Long.hashCode(composer15.T);
                    qi7 headerLocals = composer15.l();
                    sf6 headerModifier = ComposeScreens.rememberModifier(composer15, base);
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.o0();
                    }
                    w53.G(setMeasurePolicy, composer15, headerPolicy);
                    w53.G(setLocalMap, composer15, headerLocals);
                    s41.s(headerHash, composer15, setHashKey, composer15);
                    w53.G(setModifier, composer15, headerModifier);
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 100.0F), 12.0F), Density2.rounded(4.0F)), border, null, 0.0F, 6), composer15, 0);
                    GlanceAppWidgetSupport.PlainBox(composer15, SizeModifiers.height(base, 6.0F));
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.height(SizeModifiers.width(base, 60.0F), 10.0F), Density2.rounded(4.0F)), border, null, 0.0F, 6), composer15, 0);
                    composer15.p(true);
                    composer15.p(true);
                    GlanceAppWidgetSupport.PlainBox(composer15, SizeModifiers.height(base, 12.0F));

                    b41 linesPolicy = SharedValueCache.remember(columnArrangement, columnAlignment, composer15, 0);
                    int linesHash = Long.hashCode(composer15.T);
                    qi7 linesLocals = composer15.l();
                    sf6 linesModifier = ComposeScreens.rememberModifier(composer15, base);
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.o0();
                    }
                    w53.G(setMeasurePolicy, composer15, linesPolicy);
                    w53.G(setLocalMap, composer15, linesLocals);
                    s41.s(linesHash, composer15, setHashKey, composer15);
                    w53.G(setModifier, composer15, linesModifier);
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.height(SizeModifiers.fraction(base, 1.0F), 12.0F), Density2.rounded(4.0F)), border, null, 0.0F, 6), composer15, 0);
                    GlanceAppWidgetSupport.PlainBox(composer15, SizeModifiers.height(base, 6.0F));
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.height(SizeModifiers.fraction(base, 0.85F), 12.0F), Density2.rounded(4.0F)), border, null, 0.0F, 6), composer15, 0);
                    GlanceAppWidgetSupport.PlainBox(composer15, SizeModifiers.height(base, 6.0F));
                    GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.height(SizeModifiers.fraction(base, 0.6F), 12.0F), Density2.rounded(4.0F)), border, null, 0.0F, 6), composer15, 0);
                    StringUtils2.spacer(composer15, true, base, 12.0F, composer15);

                    ova dotsArrangement = Alignments.spaced;
                    sf6 dotsOuter = PaddingFactory.paddingOf(SizeModifiers.fraction(base, 1.0F), 50.0F, 0.0F, 0.0F, 0.0F, 14);
                    xh8 dotsPolicy = LayoutDefaults.rememberAlignment(dotsArrangement, MediaUploader.TOP, composer15, 6);
                    int dotsHash = Long.hashCode(composer15.T);
                    qi7 dotsLocals = composer15.l();
                    sf6 dotsModifier = ComposeScreens.rememberModifier(composer15, dotsOuter);
                    composer15.f0();
                    if (composer15.S) {
                        composer15.k(nodeFactory);
                    } else {
                        composer15.o0();
                    }
                    w53.G(setMeasurePolicy, composer15, dotsPolicy);
                    w53.G(setLocalMap, composer15, dotsLocals);
                    s41.s(dotsHash, composer15, setHashKey, composer15);
                    w53.G(setModifier, composer15, dotsModifier);
                    composer15.b0(70161325);
                    // Exactly five circles of size 18 are emitted, arranged by Alignments.spaced.
                    for (int index62 = 0; index62 < 5; index62++) {
                        GlobeRenderer.render(BackgroundModifiers.background(ShapeModifiers.clip(SizeModifiers.size(base, 18.0F), Density2.circle), border, null, 0.0F, 6), composer15, 0);
                    }
                    HashUtils.finish(composer15, false, true, true);
                } else {
                    composer15.U();
                }
                return j8a.a;
            }
            case 20: {
                RelayBadgeData badge = (RelayBadgeData) self.receiver;
                ax3 composer20 = (ax3) obj;
                ((Integer) obj2).getClass();
                AppHelpers.showRelayBadge(badge, composer20, ComposeSupport.interleaveBits(9));
                return j8a.a;
            }
            case 21: {
                StatusText status = (StatusText) self.receiver;
                ax3 composer21 = (ax3) obj;
                ((Integer) obj2).getClass();
                AppHelpers.showStatusText(status, composer21, ComposeSupport.interleaveBits(9));
                return j8a.a;
            }
            case 22: {
                ProgressMessage progress = (ProgressMessage) self.receiver;
                ax3 composer22 = (ax3) obj;
                ((Integer) obj2).getClass();
                AppHelpers.showUploadStatus(progress, composer22, ComposeSupport.interleaveBits(9));
                return j8a.a;
            }
            case 23: {
                PrefixedText prefixed = (PrefixedText) self.receiver;
                ax3 composer23 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer23.R(changed & 1, (changed & 3) != 2)) {
                    Texts.text(prefixed.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.U();
                }
                return j8a.a;
            }
            // Case 24 (a track's zap label) is built in ComposeLambda7, its zap a TrackZap.
            case 25: {
                PendingPostManager manager = (PendingPostManager) self.receiver;
                ax3 composer25 = (ax3) obj;
                ((Integer) obj2).getClass();
                ComposeUtils3.showPendingPosts(manager, composer25, ComposeSupport.interleaveBits(9));
                return j8a.a;
            }
            case 27: {
                ContainerView view = (ContainerView) self.receiver;
                ax3 composer27 = (ax3) obj;
                ((Integer) obj2).getClass();
                view.render(ComposeSupport.interleaveBits(1), composer27);
                return j8a.a;
            }
            case 28: {
                TwoStateMark mark = (TwoStateMark) self.receiver;
                ax3 composer28 = (ax3) obj;
                int changed = (Integer) obj2;
                if (composer28.R(changed & 1, (changed & 3) != 2)) {
                    // Only TwoStateMark.UNMARK_404 gives "Remove from 404"; every other value,
                    // including null, gives "Mark as 404".
                    String label = mark == TwoStateMark.UNMARK_404 ? "Remove from 404" : "Mark as 404";
                    Texts.text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.U();
                }
                return j8a.a;
            }
            // Reached for any opcode outside 0 to 28.
            default: {
                FeedViewModel viewModel = (FeedViewModel) self.receiver;
                Integer fromId = (Integer) obj;
                // Both arguments are null-checked first, so a null argument fails before any state
                // changes.
                fromId.getClass();
                Boolean originalEntry = (Boolean) obj2;
                originalEntry.getClass();
                // focusState gets fromId only while repostState is false, but mutedState always
                // gets originalEntry. Unboxing a null repostState value throws here.
                if (!(Boolean) viewModel.repostState.getValue()) {
                    ja9 focusState = viewModel.focusState;
                    focusState.getClass();
                    focusState.r(null, fromId);
                }
                ja9 mutedState = viewModel.mutedState;
                mutedState.getClass();
                mutedState.r(null, originalEntry);
                return j8a.a;
            }
        }
    }
}
