/*
 * Integer codes for solution types, numbered 11 to 13.
 */
package com.quavavel.receiver.quavavel;

public interface SolutionSystemType {

    /*****
     * 伪距单点
     */
    int SINGLE_FREQUENCY_PSEUDO_RANGE = 11;

    /*****
     * 单频载波
     */
    int SINGLE_FREQUENCY_CARRIER = 12;

    /*****
     * 双频载波
     */
    int DUAL_FREQUENCY_CARRIER = 13;
}
