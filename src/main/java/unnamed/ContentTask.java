/*
 * Runnable that carries one index and text pair to a TextHost when run. Mode 0 hands the pair to
 * the collector kept in the host's CollectorHolder, creating a MeshStateBase and storing it there
 * first if none exists, so later mode-0 tasks reuse that same collector. Any other mode value
 * applies the text directly through applyText.
 */
package unnamed;

public final class ContentTask implements Runnable {
  public final TextHost target;

  public final int index;

  public final CharSequence text;

  public final byte mode;

  public ContentTask(TextHost target, int index, CharSequence text, byte mode) {
    super();
    this.mode = mode;
    this.target = target;
    this.index = index;
    this.text = text;
  }

  @Override
  public final void run() {
    byte mode = this.mode;
    CharSequence text = this.text;
    int index = this.index;
    TextHost target = this.target;
    switch (mode) {
      case 0:
        CollectorHolder holder = target.collectorHolder;
        NotificationRowKt collector = holder.collector;
        if (collector == null) {
          // the collector is created on first use
          collector = new MeshStateBase();
          holder.collector = collector;
        }
        collector.collect(index, text);
        return;
      default:
        target.applyText(index, text);
        return;
    }
  }
}
