package com.quavavel.gnss.quavavel.solution;

/**
 *
 * 接收机频点
 */
public interface SolutionSystemType {
    /**
     * 单频载波
     */
    int SINGLE_FREQUENCY_CARRIER = 12;
    /**
     * 双频载波
     */
    int DUAL_FREQUENCY_CARRIER = 13;
    /**
     * 单频伪距
     */
    int SINGLE_FREQUENCY_PSEUDO_RANGE = 11;
}
