/*
 * Parts of ComposeScreenLambda3 kept out of the build with their lines unchanged: kind 3 (the
 * direct-message composer), built by no built file and needing names that no file holds (SearchState
 * and its screen's pieces); kinds 0 (the media picker) and 1 (the media servers column) stand in
 * ComposeScreenLambda3.java. This file is in no build list.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.jaldafen.data.model.FeedProfile;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ComposeScreenLambda3Waiting {

   // The constructors of kinds 1, 3 and 0, kept out unchanged.
   // The constructor of kind 1 now stands in ComposeScreenLambda3.java.

   /**
    * Kind 2 stores the NoteComposerViewModel in subject and the attachments state in callback.
    * previewVisible and previewState take the first two ga9 slots and noteText the third.
    * renderContent is the only reader of this layout.
    */

   /**
    * Kind 3 stores attachment, sending and error in the three ga9 slots, and the default branch
    * reads them directly through this. The picker goes into auxiliary, onSent into callback and
    * canSend into trailing.
    */
   public ComposeScreenLambda3(SearchState viewModel, an6 recipient, an6 blocked, an6 searchText, an6 searchResults, AnimationClock accent, an6 messageText, an6 attachment, an6 sending, an6 error, jo5 picker, ov3 onSent, an6 canSend) {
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

   // The constructor of kind 0 now stands in ComposeScreenLambda3.java.

   // ComposeScreenLambda3.a's kinds 0, 1 and 3 (the default branch), kept out unchanged.
   /**
    * Takes a scope, the composer and an Integer change mask. Cases 1 and 3 treat scope as a kb7
    * padding value and renderContent treats it as a yh8 row scope, while case 0 never reads it.
    */
   @Override
   public final Object a(Object scope, Object composerArg, Object changedArg) {
      // Fetched once and used in every node block below, which passes constructor to composer.k
      // when composer.S is true and calls composer.o0 otherwise.
      sk4 constructor = i05.f0;
      // Every value read from composer.O() is compared against this. A match, like a changed key,
      // makes the code build a fresh listener object and hand it to composer.l0.
      e31 empty = ib1.a;
      // Every branch, including the skipped ones, returns this same value.
      j8a done = j8a.a;
      switch(this.kind) {
         // Case 0 now stands in ComposeScreenLambda3.renderMediaPicker.
         // Case 1 now stands in ComposeScreenLambda3.renderMediaServers.
         // Any kind other than 0, 1 or 2 lands here, and only the kind 3 constructor sets up
         // fields for it. The padding bits are handled exactly as in case 1.
         default: {
            SearchState viewModel = (SearchState)this.subject;
            ga9 recipient = (ga9)this.source;
            ga9 blocked = (ga9)this.owner;
            ga9 searchText = (ga9)this.target;
            ga9 searchResults = (ga9)this.extra;
            ga9 messageText = (ga9)this.options;
            jo5 picker = (jo5)this.auxiliary;
            ov3 onSent = (ov3)this.callback;
            ga9 canSend = (ga9)this.trailing;
            kb7 padding = (kb7)scope;
            ax3 composer = (ax3)composerArg;
            int changed = (Integer)changedArg;
            if((changed & 6) == 0) {
               changed |= composer.f(padding)?4:2;
            }

            if(composer.R(changed & 1, (changed & 0x13) != 18)) {
               pf6 modifier = pf6.n;
               sf6 columnModifier = gk.B(oy8.A(w39.d(modifier, 1.0F), padding), gk.K);
               fx columnArrangement = ly8.c;
               ma0 start = fa.B;
               b41 columnPolicy = a41.a(columnArrangement, start, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               qi7 locals = composer.l();
               sf6 materialized = oda.M(composer, columnModifier);
               composer.f0();
               if(composer.S) {
                  composer.k(constructor);
               } else {
                  composer.o0();
               }

               z71 setMeasurePolicy = fa.R;
               w53.G(setMeasurePolicy, composer, columnPolicy);
               z71 setLocals = fa.Q;
               w53.G(setLocals, composer, locals);
               z71 setKeyHash = fa.S;
               w53.G(setKeyHash, composer, Integer.valueOf(keyHash));
               w53.F(composer);
               z71 setModifier = fa.P;
               w53.G(setModifier, composer, materialized);
               // A non-null recipient shows the chosen contact. A null one shows the search field
               // and results instead.
               String recipientKey = (String)recipient.getValue();
               // Starts null and is set to done only when an error is shown. It then serves as the
               // flag that decides whether the send bar is emitted.
               j8a errorShown = null;
               if(recipientKey != null) {
                  composer.b0(293770349);
                  // Map.get returns null for an unknown key, so SelectedRecipient may receive a
                  // null profile when profiles has no entry for recipientKey.
                  FeedProfile profile = (FeedProfile)((Map)viewModel.profileSource.profiles.getValue()).get(recipientKey);
                  ev4 onClear;
                  // With a presetRecipient, onClear stays null, so SelectedRecipient gets no clear
                  // action. Otherwise a ComposeScreenLambda2 bound to clearRecipient is used,
                  // rebuilt when viewModel changes.
                  if(viewModel.presetRecipient != null) {
                     composer.b0(294035615);
                     composer.p(false);
                     onClear = null;
                  } else {
                     composer.b0(294046187);
                     boolean viewModelChanged = composer.h(viewModel);
                     Object clear = composer.O();
                     if(viewModelChanged || clear == empty) {
                        clear = new ComposeScreenLambda2(0, viewModel, SearchState.class, "clearRecipient", "clearRecipient()V", 0, (byte)24);
                        composer.l0(clear);
                     }

                     onClear = (ev4)clear;
                     composer.p(false);
                  }

                  RecipientViews.SelectedRecipient(recipientKey, profile, (mv3)onClear, composer, 0);
                  // The blocked note is added under the selected recipient. The message field and
                  // send bar further down are still emitted regardless.
                  if((Boolean)blocked.getValue()) {
                     composer.b0(294158562);
                     long noteColor = j31.f();
                     long noteSize = c93.T(13);
                     yp9.b("You blocked this person. Unblock them to message them.", oy8.C(modifier, 16.0F, 4.0F), noteColor, noteSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                     composer.p(false);
                  } else {
                     composer.b0(294455108);
                     composer.p(false);
                  }

                  composer.p(false);
               } else {
                  // The search branch binds three SearchState methods: setSearchText, profileFor
                  // and selectRecipient. Each is keyed on viewModel alone, so they are rebuilt
                  // together when viewModel changes.
                  composer.b0(294485240);
                  String query = (String)searchText.getValue();
                  boolean viewModelChanged = composer.h(viewModel);
                  Object setQuery = composer.O();
                  if(viewModelChanged || setQuery == empty) {
                     setQuery = new InputReference(1, viewModel, SearchState.class, "setSearchText", "setSearchText(Ljava/lang/String;)V", 0, (byte)17);
                     composer.l0(setQuery);
                  }

                  ov3 onQueryChange = (ov3)setQuery;
                  List results = (List)searchResults.getValue();
                  boolean viewModelChangedForProfile = composer.h(viewModel);
                  Object profileFor = composer.O();
                  if(viewModelChangedForProfile || profileFor == empty) {
                     profileFor = new InputReference(1, viewModel, SearchState.class, "profileFor", "profileFor(Ljava/lang/String;)Lcom/jaldafen/data/model/FeedProfile;", 0, (byte)18);
                     composer.l0(profileFor);
                  }

                  ov3 profileLookup = (ov3)profileFor;
                  boolean viewModelChangedForSelect = composer.h(viewModel);
                  Object select = composer.O();
                  if(viewModelChangedForSelect || select == empty) {
                     select = new InputReference(1, viewModel, SearchState.class, "selectRecipient", "selectRecipient(Ljava/lang/String;)V", 0, (byte)19);
                     composer.l0(select);
                  }

                  RecipientViews.RecipientSearch(query, onQueryChange, results, profileLookup, (ov3)select, composer, 0);
                  composer.p(false);
               }

               ny8.a(null, 0.5F, j31.g(), composer, 48, 1);
               // The body column gets a d25(1.0F, true) value, the same kind used for the grid and
               // the mirror URL field, combined with l26.J(composer) through l26.O.
               sf6 bodyModifier = oy8.D(l26.O(new d25(1.0F, true), l26.J(composer), false, 14), 4.0F, 0.0F, 2);
               b41 bodyPolicy = a41.a(columnArrangement, start, composer, 0);
               int bodyKeyHash = Long.hashCode(composer.T);
               qi7 bodyLocals = composer.l();
               sf6 bodyMaterialized = oda.M(composer, bodyModifier);
               composer.f0();
               if(composer.S) {
                  composer.k(constructor);
               } else {
                  composer.o0();
               }

               w53.G(setMeasurePolicy, composer, bodyPolicy);
               w53.G(setLocals, composer, bodyLocals);
               s41.s(bodyKeyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, bodyMaterialized);
               sf6 fieldBoxModifier = oy8.B(modifier, 12.0F);
               oa0 topStart = fa.p;
               nr5 fieldBoxPolicy = dn0.c(topStart, false);
               int fieldKeyHash = Long.hashCode(composer.T);
               qi7 fieldLocals = composer.l();
               sf6 fieldMaterialized = oda.M(composer, fieldBoxModifier);
               composer.f0();
               if(composer.S) {
                  composer.k(constructor);
               } else {
                  composer.o0();
               }

               w53.G(setMeasurePolicy, composer, fieldBoxPolicy);
               w53.G(setLocals, composer, fieldLocals);
               s41.s(fieldKeyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, fieldMaterialized);
               // The field shows messageText and sends edits through setMessageText on viewModel.
               // Its text style uses size 15 and j31.c(), and its cursor brush uses the accent
               // color.
               String message = (String)messageText.getValue();
               boolean viewModelChanged = composer.h(viewModel);
               Object setMessage = composer.O();
               if(viewModelChanged || setMessage == empty) {
                  setMessage = new InputReference(1, viewModel, SearchState.class, "setMessageText", "setMessageText(Ljava/lang/String;)V", 0, (byte)20);
                  composer.l0(setMessage);
               }

               ev4 onMessageChange = (ev4)setMessage;
               sw4 keyboardOptions = o08.a;
               yq9 textStyle = new yq9(j31.c(), c93.T(15), null, 0L, 0, 0, 0L, 16777212);
               AnimationClock colors = this.accent;
               i79 cursorBrush = new i79(colors.color);
               sf6 fieldModifier = oy8.C(w39.j(w39.f(modifier, 1.0F), 120.0F, 0.0F, 2), 5.0F, 8.0F);
               g90.d(message, (ov3)onMessageChange, fieldModifier, false, textStyle, keyboardOptions, null, false, 0, 0, null, null, null, cursorBrush, null, composer, 384, 0, 49048);
               // messageText is read again rather than reusing message. The hint is emitted only
               // while that value has length 0, and uses the same oy8.C arguments (5.0F, 8.0F) as
               // the field, inside the same box.
               if(((String)messageText.getValue()).length() == 0) {
                  composer.b0(955829502);
                  long hintColor = f31.b(0.5F, j31.f());
                  long hintSize = c93.T(15);
                  yp9.b("Write a message...", oy8.C(modifier, 5.0F, 8.0F), hintColor, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24630, 0, 262120);
                  composer.p(false);
               } else {
                  composer.b0(956130016);
                  composer.p(false);
               }

               composer.p(true);
               // The preview box is emitted only when firstState holds a Uri. The image is passed
               // through ey8.p with oh8.b(10.0F), and the remove button sits in the same box with
               // fa.r alignment.
               Uri attachment = (Uri)this.firstState.getValue();
               if(attachment == null) {
                  composer.b0(1405911867);
                  composer.p(false);
               } else {
                  composer.b0(1405911868);
                  sf6 previewModifier = oy8.D(modifier, 12.0F, 0.0F, 2);
                  nr5 previewPolicy = dn0.c(topStart, false);
                  int previewKeyHash = Long.hashCode(composer.T);
                  qi7 previewLocals = composer.l();
                  sf6 previewMaterialized = oda.M(composer, previewModifier);
                  composer.f0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }

                  w53.G(setMeasurePolicy, composer, previewPolicy);
                  w53.G(setLocals, composer, previewLocals);
                  s41.s(previewKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, previewMaterialized);
                  d83.b(attachment, "Attached image", ey8.p(w39.j(w39.f(modifier, 1.0F), 0.0F, 200.0F, 1), oh8.b(10.0F)), null, kh1.a, composer, 1572912, 4024);
                  // Remove is disabled while secondState is true. The attach button reads the same
                  // state, and so does the choice between the spinner and Send.
                  boolean removeEnabled = !(Boolean)this.secondState.getValue();
                  oa0 topEnd = fa.r;
                  sf6 removeModifier = w39.p(oy8.B(qn0.a.a(modifier, topEnd), 8.0F), 24.0F);
                  boolean viewModelChangedForRemove = composer.h(viewModel);
                  Object remove = composer.O();
                  if(viewModelChangedForRemove || remove == empty) {
                     remove = new RemoveAttachmentLambda(viewModel, (byte)0);
                     composer.l0(remove);
                  }

                  b22.i((mv3)remove, removeModifier, removeEnabled, null, null, MessageSingletons.removeAttachmentIcon, composer, 1572864, 56);
                  composer.p(true);
                  composer.p(false);
               }

               composer.p(true);
               ny8.a(null, 0.5F, f31.b(0.5F, j31.g()), composer, 48, 1);
               // A non-null error goes to oda.h. Only this branch sets errorShown, which removes
               // the whole send bar while the error exists.
               String error = (String)this.thirdState.getValue();
               if(error == null) {
                  composer.b0(297758436);
                  composer.p(false);
               } else {
                  composer.b0(297758437);
                  oda.h(error, composer, 0);
                  composer.p(false);
                  errorShown = done;
               }

               // The send bar is only shown while there is no error
               if(errorShown == null) {
                  composer.b0(297860737);
                  na0 centerVertically = fa.z;
                  sf6 barModifier = oy8.C(w39.f(modifier, 1.0F), 16.0F, 12.0F);
                  ex rowArrangement = ly8.a;
                  xh8 barPolicy = vh8.a(rowArrangement, centerVertically, composer, 48);
                  int barKeyHash = Long.hashCode(composer.T);
                  qi7 barLocals = composer.l();
                  sf6 barMaterialized = oda.M(composer, barModifier);
                  composer.f0();
                  if(composer.S) {
                     composer.k(constructor);
                  } else {
                     composer.o0();
                  }

                  w53.G(setMeasurePolicy, composer, barPolicy);
                  w53.G(setLocals, composer, barLocals);
                  s41.s(barKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, barMaterialized);
                  // The attach action wraps picker in a StateActionPipeline and is rebuilt only
                  // when picker changes. It is disabled while sending.
                  boolean pickerChanged = composer.h(picker);
                  Object onAttach = composer.O();
                  if(pickerChanged || onAttach == empty) {
                     onAttach = new StateActionPipeline(picker, (byte)12);
                     composer.l0(onAttach);
                  }

                  b22.i((mv3)onAttach, null, !(Boolean)this.secondState.getValue(), null, null, l26.I(121773636, new AccentIconLambda(colors, (byte)16), composer), composer, 1572864, 58);
                  q53.l(composer, new d25(1.0F, true));
                  // While sending, a 20.0F spinner in the accent color replaces the Send button
                  // entirely, so no send click can be built until secondState turns false.
                  if((Boolean)this.secondState.getValue()) {
                     composer.b0(612752667);
                     rz7.a(w39.p(modifier, 20.0F), colors.color, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                     composer.p(false);
                  } else {
                     composer.b0(613017066);
                     sf6 clipped = ey8.p(modifier, oh8.a);
                     boolean sendEnabled = (Boolean)canSend.getValue();
                     long accentColor = colors.color;
                     // canSend is read twice: once for the background and once for the click. When
                     // it is false, the background is f31.b(0.3F, accentColor) and nm0.m gets
                     // false; when it is true, the plain accent color is used and clicks are
                     // enabled.
                     sf6 background = sy8.f(clipped, !sendEnabled?f31.b(0.3F, accentColor):accentColor, sg4.w);
                     boolean clickEnabled = (Boolean)canSend.getValue();
                     eh8 role = new eh8(0);
                     // SendClickLambda captures both viewModel and onSent, so a change in either
                     // yields a new click handler.
                     boolean keysChanged = composer.h(viewModel) | composer.f(onSent);
                     Object onSend = composer.O();
                     if(keysChanged || onSend == empty) {
                        onSend = new SendClickLambda(viewModel, onSent, (byte)26);
                        composer.l0(onSend);
                     }

                     sf6 sendModifier = oy8.C(nm0.m(background, clickEnabled, null, role, (mv3)onSend, 10), 18.0F, 10.0F);
                     xh8 sendPolicy = vh8.a(rowArrangement, centerVertically, composer, 48);
                     int sendKeyHash = Long.hashCode(composer.T);
                     qi7 sendLocals = composer.l();
                     sf6 sendMaterialized = oda.M(composer, sendModifier);
                     composer.f0();
                     if(composer.S) {
                        composer.k(constructor);
                     } else {
                        composer.o0();
                     }

                     w53.G(setMeasurePolicy, composer, sendPolicy);
                     w53.G(setLocals, composer, sendLocals);
                     s41.s(sendKeyHash, composer, setKeyHash, composer);
                     w53.G(setModifier, composer, sendMaterialized);
                     // The button content is the text "Send", then a 6.0F gap, then the by6.B0
                     // icon at 13.0F, all in j31.d().
                     yp9.b("Send", null, j31.d(), c93.T(14), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
                     q53.l(composer, w39.t(modifier, 6.0F));
                     ki4 sendIcon = by6.B0;
                     long iconColor = j31.d();
                     hg4.a(sendIcon, null, w39.p(modifier, 13.0F), iconColor, composer, 432, 0);
                     composer.p(true);
                     composer.p(false);
                  }

                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.b0(-1930055789);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return done;
         }
      }
   }
}
