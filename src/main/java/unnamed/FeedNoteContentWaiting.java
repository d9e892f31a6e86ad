/*
 * FeedNoteContent, mode 1 (the lazy-list row built by the second constructor: a note of the list
 * with its engagement, through SyncNode.ShowNoteActions and a divider): waits, unchanged, for
 * SyncNode.ShowNoteActions, FeedViewModel's parentNote, relayStore, likeNote and repostNote,
 * NoteStateProducer, StateUpdateAction, FeedNoteSetter kind 4, ActionDispatcher2 kinds 21 and 22,
 * LambdaDispatch kind 19 and the divider ny8.a, which no file holds. Its only builder is
 * ProfileFeedScreen, which nothing creates. Not in any build list.
 */
package unnamed;

final class FeedNoteContentWaiting {
    // FeedNoteContent.invoke, the branch for mode 1 (its original lines):
    /*
            default:
                LazyItemScope itemScope = (LazyItemScope) p1;
                int index = ((Number) p2).intValue();
                Composer composer2 = (Composer) p3;
                int changed2 = ((Number) p4).intValue();
                State engagementState = (State) this.engagementState;
                MutableState sheetState = (MutableState) this.sheet;
                FeedViewModel feedViewModel = (FeedViewModel) this.profiles;

                // Both the item scope and the index are checked for changes, adding 4 or 2 and 32
                // or 16 to the mask that R then reads.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.f(itemScope) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.d(index) ? 32 : 16;
                }
                if (composer2.R(changed2 & 1, (changed2 & 147) != 146)) {
                    // An index outside notes throws here, so the list given to the constructor
                    // must match the item count the lazy list uses.
                    FeedNote note2 = (FeedNote) ((List) this.notes).get(index);
                    composer2.b0(-1225242000);
                    String eventId = note2.getEffectiveEventId();
                    // The engagement state is keyed on the effective event id and the current
                    // FeedMode ordinal. When either changes, a new NoteStateProducer is wrapped by
                    // j69.b and stored; otherwise the remembered State is reused.
                    boolean changed4 = composer2.f(eventId);
                    FeedMode mode = (FeedMode) sheetState.getValue();
                    boolean changed5 = changed4 | composer2.d(mode.ordinal());
                    Object nextVal = composer2.O();
                    if (changed5 || nextVal == ib1.a) {
                        Function0 lambda = new NoteStateProducer(feedViewModel, (State) this.zapsState, note2, sheetState);
                        nextVal = j69.b(lambda);
                        composer2.l0(nextVal);
                    }
                    State nostrEvent = (State) nextVal;
                    ParentNote parentNote = feedViewModel.parentNote;
                    FeedMode value = (FeedMode) ((MutableState) this.sheet).getValue();
                    FeedMode mode2 = FeedMode.TAGGED;
                    // In TAGGED mode, and for notes of kind 6, the author is looked up by pubkey
                    // in the map held by engagementState. Other notes use the single profile in
                    // profileState. For example, a kind 1 note outside TAGGED mode always shows
                    // the profileState profile, whatever its pubkey.
                    FeedProfile feedProfile = (value == mode2 || note2.getKind() == 6) ? (FeedProfile) ((Map) engagementState.getValue()).get(note2.getPubkey()) : (FeedProfile) ((MutableState) this.profileState).getValue();
                    Map profileMarker = (Map) engagementState.getValue();
                    Map repostInfo = (Map) ((State) this.repostsState).getValue();
                    // Both flags come from the Set values of likesState and repliesState, keyed on
                    // the same effective event id used for the remembered state above.
                    boolean likeChecked = ((Set) ((State) this.likesState).getValue()).contains(note2.getEffectiveEventId());
                    boolean hasRepostOnly = ((Set) ((State) this.repliesState).getValue()).contains(note2.getEffectiveEventId());
                    String snapView = note2.getRepostedBy();
                    // The reposter's profile is looked up only when getRepostedBy is non-null. A
                    // missing map entry also gives null.
                    Object invoke = snapView != null ? ((Map) engagementState.getValue()).get(snapView) : null;
                    FeedProfile offerAccessMethod = (FeedProfile) invoke;
                    boolean changed6 = composer2.h(feedViewModel);
                    Object nextVal2 = composer2.O();
                    if (changed6 || nextVal2 == ib1.a) {
                        // The likeNote and repostNote references are remembered per feedViewModel
                        // instance, so they stay stable while the same view model is passed in.
                        nextVal2 = new ActionDispatcher2(1, feedViewModel, FeedViewModel.class, "likeNote", "likeNote(Ljava/lang/String;)V", 0, (byte) 21);
                        composer2.l0(nextVal2);
                    }
                    KFunction forwardWithWifi = (KFunction) nextVal2;
                    boolean changed7 = composer2.h(feedViewModel);
                    Object nextVal3 = composer2.O();
                    if (changed7 || nextVal3 == ib1.a) {
                        nextVal3 = new ActionDispatcher2(1, feedViewModel, FeedViewModel.class, "repostNote", "repostNote(Ljava/lang/String;)V", 0, (byte) 22);
                        composer2.l0(nextVal3);
                    }
                    KFunction useOmnibox = (KFunction) nextVal3;
                    String effectiveAuthor = note2.getEffectiveAuthor();
                    effectiveAuthor.getClass();
                    // Own notes get no handler; other authors get a remembered one
                    Function1 isConfigured;
                    // The comparison reads the relay store's pubkey on every pass. The
                    // StateUpdateAction, by contrast, is created only once for its slot and then
                    // reused.
                    if (effectiveAuthor.equals(feedViewModel.relayStore.getPubkey())) {
                        composer2.b0(-1223516697);
                        composer2.p(false);
                        isConfigured = null;
                    } else {
                        composer2.b0(-1223504513);
                        Object nextVal6 = composer2.O();
                        if (nextVal6 == ib1.a) {
                            nextVal6 = new StateUpdateAction((MutableState) this.reactionsState, (byte) 10);
                            composer2.l0(nextVal6);
                        }
                        isConfigured = (Function1) nextVal6;
                        composer2.p(false);
                    }
                    PostEngagement postEngagement = (PostEngagement) nostrEvent.getValue();
                    Function1 onLikeToggle = (Function1) forwardWithWifi;
                    Function1 invoke2 = (Function1) useOmnibox;
                    // LambdaDispatch captures both the view model and the note, so it is rebuilt
                    // when either one changes. FeedNoteSetter below depends only on the note.
                    boolean changed8 = composer2.h(feedViewModel) | composer2.f(note2);
                    Object nextVal4 = composer2.O();
                    if (changed8 || nextVal4 == ib1.a) {
                        nextVal4 = new LambdaDispatch(feedViewModel, note2, (byte) 19);
                        composer2.l0(nextVal4);
                    }
                    Function1 js = (Function1) nextVal4;
                    boolean changed9 = composer2.f(note2);
                    Object nextVal5 = composer2.O();
                    if (changed9 || nextVal5 == ib1.a) {
                        nextVal5 = new FeedNoteSetter((byte) 4, (MutableState) this.zapsCountState, note2);
                        composer2.l0(nextVal5);
                    }
                    Function1 q = (Function1) nextVal5;

                    // PostEngagement.$stable is shifted left by 12 and passed as one of the
                    // trailing mask arguments of ShowNoteActions.
                    int shift = PostEngagement.$stable << 12;
                    SyncNode.ShowNoteActions(note2, feedProfile, profileMarker, repostInfo, likeChecked, false, hasRepostOnly, false, false, false, null, (FeedProfile) offerAccessMethod, null, null, this.onOpen, this.onReply, this.onZap, onLikeToggle, invoke2, js, this.onLike, this.onRepost, null, (Function1) isConfigured, false, null, null, null, null, (Function1) q, false, null, false, parentNote, postEngagement, null, false, null, null, composer2, 0, 0, 0, shift, 1598044064, 243);
                    // After the note, ny8.a is called with 0.5f and the palette divider color.
                    // This call sits inside the group opened by b0 before the note was read, and
                    // p(false) then closes that group.
                    ny8.a(null, 0.5f, ColorPalette2.dividerColor(), composer2, 48, 1);
                    composer2.p(false);
                } else {
                    composer2.U();
                }
                return Unit.INSTANCE;
    */
}
