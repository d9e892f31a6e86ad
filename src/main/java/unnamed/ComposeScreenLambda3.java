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

import android.content.Context;
import android.content.SharedPreferences;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import java.util.Set;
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

/* Composable content shared by four screens; kind selects which one runs. Kinds 1 and 3 (their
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

   /**
    * Kind 0 is declared last but sets kind 0. preferences goes into trailing, loading into
    * thirdState and serverMedia into auxiliary; case 0 casts them back in that arrangement.
    * (The code's loader is the ToastManager that the grid's long press reports the copied link to,
    * as ComposeAction 0 reads it.)
    */
   public ComposeScreenLambda3(List media, List mediaSource, Context context, ToastManager loader, Function1 onSelect, Set filters, Function1 onFiltersChange, MutableState menuExpanded, AppColors accent, MutableState sortState, SharedPreferences preferences, MutableState loading, MutableState serverMedia) {
      this.kind = 0;
      this.subject = media;
      this.source = mediaSource;
      this.owner = context;
      this.target = loader;
      this.callback = onSelect;
      this.options = filters;
      this.extra = onFiltersChange;
      this.firstState = menuExpanded;
      this.accent = accent;
      this.secondState = sortState;
      this.trailing = preferences;
      this.thirdState = loading;
      this.auxiliary = serverMedia;
   }

   /**
    * Takes a scope, the composer and an Integer change mask. renderContent treats the scope as a
    * row scope.
    */
   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      switch(this.kind) {
         case 0:
            return this.renderMediaPicker(composerArg, changedArg);
         // Kind 1 waits in ComposeScreenLambda3Waiting.java.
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
    * Kind 0, the media picker: a title, a row of the type filter and the sort menu, then a spinner
    * while loading, a message when there is no media, or the media list; a spacer closes it.
    */
   private final Object renderMediaPicker(Object composerArg, Object changedArg) {
      // Fetched once and used in every node block below, which passes constructor to
      // composer.createNode when composer.getInserting() is true and calls composer.useNode otherwise.
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      // Every value read from composer.rememberedValue() is compared against this.
      Object empty = Composer.Companion.getEmpty();
      Unit done = Unit.INSTANCE;
      {
            List media = (List)this.subject;
            List mediaSource = (List)this.source;
            Context context = (Context)this.owner;
            ToastManager loader = (ToastManager)this.target;
            Function1 onSelect = (Function1)this.callback;
            Set filters = (Set)this.options;
            Function1 onFiltersChange = (Function1)this.extra;
            MutableState menuExpanded = (MutableState)this.firstState;
            MutableState sortState = (MutableState)this.secondState;
            SharedPreferences preferences = (SharedPreferences)this.trailing;
            State loading = (MutableState)this.thirdState;
            State serverMedia = (MutableState)this.auxiliary;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            Alignment center = Alignment.Companion.getCenter();
            // The body is built only when composer.shouldExecute accepts these two arguments. The
            // first is false only when changed & 0x11 equals 16.
            if(composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier modifier = Modifier.Companion;
               Modifier columnModifier = Paddings.symmetric(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F), 0.0F, 16.0F);
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // These four setters are fetched once and reused by every nested node in this case.
               // Each node applies the measure policy, locals, key hash and modifier in that
               // order.
               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeUpdater.set(setLocals, composer, locals);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeUpdater.set(setModifier, composer, materialized);
               long titleSize = TextUnits.sp(20);
               FontWeight titleWeight = FontWeight.Companion.getBold();
               long titleColor = AppColors.primaryText();
               Texts.text("Pick from your media", Paddings.padding(modifier, 16.0F, 0.0F, 16.0F, 8.0F), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597494, 0, 262056);
               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Modifier rowModifier = Paddings.padding(modifier, 16.0F, 0.0F, 8.0F, 12.0F);
               MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
               Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
               NodeUpdater.set(setLocals, composer, rowLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(rowKeyHash));
               NodeUpdater.set(setModifier, composer, rowMaterialized);
               Modifier weighted = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               Alignment topStart = Alignment.Companion.getTopStart();
               MeasurePolicy filterBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
               int filterKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap filterLocals = composer.getCurrentCompositionLocalMap();
               Modifier filterMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, filterBoxPolicy);
               NodeUpdater.set(setLocals, composer, filterLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(filterKeyHash));
               NodeUpdater.set(setModifier, composer, filterMaterialized);
               // The array order ALL, PHOTO, VIDEO, GIF, AUDIO is the order handed to
               // MediaFilterSelector. The current selection comes from filters and changes go to
               // onFiltersChange, so this block keeps no selection of its own.
               MediaFilter[] filterOptions = new MediaFilter[5];
               MediaFilter gif = MediaFilter.GIF;
               MediaFilter audio = MediaFilter.AUDIO;
               filterOptions[0] = MediaFilter.ALL;
               filterOptions[1] = MediaFilter.PHOTO;
               filterOptions[2] = MediaFilter.VIDEO;
               filterOptions[3] = gif;
               filterOptions[4] = audio;
               FeedRelayHelpers.MediaFilterSelector(filters, onFiltersChange, CollectionsKt.listOf(filterOptions), composer, 384);
               // Each node opened with composer.startReusableNode is later matched by a
               // composer.endNode(). This one ends the filter box; the two after the menu end the
               // menu box and then the row.
               composer.endNode();
               MeasurePolicy menuBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
               int menuKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap menuLocals = composer.getCurrentCompositionLocalMap();
               Modifier menuMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, menuBoxPolicy);
               NodeUpdater.set(setLocals, composer, menuLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(menuKeyHash));
               NodeUpdater.set(setModifier, composer, menuMaterialized);
               // The Thunk is built with no key test, only when composer.rememberedValue() returns
               // empty.
               Object toggleMenu = composer.rememberedValue();
               if(toggleMenu == empty) {
                  toggleMenu = new Thunk(menuExpanded, (byte)13);
                  composer.updateRememberedValue(toggleMenu);
               }

               AppColors colors = this.accent;
               IconButtonKt.IconButton((Function0)toggleMenu, SizeModifiers.size(modifier, 44.0F), false, null, null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(-349401198, true, new ComposeScreenLambda5(colors, sortState, (byte)0), composer, 54), composer, 1572918, 60);
               // menuOpen is read from menuExpanded on every pass. The toggle and dismiss Thunks
               // (codes 13 and 14) and ComposeScreenLambda4 all receive that same menuExpanded,
               // along with sortState and preferences for the menu content.
               boolean menuOpen = (Boolean)menuExpanded.getValue();
               Object dismissMenu = composer.rememberedValue();
               if(dismissMenu == empty) {
                  dismissMenu = new Thunk(menuExpanded, (byte)14);
                  composer.updateRememberedValue(dismissMenu);
               }

               DropdownMenus.dropdownMenu(menuOpen, (Function0)dismissMenu, null, 0L, null, null, null, 0L, 0.0F, 0.0F, null, (Function3)ComposableLambdaKt.rememberComposableLambda(701548587, true, new ComposeScreenLambda4(preferences, menuExpanded, sortState, colors, (byte)0), composer, 54), composer, 48, 0, 2044);
               composer.endNode();
               composer.endNode();
               // loading is checked before emptiness, so the spinner shows even when media already
               // holds items. Each of the three branches passes its own number to
               // composer.startReplaceGroup and ends with composer.endReplaceGroup().
               if((Boolean)loading.getValue()) {
                  composer.startReplaceGroup(351523376);
                  Modifier placeholderModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 200.0F);
                  MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int placeholderKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                  Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, placeholderPolicy);
                  NodeUpdater.set(setLocals, composer, placeholderLocals);
                  NodeUpdater.set(setKeyHash, composer, Integer.valueOf(placeholderKeyHash));
                  NodeUpdater.set(setModifier, composer, placeholderMaterialized);
                  ComposeCalls.circularProgress(null, colors.accent, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else if(media.isEmpty()) {
                  composer.startReplaceGroup(351879349);
                  Modifier placeholderModifier = SizeModifiers.height(SizeKt.fillMaxWidth(modifier, 1.0F), 200.0F);
                  MeasurePolicy placeholderPolicy = BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                  int placeholderKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap placeholderLocals = composer.getCurrentCompositionLocalMap();
                  Modifier placeholderMaterialized = ComposedModifierKt.materializeModifier(composer, placeholderModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, placeholderPolicy);
                  NodeUpdater.set(setLocals, composer, placeholderLocals);
                  NodeUpdater.set(setKeyHash, composer, Integer.valueOf(placeholderKeyHash));
                  NodeUpdater.set(setModifier, composer, placeholderMaterialized);
                  Texts.text(((List)serverMedia.getValue()).isEmpty()?"No media on your media servers":"Nothing of this type", null, AppColors.secondaryText(), TextUnits.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  // The list receives 8.0F spacing and padding of 8, 0, 8, 8. Its content is built
                  // from mediaSource, context, loader and onSelect; media itself is read only by
                  // the emptiness test above.
                  composer.startReplaceGroup(352786688);
                  Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(8.0F);
                  PaddingValues gridPadding = Paddings.paddingValues(8.0F, 0.0F, 8.0F, 8.0F);
                  Modifier gridWeight = ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                  // The single | instead of || runs all four composer checks on every pass,
                  // whatever the earlier ones return. Any one reporting true rebuilds
                  // ComposeScreenLambda1.
                  boolean keysChanged = composer.changedInstance(mediaSource) | composer.changedInstance(context) | composer.changedInstance(loader) | composer.changed(onSelect);
                  Object gridContent = composer.rememberedValue();
                  if(keysChanged || gridContent == empty) {
                     gridContent = new ComposeScreenLambda1(mediaSource, context, loader, onSelect);
                     composer.updateRememberedValue(gridContent);
                  }

                  // (The code's list is foundation's LazyColumn: its modifier, padding, spacing and
                  // content; the rest at their defaults.)
                  LazyDslKt.LazyColumn(gridWeight, null, gridPadding, false, spacing, null, null, false, null, (Function1)gridContent, composer, 0, 490);
                  composer.endReplaceGroup();
               }

               SpacerKt.Spacer(SizeModifiers.height(modifier, 16.0F), composer, 6);
               composer.endNode();
            } else {
               // When composer.shouldExecute rejects the pass, none of the layout above is emitted
               // and only composer.skipToGroupEnd runs.
               composer.skipToGroupEnd();
            }

            return done;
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
