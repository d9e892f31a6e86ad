/*
 * ActionLambda4's kind 1 (the note translation toggle), kept out of the build with its lines
 * unchanged until the name it waits for is written: TranslateNoteBlock, which no file holds
 * (CoroutineScope_0 is kotlinx's CoroutineScope). The method takes the instance as self ("this" in
 * the moved lines stands for self). This file is in no build list.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

final class ActionLambda4Waiting {
    static Object kind1(ActionLambda4 self) {
        Unit result = Unit.INSTANCE;
        Object sixth = self.sixthRecipeOrText;
        Object fifth = self.fifthRecipeOrBeingTranslated;
        Object fourth = self.fourthRecipeOrPending;
        Object third = self.thirdRecipeOrTranslate;
        Object second = self.secondRecipeOrSystemLang;
        Object first = self.firstRecipeOrDefaultLang;
        Object onDoneOrNoteId = self.onDoneOrNoteId;
        Object viewModelOrCache = self.viewModelOrCache;
        Object modeOrScope = self.modeOrScope;
        switch (self.kind) {
            default: {
                CoroutineScope_0 scope = (CoroutineScope_0) modeOrScope;
                TranslationCache translations = (TranslationCache) viewModelOrCache;
                String noteId = (String) onDoneOrNoteId;
                String defaultLang = (String) first;
                String systemLang = (String) second;
                Map translate = (Map) third;
                Set pending = (Set) fourth;
                Set beingTranslated = (Set) fifth;
                String text = (String) sixth;
                MutableState noteExpanded = self.firstOrExpandedState;
                // There are three paths. If the note is expanded, it collapses. If it is collapsed
                // and a result is already stored in after, it just expands. If it is collapsed
                // with no result, a translation job starts.
                if ((Boolean) noteExpanded.getValue()) {
                    noteExpanded.setValue(Boolean.FALSE);
                } else {
                    MutableState after = self.secondOrResultState;
                    if ((String) after.getValue() != null) {
                        noteExpanded.setValue(Boolean.TRUE);
                    } else {
                        // The job receives the expanded and result states along with the caches
                        // and sets; this action itself changes no state on this path.
                        Coroutines.launch(scope, null, null, new TranslateNoteBlock(translations, noteId, defaultLang,
                                systemLang, translate, pending, beingTranslated, text, self.thirdOrExtraState, after,
                                noteExpanded, null), 3);
                    }
                }
                return result;
            }
        }
    }
}
