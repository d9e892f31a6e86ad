/*
 * Bundles many zero-argument factories into one class whose id byte picks the result: HavenConfig
 * values, list serializers built with px, constant defaults and HTTP clients. Each case that
 * constructs an object builds a new one on every invoke call, so nothing is cached here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import com.jaldafen.fips.HomeVaultQueue$FileNoteDraft;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.service.ImportJobs;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import okhttp3.OkHttpClient;
import kotlinx.serialization.internal.StringSerializer;

public final class ProviderLambda implements Function0 {

    public final byte id;

    public ProviderLambda(byte b) {
        this.id = b;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            // Ids 0 to 17: the serialization plugin's lazy child-serializer factories of the first commit's
            // HavenConfig (its R8-named statics p(), k(), ...). HavenConfig is now a @Serializable Kotlin class
            // whose plugin-generated serializer makes its own; no file builds these ids, so they are kept here as comments.
            // case 0:
            //     return HavenConfig.p();
            // case 1:
            //     return HavenConfig.k();
            // case 2:
            //     return HavenConfig.c();
            // case 3:
            //     return HavenConfig.f();
            // case 4:
            //     return HavenConfig.r();
            // case 5:
            //     return HavenConfig.o();
            // case 6:
            //     return HavenConfig.b();
            // case 7:
            //     return HavenConfig.v();
            // case 8:
            //     return HavenConfig.w();
            // case 9:
            //     return HavenConfig.q();
            // case 10:
            //     return HavenConfig.u();
            // case 11:
            //     return HavenConfig.n();
            // case 12:
            //     return HavenConfig.x();
            // case 13:
            //     return HavenConfig.j();
            // case 14:
            //     return HavenConfig.i();
            // case 15:
            //     return HavenConfig.m();
            // case 16:
            //     return HavenConfig.e();
            // case 17:
            //     return HavenConfig.t();
            case 18:
                HomeVaultQueue$FileNoteDraft.Companion companion = HomeVaultQueue$FileNoteDraft.Companion;
                // Cases 18 and 20 return the same kind of string-list serializer; case 19 wraps it
                // in px once more.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                HomeVaultQueue$FileNoteDraft.Companion companion2 = HomeVaultQueue$FileNoteDraft.Companion;
                return new ArrayListSerializer(new ArrayListSerializer(StringSerializer.INSTANCE));
            case 20:
                HomeVaultQueue$FileNoteDraft.Companion companion3 = HomeVaultQueue$FileNoteDraft.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 21:
                // Cases 21, 22 and 27 return constant defaults: an empty string, false and null.
                return "";
            case 22:
                return Boolean.FALSE;
            case 23:
                // This factory always throws, reporting that LocalHostDefaultProvider was read
                // without being provided.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 24:
                OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
                // Built from a fresh default builder, while case 26 uses the no-argument
                // constructor.
                return new OkHttpClient(httpClientBuilder);
            case 25:
                // Starts from the builder of the shared client in HttpClients.baseClient, created
                // on first use, then sets 15 second connect and read timeouts and a 120 second
                // limit for the whole call.
                OkHttpClient.Builder httpClientBuilderNewBuilder = ((OkHttpClient) HttpClients.baseClient.getValue()).newBuilder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                httpClientBuilderNewBuilder.connectTimeout(15L, timeUnit);
                httpClientBuilderNewBuilder.readTimeout(15L, timeUnit);
                httpClientBuilderNewBuilder.callTimeout(120L, timeUnit);
                List interceptors = httpClientBuilderNewBuilder.interceptors();
                // Appended in the order logging, header, FIPS gate.
                interceptors.add(Interceptors.LOGGING);
                interceptors.add(new HeaderInterceptor());
                interceptors.add(NetworkInterceptor.FIPS_GATE);
                return new OkHttpClient(httpClientBuilderNewBuilder);
            case 26:
                return new OkHttpClient();
            case 27:
                return null;
            case 28:
                ImportJobs.Companion companion4 = ImportJobs.Companion;
                return new ArrayListSerializer(ImportJobs.Job.Companion.serializer());
            // Covers byte 29 and every other value outside 0 to 28.
            default:
                ImportJobs.Job.Companion companion5 = ImportJobs.Job.Companion;
                return new ArrayListSerializer(ImportJobs.Unread.Companion.serializer());
        }
    }
}
