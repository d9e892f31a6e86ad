/*
 * What a search field hands each typed text to (ActionRouter kind 24): setQuery with whether the
 * search goes out to the relays. SearchController is one: it runs the query as typed.
 */
package unnamed;

public interface QueryController {
    void setQuery(String query, boolean global);
}
