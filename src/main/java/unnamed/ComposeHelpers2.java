/*
 * Groups four composable functions that each open a restart group with a fixed key through d0,
 * build a bit mask recording which arguments changed, draw only when R allows it, and close the
 * group with t, attaching a lambda that re-invokes the function with the same arguments. Values
 * derived from arguments, such as content lambdas, resolved resource ids, tints and resolvers, are
 * cached in composer slots through O and l0 and rebuilt only when a relevant change bit is set or
 * the slot still holds ComposerConstants.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class ComposeHelpers2 {
    /**
     * One instance shared by every ExpandableSection call and handed to ComposeSurface.show.
     */
    public static final WindowOptions defaultPadding = new WindowOptions(30, true, false);

    public static final void ShowContextHint(final HintSource hintSource, final PackageItems packageItems, ax3 composer, final int i) {
        int i2;
        final Context context;
        composer.d0(1904307118);
        // 4 or 2 records whether hintSource changed and 32 or 16 whether packageItems did; unlike
        // the other functions these are ORed in without first checking the caller's bits.
        i2 = (composer.f(hintSource) ? 4 : 2) | i | (composer.h(packageItems) ? 32 : 16);
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            // On API 28 and later the context is read from AndroidLocals.LocalContext; below that
            // it stays null and is passed as null into the lambda. Each branch sits in its own
            // group under a distinct b0 key.
            if (Build.VERSION.SDK_INT >= 28) {
                composer.b0(-1009482584);
                context = (Context) composer.j(AndroidLocals.LocalContext);
                composer.p(false);
            } else {
                composer.b0(-1009433480);
                composer.p(false);
                context = null;
            }
            // (i2 & 14) == 4 is true only when the hintSource bit was set to 4 above, so the
            // lambda is rebuilt when any of packageItems, hintSource or context changes.
            boolean zChanged = composer.h(packageItems) | ((i2 & 14) == 4) | composer.h(context);
            Object objRememberedValue = composer.O();
            if (zChanged || objRememberedValue == ComposerConstants.EMPTY) {
                objRememberedValue = new LambdaBody(packageItems, context, hintSource, (byte) 13);
                composer.l0(objRememberedValue);
            }
            ComposeCore.runContent(null, null, (ov3) objRememberedValue, composer, 0, 3);
        } else {
            composer.U();
        }
        // Registered even when drawing was skipped, so a later restart calls ShowContextHint again
        // with the same three arguments.
        ChildHandle childHandleEndRestartGroup = composer.t();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.listener = new HintRestartLambda(hintSource, packageItems, i, (byte) 0);
        }
    }

    public static final void ThemedBackground(final int i, final long j, ax3 composer, final int i2) {
        int i3;
        composer.d0(-1240244237);
        // i is compared with its previous value only when the caller's two bits for it are 0;
        // otherwise the caller's bits are kept as given.
        if ((i2 & 6) == 0) {
            i3 = (composer.d(i) ? 4 : 2) | i2;
        } else {
            i3 = i2;
        }
        if ((i2 & 48) == 0) {
            i3 |= composer.e(j) ? 32 : 16;
        }
        if (composer.R(i3 & 1, (i3 & 19) != 18)) {
            Context context2 = (Context) composer.j(AndroidLocals.LocalContext);
            // Rebuild the cached id when the context object changes or i's bits show a change.
            boolean zChanged = composer.f(context2) | ((i3 & 14) == 4);
            Object objRememberedValue = composer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
            // Resolve the theme attribute to a drawable resource id; -1 when it is not set.
            if (zChanged || objRememberedValue == composerEmptyMarker) {
                objRememberedValue = Integer.valueOf(context2.obtainStyledAttributes(new int[]{i}).getResourceId(0, -1));
                composer.l0(objRememberedValue);
            }
            int iIntValue = ((Number) objRememberedValue).intValue();
            // No resource found, so the function returns before drawing and registers the byte 1
            // restart lambda instead of the byte 0 one used at the end.
            if (iIntValue == -1) {
                ChildHandle childHandleEndRestartGroup = composer.t();
                if (childHandleEndRestartGroup != null) {
                    childHandleEndRestartGroup.listener = new BackgroundRestartLambda(i, j, i2, (byte) 1);
                    return;
                }
                return;
            }
            sc7 painterPainterResource = LazyFactory.painterResource(iIntValue, composer);
            // True when j was found changed above; for example i2 = 0 with e(j) true gives i3 &
            // 112 == 32.
            boolean zChanged2 = (i3 & 112) == 32;
            Object objRememberedValue2 = composer.O();
            if (zChanged2 || objRememberedValue2 == composerEmptyMarker) {
                // A j of 16 yields a null ColorHolder, so the painter gets none; any other value
                // is wrapped together with 5.
                objRememberedValue2 = j == 16 ? null : new ColorHolder(j, 5);
                composer.l0(objRememberedValue2);
            }
            GlobeRenderer.render(SchedulerHolder.painter(w39.p(SizeModifiers.INSTANCE, Dimens.ICON_SIZE), painterPainterResource, null, TextColor.DEFAULT, 0.0f, (ColorHolder) objRememberedValue2, 22), composer, 0);
        } else {
            composer.U();
        }
        ChildHandle childHandleEndRestartGroup2 = composer.t();
        if (childHandleEndRestartGroup2 == null) {
            return;
        }
        childHandleEndRestartGroup2.listener = new BackgroundRestartLambda(i, j, i2, (byte) 0);
    }

    public static final void ExpandableSection(final HintSource hintSource, final ExpandState expandState, final mv3 function0, ax3 composer, final int i) {
        int i2;
        boolean zChangedInstance;
        boolean zChanged;
        composer.d0(-2040393164);
        if ((i & 6) == 0) {
            // Bit 8 of i switches the hintSource comparison from f to h; bit 64 does the same for
            // expandState below.
            if ((i & 8) == 0) {
                zChanged = composer.f(hintSource);
            } else {
                zChanged = composer.h(hintSource);
            }
            i2 = (zChanged ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if ((i & 64) == 0) {
                zChangedInstance = composer.f(expandState);
            } else {
                zChangedInstance = composer.h(expandState);
            }
            i2 |= zChangedInstance ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer.h(function0) ? 256 : 128;
        }
        if (composer.R(i2 & 1, (i2 & 147) != 146)) {
            // Rebuild when expandState's bits read changed, or when bit 64 is set and f reports a
            // change now.
            boolean zChangedInstance2 = (i2 & 112) == 32 || ((i2 & 64) != 0 && composer.f(expandState));
            Object objRememberedValue = composer.O();
            ComposerEmptyMarker composerEmptyMarker = ComposerConstants.EMPTY;
            if (zChangedInstance2 || objRememberedValue == composerEmptyMarker) {
                // Depends only on expandState in the rebuild check, so a new function0 alone keeps
                // the previously cached resolver and the function0 captured inside it.
                objRememberedValue = new CachingResolver(new MessageWriter(new DispatchingLambda(expandState, function0, (byte) 27), (byte) 8));
                composer.l0(objRememberedValue);
            }
            CachingResolver cachingResolver = (CachingResolver) objRememberedValue;
            boolean zChangedInstance3 = (i2 & 14) == 4 || ((i2 & 8) != 0 && composer.h(hintSource));
            Object objRememberedValue2 = composer.O();
            if (zChangedInstance3 || objRememberedValue2 == composerEmptyMarker) {
                objRememberedValue2 = new DispatchingTask(hintSource, (byte) 24);
                composer.l0(objRememberedValue2);
            }
            mv3 function02 = (mv3) objRememberedValue2;
            // Not kept in a slot here; 1315155414 is the key passed to rememberCallbackHolder.
            ComposableLambda4 composableLambdaRememberCallbackHolder = ComposeUtils2.rememberCallbackHolder(1315155414, new SwitchedLambda(expandState, hintSource, (byte) 29), composer);
            ComposeSurface.show(cachingResolver, function02, defaultPadding, composableLambdaRememberCallbackHolder, composer, 3456, 0);
        } else {
            composer.U();
        }
        ChildHandle childHandleEndRestartGroup = composer.t();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.listener = new SuspendDispatchLambda(hintSource, expandState, function0, i, (byte) 9);
        }
    }

    public static final void ContentPanel(Modifier4 modifier4, ComposableLambda4 composableLambda4, ax3 composer, final int i) {
        int i2;
        composer.d0(1392105195);
        if ((i & 6) == 0) {
            i2 = (composer.f(modifier4) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.h(composableLambda4) ? 32 : 16;
        }
        if (composer.R(i2 & 1, (i2 & 19) != 18)) {
            Defaults defaults = Defaults.NONE;
            // The lambda's bits are shifted into bits 10 to 12, and the modifier's bits are kept
            // and ORed with 432. For example i2 = 50 gives 50 << 6 & 7168 = 3072 and (50 & 14) |
            // 432 = 434, so 3506 is passed.
            KeyProvider.ProvideIconSlot(modifier4, defaults, composableLambda4, composer, i2 << 6 & 7168 | (i2 & 14 | 432));
        } else {
            composer.U();
        }
        ChildHandle childHandleEndRestartGroup = composer.t();
        if (childHandleEndRestartGroup != null) {
            childHandleEndRestartGroup.listener = new ContentPanelLambda(modifier4, composableLambda4, i, (byte) 2);
        }
    }
}
