/*
 * Looks up fixed product details for a radio by its part number string; the table is filled once
 * in the static block. getProductName and isSupportRepeaterMode both go through getCDL. They treat
 * an unknown part number as having no name (null) and no repeater support (false).
 */
package com.quavavel.radio;

import java.util.HashMap;

public class CDLRadio {

    private static final HashMap<String, CDL> CDL_RADIO_PN_NAME_MAP = new HashMap<>(3);

    static {
        CDL model = new CDL("", false);
        CDL_RADIO_PN_NAME_MAP.put("", model);
        CDL_RADIO_PN_NAME_MAP.put("", model);

        CDL_RADIO_PN_NAME_MAP.put("", new CDL("", true));
    }

    public static String getProductName(String pn) {
        final CDL cdl = getCDL(pn);
        if (cdl == null) {
            return null;
        }
        return cdl.getName();
    }

    public static boolean isSupportRepeaterMode(String pn) {
        final CDL cdl = getCDL(pn);
        if (cdl == null) {
            return false;
        }
        return cdl.isSupportRepeaterMode();
    }

    /**
     * Plain HashMap lookup, so a part number that is not in the table, including null, gives null.
     */
    public static CDL getCDL(String pn) {
        return CDL_RADIO_PN_NAME_MAP.get(pn);
    }



    /**
     * Read-only pair of a product name and a repeater-mode flag.
     */
    public static class CDL{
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
