package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

public final class OrientationHelper2 {
    public static final ObjectArrayList rotationValues;
    public final long timeout;
    public final Context context;
    public final ComposerEmptyMarker marker;
    public final ConfigOptions config;
    public CacheWrapper cache;
    public final ObjectArrayList defaultValues;
    public final ListenerRegistry registry;
    public final LooperDispatcher dispatcher;
    public final Looper looper;
    public String lastKey;
    public String lastValue;
    public RotationHelper helper;
    public boolean isSupported;
    public OrientationState state;

    static {
        Object[] values = {0, 90, 180, 270};
        ImmutableListHolder holder = ImmutableIntList.HOLDER;
        ElementChecks.checkNotNull(4, values);
        rotationValues = ImmutableIntList.asList(4, values);
    }

    public OrientationHelper2(Context ctx) {
        this.context = ctx.getApplicationContext();
        this.timeout = TimeoutConstants.DEFAULT;
        ImmutableListHolder holder = ImmutableIntList.HOLDER;
        ObjectArrayList empty = ObjectArrayList.EMPTY;
        this.marker = new ComposerEmptyMarker((byte) 0xf);
        this.config = new ConfigOptions(false, null, null, null, 0, true, true);
        CacheWrapper c = new CacheWrapper(this.context);
        this.cache = new CacheWrapper(c);
        this.registry = new ListenerRegistry((byte) 0x13);
        this.looper = ArrayUtils.obtainLooper();
        this.dispatcher = new LooperDispatcher(this.looper);
        if (Build.VERSION.SDK_INT >= 35) {
            this.isSupported = true;
            this.helper = new RotationHelper(ctx, '\u0000');
        }
        this.defaultValues = rotationValues;
    }
}
