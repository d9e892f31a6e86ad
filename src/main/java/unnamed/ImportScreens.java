/*
 * Draws the onboarding import flow: a guide that pages through ImportGuide.steps, then a status
 * page, all above a live stage label, progress bar and log fed by the OnboardingViewModel import
 * state. drawImportScreen reads the vm's state holders, derives importDone and an ImportStage, and
 * builds nested layouts. It hands captions, dots, buttons and the status card to the other drawing
 * functions here. The current page lives in step$delegate, which the Back, Next and Enter actions
 * and the dots all read; the page after the last guide step is the READY status page. Every
 * drawing function computes a $dirty mask from $changed and its arguments, draws only when
 * $composer.R returns true (otherwise calls U()), and then hands the scope an object built from
 * its original arguments.
 */
package unnamed;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public abstract class ImportScreens {
    /**
     * Captions for the guide pages, looked up by the same index as ImportGuide.steps. With five
     * entries here, a steps list longer than five makes the get() in drawImportScreen throw
     * IndexOutOfBoundsException once the user pages past the fifth.
     */
    public static final List sectionTitles = v60.B(new String[]{"WHY IMPORT", "HOW IT WORKS", "RELAYS", "OPTIONAL", "FEEDS"});

    /**
     * Draws one centred card with a locale-formatted number above a short label. drawImportStatus
     * calls it once per entry of ReadyCounts.counts, passing new d25(1.0F, true) as
     * spacerModifier.
     */
    public static final void drawNumberedStep(int stepNumber, String body, d25 spacerModifier, ax3 $composer, int $changed) {
        $composer.d0(1959727743);
        // Each parameter gets a three-bit field: stepNumber in bits 1-3, body in bits 4-6,
        // spacerModifier in bits 7-9. Within a field, the higher value (4, 32, 256) is OR-ed in
        // when the composer's d or f returns true for that argument, and the lower value (2, 16,
        // 128) otherwise.
        int $dirty = $changed | ($composer.d(stepNumber) ? 4 : 2) | ($composer.f(body) ? 32 : 16) | ($composer.f(spacerModifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low value of each field, so R's second argument is false only
        // when all three fields hold their low value. For example, with $changed 0 and only
        // stepNumber changed, $dirty is 4|16|128 = 148, and 148 & 0x93 = 144, not 146.
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            ma0 centerHorizontally = fa.C;
            sf6 cardModifier = oy8.D(sy8.f(ey8.p(spacerModifier, oh8.b(10.0F)), Palette.surface, sg4.w), 0.0F, 10.0F, 1);
            Object mergeSemantics = $composer.O();
            // The x64 object is created only while the slot still holds ib1.a and is then stored
            // with l0, so every later pass reuses the same instance.
            if (mergeSemantics == ib1.a) {
                mergeSemantics = new x64((byte) 16);
                $composer.l0(mergeSemantics);
            }
            sf6 semanticsModifier = au8.b(cardModifier, true, (ov3) mergeSemantics);
            b41 measurePolicy = a41.a(ly8.c, centerHorizontally, $composer, 48);
            int keyHash = Long.hashCode($composer.T);
            qi7 locals = $composer.l();
            sf6 materialized = oda.M($composer, semanticsModifier);
            // Node sequence repeated for every layout in this file: f0 opens it; k with the i05.f0
            // factory runs while $composer.S is set, and o0 runs otherwise. Then the policy,
            // locals, key hash and modifier are written through fa.R, fa.Q, fa.S and fa.P. The
            // matching p(true) must stay paired with this f0.
            $composer.f0();
            if ($composer.S) {
                $composer.k(i05.f0);
            } else {
                $composer.o0();
            }
            w53.G(fa.R, $composer, measurePolicy);
            w53.G(fa.Q, $composer, locals);
            Integer boxedKeyHash = keyHash;
            w53.G(fa.S, $composer, boxedKeyHash);
            w53.F($composer);
            w53.G(fa.P, $composer, materialized);
            // getIntegerInstance uses the default locale, so 12345 renders as 12,345 under a US
            // locale.
            String formatted = NumberFormat.getIntegerInstance().format(Integer.valueOf(stepNumber));
            yp9.b(formatted, null, ColorPalette2.textPrimary(), c93.T(18), null, zr3.s, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597440, 0, 262058);
            // $dirty >> 3 & 0xe moves body's field from bits 4-6 down to bits 1-3, the position of
            // yp9.b's first argument. For a changed body, 32 >> 3 = 4.
            yp9.b(body, null, MutedColors.text, c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty >> 3 & 0xe | 0x6000, 0, 262122);
            $composer.p(true);
        } else {
            $composer.U();
        }
        // When t() returns a scope, its d field receives a jr built from the three arguments and
        // the caller's original $changed, not $dirty.
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new jr(stepNumber, body, spacerModifier, $changed);
        }
    }

    /**
     * Builds the whole import screen from vm and wires onEnterApp into the Enter, status and Jump
     * in actions through one cached bn1 object.
     */
    public static final void drawImportScreen(int $changed, mv3 onEnterApp, ax3 $composer, OnboardingViewModel vm) {
        $composer.d0(-250031076);
        // vm takes bits 1-3 (4 when h(vm) is true, else 2) and onEnterApp takes bits 4-6 (32 or
        // 16), even though $changed is the first parameter.
        int $dirty = $changed | ($composer.h(vm) ? 4 : 2) | ($composer.h(onEnterApp) ? 32 : 16);
        // 0x13 keeps bit 0 plus the two low flags. With both arguments unchanged and bit 0 clear,
        // $dirty & 0x13 equals 18 and R receives false.
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            // Each vm state holder is read through cd3.x, and the getValue calls on these results
            // drive every decision on this screen.
            ga9 running = cd3.x(vm.importRunning, $composer, 0);
            ga9 complete = cd3.x(vm.importComplete, $composer, 0);
            an6 progress = cd3.x(vm.importProgress, $composer, 0);
            ga9 phase = cd3.x(vm.importPhase, $composer, 0);
            ga9 counts = cd3.x(vm.importCounts, $composer, 0);
            // source is only used later, to derive readOnly for the status page.
            String source = ImportSources.sourceOf(vm);
            List steps = ImportGuide.steps;
            int stepCount = steps.size();
            Object[] saveInputs = new Object[0];
            Object initialStep = $composer.O();
            e31 empty = ib1.a;
            if (initialStep == empty) {
                initialStep = new sk4((byte) 0);
                $composer.l0(initialStep);
            }
            // step$delegate holds the current page index, read with f(). Its sk4 initial factory
            // is cached in the slot once, before m53.L receives it along with an empty saveInputs
            // array.
            se7 step$delegate = (se7) m53.L(saveInputs, (mv3) initialStep, $composer, 48);
            boolean importDone;
            // Done requires the complete flag with no run in progress. A complete flag seen while
            // running still counts as not done, which keeps the bar colour, the stage colour and
            // the Enter button in their running state.
            if ((Boolean) complete.getValue() && !(Boolean) running.getValue()) {
                importDone = true;
            } else {
                importDone = false;
            }
            an6 failed = cd3.x(vm.importFailed, $composer, 0);
            ga9 failure = cd3.x(vm.importFailure, $composer, 0);
            ImportStage stage;
            // A failure overrides the phase: the stage label becomes errorHeadline's text and its
            // number is pinned to 1, so the counter reads "1 of 4".
            if ((Boolean) failed.getValue()) {
                stage = new ImportStage(errorHeadline((ImportFailure) failure.getValue()), 1);
            } else {
                String phaseText = (String) phase.getValue();
                stage = ImportStageFactory.from(phaseText, importDone);
            }
            // vmBits == 4 means the caller already flagged vm as changed. Otherwise h(vm) is asked
            // again, the same test every cached block keyed on vm uses below.
            int vmBits = $dirty & 0xe;
            // bn1 captures vm, stepCount, onEnterApp and the page state, so it is rebuilt when any
            // of them changes. ($dirty & 0x70) == 32 is onEnterApp's changed flag.
            boolean enterInvalid = (vmBits == 4 || $composer.h(vm)) | $composer.f(step$delegate) | $composer.d(stepCount) | ($dirty & 0x70) == 32;
            Object enterAction = $composer.O();
            if (enterInvalid || enterAction == empty) {
                enterAction = new bn1(vm, stepCount, onEnterApp, step$delegate);
                $composer.l0(enterAction);
            }
            mv3 onEnter = (mv3) enterAction;
            // The xk4 start block depends only on vm, so it is recreated only when vm changes or
            // on the first pass. q08.o receives it with the fixed key j8a.a.
            int startInvalid = vmBits != 4 && !$composer.h(vm) ? 0 : 1;
            Object startEffect = $composer.O();
            if (startInvalid != 0 || startEffect == empty) {
                startEffect = new xk4(vm, null, (byte) 0);
                $composer.l0(startEffect);
            }
            q08.o((cw3) startEffect, $composer, j8a.a);
            Boolean doneKey = importDone;
            // The yk4 block captures importDone and vm and is passed importDone as its key, so
            // flipping between running and done hands q08.o both a new block and a new key.
            boolean doneInvalid = $composer.g(importDone) | (vmBits == 4 || $composer.h(vm));
            Object doneEffect = $composer.O();
            if (doneInvalid || doneEffect == empty) {
                doneEffect = new yk4(importDone, vm, null);
                $composer.l0(doneEffect);
            }
            q08.o((cw3) doneEffect, $composer, doneKey);
            ma0 centerHorizontally = fa.C;
            fx columnArrangement = ly8.c;
            b41 rootPolicy = a41.a(columnArrangement, centerHorizontally, $composer, 48);
            int rootKeyHash = Long.hashCode($composer.T);
            qi7 rootLocals = $composer.l();
            pf6 base = pf6.n;
            sf6 rootModifier = oda.M($composer, base);
            $composer.f0();
            boolean inserting = $composer.S;
            sk4 nodeFactory = i05.f0;
            if (inserting) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            z71 setMeasurePolicy = fa.R;
            w53.G(setMeasurePolicy, $composer, rootPolicy);
            z71 setLocals = fa.Q;
            w53.G(setLocals, $composer, rootLocals);
            Integer boxedRootKeyHash = rootKeyHash;
            z71 setKeyHash = fa.S;
            w53.G(setKeyHash, $composer, boxedRootKeyHash);
            w53.F($composer);
            z71 setModifier = fa.P;
            w53.G(setModifier, $composer, rootModifier);
            long titleColor = ColorPalette2.textPrimary();
            long titleSize = c93.T(24);
            zr3 titleWeight = zr3.r;
            yp9.b("Bringing in your notes", null, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                    1597446, 0, 262058);
            q53.l($composer, w39.h(base, 16.0F));
            sf6 fullWidth = w39.f(base, 1.0F);
            // ip3 is rebuilt from the current stage whenever h(stage) returns true, so the status
            // column's semantics follow the label and number shown inside it.
            boolean stageChanged = $composer.h(stage);
            Object stageSemantics = $composer.O();
            if (stageChanged || stageSemantics == empty) {
                stageSemantics = new ip3(stage, (byte) 10);
                $composer.l0(stageSemantics);
            }
            sf6 statusModifier = au8.a(fullWidth, (ov3) stageSemantics);
            ma0 start = fa.B;
            b41 statusPolicy = a41.a(columnArrangement, start, $composer, 0);
            int statusKeyHash = Long.hashCode($composer.T);
            qi7 statusLocals = $composer.l();
            sf6 statusMaterialized = oda.M($composer, statusModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            w53.G(setMeasurePolicy, $composer, statusPolicy);
            w53.G(setLocals, $composer, statusLocals);
            s41.s(statusKeyHash, $composer, setKeyHash, $composer);
            w53.G(setModifier, $composer, statusMaterialized);
            sf6 stageRowModifier = w39.f(base, 1.0F);
            ex rowArrangement = ly8.a;
            xh8 stageRowPolicy = vh8.a(rowArrangement, fa.y, $composer, 0);
            int stageRowKeyHash = Long.hashCode($composer.T);
            qi7 stageRowLocals = $composer.l();
            sf6 stageRowMaterialized = oda.M($composer, stageRowModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            w53.G(setMeasurePolicy, $composer, stageRowPolicy);
            w53.G(setLocals, $composer, stageRowLocals);
            s41.s(stageRowKeyHash, $composer, setKeyHash, $composer);
            w53.G(setModifier, $composer, stageRowMaterialized);
            String stageLabel = stage.label;
            // Colour priority is done, then failed, then neutral. Because importDone is tested
            // first, a done import never shows the error colour.
            long stageColor = importDone ? ColorPalette2.success : ((Boolean) failed.getValue()).booleanValue() ? ColorPalette2.error : ColorPalette2.textSecondary();
            long stageSize = c93.T(13);
            zr3 stageWeight = zr3.q;
            yp9.b(stageLabel, new d25(1.0F, true), stageColor, stageSize, null, stageWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440,
                    0, 262056);
            // stage.number is shown against a fixed total of 4, whatever ImportStageFactory
            // returns.
            yp9.b(stage.number + " of 4", null, MutedColors.text, c93.T(12), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 24576, 0, 262122);
            mc6.y($composer, true, base, 6.0F, $composer);
            // The bar switches from the accent colour to the success colour once importDone is
            // true.
            long barColor = importDone ? ColorPalette2.success : Palette.accent;
            long trackColor = Palette.surface;
            sf6 barModifier = w39.f(base, 1.0F);
            // The z80 block captures importDone and progress and is rebuilt when either changes;
            // rz7.c receives the block itself rather than a progress value.
            boolean progressChanged = $composer.g(importDone) | $composer.f(progress);
            Object progressValue = $composer.O();
            if (progressChanged || progressValue == empty) {
                progressValue = new z80(importDone, progress, (byte) 4);
                $composer.l0(progressValue);
            }
            rz7.c((mv3) progressValue, barModifier, barColor, trackColor, 0, 0.0F, null, $composer, 48, 112);
            // vm.importLog is handed over directly, not read through cd3.x like the other vm
            // state.
            ImportLogPanel.draw(vm.importLog, null, ColorPalette2.textSecondary(), Palette.accent, false, $composer, 24584, 2);
            mc6.y($composer, true, base, 16.0F, $composer);
            sf6 cardShape = ey8.p(w39.j(w39.f(base, 1.0F), 260.0F, 0.0F, 2), oh8.b(16.0F));
            long cardColor = Palette.card;
            zc4 rectangle = sg4.w;
            sf6 cardModifier = oy8.B(ry8.r(sy8.f(cardShape, cardColor, rectangle), 1.0F, Palette.outline, oh8.b(16.0F)), 18.0F);
            b41 cardPolicy = a41.a(columnArrangement, start, $composer, 0);
            int cardKeyHash = Long.hashCode($composer.T);
            qi7 cardLocals = $composer.l();
            sf6 cardMaterialized = oda.M($composer, cardModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            w53.G(setMeasurePolicy, $composer, cardPolicy);
            w53.G(setLocals, $composer, cardLocals);
            s41.s(cardKeyHash, $composer, setKeyHash, $composer);
            w53.G(setModifier, $composer, cardMaterialized);
            // Guide pages come first; the page after the last one shows the import status.
            if (step$delegate.f() < stepCount) {
                // Each branch opens its own b0 group with a distinct key and closes it with
                // p(false) before rejoining, so the guide and status content are stored under
                // different keys. Keep every b0 paired with a p when adding content.
                $composer.b0(-799828601);
                ImportStep current = (ImportStep) steps.get(step$delegate.f());
                // The caption, step content and StepArt all use the same f() index, so
                // sectionTitles and ImportGuide.steps must stay aligned by position.
                drawCaption((String) ImportScreens.sectionTitles.get(step$delegate.f()), $composer, 0);
                q53.l($composer, w39.h(base, 12.0F));
                yp9.b(current.title, null, ColorPalette2.textPrimary(), c93.T(20), null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        1597440, 0, 262058);
                q53.l($composer, w39.h(base, 12.0F));
                yp9.b(current.body, null, ColorPalette2.textSecondary(), c93.T(15), null, null, null, 0L, null, null, c93.T(21), 0, false, 0, 0,
                        null, $composer, 24576, 48, 260074);
                q53.l($composer, w39.h(base, 16.0F));
                StepArt.draw(step$delegate.f(), 48, $composer, w39.f(base, 1.0F));
                $composer.p(false);
            } else {
                // Reached once the index equals stepCount. This is the extra page after the guide,
                // which shows the import result through drawImportStatus.
                $composer.b0(-799327951);
                drawCaption("READY", $composer, 6);
                boolean showFailure = (Boolean) s41.g(base, 12.0F, $composer, failed);
                ImportFailure currentFailure = (ImportFailure) failure.getValue();
                ReadyCounts currentCounts = (ReadyCounts) counts.getValue();
                // readOnly only affects the done branch of drawImportStatus, where it adds a note
                // about posting.
                boolean readOnly = lr4.S(source, "browse");
                // onEnter is also the status page's continue action, so it is the same bn1
                // instance the Enter button uses.
                drawImportStatus(importDone, showFailure, currentFailure, currentCounts, readOnly, onEnter, $composer, 4608);
                $composer.p(false);
            }
            q53.l($composer, w39.h(base, 12.0F));
            na0 centerVertically = fa.z;
            sf6 navModifier = w39.f(base, 1.0F);
            xh8 navPolicy = vh8.a(rowArrangement, centerVertically, $composer, 48);
            int navKeyHash = Long.hashCode($composer.T);
            qi7 navLocals = $composer.l();
            sf6 navMaterialized = oda.M($composer, navModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(nodeFactory);
            } else {
                $composer.o0();
            }
            w53.G(setMeasurePolicy, $composer, navPolicy);
            w53.G(setLocals, $composer, navLocals);
            s41.s(navKeyHash, $composer, setKeyHash, $composer);
            w53.G(setModifier, $composer, navMaterialized);
            // Back is disabled only on the first guide page. On the status page it stays enabled,
            // so the user can return to the guide while the import runs.
            boolean canGoBack = step$delegate.f() > 0;
            sf6 backModifier = w39.j(base, 48.0F, 0.0F, 2);
            boolean stepChanged = $composer.f(step$delegate);
            Object backAction = $composer.O();
            if (stepChanged || backAction == empty) {
                backAction = new uk4(step$delegate, (byte) 0);
                $composer.l0(backAction);
            }
            mv3 onBack = (mv3) backAction;
            o61 backContent = l26.I(2065749984, new vk4(step$delegate, (byte) 0), $composer);
            sw1.l(onBack, backModifier, canGoBack, null, null, null, backContent, $composer, 805306416, 504);
            q53.l($composer, new d25(1.0F, true));
            // One dot per guide page plus one for the status page. For example, with five steps
            // six dots are drawn, and the dot at index 5 lights on the status page.
            drawProgressDots(stepCount + 1, step$delegate.f(), $composer, 0);
            q53.l($composer, new d25(1.0F, true));
            // Guide pages get an always-enabled Next built from uk4 with 1. The status page gets
            // Enter, enabled only once the import is done or has failed, so Enter stays disabled
            // while the import runs.
            if (step$delegate.f() < stepCount) {
                $composer.b0(1667102790);
                boolean nextChanged = $composer.f(step$delegate);
                Object nextAction = $composer.O();
                if (nextChanged || nextAction == empty) {
                    nextAction = new uk4(step$delegate, (byte) 1);
                    $composer.l0(nextAction);
                }
                drawActionButton("Next", true, (mv3) nextAction, $composer, 54);
                $composer.p(false);
            } else {
                $composer.b0(1667197433);
                drawActionButton("Enter", importDone || (Boolean) failed.getValue(), onEnter, $composer, 6);
                $composer.p(false);
            }
            // These two p(true) calls close the nav row and then the card, in reverse order of
            // opening.
            $composer.p(true);
            $composer.p(true);
            // The success banner appears only while the user is still on a guide page after the
            // import finished. It offers a Jump in shortcut to onEnter without paging to the end;
            // on the status page, drawImportStatus already shows the result.
            if (importDone && step$delegate.f() < stepCount) {
                s41.t($composer, -1975570855, base, 16.0F, $composer);
                sf6 bannerShape = ey8.p(w39.f(base, 1.0F), oh8.b(12.0F));
                long successColor = ColorPalette2.success;
                sf6 bannerModifier = oy8.B(sy8.f(bannerShape, f31.b(0.12F, successColor), rectangle), 12.0F);
                xh8 bannerPolicy = vh8.a(rowArrangement, centerVertically, $composer, 48);
                int bannerKeyHash = Long.hashCode($composer.T);
                qi7 bannerLocals = $composer.l();
                sf6 bannerMaterialized = oda.M($composer, bannerModifier);
                $composer.f0();
                if ($composer.S) {
                    $composer.k(nodeFactory);
                } else {
                    $composer.o0();
                }
                w53.G(setMeasurePolicy, $composer, bannerPolicy);
                w53.G(setLocals, $composer, bannerLocals);
                s41.s(bannerKeyHash, $composer, setKeyHash, $composer);
                w53.G(setModifier, $composer, bannerMaterialized);
                hg4.a(dx1.p(), null, w39.p(base, 18.0F), successColor, $composer, 432, 0);
                q53.l($composer, w39.t(base, 8.0F));
                long bannerTextSize = c93.T(14);
                yp9.b("Import done. Your notes are home.", new d25(1.0F, true), successColor, bannerTextSize, null, stageWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, $composer, 1597446, 0, 262056);
                drawActionButton("Jump in", true, onEnter, $composer, 54);
                $composer.p(true);
                $composer.p(false);
            } else {
                // The else branch still opens and closes an empty group, so both outcomes keep a
                // group at this position.
                $composer.b0(-1974687696);
                $composer.p(false);
            }
            // Closes the root column opened before the title.
            $composer.p(true);
        } else {
            $composer.U();
        }
        // When t() returns a scope, its d field gets a wk4 built from vm, onEnterApp and the
        // caller's original $changed.
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new wk4(vm, onEnterApp, $changed);
        }
    }

    public static final void drawCaption(String text, ax3 $composer, int $changed) {
        $composer.d0(1678033947);
        int $dirty;
        // When the caller leaves text's bits at 0, the composer is asked via f(text); otherwise
        // the caller's bits are used as given. drawImportScreen passes 6 for the constant "READY",
        // which skips the check.
        if (($changed & 6) == 0) {
            $dirty = $changed | ($composer.f(text) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // With one parameter, the skip test is just bit 0 and the low flag 2. With $changed 6, 6 &
        // 3 = 2 and R receives false.
        if ($composer.R($dirty & 1, ($dirty & 3) != 2)) {
            yp9.b(text, null, Palette.accent, c93.T(11), null, zr3.s, null, c93.T(1), null, null, 0L, 0, false, 0, 0, null, $composer,
                    $dirty & 0xe | 0x6186000, 0, 261802);
        } else {
            $composer.U();
        }
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new o51(text, $changed, (byte) 2);
        }
    }

    /**
     * Draws totalSteps round dots in a row, filling the dot at currentStep with the accent colour
     * and the rest with the outline colour. A currentStep outside 0..totalSteps-1 leaves every dot
     * in the outline colour.
     */
    public static final void drawProgressDots(int totalSteps, int currentStep, ax3 $composer, int $changed) {
        $composer.d0(-41331145);
        // totalSteps occupies bits 1-3 and currentStep bits 4-6, and the skip test uses the same
        // 0x13 mask as drawImportScreen.
        int $dirty = ($composer.d(totalSteps) ? 4 : 2) | $changed | ($composer.d(currentStep) ? 32 : 16);
        if ($composer.R($dirty & 1, ($dirty & 0x13) != 18)) {
            hx dotSpacing = new hx(6.0F, true, new ks0((byte) 16));
            // The qi4 semantics block is rebuilt when either field holds its changed value (4 for
            // totalSteps, 32 for currentStep) or on the first pass.
            int invalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object semantics = $composer.O();
            if (invalid != 0 || semantics == ib1.a) {
                semantics = new qi4(currentStep, totalSteps, (byte) 1);
                $composer.l0(semantics);
            }
            ov3 semanticsBlock = (ov3) semantics;
            pf6 base = pf6.n;
            sf6 rowModifier = au8.a(base, semanticsBlock);
            xh8 rowPolicy = vh8.a(dotSpacing, fa.y, $composer, 6);
            int keyHash = Long.hashCode($composer.T);
            qi7 locals = $composer.l();
            sf6 materialized = oda.M($composer, rowModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(i05.f0);
            } else {
                $composer.o0();
            }
            w53.G(fa.R, $composer, rowPolicy);
            w53.G(fa.Q, $composer, locals);
            Integer boxedKeyHash = keyHash;
            w53.G(fa.S, $composer, boxedKeyHash);
            w53.F($composer);
            w53.G(fa.P, $composer, materialized);
            $composer.b0(119065449);
            // A zero or negative totalSteps draws no dots but still emits the row node and its
            // group.
            for (int index = 0; index < totalSteps; index++) {
                dn0.a(sy8.f(ey8.p(w39.p(base, 6.0F), oh8.a), index == currentStep ? Palette.accent : Palette.outline, sg4.w), $composer, 0);
            }
            $composer.p(false);
            $composer.p(true);
        } else {
            $composer.U();
        }
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new pq3(totalSteps, currentStep, $changed, (byte) 2);
        }
    }

    /**
     * Draws the status page body: a headline, then one of three states, chosen in the order
     * failed, then done, then still running.
     */
    public static final void drawImportStatus(boolean done, boolean failed, ImportFailure failure, ReadyCounts readyCounts, boolean readOnly, mv3 onContinue, ax3 $composer, int $changed) {
        $composer.d0(1961096275);
        // Six parameters, three bits each: done 4/2, failed 32/16, failure 256/128, readyCounts
        // 2048/1024, readOnly 16384/8192, onContinue 131072/65536.
        int $dirty = $changed | ($composer.g(done) ? 4 : 2) | ($composer.g(failed) ? 32 : 16) | ($composer.h(failure) ? 256 : 128) | ($composer.h(readyCounts) ? 2048 : 1024)
                | ($composer.g(readOnly) ? 16384 : 8192) | ($composer.h(onContinue) ? 131072 : 65536);
        // 0x12493 is bit 0 plus the six low flags, which sum to 2+16+128+1024+8192+65536 = 74898.
        // So R receives false only when every argument holds its low flag and bit 0 is clear.
        if ($composer.R($dirty & 1, (0x12493 & $dirty) != 74898)) {
            // The headline tests done before failed, while the body below tests failed first.
            // errorHeadline accepts a null failure.
            yp9.b(done ? "Your notes are home" : failed ? errorHeadline(failure) : "Almost there", null, ColorPalette2.textPrimary(), c93.T(20), null, zr3.r, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597440, 0, 262058);
            pf6 base = pf6.n;
            q53.l($composer, w39.h(base, 12.0F));
            if (failed) {
                $composer.b0(-1420470039);
                ImportFailureKind kind;
                if (failure != null) {
                    kind = failure.kind;
                } else {
                    kind = null;
                }
                // failure.message() is reached only for kind ERROR, which requires a non-null
                // failure. Every other kind, including a null failure, shows the generic
                // missing-notes text.
                yp9.b(kind == ImportFailureKind.ERROR
                        ? failure.message().concat(" You can import again any time from Settings \u2192 Import.")
                        : "Some of your notes may not be here yet. You can import again any time from Settings \u2192 Import.",
                        null, ColorPalette2.textSecondary(), c93.T(15), null, null, null, 0L, null, null, c93.T(21), 0, false, 0, 0, null, $composer,
                        24576, 48, 260074);
                $composer.p(false);
            } else if (done) {
                $composer.b0(-1420267640);
                yp9.b("Everything we found is saved on this device.", null, ColorPalette2.textSecondary(), c93.T(15), null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                // With null counts nothing extra is drawn. An empty list instead shows the
                // could-not-count message.
                if (readyCounts == null) {
                    $composer.b0(-1420085702);
                    $composer.p(false);
                } else {
                    ArrayList byKind = readyCounts.counts;
                    s41.t($composer, -1420085701, base, 12.0F, $composer);
                    if (byKind.isEmpty()) {
                        $composer.b0(1696804681);
                        yp9.b("We couldn't count them yet. They'll show in your feed.", null, ColorPalette2.textSecondary(), c93.T(13), null,
                                null, null, 0L, null, null, c93.T(18), 0, false, 0, 0, null, $composer, 24582, 48, 260074);
                        $composer.p(false);
                    } else {
                        $composer.b0(1696951838);
                        xh8 rowPolicy = vh8.a(new hx(10.0F, true, new ks0((byte) 16)), fa.y, $composer, 6);
                        int keyHash = Long.hashCode($composer.T);
                        qi7 locals = $composer.l();
                        sf6 materialized = oda.M($composer, base);
                        $composer.f0();
                        if ($composer.S) {
                            $composer.k(i05.f0);
                        } else {
                            $composer.o0();
                        }
                        w53.G(fa.R, $composer, rowPolicy);
                        w53.G(fa.Q, $composer, locals);
                        Integer boxedKeyHash = keyHash;
                        w53.G(fa.S, $composer, boxedKeyHash);
                        w53.F($composer);
                        w53.G(fa.P, $composer, materialized);
                        $composer.b0(1009163823);
                        int count = byKind.size();
                        int index = 0;
                        // Index-based loop over the ArrayList. Each wc7 entry's n is cast to
                        // Number and o to String and drawn as one card, so an element of another
                        // type throws ClassCastException.
                        while (index < count) {
                            Object item = byKind.get(index);
                            index++;
                            wc7 entry = (wc7) item;
                            drawNumberedStep(((Number) entry.n).intValue(), (String) entry.o, new d25(1.0F, true), $composer, 0);
                        }
                        k93.s($composer, false, true, false);
                    }
                    $composer.p(false);
                }
                // The read-only note follows the counts whenever readOnly is true, whatever
                // readyCounts holds.
                if (readOnly) {
                    $composer.b0(-1419605697);
                    q53.l($composer, w39.h(base, 12.0F));
                    yp9.b("Read-only for now. Add your private key in Settings to post.", null, ColorPalette2.textSecondary(), c93.T(13),
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 24582, 0, 262122);
                    $composer.p(false);
                } else {
                    $composer.b0(-1419436561);
                    $composer.p(false);
                }
                $composer.p(false);
            } else {
                $composer.b0(-1419409777);
                // Still-running case: explanatory text followed by a button that receives
                // onContinue.
                yp9.b("Still importing. That's normal for a long history, so you can wait here or keep it running in the background.",
                        null, ColorPalette2.textSecondary(), c93.T(15), null, null, null, 0L, null, null, c93.T(21), 0, false, 0, 0, null, $composer,
                        24582, 48, 260074);
                // $dirty >> 15 & 0xe moves onContinue's field from bits 16-18 into bits 1-3 for
                // sw1.l's first argument. A changed onContinue gives 131072 >> 15 = 4.
                sw1.l(onContinue, w39.j(base, 48.0F, 0.0F, 2), false, null, null, null, z20.r, $composer, $dirty >> 15 & 0xe | 0x30000030,
                        508);
                $composer.p(false);
            }
        } else {
            $composer.U();
        }
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new tk4(done, failed, failure, readyCounts, readOnly, onContinue, $changed);
        }
    }

    /**
     * Draws a full-width rounded button with a centred label. It passes 1.0F or 0.4F to sy8.e
     * depending on enabled, and passes enabled together with onClick to nm0.m.
     */
    public static final void drawActionButton(String label, boolean enabled, mv3 onClick, ax3 $composer, int $changed) {
        $composer.d0(1542458220);
        // label's bits come only from $changed, because the composer is never asked about it.
        // enabled is checked only when bits 4-5 of $changed are 0. For example, the 54 passed for
        // Next and Jump in has 54 & 0x30 = 48; with an unchanged onClick this gives $dirty 182,
        // and 182 & 0x93 = 146, so R receives false.
        int $dirty = (($changed & 0x30) == 0 ? $changed | ($composer.g(enabled) ? 32 : 16) : $changed) | ($composer.h(onClick) ? 256 : 128);
        if ($composer.R($dirty & 1, ($dirty & 0x93) != 146)) {
            oa0 center = fa.t;
            sf6 buttonModifier = oy8.D(nm0.m(sy8.e(ey8.p(w39.j(pf6.n, 48.0F, 0.0F, 2), oh8.b(12.0F)), Palette.button, null, enabled ? 1.0F : 0.4F,
                    2), enabled, null, null, onClick, 14), 18.0F, 0.0F, 2);
            nr5 boxPolicy = dn0.c(center, false);
            int keyHash = Long.hashCode($composer.T);
            qi7 locals = $composer.l();
            sf6 materialized = oda.M($composer, buttonModifier);
            $composer.f0();
            if ($composer.S) {
                $composer.k(i05.f0);
            } else {
                $composer.o0();
            }
            w53.G(fa.R, $composer, boxPolicy);
            w53.G(fa.Q, $composer, locals);
            Integer boxedKeyHash = keyHash;
            w53.G(fa.S, $composer, boxedKeyHash);
            w53.F($composer);
            w53.G(fa.P, $composer, materialized);
            yp9.b(label, null, ColorPalette2.textPrimary(), c93.T(15), null, zr3.r, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer, 1597446,
                    0, 262058);
            $composer.p(true);
        } else {
            $composer.U();
        }
        r58 scope = $composer.t();
        if (scope != null) {
            scope.d = new ry(label, enabled, onClick, $changed, (byte) 1);
        }
    }

    /**
     * Maps a failure to the headline used for both the stage label and the status page; a null
     * failure is handled below.
     */
    public static final String errorHeadline(ImportFailure importError) {
        ImportFailureKind kind;
        if (importError != null) {
            kind = importError.kind;
        } else {
            kind = null;
        }
        // No failure details counts as a failed start.
        if (kind != null && kind != ImportFailureKind.START_FAILED) {
            // Any kind other than START_FAILED or CANCELLED, including ERROR, falls back to the
            // missing-notes headline.
            if (kind != ImportFailureKind.CANCELLED) {
                return "Some notes may be missing";
            }
            return "Import cancelled";
        }
        return "Couldn't start, try again";
    }
}
