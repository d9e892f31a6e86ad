/*
 * Parts of SwitchedLambda kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.layout.BoxKt;

final class SwitchedLambdaWaiting {
    // SwitchedLambda kind 0, kept out unchanged: no file builds this kind. It waits for loginSection.
    static Object case0(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // In this and the other delegating branches the unboxed arg2 value is discarded,
                // but the unboxing still throws if arg2 is null or not an Integer.
                Function0 action = (Function0) this.first;
                AccountLoginController loginController = (AccountLoginController) this.second;
                SchedulerHolder.loginSection(action, loginController, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 2, kept out unchanged: no file builds this kind. It waits for RangeAnimator.
    static Object case2(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 2: {
                // Both arguments arrive as boxed Floats, and unboxing throws NullPointerException
                // if either is null.
                float value = ((Float) arg1).floatValue();
                float progress = ((Float) arg2).floatValue();
                RangeAnimator animator = (RangeAnimator) this.first;
                Ref.FloatRef holder = (Ref.FloatRef) this.second;
                // The animator is updated before holder.element is written, and holder keeps the
                // first float, not progress. For example, (0.4f, 0.9f) calls updateRange(0.4f,
                // 0.9f) and leaves holder.element at 0.4f.
                animator.updateRange(value, progress);
                holder.element = value;
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 3, kept out unchanged: no file builds this kind. It waits for ItemFilter, ItemCollector and key.
    static Object case3(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 3: {
                int index = ((Integer) arg1).intValue();
                ResultEmitter item = (ResultEmitter) arg2;
                ItemFilter filter = (ItemFilter) this.first;
                ItemCollector target = (ItemCollector) this.second;
                // Items whose key is in filter.excluded are dropped without touching target. For
                // example, if excluded holds "a", an item keyed "a" at index 3 is skipped while
                // one keyed "b" is accepted at index 3.
                if (!filter.excluded.contains(item.key)) {
                    target.accept(index, item);
                    // Emitted only after accept has run, once per accepted item.
                    target.changes.emit(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 4, kept out unchanged: no file builds this kind. It waits for ContentWrapper.
    static Object case4(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 4: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Modifier modifier = (Modifier) this.first;
                Function2 content = (Function2) this.second;
                // Forwards the captured modifier and content lambda unchanged.
                ContentWrapper.wrap(modifier, content, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 5, kept out unchanged: no file builds this kind. It waits for ComposeScreens.
    static Object case5(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 5: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Function0 logout = (Function0) this.first;
                SessionHolder session = (SessionHolder) this.second;
                ComposeScreens.sessionPanel(logout, session, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 7, kept out unchanged: no file builds this kind. It waits for ComposeLayout2.
    static Object case7(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 7: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Function0 onAdd = (Function0) this.first;
                ComposeLayout2 host = (ComposeLayout2) this.second;
                BuildersKt.addPanel(onAdd, host, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 9, kept out unchanged: no file builds this kind. It waits for sweepDialog.
    static Object case9(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 9: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                Function0 dismiss = (Function0) this.first;
                SweepViewModel viewModel = (SweepViewModel) this.second;
                EffectUtils.sweepDialog(dismiss, viewModel, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 13, kept out unchanged: no file builds this kind. It waits for VaultUiHelpers.
    static Object case13(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 13: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                List items = (List) this.first;
                Function2 content = (Function2) this.second;
                // Forwards the list and the per-item content lambda to vaultList.
                VaultUiHelpers.vaultList(items, content, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 19, kept out unchanged: no file builds this kind. It waits for NotePreviewComposer.
    static Object case19(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 19: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                NoteComposerViewModel viewModel = (NoteComposerViewModel) this.first;
                Modifier modifier = (Modifier) this.second;
                // Forwards the note composer view model and modifier with interleaveBits(9).
                NotePreviewComposer.preview(viewModel, modifier, composer, ComposeSupport.interleaveBits(9));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 22, kept out unchanged: no file builds this kind. It waits for SurfaceColors.
    static Object case22(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 22: {
                Composer composer = (Composer) arg1;
                int flags = ((Integer) arg2).intValue();
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    CopyAccountsSync viewModelState = (CopyAccountsSync) this.first;
                    // second is cast to an6 but used only through its ga9 type, so any ga9 that is
                    // not an an6 fails the cast.
                    State accountsState = (MutableState) this.second;
                    // The card modifier is built outward from paddingBase. It gets padding of 16
                    // on all sides, then full width, then a CARD-colored background with
                    // Shapes.rounded(16.0f) as its shape.
                    Modifier modifier = Paddings.padding(paddingBase, 16.0f);
                    Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
                    long backgroundPadding = SurfaceColors.CARD;
                    Modifier paddedBackground = Backgrounds.background(fillMax, backgroundPadding, Shapes.rounded(16.0f));
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int groupId = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, paddedBackground);
                    ConstantsHolder.FALLBACK.getClass();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(replaceKey);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxPolicy);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                    Integer num = groupId;
                    NodeUpdater.set(ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, num);
                    BatchWorker.scheduleRecompose(composer);
                    NodeUpdater.set(ComposeUiNode.Companion.getSetModifier(), composer, contentModifier);
                    // The accounts list is read once and given to the dialog. The copy action is a
                    // LambdaDispatch2 of kind 27 on viewModelState, rebuilt only when h reports a
                    // change or O returns the marker.
                    List accountsList = (List) accountsState.getValue();
                    boolean changed = composer.changedInstance(viewModelState);
                    Object copySyncInstance = composer.rememberedValue();
                    if (changed || copySyncInstance == emptyMarker) {
                        copySyncInstance = new LambdaDispatch2(viewModelState, (byte) 27);
                        composer.updateRememberedValue(copySyncInstance);
                    }
                    AccountPickerKt.AccountPicker(accountsList, (Function1) copySyncInstance, composer, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    // SwitchedLambda kind 24, kept out unchanged: no file builds this kind. It waits for EmojiPanel.
    static Object case24(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 24: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                EmojiPanel panel = (EmojiPanel) this.first;
                ComposableLambdaImpl onEmojiSelected = (ComposableLambdaImpl) this.second;
                // Calls content on the captured panel with interleaveBits(7), like branch 8.
                panel.content(onEmojiSelected, composer, ComposeSupport.interleaveBits(7));
                return Unit.INSTANCE;
            }
        }
        return null;
    }


    // SwitchedLambda kind 27, kept out unchanged: SectionRenderer.render's restart block, and that composable's only caller (a closed loop; SectionRenderer stays out of round 3 with it). A library case: SectionRenderer is a copy of material3's DefaultBasicAlertDialogOverride, this its restart; both stay out.
    static Object case27(SwitchedLambda self, Object... args) {
        switch (self.kind) {
            case 27: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                SectionRenderer renderLambda = (SectionRenderer) this.first;
                EventSink panel = (EventSink) this.second;
                // SectionRenderer.render's restart: calls it again with the captured sink.
                renderLambda.render(panel, composer, ComposeSupport.interleaveBits(1));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
