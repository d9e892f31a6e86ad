package unnamed;

import androidx.glance.BackgroundModifier;
import androidx.glance.Emittable;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;
import androidx.compose.animation.EnterExitTransitionKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.glance.GlanceModifier;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.text.MatchResult;
import android.util.Log;
import com.jaldafen.app.R;
import com.jaldafen.data.model.Nip11;
import java.util.ArrayList;
import java.util.Iterator;

/*
 * Parts of ConfigureLambda that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ConfigureLambdaWaiting {

    // ConfigureLambda, Kind 25 (no file builds it; moved unchanged); waits for ReferenceParser
    static Object case25(ConfigureLambda self, Object obj) {
            case 25: {
                MatchResult match = (MatchResult) obj;
                // Takes capture group 1 of the regex match (group 0 is the whole match) and parses
                // it with ReferenceParser.
                return ReferenceParser.parse((String) match.getGroupValues().get(1));
            }
    }
}
