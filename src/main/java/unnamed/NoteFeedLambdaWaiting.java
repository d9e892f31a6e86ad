/*
 * NoteFeedLambda's variants 0 and 1, waiting (their constructor now stands in NoteFeedLambda, its
 * store typed as HashtagSuggestViewModel): a FeedState's note cards
 * through VaultUiHelpers2.renderNoteCard, with ReactLambda and EffectUtils.runEffect, which no file
 * holds. Moved here unchanged from NoteFeedLambda.java; in no build list.
 */
package unnamed;

import com.jaldafen.data.model.FeedNote;

import java.util.List;
import java.util.Map;
import java.util.Set;

final class NoteFeedLambdaWaiting {
    // (The constructor of variants 0 and 1 now stands in NoteFeedLambda.)

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (b) {
            case 0:
                l35 itemScope = (l35) obj;
                int iIntValue = ((Number) obj2).intValue();
                ax3 composer = (ax3) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                FeedState feedState = (FeedState) coroutineScopeHolder;
                // Flag bits masked by 6 describe the item scope argument. If the caller left them
                // zero, 4 is recorded when composer.f reports a change and 2 otherwise. The bits
                // masked by 48 do the same for the index with 32 and 16.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer.f(itemScope) ? 4 : 2;
                }
                if ((iIntValue2 & 48) == 0) {
                    iIntValue2 |= composer.d(iIntValue) ? 32 : 16;
                }
                // The second argument is false only when flags & 147 equals 146, that is scope
                // unchanged (2), index unchanged (16) and bit 128 set. When R returns false, U()
                // runs and nothing is drawn for this item.
                if (!composer.R(iIntValue2 & 1, (iIntValue2 & 147) != 146)) {
                    composer.U();
                    break;
                } else {
                    // The index must lie within notes, since list.get throws otherwise.
                    FeedNote feedNote = (FeedNote) list.get(iIntValue);
                    // Opens a group under this constant key, and the p(false) at the end of the
                    // branch closes it, so the two calls must stay paired.
                    composer.b0(-691278853);
                    String id = feedNote.getId();
                    // The non-short-circuit | runs both checks every time. A new ReactLambda is
                    // built and stored with l0 only when either input changed or nothing was
                    // remembered.
                    boolean changed = composer.h(feedState) | composer.f(feedNote);
                    Object effect = composer.O();
                    if (changed || effect == composerEmptyMarker) {
                        effect = new ReactLambda(feedState, feedNote, null, (byte) 0);
                        composer.l0(effect);
                    }
                    EffectUtils.runEffect((cw3) effect, composer, id);
                    // State holders are read at draw time, so renderNoteCard gets the current
                    // lookup map, selection map, hidden set and muted set.
                    Map map = (Map) ((an6) obj9).getValue();
                    Map map2 = (Map) ((ga9) obj7).getValue();
                    Set set = (Set) ((ga9) obj6).getValue();
                    Set set2 = (Set) ((ga9) obj5).getValue();
                    ov3 callback = (ov3) obj8;
                    VaultUiHelpers2.renderNoteCard(feedNote, map, map2, set, set2, feedState, this.onAction, this.onReact, this.onShare, this.onDelete, callback, composer, 262144);
                    composer.p(false);
                    break;
                }
            // Same steps as variant 0; only the group key and the ReactLambda variant byte (1
            // instead of 0) differ.
            case 1:
                l35 itemScope2 = (l35) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                ax3 composer2 = (ax3) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                FeedState feedState2 = (FeedState) coroutineScopeHolder;
                if ((iIntValue4 & 6) == 0) {
                    iIntValue4 |= composer2.f(itemScope2) ? 4 : 2;
                }
                if ((iIntValue4 & 48) == 0) {
                    iIntValue4 |= composer2.d(iIntValue3) ? 32 : 16;
                }
                if (!composer2.R(iIntValue4 & 1, (iIntValue4 & 147) != 146)) {
                    composer2.U();
                    break;
                } else {
                    FeedNote feedNote2 = (FeedNote) list.get(iIntValue3);
                    composer2.b0(1274505349);
                    String id2 = feedNote2.getId();
                    boolean changed2 = composer2.h(feedState2) | composer2.f(feedNote2);
                    Object effect2 = composer2.O();
                    if (changed2 || effect2 == composerEmptyMarker) {
                        effect2 = new ReactLambda(feedState2, feedNote2, null, (byte) 1);
                        composer2.l0(effect2);
                    }
                    EffectUtils.runEffect((cw3) effect2, composer2, id2);
                    Map map3 = (Map) ((an6) obj9).getValue();
                    Map map4 = (Map) ((ga9) obj7).getValue();
                    Set set3 = (Set) ((ga9) obj6).getValue();
                    Set set4 = (Set) ((ga9) obj5).getValue();
                    ov3 callback2 = (ov3) obj8;
                    VaultUiHelpers2.renderNoteCard(feedNote2, map3, map4, set3, set4, feedState2, this.onAction, this.onReact, this.onShare, this.onDelete, callback2, composer2, 262144);
                    composer2.p(false);
                    break;
                }
        }
    }
}
