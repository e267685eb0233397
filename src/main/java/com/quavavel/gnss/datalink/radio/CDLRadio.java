/*
 * Maps fixed part-number strings to CDL entries, each holding a product name and a repeater-mode
 * flag, and fills the map once in a static block when the class loads. Every lookup goes through
 * getCDL; getProductName and isSupportRepeaterMode wrap it and return null or false for an unknown
 * part number.
 */
package com.quavavel.gnss.datalink.radio;

import java.util.HashMap;

public class CDLRadio {
    public static final String CDL3_NAME = "CDL3";
    public static final String CDL5_NAME = "CDL5";
    public static final String CDL7_NAME = "CDL7";
    private static final HashMap<String, CDL> CDL_RADIO_PN_NAME_MAP = new HashMap<>(3);

    static {
        // One CDL3 instance is shared by two part numbers, so both get the same object back from
        // getCDL.
        CDL cdl3 = new CDL(CDL3_NAME, false);
        CDL_RADIO_PN_NAME_MAP.put("4401014212", cdl3);
        CDL_RADIO_PN_NAME_MAP.put("4402015311", cdl3);
        CDL_RADIO_PN_NAME_MAP.put("4403035311", new CDL(CDL5_NAME, true));
        CDL_RADIO_PN_NAME_MAP.put("4404035311", new CDL(CDL7_NAME, false));
    }

    public static String getProductName(String pn) {
        CDL cdl = getCDL(pn);
        return cdl == null ? null : cdl.getName();
    }

    public static boolean isSupportRepeaterMode(String pn) {
        CDL cdl = getCDL(pn);
        // An unknown or null part number yields false rather than throwing.
        return cdl == null ? false : cdl.isSupportRepeaterMode();
    }

    public static CDL getCDL(String pn) {
        return CDL_RADIO_PN_NAME_MAP.get(pn);
    }

    public static class CDL {
        private String name;
        private boolean supportRepeaterMode;

        public CDL(String name, boolean supportRepeaterMode) {
            this.name = name;
            this.supportRepeaterMode = supportRepeaterMode;
        }

        public String getName() {
            return name;
        }

        public boolean isSupportRepeaterMode() {
            return supportRepeaterMode;
        }
    }
}
