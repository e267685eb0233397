/*
 * Checks PositionType.valueOf for five solution codes and for one code outside them, which maps to
 * NONE instead of throwing.
 */
package com.quavavel.receiver.quavavel.message;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The solution-type codes of BESTPOS-style logs map to position types. */
public class PositionTypeTest {

    @Test
    public void solutionCodesMapToPositionTypes() {
        assertEquals(PositionType.SINGLE, PositionType.valueOf(16));
        assertEquals(PositionType.PSRDIFF, PositionType.valueOf(17));
        assertEquals(PositionType.NARROW_FLOAT, PositionType.valueOf(34));
        assertEquals(PositionType.NARROW_INT, PositionType.valueOf(50));
        assertEquals(PositionType.PPP, PositionType.valueOf(69));
        assertEquals(PositionType.NONE, PositionType.valueOf(7)); // unknown code
    }
}
