/*
 * Parts of DmPaneLambda that no built file makes, kept here unchanged until the names they use are
 * written. This file is listed in no build list: kind 1 waits for StorageOption and
 * AppHelpers.showStorageOption; no file creates it (BackupSettingsContent makes kinds 3 and 4).
 */
package unnamed;


final class DmPaneLambdaWaiting {
    public boolean enabled;
    public boolean primary;
    public Object value;
    public Object extra;
    public Object callback;
    public byte kind;

    public final Object invoke(Object p1, Object p2) {
        VoidResult UNIT = VoidResult.INSTANCE;

        switch (this.kind) {
            case 1:
                {
                    StorageOption vault = (StorageOption) value;
                    Callback0 onExport = (Callback0) callback;
                    Callback0 onShare = (Callback0) extra;
                    UiComposer composer = (UiComposer) p1;

                    AppHelpers.showStorageOption(vault, this.enabled, this.primary, onExport, onShare, composer, ComposeSupport.interleaveBits(1));
                    return UNIT;
                }
            default:
                return UNIT;
        }
    }
}
