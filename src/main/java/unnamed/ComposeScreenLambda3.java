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
import android.net.Uri;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import com.jaldafen.data.model.FeedProfile;
import java.util.Map;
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
import java.util.Iterator;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextFieldColors;

/* Composable content shared by four screens; kind selects which one runs. */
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

   /**
    * Kind 3 stores attachment, sending and error in the three State slots, and the default branch
    * reads them directly through this. The picker goes into auxiliary, onSent into callback and
    * canSend into trailing.
    */
   public ComposeScreenLambda3(SearchState viewModel, State recipient, State blocked, State searchText, State searchResults, AppColors accent, State messageText, State attachment, State sending, State error, ManagedActivityResultLauncher picker, Function1 onSent, State canSend) {
      this.kind = 3;
      this.subject = viewModel;
      this.source = recipient;
      this.owner = blocked;
      this.target = searchText;
      this.extra = searchResults;
      this.accent = accent;
      this.options = messageText;
      this.firstState = attachment;
      this.secondState = sending;
      this.thirdState = error;
      this.auxiliary = picker;
      this.callback = onSent;
      this.trailing = canSend;
   }

   /**
    * Kind 1 stores servers in subject and the view model in source. The waiting posts, selected
    * server and status list go into the three State slots, which case 1 reads directly through this
    * rather than through locals. mirrorNotice goes to auxiliary and newMirrorUrl to trailing.
    */
   public ComposeScreenLambda3(MediaServersViewModel viewModel, ServerChecker checker, List servers, Function0 onDone, Function1 onServerClick, MutableState listSelection, MutableState listStatus, MutableState waitingPosts, MutableState selectedServer, MutableState serverStatuses, MutableState mirrorNotice, AppColors accent, MutableState newMirrorUrl) {
      this.kind = 1;
      this.source = viewModel;
      this.owner = checker;
      this.subject = servers;
      this.target = onDone;
      this.callback = onServerClick;
      this.extra = listSelection;
      this.options = listStatus;
      this.firstState = waitingPosts;
      this.secondState = selectedServer;
      this.thirdState = serverStatuses;
      this.auxiliary = mirrorNotice;
      this.accent = accent;
      this.trailing = newMirrorUrl;
   }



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
         case 1:
            return this.renderMediaServers(scope, composerArg, changedArg);
         // Kind 2 keeps its body in renderContent, which reads this object's fields itself and
         // ignores nothing passed here.
         case 2:
            return this.renderContent(scope, composerArg, changedArg);
         // Any kind other than 0, 1 or 2 lands here (the kind 3 constructor's data), the direct
         // message composer, in renderDmComposer.
         default:
            return this.renderDmComposer(scope, composerArg, changedArg);
      }
   }


   /**
    * Kind 3, the direct message composer (the kind 3 constructor's data). The scope is the
    * column's padding. Moved back from its Waiting file with the library names pointed at the
    * real ones (the code's o08.a keyboard options are the default ones here).
    */
   private final Object renderDmComposer(Object scope, Object composerArg, Object changedArg) {
      // Fetched once and used in every node block below, which passes constructor to
      // composer.createNode when composer.getInserting() is true and calls composer.useNode otherwise.
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      // Every value read from composer.rememberedValue() is compared against this. A match, like a
      // changed key, makes the code build a fresh listener object and hand it to
      // composer.updateRememberedValue.
      Object empty = Composer.Companion.getEmpty();
      // Every branch, including the skipped ones, returns this same value.
      Unit done = Unit.INSTANCE;
      {
            SearchState viewModel = (SearchState)this.subject;
            State recipient = (State)this.source;
            State blocked = (State)this.owner;
            State searchText = (State)this.target;
            State searchResults = (State)this.extra;
            State messageText = (State)this.options;
            ManagedActivityResultLauncher picker = (ManagedActivityResultLauncher)this.auxiliary;
            Function1 onSent = (Function1)this.callback;
            State canSend = (State)this.trailing;
            PaddingValues padding = (PaddingValues)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            if((changed & 6) == 0) {
               changed |= composer.changed(padding)?4:2;
            }

            if(composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Modifier modifier = Modifier.Companion;
               // The column fills the screen inside the scaffold's padding and keeps clear of the
               // keyboard (the IME padding).
               Modifier columnModifier = WindowInsetsPadding_androidKt.imePadding(PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding));
               Arrangement.Vertical columnArrangement = Arrangement.INSTANCE.getTop();
               Alignment.Horizontal start = Alignment.Companion.getStart();
               MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
               NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
               Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
               NodeUpdater.set(setLocals, composer, locals);
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
               Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
               NodeUpdater.set(setModifier, composer, materialized);
               // A non-null recipient shows the chosen contact. A null one shows the search field
               // and results instead.
               String recipientKey = (String)recipient.getValue();
               // Starts null and is set to done only when an error is shown. It then serves as the
               // flag that decides whether the send bar is emitted.
               Unit errorShown = null;
               if(recipientKey != null) {
                  composer.startReplaceGroup(293770349);
                  // Map.get returns null for an unknown key, so SelectedRecipient may receive a
                  // null profile when profiles has no entry for recipientKey.
                  FeedProfile profile = (FeedProfile)((Map)viewModel.profileSource.profiles.getValue()).get(recipientKey);
                  Function0 onClear;
                  // With a presetRecipient, onClear stays null, so SelectedRecipient gets no clear
                  // action. Otherwise a reference bound to clearRecipient is used, rebuilt when
                  // viewModel changes.
                  if(viewModel.presetRecipient != null) {
                     composer.startReplaceGroup(294035615);
                     composer.endReplaceGroup();
                     onClear = null;
                  } else {
                     composer.startReplaceGroup(294046187);
                     boolean viewModelChanged = composer.changedInstance(viewModel);
                     Object clear = composer.rememberedValue();
                     if(viewModelChanged || clear == empty) {
                        clear = new InputReference(0, viewModel, SearchState.class, "clearRecipient", "clearRecipient()V", 0, (byte)24);
                        composer.updateRememberedValue(clear);
                     }

                     onClear = (Function0)clear;
                     composer.endReplaceGroup();
                  }

                  RecipientViews.SelectedRecipient(recipientKey, profile, onClear, composer, 0);
                  // The blocked note is added under the selected recipient. The message field and
                  // send bar further down are still emitted regardless.
                  if((Boolean)blocked.getValue()) {
                     composer.startReplaceGroup(294158562);
                     long noteColor = AppColors.secondaryText();
                     long noteSize = TextUnits.sp(13);
                     Texts.text("You blocked this person. Unblock them to message them.", Paddings.symmetric(modifier, 16.0F, 4.0F), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(294455108);
                     composer.endReplaceGroup();
                  }

                  composer.endReplaceGroup();
               } else {
                  // The search branch binds three SearchState methods: setSearchText, profileFor
                  // and selectRecipient. Each is keyed on viewModel alone, so they are rebuilt
                  // together when viewModel changes.
                  composer.startReplaceGroup(294485240);
                  String query = (String)searchText.getValue();
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object setQuery = composer.rememberedValue();
                  if(viewModelChanged || setQuery == empty) {
                     setQuery = new InputReference(1, viewModel, SearchState.class, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, (byte)17);
                     composer.updateRememberedValue(setQuery);
                  }

                  Function1 onQueryChange = (Function1)setQuery;
                  List results = (List)searchResults.getValue();
                  boolean viewModelChangedForProfile = composer.changedInstance(viewModel);
                  Object profileFor = composer.rememberedValue();
                  if(viewModelChangedForProfile || profileFor == empty) {
                     profileFor = new InputReference(1, viewModel, SearchState.class, "profileFor", "profileFor(Ljava/lang/String;)Lcom/jaldafen/data/model/FeedProfile;", 0, (byte)18);
                     composer.updateRememberedValue(profileFor);
                  }

                  Function1 profileLookup = (Function1)profileFor;
                  boolean viewModelChangedForSelect = composer.changedInstance(viewModel);
                  Object select = composer.rememberedValue();
                  if(viewModelChangedForSelect || select == empty) {
                     select = new InputReference(1, viewModel, SearchState.class, "selectRecipient", "selectRecipient(Ljava/lang/String;)V", 0, (byte)19);
                     composer.updateRememberedValue(select);
                  }

                  RecipientViews.RecipientSearch(query, onQueryChange, results, profileLookup, (Function1)select, composer, 0);
                  composer.endReplaceGroup();
               }

               Dividers.horizontalDivider(null, 0.5F, AppColors.dividerColor(), composer, 48, 1);
               // The body column takes the rest of the height (weight 1, filled) and scrolls, with
               // 4 of horizontal padding.
               Modifier bodyModifier = Paddings.symmetric(ComposeCalls.verticalScroll(composer, ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true)), 4.0F, 0.0F);
               MeasurePolicy bodyPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, start, composer, 0);
               int bodyKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap bodyLocals = composer.getCurrentCompositionLocalMap();
               Modifier bodyMaterialized = ComposedModifierKt.materializeModifier(composer, bodyModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, bodyPolicy);
               NodeUpdater.set(setLocals, composer, bodyLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(bodyKeyHash));
               NodeUpdater.set(setModifier, composer, bodyMaterialized);
               Modifier fieldBoxModifier = Paddings.padding(modifier, 12.0F);
               Alignment topStart = Alignment.Companion.getTopStart();
               MeasurePolicy fieldBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
               int fieldKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap fieldLocals = composer.getCurrentCompositionLocalMap();
               Modifier fieldMaterialized = ComposedModifierKt.materializeModifier(composer, fieldBoxModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, fieldBoxPolicy);
               NodeUpdater.set(setLocals, composer, fieldLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(fieldKeyHash));
               NodeUpdater.set(setModifier, composer, fieldMaterialized);
               // The field shows messageText and sends edits through setMessageText on viewModel.
               // Its text style uses size 15 and the primary text colour, and its cursor brush uses
               // the accent color.
               String message = (String)messageText.getValue();
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object setMessage = composer.rememberedValue();
               if(viewModelChanged || setMessage == empty) {
                  setMessage = new InputReference(1, viewModel, SearchState.class, "setMessageText", "setMessageText(Ljava/lang/String;)V", 0, (byte)20);
                  composer.updateRememberedValue(setMessage);
               }

               Function1 onMessageChange = (Function1)setMessage;
               KeyboardOptions keyboardOptions = KeyboardOptions.Companion.getDefault();
               TextStyle textStyle = TextMeasuring.textStyle(AppColors.primaryText(), TextUnits.sp(15), null);
               AppColors colors = this.accent;
               Brush cursorBrush = Colors.solidColorBrush(colors.accent);
               Modifier fieldModifier = Paddings.symmetric(SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 120.0F, Float.NaN), 5.0F, 8.0F);
               BasicTextFieldKt.BasicTextField(message, onMessageChange, fieldModifier, false, false, textStyle, keyboardOptions, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 384, 0, 49048);
               // messageText is read again rather than reusing message. The hint is emitted only
               // while that value has length 0, and uses the same padding (5.0F, 8.0F) as the
               // field, inside the same box.
               if(((String)messageText.getValue()).length() == 0) {
                  composer.startReplaceGroup(955829502);
                  long hintColor = Colors.withAlpha(0.5F, AppColors.secondaryText());
                  long hintSize = TextUnits.sp(15);
                  Texts.text("Write a message...", Paddings.symmetric(modifier, 5.0F, 8.0F), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(956130016);
                  composer.endReplaceGroup();
               }

               composer.endNode();
               // The preview box is emitted only when firstState holds a Uri. The image is clipped
               // to a 10 rounded shape, and the remove button sits in the same box at the top end.
               Uri attachment = (Uri)this.firstState.getValue();
               if(attachment == null) {
                  composer.startReplaceGroup(1405911867);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(1405911868);
                  Modifier previewModifier = Paddings.symmetric(modifier, 12.0F, 0.0F);
                  MeasurePolicy previewPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                  int previewKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap previewLocals = composer.getCurrentCompositionLocalMap();
                  Modifier previewMaterialized = ComposedModifierKt.materializeModifier(composer, previewModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, previewPolicy);
                  NodeUpdater.set(setLocals, composer, previewLocals);
                  NodeUpdater.set(setKeyHash, composer, Integer.valueOf(previewKeyHash));
                  NodeUpdater.set(setModifier, composer, previewMaterialized);
                  AsyncImages.image(attachment, "Attached image", ClipKt.clip(SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), Float.NaN, 200.0F), Shapes.rounded(10.0F)), ContentScale.Companion.getCrop(), composer, 48);
                  // Remove is disabled while secondState is true. The attach button reads the same
                  // state, and so does the choice between the spinner and Send.
                  boolean removeEnabled = !(Boolean)this.secondState.getValue();
                  Modifier removeModifier = SizeModifiers.size(Paddings.padding(BoxScopeInstance.INSTANCE.align(modifier, Alignment.Companion.getTopEnd()), 8.0F), 24.0F);
                  boolean viewModelChangedForRemove = composer.changedInstance(viewModel);
                  Object remove = composer.rememberedValue();
                  if(viewModelChangedForRemove || remove == empty) {
                     remove = new RemoveAttachmentLambda(viewModel, (byte)0);
                     composer.updateRememberedValue(remove);
                  }

                  ComposeCalls.iconButton((Function0)remove, removeModifier, removeEnabled, null, null, null, MessageSingletons.removeAttachmentIcon, composer, 1572864, 56);
                  composer.endNode();
                  composer.endReplaceGroup();
               }

               composer.endNode();
               Dividers.horizontalDivider(null, 0.5F, Colors.withAlpha(0.5F, AppColors.dividerColor()), composer, 48, 1);
               // A non-null error is shown (ComposeUtils' error line). Only this branch sets
               // errorShown, which removes the whole send bar while the error exists.
               String error = (String)this.thirdState.getValue();
               if(error == null) {
                  composer.startReplaceGroup(297758436);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(297758437);
                  Texts.text(error, Paddings.symmetric(modifier, 16.0F, 8.0F), AppColors.ERROR, TextUnits.sp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
                  composer.endReplaceGroup();
                  errorShown = done;
               }

               // The send bar is only shown while there is no error
               if(errorShown == null) {
                  composer.startReplaceGroup(297860737);
                  Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                  Modifier barModifier = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
                  Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                  MeasurePolicy barPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                  int barKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                  CompositionLocalMap barLocals = composer.getCurrentCompositionLocalMap();
                  Modifier barMaterialized = ComposedModifierKt.materializeModifier(composer, barModifier);
                  composer.startReusableNode();
                  if(composer.getInserting()) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setMeasurePolicy, composer, barPolicy);
                  NodeUpdater.set(setLocals, composer, barLocals);
                  NodeUpdater.set(setKeyHash, composer, Integer.valueOf(barKeyHash));
                  NodeUpdater.set(setModifier, composer, barMaterialized);
                  // The attach action wraps picker in a StateActionPipeline and is rebuilt only
                  // when picker changes. It is disabled while sending.
                  boolean pickerChanged = composer.changedInstance(picker);
                  Object onAttach = composer.rememberedValue();
                  if(pickerChanged || onAttach == empty) {
                     onAttach = new StateActionPipeline(picker, (byte)12);
                     composer.updateRememberedValue(onAttach);
                  }

                  ComposeCalls.iconButton((Function0)onAttach, null, !(Boolean)this.secondState.getValue(), null, null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(121773636, true, new AccentIconLambda(colors, (byte)16), composer, 54), composer, 1572864, 58);
                  ComposeCalls.spacer(composer, RowScopeInstance.INSTANCE.weight(modifier, 1.0F, true));
                  // While sending, a 20.0F spinner in the accent color replaces the Send button
                  // entirely, so no send click can be built until secondState turns false.
                  if((Boolean)this.secondState.getValue()) {
                     composer.startReplaceGroup(612752667);
                     ComposeCalls.circularProgress(SizeModifiers.size(modifier, 20.0F), colors.accent, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(613017066);
                     Modifier clipped = ClipKt.clip(modifier, RoundedCornerShapeKt.getCircleShape());
                     boolean sendEnabled = (Boolean)canSend.getValue();
                     long accentColor = colors.accent;
                     // canSend is read twice: once for the background and once for the click. When
                     // it is false, the background is the accent at 0.3 alpha and the click is
                     // disabled; when it is true, the plain accent color is used and clicks are
                     // enabled.
                     Modifier background = Backgrounds.background(clipped, !sendEnabled?Colors.withAlpha(0.3F, accentColor):accentColor, RectangleShapeKt.getRectangleShape());
                     boolean clickEnabled = (Boolean)canSend.getValue();
                     // The Send action (DispatchAction kind 26) captures both viewModel and onSent, so a change in either
                     // yields a new click handler.
                     boolean keysChanged = composer.changedInstance(viewModel) | composer.changed(onSent);
                     Object onSend = composer.rememberedValue();
                     if(keysChanged || onSend == empty) {
                        onSend = new DispatchAction(viewModel, onSent, (byte)26);
                        composer.updateRememberedValue(onSend);
                     }

                     // Role 0 is a button.
                     Modifier sendModifier = Paddings.symmetric(Clickables.clickable(background, clickEnabled, null, Integer.valueOf(0), (Function0)onSend), 18.0F, 10.0F);
                     MeasurePolicy sendPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
                     int sendKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                     CompositionLocalMap sendLocals = composer.getCurrentCompositionLocalMap();
                     Modifier sendMaterialized = ComposedModifierKt.materializeModifier(composer, sendModifier);
                     composer.startReusableNode();
                     if(composer.getInserting()) {
                        composer.createNode(constructor);
                     } else {
                        composer.useNode();
                     }

                     NodeUpdater.set(setMeasurePolicy, composer, sendPolicy);
                     NodeUpdater.set(setLocals, composer, sendLocals);
                     NodeUpdater.set(setKeyHash, composer, Integer.valueOf(sendKeyHash));
                     NodeUpdater.set(setModifier, composer, sendMaterialized);
                     // The button content is the text "Send", then a 6.0F gap, then the send icon
                     // at 13.0F, all in the on-accent colour.
                     Texts.text("Send", null, AppColors.onAccent(), TextUnits.sp(14), null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                     ComposeCalls.spacer(composer, SizeModifiers.width(modifier, 6.0F));
                     ImageVector sendIcon = SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
                     long iconColor = AppColors.onAccent();
                     IconViews.icon(sendIcon, null, SizeModifiers.size(modifier, 13.0F), iconColor, composer, 432, 0);
                     composer.endNode();
                     composer.endReplaceGroup();
                  }

                  composer.endNode();
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-1930055789);
                  composer.endReplaceGroup();
               }

               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return done;
      }
   }

   /**
    * Kind 1, the server settings column. It shows, in order: waiting posts, the selected server's
    * status, an https warning, a mirror notice, the header, the mirror URL input, and the server
    * list. Each optional section has both a shown and a hidden path with its own group number.
    * The scope is the column's padding.
    */
   private final Object renderMediaServers(Object scope, Object composerArg, Object changedArg) {
      Function0 constructor = ComposeUiNode.Companion.getConstructor();
      // Every value read from composer.rememberedValue() is compared against this.
      Object empty = Composer.Companion.getEmpty();
      Unit done = Unit.INSTANCE;
      {
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            MediaServersViewModel viewModel = (MediaServersViewModel)this.source;
            ServerChecker checker = (ServerChecker)this.owner;
            List servers = (List)this.subject;
            Function0 onDone = (Function0)this.target;
            Function1 onServerClick = (Function1)this.callback;
            State listSelection = (State)this.extra;
            State listStatus = (State)this.options;
            State mirrorNotice = (State)this.auxiliary;
            State newMirrorUrl = (State)this.trailing;
            PaddingValues padding = (PaddingValues)scope;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            // When bits 1 and 2 of changed are both clear, one is filled in from
            // composer.changed(padding): 4 when it returns true, 2 when false.
            if((changed & 6) == 0) {
               changed |= composer.changed(padding)?4:2;
            }

            // Changed 2 | 16 = 18 skips to composer.skipToGroupEnd; changed 4 | 16 = 20 builds the body.
            if(composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
               Modifier modifier = Modifier.Companion;
               Modifier columnModifier = PaddingKt.padding(SizeKt.fillMaxSize(modifier, 1.0F), padding);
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

               NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
               NodeUpdater.set(setLocals, composer, locals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(keyHash));
               NodeUpdater.set(setModifier, composer, materialized);
               // firstState is read once for the test and again for the call. The section, and the
               // divider after it, appear only while the list has entries.
               if(!((List)this.firstState.getValue()).isEmpty()) {
                  composer.startReplaceGroup(-833244940);
                  List waitingPosts = (List)this.firstState.getValue();
                  boolean viewModelChanged = composer.changedInstance(viewModel);
                  Object discard = composer.rememberedValue();
                  if(viewModelChanged || discard == empty) {
                     // The reference is tied to discardWaitingPost(String) on viewModel. It is
                     // rebuilt only when viewModel changes or no earlier object comes back; the
                     // retry reference below follows the same rule.
                     discard = new CallbackReference(1, viewModel, MediaServersViewModel.class, "discardWaitingPost", "discardWaitingPost(Ljava/lang/String;)V", 0, (byte)22);
                     composer.updateRememberedValue(discard);
                  }

                  Function1 onDiscard = (Function1)discard;
                  boolean viewModelChangedForRetry = composer.changedInstance(viewModel);
                  Object retry = composer.rememberedValue();
                  if(viewModelChangedForRetry || retry == empty) {
                     retry = new ActionReference(0, viewModel, MediaServersViewModel.class, "retryWaitingPosts", "retryWaitingPosts()V", 0, (byte)5);
                     composer.updateRememberedValue(retry);
                  }

                  VaultUiHelpers.WaitingPosts(waitingPosts, onDiscard, (Function0)retry, composer, 0);
                  Dividers.horizontalDivider(null, 0.5F, AppColors.dividerColor(), composer, 48, 1);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-832944147);
                  composer.endReplaceGroup();
               }

               // The section is hidden when the value is null or blank. The same blank test is
               // applied to mirrorNotice and newMirrorUrl further down.
               String selected = (String)this.secondState.getValue();
               if(selected != null && !StringsKt.isBlank(selected)) {
                  composer.startReplaceGroup(-832787876);
                  long tint = Colors.withAlpha(0.1F, AppColors.ACCENT);
                  RoundedCornerShape shape = Shapes.rounded(12.0F);
                  State selectedState = this.secondState;
                  Surfaces.surface(Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 8.0F), shape, tint, 0L, 0.0F, 0.0F, null, (Function2)ComposableLambdaKt.rememberComposableLambda(1452041352, true, new ComposeScreenLambda6(selectedState, (byte)0), composer, 54), composer, 12582918, 120);
                  // secondState is read again here. A null on this read becomes "", so the equals
                  // test in the scan never gets a null argument.
                  String selectedUrl = (String)selectedState.getValue();
                  if(selectedUrl == null) {
                     selectedUrl = "";
                  }

                  // Status entry whose url matches the selected server, or null. With duplicate
                  // urls the earlier entry wins; with no match StatusRow gets null and the text
                  // "Not checked yet".
                  Iterator iterator = ((ServerStatusList)this.thirdState.getValue()).entries.iterator();
                  Object match;
                  do {
                     if(!iterator.hasNext()) {
                        match = null;
                        break;
                     }

                     match = iterator.next();
                  } while(!((ServerStatus)match).url.equals(selectedUrl));

                  ServerStatus status = (ServerStatus)match;
                  // The check action is keyed on both checker and selectedUrl. Picking a different
                  // server therefore builds a new DispatchingLambda bound to the new URL.
                  boolean keysChanged = composer.changedInstance(checker) | composer.changed(selectedUrl);
                  Object onCheck = composer.rememberedValue();
                  if(keysChanged || onCheck == empty) {
                     onCheck = new DispatchingLambda(checker, selectedUrl, (byte)19);
                     composer.updateRememberedValue(onCheck);
                  }

                  ServerStatusViews.StatusRow(status, "Not checked yet", (Function0)onCheck, composer, 48);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-831080179);
                  composer.endReplaceGroup();
               }

               // Warning is shown when the list is not empty and no server starts with https://
               checkInsecure: {
                  if(!servers.isEmpty()) {
                     scan: {
                        if(!servers.isEmpty()) {
                           Iterator iterator = servers.iterator();
                           do {
                              if(!iterator.hasNext()) {
                                 break scan;
                              }
                           } while(!StringsKt.startsWith(StringsKt.trim((CharSequence)(String)iterator.next()).toString(), "https://", true));

                           // Both no-warning paths pass the same group number, so they make
                           // identical composer calls.
                           composer.startReplaceGroup(-830171507);
                           composer.endReplaceGroup();
                           break checkInsecure;
                        }
                     }

                     composer.startReplaceGroup(-830855212);
                     long tint = Colors.withAlpha(0.1F, AppColors.WARNING);
                     RoundedCornerShape shape = Shapes.rounded(8.0F);
                     Surfaces.surface(Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F), shape, tint, 0L, 0.0F, 0.0F, null, MediaServerSingletons.insecureServerNotice, composer, 12582918, 120);
                     composer.endReplaceGroup();
                  } else {
                     composer.startReplaceGroup(-830171507);
                     composer.endReplaceGroup();
                  }
               }

               // The notice content gets both viewModel and mirrorNotice through
               // MirrorNoticeLambda, and is shown only while the notice text is not blank.
               if(!StringsKt.isBlank((String)mirrorNotice.getValue())) {
                  composer.startReplaceGroup(-830037618);
                  long tint = Colors.withAlpha(0.1F, AppColors.ACCENT);
                  RoundedCornerShape shape = Shapes.rounded(8.0F);
                  Surfaces.surface(Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 4.0F), shape, tint, 0L, 0.0F, 0.0F, null, (Function2)ComposableLambdaKt.rememberComposableLambda(968646726, true, new MirrorNoticeLambda(viewModel, mirrorNotice, (byte)12), composer, 54), composer, 12582918, 120);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-828763859);
                  composer.endReplaceGroup();
               }

               Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
               Modifier headerModifier = Paddings.padding(modifier, 16.0F, 16.0F, 0.0F, 8.0F);
               Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
               MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
               int headerKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
               Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, headerModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, headerPolicy);
               NodeUpdater.set(setLocals, composer, headerLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(headerKeyHash));
               NodeUpdater.set(setModifier, composer, headerMaterialized);
               Texts.text("ADDITIONAL BLOSSOM SERVERS", null, AppColors.secondaryText(), TextUnits.sp(12), null, FontWeight.Companion.getSemiBold(), null, TextUnits.sp(1), null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261802);
               HelpButtons.helpButton(HelpTopic.SHARE_MEDIA_SERVERS, null, composer, 6);
               composer.endNode();
               Modifier inputModifier = Paddings.symmetric(SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 12.0F);
               MeasurePolicy inputPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48);
               int inputKeyHash = Long.hashCode(composer.getCompoundKeyHash());
               CompositionLocalMap inputLocals = composer.getCurrentCompositionLocalMap();
               Modifier inputMaterialized = ComposedModifierKt.materializeModifier(composer, inputModifier);
               composer.startReusableNode();
               if(composer.getInserting()) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setMeasurePolicy, composer, inputPolicy);
               NodeUpdater.set(setLocals, composer, inputLocals);
               NodeUpdater.set(setKeyHash, composer, Integer.valueOf(inputKeyHash));
               NodeUpdater.set(setModifier, composer, inputMaterialized);
               // The field shows only newMirrorUrl and sends edits to setNewMirrorUrl on
               // viewModel. The visible text changes only if that call leads to a new value in
               // newMirrorUrl.
               String mirrorUrl = (String)newMirrorUrl.getValue();
               boolean viewModelChanged = composer.changedInstance(viewModel);
               Object onMirrorUrlChange = composer.rememberedValue();
               if(viewModelChanged || onMirrorUrlChange == empty) {
                  onMirrorUrlChange = new CallbackReference(1, viewModel, MediaServersViewModel.class, "setNewMirrorUrl", "setNewMirrorUrl(Ljava/lang/String;)V", 0, (byte)23);
                  composer.updateRememberedValue(onMirrorUrlChange);
               }

               Function1 mirrorUrlSetter = (Function1)onMirrorUrlChange;
               AppColors colors = this.accent;
               long accentColor = colors.accent;
               long dividerColor = AppColors.dividerColor();
               // The accent colours the cursor and the focused border; the divider colour the
               // unfocused border.
               TextFieldColors fieldColors = ServerStatusViews.mirrorFieldColors(colors.accent, accentColor, dividerColor, composer, 0);
               RoundedCornerShape fieldShape = Shapes.rounded(8.0F);
               Modifier fieldWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               ComposeCalls.outlinedTextFieldFull(mirrorUrl, mirrorUrlSetter, fieldWeight, false, null, null, MediaServerSingletons.mirrorUrlHint, null, null, null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 12582912, 12582912, 0, 1965944);
               SpacerKt.Spacer(SizeModifiers.width(modifier, 8.0F), composer, 6);
               boolean viewModelChangedForAdd = composer.changedInstance(viewModel);
               Object addMirror = composer.rememberedValue();
               if(viewModelChangedForAdd || addMirror == empty) {
                  addMirror = new ActionReference(0, viewModel, MediaServersViewModel.class, "addMirror", "addMirror()V", 0, (byte)7);
                  composer.updateRememberedValue(addMirror);
               }

               // The add button calls addMirror on viewModel. It is enabled under the same blank
               // test on newMirrorUrl that the mirror notice uses. AddMirrorLabelLambda also gets
               // newMirrorUrl and colors.
               ComposeCalls.iconButton((Function0)addMirror, null, !StringsKt.isBlank((String)newMirrorUrl.getValue()), null, null, null, (Function2)ComposableLambdaKt.rememberComposableLambda(1625187644, true, new AddMirrorLabelLambda(colors, newMirrorUrl, (byte)0), composer, 54), composer, 1572864, 58);
               composer.endNode();
               Dividers.horizontalDivider(null, 0.5F, AppColors.dividerColor(), composer, 48, 1);
               Modifier listModifier = SizeKt.fillMaxSize(modifier, 1.0F);
               // Seven keys are checked, all of them on every pass because of |. listSelection,
               // listStatus and onDone are used nowhere else in this case; they reach the screen
               // only through MirrorListLambda.
               boolean listKeysChanged = composer.changedInstance(servers) | composer.changedInstance(viewModel) | composer.changed(onServerClick) | composer.changedInstance(checker) | composer.changed(listSelection) | composer.changed(listStatus) | composer.changed(onDone);
               Object listContent = composer.rememberedValue();
               if(listKeysChanged || listContent == empty) {
                  listContent = new MirrorListLambda(servers, viewModel, onServerClick, checker, listSelection, listStatus, onDone, (byte)0);
                  composer.updateRememberedValue(listContent);
               }

               ComposeCalls.lazyColumn(listModifier, null, null, (Function1)listContent, composer, 6, 510);
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }

            return done;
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
