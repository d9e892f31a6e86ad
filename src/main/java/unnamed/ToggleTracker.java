/*
 * Block parser that accepts only ItemBlock children and watches blank lines to clear host's tight
 * flag.
 */
package unnamed;

public final class ToggleTracker extends ParserBase {

  public boolean armed;

  public int count;
  public final TreeNode2 host;

  public ToggleTracker(TreeNode2 host) {
    super();
    this.host = host;
  }

  @Override
  public final boolean acceptsChild(DocBlock block) {
    if (!(block instanceof ItemBlock)) {
      return false;
    }
    // A blank line arms the tracker and resets count; for a blank line, then one text line, then
    // an item, count is 1 and host becomes not tight. With two text lines count is 2, so nothing
    // changes.
    if (armed && count == 1) {
      host.tight = false;
      armed = false;
    }
    return true;
  }

  @Override
  public final DocBlock getBlock() {
    return host;
  }

  @Override
  public final boolean isQuote() {
    return true;
  }

  @Override
  public final TextRange tryBlockQuote(LineState state) {
    if (state.blank) {
      armed = true;
      count = 0;
    } else if (armed) {
      count++;
    }
    return TextRange.atOffset(state.index);
  }
}
