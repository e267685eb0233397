package com.quavavel.gnss.quavavel.satellite;

import static org.junit.Assert.assertEquals;

import com.quavavel.gnss.satellite.GnssSystem;
import com.quavavel.gnss.satellite.SatelliteId;

import org.junit.Test;

/** A board PRN becomes system + number within the system, shown as e.g. "C05". */
public class SatelliteIdConverterTest {

    @Test
    public void boardPrnMapsToSystemAndNumberInEitherTable() {
        SatelliteId bds = SatelliteIdConverter.sinoPrn2id(145);   // BDS starts at 141
        assertEquals(GnssSystem.BDS, bds.getSystem());
        assertEquals(5, bds.getSvn());
        assertEquals("C05", SatelliteIdConverter.id2svn(bds));
        assertEquals("C145", SatelliteIdConverter.INSTANCE.id2prn(bds));
        assertEquals("R01", SatelliteIdConverter.id2svn(SatelliteIdConverter.sinoPrn2id(38)));
        assertEquals("G32", SatelliteIdConverter.id2svn(SatelliteIdConverter.sinoPrn2id(32)));

        // the old (K7) and new (K8) tables differ for SBAS, and only the new one has IRNSS
        assertEquals("S01", SatelliteIdConverter.id2svn(SatelliteIdConverter.sinoPrn2id(false, 120)));
        assertEquals("S14", SatelliteIdConverter.id2svn(SatelliteIdConverter.sinoPrn2id(true, 120)));
        assertEquals("I01", SatelliteIdConverter.id2svn(SatelliteIdConverter.sinoPrn2id(true, 62)));
        SatelliteId unknown = SatelliteIdConverter.sinoPrn2id(false, 62);
        assertEquals(GnssSystem.UNKNOWN, unknown.getSystem());
        assertEquals(62, unknown.getPrn());
        assertEquals(-1, unknown.getSvn());
    }
}
