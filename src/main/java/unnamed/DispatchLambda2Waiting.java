package unnamed;

import androidx.compose.material3.DatePickerFormatter;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.text.AnnotatedString;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import com.jaldafen.data.model.FeedProfile;
import com.jaldafen.data.model.GatedArticle;
import com.jaldafen.data.model.LiveStream;
import com.jaldafen.relay.HavenConfig;
import com.jaldafen.widget.VaultSnapshot;
import java.util.List;
import java.util.Set;

/*
 * Parts of DispatchLambda2 that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class DispatchLambda2Waiting {
}
