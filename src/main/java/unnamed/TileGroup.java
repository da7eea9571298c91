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

    /**
     * The polygons become one group in tiles; the list for the next group comes back.
     */
    public static ArrayList<PointF[]> build(ArrayList<PointF[]> polygons, ArrayList<TileGroup> tiles) {
        tiles.add(new TileGroup(polygons));
        return new ArrayList<>();
    }

    /**
     * The closing polygon joins the list, and the list comes back as a group.
     */
    public static TileGroup build(ArrayList<PointF[]> polygons, PointF[] closing, ArrayList<PointF[]> group) {
        polygons.add(closing);
        return new TileGroup(group);
    }

    /**
     * The group joins tiles; the list for the next group comes back.
     */
    public static ArrayList<PointF[]> build(ArrayList<TileGroup> tiles, TileGroup group) {
        tiles.add(group);
        return new ArrayList<>();
    }
}
