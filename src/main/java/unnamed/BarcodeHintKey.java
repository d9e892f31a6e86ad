/*
 * Keys for the encoding hints given to barcode writers: error correction, sizes, margins and
 * format-specific options.
 */
package unnamed;

public enum BarcodeHintKey {
    ERROR_CORRECTION,
    CHARACTER_SET,
    DATA_MATRIX_SHAPE,
    MIN_SIZE,
    MAX_SIZE,
    MARGIN,
    PDF417_COMPACT,
    PDF417_COMPACTION,
    PDF417_DIMENSIONS,
    AZTEC_LAYERS,
    QR_VERSION,
    QR_MASK_PATTERN,
    GS1_FORMAT
}
