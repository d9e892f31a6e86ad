/*
 * One composable lambda class serves several call sites. Each constructor stores its arguments in
 * three Object slots plus a flag and records a case number. i(composer, changed) casts the slots
 * back by that number and forwards them to a screen function or emits UI itself. Delegating cases
 * discard the caller's change mask and pass a fixed value from ComposeSupport.interleaveBits.
 * Cases 5, 6 and the default read the mask and skip their body when the composer allows. Every
 * branch returns j8a.a.
 */
package unnamed;

import com.jaldafen.service.ImportJobs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ComposeLambda5 implements cw3 {
    /**
     * Selects the branch in i. Cases 0 and 3 are reached only through the constructor that takes
     * the index as a parameter, and index 8 falls into the default branch.
     */
    public final byte caseIndex;
    /**
     * The same slot holds a different type per case, so the cast in each branch must match what
     * the matching constructor stored, or i throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;

    /**
     * Default branch: an import button driven by a view model, a mutable state an6 and a boolean
     * state ga9.
     */
    public ComposeLambda5(boolean flag, VaultViewModel first, an6 third, ga9 second) {
        caseIndex = 8;
        this.flag = flag;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The trailing int is ignored here, as in every constructor that takes one.
     */
    public ComposeLambda5(ErrorReason first, boolean flag, mv3 second, mv3 third, int i) {
        caseIndex = 2;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public ComposeLambda5(ImportJobs.Job first, mv3 second, boolean flag, mv3 third) {
        caseIndex = 6;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
    }

    /**
     * The caller chooses the case. In case 0 third must be a String, and in case 3 a ShapeSpec.
     * second must also pass that case's cast.
     */
    public ComposeLambda5(String first, Object third, boolean flag, FunctionSignature second, int i, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    public ComposeLambda5(SimpleDateFormat first, OpenBackup third, boolean flag, List second) {
        caseIndex = 5;
        this.first = first;
        this.third = third;
        this.flag = flag;
        this.second = second;
    }

    public ComposeLambda5(List first, boolean flag, ov3 third, mv3 second, int i) {
        caseIndex = 4;
        this.first = first;
        this.flag = flag;
        this.third = third;
        this.second = second;
    }

    /**
     * Any nonzero int becomes a true flag, and case 7 turns it back into 1 or 0 for ht9.j.
     */
    public ComposeLambda5(jt9 first, Modifier2 third, ss9 second, int flag, int i) {
        caseIndex = 7;
        this.first = first;
        this.third = third;
        this.second = second;
        this.flag = flag != 0;
    }

    public ComposeLambda5(boolean flag, mv3 second, ov3 first, mv3 third, int i) {
        caseIndex = 1;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    @Override
    public final Object i(Object input, Object changed) {
        byte caseIndex = this.caseIndex;
        boolean flag = this.flag;
        j8a a = j8a.a;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                {
                    String s = (String) first;
                    String s1 = (String) third;
                    mv3 mv = (mv3) second;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    // The incoming mask is not forwarded; the fixed value from interleaveBits(55)
                    // is passed instead.
                    int i = ComposeSupport.interleaveBits(55);
                    ComposeScreens.ToggleLinesButton(s, s1, this.flag, mv, composer, i);
                    return a;
                }
            case 1:
                {
                    mv3 mv = (mv3) second;
                    ov3 ov = (ov3) first;
                    mv3 mv1 = (mv3) third;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    int i = ComposeSupport.interleaveBits(1);
                    Alignments.c(this.flag, mv, ov, mv1, composer, i);
                    return a;
                }
            case 2:
                {
                    ErrorReason errorReason = (ErrorReason) first;
                    mv3 mv = (mv3) second;
                    mv3 mv1 = (mv3) third;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    int i = ComposeSupport.interleaveBits(1);
                    SchedulerHolder.m(errorReason, this.flag, mv, mv1, composer, i);
                    return a;
                }
            case 3:
                {
                    String s = (String) first;
                    ShapeSpec ex = (ShapeSpec) third;
                    ov3 ov = (ov3) second;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    int i = ComposeSupport.interleaveBits(55);
                    x83.c(s, ex, this.flag, ov, composer, i);
                    return a;
                }
            case 4:
                {
                    List list = (List) first;
                    ov3 ov = (ov3) third;
                    mv3 mv = (mv3) second;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    int i = ComposeSupport.interleaveBits(1);
                    NostrUiHelpers.devicesSection(list, this.flag, ov, mv, composer, i);
                    return a;
                }
            case 5:
                {
                    DateFormat format = (SimpleDateFormat) first;
                    OpenBackup e = (OpenBackup) third;
                    List list = (List) second;
                    ax3 composer = (ax3) input;
                    int intValue = (Integer) changed;
                    // The body runs only when R returns true. R receives bit 0 of changed and
                    // whether the low two bits differ from 2: changed = 6 gives 6 & 3 = 2, so
                    // false. Otherwise U() is called.
                    if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                        // The calls from f0 to the last G build one node. k(Dimens.f0) creates it
                        // when S is set, and o0() is used otherwise. Then b, qi, the composer hash
                        // and the modifier are stored under UiNodeConstants keys, with F called
                        // before the modifier.
                        Modifier2 sf = PaddingFactory.C(Dimens2.n, 16.0F, 4.0F);
                        b41 b = SharedValueCache.a(Alignments.c, UiNodeConstants.B, composer, 0);
                        int hashCode = Long.hashCode(composer.T);
                        qi7 qi = composer.l();
                        Modifier2 sf1 = VaultScreenUtilsKt.M(composer, sf);
                        ConstantsHolder.c.getClass();
                        composer.f0();
                        if (composer.S) {
                            composer.k(Dimens.f0);
                        } else {
                            composer.o0();
                        }
                        ComposeNodeUpdates.G(UiNodeConstants.R, composer, b);
                        ComposeNodeUpdates.G(UiNodeConstants.Q, composer, qi);
                        Integer integer = hashCode;
                        ComposeNodeUpdates.G(UiNodeConstants.S, composer, integer);
                        ComposeNodeUpdates.F(composer);
                        ComposeNodeUpdates.G(UiNodeConstants.P, composer, sf1);
                        // Date takes createdAt as milliseconds since the epoch, and the format
                        // renders it for the Date row.
                        String s = format.format(new Date(e.createdAt));
                        s.getClass();
                        FeedUiKt.z("Date", s, composer, 6);
                        // Following shows how many pubkeys the backup holds.
                        FeedUiKt.z("Following", String.valueOf(e.pubkeys.size()), composer, 6);
                        // b0 opens a group with a different key in each branch, so the optional
                        // Current row does not share a group with its absence. The later p(false)
                        // closes whichever one was opened.
                        if (flag) {
                            composer.b0(-2133740962);
                            FeedUiKt.z("Current", String.valueOf(list.size()), composer, 6);
                        } else {
                            composer.b0(-1721415213);
                        }
                        composer.p(false);
                        // p(true) closes what was opened before the rows.
                        composer.p(true);
                    } else {
                        composer.U();
                    }
                    return a;
                }
            case 6:
                {
                    ImportJobs.Job job = (ImportJobs.Job) first;
                    mv3 mv = (mv3) second;
                    mv3 mv1 = (mv3) third;
                    ax3 composer = (ax3) input;
                    int intValue = (Integer) changed;
                    if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                        // A running job offers only Cancel, wired to second. Otherwise the label
                        // is Run when lr4.S matches job.b against "never" and Run again if not.
                        // !flag goes as the third argument, and third is the action.
                        if (job.isRunning()) {
                            composer.b0(-1544447675);
                            LazyFactory.h("Cancel", false, false, mv, composer, 6, 6);
                            composer.p(false);
                        } else {
                            composer.b0(-1544442965);
                            LazyFactory.h(lr4.S(job.b, "never") ? "Run" : "Run again", false, !flag, mv1, composer, 0, 2);
                            composer.p(false);
                        }
                    } else {
                        composer.U();
                    }
                    return a;
                }
            case 7:
                {
                    jt9 jt = (jt9) first;
                    Modifier2 sf = (Modifier2) third;
                    ss9 ss = (ss9) second;
                    ax3 composer = (ax3) input;
                    ((Integer) changed).getClass();
                    int i = ComposeSupport.interleaveBits(1);
                    // The int-derived flag is turned back into 1 or 0.
                    ht9.j(jt, sf, ss, this.flag ? 1 : 0, composer, i);
                    return a;
                }
            default:
                {
                    VaultViewModel vm = (VaultViewModel) first;
                    an6 mutableState = (an6) third;
                    ga9 state = (ga9) second;
                    ax3 composer = (ax3) input;
                    int intValue = (Integer) changed;
                    if (composer.R(intValue & 1, (intValue & 3) != 2)) {
                        // z is true only when the state is false and flag is set. State false with
                        // flag true gives z = true; a true state always gives false.
                        boolean booleanValue = (Boolean) state.getValue();
                        boolean z = !(Boolean) state.getValue() && flag;
                        // The click lambda is cached in the composer slot and rebuilt only when vm
                        // or mutableState changed or the slot holds ComposerConstants.a. Using |
                        // rather than || makes both h and f run every time.
                        boolean z1 = composer.h(vm) | composer.f(mutableState);
                        Object o3 = composer.O();
                        if (z1 || o3 == ComposerConstants.a) {
                            o3 = new ConnectionLambda(vm, mutableState, (byte) 0);
                            composer.l0(o3);
                        }
                        LazyFactory.h("Import", booleanValue, z, (mv3) o3, composer, 6, 0);
                    } else {
                        composer.U();
                    }
                    return a;
                }
        }
    }
}
