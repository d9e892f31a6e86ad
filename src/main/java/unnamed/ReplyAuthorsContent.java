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

import com.jaldafen.data.model.FeedProfile;

import java.util.List;
import java.util.Map;

public final class ReplyAuthorsContent implements dw3 {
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
   public final ov3 onProfileClick;

   public ReplyAuthorsContent(List notes, Map profiles, ov3 onProfileClick, byte variant) {
      this.variant = variant;
      this.notes = notes;
      this.profiles = profiles;
      this.onProfileClick = onProfileClick;
   }

   @Override
   public final Object a(Object scope, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      j8a unit = j8a.a;
      EmptySlot empty = ComposerInstances.EMPTY;
      ov3 onProfileClick = this.onProfileClick;
      Map profiles = this.profiles;
      List notes = this.notes;
      pf6 modifier = pf6.n;
      switch (variant) {
         case 0: {
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            // The second argument is false only when bits 0x11 of changed equal exactly 16:
            // changed = 16 gives false, while 0 or 17 give true. When R returns false, the else
            // branch calls composer.U instead of drawing.
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               // One note gives "1 note"; any other count, zero included, goes through
               // TextJoin.join with " notes".
               String title = notes.size() == 1 ? "1 note" : TextJoin.join(notes.size(), " notes");
               long textColor = ColorOps.BASE_TEXT;
               TextAlignment weight = TextAlignment.HEADING;
               long titleSize = TextUnits.sp(16);
               Labels.TextWithOptionalEmoji(title, oy8.C(modifier, 20.0F, 8.0F), textColor, titleSize, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                     composer, 1597872, 0, 262056);
               // An empty list still gets the header above, so zero notes shows the count title
               // plus this message at 0.6 alpha of the base text color.
               if (notes.isEmpty()) {
                  composer.b0(-639013017);
                  long fadedColor = ColorOps.withAlpha(0.6F, textColor);
                  long messageSize = TextUnits.sp(14);
                  Labels.TextWithOptionalEmoji("No note on your vault uses this file", oy8.B(_BOUNDARY.fillWidth(modifier, 1.0F), 32.0F), fadedColor, messageSize, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 25014, 0, 262120);
                  composer.p(false);
               } else {
                  composer.b0(-638782625);
                  // The list is bounded through heightRange with 0 and 480 at full width.
                  sf6 listModifier = _BOUNDARY.heightRange(_BOUNDARY.fillWidth(modifier, 1.0F), 0.0F, 480.0F, 1);
                  // The non-short-circuit | runs all three checks every time, so a later check is
                  // never skipped when an earlier one already returned true.
                  boolean inputsChanged = composer.h(notes) | composer.h(profiles) | composer.f(onProfileClick);
                  Object content = composer.O();
                  // A new RelayTaskContinuation (variant byte 1) is made and passed to l0 only on
                  // a flagged change or when O returned ComposerInstances.EMPTY; otherwise the
                  // object from O is used as is.
                  if (inputsChanged || content == empty) {
                     content = new RelayTaskContinuation(notes, profiles, onProfileClick, (byte) 1);
                     composer.l0(content);
                  }
                  ScrollList.show(listModifier, null, null, null, null, null, false, null, (ov3) content, composer, 6, 510);
                  composer.p(false);
               }
               // Runs after either branch and adds a 12-unit Gaps.space on a modifier passed
               // through InsetPadding.NAV_BAR.
               Gaps.space(composer, _BOUNDARY.height(InsetPadding.apply(modifier, InsetPadding.NAV_BAR), 12.0F));
            } else {
               composer.U();
            }
            return unit;
         }
         default: {
            CompositionKey setModifier = FeedHelpers.SET_MODIFIER;
            CompositionKey setKeyHash = FeedHelpers.SET_KEY_HASH;
            CompositionKey setLocals = FeedHelpers.SET_LOCALS;
            CompositionKey setMeasurePolicy = FeedHelpers.SET_MEASURE_POLICY;
            ax3 composer = (ax3) composerArg;
            int changed = (Integer) changedArg;
            HorizontalAlign start = FeedHelpers.START;
            VerticalSpacing top = Spacings.TOP;
            if (composer.R(changed & 1, (changed & 0x11) != 16)) {
               sf6 columnModifier = oy8.F(_BOUNDARY.fillWidth(modifier, 1.0F), 0.0F, 0.0F, 0.0F, 24.0F, 7);
               b41 columnPolicy = a41.a(top, start, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               qi7 locals = composer.l();
               sf6 materialized = UiSupport.materialize(composer, columnModifier);
               composer.f0();
               boolean inserting = composer.S;
               sk4 nodeFactory = i05.f0;
               if (inserting) {
                  composer.k(nodeFactory);
               } else {
                  composer.o0();
               }
               w53.G(setMeasurePolicy, composer, columnPolicy);
               w53.G(setLocals, composer, locals);
               NodeKeys.setKeyHash(keyHash, composer, setKeyHash, composer);
               w53.G(setModifier, composer, materialized);
               long headerColor = ColorPalette.primaryText();
               long headerSize = TextUnits.sp(17);
               TextAlignment weight = TextAlignment.HEADING;
               Labels.TextWithOptionalEmoji("Reply or react as", oy8.C(modifier, 20.0F, 8.0F), headerColor, headerSize, null, weight, null, 0L, null, null, 0L, 0,
                     false, 0, 0, null, composer, 1597494, 0, 262056);
               // This b0 call is matched by the p(false) after the loop, so all of the loop's
               // calls sit between one pair whatever the pubkey count, zero included.
               composer.b0(497629906);
               for (String pubkey : (List<String>) notes) {
                  FeedProfile profile = (FeedProfile) profiles.get(pubkey);
                  VerticalAlign centerVertically = FeedHelpers.CENTER_VERTICAL;
                  SpacedArrangement spacing = new SpacedArrangement(12.0F, true, new RowAlignment((byte) 16));
                  sf6 rowBase = _BOUNDARY.heightRange(_BOUNDARY.fillWidth(modifier, 1.0F), 52.0F, 0.0F, 2);
                  ClickRole role = new ClickRole(0);
                  // Both the callback and the pubkey are checked, so a row's AccountPick (variant
                  // byte 8) is rebuilt when either of them changes.
                  boolean clickChanged = composer.f(onProfileClick) | composer.f(pubkey);
                  Object onClick = composer.O();
                  if (clickChanged || onClick == empty) {
                     onClick = new AccountPick(onProfileClick, pubkey, (byte) 8);
                     composer.l0(onClick);
                  }
                  // The AccountPick is attached through ChipFactory.withClick on the full-width
                  // row base with ClickRole(0), and oy8.C with 20 and 8 is applied afterward.
                  sf6 rowModifier = oy8.C(ChipFactory.withClick(rowBase, false, null, role, (mv3) onClick, 11), 20.0F, 8.0F);
                  xh8 rowPolicy = vh8.a(spacing, centerVertically, composer, 54);
                  int rowKeyHash = Long.hashCode(composer.T);
                  qi7 rowLocals = composer.l();
                  sf6 rowMaterialized = UiSupport.materialize(composer, rowModifier);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }
                  w53.G(setMeasurePolicy, composer, rowPolicy);
                  w53.G(setLocals, composer, rowLocals);
                  NodeKeys.setKeyHash(rowKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, rowMaterialized);
                  // The avatar is 36 units. Without a profile, both the picture URL and the
                  // display name are null and only the pubkey is given.
                  Avatars.AvatarDisc(profile != null ? profile.getPictureURL() : null, pubkey, 36.0F, null,
                        profile != null ? profile.getBestName() : null, composer, 384, 8);
                  b41 namePolicy = a41.a(top, start, composer, 0);
                  int nameKeyHash = Long.hashCode(composer.T);
                  qi7 nameLocals = composer.l();
                  sf6 nameMaterialized = UiSupport.materialize(composer, modifier);
                  composer.f0();
                  if (composer.S) {
                     composer.k(nodeFactory);
                  } else {
                     composer.o0();
                  }
                  w53.G(setMeasurePolicy, composer, namePolicy);
                  w53.G(setLocals, composer, nameLocals);
                  NodeKeys.setKeyHash(nameKeyHash, composer, setKeyHash, composer);
                  w53.G(setModifier, composer, nameMaterialized);
                  String bestName;
                  if (profile == null || (bestName = profile.getBestName()) == null) {
                     // Fall back to a shortened key when no profile name is known
                     bestName = "npub\u2026".concat(StringUtils.takeLastChars(6, pubkey));
                  }
                  Labels.TextWithOptionalEmoji(bestName, null, ColorPalette.primaryText(), TextUnits.sp(15), null, TextAlignment.LABEL, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 1597440, 0, 262058);
                  String nip05;
                  // A null profile, a null nip05 and a blank nip05 all end as null here, so a
                  // whitespace-only value never gets a second line.
                  if (profile == null || (nip05 = profile.getNip05()) == null || StringUtils.isBlank(nip05)) {
                     nip05 = null;
                  }
                  // Each branch passes its own integer to b0, and both fall through to the same
                  // p(false). The b0 and p calls therefore stay balanced whichever branch runs.
                  if (nip05 == null) {
                     composer.b0(-313324297);
                  } else {
                     composer.b0(-313324296);
                     Labels.TextWithOptionalEmoji(nip05, null, ColorPalette.secondaryText(), TextUnits.sp(12), null, null, null, 0L, null, null, 0L, 0, false,
                           0, 0, null, composer, 24576, 0, 262122);
                  }
                  composer.p(false);
                  // These two p(true) calls pair with the two f0 sequences opened in this
                  // iteration, the name column first and then the row. Dropping or reordering one
                  // leaves them unmatched.
                  composer.p(true);
                  composer.p(true);
               }
               composer.p(false);
               composer.p(true);
            } else {
               composer.U();
            }
            return unit;
         }
      }
   }
}
