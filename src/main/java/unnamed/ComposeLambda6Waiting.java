/*
 * ComposeLambda6's kind 0 and the others, kept out of the build with their lines
 * unchanged: kind 0 (the trust-list and blocked-list rows) waits for SettingAction kinds 4 and 5 (routes no file
 * names), LazyFactory.item/spacer and the by6.b1 icon; the others for Subscriber, SubscriberEffect, GroupBinder
 * and Scope. No built file makes these kinds. this in the moved lines stands for the lambda. This file is in no build
 * list.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.relay.HavenConfig;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

final class ComposeLambda6Waiting {

   // Kind 0 and the others of i, as they stood in its switch.
   public final Object i(Object arg, Object flags) {
      switch (this.kind) {
         case 0:
            ax3 composer = (ax3)arg;
            int changed = (Integer)flags;
            // The second argument is false only when the low two bits of changed equal 2:
            // changed=2 gives false and changed=3 gives true. When R returns false, U is called
            // and no rows are emitted.
            if (composer.R(changed & 1, (changed & 3) != 2)) {
               ki4 trustIcon = by6.b1;
               Set trusted = (Set)((ga9)this.second).getValue();
               int trustedCount = trusted.size();
               // Locale.US with %,d groups digits with commas, so a set of 1234 entries reads
               // "1,234 people can reach your inbox". An empty set shows the not-built text
               // instead.
               String trustText = trustedCount <= 0 ? "Trust list not built yet" : (String.format(Locale.US, "%,d", Arrays.copyOf(new Object[]{trustedCount}, 1)) + " people can reach your inbox");
               int depth = ((HavenConfig)((an6)this.third).getValue()).getChatRelayWotDepth();
               // Depth 1 uses the fixed singular text, and every other depth goes through
               // ComposerInstances.withCount with " hops".
               String depthText = HashUtils.concat("People within ", depth == 1 ? "1 hop" : ComposerInstances.withCount(depth, " hops"), " of you. Everyone else is kept out.");
               ov3 onTrust = (ov3)this.first;
               // The SettingAction is cached through O/l0 and rebuilt only when f reports onTrust
               // changed or the slot holds EMPTY_MARKER. Both rows take the same first callback
               // and are told apart only by the bytes 4 and 5.
               boolean trustChanged = composer.f(onTrust);
               Object trustAction = composer.O();
               if (trustChanged || trustAction == ComposerConstants.EMPTY_MARKER) {
                  trustAction = new SettingAction(onTrust, (byte)4);
                  composer.l0(trustAction);
               }

               LazyFactory.item(trustIcon, trustText, depthText, JobStatus.INFO, (mv3)trustAction, composer, 3072);
               LazyFactory.spacer(0, composer);
               ki4 blockIcon = VaultUiKt.panTool();
               int blockedCount = ((HavenConfig)((an6)this.third).getValue()).blockedForActiveAccount().size();
               // Zero and one blocked entries get fixed texts, while two or more go through
               // withCount.
               String blockedText = blockedCount == 0 ? "Nobody blocked." : (blockedCount == 1 ? "1 person blocked." : ComposerInstances.withCount(blockedCount, " people blocked."));
               ov3 onBlocked = (ov3)this.first;
               boolean blockedChanged = composer.f(onBlocked);
               Object blockedAction = composer.O();
               if (blockedChanged || blockedAction == ComposerConstants.EMPTY_MARKER) {
                  blockedAction = new SettingAction(onBlocked, (byte)5);
                  composer.l0(blockedAction);
               }

               LazyFactory.item(blockIcon, "Blocked", blockedText, JobStatus.INFO, (mv3)blockedAction, composer, 3120);
            } else {
               composer.U();
            }

            return j8a.a;
         default:
            ax3 effectComposer = (ax3)arg;
            int effectChanged = (Integer)flags;
            if (effectComposer.R(effectChanged & 1, (effectChanged & 3) != 2)) {
               Scope scope = ((Subscriber)this.first).scope;
               // Both effects are keyed on the same subscriber through h and read from the
               // composer in a fixed order. The byte-0 effect runs before the byte-1 effect, and
               // bind runs last in the same scope, so keep this sequence.
               boolean subscriberChanged = effectComposer.h(this.first);
               Subscriber subscriber = (Subscriber)this.first;
               Object firstEffect = effectComposer.O();
               if (subscriberChanged || firstEffect == ComposerConstants.EMPTY_MARKER) {
                  firstEffect = new SubscriberEffect(subscriber, null, (byte)0);
                  effectComposer.l0(firstEffect);
               }

               EffectUtils.runEffect((cw3)firstEffect, effectComposer, scope);
               boolean subscriberChangedAgain = effectComposer.h(this.first);
               Subscriber sameSubscriber = (Subscriber)this.first;
               Object secondEffect = effectComposer.O();
               if (subscriberChangedAgain || secondEffect == ComposerConstants.EMPTY_MARKER) {
                  secondEffect = new SubscriberEffect(sameSubscriber, null, (byte)1);
                  effectComposer.l0(secondEffect);
               }

               EffectUtils.runEffect((cw3)secondEffect, effectComposer, scope);
               ((GroupBinder)this.second).bind(scope, (ComposableLambda4)this.third, effectComposer, 0);
            } else {
               effectComposer.U();
            }

            return j8a.a;
      }
   }
}
