/*
 * Consumer that calls J0 on a do7 with the index and flag fixed at construction.
 */
package unnamed;

public final class IndexedFlagConsumer implements Consumer2 {
    public final boolean flag;
    public final int index;

    public IndexedFlagConsumer(boolean flag, int index) {
        this.flag = flag;
        this.index = index;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.index;
        ((do7) obj).J0(i, this.flag);
    }
}
