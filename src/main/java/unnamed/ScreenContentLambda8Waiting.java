/*
 * ScreenContentLambda8's variants 0 and 1 with the constructors that only they use, kept out of the build with their
 * lines unchanged: variant 0 (the sweep steps) waits for FunctionReferenceAdapter and KFunction's adapters, names that
 * no file holds, and no file makes it; variant 1 (the vault tab row) is back in the class with VaultScreenKt.VaultTabs. This file is in no build list.
 */
package unnamed;

// The constructors, as they stood in the class.
    // Variant 1's constructor is back in ScreenContentLambda8.java.

    /**
     * Variant 0 constructor. The MutableState arguments are stored in State fields, so the sweep
     * body only reads them. The step callbacks write through selection, which stays a
     * MutableState.
     */
    public ScreenContentLambda8(Function0 action, SweepViewModel sweepViewModel, MutableState loadingState, MutableState stepState, MutableState amountState, MutableState rateState, MutableState estimatesState, MutableState flagState, MutableState textState) {
        this.variant = 0;
        this.handler = action;
        this.owner = sweepViewModel;
        this.primary = loadingState;
        this.selection = stepState;
        this.secondary = amountState;
        this.leading = rateState;
        this.middle = estimatesState;
        this.trailing = flagState;
        this.last = textState;
    }

