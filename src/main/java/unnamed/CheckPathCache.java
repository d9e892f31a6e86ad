/*
 * The paths a checkbox's check mark is drawn with (SearchPageLambda's drawing stage): checkPath
 * holds the whole tick, rebuilt on every draw; segmenter measures it; and segmentPath receives
 * the part of it that the check progress shows. Kept across draws so that no path is allocated
 * per frame.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.AndroidPathMeasure_androidKt;
import androidx.compose.ui.graphics.Path;

public final class CheckPathCache {
    public final Path checkPath;
    public final AndroidPathMeasure segmenter;
    public final Path segmentPath;

    public CheckPathCache() {
        this.checkPath = AndroidPath_androidKt.Path();
        this.segmenter = (AndroidPathMeasure) AndroidPathMeasure_androidKt.PathMeasure();
        this.segmentPath = AndroidPath_androidKt.Path();
    }
}
