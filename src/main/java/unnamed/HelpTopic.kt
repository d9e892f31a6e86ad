/*
 * The topics that the settings screens' help buttons explain (HelpButtons.helpButton,
 * HelpIcons.helpButton, SettingsWidgets.helpButton, InfoButtons.show and the section headers that
 * carry one), one constant a setting. The files also called it ExType (the same argument of the
 * same help button); those callers point here.
 */
package unnamed

enum class HelpTopic {
    ACCOUNT_BLOCKED,
    ACCOUNT_FOLLOWING_BACKUP,
    ACCOUNT_REVEAL_KEY,
    DISPLAY_DEFAULT_REACTION,
    DISPLAY_NEW_POSTS_PILL,
    DISPLAY_TAB_BAR_ANIMATION,
    DISPLAY_TEXT_SIZE,
    DISPLAY_ZAPS_ONLY,
    NOTIFY_ENABLE,
    NOTIFY_PER_ACCOUNT,
    POST_SEND_DELAY,
    RELAY_BACKUP,
    RELAY_SYNC,
    SHARE_MEDIA_SERVERS,
    WALLET_BITCOIN,
    WALLET_NWC,
}
