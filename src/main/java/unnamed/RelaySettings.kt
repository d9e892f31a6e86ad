/*
 * The relay lists that the save dialog (RelayListsDialog) shows before a save: the relay list
 * (kind 10002) and the DM inbox (kind 10050) with whether each is published, the DM inbox as it
 * will result from the save, and the relays kept on this device only.
 *
 * No file held it; it is written from its caller, with only the members that it reads.
 */
package unnamed

class RelaySettings(
    @JvmField val relayList: List<String>,
    @JvmField val relayPublished: Boolean,
    @JvmField val dmInbox: List<String>,
    @JvmField val dmInboxPublished: Boolean,
    @JvmField val resultingDmInbox: List<String>?,
    @JvmField val deviceList: List<String>,
)
