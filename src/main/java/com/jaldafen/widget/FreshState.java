/*
 * Holds a vault snapshot together with an account, its feed list and its following set. Equality
 * and hashing are field-wise over all four.
 */
package com.jaldafen.widget;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import unnamed.FollowingSet;

public final class FreshState {
   public final String account;
   public final List feed;
   public final FollowingSet following;
   public final VaultSnapshot snapshot;

   public FreshState(VaultSnapshot snapshot, String account, List feed, FollowingSet following) {
      this.snapshot = snapshot;
      this.account = account;
      this.feed = feed;
      this.following = following;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FreshState) {
            FreshState state = (FreshState)other;
            // snapshot and feed use their own equals, so they are expected to be non-null. account
            // and following go through StringUtils.nullSafeEquals.
            if (!this.snapshot.equals(state.snapshot) || !Intrinsics.areEqual(this.account, state.account) || !this.feed.equals(state.feed) || !Intrinsics.areEqual(this.following, state.following)) {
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
      int hash = this.snapshot.hashCode();
      // The hash chains snapshot, account and feed with multiplier 31 and then adds following's
      // hash. It covers the same four fields that equals compares.
      return this.following.hashCode() + ((hash * 31 + this.account.hashCode()) * 31 + this.feed.hashCode()) * 31;
   }

   @Override
   public final String toString() {
      // The text labels the class Fresh and shows the account as me.
      StringBuilder builder = (new StringBuilder("Fresh(snapshot=")).append(this.snapshot).append(", me=");
      return builder.append(this.account).append(", feed=").append(this.feed).append(", following=").append(this.following).append(')').toString();
   }
}
