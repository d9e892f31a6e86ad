/*
 * BackgroundTaskLambda's kinds that no file builds, kept out of the build with their lines unchanged until the
 * names they wait for are written. Files build kinds 0, 1, 2, 3, 9, 15 and 16 (create copies the kind of a built
 * instance); invokeSuspend and create fall to their defaults for the kinds kept here, as for any unknown kind.
 * Each method takes the instance as self and the call arguments. This file is in no build list.
 */
package unnamed;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import androidx.exifinterface.media.ExifInterface;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import coil.disk.DiskCache;
import kotlin.ranges.RangesKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import com.jaldafen.JaldaFenApp;
import com.jaldafen.data.model.EngagementLedger;
import com.jaldafen.data.model.FeedMode;
import com.jaldafen.relay.HavenBridge;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.BlossomPresenceDisk;
import com.jaldafen.service.BlossomPresenceStore;
import com.jaldafen.service.DMConversation;
import com.jaldafen.service.DmCacheFiles;
import com.jaldafen.service.InterestListService;
import com.jaldafen.service.emoji.EmojiCopyManager;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlinx.serialization.KSerializer;

final class BackgroundTaskLambdaWaiting {

    // BackgroundTaskLambda kind 18: waits for NoteFetchHolder, which no file holds. No file builds this kind.
    static Object createCase18(BackgroundTaskLambda self, Object value, Continuation completion) {
        switch (this.kind) {
            case 18: return new BackgroundTaskLambda((NoteFetchHolder) this.subject, completion, (byte) 18);
        }
        return null;
    }

    // BackgroundTaskLambda kind 18: waits for NoteFetchHolder, which no file holds. No file builds this kind.
    static Object case18(BackgroundTaskLambda self, Object result) {
        switch (this.kind) {
            case 18:
                ((NoteFetchHolder) this.subject).fetcher.e0(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
        return null;
    }

    // BackgroundTaskLambda kind 27: waits for DeleteRemoteBlock, which no file holds. No file builds this kind.
    static Object case27(BackgroundTaskLambda self, Object result) {
        switch (this.kind) {
            case 27: {
                ProfileSelectionViewModel profileSelectionViewModel = (ProfileSelectionViewModel) this.subject;
                MutableStateFlow mutableStateFlow5 = profileSelectionViewModel.stateFlow;
                // Publishes the copied UI state, built with copy$default and mask 10, before the
                // deletion job starts.
                mutableStateFlow5.setValue(AccountUiState.copy$default((AccountUiState) mutableStateFlow5.getValue(), null, null, null, 10));
                // DeleteRemoteBlock runs on the view model's scope, so this body returns without
                // waiting for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(profileSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRemoteBlock(profileSelectionViewModel, null));
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
