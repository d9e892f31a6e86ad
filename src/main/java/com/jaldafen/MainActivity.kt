package com.jaldafen

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import androidx.activity.ComponentActivity
import dagger.hilt.internal.GeneratedComponentManager
import unnamed.FeedRepository
import unnamed.ku1

/** The launcher activity; the screens join it as their parts come in. */
class MainActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    /** The activity's component as EntryPoints finds it: hilt-android's view-model factory gets the view-model component (ku1) through it. */
    private val activityComponent by lazy { ku1.ActivityEntryPoint((application as JaldaFenApp).serviceRegistry) }

    override fun generatedComponent(): Any = activityComponent

    /** The feed repository of the app's service graph (MainActivityLambda 0 toggles a reaction through it). */
    fun getFeedRepository(): FeedRepository = (application as JaldaFenApp).serviceRegistry.feedRepository()

    companion object {
        /** The class's Compose stability flags (unstable), which the Java lambdas read. */
        const val stableFlags: Int = 8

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
