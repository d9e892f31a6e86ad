/*
 * Coroutine body that loads a saved emoji library from emoji_library.json in the files directory
 * and publishes it to the loader's libraryState. Read and decode failures are caught, and the
 * saved file is then ignored, so the state stays unchanged.
 */
package com.jaldafen.service;

import java.io.File;

import kotlinx.serialization.KSerializer;

import unnamed.Function2;
import unnamed.CoroutineContinuation2;
import unnamed.Unit;
import unnamed.MutableStateFlow;
import unnamed.FileUtilKt;
import unnamed.Failure;
import unnamed.FeedRelayHelpers;
import unnamed.Json;
import unnamed.SuspendLambda;
import unnamed.EmojiListLoader;
import unnamed.CoroutineScope3;

public final class EmojiLibraryLoader extends SuspendLambda implements Function2 {
   public Object L$0;
   public final EmojiListLoader this$0;

   public EmojiLibraryLoader(EmojiListLoader $receiver, CoroutineContinuation2 completion) {
      super(2, completion);
      this.this$0 = $receiver;
   }

   @Override
   public final CoroutineContinuation2 create(Object value, CoroutineContinuation2 $completion) {
      EmojiLibraryLoader task = new EmojiLibraryLoader(this.this$0, $completion);
      // The scope passed in is stored in L$0 so invokeSuspend can read it back.
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh task and runs its body straight away; the result is always Unit.
      EmojiLibraryLoader task = (EmojiLibraryLoader)this.create((CoroutineScope3)p1, (CoroutineContinuation2)p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineScope3 $this$launch = (CoroutineScope3)this.L$0;
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      FeedRelayHelpers.throwIfFailure($result);
      EmojiListLoader repository = this.this$0;
      MutableStateFlow libraryState = repository.libraryState;
      Object loaded;
      try {
         Json json = repository.json;
         KSerializer serializer = (KSerializer)EmojiListRepository$Library.Companion.serializer();
         loaded = (EmojiListRepository$Library)json.decode(FileUtilKt.readText(new File(repository.context.getFilesDir(), "emoji_library.json")), serializer);
      } catch (Throwable t) {
         loaded = new Failure(t);
      }

      // A Failure from a missing file or bad JSON becomes null here, so nothing is published.
      EmojiListRepository$Library library = (EmojiListRepository$Library)(loaded instanceof Failure ? null : loaded);
      // only fill in the library when no owner's library is loaded yet
      if (library != null && ((EmojiListRepository$Library)libraryState.getValue()).owner.length() == 0) {
         // An empty owner marks the unloaded default library; a library that is already set is not
         // replaced by the file copy.
         libraryState.updateState(null, library);
      }

      return Unit.INSTANCE;
   }
}
