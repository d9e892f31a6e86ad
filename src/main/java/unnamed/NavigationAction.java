package unnamed;

import java.util.Iterator;

public final class NavigationAction implements mv3 {
    public final byte kind;
    public final AppRouter navigator;

    public NavigationAction(AppRouter navigator, byte b) {
        this.kind = b;
        this.navigator = navigator;
    }

    @Override // unnamed.mv3
    public final Object invoke() {
        j8a unit = j8a.a;
        AppRouter navigator = this.navigator;
        switch (this.kind) {
            case 0:
                navigator.goBack();
                break;
            case 1:
                navigator.goBack();
                break;
            case 2:
                navigator.goBack();
                break;
            case 3:
                navigator.goBack();
                break;
            case 4:
                navigator.goBack();
                break;
            case 5:
                navigator.goBack();
                break;
            case 6:
                navigator.goBack();
                break;
            case 7:
                navigator.goBack();
                break;
            case 8:
                navigator.goBack();
                break;
            case 9:
                AppRouter.navigate(navigator, "drafts");
                break;
            case 10:
                AppRouter.navigate(navigator, "settings/blossom");
                break;
            case 11:
                navigator.goBack();
                break;
            case 12:
                navigator.goBack();
                break;
            case 13: {
                BackStack backStack = navigator.backStack;
                boolean z = false;
                // Enabled only while more than one non-graph entry is on the stack.
                if (navigator.checkCount) {
                    EntryList entryList = navigator.host.entries;
                    int i;
                    if (entryList != null && entryList.isEmpty()) {
                        i = 0;
                    } else {
                        Iterator it = entryList.iterator();
                        i = 0;
                        while (it.hasNext()) {
                            if (!(((BackStackEntry) it.next()).destination instanceof GraphDestination) && ++i < 0) {
                                ArrayUtils.throwOverflow();
                                throw null;
                            }
                        }
                    }
                    if (i > 1) {
                        z = true;
                    }
                }
                backStack.setVisible(z);
                break;
            }
            case 14:
                AppRouter.navigate(navigator, ComposeNote.buildWithDefaults(15, null, null, null, null));
                break;
            case 15:
                navigator.goBack();
                break;
            case 16:
                navigator.goBack();
                break;
            case 17:
                AppRouter.navigate(navigator, "settings/mesh/advanced");
                break;
            case 18:
                AppRouter.navigate(navigator, "vault/pair_device");
                break;
            case 19:
                navigator.goBack();
                break;
            case 20:
                navigator.goBack();
                break;
            case 21:
                navigator.goBack();
                break;
            case 22:
                navigator.goBack();
                break;
            case 23:
                AppRouter.navigate(navigator, "settings/mesh");
                break;
            case 24:
                navigator.goBack();
                break;
            case 25:
                navigator.goBack();
                break;
            case 26:
                navigator.goBack();
                break;
            case 27:
                AppRouter.navigate(navigator, "settings/blossom");
                break;
            case 28:
                navigator.goBack();
                break;
            default:
                navigator.goBack();
                break;
        }
        return unit;
    }
}
