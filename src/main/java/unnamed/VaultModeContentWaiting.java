/*
 * VaultModeContent's kind 0 (a group's kind rows) kept out of the build with its lines unchanged: it waits for
 * Collector.renderKindRow and VaultScreenUtilsKt.formatCount, names that no file holds; no built file makes this
 * kind. this in the moved lines stands for the content. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.VaultMode;

import java.util.List;

final class VaultModeContentWaiting {

    // Kind 0 of render, as they stood in its switch.
    public final Object render(Object obj, Object obj2, Object obj3) {
        byte b = this.mode;
        Arrangement2 arrangement = Dimens.NODE_FACTORY;
        Unit unit = Unit.INSTANCE;
        Object data = this.data;
        switch (b) {
            case 0: {
                GroupRow groupRow = (GroupRow) data;
                ActionHandler4 actionHandler4 = (ActionHandler4) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                actionHandler4.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    for (KindRow kindRow : (List<KindRow>) groupRow.kinds) {
                        Number kind = kindRow.kind;
                        String label;
                        if (kind != null) {
                            List kinds = NostrKinds.kinds;
                            int kindNumber = kind.intValue();
                            label = (String) NostrKinds.kindNames.get(kindNumber);
                            if (label == null) {
                                label = StringUtils2.prefixNumber(kindNumber, "Kind ");
                            }
                        } else {
                            label = "Kinds not listed";
                        }
                        Collector.renderKindRow(label, VaultScreenUtilsKt.formatCount(kindRow.count), composer, 0);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
