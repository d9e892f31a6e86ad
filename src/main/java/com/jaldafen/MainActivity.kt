package com.jaldafen

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Rational
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import dagger.hilt.internal.GeneratedComponentManager
import com.jaldafen.service.FeedSnapshotRestorer
import com.jaldafen.service.FeedSnapshotSaver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LiveStreamViews
import unnamed.ActivityLog
import unnamed.ActivityStore
import unnamed.ConfigStore2
import unnamed.CredentialStoreTask
import unnamed.DeepLinkTarget
import unnamed.FeedRepository
import unnamed.JsonParser
import unnamed.MainActivityLambda
import unnamed.MainScreenKt
import unnamed.NostrService
import unnamed.PendingDeepLink
import unnamed.ShareInbox
import unnamed.ShareInboxOverlay
import unnamed.ShareQueueFactory
import unnamed.ThemeStyles
import unnamed.restoreModeCaches
import unnamed.ku1
import unnamed.PendingPostManager
import unnamed.DirectMessageManager

/**
 * The launcher activity: it shows the main screen (MainScreenKt.AppContent) in the app theme, with
 * the services of the app's service graph; the screens join the main screen's nav host as their
 * parts come in.
 */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /** The activity's component as EntryPoints finds it: hilt-android's view-model factory gets the view-model component (ku1) through it. */
    private val activityComponent by lazy { ku1.ActivityEntryPoint((application as JaldaFenApp).serviceRegistry) }

    override fun generatedComponent(): Any = activityComponent

    /** The feed repository of the app's service graph (MainActivityLambda 0 toggles a reaction through it). */
    fun getFeedRepository(): FeedRepository = (application as JaldaFenApp).serviceRegistry.feedRepository()

    /** The Haven settings over the service graph's config store (MainActivityAction 0 reads the default reaction emoji from them). */
    fun getHavenModel(): unnamed.HavenModel = unnamed.HavenModel((application as JaldaFenApp).serviceRegistry.configStore.get() as ConfigStore2)

    /** The activity's main model, the same Haven settings (MainActivityAction 1 returns its current config). */
    fun getMainModel(): unnamed.HavenModel = getHavenModel()

    /** The direct messages' manager from the service graph (BranchLambda 26 looks a message up in it). */
    fun vaultStore(): DirectMessageManager = (application as JaldaFenApp).serviceRegistry.directMessageManager.get() as DirectMessageManager

    /** The pending posts of the app's service graph (kind 50; the code's postPipeline: BackgroundTask2 0 sets its send delay). */
    fun getPendingPostManager(): PendingPostManager = (application as JaldaFenApp).serviceRegistry.pendingPostManager.get() as PendingPostManager

    /** The same pending posts as the activity holds them once created (the status dialog, MainActivityLambda 1, reads it). */
    @JvmField
    var pendingPostManager: PendingPostManager? = null

    /**
     * The three flows that AppContent reads besides the services: a status count (the chrome's
     * badge), whether a vault mode is picked, and the settings flag of the account list. No file
     * gives their writers yet, so they hold their plain starting values; the pieces of AppContent
     * that read them wait (MainScreenKtWaiting).
     */
    val statusList: MutableStateFlow<Int> = MutableStateFlow(0)
    val vaultModeSelection: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val hasSettings: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** The activity's store of results (CompatCallbackAdapter dispatches an activity result into it as an ActivityAction). */
    val store: ActivityStore = ActivityStore()

    /** The share portal's queue as the app claims it (ShareInbox, over share_queue and share_claimed). */
    val shareInbox: ShareInbox by lazy { ShareInbox(ShareQueueFactory.create(this)) }

    /** The share portal's "Open app" link (jaldafen://shareportal) claims the queued shares. */
    private fun claimShares(intent: Intent?) {
        if (ShareInbox.isShareLink(intent?.data)) lifecycleScope.launch { shareInbox.claim() }
    }

    /**
     * A widget's or notification's link (jaldafen://feed, jaldafen://relay, jaldafen://note/<id>, ...)
     * becomes the pending deep link, which the main screen follows once it is up
     * (PendingDeepLinkEffect, WidgetRefreshAction).
     */
    private fun followLink(intent: Intent?) {
        if (intent?.action != Intent.ACTION_VIEW) return
        deepLinkTarget(intent.data)?.let { PendingDeepLink.flow.value = it }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        claimShares(intent)
        followLink(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instanceCount++
        claimShares(intent)
        // A recreated activity has followed its link already.
        if (savedInstanceState == null) followLink(intent)
        val registry = (application as JaldaFenApp).serviceRegistry
        val configStore = registry.configStore.get() as ConfigStore2
        val feedRepository = registry.feedRepository()
        val nostrService = registry.nostrService()
        val jsonParser = registry.jsonParserProvider.get() as JsonParser
        pendingPostManager = getPendingPostManager()
        // The feed saved on disk at the last stop comes back first (FeedSnapshotRestorer), while
        // the feed is still empty, and the feed modes' saved caches with it (FeedCacheLoader).
        if (savedInstanceState == null) {
            feedRepository.scope.launch {
                FeedSnapshotRestorer(feedRepository).restore()
                restoreModeCaches(feedRepository)
            }
        }
        // The credential store opens at start (CredentialStoreTask 0: up to three tries, off the
        // main thread); when every try failed, its state dialog shows (CredentialStoreTask 1).
        val storeFailed = mutableStateOf<Any?>(false)
        lifecycleScope.launch(Dispatchers.IO) {
            CredentialStoreTask(applicationContext, storeFailed, 0.toByte()).invoke()
            if (storeFailed.value == true) {
                withContext(Dispatchers.Main) { CredentialStoreTask(this@MainActivity, storeFailed, 1.toByte()).invoke() }
            }
        }
        setContent {
            // The main screen starts on the feed once setup is done, and on "setup" before; a
            // later change of the flag runs its startup task again (SuspendTask3 12).
            val config by configStore.configFlow.collectAsState()
            val startFromFeed = config.hasCompletedSetup
            // The app theme (ThemeStyles.themedSurface with its defaults, as the in-app browser
            // uses it) around the main screen.
            val content: @Composable () -> Unit = {
                MainScreenKt.AppContent(startFromFeed, Modifier, configStore, feedRepository, nostrService, jsonParser,
                    statusList, vaultModeSelection, hasSettings, currentComposer, 0)
                // The live stream sheet over the main screen: whatever opens a stream
                // (StreamNotifier.show: a live card, a live avatar, the player bar, a widget's
                // link) puts it up here, and its back and dismiss take it down (CloseStreamSheet).
                LiveStreamViews.LiveStreamSheet(0, currentComposer)
            }
            // A composable lambda is a Function2 of the composer and the changed bits, which the
            // Java theme takes as it stands.
            @Suppress("UNCHECKED_CAST")
            ThemeStyles.themedSurface(null, 0.0f, true, false, null, null, null, content as Function2<Composer, Int, Unit>, currentComposer, 12583296, 123)
            // The pending post's status (MainActivityLambda 1, ComposeUtils3.PostStatusDialog: the
            // countdown bar with Undo and Edit, then the outcome) at the top of the screen, where the
            // toasts stand (below the status bar, 64 dp down).
            Box(Modifier.fillMaxWidth().statusBarsPadding().padding(start = 16.dp, top = 64.dp, end = 16.dp)) {
                MainActivityLambda(this@MainActivity, 1.toByte()).invoke(currentComposer, 0)
            }
            // The claimed shares (ShareInbox.drafts) in the share inbox, over the main screen.
            ShareInboxOverlay(shareInbox)
        }
    }

    /** The feed as it stands is saved to disk (FeedSnapshotSaver) whenever the app leaves the screen. */
    override fun onStop() {
        super.onStop()
        val feedRepository = getFeedRepository()
        feedRepository.scope.launch(Dispatchers.IO, block = FeedSnapshotSaver(feedRepository, null) as suspend CoroutineScope.() -> Unit)
    }

    /** The video player reads the picture-in-picture mode, and the main screen hides its chrome then. */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        ActivityLog.pipMode.value = isInPictureInPictureMode
    }

    companion object {
        /** How many MainActivity instances were made (CompatCallbackAdapter reads it; onCreate counts). */
        @JvmField
        var instanceCount: Int = 0

        /** The class's Compose stability flags (unstable), which the Java lambdas read. */
        const val stableFlags: Int = 8

        /**
         * The main screen's target of a jaldafen:// link: its host, path and query are the route ("feed",
         * "note/<id>", "profile/<key>", "new_message?pubkey=<key>", ...). The widgets' own links: "relay" (the vault
         * status widget, the list-safety alarm) opens the vault dashboard, "mediapaste" the dashboard
         * with the media-paste flag, "live/<address>" the live stream over the feed (these three
         * are a reading: no file maps them). The share portal's link, and a route that the main
         * screen's nav host doesn't hold ("mentions"), open the main screen only (null).
         */
        @JvmStatic
        fun deepLinkTarget(uri: Uri?): DeepLinkTarget? {
            if (uri == null || uri.scheme != "jaldafen") return null
            val host = uri.host ?: return null
            val path = uri.path.orEmpty().trim('/')
            // 510 leaves every optional part unset and both flags off (DeepLinkTarget's defaults mask).
            return when {
                host == "relay" -> DeepLinkTarget("dashboard", null, null, null, null, null, null, 510)
                // 494 keeps the media-paste flag (bit 0x10 clear), the rest unset.
                host == "mediapaste" -> DeepLinkTarget("dashboard", null, null, null, null, null, null, 494)
                // 254 keeps the live address (bit 0x100 clear), the rest unset and both flags off.
                host == "live" && path.isNotEmpty() -> DeepLinkTarget("feed", null, null, null, null, null, path, 254)
                else -> {
                    val route = (if (path.isEmpty()) host else "$host/$path") + (uri.encodedQuery?.let { "?$it" } ?: "")
                    if (holdsRoute(route)) DeepLinkTarget(route, null, null, null, null, null, null, 510) else null
                }
            }
        }

        /**
         * Whether the main screen's nav host has a route for [route] ("note/abc" matches "note/{noteId}";
         * a query's arguments are optional: "compose?replyTo=abc" matches "compose?replyTo={replyTo}&...").
         */
        private fun holdsRoute(route: String): Boolean = unnamed.NavHostContent.ROUTES.any { pattern ->
            val open = pattern.indexOf('{')
            if (open < 0) pattern == route
            else if ('?' in pattern) pattern.substringBefore('?') == route.substringBefore('?')
            else route.length > open && route.startsWith(pattern.substring(0, open)) && '/' !in route.substring(open)
        }

        /**
         * The picture-in-picture parameters of the player: a 16:9 window that the activity enters
         * by itself when the user leaves it (API 31 and up).
         */
        @JvmStatic
        fun buildPipParams(): PictureInPictureParams =
            PictureInPictureParams.Builder()
                .setAspectRatio(Rational(16, 9))
                .apply { if (Build.VERSION.SDK_INT >= 31) setAutoEnterEnabled(true) }
                .build()
    }
}
