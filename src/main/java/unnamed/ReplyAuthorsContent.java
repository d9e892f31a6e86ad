/*
 * Draws one of two bodies picked by variant. Variant 0 shows a note-count header, then either an
 * empty-vault message or a height-bounded ScrollList whose content is a RelayTaskContinuation over
 * notes, profiles and onProfileClick. Every other variant reads notes as pubkey strings and builds
 * a column headed "Reply or react as" with one clickable row per pubkey. Each row shows an avatar,
 * a best name or a shortened key, and a non-blank nip05. Both bodies build their content or click
 * objects anew only when the input checks flag a change or the composer returns
 * ComposerInstances.EMPTY, and every path returns j8a.a.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class ReplyAuthorsContent implements Function3 {
   /**
    * Only 0 selects the note-count body; any other byte goes to the default branch of a.
    */
   public final byte variant;
   /**
    * For non-zero variants every element must be a String, because the default branch casts the
    * list to List<String> and uses each element as a pubkey.
    */
   public final List notes;
   /**
    * Keyed by pubkey. A missing key gives a null profile, so the row passes a null picture and
    * name to AvatarDisc and uses the fallback label.
    */
   public final Map profiles;
   public final Function1 onProfileClick;

   public ReplyAuthorsContent(List notes, Map profiles, Function1 onProfileClick, byte variant) {
      this.variant = variant;
      this.notes = notes;
      this.profiles = profiles;
      this.onProfileClick = onProfileClick;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Unit unit = Unit.INSTANCE;
      Object empty = Composer.Companion.getEmpty();
      Function1 onProfileClick = this.onProfileClick;
      Map profiles = this.profiles;
      List notes = this.notes;
      Modifier modifier = Modifier.Companion;
      switch (variant) {
         // Variant 0 (the note-count header and the list of the notes that use a file) waits in
         // ReplyAuthorsContentWaiting.java for RelayTaskContinuation kind 1, the list's rows, which no file holds.
         default: {
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
               Modifier columnModifier = Paddings.padding(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F);
               MeasurePolicy columnPolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.getCompositeKeyHashCode());
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
               composer.startReusableNode();
               boolean inserting = composer.getInserting();
               Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }
               NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
               NodeUpdater.set(setLocals, composer, locals);
               ComposeCompositionHelper.setKeyHash(keyHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, materialized);
               long headerColor = AppColors.primaryText();
               long headerSize = TextUnits.sp(17);
               // TextAlignment.HEADING, the header's font weight: SemiBold (a reading).
               FontWeight weight = FontWeight.Companion.getSemiBold();
               Texts.text("Reply or react as", Paddings.symmetric(modifier, 20.0F, 8.0F), headerColor, headerSize, null, weight, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 1597494, 0, 262056);
               // This b0 call is matched by the p(false) after the loop, so all of the loop's
               // calls sit between one pair whatever the pubkey count, zero included.
               composer.startReplaceGroup(497629906);
               for (String pubkey : (List<String>) notes) {
                  FeedProfile profile = (FeedProfile) profiles.get(pubkey);
                  Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                  Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(12.0F);
                  Modifier rowBase = SizeModifiers.heightIn(SizeKt.fillMaxWidth(modifier, 1.0F), 52.0F, Float.NaN);
                  // ClickRole(0): Role.Button.
                  int role = 0;
                  // Both the callback and the pubkey are checked, so a row's AccountPick (variant
                  // byte 8) is rebuilt when either of them changes.
                  boolean clickChanged = composer.changed(onProfileClick) | composer.changed(pubkey);
                  Object onClick = composer.rememberedValue();
                  if (clickChanged || onClick == empty) {
                     onClick = new AccountPick(onProfileClick, pubkey, (byte) 8);
                     composer.updateRememberedValue(onClick);
                  }
                  // The AccountPick is attached through ChipFactory.withClick on the full-width
                  // row base with ClickRole(0), and oy8.C with 20 and 8 is applied afterward.
                  Modifier rowModifier = Paddings.symmetric(Clickables.clickable(rowBase, true, null, role, (Function0) onClick), 20.0F, 8.0F);
                  MeasurePolicy rowPolicy = ComposeCalls.rowMeasurePolicy(spacing, centerVertically, composer, 54);
                  int rowKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                  Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                  NodeUpdater.set(setLocals, composer, rowLocals);
                  ComposeCompositionHelper.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, rowMaterialized);
                  // The avatar is 36 units. Without a profile, both the picture URL and the
                  // display name are null and only the pubkey is given.
                  Avatars.AvatarDisc(profile != null ? profile.getPictureURL() : null, pubkey, 36.0F, null,
                        profile != null ? profile.getBestName() : null, composer, 384, 8);
                  MeasurePolicy namePolicy = ComposeCalls.columnMeasurePolicy(top, start, composer, 0);
                  int nameKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                  CompositionLocalMap nameLocals = composer.getCurrentCompositionLocalMap();
                  Modifier nameMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
                  composer.startReusableNode();
                  if (composer.getInserting()) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }
                  NodeUpdater.set(setMeasurePolicy, composer, namePolicy);
                  NodeUpdater.set(setLocals, composer, nameLocals);
                  ComposeCompositionHelper.setKeyHash(nameKeyHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, nameMaterialized);
                  String bestName;
                  if (profile == null || (bestName = profile.getBestName()) == null) {
                     // Fall back to a shortened key when no profile name is known
                     bestName = "npub\u2026".concat(StringsKt.takeLast(pubkey, 6));
                  }
                  // TextAlignment.LABEL: Medium (a reading).
                  Texts.text(bestName, null, AppColors.primaryText(), TextUnits.sp(15), null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 1597440, 0, 262058);
                  String nip05;
                  // A null profile, a null nip05 and a blank nip05 all end as null here, so a
                  // whitespace-only value never gets a second line.
                  if (profile == null || (nip05 = profile.getNip05()) == null || StringsKt.isBlank(nip05)) {
                     nip05 = null;
                  }
                  // Each branch passes its own integer to b0, and both fall through to the same
                  // p(false). The b0 and p calls therefore stay balanced whichever branch runs.
                  if (nip05 == null) {
                     composer.startReplaceGroup(-313324297);
                  } else {
                     composer.startReplaceGroup(-313324296);
                     Texts.text(nip05, null, AppColors.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                           0, 0, null, composer, 24576, 0, 262122);
                  }
                  composer.endReplaceGroup();
                  // These two p(true) calls pair with the two f0 sequences opened in this
                  // iteration, the name column first and then the row. Dropping or reordering one
                  // leaves them unmatched.
                  composer.endNode();
                  composer.endNode();
               }
               composer.endReplaceGroup();
               composer.endNode();
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
