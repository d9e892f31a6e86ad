/*
 * Pairs an account string with a list of notes, with field-wise equality and hashing.
 */
package com.jaldafen.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;


public final class InboxMentions {
   public final String account;
   public final List notes;

   public InboxMentions(String account, List notes) {
      this.account = account;
      this.notes = notes;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof InboxMentions) {
            InboxMentions mentions = (InboxMentions)other;
            // account is compared through nullSafeEquals; notes uses its own equals.
            if (!Intrinsics.areEqual(this.account, mentions.account) || !this.notes.equals(mentions.notes)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // The hash is account's hash times 31 plus the notes hash, so it covers the same two fields
      // as equals.
      return this.notes.hashCode() + this.account.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("InboxMentions(account=")).append(this.account).append(", notes=");
      return builder.append(this.notes).append(')').toString();
   }
}
