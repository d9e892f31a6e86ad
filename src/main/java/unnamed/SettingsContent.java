/*
 * Renders several settings-related screen bodies from one dw3 implementation. The kind byte, fixed
 * by whichever of the seven constructors ran, picks the branch of a() that runs, and each branch
 * casts the eight shared Object fields to the types its constructor stored, so the field names
 * only fit some kinds. Kind 0 draws a remote signer connect panel, 1 a zap amount picker, 2 a
 * draft list or an empty placeholder, 3 a grid built from a NostrEventHolder, 4 a single sign-in
 * button, 5 the relay settings column through renderRelaySettings, and any other value the FIPS
 * mesh panel. Every branch draws only when composer.R allows it and otherwise calls composer.U().
 * Click and input handlers are kept in composer slots and rebuilt only when their change checks
 * fire or the slot holds the ib1.a marker.
 */
package unnamed;

import com.jaldafen.fips.FipsStatus;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.relay.MacSyncStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * One class serves every body: a() dispatches on kind, and each constructor decides both kind and
 * which concrete object lands in each field. A constructor and its branch must therefore be
 * changed together, since a field holding a different type than the branch casts to throws
 * ClassCastException when a() runs.
 */
public final class SettingsContent implements dw3 {
   // Selects which composable body this shared lambda class renders.
   public final byte kind;
   /**
    * Typed ga9 so that renderRelaySettings can call getValue() on it directly; the other branches
    * cast it to an6 or leave it unused.
    */
   public final ga9 uiState;
   /**
    * Holds a ColorSet for kinds 0, 1, 2 and 5, an an6 for kinds 3 and 4, and the SettingsViewModel
    * for kind 6.
    */
   public final Object callbacks;
   /**
    * Holds a SettingsViewModel only for kind 5; kind 0 stores the account pubkey String here, kind
    * 1 the cw3 zap callback, kind 3 the NostrEventHolder and kind 6 the FipsMeshSyncer.
    */
   public final Object viewModel;
   /**
    * Kind 0 stores the ChatClient here, kind 1 the preset amount List, kind 5 the URL input state
    * and kind 6 the ov3 peer action; the other kinds store an an6.
    */
   public final Object urlState;
   /**
    * Holds the cancel or dismiss callback for kinds 0 and 1, the draft ElementWrapper for kind 2,
    * the ComposableState for kind 3, the saved-notice state for kind 5 and the pair callback for
    * kind 6.
    */
   public final Object connectState;
   /**
    * Kinds 0 and 4 store an xk1 here, which they pass to the actions they build; kind 1 stores the
    * se7 selected amount, kind 2 the DraftList and kind 6 a second Advanced callback.
    */
   public final Object scope;
   /**
    * Typed ga9 because kind 3 passes it on as is and the default branch reads the peer List from
    * it with getValue(); kind 5 reads it as the Boolean checking flag.
    */
   public final ga9 syncState;
   /**
    * Kind 0 keeps its connecting flag here, kind 1 the comment text, kind 3 the ov3 pick callback,
    * kind 5 the last-sync time read as a long, and kind 6 the first Advanced callback.
    */
   public final Object syncInterval;

   /**
    * Kind 0 constructor for the signer connect panel: viewModel gets the pubkey, urlState the
    * ChatClient, connectState the cancel callback, uiState the bunker text, syncState the error
    * message, scope the xk1 and syncInterval the connecting flag.
    */
   public SettingsContent(String viewModel, ColorSet callbacks, ChatClient urlState, mv3 connectState, an6 uiState, an6 syncState, xk1 scope, an6 syncInterval) {
      this.kind = 0;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.uiState = uiState;
      this.syncState = syncState;
      this.scope = scope;
      this.syncInterval = syncInterval;
   }

   /**
    * Kind 1 constructor for the zap picker: uiState marks custom entry, scope holds the preset
    * amount that is selected, syncState the custom amount text and syncInterval the comment text.
    */
   public SettingsContent(ColorSet callbacks, cw3 viewModel, mv3 connectState, List urlState, an6 uiState, se7 scope, an6 syncState, an6 syncInterval) {
      this.kind = 1;
      this.callbacks = callbacks;
      this.viewModel = viewModel;
      this.connectState = connectState;
      this.urlState = urlState;
      this.uiState = uiState;
      this.scope = scope;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
   }

   /**
    * Kind 2 constructor: uiState holds the drafts list state whose emptiness picks the placeholder
    * or the list, and the remaining fields are only handed on to the SearchPageLambda item
    * content.
    */
   public SettingsContent(an6 uiState, ColorSet callbacks, an6 viewModel, an6 urlState, ElementWrapper connectState, DraftList scope, an6 syncState, an6 syncInterval) {
      this.kind = 2;
      this.uiState = uiState;
      this.callbacks = callbacks;
      this.viewModel = viewModel;
      this.urlState = urlState;
      this.connectState = connectState;
      this.scope = scope;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
   }

   /**
    * Kind 3 constructor; syncState, typed ga9, is handed to the grid item content unchanged, while
    * uiState is read back as an an6.
    */
   public SettingsContent(NostrEventHolder viewModel, an6 callbacks, an6 urlState, ComposableState connectState, an6 syncState, ov3 syncInterval, an6 scope, an6 uiState) {
      this.kind = 3;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
      this.uiState = uiState;
   }

   /**
    * Kind 4 constructor: syncState is the busy flag that disables the button, and the xk1 plus all
    * seven states are captured by the SignInTask.
    */
   public SettingsContent(xk1 scope, an6 uiState, an6 syncState, an6 syncInterval, an6 viewModel, an6 callbacks, an6 urlState, an6 connectState) {
      this.kind = 4;
      this.scope = scope;
      this.uiState = uiState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
   }

   /**
    * Kind 5 constructor, read back by renderRelaySettings; syncInterval holds the last-sync time
    * and scope the flag passed to the status card.
    */
   public SettingsContent(SettingsViewModel viewModel, ColorSet callbacks, an6 urlState, an6 connectState, an6 uiState, an6 syncState, an6 syncInterval, an6 scope) {
      this.kind = 5;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.connectState = connectState;
      this.uiState = uiState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
   }

