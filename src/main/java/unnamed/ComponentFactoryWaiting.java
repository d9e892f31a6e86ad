/*
 * ComponentFactory's kind that waits in part, moved here from its switch, unchanged but for the
 * library names pointed in the whole file (ImageLoader as coil's): kind 0's parts that no file holds
 * (named at the kind's note in ComponentFactory). This file is in no build list.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

final class ComponentFactoryWaiting {
    static Object get(ServiceRegistry2 serviceRegistry2, byte kind) {
        switch (kind) {
            // Kind 0 is built in ComponentFactory through coil's ImageLoader.Builder; what stays
            // here is the R8 copy as it stood, for its parts that no file holds: TagFactory 20
            // (the call factory), MultiTypeDispatcher 18 (the event listener factory), UriMapper
            // 8, 2 and 5 (the app's Fetcher.Factory<Uri>s) and prepare().
            // Assembles a ContextHolder by hand and returns what its build() produces, not the
            // holder itself. The order is: providers and tag factory, then the component registry,
            // then prepare(), then the state change, then build().
            case 0:
                Context context = serviceRegistry2.contextHolder.context;
                ContextHolder obj = new ContextHolder(context);
                // Both ContextProvider2 objects share the Context and differ only in their byte
                // argument, 2 here and 3 below. Each gets its own SynchronizedLazy wrapper.
                obj.firstProvider = new SynchronizedLazy(new ContextProvider2(context, (byte) 2));
                ContextProvider2 contextProvider22 = new ContextProvider2(context, (byte) 3);
                obj.secondProvider = new SynchronizedLazy(contextProvider22);
                TagFactory tagFactory = new TagFactory((byte) 20);
                obj.tagFactory = new SynchronizedLazy(tagFactory);
                // Set directly, not wrapped like the three fields above.
                obj.emptyThrower = new MultiTypeDispatcher((byte) 18);
                // These five lists go to ComponentRegistry in this order. responseConverters,
                // eventAdapters and parsers get no entries here, so they reach the registry empty.
                List responseConverters = new ArrayList();
                List eventAdapters = new ArrayList();
                List parsers = new ArrayList();
                List streams = new ArrayList();
                List deferredStreams = new ArrayList();
                UriMapper uriMapper = new UriMapper((byte) 8);
                // Every UriMapper is paired with Uri.class. List order is kept, so the mapper made
                // with 8 comes first, then 2, then 5.
                streams.add(new Pair2(uriMapper, Uri.class));
                UriMapper uriMapper2 = new UriMapper((byte) 2);
                streams.add(new Pair2(uriMapper2, Uri.class));
                UriMapper uriMapper3 = new UriMapper((byte) 5);
                streams.add(new Pair2(uriMapper3, Uri.class));
                // API level 28 or higher adds VaultStorageMatcher, and lower levels add
                // LegacyDecoder instead. Either way exactly one of them comes before ExtraDecoder.
                // On API 27, for example, the list ends up as [LegacyDecoder, ExtraDecoder].
                if (Build.VERSION.SDK_INT >= 28) {
                    deferredStreams.add(new VaultStorageMatcher());
                } else {
                    deferredStreams.add(new LegacyDecoder());
                }
                // Added after the version check on every device, so it is always the last entry.
                deferredStreams.add(new ExtraDecoder());
                // Each list goes through VaultSupport.immutableList before it is stored. The
                // mutable originals are not touched again after this point.
                List responseConverters2 = VaultSupport.immutableList(responseConverters);
                List eventAdapters2 = VaultSupport.immutableList(eventAdapters);
                List parsers2 = VaultSupport.immutableList(parsers);
                List streams2 = VaultSupport.immutableList(streams);
                List deferredStreams2 = VaultSupport.immutableList(deferredStreams);
                // Argument order must match the constructor: converters, adapters, parsers,
                // streams, deferred streams.
                obj.componentRegistry = new ComponentRegistry(responseConverters2, eventAdapters2, parsers2, streams2, deferredStreams2);
                // prepare() runs before requestState is read and replaced. The copy below
                // therefore starts from the state as it stands after prepare().
                obj.prepare();
                // Copy the current state with its third flag turned off
                obj.requestState = new RequestState(((RequestState) obj.requestState).loading, ((RequestState) obj.requestState).paused, false, ((RequestState) obj.requestState).count, ((RequestState) obj.requestState).parent);
                // Runs last, once the registry and state are in place. Its result, not obj, is
                // what this supplier hands out.
                return obj.build();

            // cases 20, 37, 40, 53, 74, 75, 80, 85, 87, 88, 89, 92, 93 and 95 are back in ComponentFactory.

            default:
                throw new AssertionError(kind);
        }
    }
}
