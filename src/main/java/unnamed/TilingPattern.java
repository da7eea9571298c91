/*
 * Builds a fixed catalogue of 27 tile layouts, each cutting a width-by-height rectangle into four
 * polygons of three to six corners, and feeds them through TileGroup.build into the inherited
 * tiles list. The layouts are chained. Each block of polygons is added to the list returned by the
 * previous build call, and that list then goes back into build together with tiles. Some layouts
 * give their fourth piece as a separate polygon; for these, build returns a TileGroup, which is
 * passed with tiles to get the next list. The final list is wrapped in a TileGroup and appended to
 * tiles directly.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares no fields of its own; all work happens in the constructor, which fills the inherited
 * tiles list.
 */
public class TilingPattern extends TilingBase {
    /**
     * Each int dimension is widened to float in every product, so odd sizes give fractional
     * corners: with width 101, 0.5f * width is 50.5, not 50. A zero width or height flattens every
     * polygon to a line or a point, because every x or every y becomes 0.
     */
    public TilingPattern(int width, int height) {
        // tiles must exist before the first build call, since it is passed to TileGroup.build
        // throughout and receives the last layout at the end.
        tiles = new ArrayList<>();

        // l collects the first layout, a two-by-two grid of equal quarters. With width 400 and
        // height 300, the first quarter has corners (0,150), (200,150), (200,0), (0,0), taking y =
        // 0 as the top edge, as on an Android Canvas.
        ArrayList<PointF[]> l = new ArrayList<>();

        // Polygon corners are fractions of the tile's width and height
        l.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f)});
        // The bottom-left quarter shares its top edge, y = 0.5, with the quarter above it.
        l.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.5f)});
        // The top-right quarter lists its corners in the same rotational order as the first two:
        // bottom-left, bottom-right, top-right, top-left.
        l.add(new PointF[]{
                new PointF(0.5f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.0f)});
        // The bottom-right quarter lists its corners in the opposite rotational order: it starts
        // at its bottom-left corner and goes up first.
        l.add(new PointF[]{
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 1.0f)});

        // The finished layout goes to build together with tiles, and the returned list holds the
        // next layout's polygons. Most later layouts repeat this step.
        ArrayList<PointF[]> l1 = TileGroup.build(l, tiles);
        // Second layout: four six-sided pieces meet at the centre (0.5, 0.5) along zigzag cuts
        // through (0.4, 0.26), (0.74, 0.4), (0.6, 0.74) and (0.26, 0.6), each covering roughly one
        // quarter. This first piece holds the top-left corner.
        l1.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(0.4f * width, height * 0.26f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.26f * width, height * 0.6f),
                new PointF(0.0f * width, height * 0.5f)});
        // The top-right piece shares the edge from (0.4, 0.26) to (0.5, 0.5) with the first piece,
        // listed in reverse order.
        l1.add(new PointF[]{
                new PointF(0.5f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(0.74f * width, height * 0.4f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.4f * width, height * 0.26f)});
        // The bottom-right piece takes the cuts through (0.74, 0.4) and (0.6, 0.74).
        l1.add(new PointF[]{
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.74f * width, height * 0.4f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.6f * width, height * 0.74f)});
        // The bottom-left piece is not added to l1. It is passed as the middle argument, with l1
        // given as both the first and the last argument, and build returns a TileGroup here
        // instead of a list.
        TileGroup group1 = TileGroup.build(l1, new PointF[]{
                new PointF(0.0f * width, height * 0.5f),
                new PointF(0.26f * width, height * 0.6f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.6f * width, height * 0.74f),
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)}, l1);

        // After a layout built as a group, the next list comes from build(tiles, group) rather
        // than build(list, tiles), so tiles is the first argument in this form.
        ArrayList<PointF[]> l2 = TileGroup.build(tiles, group1);
        // Third layout: four vertical strips of equal width, each spanning the full height. With
        // width 400 they cover x = 0-100, 100-200, 200-300 and 300-400.
        l2.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.25f * width, height * 1.0f),
                new PointF(0.25f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f)});
        l2.add(new PointF[]{
                new PointF(0.25f * width, height * 1.0f),
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(0.25f * width, height * 0.0f)});
        l2.add(new PointF[]{
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.75f * width, height * 1.0f),
                new PointF(0.75f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.0f)});
        l2.add(new PointF[]{
                new PointF(0.75f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.75f * width, height * 0.0f)});

        // Same chaining step as before; the strip layout and tiles go to build, and the result
        // holds the fourth layout.
        ArrayList<PointF[]> l3 = TileGroup.build(l2, tiles);
        // Fourth layout: four quadrilaterals meet at the centre, each owning one corner of the
        // rectangle. The cuts reach the border at (0, 1/3), (1/3, 1), (1, 2/3) and (2/3, 0), so
        // they turn like a pinwheel; on a 300 by 300 tile these points are (0,100), (100,300),
        // (300,200) and (200,0).
        l3.add(new PointF[]{
                new PointF(0.0f, height * 1.0f),
                new PointF(0.0f * width, height * 0.3333333f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.3333333f * width, height * 1.0f)});
        // The bottom-right piece runs from the bottom cut at x = 1/3 to the right cut at y = 2/3.
        l3.add(new PointF[]{
                new PointF(0.3333333f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.5f * width, height * 0.5f)});
        l3.add(new PointF[]{
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.3333333f)});
        l3.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.5f * width, height * 0.5f)});

        // The pinwheel layout is passed on in the usual way to start the fifth layout.
        ArrayList<PointF[]> l4 = TileGroup.build(l3, tiles);
        // Fifth layout: a slanted cut runs from (1/3, 0) to (2/3, 1), along x = 1/3 + y/3. Two
        // side cuts end on it instead of at one centre point: one from (0, 2/3) to (0.51110834,
        // 0.53333336), the other from (1, 1/3) to (0.4888892, 0.46666667). Both end points lie on
        // the slant; at y = 0.53333336, x = 0.3333 + 0.1778 = 0.5111.
        l4.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.6666667f),
                new PointF(0.51110834f * width, height * 0.53333336f),
                new PointF(0.6666667f * width, height * 1.0f)});
        // The left piece runs along the slant from (1/3, 0) down to the end of the left side cut.
        l4.add(new PointF[]{
                new PointF(0.51110834f * width, height * 0.53333336f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l4.add(new PointF[]{
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.4888892f * width, height * 0.46666667f)});
        // The top-right piece, between the slant and the side cut from (1, 1/3), is the polygon
        // passed separately to build.
        TileGroup group2 = TileGroup.build(l4, new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.4888892f * width, height * 0.46666667f),
                new PointF(1.0f * width, height * 0.33333334f)}, l4);

        // build(tiles, group2) yields the list for the sixth layout.
        ArrayList<PointF[]> l5 = TileGroup.build(tiles, group2);
        // Sixth layout: the same slant from (1/3, 0) to (2/3, 1) leaves one piece on the left, and
        // the right side is cut at y = 1/3 and y = 2/3 into three. The cut points lie on the
        // slant: x = 1/3 + y/3 gives 0.44444168 at y = 1/3 and 0.5555558 at y = 2/3.
        l5.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 1.0f)});
        l5.add(new PointF[]{
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.5555558f * width, height * 0.6666667f)});
        l5.add(new PointF[]{
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.44444168f * width, height * 0.33333334f),
                new PointF(0.5555558f * width, height * 0.6666667f)});
        // The top band of the right side, from y = 0 to 1/3, ends at the slant.
        l5.add(new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.44444168f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 0.33333334f)});

        ArrayList<PointF[]> l6 = TileGroup.build(l5, tiles);
        // Seventh layout: squares of side 0.375 sit in the bottom-left and top-right corners, and
        // two pentagons are split by the short diagonal from (0.375, 0.625) to (0.625, 0.375).
        // With width 400 the squares span x = 0-150 and 250-400.
        l6.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.625f),
                new PointF(0.375f * width, height * 0.625f),
                new PointF(0.375f * width, height * 1.0f)});
        l6.add(new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.625f * width, height * 0.0f),
                new PointF(0.625f * width, height * 0.375f),
                new PointF(1.0f * width, height * 0.375f)});
        // The top-left pentagon fills the space between the two squares above the short diagonal.
        l6.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.625f),
                new PointF(0.375f * width, height * 0.625f),
                new PointF(0.625f * width, height * 0.375f),
                new PointF(0.625f * width, height * 0.0f)});
        // The bottom-right pentagon is the polygon passed separately.
        TileGroup group3 = TileGroup.build(l6, new PointF[]{
                new PointF(1.0f * width, height * 0.375f),
                new PointF(0.625f * width, height * 0.375f),
                new PointF(0.375f * width, height * 0.625f),
                new PointF(0.375f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f)}, l6);

        ArrayList<PointF[]> l7 = TileGroup.build(tiles, group3);
        // Eighth layout mirrors the seventh left to right: the squares move to the top-left and
        // bottom-right corners, and the cut runs from (0.375, 0.375) to (0.625, 0.625).
        l7.add(new PointF[]{
                new PointF(0.0f * width, height * 0.375f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.375f * width, height * 0.0f),
                new PointF(0.375f * width, height * 0.375f)});
        l7.add(new PointF[]{
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.625f * width, height * 1.0f),
                new PointF(0.625f * width, height * 0.625f),
                new PointF(1.0f * width, height * 0.625f)});
        // The bottom-left pentagon lies below the mirrored cut; the top-right one follows as the
        // separate polygon.
        l7.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.375f),
                new PointF(0.375f * width, height * 0.375f),
                new PointF(0.625f * width, height * 0.625f),
                new PointF(0.625f * width, height * 1.0f)});
        TileGroup group4 = TileGroup.build(l7, new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.625f),
                new PointF(0.625f * width, height * 0.625f),
                new PointF(0.375f * width, height * 0.375f),
                new PointF(0.375f * width, height * 0.0f)}, l7);

        ArrayList<PointF[]> l8 = TileGroup.build(tiles, group4);
        // Ninth layout: two columns split at x = 0.5, the left one cut at y = 1/3 and the right
        // one at y = 2/3, so the four rectangles have staggered heights.
        l8.add(new PointF[]{
                new PointF(0.0f * width, height * 0.33333334f),
                new PointF(0.5f * width, height * 0.33333334f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f)});
        l8.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f)});
        l8.add(new PointF[]{
                new PointF(0.5f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.5f * width, height * 0.6666667f)});
        l8.add(new PointF[]{
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.6666667f)});

        ArrayList<PointF[]> l9 = TileGroup.build(l8, tiles);
        // Tenth layout: a horizontal cut at y = 0.45833334. The lower row is split at x =
        // 0.5416667 and the upper row at x = 0.41666666; on a 240 by 240 tile these are y = 110, x
        // = 130 and x = 100.
        l9.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.5416667f * width, height * 1.0f),
                new PointF(0.5416667f * width, height * 0.45833334f),
                new PointF(0.0f * width, height * 0.45833334f)});
        l9.add(new PointF[]{
                new PointF(0.5416667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.45833334f),
                new PointF(0.5416667f * width, height * 0.45833334f)});
        l9.add(new PointF[]{
                new PointF(0.0f * width, height * 0.45833334f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.45833334f)});
        l9.add(new PointF[]{
                new PointF(1.0f * width, height * 0.45833334f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.45833334f)});

        ArrayList<PointF[]> l10 = TileGroup.build(l9, tiles);
        // Eleventh layout: a full-width top band of height 0.5833333 above three equal cells split
        // at x = 1/3 and 2/3. With height 240 the band is 140 high and the cells are 100 high.
        l10.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5833333f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5833333f)});
        l10.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.5833333f),
                new PointF(0.33333334f * width, height * 0.5833333f),
                new PointF(0.33333334f * width, height * 1.0f)});
        l10.add(new PointF[]{
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 0.5833333f),
                new PointF(0.33333334f * width, height * 0.5833333f)});
        l10.add(new PointF[]{
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.5833333f),
                new PointF(0.6666667f * width, height * 0.5833333f)});

        ArrayList<PointF[]> l11 = TileGroup.build(l10, tiles);
        // Twelfth layout reverses this: three equal cells in a top band of height 0.41666666 above
        // one full-width bottom piece.
        l11.add(new PointF[]{
                new PointF(0.0f * width, height * 0.41666666f),
                new PointF(0.33333334f * width, height * 0.41666666f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f)});
        l11.add(new PointF[]{
                new PointF(0.33333334f * width, height * 0.41666666f),
                new PointF(0.6666667f * width, height * 0.41666666f),
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f)});
        l11.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.41666666f),
                new PointF(1.0f * width, height * 0.41666666f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 0.0f)});
        l11.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.41666666f),
                new PointF(1.0f * width, height * 0.41666666f),
                new PointF(1.0f * width, height * 1.0f)});

        ArrayList<PointF[]> l12 = TileGroup.build(l11, tiles);
        // Thirteenth layout: a full-height left column of width 0.5833333 beside a right column
        // cut into thirds at y = 1/3 and 2/3.
        l12.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.5833333f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f)});
        l12.add(new PointF[]{
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.5833333f * width, height * 0.0f),
                new PointF(0.5833333f * width, height * 0.33333334f)});
        l12.add(new PointF[]{
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.5833333f * width, height * 0.33333334f),
                new PointF(0.5833333f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.6666667f)});
        l12.add(new PointF[]{
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.5833333f * width, height * 0.6666667f)});

        ArrayList<PointF[]> l13 = TileGroup.build(l12, tiles);
        // Fourteenth layout mirrors it: a full-height right column from x = 0.41666666, with the
        // left column cut into thirds.
        l13.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.0f)});
        l13.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.41666666f * width, height * 1.0f),
                new PointF(0.41666666f * width, height * 0.6666667f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l13.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.6666667f),
                new PointF(0.41666666f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l13.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.33333334f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.33333334f)});

        ArrayList<PointF[]> l14 = TileGroup.build(l13, tiles);
        // Fifteenth layout: an unequal two-by-two grid, cut at x = 2/3 and y = 1/3.
        l14.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.33333334f)});
        l14.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f)});
        l14.add(new PointF[]{
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.6666667f * width, height * 0.33333334f)});
        l14.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.6666667f * width, height * 0.33333334f)});

        ArrayList<PointF[]> l15 = TileGroup.build(l14, tiles);
        // Sixteenth layout: the same kind of grid, with the cuts moved to x = 1/3 and y = 2/3.
        l15.add(new PointF[]{
                new PointF(0.33333334f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l15.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 0.6666667f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l15.add(new PointF[]{
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.6666667f)});
        l15.add(new PointF[]{
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.6666667f)});

        ArrayList<PointF[]> l16 = TileGroup.build(l15, tiles);
        // Seventeenth layout: a full-width top band down to y = 1/3, a lower-left block out to x =
        // 2/3, and the remaining right column cut at y = 2/3 into two cells.
        l16.add(new PointF[]{
                new PointF(0.0f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.33333334f)});
        l16.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f)});
        l16.add(new PointF[]{
                new PointF(0.6666667f * width, height * 1.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(0.6666667f * width, height * 0.6666667f)});
        l16.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.6666667f),
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 0.6666667f)});

        ArrayList<PointF[]> l17 = TileGroup.build(l16, tiles);
        // Eighteenth layout: a full-width bottom band from y = 2/3, a block above it from x = 1/3
        // to the right edge, and a left column cut at y = 1/3 into two cells.
        l17.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 1.0f)});
        l17.add(new PointF[]{
                new PointF(1.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.6666667f)});
        l17.add(new PointF[]{
                new PointF(0.0f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f)});
        l17.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.33333334f),
                new PointF(0.0f * width, height * 0.33333334f)});

        ArrayList<PointF[]> l18 = TileGroup.build(l17, tiles);
        // Nineteenth layout: full-width bands of height 0.25 at the top and bottom, with the
        // middle half split at x = 0.5.
        l18.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.75f),
                new PointF(1.0f * width, height * 0.75f),
                new PointF(1.0f * width, height * 1.0f)});
        l18.add(new PointF[]{
                new PointF(0.0f * width, height * 0.25f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.25f)});
        l18.add(new PointF[]{
                new PointF(0.0f * width, height * 0.75f),
                new PointF(0.0f * width, height * 0.25f),
                new PointF(0.5f * width, height * 0.25f),
                new PointF(0.5f * width, height * 0.75f)});
        l18.add(new PointF[]{
                new PointF(0.5f * width, height * 0.75f),
                new PointF(0.5f * width, height * 0.25f),
                new PointF(1.0f * width, height * 0.25f),
                new PointF(1.0f * width, height * 0.75f)});

        ArrayList<PointF[]> l19 = TileGroup.build(l18, tiles);
        // Twentieth layout: four triangles share the centre as a corner, one per side of the
        // rectangle, with edges along both diagonals. The top, right and bottom triangles are
        // added here.
        l19.add(new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.0f)});
        l19.add(new PointF[]{
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.5f)});
        l19.add(new PointF[]{
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.5f)});
        // The left triangle is the polygon passed separately.
        TileGroup group5 = TileGroup.build(l19, new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.5f)}, l19);

        ArrayList<PointF[]> l20 = TileGroup.build(tiles, group5);
        // Twenty-first layout: bands parallel to the diagonal from (0, 0) to (1, 1), cut along y =
        // x + 0.5, y = x and y = x - 0.5. This first piece is the bottom-left corner triangle.
        l20.add(new PointF[]{
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.5f),
                new PointF(0.5f * width, height * 1.0f)});
        // The two middle bands are quadrilaterals on either side of the main diagonal.
        l20.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5f * width, height * 1.0f)});
        l20.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 1.0f)});
        // The top-right corner triangle is passed separately.
        TileGroup group6 = TileGroup.build(l20, new PointF[]{
                new PointF(0.5f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5f)}, l20);

        ArrayList<PointF[]> l21 = TileGroup.build(tiles, group6);
        // Twenty-second layout: a central slant from (2/3, 1/3) to (1/3, 2/3) separates a top-left
        // pentagon from a right-hand pentagon, and two quadrilaterals fill the top-right and
        // bottom-left corners.
        l21.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(0.33333334f * width, height * 0.6666667f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l21.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.6666667f * width, height * 0.33333334f)});
        l21.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 0.6666667f)});
        // The bottom-left quadrilateral, from (1/3, 2/3) to (0.5833333, 1), is the separate
        // polygon.
        TileGroup group7 = TileGroup.build(l21, new PointF[]{
                new PointF(0.0f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 0.6666667f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)}, l21);

        ArrayList<PointF[]> l22 = TileGroup.build(tiles, group7);
        // Twenty-third layout: the diagonal from (0, 0) to (1, 1) separates two pieces above it
        // from two below. The side cuts from (2/3, 0) and (1/3, 1) meet it at (1/3, 1/3) and (2/3,
        // 2/3).
        l22.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.33333334f)});
        l22.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 0.33333334f)});
        l22.add(new PointF[]{
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(0.6666667f * width, height * 0.6666667f)});
        // The bottom-left quadrilateral below the diagonal is passed separately.
        TileGroup group8 = TileGroup.build(l22, new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 0.6666667f),
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)}, l22);

        ArrayList<PointF[]> l23 = TileGroup.build(tiles, group8);
        // Twenty-fourth layout: four pieces meet at the centre, with a straight horizontal cut at
        // y = 0.5 and a bent vertical cut that reaches the top at x = 0.41666666 and the bottom at
        // x = 0.5833333. With width 240 these are x = 100 and x = 140.
        l23.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.5f)});
        l23.add(new PointF[]{
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 0.5f)});
        l23.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(0.5f * width, height * 0.5f)});
        l23.add(new PointF[]{
                new PointF(0.5f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5833333f * width, height * 1.0f)});

        ArrayList<PointF[]> l24 = TileGroup.build(l23, tiles);
        // Twenty-fifth layout: four pieces around the centre whose cuts reach the border at
        // (0.41666666, 0), (1, 1/3), (0.5833333, 1) and (0, 0.5833333), turning like a pinwheel.
        l24.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.5833333f)});
        l24.add(new PointF[]{
                new PointF(0.41666666f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(0.5f * width, height * 0.5f)});
        l24.add(new PointF[]{
                new PointF(1.0f * width, height * 0.33333334f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.5f * width, height * 0.5f)});
        l24.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5833333f),
                new PointF(0.5f * width, height * 0.5f),
                new PointF(0.5833333f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)});

        ArrayList<PointF[]> l25 = TileGroup.build(l24, tiles);
        // Twenty-sixth layout: four bands stacked top to bottom with slanted boundaries. The left
        // ends fall at y = 0, 1/6, 1/2, 2/3 and 1, and the right ends at 0, 0.25, 0.41666666,
        // 0.8333333 and 1; with height 240 that is 0, 40, 120, 160, 240 on the left and 0, 60,
        // 100, 200, 240 on the right.
        l25.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.25f),
                new PointF(0.0f * width, height * 0.16666667f)});
        l25.add(new PointF[]{
                new PointF(0.0f * width, height * 0.16666667f),
                new PointF(1.0f * width, height * 0.25f),
                new PointF(1.0f * width, height * 0.41666666f),
                new PointF(0.0f * width, height * 0.5f)});
        l25.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.41666666f),
                new PointF(1.0f * width, height * 0.8333333f),
                new PointF(0.0f * width, height * 0.6666667f)});
        l25.add(new PointF[]{
                new PointF(0.0f * width, height * 0.6666667f),
                new PointF(1.0f * width, height * 0.8333333f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)});

        ArrayList<PointF[]> l26 = TileGroup.build(l25, tiles);
        // Twenty-seventh layout: two rows split at y = 0.5, each cut by a parallel slant, from
        // (2/3, 0) to (1/3, 0.5) in the top row and from (2/3, 0.5) to (1/3, 1) in the bottom row.
        l26.add(new PointF[]{
                new PointF(0.0f * width, height * 0.0f),
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(0.33333334f * width, height * 0.5f),
                new PointF(0.0f * width, height * 0.5f)});
        l26.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.0f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(0.33333334f * width, height * 0.5f)});
        // The bottom-right piece starts at x = 2/3 along y = 0.5, while the top-right piece above
        // it ends at x = 1/3, so the two rows' cuts are offset where they meet.
        l26.add(new PointF[]{
                new PointF(0.6666667f * width, height * 0.5f),
                new PointF(1.0f * width, height * 0.5f),
                new PointF(1.0f * width, height * 1.0f),
                new PointF(0.33333334f * width, height * 1.0f)});
        l26.add(new PointF[]{
                new PointF(0.0f * width, height * 0.5f),
                new PointF(0.6666667f * width, height * 0.5f),
                new PointF(0.33333334f * width, height * 1.0f),
                new PointF(0.0f * width, height * 1.0f)});
        // The last list is not passed to build: it is wrapped in a TileGroup directly and appended
        // to tiles, which ends the chain.
        tiles.add(new TileGroup(l26));
    }
}
