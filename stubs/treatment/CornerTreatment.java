// Stand-in for Material's corner treatment: draws one corner of a shape.
package treatment;

import ui.shape.PathBuilder;

public abstract class CornerTreatment {
    public abstract void getCornerPath(PathBuilder pathBuilder, float angle, float interpolation);
}
