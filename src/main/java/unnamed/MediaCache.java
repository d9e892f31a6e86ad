package unnamed;

public interface MediaCache {
    boolean contains(long id);

    void clear();

    boolean tryAdd(long id, fs8 entry, int count);

    boolean tryRemove(long id, fs8 entry);

    boolean isLocked(long id);
}
