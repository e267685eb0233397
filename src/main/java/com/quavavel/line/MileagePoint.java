/*
 * A Point that also carries a mileage. Each constructor builds the coordinates through Point and
 * attaches either a new Mileage made from a double or a given Mileage instance.
 */
package com.quavavel.line;

import com.quavavel.mileage.Mileage;
import com.quavavel.point.Point;

public class MileagePoint extends Point {
    private Mileage mileage;

    /**
     * Leaves mileage null until setMileage is called.
     */
    public MileagePoint() {
        super();
    }

    /**
     * The double is wrapped in a new Mileage. The other constructors keep the caller's instance,
     * so later changes to it are shared.
     */
    public MileagePoint(Point pnt, double mileage) {
        super(pnt);
        this.mileage = new Mileage(mileage);
    }

    public MileagePoint(double x, double y, double z, Mileage mileage) {
        super(x, y, z);
        this.mileage = mileage;
    }

    public MileagePoint(String name, double x, double y, double z, Mileage mileage) {
        super(name, x, y, z);
        this.mileage = mileage;
    }

    public Mileage getMileage() {
        return mileage;
    }

    public void setMileage(Mileage mileage) {
        this.mileage = mileage;
    }

    @Override
    public String toString() {
        // The z value passed to the constructors is not printed, so points that differ only in
        // height look the same here.
        return "MileagePoint{" +
                "mileage=" + mileage +
                ", name='" + name + '\'' +
                ", x=" + x +
                ", y=" + y +
                '}';
    }
}
