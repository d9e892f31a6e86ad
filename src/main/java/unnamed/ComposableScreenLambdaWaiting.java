/*
 * ComposableScreenLambda's kinds 0 (a removal screen for a ClipboardHolder), 2 (a feed thread card)
 * and 3/default (the content tabs) with their constructors, kept out of the build with their lines
 * unchanged: they wait for ClipboardHolder, ClipboardAccess, FipsMeshSyncer, FeedLoader3,
 * ProfileCard, AppUtils.ThreadCard, PaddingFactory, BoundUpdater and the layout names they call,
 * which no file holds in these shapes; no file builds ComposableScreenLambda. Kind 1 (one feed
 * note) is in ComposableScreenLambda. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedThread;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class ComposableScreenLambdaWaiting {
    static Object kinds(ComposableScreenLambda self, byte kind, Object obj, Object obj2, Object obj3) {
        switch (kind) {
            // Kind 0 draws a removal screen for holder: a header, an input field, the Mesh Address
            // section and a notice chosen by type. While mutableState is true it also shows a
            // confirmation dialog.
            case 0: {
                ClipboardHolder holder = (ClipboardHolder) first;
                an6 textState = (an6) second;
                an6 secondaryState = (an6) third;
                ClipboardAccess clipboard = (ClipboardAccess) fourth;
                AnimationClock clock = (AnimationClock) fifth;
                FipsMeshSyncer syncer = (FipsMeshSyncer) sixth;
                String label = (String) seventh;
                mv3 callback = (mv3) eighth;
                FloatMetrics padding = (FloatMetrics) obj;
                ax3 composer = (ax3) obj2;
                int flags = (Integer) obj3;
                padding.getClass();
                // When the caller left bits 2 and 4 clear, f is asked about padding and 4 is OR-ed
                // in if it returns true, otherwise 2; flags 0 with f true becomes 4.
                if ((flags & 6) == 0) {
                    flags |= composer.f(padding) ? 4 : 2;
                }
                // R decides whether the body runs. Its second argument is false only when flags &
                // 19 equals 18: flags 18 gives false, while flags 4 gives true. When R returns
                // false, the else branch calls U.
                if (composer.R(flags & 1, (flags & 19) != 18)) {
                    // A null holder still counts as a run but emits nothing.
                    if (holder != null) {
                        // The column fills the screen and takes the padding. It then gets the
                        // swipe modifier with the remembered interaction state, and finally 16 of
                        // horizontal padding.
                        Modifier4 columnModifier = PaddingFactory.padHorizontal(ComposeUtils2.addSwipeModifierWithDefault(PaddingFactory.padWith(SizeModifiers.fillSize(base, 1.0f), padding), ComposeUtils2.rememberInteractionState(composer), false, 14), 16.0f, 0.0f, 2);
                        b41 policy = SharedValueCache.columnPolicy(Alignments.top, MediaUploader.VERTICAL_BIAS_TOP, composer, 0);
                        int hash = Long.hashCode(composer.T);
                        qi7 locals = composer.l();
                        Modifier4 materialized = VaultScreenUtilsKt.rememberModifier(composer, columnModifier);
                        ConstantsHolder.FALLBACK.getClass();
                        // f0 begins the column node. S chooses between creating it from
                        // nodeFactory and calling o0. The setters then follow: policy, locals and
                        // the hash of the composer's T, then applyPending, then the modifier.
                        composer.f0();
                        if (composer.S) {
                            composer.k(Dimens.nodeFactory);
                        } else {
                            composer.o0();
                        }
                        AppHelpers3.updateNode(MediaUploader.policySetter, composer, policy);
                        AppHelpers3.updateNode(MediaUploader.localsSetter, composer, locals);
                        Integer num = Integer.valueOf(hash);
                        AppHelpers3.updateNode(MediaUploader.hashSetter, composer, num);
                        AppHelpers3.applyPending(composer);
                        AppHelpers3.updateNode(MediaUploader.modifierSetter, composer, materialized);
                        FeedUiKt.Section(null, null, ComposeUtils2.rememberLambda(-1038774036, new ComposableLambda6(holder, readableState, (byte) 9), composer), composer, 390, 2);
                        // The field shows textState. Its change handler is rebuilt only when f
                        // reports textState or secondaryState, or when the slot still holds the
                        // empty marker; otherwise the stored handler is reused.
                        String text = (String) textState.getValue();
                        Modifier4 fieldModifier = PaddingFactory.padEdges(SizeModifiers.fillWidth(base, 1.0f), 0.0f, 16.0f, 0.0f, 0.0f, 13);
                        boolean changed = composer.f(textState) | composer.f(secondaryState);
                        Object onChange = composer.O();
                        if (changed || onChange == empty) {
                            onChange = new TextChangeHandler(textState, secondaryState, (byte) 7);
                            composer.l0(onChange);
                        }
                        ComposeCalls.outlinedTextFieldFull(text, (ov3) onChange, fieldModifier, false, null, ChatUi.inputOptions, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, composer, 1573248, 12582912, 0, 8257464);
                        FeedUiKt.Section("Mesh Address", null, ComposeUtils2.rememberLambda(2001732629, new ScreenLambda(holder, clipboard, clock, (byte) 9), composer), composer, 390, 2);
                        // Ordinals 0 to 3 each select one description text. Any other ordinal
                        // calls noMatch and makes invoke return null.
                        int ordinal = holder.type.ordinal();
                        String description;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        CoroutineErrors.noMatch();
                                        return null;
                                    }
                                    description = "Your notes stop going to the page. Anything already on it stays there.";
                                } else {
                                    description = "New notes and media stop going to it, and it leaves your media server list the next time you save Media Servers. Anything already on it stays there.";
                                }
                            } else {
                                description = "It leaves your list. Anything already on it stays there.";
                            }
                        } else {
                            description = "This phone stops syncing with your Mac over the mesh. Anything already on the Mac stays there.";
                        }
                        FeedUiKt.Section(null, description, ComposeUtils2.rememberLambda(-1520192716, new PostActionContent(mutableState, (byte) 4), composer), composer, 390, 0);
                        GlanceAppWidgetSupport.Gap(composer, SizeModifiers.height(base, 24.0f));
                        // Ends the node begun with f0, before the dialog branch runs.
                        composer.p(true);
                        // Each branch opens a group under its own key and closes it with p(false),
                        // so whichever branch runs, the groups stay balanced.
                        if ((Boolean) mutableState.getValue()) {
                            composer.b0(-1345187184);
                            boolean stateChanged = composer.f(mutableState);
                            Object onDismiss = composer.O();
                            if (stateChanged || onDismiss == empty) {
                                // Dismissing goes through a BooleanSetter on the same state, which
                                // is rebuilt only when f reports mutableState.
                                onDismiss = new BooleanSetter(mutableState, (byte) 4);
                                composer.l0(onDismiss);
                            }
                            RelayHelpers.RenderStyledBox((mv3) onDismiss, ComposeUtils2.rememberLambda(837647882, new ComposeScreenLambda(syncer, mutableState, label, callback), composer), null, ComposeUtils2.rememberLambda(173655564, new ComposeSwitchLambda(mutableState, (byte) 18), composer), ComposeUtils2.rememberLambda(-490336754, new RemoveItemContent(holder, (byte) 0), composer), null, null, 0L, 0L, 0L, 0L, null, composer, 199728, 16340);
                            composer.p(false);
                        } else {
                            composer.b0(-1344736475);
                            composer.p(false);
                        }
                    }
                } else {
                    composer.U();
                }
                return unit;
            }
            // Kind 2 renders one thread card. Expansion is looked up in expandedThreads by the
            // thread's root id, and a missing entry counts as collapsed.
            case 2: {
                o69 expandedThreads = (o69) first;
                HashtagSuggestViewModel viewModel = (HashtagSuggestViewModel) third;
                ov3 firstAction = (ov3) fourth;
                ov3 secondAction = (ov3) fifth;
                ov3 thirdAction = (ov3) sixth;
                ProfileCard profileCard = (ProfileCard) seventh;
                an6 actionState = (an6) second;
                FeedLoader3 loader = (FeedLoader3) eighth;
                FeedThread thread = (FeedThread) obj;
                ax3 composer = (ax3) obj2;
                int flags = (Integer) obj3;
                thread.getClass();
                // With bit 8 set, the thread is tested with h instead of f before the 4 or 2 bit
                // is chosen.
                if ((flags & 6) == 0) {
                    flags |= ((flags & 8) == 0 ? composer.f(thread) : composer.h(thread)) ? 4 : 2;
                }
                if (composer.R(flags & 1, (flags & 19) != 18)) {
                    Map notes = (Map) readableState.getValue();
                    String selected = (String) mutableState.getValue();
                    Boolean expanded = (Boolean) expandedThreads.get(thread.getRootId());
                    boolean isExpanded = expanded != null ? expanded.booleanValue() : false;
                    // fetchMissing wraps the view model's fetchMissingNote method and is rebuilt
                    // only when h reports the view model.
                    boolean viewModelChanged = composer.h(viewModel);
                    Object fetchMissing = composer.O();
                    if (viewModelChanged || fetchMissing == empty) {
                        fetchMissing = new SyncJob(1, viewModel, HashtagSuggestViewModel.class, "fetchMissingNote", "fetchMissingNote(Ljava/lang/String;)V", 0, (byte) 10);
                        composer.l0(fetchMissing);
                    }
                    Function0Wrapper fetchMissingRef = (Function0Wrapper) fetchMissing;
                    Modifier4 threadModifier = PaddingFactory.padSymmetric(base, 12.0f, 6.0f);
                    boolean notesChanged = composer.f(readableState);
                    Object onNotes = composer.O();
                    if (notesChanged || onNotes == empty) {
                        onNotes = new StateValueSetter(readableState, (byte) 4);
                        composer.l0(onNotes);
                    }
                    ov3 notesSetter = (ov3) onNotes;
                    // The select setter has no input check: it is created once while the slot is
                    // empty and kept after that.
                    Object onSelect = composer.O();
                    if (onSelect == empty) {
                        onSelect = new StateWriter(mutableState, (byte) 18);
                        composer.l0(onSelect);
                    }
                    ov3 selectSetter = (ov3) onSelect;
                    int threadFlags = flags & 14;
                    // The toggle is rebuilt when the thread bits equal 4, or when bit 8 is set and
                    // h reports the thread. With flags 4 it is rebuilt; with flags 2 the stored
                    // toggle is reused.
                    boolean threadChanged = threadFlags == 4 || ((flags & 8) != 0 && composer.h(thread));
                    Object onToggle = composer.O();
                    if (threadChanged || onToggle == empty) {
                        onToggle = new EventUpdate(expandedThreads, thread, (byte) 25);
                        composer.l0(onToggle);
                    }
                    ov3 toggleExpanded = (ov3) onToggle;
                    // secondAction and thirdAction are paired into one callback, which is rebuilt
                    // if f reports either of them.
                    boolean actionsChanged = composer.f(secondAction) | composer.f(thirdAction);
                    Object onPair = composer.O();
                    if (actionsChanged || onPair == empty) {
                        onPair = new PairedCallback(secondAction, thirdAction, (byte) 1);
                        composer.l0(onPair);
                    }
                    AppUtils.ThreadCard(thread, notesSetter, notes, selected, selectSetter, isExpanded, toggleExpanded, firstAction, null, null, (ov3) onPair, (ov3) fetchMissingRef, false, null, null, new PostActionContent(actionState, (byte) 7), profileCard, ComposeUtils2.rememberLambda(-84465659, new LoadingContent(loader, (byte) 0), composer), threadModifier, composer, 0x30000 | FeedThread.$stable | threadFlags, 905969664, 58888);
                } else {
                    composer.U();
                }
                return unit;
            }
            // Kind 3, and any other value, draws the content tabs. It derives no changed bits from
            // scope and tests flags & 17 against 16 instead.
            default: {
                ReadableState tabState = (ReadableState) first;
                ReadableState otherState = (ReadableState) second;
                ov3 action = (ov3) third;
                ReadableState filterState = (ReadableState) fourth;
                ReadableState shopItems = (ReadableState) fifth;
                ReadableState articleItems = (ReadableState) sixth;
                ReadableState divineItems = (ReadableState) seventh;
                ReadableState musicItems = (ReadableState) eighth;
                l35 scope = (l35) obj;
                ax3 composer = (ax3) obj2;
                int flags = (Integer) obj3;
                scope.getClass();
                if (composer.R(flags & 1, (flags & 17) != 16)) {
                    // The current tab and filter are read fresh on each run.
                    ContentTab tab = (ContentTab) mutableState.getValue();
                    TabFilter tabFilter = (TabFilter) filterState.getValue();
                    // BoundUpdater is rebuilt when f reports readableState or tabState.
                    boolean changed = composer.f(readableState) | composer.f(tabState);
                    Object onSelect = composer.O();
                    if (changed || onSelect == empty) {
                        onSelect = new BoundUpdater(readableState, tabState, (byte) 4);
                        composer.l0(onSelect);
                    }
                    ov3 selectHandler = (ov3) onSelect;
                    // One count per tab, each the size of its list. With 5 shop items and the
                    // other lists empty, the map is SHOP 5, ARTICLES 0, DIVINES 0, MUSIC 0. Each
                    // list value must be non-null for size to work.
                    Pair2[] counts = new Pair2[4];
                    Integer shopCount = ((List) shopItems.getValue()).size();
                    counts[0] = new Pair2(ContentTab.SHOP, shopCount);
                    Integer articleCount = ((List) articleItems.getValue()).size();
                    counts[1] = new Pair2(ContentTab.ARTICLES, articleCount);
                    Integer divineCount = ((List) divineItems.getValue()).size();
                    counts[2] = new Pair2(ContentTab.DIVINES, divineCount);
                    Integer musicCount = ((List) musicItems.getValue()).size();
                    counts[3] = new Pair2(ContentTab.MUSIC, musicCount);
                    Map countMap = MapUtils.mapOfPairs(counts);
                    // otherState gets its own StateValueSetter, kept apart from the tab selection
                    // handler.
                    boolean otherChanged = composer.f(otherState);
                    Object onOther = composer.O();
                    if (otherChanged || onOther == empty) {
                        onOther = new StateValueSetter(otherState, (byte) 9);
                        composer.l0(onOther);
                    }
                    TabsUi.KindTabs(tab, tabFilter, selectHandler, countMap, (ov3) onOther, action, composer, 0);
                } else {
                    composer.U();
                }
                return unit;
            }
        }
        return null;
    }


    /**
     * Kind 0 constructor: mutableState is the dialog flag, second the text state, third the state
     * also given to the change handler, and seventh the String label.
     */
    public ComposableScreenLambda(ClipboardHolder first, an6 mutableState, an6 second, an6 third, an6 readableState, ClipboardAccess fourth, AnimationClock fifth, FipsMeshSyncer sixth, String seventh, mv3 eighth) {
        this.kind = 0;
        this.first = first;
        this.mutableState = mutableState;
        this.second = second;
        this.third = third;
        this.readableState = readableState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }

    /**
     * Kind 2 constructor: second holds the state given to PostActionContent, readableState the
     * notes map and mutableState the selected id.
     */
    public ComposableScreenLambda(o69 first, HashtagSuggestViewModel third, an6 readableState, ov3 fourth, ov3 fifth, ov3 sixth, ProfileCard seventh, an6 mutableState, an6 second, FeedLoader3 eighth) {
        this.kind = 2;
        this.first = first;
        this.third = third;
        this.readableState = readableState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.mutableState = mutableState;
        this.second = second;
        this.eighth = eighth;
    }

    /**
     * Kind 3 constructor: first and second are the states handed to BoundUpdater and to the other
     * setter, fourth is the filter and fifth to eighth are the four item lists.
     */
    public ComposableScreenLambda(ReadableState readableState, ReadableState first, ReadableState second, ov3 third, an6 mutableState, ReadableState fourth, ReadableState fifth, ReadableState sixth, ReadableState seventh, ReadableState eighth) {
        this.kind = 3;
        this.readableState = readableState;
        this.first = first;
        this.second = second;
        this.third = third;
        this.mutableState = mutableState;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
    }
}
