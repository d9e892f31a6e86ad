/*
 * One page of the import screen's guide (ImportScreens: the guide's pages, ImportGuide.steps, come
 * before the status page): the page's title, shown large, and its body text under it. No file held
 * it; it is written from that caller, with only what it reads.
 */
package unnamed;

public final class ImportStep {
    public final String title;
    public final String body;

    public ImportStep(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
