/*
 * SessionHolder's parts that no live file builds or calls, kept out of the build with their lines unchanged.
 * Each method holds one part (self stands for the instance that "this" names in the moved lines)
 * and says which names it waits for. This file is in no build list; a part goes back into SessionHolder
 * when its names are written and a live file builds it.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.jaldafen.relay.HavenConfig;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

final class SessionHolderWaiting {

    // SessionHolder's threaded line limit, seeded from the config (from the end of the constructor), kept out unchanged with its fields: no file reads threadedLineLimit or threadedLineLimitFlow. It waits for LineLimits (the limit's allowed range, which no file shows) and RelayUtils.clampLines.
        MutableStateFlow mutableStateFlow = this.threadedLineLimit;
        LineLimits.Companion.getClass();
        // The stored limit goes through RelayUtils.clampLines with LineLimits.DEFAULT rather than
        // being taken raw from the config.
        mutableStateFlow.setValue(RelayUtils.clampLines(havenConfig.getThreadedLineLimit(), LineLimits.DEFAULT));

    // SessionHolder's threaded line limit states (from the constructor), kept out unchanged: no file reads them.
        this.threadedLineLimit = StateFlowKt.MutableStateFlow(5);
        this.threadedLineLimitFlow = FlowKt.asStateFlow(this.threadedLineLimit);

    // SessionHolder.lazyUpdate's initializer (from the constructor), kept out unchanged with the field: no file reads lazyUpdate. It waits for LazyInitializer (kind 5, whose value no file shows).
        this.lazyUpdate = LazyKt.lazy(new LazyInitializer(this, (byte) 5));

    // SessionHolder.threadedLineLimit and threadedLineLimitFlow, kept out unchanged: no file reads them.
    public final MutableStateFlow threadedLineLimit;
    public final StateFlow threadedLineLimitFlow;

    // SessionHolder.lazyUpdate, kept out unchanged: no file reads it. It waits for LazyInitializer.
    public final Lazy lazyUpdate;
}
