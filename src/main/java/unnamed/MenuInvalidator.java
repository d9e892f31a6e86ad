/*
 * Runnable that refreshes a ComponentHost's menu later. Kind 0 calls the static
 * ComponentHost.invalidateMenu on it; any other kind calls its invalidateOptionsMenu.
 */
package unnamed;

public final class MenuInvalidator implements Runnable {
    public final byte kind;
    public final ComponentHost activity;

    public MenuInvalidator(ComponentHost componentHost, byte kind) {
        this.kind = kind;
        this.activity = componentHost;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ComponentHost componentHost = this.activity;
        switch (kind) {
            case 0:
                ComponentHost.invalidateMenu(componentHost);
                break;
            default:
                componentHost.invalidateOptionsMenu();
                break;
        }
    }
}
