package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Starts log messages, and closes the polygon lists of a tiling pattern into tile groups.
 */
public final class LogMessageBuilder {

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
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
