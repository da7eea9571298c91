package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * One collage layout: the polygons that together cover the whole width × height rectangle.
 */
public class TileGroup {
    public final ArrayList<PointF[]> polygons;

    public TileGroup(ArrayList<PointF[]> polygons) {
        this.polygons = polygons;
    }
}
