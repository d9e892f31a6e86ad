/*
 * Parts of ModelMapper kept out of the build with their lines unchanged: each is a kind (or the member only that kind
 * runs) that no file builds, and each uses names that no file holds. This file is in no build list.
 */
package unnamed;

import com.jaldafen.data.model.ArticleMeta;
import com.jaldafen.data.model.ArticleTallies;

final class ModelMapperWaiting {
    // ModelMapper kind 1, kept out unchanged: no file builds this kind. It waits for ArticleEngagement.parseId.
    static Object case1(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 1:
                return ArticleEngagement.parseId((String) it);
        }
        return null;
    }

    // ModelMapper kind 6, kept out unchanged: no file builds this kind. It waits for parseMeta.
    static Object case6(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 6:
                return ((ArticleMeta.Companion) null).parseMeta((String) it);
        }
        return null;
    }

    // ModelMapper kind 7, kept out unchanged: no file builds this kind. It waits for parseSummary.
    static Object case7(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 7:
                return ((ArticleMeta.Companion) null).parseSummary((String) it);
        }
        return null;
    }

    // ModelMapper kind 9, kept out unchanged: no file builds this kind. It waits for fromHeaders.
    static Object case9(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 9:
                return ArticleTallies.fromHeaders((JsonBuilder) it);
        }
        return null;
    }

    // ModelMapper kind 15, kept out unchanged: no file builds this kind. It waits for InputField and EmojiInputFilterWrapper.
    static Object case15(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 15:
                InputField input = (InputField) it;
                input.getClass();
                EmojiInputFilterWrapper.attach(input);
                return unit;
        }
        return null;
    }

    // ModelMapper kind 16, kept out unchanged: no file builds this kind. It waits for InputField.
    static Object case16(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 16:
                ((InputField) it).refresh();
                return unit;
        }
        return null;
    }

    // ModelMapper kind 17, kept out unchanged: no file builds this kind. It waits for LayoutState and AppUtils2.
    static Object case17(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 17:
                LayoutState layoutState = (LayoutState) it;
                // Shifting the packed size right by 32 keeps its upper 32 bits, which are stored
                // under OneFlag, while ZeroFlag is set to 0.
                layoutState.setFlag(AppUtils2.OneFlag, (int) (layoutState.getBounds().packedSize() >> 32));
                layoutState.setFlag(AppUtils2.ZeroFlag, 0.0f);
                return unit;
        }
        return null;
    }


    // ModelMapper kind 2, kept out unchanged: no file builds this kind. It waits for ArticleEngagement.parseMatch.
    static Object case2(ModelMapper self, Object... args) {
        switch (self.kind) {
            case 2:
                return ArticleEngagement.parseMatch((MatchResult) it);
        }
        return null;
    }
}
