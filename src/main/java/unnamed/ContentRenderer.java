/*
 * Receives the padding from an enclosing layout and draws a list that fills the available size,
 * inset by that padding. The list content lambda is stored in the composer. It is rebuilt only
 * when one of the captured values that the method compares has changed, or when nothing is stored
 * yet. Otherwise the cached lambda is handed to eaa.d again.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContentRenderer implements dw3 {
   public final zc8 navigator;
   public final long $highlightTsMs;
   public final an6 $editName;
   public final Set $deleteIdsSet;
   public final an6 $toLabel;
   public final String $dmNpub;
   public final int tracks$delegate;
   public final ga9 $toVaultAddr;
   public final an6 $isSyncingContacts$delegate;
   public final cb5 $displayNames;
   public final ArrayList $imeiVaultAddrSet;
   public final ArrayList $sampleRate;
   public final an6 $showCreateMailbox$delegate;
   public final List $lastOnlineSpec;
   public final ga9 $showCreateMailbox;
   public final an6 $searchActive;
   public final tb8 $profile;
   public final List $contactsHeader;
   public final mv3 $showJumpToUnread;
   public final an6 $editPicture;
   public final an6 $showClearConfirm$delegate;

   public ContentRenderer(zc8 navigator, long $highlightTsMs, an6 $editName, Set $deleteIdsSet, an6 $toLabel, String $dmNpub, int tracks$delegate, an6 $toVaultAddr, an6 $isSyncingContacts$delegate, cb5 $displayNames, ArrayList $imeiVaultAddrSet, ArrayList $sampleRate, an6 $showCreateMailbox$delegate, List $lastOnlineSpec, an6 $showCreateMailbox, an6 $searchActive, tb8 $profile, List $contactsHeader, mv3 $showJumpToUnread, an6 $editPicture, an6 $showClearConfirm$delegate) {
      this.navigator = navigator;
      this.$highlightTsMs = $highlightTsMs;
      this.$editName = $editName;
      this.$deleteIdsSet = $deleteIdsSet;
      this.$toLabel = $toLabel;
      this.$dmNpub = $dmNpub;
      this.tracks$delegate = tracks$delegate;
      this.$toVaultAddr = $toVaultAddr;
      this.$isSyncingContacts$delegate = $isSyncingContacts$delegate;
      this.$displayNames = $displayNames;
      this.$imeiVaultAddrSet = $imeiVaultAddrSet;
      this.$sampleRate = $sampleRate;
      this.$showCreateMailbox$delegate = $showCreateMailbox$delegate;
      this.$lastOnlineSpec = $lastOnlineSpec;
      this.$showCreateMailbox = $showCreateMailbox;
      this.$searchActive = $searchActive;
      this.$profile = $profile;
      this.$contactsHeader = $contactsHeader;
      this.$showJumpToUnread = $showJumpToUnread;
      this.$editPicture = $editPicture;
      this.$showClearConfirm$delegate = $showClearConfirm$delegate;
   }

   @Override
   public final Object a(Object paddingArg, Object composerArg, Object changedArg) {
      kb7 padding = (kb7)paddingArg;
      ax3 composer = (ax3)composerArg;
      int changed = (Integer)changedArg;
      if ((changed & 6) == 0) {
         // When the caller gave no state for padding, it is compared here: 4 means changed and 2
         // means unchanged.
         changed |= composer.f(padding) ? 4 : 2;
      }

      // The mask 19 is 16+2+1. The body is skipped when padding is unchanged and bit 1 is clear.
      if (composer.R(changed & 1, (changed & 19) != 18)) {
         sf6 listModifier = oy8.A(w39.d(pf6.n, 1.0F), padding);
         // The list content is rebuilt when any captured value changes.
         boolean invalid = composer.e(this.$highlightTsMs);
         // Each comparison uses | rather than ||, so every comparison call runs on every pass and
         // each stored value stays current.
         invalid |= composer.f(this.$editName);
         invalid |= composer.h(this.$deleteIdsSet);
         invalid |= composer.f(this.$toLabel);
         invalid |= composer.f(this.$dmNpub);
         invalid |= composer.d(this.tracks$delegate);
         invalid |= composer.f(this.$toVaultAddr);
         invalid |= composer.f(this.$isSyncingContacts$delegate);
         invalid |= composer.h(this.$displayNames);
         invalid |= composer.h(this.$imeiVaultAddrSet);
         invalid |= composer.h(this.navigator);
         invalid |= composer.h(this.$sampleRate);
         invalid |= composer.f(this.$showCreateMailbox$delegate);
         invalid |= composer.h(this.$lastOnlineSpec);
         invalid |= composer.f(this.$showCreateMailbox);
         invalid |= composer.f(this.$searchActive);
         invalid |= composer.h(this.$profile);
         invalid |= composer.h(this.$contactsHeader);
         invalid |= composer.f(this.$showJumpToUnread);
         Object content = composer.O();
         // ib1.a marks an empty slot, so the first pass always builds and stores the lambda.
         if (invalid || content == ib1.a) {
            ContentListLambda listContent = new ContentListLambda(this.tracks$delegate, this.$displayNames, this.$sampleRate, this.$lastOnlineSpec, this.$dmNpub, this.$contactsHeader, this.$highlightTsMs, this.$editPicture, this.$editName, this.$deleteIdsSet, this.$toLabel, this.$toVaultAddr, this.$isSyncingContacts$delegate, this.navigator, this.$imeiVaultAddrSet, this.$showCreateMailbox$delegate, this.$showCreateMailbox, this.$profile, this.$searchActive, this.$showClearConfirm$delegate, this.$showJumpToUnread);
            composer.l0(listContent);
            content = listContent;
         }

         // The 510 mask tells eaa.d to use defaults for the arguments passed as null or false.
         eaa.d(listModifier, null, null, null, null, null, false, null, (ov3)content, composer, 0, 510);
      } else {
         composer.U();
      }

      // The result is always the unit value; the list is drawn as a side effect.
      return j8a.a;
   }
}
