/*
 * Two UI helpers: an icon that is built once and cached in a static field, and a lookup that
 * obtains a view model from an owner's store. The lookup uses the given key, or a key derived from
 * the model class when none is given.
 */
package unnamed;

public abstract class ViewModelSupport {
    public static IconHolder wifiOffIcon;

    /**
     * Builds the icon on the first call and stores it in wifiOffIcon, so later calls return that
     * same instance without rebuilding it.
     */
    public static final IconHolder getWifiOffIcon() {
        IconHolder iconHolder = wifiOffIcon;
        if (iconHolder != null) {
            return iconHolder;
        }
        ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Filled.WifiOff", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFill = IconSizes.defaultFill;
        SolidColorBrush solidColor = new SolidColorBrush(Animation.black);
        // Each moveTo starts a new sub-shape and each close ends one; all of them together become
        // the single filled path added below.
        PathCommands pathBuilder = PathFactory.startAt(22.99f, 9.0f);
        pathBuilder.curveTo(19.15f, 5.16f, 13.8f, 3.76f, 8.84f, 4.78f);
        pathBuilder.lineToRelative(2.52f, 2.52f);
        pathBuilder.curveToRelative(3.47f, -0.17f, 6.99f, 1.05f, 9.63f, 3.7f);
        pathBuilder.lineToRelative(2.0f, -2.0f);
        pathBuilder.close();
        pathBuilder.moveTo(18.99f, 13.0f);
        pathBuilder.curveToRelative(-1.29f, -1.29f, -2.84f, -2.13f, -4.49f, -2.56f);
        CanvasUtils.relativeLinesAndClose(pathBuilder, 3.53f, 3.53f, 0.96f, -0.97f);
        pathBuilder.moveTo(2.0f, 3.05f);
        pathBuilder.lineTo(5.07f, 6.1f);
        pathBuilder.curveTo(3.6f, 6.82f, 2.22f, 7.78f, 1.0f, 9.0f);
        pathBuilder.lineToRelative(1.99f, 2.0f);
        pathBuilder.curveToRelative(1.24f, -1.24f, 2.67f, -2.16f, 4.2f, -2.77f);
        pathBuilder.lineToRelative(2.24f, 2.24f);
        pathBuilder.curveTo(7.81f, 10.89f, 6.27f, 11.73f, 5.0f, 13.0f);
        pathBuilder.verticalLineToRelative(0.01f);
        pathBuilder.lineTo(6.99f, 15.0f);
        pathBuilder.curveToRelative(1.36f, -1.36f, 3.14f, -2.04f, 4.92f, -2.06f);
        pathBuilder.lineTo(18.98f, 20.0f);
        pathBuilder.lineToRelative(1.27f, -1.26f);
        CanvasUtils.linesAndClose(pathBuilder, 3.29f, 1.79f, 2.0f, 3.05f);
        pathBuilder.moveTo(9.0f, 17.0f);
        pathBuilder.lineToRelative(3.0f, 3.0f);
        pathBuilder.lineToRelative(3.0f, -3.0f);
        pathBuilder.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(iconBuilder, pathBuilder.nodes, 0, solidColor, null, 1.0f, 0, 2, 1.0f, 14336);
        IconHolder b = iconBuilder.build();
        wifiOffIcon = b;
        return b;
    }

    public static final ConnectionPool createViewModel(ModelClass modelClass, ModelStoreOwner modelStoreOwner, String str, ModelExtras creationExtras, ViewModelFactory viewModelFactory, ComposeContext composer) {
        if (creationExtras == null) {
            // Extras are taken from the owner only when none are passed in.
            creationExtras = ViewModelUtilsKt.defaultExtras(modelStoreOwner);
        }
        ContinuationProxy continuationProxy = new ContinuationProxy(modelStoreOwner.getStore(), creationExtras, viewModelFactory);
        // An explicit key is used exactly as given, with no prefix added.
        if (str != null) {
            return continuationProxy.resolveInstance(modelClass, str);
        }
        String b = modelClass.qualifiedName();
        if (b != null) {
            // Without a key, the class name gets a fixed prefix. A class a.b.FeedModel is
            // therefore stored under
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:a.b.FeedModel", and every keyless
            // call for that class uses the same key.
            return continuationProxy.resolveInstance(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(b));
        }
        // Local and anonymous classes have no qualified name, so they end up here.
        CoroutineErrors.failArgument("Local and anonymous classes can not be ViewModels");
        return null;
    }
}
