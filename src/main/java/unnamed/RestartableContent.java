package unnamed;

public final /* synthetic */ class RestartableContent implements Function2 {
    public final /* synthetic */ byte mode;
    public final /* synthetic */ long arg;
    public final /* synthetic */ Function2 content;

    public RestartableContent(long arg2, Function2 content2, byte mode) {
        this.mode = mode;
        this.arg = arg2;
        this.content = content2;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                int num = ((Number) obj2).intValue();
                if (composer.shouldCompose(num & 1, (num & 3) != 2)) {
                    AppUtilities.withProvided(AnimationSpecs.provider.provide(new Color2(arg)), content, composer, 8);
                } else {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int num2 = ((Number) obj2).intValue();
                if (composer2.shouldCompose(num2 & 1, (num2 & 3) != 2)) {
                    RelayUtils.withColor(arg, content, composer2, 0);
                } else {
                    composer2.skipGroup();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int num3 = ((Number) obj2).intValue();
                if (composer3.shouldCompose(num3 & 1, (num3 & 3) != 2)) {
                    RelayUtils.withColor(arg, content, composer3, 0);
                } else {
                    composer3.skipGroup();
                }
                return Unit.INSTANCE;
        }
    }
}
