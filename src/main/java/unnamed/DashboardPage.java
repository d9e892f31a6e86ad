/*
 * The vault dashboard's two pages: MAIN shows the relay list (RelayListPage) and DETAIL its detail
 * page (DetailPage). ComposableLambda2 9 renders the one held in its page state; each page's
 * StateSetterLambda switches to the other.
 */
package unnamed;

public enum DashboardPage {
    MAIN,
    DETAIL
}
