/*
 * Parts of ComposeLambda5 that no file builds, kept here with their lines unchanged until the names
 * they use are written: cases 0 to 5 and 7 (ComposeScreens.ToggleLinesButton, Alignments.c,
 * SchedulerHolder.m, x83.c, NostrUiHelpers.devicesSection, the backup rows' FeedUiKt.z and node
 * setters, ht9.j, which no file holds). This file is in no build list.
 */
package unnamed;

import com.jaldafen.service.ImportJobs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
final class ComposeLambda5Waiting {

    static Object cases(ComposeLambda5 self, Object input, Object changed) {
        byte caseIndex = self.caseIndex;
        boolean flag = self.flag;
        j8a a = j8a.a;
        Object second = self.second;
        Object third = self.third;
        Object first = self.first;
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
        }
        return a;
    }
}
