package unnamed;

import java.util.ArrayList;

/**
 * Holds the tile groups a tiling pattern builds, one TileGroup per collage layout.
 */
public class TilingBase {
    public ArrayList<TileGroup> tiles;
}
