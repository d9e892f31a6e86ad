/*
 * Draws one of four screen bodies from a single object. Each constructor stamps a kind code and
 * stores its arguments in the same fourteen final fields, each in its own order. a then switches
 * on kind, casts the fields back to the types that constructor stored, and emits the layout
 * through the composer it is given. Kind 0 is a media picker with a filter row, sort menu and
 * grid; kind 1 a media server column; kind 2, through renderContent, a post button row; any other
 * kind a direct-message composer. The fields are only read after construction, so each
 * constructor's parameter-to-field mapping is the contract its case relies on.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.List;

/* Composable content shared by four screens; kind selects which one runs. Kinds 0, 1 and 3 (their
 * constructors and bodies) wait in ComposeScreenLambda3Waiting.java; this class treats them as
 * unknown. */
public final class ComposeScreenLambda3 implements Function3 {

   /**
    * Set only by the constructors, to 0, 1, 2 or 3. a sends any value other than 0, 1 or 2 to its
    * default branch, which is where the kind 3 constructor's data is read.
    */
   public final byte kind;
   /**
    * Holds a different argument per kind: the media list for kind 0, the server list for kind 1,
    * the NoteComposerViewModel for kind 2 and the SearchState for kind 3. Every reader must cast
    * to the type its own constructor stored.
    */
   public final Object subject;
   /**
    * The only field every kind stores with the same meaning. Its color tints the spinners,
    * buttons, text-field colors, cursor brush and Send background.
    */
   public final AppColors accent;
   public final Object source;
   public final Object owner;
   public final Object target;
   public final Object callback;
   /**
    * Declared as State, yet constructors pass MutableState values and case 0 and renderContent cast
    * them back to MutableState. The same holds for secondState and thirdState.
    */
   public final State firstState;
   public final State secondState;
   public final Object extra;
   public final State thirdState;
   public final Object auxiliary;
   public final Object options;
   public final Object trailing;

   // The constructors of kinds 1 and 3 wait in ComposeScreenLambda3Waiting.java.


   /**
    * Kind 2 stores the NoteComposerViewModel in subject and the attachments state in callback.
    * previewVisible and previewState take the first two State slots and noteText the third.
    * renderContent is the only reader of this layout.
    */
   public ComposeScreenLambda3(NoteComposerViewModel viewModel, AppColors accent, Function0 onAttachmentsClick, SoftwareKeyboardController receiver, Function0 onPosted, State attachments, MutableState previewVisible, MutableState previewState, FocusRequester focusRequester, MutableState noteText, MutableState mediaItems, MutableState posting, State uploading) {
      this.kind = 2;
      this.subject = viewModel;
      this.accent = accent;
      this.source = onAttachmentsClick;
      this.owner = receiver;
      this.target = onPosted;
      this.callback = attachments;
      this.firstState = previewVisible;
      this.secondState = previewState;
      this.extra = focusRequester;
      this.thirdState = noteText;
      this.auxiliary = mediaItems;
      this.options = posting;
      this.trailing = uploading;
   }

   // The constructor of kind 0 waits in ComposeScreenLambda3Waiting.java.

