/*
 * Checks DegreeConverter with gon, radian and degree input, and LengthUnitConverter with both foot
 * definitions in each direction.
 */
package com.quavavel.unit.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

/** Angle and length unit conversions. */
public class UnitConverterTest {

    @Test
    public void anglesConvertToDegreesByUnitType() {
        // 100 gon × 0.9 = 90° and π rad × 180/π = 180°; degree input passes through unchanged,
        // hence the zero tolerance.
        assertEquals(90, DegreeConverter.convertToDegreeByUnitType(DegreeConverter.UnitType.UNIT_GON, 100), 1e-12);
        assertEquals(180, DegreeConverter.convertToDegreeByUnitType(DegreeConverter.UnitType.UNIT_RADIAN, Math.PI), 1e-12);
        assertEquals(12.5, DegreeConverter.convertToDegreeByUnitType(DegreeConverter.UnitType.UNIT_DEGREE, 12.5), 0);
        // The unit type is a plain int, and 0 is expected to be rejected with
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DegreeConverter.convertToDegreeByUnitType(0, 1));
    }

    @Test
    public void feetConvertToMeters() {
        // international foot = 0.3048 m; US survey foot = 1200/3937 m
        assertEquals(0.3048, LengthUnitConverter.converterFootToMeter(1), 1e-12);
        // Each pair round-trips: the meter value that one foot converts to must convert back to 1.
        assertEquals(1, LengthUnitConverter.converterMeterToFoot(0.3048), 1e-8);
        assertEquals(1200.0 / 3937, LengthUnitConverter.converterUSFootToMeter(1), 1e-10);
        assertEquals(1, LengthUnitConverter.converterMeterToUSFoot(1200.0 / 3937), 1e-7);
    }
}
