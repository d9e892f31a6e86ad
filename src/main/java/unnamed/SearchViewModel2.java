/*
 * What the search box's actions call on the search (ActionDispatch tags 20 and 21): a reset and a
 * typed query. SearchController is the search that does them.
 */
package unnamed;

public interface SearchViewModel2 {
    void onQueryTyped(String query, boolean global);

    void reset();
}
