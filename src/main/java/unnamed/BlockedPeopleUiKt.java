/*
 * Builds the blocked-people screen. renderBlockedScreen resolves the view model, collects its
 * config state, remembers an input text and a toggle, and hands the derived sections to a
 * scaffold. renderPeopleList draws a titled section: renderEmptyState when the key list is empty,
 * otherwise one renderPersonRow per key, filled with profile data from the view model's profile
 * map. Every function opens a restart group and skips its body when shouldExecute says nothing
 * changed. On exit it registers a lambda holding its arguments, so the composer can rerun that
 * call on its own.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import androidx.lifecycle.ViewModelProvider;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.ViewModelProviders;
import kotlin.jvm.JvmClassMappingKt;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import com.jaldafen.data.model.BlockedPeople;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.relay.HavenConfig;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import java.util.List;
import java.util.Map;

public abstract class BlockedPeopleUiKt {
  public static final void renderPersonRow(
      final String pubkey,
      final String petname,
      final String bestName,
      final String picture,
      final String npub,
      final Function3 content,
      Composer $composer,
      final int $changed) {
    $composer.startRestartGroup(-2133413948);
    // Bit flags recording which arguments changed since the last composition.
    int $dirty = $changed
        | ($composer.changed(petname) ? 32 : 16)
        | ($composer.changed(bestName) ? 256 : 128)
        | ($composer.changed(picture) ? 2048 : 1024)
        | ($composer.changed(npub) ? 16384 : 8192);
    // shouldExecute decides from the dirty bits whether to emit the body; otherwise the else
    // branch only calls skipToGroupEnd.
    if ($composer.shouldExecute(($dirty & 0x12491) != 74896, $dirty & 1)) {
      final Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
      final Modifier emptyModifier = Modifier.Companion;
      // Full-width row with padding; the modifier goes through rememberModifier before it is set
      // on the node.
      final Modifier rowModifier =
          Paddings.symmetric(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 6.0F);
      MeasurePolicy rowMeasurePolicy =
          RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
      // Key hash and local map are read before the node is opened; they are set on it below,
      // together with the measure policy and modifier.
      int compoundKey1 = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap1 = $composer.getCurrentCompositionLocalMap();
      Modifier materializedRow = ComposedModifierKt.materializeModifier($composer, rowModifier);
      // Row node.
      $composer.startReusableNode();
      boolean inserting = $composer.getInserting();
      Function0 factory = ComposeUiNode.Companion.getConstructor();
      // A node is created only while the composer is inserting; otherwise useNode takes the
      // existing node and the setters below update it.
      if (inserting) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }
      Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
      NodeUpdater.set(setMeasurePolicy, $composer, rowMeasurePolicy);
      Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
      NodeUpdater.set(setLocalMap, $composer, compositionLocalMap1);
      Integer keyHash = compoundKey1;
      Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
      NodeUpdater.set(setKeyHash, $composer, keyHash);
      // The key hash is applied by NodeUpdater.set itself (the outlined after-step is dropped).
      Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
      NodeUpdater.set(setModifier, $composer, materializedRow);
      // Avatar at size 32 built from picture, petname and bestName; the flags argument is shifted
      // and masked from $dirty, so the avatar gets the change state of the arguments passed on to
      // it.
      StreamImageKt.ChannelAvatar(
          picture,
          petname,
          32.0F,
          null,
          bestName,
          $composer,
          $dirty << 6 & 0xe000 | ($dirty >> 9 & 0xe | 0x180 | $dirty & 0x70),
          8);
      // A 10-wide spacer separates the avatar from the text column.
      SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 10.0F), $composer, 0);
      RowScope rowScope = RowScopeInstance.INSTANCE;
      // The column is given weight in the row, so it takes the width left after the avatar, the
      // spacer and the trailing content.
      Modifier columnModifier = rowScope.weight(emptyModifier, 1.0F, true);
      MeasurePolicy columnMeasurePolicy =
          ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
      int compoundKey2 = Long.hashCode($composer.getCompositeKeyHashCode());
      CompositionLocalMap compositionLocalMap2 = $composer.getCurrentCompositionLocalMap();
      Modifier materializedColumn = ComposedModifierKt.materializeModifier($composer, columnModifier);
      // Column node with the name and key lines.
      $composer.startReusableNode();
      // Same create-or-reuse step as for the row, with the same node factory.
      if ($composer.getInserting()) {
        $composer.createNode(factory);
      } else {
        $composer.useNode();
      }
      NodeUpdater.set(setMeasurePolicy, $composer, columnMeasurePolicy);
      NodeUpdater.set(setLocalMap, $composer, compositionLocalMap2);
      // The column node gets its own key hash through setKeyHash.
      ComposeCompositionHelper.setKeyHash(compoundKey2, $composer, setKeyHash, $composer);
      NodeUpdater.set(setModifier, $composer, materializedColumn);
      // First line: bestName at 15 sp in the name colour, with emphasis weight.
      Texts.text(
          bestName,
          null,
          AppColors.primaryText(),
          TextUnits.sp(15),
          null,
          androidx.compose.ui.text.font.FontWeight.Companion.getSemiBold(),
          null,
          0L,
          null,
          null,
          0L,
          0,
          false,
          0,
          0,
          null,
          $composer,
          $dirty >> 6 & 0xe | 0x186000,
          0,
          262058);
      // Second line: the npub argument in a smaller, muted style.
      Texts.text(
          npub, null, AppColors.textMuted(), TextUnits.sp(11), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, $composer, $dirty >> 12 & 0xe | 0x6000, 24960, 241642);
      // Closes the column node. It must come before content runs, so the trailing content lands in
      // the row beside the column and not inside it.
      $composer.endNode();
      // Caller-supplied trailing content runs in the row scope.
      content.invoke(rowScope, $composer, Integer.valueOf(54));
      // Closes the row node opened first.
      $composer.endNode();
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdateScope $this$end = $composer.endRestartGroup();
    if ($this$end != null) {
      // Keeps every argument and the original $changed, so the row can be rerun alone with the
      // same inputs.
      $this$end.updateScope(
          (Function2) new ScreenContentLambda9(pubkey, petname, bestName, picture, npub, content, $changed, (byte) 0));
    }
  }

  public static final void renderPeopleList(
      final String title,
      final String subtitle,
      final String emptyMessage,
      final List pubkeys,
      final BlockSectionsHost viewModel,
      Composer $composer,
      final int $changed) {
    $composer.startRestartGroup(-953405969);
    // Only pubkeys and viewModel are checked for changes; the view model is compared as an
    // instance.
    int $dirty = $changed
        | ($composer.changed(pubkeys) ? 2048 : 1024)
        | ($composer.changedInstance(viewModel) ? 16384 : 8192);
    if ($composer.shouldExecute(($dirty & 0x2493) != 9362, $dirty & 1)) {
      FlowUtils.sectionTitle(title, null, $composer, 6, 2);
      // The empty and non-empty branches use different replace-group keys. Switching between them
      // replaces the whole group instead of matching one branch's slots against the other's.
      if (pubkeys.isEmpty()) {
        $composer.startReplaceGroup(-298299628);
        renderEmptyState(emptyMessage, $composer, 6);
        $composer.endReplaceGroup();
      } else {
        $composer.startReplaceGroup(-298247300);
        for (String pk : (List<String>) pubkeys) {
          // The profile is looked up by the decoded key, not by pk; a key that decodes to null
          // gets no profile.
          String decodedKey = NostrService.decodeNpub(pk);
          FeedProfile profile;
          if (decodedKey != null) {
            // Reads the current value of the profile map each time the list is composed.
            profile = (FeedProfile) ((Map) viewModel.profileFeed.getValue()).get(decodedKey);
          } else {
            profile = null;
          }

          // Determine pubkey label
          String pubkeyLabel = NostrService.decodeNpub(pk);
          if (pubkeyLabel == null) {
            pubkeyLabel = "";
          }

          // Determine best name
          String bestName;
          // Fallback when there is no profile or its best name is null: the name becomes
          // takeChars(12, pk) with "..." appended.
          if (profile == null || (bestName = profile.getBestName()) == null) {
            bestName = StringsKt.take(pk, 12).concat("...");
          }

          // pk is passed both as the row's key argument and as its npub text; the trailing content
          // is a remembered lambda built from viewModel and pk.
          renderPersonRow(
              pk,
              pubkeyLabel,
              bestName,
              profile != null ? profile.getPictureURL() : null,
              pk,
              ComposerEffects.rememberLambda(2040081756, new ComposableLambda6(viewModel, pk, (byte) 2), $composer),
              $composer,
              196608);
        }
        $composer.endReplaceGroup();
      }

      // The subtitle is drawn after the list in both branches, at 12 sp in the muted colour.
      long subtitleColor = AppColors.textMuted();
      long subtitleSize = TextUnits.sp(12);
      Texts.text(
          subtitle, Paddings.padding(Modifier.Companion, 0.0F, 6.0F, 0.0F, 0.0F), subtitleColor, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24630, 0, 262120);
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdateScope $this$end = $composer.endRestartGroup();
    if ($this$end != null) {
      $this$end.updateScope(
          (Function2) new SectionRestartLambda(title, subtitle, emptyMessage, pubkeys, viewModel, $changed, (byte) 2));
    }
  }

  public static final void renderBlockedScreen(
      final Function0 onBack, final BlockSectionsHost viewModel, Composer $composer, final int $changed) {
    $composer.startRestartGroup(1081528266);
    int $dirty = $changed | ($composer.changedInstance(onBack) ? 4 : 2) | 0x10;

    BlockSectionsHost shownViewModel;
    if ($composer.shouldExecute(($dirty & 0x13) != 18, $dirty & 1)) {
      $composer.startDefaults();
      BlockSectionsHost resolved;
      // If the caller set bit 1 of $changed and defaults are still valid, the passed viewModel is
      // reused and the defaults block is skipped.
      if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
        $composer.skipToGroupEnd();
        resolved = viewModel;
      } else {
        // Default argument: obtain the view model from the current store owner.
        ViewModelStoreOwner owner = ComposeCalls.viewModelStoreOwner($composer);
        // With no store owner, an illegal-state error with this message is raised.
        if (owner == null) {
          throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }

        // The view model is obtained for BlockSectionsHost using the owner's default extras and
        // factory.
        androidx.lifecycle.viewmodel.CreationExtras extras = ViewModelProviders.INSTANCE.getDefaultCreationExtras$lifecycle_viewmodel_release(owner);
        ViewModelProvider.Factory factory = ComposeCalls.hiltViewModelFactory(owner, ViewModelProviders.INSTANCE.getDefaultFactory$lifecycle_viewmodel_release(owner), $composer);
        resolved = (BlockSectionsHost) ComposeCalls.viewModel(
            JvmClassMappingKt.getKotlinClass(BlockSectionsHost.class), owner, null, factory, extras, $composer);
      }

      $composer.endDefaults();
      // The havenConfig value feeds both the blocked list and the sections, so both are derived
      // again on every pass.
      State sectionsState = ComposerEffects.collectAsState(resolved.havenConfig, $composer, 0);
      ComposerEffects.collectAsState(resolved.profileFeed, $composer, 0);
      AppColors clock = (AppColors) $composer.consume(AppTheme.localColors);
      List<String> blocked = ((HavenConfig) sectionsState.getValue()).blockedForActiveAccount();
      BlockedPeople.Sections sections = BlockedPeople.INSTANCE.sections((HavenConfig) sectionsState.getValue());
      // The effect object is rebuilt when the resolved view model or the blocked list instance
      // changes, or when the slot still holds the empty marker.
      boolean invalid = $composer.changedInstance(resolved) | $composer.changedInstance(blocked);
      Object effect = $composer.rememberedValue();
      Object empty = Composer.Companion.getEmpty();
      if (invalid || effect == empty) {
        effect = new BackgroundTaskContinuation(resolved, blocked, null, (byte) 8);
        $composer.updateRememberedValue(effect);
      }

      // Launched keyed on blocked, so a new blocked list restarts it.
      EffectsKt.LaunchedEffect(blocked, (Function2) effect, $composer, 0);
      Object inputValue = $composer.rememberedValue();
      // Input text starts empty and is created only once; later passes read the same state from
      // the slot.
      if (inputValue == empty) {
        inputValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(inputValue);
      }

      MutableState inputState = (MutableState) inputValue;
      Object toggleValue = $composer.rememberedValue();
      // The toggle starts false and, like the input, is kept across passes.
      if (toggleValue == empty) {
        toggleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        $composer.updateRememberedValue(toggleValue);
      }

      MutableState toggleState = (MutableState) toggleValue;
      // True when the trimmed input begins with "npub1"; e.g. "  npub1abc " gives true, "nsec1abc"
      // gives false.
      boolean startsWithNpub =
          StringsKt.startsWith(StringsKt.trim((CharSequence) (String) inputState.getValue()).toString(), "npub1", false);
      shownViewModel = resolved;
      // The top-bar lambda wraps onBack; the content lambda gets the sections, the view model, the
      // clock, the npub flag and both state holders.
      Scaffolds.scaffold(
          null,
          (kotlin.jvm.functions.Function2) ComposerEffects.rememberLambda(-787032698, new ScreenLambdas(onBack, (byte) 14), $composer),
          null,
          null,
          null,
          0,
          AppColors.background(),
          0L,
          null,
          (kotlin.jvm.functions.Function3) ComposerEffects.rememberLambda(
              1091468699,
              new RelayScreenLambda(sections, shownViewModel, clock, startsWithNpub, inputState, toggleState),
              $composer),
          $composer,
          805306416,
          445);
    } else {
      $composer.skipToGroupEnd();
      // On a skip, the restart lambda keeps the view model the caller passed in.
      shownViewModel = viewModel;
    }

    ScopeUpdateScope $this$end = $composer.endRestartGroup();
    if ($this$end != null) {
      // Captures shownViewModel: the resolved one after a full run, the passed one after a skip.
      $this$end.updateScope((Function2) new SwitchedLambda(onBack, shownViewModel, $changed, (byte) 10));
    }
  }

  public static final void renderEmptyState(final String message, Composer $composer, final int $changed) {
    $composer.startRestartGroup(-1293468764);
    int $dirty = $changed;
    // The composer is asked about message only when the caller's bits for it are clear; otherwise
    // the caller's change state is used as given.
    if (($changed & 6) == 0) {
      $dirty |= $composer.changed(message) ? 4 : 2;
    }
    if ($composer.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
      Modifier paddedModifier = Paddings.symmetric(Modifier.Companion, 0.0F, 4.0F);
      long hintColor = AppColors.placeholder();
      long textSize = TextUnits.sp(14);
      // Message at 14 sp in the hint colour, with the padded modifier built above.
      Texts.text(message, paddedModifier, hintColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 0xe & $dirty | 0x6030, 0, 262120);
    } else {
      $composer.skipToGroupEnd();
    }

    ScopeUpdateScope $this$end = $composer.endRestartGroup();
    if ($this$end != null) {
      $this$end.updateScope((Function2) new EmptyStateRestart(message, $changed, (byte) 0));
    }
  }
}
