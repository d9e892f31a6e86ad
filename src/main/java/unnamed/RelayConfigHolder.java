/*
 * The notification settings' holder that RelayScreenLambda's notification screen (kind 2), its
 * per-account cards and ScreenContentLambda6's push preference rows are handed. The screen reads
 * the accounts' names and avatars from the relay hub's profiles (nostr), and PendingTaskCoroutine
 * case 16 asks the hub for the profiles of the accounts listed there (nostr.queueProfiles).
 */
package unnamed;

public final class RelayConfigHolder {
    public final NostrService nostr;

    public RelayConfigHolder(NostrService nostr) {
        nostr.getClass();
        this.nostr = nostr;
    }

    /** Writes [on] into preference [which] (PushPrefToggle's order) of npub's push settings in the config. */
    public void setPushPref(String npub, int which, boolean on) {
        nostr.appState.applyUpdate(config -> PushPrefToggle.withPushPref(config, npub, which, on));
    }
}
