package com.esri.arcgisruntime.data;

/**
 * Stand-in for the ArcGIS Runtime SDK 100.x (not served): the address of one tile.
 */
public final class TileKey {

    private final int level;
    private final int column;
    private final int row;

    public TileKey(int level, int column, int row) {
        this.level = level;
        this.column = column;
        this.row = row;
    }

    public int getLevel() {
        return level;
    }

    public int getColumn() {
        return column;
    }

    public int getRow() {
        return row;
    }
}
