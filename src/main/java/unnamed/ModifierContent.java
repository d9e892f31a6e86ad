package unnamed;

public final class ModifierContent implements Function2 {
    public final byte mode;
    public final Modifier4 modifier;
    public final ComposableLambda4 content;

    @Override
    public final Object apply(Object obj, Object obj2) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ComposableLambda4 content = this.content;
        Modifier4 modifier = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0:
                ContentBox.render(modifier, content, composer, ChangedFlags.updateChangedFlags(49));
                return unit;
            default:
                FeedUiUtilsKt.renderStatsCard(modifier, content, composer, ChangedFlags.updateChangedFlags(49));
                return unit;
        }
    }

    public ModifierContent(Modifier4 modifier2, ComposableLambda4 function2, int i, byte b) {
        this.mode = b;
        this.modifier = modifier2;
        this.content = function2;
    }

}
