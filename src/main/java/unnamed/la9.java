/*
 * State record holding an x2 c and ints d and e. a copies all three from another la9 while holding
 * the f2b.c0 lock. b and c build a new record that carries c over and leaves d and e at 0.
 */
package unnamed;

public final class la9 extends qa9 {
    public int d;
    public int e;
    public x2 c;

    public la9(long id, x2 exceptionsSet) {
        super(id);
        this.c = exceptionsSet;
    }

    @Override
    public final void a(qa9 record) {
        Object lock = f2b.c0;
        synchronized (lock) {
            record.getClass();
            this.c = ((la9) record).c;
            this.d = ((la9) record).d;
            this.e = ((la9) record).e;
        }
    }

    @Override
    public final qa9 b() {
        return c(b69.h().g());
    }

    @Override
    public final qa9 c(long id) {
        return new la9(id, this.c);
    }
}
