/*
 * Integer codes for RTK observation modes; no code 4 is defined, so the values are 0 to 3 and 5.
 */
package com.quavavel.receiver.quavavel;

public interface RtkObsMode {
    /*****
     * 多频RTK
     */
    int MODE_MULTI_FREQUENCY_RTK = 0;

    /*****
     * 单频RTK
     */
    int MODE_SINGLE_FREQUENCY_RTK = 1;

    /**
     * 非定义
     */
    int MODE_UNDEFINED = 2;


    int MODE_SINGLE_FREQUENCY_RTD = 3;

    /*****
     * 多频BDS
     */
    int MODE_BDS_MULTI_FREQUENCY_RTK = 5;
}
