/*
 * Evaluates a Boolean condition over the two values of a LoadedPages, reading them again on every
 * invocation.
 */
package unnamed;

public final class ThresholdCondition implements Function0 {

   public final byte mode;

   public final LoadedPages pages;

   public ThresholdCondition(LoadedPages pages, byte mode) {
      this.mode = mode;
      this.pages = pages;
   }

   @Override
   public Object invoke() {
      byte mode = this.mode;
      LoadedPages pages = this.pages;
      boolean result;
      // mode 0: first value below second; otherwise: first value above zero
      switch(mode) {
      // Mode 0 compares pages.a.f() with pages.b.f(): 0.5 and 1.0 give true, and equal values fall
      // through to false.
      case 0:
         if(pages.a.f() < pages.b.f()) {
            result = true;
            return Boolean.valueOf(result);
         }
         break;
      // Every mode other than 0 lands here.
      default:
         if(pages.a.f() > 0.0F) {
            result = true;
            return Boolean.valueOf(result);
         }
      }

      result = false;
      return Boolean.valueOf(result);
   }
}
