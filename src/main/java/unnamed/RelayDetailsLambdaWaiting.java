package unnamed;

// RelayDetailsLambda's variants 0 and 1, kept out unchanged: they need PaddingFactory.section and
// pf3.b, which no file holds, and no file builds these variants.
final class RelayDetailsLambdaWaiting {
/*
      case 0: {
         ax3 composer = (ax3)composerArg;
         // changedArg is ignored in variants 0 and 1; both always pass interleaveBits(1).
         PaddingFactory.section(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
      case 1: {
         ax3 composer = (ax3)composerArg;
         pf3.b(callback, onClick, composer, ComposeSupport.interleaveBits(1));
         return unit;
      }
*/
}