   /**
    * Takes a scope, the composer and an Integer change mask. renderContent treats the scope as a
    * row scope.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch(this.kind) {
         // Kinds 0 and 1 wait in ComposeScreenLambda3Waiting.java.
         // Kind 2 keeps its body in renderContent, which reads this object's fields itself and
         // ignores nothing passed here.
         case 2:
            return this.renderContent(scope, composerArg, changedArg);
         // Kind 3 (the default branch) waits in ComposeScreenLambda3Waiting.java.
         default:
            return Unit.INSTANCE;
      }
   }


   /**
    * Kind 2 body, run inside a row scope. In order it shows: an attachments button, the
    * preview switch, and a post button whose enabled state comes from the note text, media,
    * posting and uploading states.
    */
   private final Object renderContent(Object scope, Object composerArg, Object changedArg) {
      NoteComposerViewModel viewModel = (NoteComposerViewModel)this.subject;
      Function0 onAttachmentsClick = (Function0)this.source;
      SoftwareKeyboardController receiver = (SoftwareKeyboardController)this.owner;
      Function0 onPosted = (Function0)this.target;
      State attachments = (State)this.callback;
      MutableState previewVisible = (MutableState)this.firstState;
      MutableState previewState = (MutableState)this.secondState;
      FocusRequester focusRequester = (FocusRequester)this.extra;
      State noteText = (MutableState)this.thirdState;
      State mediaItems = (MutableState)this.auxiliary;
      MutableState posting = (MutableState)this.options;
      State uploading = (State)this.trailing;
      RowScope rowScope = (RowScope)scope;
      Composer composer = (Composer)composerArg;
      int changedValue = (Integer)changedArg;
      // Same padding-bit fill as cases 1 and 3, written as one expression. Changed 0 with
      // composer.changed(rowScope) true becomes 4.
      int changed = (changedValue & 6) == 0?changedValue | (composer.changed(rowScope)?4:2):changedValue;
      if(composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
         boolean noAttachments = ((List)attachments.getValue()).isEmpty();
         AppColors colors = this.accent;
         // The attachments button appears only when attachments is non-empty and replyTarget is
         // null. A reply with attachments takes the empty group instead. Clicks go to
         // onAttachmentsClick. (The reply target is the view model's replyToId.)
         if(!noAttachments && viewModel.replyToId == null) {
            composer.startReplaceGroup(841448055);
            RoundedCornerShape shape = RoundedCornerShapeKt.getCircleShape();
            long containerColor = Colors.withAlpha(0.12F, colors.accent);
            long contentColor = colors.accent;
            ComposeCalls.clickableSurface(onAttachmentsClick, Paddings.padding(Modifier.Companion, 0.0F, 0.0F, 4.0F, 0.0F), false, shape, containerColor, contentColor, 0.0F, 0.0F, null, null, ComposableLambdaKt.rememberComposableLambda(641436786, true, new ComposeScreenLambda6(attachments, (byte)1), composer, 54), composer, 48, 0, 964);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(842656714);
            composer.endReplaceGroup();
         }

         boolean showPreview = (Boolean)previewVisible.getValue();
         // (changed & 0xe) == 4 is true when the rowScope bits hold 4. In the example above,
         // changed 4 makes it true. Only receiver and rowScope are keys, although StateActionTask
         // also captures previewVisible, previewState and focusRequester.
         boolean keysChanged = composer.changed(receiver) | (changed & 0xe) == 4;
         Object onDismiss = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if(keysChanged || onDismiss == empty) {
            onDismiss = new StateActionTask(receiver, rowScope, previewVisible, previewState, focusRequester);
            composer.updateRememberedValue(onDismiss);
         }

         // The preview switch ("Edit"/"Preview", NotePreviewComposer's PreviewToggleButton, whose
         // obfuscated name took the flags first) shows previewVisible, read on this pass; its click
         // is the StateActionTask built above, which toggles the preview.
         NotePreviewComposerKt.PreviewToggleButton(showPreview, (Function0)onDismiss, null, composer, 0, 4);
         // Posting needs either note text that is not blank or at least one media item,
         // and neither posting nor uploading may be true. So one media item with posting and
         // uploading false gives true, while uploading true gives false whatever the content.
         boolean canPost = (!StringsKt.isBlank((String)noteText.getValue()) || !((List)mediaItems.getValue()).isEmpty()) && !(Boolean)posting.getValue() && !(Boolean)uploading.getValue();
         ButtonColors buttonColors = ButtonColorDefaults.buttonColors(colors.accent, 0L, 0L, 0L, composer, 0, 14);
         RoundedCornerShape buttonShape = Shapes.rounded(20.0F);
         PaddingValues buttonPadding = Paddings.paddingValues(20.0F, 8.0F, 20.0F, 8.0F);
         // The submit handler binds viewModel and onPosted in a DispatchingLambda. It is rebuilt
         // when either reports a change.
         boolean submitChanged = composer.changedInstance(viewModel) | composer.changed(onPosted);
         Object onSubmit = composer.rememberedValue();
         if(submitChanged || onSubmit == empty) {
            onSubmit = new DispatchingLambda(viewModel, onPosted, (byte)24);
            composer.updateRememberedValue(onSubmit);
         }

         // The button is enabled by canPost and uses padding of 20, 8, 20, 8 with a 20.0F shape.
         // Its label comes from PostButtonContentLambda, which reads posting. (The code's
         // PrimaryButton is material3's Button.)
         ButtonKt.Button((Function0)onSubmit, null, canPost, buttonShape, buttonColors, null, null, buttonPadding, null, (Function3) ComposableLambdaKt.rememberComposableLambda(99181096, true, new PostButtonContentLambda(posting, (byte)0), composer, 54), composer, 817889280, 354);
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

}
