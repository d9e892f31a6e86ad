package unnamed;

public final class PlaceholderVariant extends PlaceholderBase {}
