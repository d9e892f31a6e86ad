/*
 * What the detail pane beside a list shows (ComposeLambda kind 18): a note's thread
 * (NotePaneTarget) or an article (ArticleRef). The pane's callback takes one to open it, or null
 * to close the pane (ConstantCallback 20 and 21).
 */
package unnamed;

public interface PaneTarget {
}
