/*
 * Builds the hashtag section's items on the column scope passed to invoke, reading every state
 * value during the call. Single items added with the scope's item under fixed string keys come first: an
 * add row, the chip row, an unfiltered notice, and either the suggestion list or an empty-state
 * item. Two keyed item lists added with the scope's items follow, follows and others. Each list may have a
 * header before it and an "older" item after it. The lists come from groupedHashtags when it is
 * non-null, and otherwise from the fallbackList and othersList states.
 * The grouped lists are a Pair (follows first, others second), the navigator is the app's
 * AppColors (RelayLambda 10 draws the loading item with it), the content types are ItemKeyLambda's
 * (null for each item) and the fixed items HashtagLambdas'.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class HashtagSectionRenderer implements Function1 {
  public final List hashtags;
  /**
   * Its n and o fields hold the follows and others lists; when null, the section uses fallbackList
   * and othersList instead.
   */
  public final Pair groupedHashtags;
  public final State filterEnabled;
  public final HashtagSuggestViewModel addHashtagAction;
  public final State selectedHashtags;
  public final State chipFilter;
  public final State chipState;
  public final MutableState showUnfiltered;
  public final State suggestions;
  public final State suggestionsLoading;
  public final AppColors navigator;
  public final State selectedBadge;
  public final State showOthers;
  /**
   * Row content passed to both the follows and the others item builders in the grouped branch.
   */
  public final ComposableLambdaImpl followsHeaderContent;
  public final State listType;
  public final MutableState fallbackList;
  /**
   * Row content for both fallback lists, used only when groupedHashtags is null.
   */
  public final ComposableLambdaImpl fallbackContent;
  public final MutableState othersList;

  public HashtagSectionRenderer(List hashtags, Pair groupedHashtags, MutableState filterEnabled, HashtagSuggestViewModel addHashtagAction, MutableState selectedHashtags, MutableState chipFilter, MutableState chipState, MutableState showUnfiltered, MutableState suggestions, MutableState suggestionsLoading, AppColors navigator, MutableState selectedBadge, MutableState showOthers, ComposableLambdaImpl followsHeaderContent, MutableState listType, MutableState fallbackList, ComposableLambdaImpl fallbackContent, MutableState othersList) {
    this.hashtags = hashtags;
    this.groupedHashtags = groupedHashtags;
    this.filterEnabled = filterEnabled;
    this.addHashtagAction = addHashtagAction;
    this.selectedHashtags = selectedHashtags;
    this.chipFilter = chipFilter;
    this.chipState = chipState;
    this.showUnfiltered = showUnfiltered;
    this.suggestions = suggestions;
    this.suggestionsLoading = suggestionsLoading;
    this.navigator = navigator;
    this.selectedBadge = selectedBadge;
    this.showOthers = showOthers;
    this.followsHeaderContent = followsHeaderContent;
    this.listType = listType;
    this.fallbackList = fallbackList;
    this.fallbackContent = fallbackContent;
    this.othersList = othersList;
  }

  @Override
  public final Object invoke(Object obj) {
    LazyListScope column = (LazyListScope) obj;
    // Throws NullPointerException for a null scope before any item is added.
    column.getClass();
    HashtagSuggestViewModel addAction = this.addHashtagAction;
    State filterState = this.filterEnabled;
    // The add row appears only while filterEnabled is true; the same state also goes to the chip
    // and suggestion content.
    if (((Boolean) filterState.getValue()).booleanValue()) {
      ComposeLambdaDispatcher addContent = new ComposeLambdaDispatcher(addAction, (byte) 10);
      column.item("hashtags-add", null, (Function3) new ComposableLambdaImpl(-2032153956, true, addContent));
    }
    State selected = this.selectedHashtags;
    // The chip row appears only for a non-empty selection; it receives the filter, selection,
    // filterEnabled and chipState states together with the add action.
    if (!((List) selected.getValue()).isEmpty()) {
      State chipFilterState = this.chipFilter;
      ComposeScreenLambda2 chipsContent = new ComposeScreenLambda2(addAction, chipFilterState, selected, filterState, this.chipState);
      column.item("hashtags-chips", null, (Function3) new ComposableLambdaImpl(2089462917, true, chipsContent));
    }
    // Needs both showUnfiltered and a non-empty selection, so with nothing selected the notice
    // never shows even if the flag is set.
    if (((Boolean) this.showUnfiltered.getValue()).booleanValue() && !((List) selected.getValue()).isEmpty()) {
      column.item("hashtags-unfiltered", null, (Function3) HashtagLambdas.unfilteredNotice);
    }
    // With nothing selected, a "none" item is always added, followed by exactly one of three
    // things: the suggestion list when suggestions exist, a loading item while suggestionsLoading
    // is true, or a hint. Suggestions take priority over loading, so a load that still has earlier
    // suggestions shows the list rather than the loading item.
    if (((List) selected.getValue()).isEmpty()) {
      column.item("hashtags-none", null, (Function3) HashtagLambdas.noneNotice);
      State suggestionState = this.suggestions;
      if (!((List) suggestionState.getValue()).isEmpty()) {
        column.item("hashtags-suggest-header", null, (Function3) HashtagLambdas.suggestHeader);
        // Count, keys, types and content all come from this single read of the list, so they agree
        // on its size.
        List suggestionList = (List) suggestionState.getValue();
        ItemKeySelector suggestionKeySelector = new ItemKeySelector((byte) 26);
        int suggestionCount = suggestionList.size();
        GridItems suggestionKeys = new GridItems(suggestionKeySelector, suggestionList, (byte) 13);
        ItemKeyLambda suggestionTypes = new ItemKeyLambda(suggestionList, (byte) 2);
        LazyItemContent suggestionContent = new LazyItemContent(suggestionList, addAction, filterState, this.chipState, (byte) 5);
        // items takes the item count, per-index key and type providers, and the row content.
        column.items(suggestionCount, suggestionKeys, suggestionTypes, (Function4) new ComposableLambdaImpl(802480018, true, suggestionContent));
      } else if (((Boolean) this.suggestionsLoading.getValue()).booleanValue()) {
        column.item("hashtags-suggest-loading", null, (Function3) new ComposableLambdaImpl(-2146583422, true, new RelayLambda(this.navigator, (byte) 10)));
      } else {
        column.item("hashtags-hint", null, (Function3) HashtagLambdas.hint);
      }
    } else if (this.hashtags.isEmpty()) {
      // Reached only with a non-empty selection and an empty hashtags list; the empty item gets
      // the navigator and the badge, filter and showOthers states.
      AppContentLambda emptyContent = new AppContentLambda(this.navigator, this.selectedBadge, this.chipFilter, this.showOthers, (byte) 17);
      column.item("hashtags-empty", null, (Function3) new ComposableLambdaImpl(-606124038, true, emptyContent));
    }
    Pair grouped = this.groupedHashtags;
    State listTypeState = this.listType;
    // Only one of the two branches runs, so keys reused by the fallback branch, such as
    // "hashtags-follows-header", are added at most once per call.
    if (grouped != null) {
      List follows = (List) grouped.getFirst();
      List others = (List) grouped.getSecond();
      // The header is skipped for an empty list, but items below is still called, with a count of
      // zero.
      if (!follows.isEmpty()) {
        column.item("hashtags-follows-header", null, (Function3) HashtagLambdas.followsHeader);
      }
      ItemKeySelector followsKeySelector = new ItemKeySelector((byte) 27);
      int followsCount = follows.size();
      GridItems followsKeys = new GridItems(followsKeySelector, follows, (byte) 14);
      ItemKeyLambda followsTypes = new ItemKeyLambda(follows, (byte) 3);
      ComposableLambdaImpl headerContent = this.followsHeaderContent;
      HashtagGroupItemContent followsContent = new HashtagGroupItemContent(follows, follows, addAction, headerContent, (byte) 1);
      column.items(followsCount, followsKeys, followsTypes, (Function4) new ComposableLambdaImpl(802480018, true, followsContent));
      // The "older" item follows whichever list listType names: FOLLOWS puts it after follows and
      // OTHERS after others, while any other value adds neither. The comparison is by reference.
      if (listTypeState.getValue() == RelayListener.FOLLOWS) {
        column.item("hashtags-follows-older", null, (Function3) HashtagLambdas.followsOlder);
      }
      State showOthersState = this.showOthers;
      // The header needs a non-empty list with showOthers and showUnfiltered both false; the
      // others items themselves are added regardless of those flags.
      if (!others.isEmpty() && !((Boolean) showOthersState.getValue()).booleanValue() && !((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
        column.item("hashtags-others-header", null, (Function3) HashtagLambdas.othersHeader);
      }
      ItemKeySelector othersKeySelector = new ItemKeySelector((byte) 28);
      int othersCount = others.size();
      GridItems othersKeys = new GridItems(othersKeySelector, others, (byte) 10);
      // Unlike the other lists, others takes its item types from an ItemIndexLambda.
      ItemKeyLambda othersTypes = new ItemKeyLambda(others, (byte) 1);
      // Shares headerContent with the follows content; only the list and the final byte argument
      // differ.
      HashtagGroupItemContent othersContent = new HashtagGroupItemContent(others, others, addAction, headerContent, (byte) 0);
      column.items(othersCount, othersKeys, othersTypes, (Function4) new ComposableLambdaImpl(802480018, true, othersContent));
      if (listTypeState.getValue() == RelayListener.OTHERS) {
        column.item("hashtags-others-older", null, (Function3) HashtagLambdas.othersOlder);
      }
    } else {
      // Mirrors the grouped branch, but reads each list from a mutable state, checking it for the
      // header and then reading it again for the items.
      MutableState fallbackState = this.fallbackList;
      if (!((List) fallbackState.getValue()).isEmpty()) {
        column.item("hashtags-follows-header", null, (Function3) HashtagLambdas.followsHeader);
      }
      List fallbackItems = (List) fallbackState.getValue();
      ItemKeySelector fallbackKeySelector = new ItemKeySelector((byte) 29);
      int fallbackCount = fallbackItems.size();
      GridItems fallbackKeys = new GridItems(fallbackKeySelector, fallbackItems, (byte) 11);
      ItemKeyLambda fallbackTypes = new ItemKeyLambda(fallbackItems, (byte) 0);
      ComposableLambdaImpl itemContent = this.fallbackContent;
      HashtagListItemContent fallbackItemContent = new HashtagListItemContent(fallbackItems, addAction, itemContent, (byte) 0);
      column.items(fallbackCount, fallbackKeys, fallbackTypes, (Function4) new ComposableLambdaImpl(802480018, true, fallbackItemContent));
      if (listTypeState.getValue() == RelayListener.FOLLOWS) {
        column.item("hashtags-follows-older", null, (Function3) HashtagLambdas.followsOlder);
      }
      MutableState othersState = this.othersList;
      if (!((List) othersState.getValue()).isEmpty() && !((Boolean) this.showOthers.getValue()).booleanValue() && !((Boolean) this.showUnfiltered.getValue()).booleanValue()) {
        column.item("hashtags-others-header", null, (Function3) HashtagLambdas.othersHeader);
      }
      List otherItems = (List) othersState.getValue();
      // The fallback others list is keyed by a HashtagKeySelector rather than an ItemKeySelector.
      HashtagKeySelector otherKeySelector = new HashtagKeySelector((byte) 0);
      int otherCount = otherItems.size();
      GridItems otherKeys = new GridItems(otherKeySelector, otherItems, (byte) 12);
      ItemKeyLambda otherTypes = new ItemKeyLambda(otherItems, (byte) 1);
      HashtagListItemContent otherItemContent = new HashtagListItemContent(otherItems, addAction, itemContent, (byte) 1);
      column.items(otherCount, otherKeys, otherTypes, (Function4) new ComposableLambdaImpl(802480018, true, otherItemContent));
      if (listTypeState.getValue() == RelayListener.OTHERS) {
        column.item("hashtags-others-older", null, (Function3) HashtagLambdas.othersOlder);
      }
    }
    // Items are added through the scope; the return value is only Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
