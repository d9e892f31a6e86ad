package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.jaldafen.data.model.FeedMode;
import kotlin.collections.CollectionsKt;

/*
 * Parts of ConstantCallback that no file builds or calls, kept here unchanged until the names they
 * use are written. This file is listed in no build list; each part says where it came from.
 */
final class ConstantCallbackWaiting {
}
