/*
 * Turns ProjectionMath.project into a one-argument function, with the projector, both line
 * endpoints and the point fixed at construction. Each invoke supplies only the fraction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import com.jaldafen.data.model.Vec3;

public final class ProjectedLineLambda extends FunctionReferenceImpl implements Function1 {
    public final Function1 projector;
    public final Vec3 lineStart;
    public final Vec3 lineEnd;
    public final Vec3 point;

    public ProjectedLineLambda(Function1 projector, Vec3 lineStart, Vec3 lineEnd, Vec3 point) {
        super(1, ProjectionMath.class, "at", "drawLines$lambda$0$at(Lkotlin/jvm/functions/Function1;Lcom/jaldafen/data/model/Vec3;Lcom/jaldafen/data/model/Vec3;Lcom/jaldafen/data/model/Vec3;D)Lcom/jaldafen/ui/components/GlobeScene$Projected;", 0);
        this.projector = projector;
        this.lineStart = lineStart;
        this.lineEnd = lineEnd;
        this.point = point;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a Number, and it is passed on unchanged as a double, so 0.5 reaches
        // project as 0.5.
        double fraction = ((Number) value).doubleValue();
        return ProjectionMath.project(this.projector, this.lineStart, this.lineEnd, this.point, fraction);
    }
}
