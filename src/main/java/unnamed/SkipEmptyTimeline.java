/*
 * Wraps a timeline so that each period lookup also checks the window holding that period and marks
 * the period differently depending on that window's a().
 */
package unnamed;

public final class SkipEmptyTimeline extends ts3
{
    /**
     * Scratch window reused on every lookup so f does not allocate one per call.
     */
    public final pt9 window = new pt9();

    public SkipEmptyTimeline(qt9 timeline)
    {
        super(timeline);
    }

    @Override
    public final nt9 f(int periodIndex, nt9 period, boolean setIds)
    {
        qt9 underlying = this.e;
        nt9 original = underlying.f(periodIndex, period, setIds);

        pt9 window = underlying.m(original.c, this.window, 0L);

        // When a() holds, the period is re-initialised from its own values with ab.f and a true
        // flag; otherwise only its f flag is set.
        if (window.a())
        {
            original.i(period.a, period.b, period.c, period.d, period.e, ab.f, true);
        }
        else
        {
            original.f = true;
        }
        return original;
    }
}
