/*
 * Deferred action whose constructor picks one of two jobs, recorded in kind, and keeps the inputs
 * in shared Object slots. On invoke, kind 0 builds a wma from context, factory, parent, registry,
 * key and view and returns its layout node. Any other kind launches a SaveProfileContinuation on
 * the view model's scope and returns j8a.a.
 */
package unnamed;

import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.compose.ui.node.Owner;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.CompositionContext;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;

import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.PostingAccount;

import java.util.Map;

public final class DeferredTask implements Function0 {
   /**
    * 0 from the view constructor, 1 from the profile constructor; invoke casts the slots back
    * according to it.
    */
   public final byte kind;
   public final Object receiver;
   public final Object argument;
   public final Object extra;
   public final Object position;
   public final Object third;
   public final int value;

   public DeferredTask(Context context, Function1 factory, CompositionContext parent, SaveableStateRegistry registry, int value, View view) {
      this.kind = 0;
      this.receiver = context;
      this.argument = factory;
      this.extra = parent;
      this.position = registry;
      this.value = value;
      this.third = view;
   }

   public DeferredTask(ProfileEditViewModel viewModel, int value, String text, FeedProfile profile, PostingAccount.Lock lock, Map map) {
      this.kind = 1;
      this.receiver = viewModel;
      this.value = value;
      this.argument = text;
      this.extra = profile;
      this.position = lock;
      this.third = map;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      Object extra = this.extra;
      Object position = this.position;
      Object third = this.third;
      Object argument = this.argument;
      Object receiver = this.receiver;
      switch (kind) {
         case 0:
            Context context = (Context) receiver;
            Function1 factory = (Function1) argument;
            CompositionContext parent = (CompositionContext) extra;
            SaveableStateRegistry registry = (SaveableStateRegistry) position;
            View view = (View) third;
            // The view must also be an Owner, or this cast throws ClassCastException.
            Owner owner = (Owner) view;
            int key = this.value;
            return (new ViewFactoryHolder(context, factory, parent, registry, key, owner)).getLayoutNode();
         // Every kind other than 0 takes the profile path, which only the second constructor
         // prepares.
         default:
            ProfileEditViewModel viewModel = (ProfileEditViewModel) receiver;
            String text = (String) argument;
            FeedProfile profile = (FeedProfile) extra;
            PostingAccount.Lock lock = (PostingAccount.Lock) position;
            Map map = (Map) third;
            CoroutineScope scope = viewModel.scope;
            // The captured value, text, profile, lock and map go into a new
            // SaveProfileContinuation launched on the view model's scope with ho5.a.
            BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new SaveProfileContinuation(this.value, viewModel, text, profile, lock, map, null));
            return Unit.INSTANCE;
      }
   }
}
