/*
 * Each instance holds three untyped slots and a kind byte, and i runs one of four composable
 * bodies depending on that byte. Kind 0 builds a trust-list row and a blocked-list row from a Set
 * state and a HavenConfig state. Kind 1 hands its slots to CountFormatKt.RelayRow, and kind 2
 * shows a ChatUi.Sheet holding a mode selector. Any other kind runs two SubscriberEffect effects
 * and then calls GroupBinder.bind. The constructors decide which object goes into which slot, and
 * i casts the slots back by kind, so a kind that does not match its slot contents fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.jaldafen.relay.HavenConfig;
import com.jaldafen.widget.CountFormatKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

public final class ComposeLambda6 implements cw3 {
   public final byte kind;
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Sets kind 2 and puts the view model in second and the dismiss callback in first, which is the
    * layout the case 2 casts expect.
    */
   public ComposeLambda6(VaultViewModel viewModel, ov3 onDismiss, mv3 onSelected) {
      this.kind = 2;
      this.second = viewModel;
      this.first = onDismiss;
      this.third = onSelected;
   }

   /**
    * Sets kind 1; the flags argument is not stored.
    */
   public ComposeLambda6(Context context, RelayData relay, RelayActions actions, int flags) {
      this.kind = 1;
      this.first = context;
      this.second = relay;
      this.third = actions;
   }

   /**
    * Generic constructor. Kind 0 expects ov3, ga9 and an6 in first, second and third. Any kind
    * other than 0, 1 or 2 expects Subscriber, GroupBinder and ComposableLambda4.
    */
   public ComposeLambda6(Object first, Object second, Object third, byte kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   @Override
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
         case 1:
            ax3 rowComposer = (ax3)arg;
            // The incoming flags are ignored here, and the row flags come from interleaveBits(1)
            // instead.
            int rowFlags = ComposeSupport.interleaveBits(1);
            Context context = (Context)this.first;
            RelayData relay = (RelayData)this.second;
            RelayActions actions = (RelayActions)this.third;
            CountFormatKt.RelayRow(context, relay, actions, rowComposer, rowFlags);
            return j8a.a;
         case 2:
            ax3 sheetComposer = (ax3)arg;
            int sheetChanged = (Integer)flags;
            if (sheetComposer.R(sheetChanged & 1, (sheetChanged & 3) != 2)) {
               // The mode is remembered from the view model's modeSource, then passed with the
               // view model and the selection callback into ModeSelectorContent under the fixed
               // key 1606181626.
               an6 mode = RelayUtils.rememberState(((VaultViewModel)this.second).modeSource, sheetComposer, 0);
               ChatUi.Sheet(ComposeUtils2.rememberCallbackHolder(1606181626, new ModeSelectorContent((VaultViewModel)this.second, (mv3)this.third, mode, (byte)1), sheetComposer), (ov3)this.first, null, sheetComposer, 6);
            } else {
               sheetComposer.U();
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
