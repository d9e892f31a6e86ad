/*
 * Parts of ContentRenderer2 kept out of the build with their lines unchanged: kind 0 (and the
 * constructor that only builds it), which no file builds and which calls ContentRendererKt, a name
 * that no file holds. This file is in no build list.
 */
package unnamed;

final class ContentRenderer2Waiting {
    // ContentRenderer2's first constructor, kept out unchanged: it builds kind 0 only.
    // always renders through the first branch; the last argument is not used
    public ContentRenderer2(int i, Function0 function0, Modifier4 modifier4, int i2) {
        this.kind = 0;
        this.changed = i;
        this.content = function0;
        this.modifier = modifier4;
    }

    // ContentRenderer2 kind 0, kept out unchanged: no file builds this kind. It waits for ContentRendererKt.
    static Object case0(ContentRenderer2 self, Object... args) {
        switch (self.kind) {
            case 0:
                ContentRendererKt.renderContent(i, function0, modifier4, composer, ComposeSupport.updateChangedFlags(385));
                return unit;
        }
        return null;
    }
}
