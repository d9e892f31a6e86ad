package unnamed;

public final class IndexedFlag {
    public final int index;
    public final boolean flag;

    /**
     * The first int argument is ignored; only the second is kept, as the index.
     */
    public IndexedFlag(int i, int i2, boolean z) {
        this.index = i2;
        this.flag = z;
    }
}
