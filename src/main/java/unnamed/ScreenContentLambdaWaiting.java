/*
 * Parts of ScreenContentLambda that no file builds, kept here with their lines unchanged until the
 * names they use are written: the label 4 constructor (EntryListState) and labels 0, 1, 3, 4, 5, 7 and
 * the search-status default (SectionHeader.render, EffectUtils.render, AppearanceSettingsSection,
 * BatchWorker.render, TrustFrameSection, FeedNoteRenderer4, SearchStatusSection, which no file holds).
 * This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.AccountUnread;
import com.jaldafen.data.model.FeedNote;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.VaultAccountChip;
import com.jaldafen.data.model.VaultSearchLogic;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class ScreenContentLambdaWaiting {

    /**
     * Label 4: the slots follow parameter order, and the leading int is both stored as changedBits
     * and later handed straight to BatchWorker.render.
     */
    public ScreenContentLambda(int i, String str, List list, EntryListState listState, Function1 firstCallback, Function1 secondCallback, Function0 action, ComposableLambda4 content, int i2) {
        this.label = (byte) 4;
        this.changedBits = i;
        this.first = str;
        this.second = list;
        this.third = listState;
        this.fourth = firstCallback;
        this.fifth = secondCallback;
        this.sixth = action;
        this.seventh = content;
    }

    static Object cases(ScreenContentLambda self, Object composerArg, Object changedArg) {
        byte kind = self.label;
        int changed = self.changedBits;
        Object sixthValue = self.sixth;
        Object seventhValue = self.seventh;
        Object fourthValue = self.fourth;
        Object fifthValue = self.fifth;
        Object thirdValue = self.third;
        Object secondValue = self.second;
        Object firstValue = self.first;
        Unit unit = Unit.a;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast here and is otherwise ignored. The flags passed on come
                // from the captured changedBits with bit 0 set, so 6 becomes 7 before
                // interleaving.
                SectionHeader.render((FeedNote) firstValue, (ColorScheme) secondValue, (FeedRepository) thirdValue, (NostrService) fifthValue, (ConfigStore2) seventhValue, (Function0) sixthValue, (Function1) fourthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                EffectUtils.render((List) firstValue, (Map) secondValue, (Function1) fourthValue, (Function0) sixthValue, (Set) thirdValue, (Set) fifthValue, (Set) seventhValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                AppearanceSettingsSection.render((FeedController2) firstValue, (ChannelHolder) secondValue, (Function0) sixthValue, (Function0) thirdValue, (Function0) fifthValue, (Function0) seventhValue, (Function0) fourthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Unlike the other branches, the flags argument here is a fixed constant rather
                // than changed | 1, and changedBits travels as the first ordinary argument.
                BatchWorker.render(this.changedBits, (String) firstValue, (List) secondValue, (EntryListState) thirdValue, (Function1) fourthValue, (Function1) fifthValue, (Function0) sixthValue, (ComposableLambda4) seventhValue, composer, ComposeSupport.interleaveBits(14352385));
                return unit;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                TrustFrameSection.render((TrustFrame) firstValue, (String) secondValue, (String) thirdValue, (Map) fifthValue, (Function1) fourthValue, (Function1) seventhValue, (Function0) sixthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                FeedNoteRenderer4.renderRepostedNote((FeedNote) firstValue, (FeedProfile) secondValue, (Map) thirdValue, (Map) fifthValue, (Function1) fourthValue, (Function1) seventhValue, (Function1) sixthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Any label besides 0 to 7 renders the search status, which requires the first
                // slot to hold a VaultSearchLogic.Status.
                SearchStatusSection.render((VaultSearchLogic.Status) firstValue, (SearchResultsState) secondValue, (String) thirdValue, (Map) fifthValue, (Function1) fourthValue, (Function1) seventhValue, (FloatMetrics) sixthValue, composer, ComposeSupport.interleaveBits(changed | 1));
                return unit;
            }
        }
    }
}
