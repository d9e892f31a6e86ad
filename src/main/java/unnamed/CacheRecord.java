/*
 * Stores the text, style, density, constraints and other inputs of a text layout beside its layout
 * result, as one node in a ChainNode chain. createNode makes a blank record, and attach overwrites
 * every field of this record with another record's fields, which brings the record into line with
 * that snapshot.
 */
package unnamed;

import java.util.List;

public final class CacheRecord extends ChainNode {
    public CharSequence visualText;
    public List annotations;
    public TextRange2 composition;
    public TextStyle2 textStyle;
    public boolean singleLine;
    public boolean softWrap;
    /**
     * Density and font scale start as NaN, which is unequal to every float including itself, so a
     * fresh record matches no real density.
     */
    public float densityValue = Float.NaN;
    public float fontScale = Float.NaN;
    public Constraints layoutDirection;
    public FontFamilyResolver fontFamilyResolver;
    /**
     * Starts as the packed constraints built by ConstraintsFactory.create.
     */
    public long constraints = ConstraintsFactory.create(0, 0, 0, 0, 15);
    public LayoutResult layoutResult;

    public CacheRecord() {
        // The superclass receives the id of the current Platform.
        super(Platform.current().getId());
    }

    @Override
    public final void attach(ChainNode s) {
        // The cast throws for any other ChainNode type. Fields are assigned by reference, so both
        // records then share the same text, lists and result objects.
        CacheRecord src = (CacheRecord) s;
        visualText = src.visualText;
        annotations = src.annotations;
        composition = src.composition;
        textStyle = src.textStyle;
        singleLine = src.singleLine;
        softWrap = src.softWrap;
        densityValue = src.densityValue;
        fontScale = src.fontScale;
        layoutDirection = src.layoutDirection;
        fontFamilyResolver = src.fontFamilyResolver;
        constraints = src.constraints;
        layoutResult = src.layoutResult;
    }

    @Override
    public final ChainNode createNode() {
        return new CacheRecord();
    }

    @Override
    public final String toString() {
        CharSequence visualText = this.visualText;
        List annotations = this.annotations;
        TextRange2 composition = this.composition;
        TextStyle2 textStyle = this.textStyle;
        boolean singleLine = this.singleLine;
        boolean softWrap = this.softWrap;
        float densityValue = this.densityValue;
        float fontScale = this.fontScale;
        Constraints layoutDirection = this.layoutDirection;
        FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
        // Constraints is a packed long, so it is formatted through Constraints2 instead of being
        // appended as a number.
        String constraintsText = Constraints2.format(constraints);
        LayoutResult layoutResult = this.layoutResult;
        StringBuilder sb = new StringBuilder("CacheRecord(visualText=");
        sb.append((Object) visualText);
        sb.append(", annotations=");
        sb.append(annotations);
        sb.append(", composition=");
        sb.append(composition);
        sb.append(", textStyle=");
        sb.append(textStyle);
        sb.append(", singleLine=");
        TextBuilders.appendBooleans(sb, singleLine, ", softWrap=", softWrap, ", densityValue=");
        ArrayListUtils.appendFloats(sb, densityValue, ", fontScale=", fontScale, ", layoutDirection=");
        sb.append(layoutDirection);
        sb.append(", fontFamilyResolver=");
        sb.append(fontFamilyResolver);
        sb.append(", constraints=");
        sb.append(constraintsText);
        sb.append(", layoutResult=");
        sb.append(layoutResult);
        sb.append(")");
        return sb.toString();
    }
}
