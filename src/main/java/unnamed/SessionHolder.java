/*
 * Exposes display and posting settings as state flows, all seeded from the current HavenConfig
 * value of the config store's flow. Most config-backed settings are derived flows started in this
 * holder's scope on the main dispatcher, each using the config's present value as its initial
 * value. The rest are local mutable states. These are created with fixed defaults and then
 * overwritten from the same config snapshot at the end of the constructor. The translation target
 * language is passed through resolveLanguage, so it always names a language the translation cache
 * supports. The cache's key set must be ready at construction.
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

public final class SessionHolder extends ViewModel {
    public final StateFlow appearanceMode;
    public final StateFlow disableTabAnimationFlow;
    public final TranslationCache session;
    public final ConfigStore2 store;
    public final Lazy lazyUpdate;
    public final MutableStateFlow textScale;
    public final StateFlow textScaleFlow;
    public final MutableStateFlow reactionEmoji;
    public final StateFlow reactionEmojiFlow;
    public final MutableStateFlow zapsOnly;
    public final StateFlow zapsOnlyFlow;
    public final MutableStateFlow disableTabAnimation;
    public final StateFlow relayUrl;
    public final MutableStateFlow threadedLineLimit;
    public final StateFlow threadedLineLimitFlow;
    public final StateFlow postButtons;
    public final StateFlow showNewPosts;
    public final StateFlow themeColor;
    public final StateFlow hideBadge;
    public final StateFlow showTranslateButton;
    public final StateFlow translateTargetLanguage;
    public final PendingPostManager pipeline;

    public SessionHolder(ConfigStore2 configStore2, TranslationCache translationCache, PendingPostManager pendingPostManager) {
        this.store = configStore2;
        this.session = translationCache;
        this.pipeline = pendingPostManager;
        // Shares the pipeline's delaySecondsState flow as-is rather than deriving a new one.
        this.relayUrl = pendingPostManager.delaySecondsState;
        StateFlow configFlow = configStore2.configFlow;
        this.showTranslateButton = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getShowTranslateButton());
        // The initial value is resolved before the derived flow emits, so readers never see an
        // unsupported language.
        this.translateTargetLanguage = FlowKt.stateIn(new FlowRunner(configFlow, this, (byte) 0), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(),
                resolveLanguage(((HavenConfig) configFlow.getValue()).getTranslateTargetLanguage()));
        this.lazyUpdate = LazyKt.lazy(new LazyInitializer(this, (byte) 5));
        // Defaults of 1.0, "+", false, false and 5 apply only until the assignments at the end of
        // the constructor replace them.
        this.textScale = StateFlowKt.MutableStateFlow(Float.valueOf(1.0f));
        this.textScaleFlow = FlowKt.asStateFlow(this.textScale);
        this.reactionEmoji = StateFlowKt.MutableStateFlow("+");
        this.reactionEmojiFlow = FlowKt.asStateFlow(this.reactionEmoji);
        this.zapsOnly = StateFlowKt.MutableStateFlow(false);
        this.zapsOnlyFlow = FlowKt.asStateFlow(this.zapsOnly);
        this.disableTabAnimation = StateFlowKt.MutableStateFlow(false);
        this.disableTabAnimationFlow = FlowKt.asStateFlow(this.disableTabAnimation);
        this.threadedLineLimit = StateFlowKt.MutableStateFlow(5);
        this.threadedLineLimitFlow = FlowKt.asStateFlow(this.threadedLineLimit);
        this.showNewPosts = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 1), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getShowNewPostsPill());
        this.appearanceMode = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 2), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getAppearanceMode());
        this.themeColor = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 3), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getThemeColor());
        this.hideBadge = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 4), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getHideJaldaFenBadge());
        this.postButtons = FlowKt.stateIn(new ConfigValueFlow(configFlow, (byte) 5), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), ((HavenConfig) configFlow.getValue()).getPostButtons());
        // One config snapshot is read here so that the five local states are seeded from the same
        // value.
        HavenConfig havenConfig = (HavenConfig) configFlow.getValue();
        MutableStateFlow mutableStateFlow = this.threadedLineLimit;
        LineLimits.Companion.getClass();
        // The stored limit goes through RelayUtils.clampLines with LineLimits.DEFAULT rather than
        // being taken raw from the config.
        mutableStateFlow.setValue(RelayUtils.clampLines(havenConfig.getThreadedLineLimit(), LineLimits.DEFAULT));
        this.textScale.setValue(havenConfig.getTextSizeScale());
        this.reactionEmoji.setValue(havenConfig.getDefaultReactionEmoji());
        this.zapsOnly.setValue(havenConfig.getZapsOnlyMode());
        this.disableTabAnimation.setValue(havenConfig.getDisableTabBarAnimation());
    }

    /**
     * Picks the first supported language code. It tries the parsed configured value first, then
     * each device-preferred language in order, and finally falls back to "en". Supported means
     * present in the translation cache's key set. Example: if the configured string parses to a
     * code missing from the set, and no preferred language parses to a code in it, the result is
     * "en". Values that fail to parse, giving null, are skipped and never looked up.
     */
    public final String resolveLanguage(String str) {
        // The preferred list is fetched before the configured value is checked, even when that
        // value ends up being returned.
        ArrayList arrayListPreferredLanguages = LanguageUtils.preferredLanguages();
        Set set = (Set) this.session.cacheKeyBuilder.getValue();
        String strParse = LocaleParser.parse(str);
        String str2 = null;
        if (strParse != null) {
            if (!set.contains(strParse)) {
                strParse = null;
            }
            if (strParse != null) {
                return strParse;
            }
        }
        Iterator it = arrayListPreferredLanguages.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String strParse2 = LocaleParser.parse((String) it.next());
            if (strParse2 != null && set.contains(strParse2)) {
                str2 = strParse2;
                break;
            }
        }
        // The English fallback is returned without checking the set.
        return str2 != null ? str2 : "en";
    }
}
