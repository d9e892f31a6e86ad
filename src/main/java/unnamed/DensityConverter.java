package unnamed;

/**
 * Converts lengths between pixels, dp-style values and Sp text units, using getDensity as the
 * pixel multiplier and getFontScale for Sp. Sp results are packed longs tagged with the Sp unit
 * type. Sizes pack two floats, with width in the high 32 bits and height in the low 32. At font
 * scales of 1.03 or more, a ScaleCurve from ScaleCurves.lookup replaces plain multiplication or
 * division when one exists.
 */
public interface DensityConverter {

   float getDensity();

   float getFontScale();

   default long pxToSpPacked(float value) {
      // 4294967296L marks the Sp unit type
      if (getFontScale() >= 1.03f) {
         ScaleCurve lookupState = ScaleCurves.lookup(getFontScale());
         if (lookupState != null) return TextUnitPacking.pack(lookupState.dpToSp(value), 4294967296L);
         return TextUnitPacking.pack(value / getFontScale(), 4294967296L);
      }
      return TextUnitPacking.pack(value / getFontScale(), 4294967296L);
   }

   default long dpToSpPacked(float value) {
      // Divides by density first, then applies the font-scale step of pxToSpPacked.
      return pxToSpPacked(pxToDp(value));
   }

   default long packedDpToPx(long packed) {
      // the unspecified sentinel passes through unchanged
      if (packed == 9205357640488583168L) return 9205357640488583168L;
      float width = dpToPx(PackedDpSize.width(packed));
      float height = dpToPx(PackedDpSize.height(packed));
      // For example, density 2 turns a 10 by 5 size into 20 by 10, and each half keeps its raw
      // float bits.
      return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
   }

   default long packedPxToDp(long packed) {
      if (packed == 9205357640488583168L) return 9205357640488583168L;
      return DpSizeFactory.create(pxToDp(Float.intBitsToFloat((int) (packed >> 32))), pxToDp(Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL))));
   }

   default float packedToPx(long packed) {
      if (!TextUnitTypes.isEqual(TextUnits.typeOf(packed), 4294967296L)) {
         PlatformUiKit.illegalArgument("Only Sp can convert to Px");
      }
      // Sp is first mapped through font scale and then multiplied by density, so 10 Sp at font
      // scale 1 and density 2 gives 20.
      return dpToPx(packedSpToPx(packed));
   }


   default float pxToDp(float value) {
      return value / getDensity();
   }

   default float intPxToDp(int value) {
      return value / getDensity();
   }

   default float dpToPx(float value) {
      return getDensity() * value;
   }

   default float packedSpToPx(long packed) {
      if (!TextUnitTypes.isEqual(TextUnits.typeOf(packed), 4294967296L)) {
         PlatformUiKit.illegalArgument("Only Sp can convert to Px");
      }
      if (getFontScale() >= 1.03f) {
         ScaleCurve lookupState = ScaleCurves.lookup(getFontScale());
         if (lookupState != null) return lookupState.spToDp(TextUnits.valueOf(packed));
         return TextUnits.valueOf(packed) * getFontScale();
      }
      return TextUnits.valueOf(packed) * getFontScale();
   }

   default int roundPackedToPx(long packed) {
      // Math.round rounds halves up, so 2.5 becomes 3.
      return Math.round(packedToPx(packed));
   }

   default int toRoundedPx(float value) {
      float dpToPx = dpToPx(value);
      // infinite values map to Integer.MAX_VALUE
      return Float.isInfinite(dpToPx) ? Integer.MAX_VALUE : Math.round(dpToPx);
   }
}
