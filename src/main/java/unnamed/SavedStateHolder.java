/*
 * Holds saved state per key for composable content. For each key, Content builds a registry once
 * from the values map, provides it to the content through composition locals, and registers a
 * disposer as a DisposableEffect. remove drops a key's stored values. The static CODEC pairs a
 * save lambda with a restore lambda.
 */
package unnamed;

import java.util.Map;

public final class SavedStateHolder implements ScreenViewModel {
    public static final DerivedState CODEC;
    /**
     * Previously saved values, looked up by key when a key's registry is first created.
     */
    public final Map values;
    public final FilteredSet keyValues;
    public final DispatchFunction6 supportedCheck;
    public ConfigStore delegate;

    static {
        DraftCallbackLambda save = new DraftCallbackLambda((byte) 20);
        StateRestorer restore = new StateRestorer((byte) 14);
        CODEC = new DerivedState(save, restore, (byte) 20);
    }

    public SavedStateHolder(Map values) {
        this.values = values;
        long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
        this.keyValues = new FilteredSet();
        this.supportedCheck = new DispatchFunction6(this, (byte) 7);
    }

    @Override
    public final void Content(Object key, ComposableLambda4 content, Composer composer, int changed) {
        composer.startRestartGroup(533563200);
        int dirty;
        // Caller bits are used as given when present. Otherwise each parameter's change is checked
        // by instance: key sets 4 or 2, content sets 32 or 16, and this sets 256 or 128.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(key) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(this) ? 256 : 128;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // A reusable group keyed by key gives each key its own remembered slots, so switching
            // keys does not share registries.
            composer.startReusableGroup(key);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = ComposerDefaults.EMPTY;
            // The registry is created only on the first composition for this key. Later passes
            // reuse the remembered holder even if values has changed.
            if (remembered == empty) {
                DispatchFunction6 check = this.supportedCheck;
                // Keys that fail the supported-type check stop composition with an error before
                // any registry is made.
                if (!(Boolean) check.invoke(key)) {
                    CoroutineErrors.fail(StringConcat.concat3("Type of the key ", key,
                            " is not supported. On Android you can only use types which can be stored inside the Bundle."));
                    return;
                }
                Map restored = (Map) this.values.get(key);
                ProviderLocal registryLocal = SaveableLocals.REGISTRY;
                SaveableRegistry registry = new SaveableRegistry(restored, check);
                SaveableRegistryHolder holder = new SaveableRegistryHolder(registry);
                composer.updateRememberedValue(holder);
                remembered = holder;
            }
            ProvidedValue[] provided = new ProvidedValue[2];
            SaveableRegistryHolder state = (SaveableRegistryHolder) remembered;
            provided[0] = SaveableLocals.REGISTRY.provides(state);
            provided[1] = SavedStateLocals.REGISTRY_OWNER.provides(state);
            // Only the content's change bits are passed on, together with the fixed bit 8.
            CompositionLocals.provide(provided, content, composer, dirty & 0x70 | 8);
            boolean invalid = composer.changedInstance(this) | composer.changedInstance(key) | composer.changedInstance(state);
            Object disposer = composer.rememberedValue();
            // The disposer is rebuilt when this holder, the key or the registry holder changes.
            if (invalid || disposer == empty) {
                disposer = new NotificationDispatchLambda(this, key, state, (byte) 20);
                composer.updateRememberedValue(disposer);
            }
            Function1 effect = (Function1) disposer;
            Effects.DisposableEffect(Unit.INSTANCE, effect, composer);
            // Leave reuse mode once the reusable group that started it ends
            if (composer.reusing && composer.reader.parent == composer.reusingGroup) {
                composer.reusingGroup = -1;
                composer.reusing = false;
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ChildHandle endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Registers the restart listener that runs Content again with the same arguments when
            // this group is invalidated.
            endRestartGroup.listener = new SuspendDispatchLambda(this, key, content, changed, (byte) 29);
        }
    }

    @Override
    public final void remove(Object valueProvider) {
        // The key's stored values are dropped only when keyValues returns null for it.
        if (this.keyValues.remove(valueProvider) == null) {
            this.values.remove(valueProvider);
        }
    }
}
