/*
 * Extends the coordinate point with the attributes a stored survey point carries: id, name, code,
 * description, coordinate type and delete mark. The id field carries the @ID annotation and
 * delete_mark the @SoftDelete annotation, and getId and setId fulfil Identifiable. The
 * constructors set either plane coordinates alone or plane and geodetic coordinates together. The
 * copy constructor duplicates a whole point.
 */
package com.quavavel.point;

import com.quavavel.db.ID;
import com.quavavel.db.SoftDelete;
import com.quavavel.persistence.Identifiable;

/**
 * Survey point: the plane and geodetic coordinates of com.quavavel.coordinate.Point plus the id,
 * name, code, description, coordinate type and delete mark a stored point carries.
 * coord_type holds a CoordinateType.coordinateType value.
 */
public class Point extends com.quavavel.coordinate.Point implements Identifiable {
    /**
     * Read and written by getId and setId; every constructor except the copy constructor leaves it
     * 0.
     */
    @ID
    protected int id;
    protected String name;
    protected String code;
    protected String description;
    protected int coord_type;
    @SoftDelete
    protected boolean delete_mark;

    public Point() {
    }

    /**
     * Sets only the plane coordinates through setXYZ; the geodetic ones stay as the superclass's
     * no-argument constructor leaves them.
     */
    public Point(double x, double y, double z) {
        setXYZ(x, y, z);
    }

    public Point(String name, double x, double y, double z) {
        this(x, y, z);
        this.name = name;
    }

    /**
     * Sets plane x, y, z and geodetic b, l, h at once through the superclass constructor.
     */
    public Point(String name, double x, double y, double z, double b, double l, double h) {
        super(x, y, z, b, l, h);
        this.name = name;
    }

    /**
     * Copies every field of pnt, id included.
     */
    public Point(Point pnt) {
        super(pnt.getX(), pnt.getY(), pnt.getZ(), pnt.getB(), pnt.getL(), pnt.getH());
        // The id is copied too, so the copy and pnt return the same getId() until setId changes
        // one of them.
        this.id = pnt.id;
        this.name = pnt.name;
        this.code = pnt.code;
        this.description = pnt.description;
        this.coord_type = pnt.coord_type;
        this.delete_mark = pnt.delete_mark;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCoord_type() {
        return coord_type;
    }

    public void setCoord_type(int coord_type) {
        this.coord_type = coord_type;
    }

    public void setDelete_mark(boolean delete_mark) {
        this.delete_mark = delete_mark;
    }
}
