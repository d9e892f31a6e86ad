/*
 * Coroutine body that loads a saved emoji library from emoji_library.json in the files directory
 * and publishes it to the loader's libraryState. Read and decode failures are caught, and the
 * saved file is then ignored, so the state stays unchanged.
 */
package com.jaldafen.service;

import java.io.File;

import kotlinx.serialization.KSerializer;

import kotlin.Result.Failure;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.Json;
import unnamed.EmojiListLoader;

public final class EmojiLibraryLoader extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object L$0;
   public final EmojiListLoader this$0;

   public EmojiLibraryLoader(EmojiListLoader $receiver, Continuation completion) {
      super(2, completion);
      this.this$0 = $receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation $completion) {
      EmojiLibraryLoader task = new EmojiLibraryLoader(this.this$0, $completion);
      // The scope passed in is stored in L$0 so invokeSuspend can read it back.
      task.L$0 = value;
      return task;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Builds a fresh task and runs its body straight away; the result is always Unit.
      EmojiLibraryLoader task = (EmojiLibraryLoader)this.create((CoroutineScope)p1, (Continuation)p2);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      CoroutineScope $this$launch = (CoroutineScope)this.L$0;
      // Rethrows if the coroutine was resumed with a failure, before any work is done.
      ResultKt.throwOnFailure($result);
      EmojiListLoader repository = this.this$0;
      MutableStateFlow libraryState = repository.getLibraryState();
      Object loaded;
      try {
         Json json = repository.getJson();
         KSerializer serializer = (KSerializer)EmojiListRepository$Library.Companion.serializer();
         loaded = (EmojiListRepository$Library)json.decodeFromString(serializer, FilesKt.readText(new File(repository.getContext().getFilesDir(), "emoji_library.json"), Charsets.UTF_8));
      } catch (Throwable t) {
         loaded = ResultKt.createFailure(t);
      }

      // A Failure from a missing file or bad JSON becomes null here, so nothing is published.
      EmojiListRepository$Library library = (EmojiListRepository$Library)(loaded instanceof Failure ? null : loaded);
      // only fill in the library when no owner's library is loaded yet
      if (library != null && ((EmojiListRepository$Library)libraryState.getValue()).owner.length() == 0) {
         // An empty owner marks the unloaded default library; a library that is already set is not
         // replaced by the file copy.
         libraryState.setValue(library);
      }

      return Unit.INSTANCE;
   }
}
