/*
 * Runs one in-app web browser screen around an InAppBrowserController. onCreate needs a "url"
 * extra. It tears down any other live instance recorded in currentActivity, registers itself
 * there, builds the controller with a reference to door's ingress method, attaches the Compose
 * content and navigates. onNewIntent sends later URLs to the same controller. Pause and resume go
 * to the controller's WebView, and resume also reapplies the web client's proxy override.
 */
package com.jaldafen.ui.screens.browser;

import androidx.concurrent.futures.AbstractResolvableFuture;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import unnamed.ComposableSingletons3KtKt;
import unnamed.BoundFunctionRef;
import unnamed.BrowserCompanion;
import unnamed.BrowserLinkHandler;
import unnamed.BrowserScreenContent;
import unnamed.BrowserWebClient;
import unnamed.ContextListener;
import unnamed.FipsSessionHolder;
import unnamed.InAppBrowserController;
import unnamed.ProxyOverrideHelper;

/**
 * The in-app site browser. Only one instance stays alive: a newly created one
 * tears down and finishes the previous one.
 */
public final class InAppBrowserActivity extends ComponentActivity implements GeneratedComponentManager<Object> {

    public static final BrowserCompanion Companion = new BrowserCompanion();

    /** The live browser instance, finished when a newer one is created. */
    public static WeakReference<InAppBrowserActivity> currentActivity;

    /**
     * AbstractResolvableFuture whose ingress(String) method the controller calls through a bound reference to
     * resolve sites; onCreate reads it only after onCreateBase has run.
     */
    public FipsSessionHolder door;

    /**
     * Null before onCreate, after onDestroy, and after a newer instance has taken over, so every
     * lifecycle method checks it first.
     */
    public InAppBrowserController browserSession;

    public InAppBrowserActivity() {
        addOnContextAvailableListener(new ContextListener(this, (byte) 0));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        EdgeToEdge.enable(this);
        onCreateBase(savedInstanceState);
        String initialUrl = getIntent().getStringExtra("url");
        // A missing URL finishes this screen before anything is torn down, so an older browser
        // stays open in that case.
        if (initialUrl == null) { finish(); return; }
        WeakReference<InAppBrowserActivity> prev = currentActivity;
        InAppBrowserActivity prevActivity = null;
        if (prev != null) prevActivity = (InAppBrowserActivity) prev.get();
        // Order matters here: the old screen's content is replaced, then its controller is
        // destroyed and cleared, so its own later onDestroy finds null and does not destroy it a
        // second time.
        if (prevActivity != null && prevActivity != this) {
            ComponentActivityKt.setContent(prevActivity, null, ComposableSingletons3KtKt.emptyContent);
            InAppBrowserController prevSession = prevActivity.browserSession;
            if (prevSession != null) prevSession.a();
            prevActivity.browserSession = null;
            prevActivity.finish();
        }
        // Held weakly so this static field alone does not keep a finished activity in memory.
        currentActivity = new WeakReference<>(this);

        // The controller resolves sites through a reference to the door's ingress(String)
        BoundFunctionRef ingress = new BoundFunctionRef(1, door, FipsSessionHolder.class, "ingress",
                "ingress(Ljava/lang/String;)Lcom/jaldafen/fips/MeshSiteIngress;", 0, (byte) 14);
        browserSession = new InAppBrowserController(this, ingress);
        browserSession.onExternalLink = new BrowserLinkHandler(this, (byte) 0);

        InAppBrowserController controller = browserSession;
        BrowserScreenContent composable = new BrowserScreenContent(controller, this, (byte) 0);
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(332350380, true, composable));
        controller.b(initialUrl);
    }

    @Override
    public final void onDestroy() {
        InAppBrowserController session = browserSession;
        if (session != null) session.a();
        browserSession = null;
        WeakReference<InAppBrowserActivity> cur = currentActivity;
        InAppBrowserActivity curActivity = cur != null ? (InAppBrowserActivity) cur.get() : null;
        // Cleared only if it still points here: a newer instance has already registered in its own
        // onCreate, and this older one's late onDestroy must leave that entry alone.
        if (curActivity == this) currentActivity = null;
        releaseOnDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String url = intent.getStringExtra("url");
        if (url != null) {
            InAppBrowserController session = browserSession;
            // A reused instance loads the new URL in its existing controller; an intent without a
            // URL is ignored.
            if (session != null) session.b(url);
        }
    }

    @Override
    public final void onPause() {
        InAppBrowserController session = browserSession;
        // The WebView is paused before the base onPause, and below it is resumed only after the
        // base onResume.
        if (session != null) session.webView.onPause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        InAppBrowserController session = browserSession;
        if (session != null) {
            session.webView.onResume();
            BrowserWebClient client = session.webClient;
            // Throws NullPointerException here if the controller has no web client.
            client.getClass();
            boolean ready = client.listener != null;
            // The proxy override is reapplied on every resume, passing whether the client's
            // listener is already set.
            ProxyOverrideHelper.INSTANCE.setProxyOverrideWithListener(client, ready, false);
        }
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public volatile ActivityComponentManager componentManager;

    /**
     * Hilt's holder of this screen's SavedStateHandle extras; set in onCreateBase when the
     * application is a Hilt one, cleared in releaseOnDestroy.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    /**
     * The lock for lazily creating the {@link ActivityComponentManager}.
     */
    public final Object componentLock = new Object();

    /**
     * Creates (if necessary) and returns the component manager for this Activity.
     */
    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // manager, and the second check under componentLock stops two threads from each creating
        // one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void onCreateBase(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hilt's saved-state set-up: the holder is taken from the component manager and, while it
        // has no extras, given this activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final void releaseOnDestroy() {
        super.onDestroy();
        SavedStateHandleHolder workQueue = savedStateHandleHolder;
        if (workQueue != null) {
            // After the base onDestroy, the saved-state holder, if there is one, has its extras
            // dropped.
            workQueue.clear();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;

}