// The variants, as they stood in invoke's switch.
            case 0: {
                Function0 action = (Function0) this.handler;
                SweepViewModel sweepViewModel = (SweepViewModel) this.owner;
                State rateState = (State) this.leading;
                State estimatesState = (State) this.middle;
                State flagState = (State) this.trailing;
                FloatMetrics padding = (FloatMetrics) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                // If neither bit 2 nor bit 4 is already set, one of them is added from
                // composer.f(padding). Starting from 0, the mask becomes 4 when that call returns
                // true and 2 when it returns false.
                if ((changed & 6) == 0) {
                    changed |= composer.f(padding) ? 4 : 2;
                }
                // R receives true unless bits 16 and 2 are set and bit 1 is clear. For example, 16
                // with f false becomes 18, and 18 & 19 = 18 passes false. A mask of 4 gives 4 & 19
                // = 4 and passes true.
                if (composer.R(changed & 1, (changed & 19) != 18)) {
                    Modifier4 modifier = InsetModifiers.padding(SizeModifiers.fill(Dimens2.INSTANCE, 1.0f), padding);
                    LayoutPolicy layoutPolicy = GlobeRenderer.boxPolicy(MediaUploader.ALIGN_TOP_START, false);
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.l();
                    Modifier4 nodeModifier = VaultScreenUtilsKt.rememberModifier(composer, modifier);
                    // The S check chooses between k(NODE_FACTORY) and o0(). The four update calls
                    // and prepareNode must follow this branch, because they set layout policy,
                    // locals, key hash and modifier in that order.
                    composer.f0();
                    if (composer.S) {
                        composer.k(Dimens.NODE_FACTORY);
                    } else {
                        composer.o0();
                    }
                    CoreConstants.update(MediaUploader.SET_MEASURE_POLICY, composer, layoutPolicy);
                    CoreConstants.update(MediaUploader.SET_LOCALS, composer, locals);
                    CoreConstants.update(MediaUploader.SET_KEY_HASH, composer, Integer.valueOf(keyHash));
                    CoreConstants.prepareNode(composer);
                    CoreConstants.update(MediaUploader.SET_MODIFIER, composer, nodeModifier);
                    // A non-null loading state overrides the step index, so the loading content
                    // shows no matter which step is selected.
                    if (((LoadingState) this.primary.getValue()) != null) {
                        composer.b0(-1337199098);
                        LoadingState loadingState = (LoadingState) this.primary.getValue();
                        EffectUtils.LoadingStateContent(loadingState, composer, 0);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 0) {
                        composer.b0(-1337197238);
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            // There is no change check here, only the EMPTY test. Since selection
                            // is a final field of this instance, the first Thunk built keeps
                            // pointing at the right state. Each step callback uses its own byte
                            // tag, from 8 to 12.
                            onNext = new Thunk(this.selection, (byte) 8);
                            composer.l0(onNext);
                        }
                        EffectUtils.FirstStep(action, (Function0) onNext, composer, 48);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 1) {
                        composer.b0(-1337194258);
                        Object onBack = composer.O();
                        if (onBack == ComposerConstants.EMPTY) {
                            onBack = new Thunk(this.selection, (byte) 9);
                            composer.l0(onBack);
                        }
                        Function0 function0 = (Function0) onBack;
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            onNext = new Thunk(this.selection, (byte) 10);
                            composer.l0(onNext);
                        }
                        EffectUtils.SecondStep(function0, (Function0) onNext, composer, 54);
                        composer.p(false);
                    } else if (((Number) this.selection.getValue()).intValue() == 2) {
                        composer.b0(-1337191041);
                        // The third step gets only whether an amount exists. hasAmount is true
                        // when amountState holds a non-null Long.
                        boolean hasAmount = ((Long) this.secondary.getValue()) != null;
                        Object onBack = composer.O();
                        if (onBack == ComposerConstants.EMPTY) {
                            onBack = new Thunk(this.selection, (byte) 11);
                            composer.l0(onBack);
                        }
                        Function0 function02 = (Function0) onBack;
                        Object onNext = composer.O();
                        if (onNext == ComposerConstants.EMPTY) {
                            onNext = new Thunk(this.selection, (byte) 12);
                            composer.l0(onNext);
                        }
                        EffectUtils.ThirdStep(hasAmount, function02, (Function0) onNext, composer, 432);
                        composer.p(false);
                    } else {
                        composer.b0(-1337184336);
                        Long amount = (Long) this.secondary.getValue();
                        int rate = ((Number) rateState.getValue()).intValue();
                        SweepFeeEstimates sweepFeeEstimates = (SweepFeeEstimates) estimatesState.getValue();
                        // flagState must hold a non-null Boolean, because the value is unboxed
                        // straight into a primitive.
                        boolean flag = (Boolean) flagState.getValue();
                        String str = (String) this.last.getValue();
                        boolean rateForChanged = composer.h(sweepViewModel);
                        Object rateForRef = composer.O();
                        if (rateForChanged || rateForRef == ComposerConstants.EMPTY) {
                            // Wraps sweepViewModel.rateFor as a one-argument function. It is
                            // rebuilt whenever composer.h(sweepViewModel) returns true, so a new
                            // view model never leaves a reference bound to the old one.
                            rateForRef = new FunctionReferenceAdapter(1, sweepViewModel, SweepViewModel.class, "rateFor", "rateFor(Lcom/jaldafen/ui/screens/SweepFeeTier;)I", 0, (byte) 19);
                            composer.l0(rateForRef);
                        }
                        Function1 function1 = (Function1) ((KFunction) rateForRef);
                        boolean sweepChanged = composer.h(sweepViewModel);
                        Object sweepRef = composer.O();
                        if (sweepChanged || sweepRef == ComposerConstants.EMPTY) {
                            sweepRef = new FunctionReferenceAdapter(1, sweepViewModel, SweepViewModel.class, "sweep", "sweep(Lcom/jaldafen/ui/screens/PendingSweep;)V", 0, (byte) 20);
                            composer.l0(sweepRef);
                        }
                        EffectUtils.SweepStep(amount, rate, sweepFeeEstimates, flag, str, function1, (Function1) ((KFunction) sweepRef), composer, 0);
                        composer.p(false);
                    }
                    // p(true) ends the sequence started by f0(). It runs after whichever step
                    // branch was taken.
                    composer.p(true);
                } else {
                    composer.U();
                }
                break;
            }
            // Variant 1 (the vault tab row) is back in ScreenContentLambda8.java.
