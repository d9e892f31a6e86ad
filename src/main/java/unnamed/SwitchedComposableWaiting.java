/*
 * SwitchedComposable's kind 0 (LazyFactory.actionRow's restart) and its constructor, kept unchanged out of the
 * build: they need ItemContent and LazyFactory.actionRow, which no file holds, and no file makes this kind. This
 * file is in no build list.
 */
package unnamed;

final class SwitchedComposableWaiting {
    SwitchedComposableWaiting(int changedBits, int defaultBits, Function0 secondArg, ItemContent firstArg, Modifier4 modifier, String title, boolean enabled) {
        this.switchId = 0;
        this.firstArg = firstArg;
        this.title = title;
        this.enabled = enabled;
        this.secondArg = secondArg;
        this.modifier = modifier;
        this.changedBits = changedBits;
        // Narrowed to a byte, so only the low 8 bits of the caller's defaultBits are kept. For
        // example, 0x1FF becomes 0xFF.
        this.defaultBits = (byte) defaultBits;
    }


    Object case0(Object obj, Object obj2) {
        switch (0) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                LazyFactory.actionRow(ComposeSupport.updateChangedFlags(this.changedBits | 1), this.defaultBits, (Function0) this.secondArg, composer, (ItemContent) this.firstArg, this.modifier, this.title, this.enabled);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
