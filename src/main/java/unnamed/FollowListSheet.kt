/*
 * VaultSupport's follow-list sheet, kept in a file of its own while the names it needs stand in no
 * file: the holder's entries, loading, error and profile flows, and the sheet body
 * ScreenContentLambdaInstance3. Its effect lambdas (BackgroundTaskContinuation 25: onEmojiSelected
 * with the state's value; BackgroundTaskLambda 9: ensureLoaded) and its restart block
 * (DispatchLambda2 8) type the holder as EmojiSetHolder. Only that restart block calls it, and it
 * is built only here (a closed loop, now in DispatchLambda2Waiting.case8), so this file is in no
 * build list until a live screen shows the sheet.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Shows the follow-list modal sheet for holder. It collects the holder's entries, loading,
 * error and profile flows as state, and keeps the selected tab and the search query in
 * remembered state. Two effects drive loading: one is keyed on the selected tab, and one runs
 * once.
 */
fun followListSheet(holder: EmojiSetHolder, onDismiss: Function0<*>, composer: Composer, changed: Int) {
    composer.startRestartGroup(333737182)
    // When bit 8 of changed is set, holder is compared by instance; otherwise it is compared
    // with changed.
    val flags1 = if ((changed and 6) == 0) {
        changed or (if (if ((changed and 8) == 0) composer.changed(holder) else composer.changedInstance(holder)) 4 else 2)
    } else {
        changed
    }
    val flags = if ((changed and 0x30) == 0) flags1 or (if (composer.changedInstance(onDismiss)) 32 else 16) else flags1
    if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        val entries = ComposerEffects.collectAsState(holder.entriesFlow, composer, 0)
        val loading = ComposerEffects.collectAsState(holder.loadingFlow, composer, 0)
        val error = ComposerEffects.collectAsState(holder.errorFlow, composer, 0)
        val profile = ComposerEffects.collectAsState(holder.profileFlow, composer, 0)
        // The tab starts at FOLLOWING and the query at an empty string; both survive
        // recomposition through the composer's remembered slots.
        var tabValue = composer.rememberedValue()
        if (tabValue == Composer.Empty) {
            tabValue = mutableStateOf(FollowTab.FOLLOWING)
            composer.updateRememberedValue(tabValue)
        }
        val selectedTab = tabValue as MutableState<*>
        var queryValue = composer.rememberedValue()
        if (queryValue == Composer.Empty) {
            queryValue = mutableStateOf("")
            composer.updateRememberedValue(queryValue)
        }
        val query = queryValue as MutableState<*>
        val tab = selectedTab.value as FollowTab
        val holderBits = flags and 0xe
        // holderChanged is true when the holder slot reads changed (4), or when bit 8 is set
        // and the instance differs; only then is the remembered effect block rebuilt.
        val holderChanged = !(holderBits != 4 && ((flags and 8) == 0 || !composer.changedInstance(holder)))
        var tabEffect = composer.rememberedValue()
        if (holderChanged || tabEffect == Composer.Empty) {
            tabEffect = BackgroundTaskContinuation(holder, selectedTab, null, 25)
            composer.updateRememberedValue(tabEffect)
        }
        // The effect is keyed on tab, so switching tabs restarts it with the new value.
        ComposeCalls.launchedEffect(tab, tabEffect as Function2<*, *, *>, composer)
        val holderChangedAgain = !(holderBits != 4 && ((flags and 8) == 0 || !composer.changedInstance(holder)))
        var loadEffect = composer.rememberedValue()
        if (holderChangedAgain || loadEffect == Composer.Empty) {
            loadEffect = BackgroundTaskLambda(holder, null, 9)
            composer.updateRememberedValue(loadEffect)
        }
        // Keyed on Unit, this loading effect starts when the sheet enters composition and is
        // not restarted by tab or query changes.
        ComposeCalls.launchedEffect(Unit, loadEffect as Function2<*, *, *>, composer)
        // flags shr 3 and 0xe moves onDismiss's bits into the sheet's first parameter slot.
        // The content lambda captures all the collected states, so the sheet body reads them
        // directly.
        Sheets.modalSheet(
            onDismiss,
            null,
            Sheets.rememberState(true, null, composer, 6, 2),
            0.0f,
            false,
            null,
            0L,
            0L,
            0L,
            null,
            null,
            null,
            ComposerEffects.rememberLambda(
                -1281505856,
                ScreenContentLambdaInstance3(profile, holder, entries, loading, error, selectedTab, query),
                composer
            ),
            composer,
            flags shr 3 and 0xe,
            3072,
            8186
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DispatchLambda2(holder, onDismiss, changed, 8) as (Composer, Int) -> Unit)
    }
}