   /**
    * Kind 6 constructor for the FIPS panel: uiState holds the FipsStatus state, syncState the peer
    * list, and syncInterval and scope the two callbacks for the Advanced section.
    */
   public SettingsContent(FipsMeshSyncer viewModel, SettingsViewModel callbacks, ov3 urlState, an6 uiState, mv3 connectState, an6 syncState, mv3 syncInterval, mv3 scope) {
      this.kind = 6;
      this.viewModel = viewModel;
      this.callbacks = callbacks;
      this.urlState = urlState;
      this.uiState = uiState;
      this.connectState = connectState;
      this.syncState = syncState;
      this.syncInterval = syncInterval;
      this.scope = scope;
   }

   /**
    * Draws the kind 5 column from top to bottom: a header row with a help button, the relay URL
    * field, a full-width save button, an optional saved banner, a relay assignment table when the
    * config has a WSS URL, and a sync status card once a relay URL is saved. Returns the shared
    * j8a.a value.
    */
   private final Object renderRelaySettings(Object scopeArg, Object composerArg, Object changedArg) {
      SettingsViewModel viewModel = (SettingsViewModel) this.viewModel;
      ColorSet colors = (ColorSet) this.callbacks;
      ga9 urlInput = (ga9) this.urlState;
      ga9 savedNotice = (ga9) this.connectState;
      ga9 lastSync = (ga9) this.syncInterval;
      ga9 syncFlag = (ga9) this.scope;
      kb7 contentPadding = (kb7) scopeArg;
      ax3 composer = (ax3) composerArg;
      // changed arrives boxed as an Integer; it is a local copy, so the bits added below never
      // reach the caller.
      int changed = (Integer) changedArg;
      contentPadding.getClass();
      // When both bits of mask 6 are clear, ORs in 4 if composer.f(contentPadding) is true and 2
      // otherwise. For example, changed 0 with f returning false becomes 2.
      if ((changed & 6) == 0) {
         changed |= composer.f(contentPadding) ? 4 : 2;
      }

      // composer.R receives the low bit and whether changed & 0x13 differs from 18. Changed 2
      // gives 2, which is not 18, so the test passes; changed 18 gives exactly 18, so it fails.
      // When R returns false the else branch calls composer.U() and nothing is drawn.
      if (composer.R(changed & 1, (changed & 0x13) != 18)) {
         pf6 modifierCompanion = pf6.n;
         // contentPadding enters the modifier chain here through oy8.A, so the outer padding
         // passed to this body shapes the whole column.
         sf6 columnModifier = oy8.D(l26.O(oy8.A(w39.d(modifierCompanion, 1.0F), contentPadding), l26.J(composer), false, 14), 16.0F, 0.0F, 2);
         b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
         // keyHash, locals and the modifier from oda.M are all taken before composer.f0(); the
         // same sequence repeats for every column, row and box in this class.
         int keyHash = Long.hashCode(composer.T);
         qi7 locals = composer.l();
         sf6 materialized = oda.M(composer, columnModifier);
         cb1.c.getClass();
         composer.f0();
         boolean inserting = composer.S;
         sk4 nodeFactory = i05.f0;
         // composer.k(nodeFactory) runs when composer.S is true, otherwise composer.o0(); exactly
         // one of the two runs before the setters.
         if (inserting) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         // The four fa setters go through w53.G in the order policy, locals, key hash, modifier,
         // with w53.F called before the modifier; the later nested layouts follow the same order.
         z71 setPolicy = fa.R;
         w53.G(setPolicy, composer, columnPolicy);
         z71 setLocals = fa.Q;
         w53.G(setLocals, composer, locals);
         Integer keyHashBoxed = keyHash;
         z71 setKeyHash = fa.S;
         w53.G(setKeyHash, composer, keyHashBoxed);
         w53.F(composer);
         z71 setModifier = fa.P;
         w53.G(setModifier, composer, materialized);
         q53.l(composer, w39.h(modifierCompanion, 16.0F));
         na0 centerVertically = fa.z;
         sf6 headerModifier = oy8.F(modifierCompanion, 0.0F, 0.0F, 0.0F, 8.0F, 7);
         xh8 rowPolicy = vh8.a(ly8.a, centerVertically, composer, 48);
         int rowKeyHash = Long.hashCode(composer.T);
         qi7 rowLocals = composer.l();
         sf6 rowMaterialized = oda.M(composer, headerModifier);
         composer.f0();
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.o0();
         }

         w53.G(setPolicy, composer, rowPolicy);
         w53.G(setLocals, composer, rowLocals);
         ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
         w53.G(setModifier, composer, rowMaterialized);
         // Header label; HelpTopic.RELAY_SYNC ties the help button next to it to the relay sync
         // topic.
         yp9.b("YOUR MAC'S ADDRESS", null, j31.f(), c93.T(12), null, zr3.r, null, c93.T(1), null, null, 0L, 0, false, 0, 0, null, composer, 102260742, 0, 261802);
         SettingsWidgets.helpButton(HelpTopic.RELAY_SYNC, null, composer, 6);
         // Called right after the header row's children. The outer column's own composer.p(true)
         // comes only at the very end of the method.
         composer.p(true);
         String url = (String) urlInput.getValue();
         // The setUrlInput reference is rebuilt when composer.h(viewModel) is true or the slot
         // from composer.O() holds the emptySlot marker; otherwise the stored object is reused as
         // the field's change handler.
         boolean urlHandlerChanged = composer.h(viewModel);
         Object onUrlChange = composer.O();
         e31 emptySlot = ib1.a;
         if (urlHandlerChanged || onUrlChange == emptySlot) {
            ViewModelInputReference urlReference = new ViewModelInputReference(1, viewModel, SettingsViewModel.class, "setUrlInput", "setUrlInput(Ljava/lang/String;)V", 0, (byte) 11);
            composer.l0(urlReference);
            onUrlChange = urlReference;
         }

         ev4 urlSetter = (ev4) onUrlChange;
         // The focused border and the cursor both take colors.accent, while the unfocused border
         // uses j31.g().
         long focusedBorder = colors.accent;
         long unfocusedBorder = j31.g();
         long cursor = colors.accent;
         ql9 fieldColors = hs3.o(0L, 0L, cursor, focusedBorder, unfocusedBorder, cursor, composer, 2139088639);
         nh8 fieldShape = oh8.b(8.0F);
         sf6 fieldModifier = w39.f(modifierCompanion, 1.0F);
         // The text comes from urlInput and each edit goes to urlSetter; the label and placeholder
         // are fixed objects from RelaySettingsSingletons.
         eaa.s(url, (ov3) urlSetter, fieldModifier, false, null, RelaySettingsSingletons.fieldLabel, RelaySettingsSingletons.fieldPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, fieldShape, fieldColors, composer, 14156160, 12582912, 0, 1965880);
         yp9.b("Your Mac, Linux, or cloud-hosted Haven relay. When set, the app syncs your notes from this relay so posts made on other devices appear here.", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 8.0F, composer), c93.T(13), null, null, null, 0L, null, null, c93.T(18), 0, false, 0, 0, null, composer, 24582, 48, 260074);
         q53.l(composer, w39.h(modifierCompanion, 20.0F));
         // Built the same way as the URL handler, but bound to save(); the cached object is cast
         // through ev4 to the mv3 that the button expects.
         boolean saveChanged = composer.h(viewModel);
         Object onSave = composer.O();
         if (saveChanged || onSave == emptySlot) {
            ViewModelActionReference saveReference = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "save", "save()V", 0, (byte) 0);
            composer.l0(saveReference);
            onSave = saveReference;
         }

         mv3 saveAction = (mv3) (ev4) onSave;
         sf6 buttonModifier = w39.h(w39.f(modifierCompanion, 1.0F), 48.0F);
         nh8 buttonShape = oh8.b(10.0F);
         ob7 defaultButtonPadding = wq0.a;
         sw1.b(saveAction, buttonModifier, false, buttonShape, wq0.a(colors.accent, 0L, 0L, 0L, composer, 14), null, null, null, RelaySettingsSingletons.saveButtonContent, composer, 805306416, 484);
         // The banner and its spacer appear only while savedNotice holds true. Each branch calls
         // composer.b0 with its own key and then composer.p(false), so either path makes the same
         // pair of calls.
         if ((Boolean) savedNotice.getValue()) {
            ComposeCompositionHelper.startGroupWithSpacer(composer, -293744941, modifierCompanion, 12.0F, composer);
            long bannerColor = f31.b(0.1F, j31.a);
            nh8 bannerShape = oh8.b(8.0F);
            nf9.a(w39.f(modifierCompanion, 1.0F), bannerShape, bannerColor, 0L, 0.0F, 0.0F, null, RelaySettingsSingletons.savedBannerContent, composer, 12582918, 120);
            composer.p(false);
         } else {
            composer.b0(-292848328);
            composer.p(false);
         }

         // config is taken once from viewModel.havenConfig via cd3.x, and both the WSS and the
         // HTTPS URL are read from its current value.
         ga9 config = cd3.x(viewModel.havenConfig, composer, 0);
         String macRelayWssURL = ((HavenConfig) config.getValue()).getMacRelayWssURL();
         // An empty WSS URL skips the table altogether. Otherwise the Feed, Import and Blastr rows
         // all show that same WSS URL and only Media server shows the HTTPS URL; with a WSS URL
         // set and an empty HTTPS URL, four rows are still built and the last one is blank.
         if (macRelayWssURL.length() > 0) {
            composer.b0(-292526021);
            q53.l(composer, w39.h(modifierCompanion, 24.0F));
            wc7[] relayRows = new wc7[4];
            relayRows[0] = new wc7("Feed Relays", macRelayWssURL);
            relayRows[1] = new wc7("Import Relays", macRelayWssURL);
            relayRows[2] = new wc7("Blastr Relays", macRelayWssURL);
            String macRelayHttpsURL = ((HavenConfig) config.getValue()).getMacRelayHttpsURL();
            relayRows[3] = new wc7("Media server", macRelayHttpsURL);
            RelaySettingsComponents.relayAssignments(v60.B(relayRows), composer, 0);
            composer.p(false);
         } else {
            composer.b0(-292159880);
            composer.p(false);
         }

         // The card depends on viewModel.savedRelayUrl(), not on the text in urlInput, so editing
         // the field does not by itself change whether the card appears.
         String savedUrl = viewModel.savedRelayUrl();
         if (savedUrl.length() > 0) {
            ComposeCompositionHelper.startGroupWithSpacer(composer, -292047567, modifierCompanion, 24.0F, composer);
            MacSyncStatusFormatter formatter = MacSyncStatusFormatter.INSTANCE;
            // The status, the saved URL, the checking flag and lastSync, read as a long, are
            // combined by MacSyncStatusFormatter.describe into the single description the card
            // shows.
            MacSyncStatus status = (MacSyncStatus) this.uiState.getValue();
            ga9 checkingState = this.syncState;
            SyncStatusDescription description = MacSyncStatusFormatter.describe(status, savedUrl, (Boolean) checkingState.getValue(), ((Number) lastSync.getValue()).longValue());
            // The checking flag is read a second time and passed separately, so the card gets it
            // both inside the description and as its own argument.
            boolean checking = (Boolean) checkingState.getValue();
            boolean flag = (Boolean) syncFlag.getValue();
            boolean checkChanged = composer.h(viewModel);
            Object onCheck = composer.O();
            // The checkSyncWithMac reference is cached like the save handler and is rebuilt only
            // when viewModel changes or the slot is empty.
            if (checkChanged || onCheck == emptySlot) {
               onCheck = new ViewModelActionReference(0, viewModel, SettingsViewModel.class, "checkSyncWithMac", "checkSyncWithMac()V", 0, (byte) 1);
               composer.l0(onCheck);
            }

            RelaySettingsComponents.syncStatusCard(description, checking, flag, (mv3) (ev4) onCheck, false, composer, 0, 16);
            composer.p(false);
         } else {
            composer.b0(-291702568);
            composer.p(false);
         }

         // Follows all of the column's children and comes after the matching composer.f0() call at
         // the top of the method.
         composer.p(true);
      } else {
         composer.U();
      }

      return j8a.a;
   }

   @Override
   public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // The node factory, the return value and the emptySlot marker are read once here, before the
      // switch, and shared by every case.
      sk4 nodeFactory = i05.f0;
      j8a unit = j8a.a;
      e31 emptySlot = ib1.a;
      switch (kind) {
         case 0: {
            String pubkey = (String) this.viewModel;
            ColorSet colors = (ColorSet) this.callbacks;
            ChatClient client = (ChatClient) this.urlState;
            mv3 onCancel = (mv3) this.connectState;
            an6 bunkerInput = (an6) this.uiState;
            an6 errorMessage = (an6) this.syncState;
            xk1 coroutineScope = (xk1) this.scope;
            an6 connecting = (an6) this.syncInterval;
            d41 columnScope = (d41) scopeArg;
            ax3 composer = (ax3) composerArg;
            // Unlike the padding-based bodies, changed is used exactly as passed, and the test
            // masks it with 0x11 against 16 instead of 0x13 against 18.
            int changed = (Integer) changedArg;
            columnScope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               pf6 modifierCompanion = pf6.n;
               sf6 columnModifier = oy8.F(oy8.D(w39.f(modifierCompanion, 1.0F), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
               b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               qi7 locals = composer.l();
               sf6 materialized = oda.M(composer, columnModifier);
               cb1.c.getClass();
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               z71 setPolicy = fa.R;
               w53.G(setPolicy, composer, columnPolicy);
               z71 setLocals = fa.Q;
               w53.G(setLocals, composer, locals);
               Integer keyHashBoxed = keyHash;
               z71 setKeyHash = fa.S;
               w53.G(setKeyHash, composer, keyHashBoxed);
               w53.F(composer);
               z71 setModifier = fa.P;
               w53.G(setModifier, composer, materialized);
               yp9.b("Connect Remote Signer", null, j31.c(), c93.T(16), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
               // The warning inserts the result of uc9.j1 with 12 and the pubkey between two fixed
               // phrases, followed by an ellipsis character.
               String notice = SettingsGatewaySection.concat("The signer must hold the key for ", uc9.j1(12, pubkey), "\u2026; one for another account is refused.");
               long noticeColor = j31.f();
               long noticeSize = c93.T(12);
               yp9.b(notice, oy8.F(modifierCompanion, 0.0F, 4.0F, 0.0F, 12.0F, 5), noticeColor, noticeSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
               long accent = colors.accent;
               // Uses | rather than || so that all three composer checks run on every pass, even
               // after one of them returns true.
               boolean scanChanged = composer.h(client) | composer.f(pubkey) | composer.f(onCancel);
               Object onScan = composer.O();
               if (scanChanged || onScan == emptySlot) {
                  // SignerScanHandler captures the client, the pubkey and the cancel callback,
                  // with null as its last argument; scanButton receives it as a dw3.
                  onScan = new SignerScanHandler(client, pubkey, onCancel, null);
                  composer.l0(onScan);
               }

               SettingsWidgets.scanButton(accent, (dw3) onScan, null, composer, 0);
               yp9.b("Or paste a bunker link from any signer app.", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 12.0F, composer), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
               String bunkerText = (String) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 8.0F, composer, bunkerInput);
               // Both input handlers are built only when their slot holds emptySlot, and no change
               // check guards them, so the first instances are kept for as long as their slots
               // last.
               Object onInputChange = composer.O();
               if (onInputChange == emptySlot) {
                  onInputChange = new InputStateUpdater(bunkerInput, errorMessage, (byte) 5);
                  composer.l0(onInputChange);
               }

               ov3 onBunkerChange = (ov3) onInputChange;
               Object onErrorChange = composer.O();
               if (onErrorChange == emptySlot) {
                  onErrorChange = new StateSetterAction(errorMessage, (byte) 24);
                  composer.l0(onErrorChange);
               }

               BunkerLinkInput.field(bunkerText, onBunkerChange, (ov3) onErrorChange, null, composer, 432);
               na0 centerVertically = fa.z;
               sf6 rowModifier = oy8.F(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
               ex horizontalStart = ly8.a;
               xh8 rowPolicy = vh8.a(horizontalStart, centerVertically, composer, 48);
               int rowKeyHash = Long.hashCode(composer.T);
               qi7 rowLocals = composer.l();
               sf6 rowMaterialized = oda.M(composer, rowModifier);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               w53.G(setPolicy, composer, rowPolicy);
               w53.G(setLocals, composer, rowLocals);
               ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, rowMaterialized);
               // The connect action is rebuilt when the coroutine scope, the client, the pubkey or
               // onCancel changes; the connecting, error and input states are captured but never
               // checked.
               boolean connectChanged = composer.h(coroutineScope) | composer.h(client) | composer.f(pubkey) | composer.f(onCancel);
               Object onConnect = composer.O();
               if (connectChanged || onConnect == emptySlot) {
                  AddAccountAction connectAction = new AddAccountAction(coroutineScope, connecting, errorMessage, client, pubkey, onCancel, bunkerInput);
                  composer.l0(connectAction);
                  onConnect = connectAction;
               }

               mv3 connectClick = (mv3) onConnect;
               boolean canConnect = bd9.t0(uc9.m1((String) bunkerInput.getValue()).toString(), "bunker://", false) && !(Boolean) connecting.getValue();
               ob7 defaultButtonPadding = wq0.a;
               sw1.b(connectClick, null, canConnect, null, wq0.a(colors.accent, 0L, 0L, 0L, composer, 14), null, null, null, ConnectSignerSingletons.connectButtonContent, composer, 805306368, 490);
               q53.l(composer, w39.t(modifierCompanion, 8.0F));
               sw1.l(onCancel, null, false, null, null, null, ConnectSignerSingletons.cancelButtonContent, composer, 805306368, 510);
               composer.p(true);
               // The spinner row and the approval hint show only while connecting is true; the
               // else branch emits its own b0 and p(false) pair.
               if ((Boolean) connecting.getValue()) {
                  composer.b0(535706073);
                  sf6 progressRowModifier = oy8.F(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
                  xh8 progressRowPolicy = vh8.a(horizontalStart, centerVertically, composer, 48);
                  int progressKeyHash = Long.hashCode(composer.T);
                  qi7 progressLocals = composer.l();
                  sf6 progressMaterialized = oda.M(composer, progressRowModifier);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  w53.G(setPolicy, composer, progressRowPolicy);
                  w53.G(setLocals, composer, progressLocals);
                  ComposeCompositionHelper.setKeyHash(progressKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, progressMaterialized);
                  long progressColor = colors.accent;
                  rz7.a(w39.p(modifierCompanion, 14.0F), progressColor, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                  yp9.b("Approve the connection in your signer app", null, SettingsGatewaySection.widthSpacerThenColor(modifierCompanion, 8.0F, composer), c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  composer.p(true);
                  composer.p(false);
               } else {
                  composer.b0(536099556);
                  composer.p(false);
               }

               // A null error message shows nothing. Any other value, the empty string included,
               // is drawn in j31.c below an 8.0F spacer.
               String error = (String) errorMessage.getValue();
               if (error == null) {
                  composer.b0(536123301);
                  composer.p(false);
               } else {
                  ComposeCompositionHelper.startGroupWithSpacer(composer, 536123302, modifierCompanion, 8.0F, composer);
                  yp9.b(error, null, j31.c, c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                  composer.p(false);
               }

               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 1: {
            z71 setModifier = fa.P;
            z71 setKeyHash = fa.S;
            z71 setLocals = fa.Q;
            z71 setPolicy = fa.R;
            ColorSet colors = (ColorSet) this.callbacks;
            cw3 onZap = (cw3) this.viewModel;
            mv3 onDismiss = (mv3) this.connectState;
            // The presets are cast from a raw List; each element must be a Number, because the
            // chip loop reads it with intValue().
            List presets = (List) this.urlState;
            an6 customSelected = (an6) this.uiState;
            se7 selectedAmount = (se7) this.scope;
            an6 customAmount = (an6) this.syncState;
            an6 comment = (an6) this.syncInterval;
            d41 columnScope = (d41) scopeArg;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            columnScope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               pf6 modifierCompanion = pf6.n;
               sf6 columnModifier = oy8.F(oy8.D(w39.f(modifierCompanion, 1.0F), 20.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 32.0F, 7);
               fx verticalTop = ly8.c;
               ma0 horizontalStart = fa.B;
               b41 columnPolicy = a41.a(verticalTop, horizontalStart, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               qi7 locals = composer.l();
               sf6 materialized = oda.M(composer, columnModifier);
               cb1.c.getClass();
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               w53.G(setPolicy, composer, columnPolicy);
               w53.G(setLocals, composer, locals);
               ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, materialized);
               long titleColor = j31.c();
               zr3 titleWeight = zr3.s;
               long titleSize = c93.T(20);
               ma0 centerHorizontally = fa.C;
               yp9.b("Zap Amount", new sc4(centerHorizontally), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262056);
               long subtitleColor = ComposeCompositionHelper.spacerThenColor(modifierCompanion, 4.0F, composer);
               long subtitleSize = c93.T(14);
               yp9.b("Choose how many sats to zap", new sc4(centerHorizontally), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
               q53.l(composer, w39.h(modifierCompanion, 20.0F));
               b41 gridPolicy = a41.a(new hx(8.0F, true, new ks0((byte) 16)), horizontalStart, composer, 6);
               int gridKeyHash = Long.hashCode(composer.T);
               qi7 gridLocals = composer.l();
               sf6 gridMaterialized = oda.M(composer, modifierCompanion);
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               w53.G(setPolicy, composer, gridPolicy);
               w53.G(setLocals, composer, gridLocals);
               ComposeCompositionHelper.setKeyHash(gridKeyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, gridMaterialized);
               composer.b0(954743669);
               // Presets are grouped by y21.j0 with 4, and each resulting row is drawn as its own
               // horizontal layout with 8.0F spacing.
               ArrayList rows = y21.j0(presets, 4);
               int rowCount = rows.size();
               int rowIndex = 0;
               while (rowIndex < rowCount) {
                  Object rowItem = rows.get(rowIndex);
                  rowIndex++;
                  List row = (List) rowItem;
                  hx rowArrangement = new hx(8.0F, true, new ks0((byte) 16));
                  sf6 rowModifier = w39.f(modifierCompanion, 1.0F);
                  xh8 rowPolicy = vh8.a(rowArrangement, fa.y, composer, 6);
                  int rowKeyHash = Long.hashCode(composer.T);
                  qi7 rowLocals = composer.l();
                  sf6 rowMaterialized = oda.M(composer, rowModifier);
                  cb1.c.getClass();
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  w53.G(setPolicy, composer, rowPolicy);
                  w53.G(setLocals, composer, rowLocals);
                  ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, rowMaterialized);
                  composer.b0(29636327);
                  for (Number presetValue : (List<Number>) row) {
                     int amount = presetValue.intValue();
                     boolean selected;
                     // A chip counts as selected only when custom entry is off and its amount
                     // equals selectedAmount.f(); once custom entry is on, no preset chip is
                     // highlighted, even one with a matching amount.
                     if (!(Boolean) customSelected.getValue() && selectedAmount.f() == amount) {
                        selected = true;
                     } else {
                        selected = false;
                     }

                     nh8 chipShape = oh8.b(10.0F);
                     ob7 chipPadding = oy8.h(2, 4.0F);
                     ob7 defaultButtonPadding = wq0.a;
                     long chipBackground;
                     if (selected) {
                        chipBackground = f31.b(0.15F, colors.accent);
                     } else {
                        chipBackground = f31.b(0.5F, j31.i());
                     }

                     vq0 chipColors = wq0.f(chipBackground, 0L, composer, 14);
                     rl0 defaultBorder = wq0.e(true, composer);
                     // Both stops of the border brush use the same colour, colors.accent when
                     // selected and j31.g() otherwise, so each border has one flat colour.
                     long borderStart = selected ? colors.accent : j31.g();
                     f31 borderStartColor = new f31(borderStart);
                     long borderEnd = selected ? colors.accent : j31.g();
                     List borderColors = v60.B(new f31[]{borderStartColor, new f31(borderEnd)});
                     a95 borderBrush = new a95(borderColors, null, 0L, 9187343241974906880L);
                     float borderWidth = defaultBorder.a;
                     rl0 chipBorder = new rl0(borderWidth, borderBrush);
                     sf6 chipModifier = w39.h(new d25(1.0F, true), 48.0F);
                     // Keyed only on the amount via composer.d; the ZapAmountAction built here
                     // holds the selected-amount, custom-flag and custom-text states.
                     boolean amountChanged = composer.d(amount);
                     Object onSelect = composer.O();
                     if (amountChanged || onSelect == emptySlot) {
                        onSelect = new ZapAmountAction(amount, selectedAmount, customSelected, customAmount);
                        composer.l0(onSelect);
                     }

                     sw1.i((mv3) onSelect, chipModifier, false, chipShape, chipColors, chipBorder, chipPadding, l26.I(995958176, new ZapChipLabel(amount, selected, colors), composer), composer, 817889280, 292);
                  }

                  composer.p(false);
                  composer.b0(29705933);
                  // Adds 4 - row.size() spacers so a short last row keeps four equal cells; a row
                  // of 2 presets gets 2 spacers. A row of more than 4 makes the count negative,
                  // and the loop then adds nothing.
                  int fillerCount = 4 - row.size();
                  for (int fillerIndex = 0; fillerIndex < fillerCount; fillerIndex++) {
                     q53.l(composer, new d25(1.0F, true));
                  }

                  composer.p(false);
                  composer.p(true);
               }

               composer.p(false);
               composer.p(true);
               q53.l(composer, w39.h(modifierCompanion, 16.0F));
               String customText = (String) customAmount.getValue();
               sw4 numberKeyboard = new sw4(0, 3, 0, 123);
               nh8 amountShape = oh8.b(10.0F);
               long amountFocusedBorder = colors.accent;
               long amountUnfocusedBorder = j31.g();
               long amountCursor = colors.accent;
               ql9 amountColors = hs3.o(j31.c(), j31.c(), amountCursor, amountFocusedBorder, amountUnfocusedBorder, 0L, composer, 2147477244);
               sf6 amountModifier = w39.f(modifierCompanion, 1.0F);
               Object onCustomChange = composer.O();
               if (onCustomChange == emptySlot) {
                  // The custom amount handler gets the text, selected-amount and custom-flag
                  // states, and is built only once, when its slot is empty.
                  onCustomChange = new ZapAmountInputHandler(customAmount, selectedAmount, customSelected);
                  composer.l0(onCustomChange);
               }

               eaa.s(customText, (ov3) onCustomChange, amountModifier, false, null, null, ZapSingletons.amountPlaceholder, null, null, ZapSingletons.amountSuffix, null, false, null, numberKeyboard, null, true, 0, 0, amountShape, amountColors, composer, 12583344, 12779568, 0, 1931128);
               String commentText = (String) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 10.0F, composer, comment);
               nh8 commentShape = oh8.b(10.0F);
               long commentFocusedBorder = colors.accent;
               long commentUnfocusedBorder = j31.g();
               long commentCursor = colors.accent;
               ql9 commentColors = hs3.o(j31.c(), j31.c(), commentCursor, commentFocusedBorder, commentUnfocusedBorder, 0L, composer, 2147477244);
               sf6 commentModifier = w39.f(modifierCompanion, 1.0F);
               Object onCommentChange = composer.O();
               if (onCommentChange == emptySlot) {
                  onCommentChange = new StateSetterAction(comment, (byte) 27);
                  composer.l0(onCommentChange);
               }

               eaa.s(commentText, (ov3) onCommentChange, commentModifier, false, null, null, ZapSingletons.commentPlaceholder, null, null, null, null, false, null, null, null, true, 0, 0, commentShape, commentColors, composer, 12583344, 12582912, 0, 1965944);
               int zapAmount;
               // In custom mode the amount comes from bd9.v0 on the custom text, and a null result
               // gives 0; otherwise selectedAmount.f() is used. Custom text whose parse yields
               // null therefore leaves the zap button disabled.
               if ((Boolean) ComposeCompositionHelper.spacerThenValue(modifierCompanion, 20.0F, composer, customSelected)) {
                  Integer parsed = bd9.v0((String) customAmount.getValue());
                  if (parsed != null) {
                     zapAmount = parsed;
                  } else {
                     zapAmount = 0;
                  }
               } else {
                  zapAmount = selectedAmount.f();
               }

               // Any amount of zero or below disables the button, which also covers a preset of 0.
               boolean canZap = zapAmount > 0;
               nh8 zapShape = oh8.b(12.0F);
               ob7 zapDefaultPadding = wq0.a;
               vq0 zapColors = wq0.a(j31.g, j31.c(), 0L, 0L, composer, 12);
               sf6 zapModifier = w39.h(w39.f(modifierCompanion, 1.0F), 50.0F);
               // Rebuilt when zapAmount, onZap or onDismiss changes; the comment state is captured
               // so its value is read when the action runs, not when it is built.
               boolean zapChanged = composer.d(zapAmount) | composer.f(onZap) | composer.f(onDismiss);
               Object onZapClick = composer.O();
               if (zapChanged || onZapClick == emptySlot) {
                  onZapClick = new ZapAmountAction(zapAmount, onZap, onDismiss, comment);
                  composer.l0(onZapClick);
               }

               // AmountLabel receives the same zapAmount that the click action uses, so the label
               // always matches the amount that gets sent.
               sw1.b((mv3) onZapClick, zapModifier, canZap, zapShape, zapColors, null, null, null, l26.I(-2048544768, new AmountLabel(zapAmount, (byte) 1), composer), composer, 805306416, 480);
               composer.p(true);
            } else {
               composer.U();
            }

            return unit;
         }
         case 2: {
            an6 drafts = (an6) this.uiState;
            ColorSet colors = (ColorSet) this.callbacks;
            ga9 firstItemState = (ga9) this.viewModel;
            ga9 secondItemState = (ga9) this.urlState;
            ElementWrapper onDraftAction = (ElementWrapper) this.connectState;
            DraftList draftList = (DraftList) this.scope;
            an6 thirdItemState = (an6) this.syncState;
            an6 fourthItemState = (an6) this.syncInterval;
            kb7 contentPadding = (kb7) scopeArg;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.f(contentPadding) ? 4 : 2;
            }

            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               // The drafts value is cast to a List and checked for emptiness on every pass; an
               // empty list selects the centred placeholder, any other the lazy list.
               boolean noDrafts = ((List) drafts.getValue()).isEmpty();
               pf6 modifierCompanion = pf6.n;
               if (noDrafts) {
                  composer.b0(-512835285);
                  oa0 center = fa.t;
                  sf6 boxModifier = oy8.A(w39.d(modifierCompanion, 1.0F), contentPadding);
                  nr5 boxPolicy = dn0.c(center, false);
                  int keyHash = Long.hashCode(composer.T);
                  qi7 locals = composer.l();
                  sf6 materialized = oda.M(composer, boxModifier);
                  cb1.c.getClass();
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  z71 setPolicy = fa.R;
                  w53.G(setPolicy, composer, boxPolicy);
                  z71 setLocals = fa.Q;
                  w53.G(setLocals, composer, locals);
                  Integer keyHashBoxed = keyHash;
                  z71 setKeyHash = fa.S;
                  w53.G(setKeyHash, composer, keyHashBoxed);
                  w53.F(composer);
                  z71 setModifier = fa.P;
                  w53.G(setModifier, composer, materialized);
                  ma0 centerHorizontally = fa.C;
                  b41 columnPolicy = a41.a(ly8.c, centerHorizontally, composer, 48);
                  int columnKeyHash = Long.hashCode(composer.T);
                  qi7 columnLocals = composer.l();
                  sf6 columnMaterialized = oda.M(composer, modifierCompanion);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }

                  w53.G(setPolicy, composer, columnPolicy);
                  w53.G(setLocals, composer, columnLocals);
                  ComposeCompositionHelper.setKeyHash(columnKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, columnMaterialized);
                  ki4 emptyIcon = by6.o0;
                  long iconColor = j31.l();
                  hg4.a(emptyIcon, null, w39.p(modifierCompanion, 48.0F), iconColor, composer, 432, 0);
                  yp9.b("No drafts", null, ComposeCompositionHelper.spacerThenColor(modifierCompanion, 12.0F, composer), c93.T(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  yp9.b("Drafts are saved automatically as you type", null, j31.l(), c93.T(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                  // Ends the placeholder branch with a single helper call, while the list branch
                  // ends with composer.p(false).
                  SettingsGatewaySection.endGroups(composer, true, true, false);
               } else {
                  composer.b0(-511717177);
                  sf6 listModifier = oy8.A(w39.d(modifierCompanion, 1.0F), contentPadding);
                  ob7 listPadding = new ob7(16.0F, 16.0F, 16.0F, 16.0F);
                  hx itemSpacing = new hx(8.0F, true, new ks0((byte) 16));
                  // Only drafts, colors, the first and second states and onDraftAction are
                  // checked; draftList and the third and fourth states are captured without being
                  // checked, so a new item lambda is built only when one of the five checked
                  // values changes or the slot is empty.
                  boolean itemsChanged = composer.f(drafts) | composer.h(colors) | composer.f(firstItemState) | composer.f(secondItemState) | composer.f(onDraftAction);
                  Object listContent = composer.O();
                  if (itemsChanged || listContent == emptySlot) {
                     SearchPageLambda itemContent = new SearchPageLambda(drafts, draftList, thirdItemState, colors, firstItemState, secondItemState, fourthItemState, onDraftAction);
                     composer.l0(itemContent);
                     listContent = itemContent;
                  }

                  eaa.d(listModifier, null, listPadding, itemSpacing, null, null, false, null, (ov3) listContent, composer, 24960, 490);
                  composer.p(false);
               }
            } else {
               composer.U();
            }

            return unit;
         }
         case 3: {
            NostrEventHolder eventHolder = (NostrEventHolder) this.viewModel;
            ga9 firstState = (ga9) this.callbacks;
            ga9 secondState = (ga9) this.urlState;
            ComposableState composableState = (ComposableState) this.connectState;
            ov3 onPick = (ov3) this.syncInterval;
            ga9 thirdState = (ga9) this.scope;
            an6 fourthState = (an6) this.uiState;
            kb7 contentPadding = (kb7) scopeArg;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.f(contentPadding) ? 4 : 2;
            }

            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               // Created with 0 and 3; both the effect and the grid call below use this same
               // gridState.
               h35 gridState = k35.a(0, 3, composer);
               boolean gridChanged = composer.f(gridState);
               Object gridEffect = composer.O();
               // The SuspendTask is recreated only when gridState changes, and it is handed to
               // q08.o together with that state.
               if (gridChanged || gridEffect == emptySlot) {
                  gridEffect = new SuspendTask(gridState, null, (byte) 18);
                  composer.l0(gridEffect);
               }

               q08.o((cw3) gridEffect, composer, gridState);
               d44 columns = new d44(56.0F);
               // Adds 8.0F to contentPadding.d() for the top and 24.0F to contentPadding.a() for
               // the bottom; for example, values of 10 and 0 give padding of 18 and 24, with 12.0F
               // fixed on each side.
               float topPadding = contentPadding.d() + 8.0F;
               float bottomPadding = contentPadding.a() + 24.0F;
               ob7 gridPadding = new ob7(12.0F, topPadding, 12.0F, bottomPadding);
               hx firstSpacing = new hx(6.0F, true, new ks0((byte) 16));
               hx secondSpacing = new hx(6.0F, true, new ks0((byte) 16));
               boolean contentChanged = composer.f(firstState) | composer.f(secondState) | composer.h(eventHolder) | composer.h(composableState);
               ga9 fifthState = this.syncState;
               // The item lambda is rebuilt when any of the first, second, third or fifth states,
               // the event holder, the ComposableState or onPick changes; fourthState is captured
               // without being checked.
               boolean allChanged = contentChanged | composer.f(fifthState) | composer.f(onPick) | composer.f(thirdState);
               Object gridContent = composer.O();
               if (allChanged || gridContent == emptySlot) {
                  SearchPageLambda itemContent = new SearchPageLambda(eventHolder, composableState, firstState, secondState, onPick, fifthState, fourthState, thirdState);
                  composer.l0(itemContent);
                  gridContent = itemContent;
               }

               // The two spacing objects are built identically at 6.0F, so passing secondSpacing
               // before firstSpacing gives the same gaps either way.
               t83.f(columns, null, gridState, gridPadding, secondSpacing, firstSpacing, null, false, null, (ov3) gridContent, composer, 1769472, 914);
            } else {
               composer.U();
            }

            return unit;
         }
         case 4: {
            xk1 coroutineScope = (xk1) this.scope;
            an6 firstState = (an6) this.uiState;
            an6 busyState = (an6) this.syncState;
            an6 thirdState = (an6) this.syncInterval;
            an6 fourthState = (an6) this.viewModel;
            an6 fifthState = (an6) this.callbacks;
            an6 sixthState = (an6) this.urlState;
            an6 seventhState = (an6) this.connectState;
            y55 rowScope = (y55) scopeArg;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            rowScope.getClass();
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // Only the coroutine scope is checked, so the SignInTask keeps the seven state
               // objects it captured when it was first built.
               boolean scopeChanged = composer.h(coroutineScope);
               Object onClick = composer.O();
               if (scopeChanged || onClick == emptySlot) {
                  onClick = new SignInTask(coroutineScope, firstState, busyState, thirdState, fourthState, fifthState, sixthState, seventhState);
                  composer.l0(onClick);
               }

               // The button is enabled whenever busyState holds false, which blocks a repeat press
               // while the task has it set.
               sw1.l((mv3) onClick, null, !(Boolean) busyState.getValue(), null, null, null, q08.f, composer, 805306368, 506);
            } else {
               composer.U();
            }

            return unit;
         }
         case 5:
            return this.renderRelaySettings(scopeArg, composerArg, changedArg);
         default: {
            FipsMeshSyncer syncer = (FipsMeshSyncer) this.viewModel;
            SettingsViewModel viewModel = (SettingsViewModel) this.callbacks;
            ov3 onPeerAction = (ov3) this.urlState;
            an6 fipsStatus = (an6) this.uiState;
            mv3 onPair = (mv3) this.connectState;
            mv3 onAdvancedFirst = (mv3) this.syncInterval;
            mv3 onAdvancedSecond = (mv3) this.scope;
            kb7 contentPadding = (kb7) scopeArg;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            contentPadding.getClass();
            if ((changed & 6) == 0) {
               changed |= composer.f(contentPadding) ? 4 : 2;
            }

            if (composer.R(changed & 1, (changed & 0x13) != 18)) {
               pf6 modifierCompanion = pf6.n;
               sf6 columnModifier = oy8.D(l26.O(oy8.A(w39.d(modifierCompanion, 1.0F), contentPadding), l26.J(composer), false, 14), 16.0F, 0.0F, 2);
               b41 columnPolicy = a41.a(ly8.c, fa.B, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               qi7 locals = composer.l();
               sf6 materialized = oda.M(composer, columnModifier);
               cb1.c.getClass();
               composer.f0();
               if (composer.S) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }

               w53.G(fa.R, composer, columnPolicy);
               w53.G(fa.Q, composer, locals);
               Integer keyHashBoxed = keyHash;
               w53.G(fa.S, composer, keyHashBoxed);
               w53.F(composer);
               w53.G(fa.P, composer, materialized);
               List defaultEntries = FipsDefaults.entries;
               List peers = (List) this.syncState.getValue();
               // getClass() on the list throws a NullPointerException if syncState holds null, so
               // a peer list must always be present before this branch draws.
               peers.getClass();
               // The peers are ordered by y21.P0 with a SortComparators before drawing, and the
               // list also gets the running flag from the current FipsStatus.
               FipsSettingsComponents.peerList(y21.P0(peers, new SortComparators((byte) 21)), ((FipsStatus) fipsStatus.getValue()).running, syncer, viewModel, onPeerAction, composer, 4608);
               // The pair action is rebuilt when fipsStatus, the syncer or onPair changes; it is
               // given the status state itself rather than its current value.
               boolean pairChanged = composer.f(fipsStatus) | composer.h(syncer) | composer.f(onPair);
               Object onPairClick = composer.O();
               if (pairChanged || onPairClick == emptySlot) {
                  onPairClick = new FipsPairAction(syncer, onPair, fipsStatus, (byte) 0);
                  composer.l0(onPairClick);
               }

               FipsSettingsComponents.pairButton((mv3) onPairClick, composer, 0);
               SettingsComponents.hintText("Two scans: one shows a code, the other scans it. Your Nostr key never leaves this device.", 0L, composer, 6, 2);
               FipsStatus status = (FipsStatus) fipsStatus.getValue();
               FipsStatus.Companion companion = FipsStatus.Companion;
               // statusPanel reads the status that was current on this pass; a later change to
               // fipsStatus shows up only on the next pass.
               FipsSettingsComponents.statusPanel(syncer, status, composer, 8);
               // The Advanced section's content gets the two callbacks taken from syncInterval and
               // scope.
               SettingsComponents.collapsibleSection("Advanced", null, l26.I(-2057770271, new AdvancedSectionContent(onAdvancedFirst, onAdvancedSecond, (byte) 15), composer), composer, 390, 2);
               // The last call in the column; this branch has no separate composer.p(true) after
               // its children.
               SpacerHelper.spacerThenEnd(modifierCompanion, 24.0F, composer, true);
            } else {
               composer.U();
            }

            return unit;
         }
      }
   }
}
