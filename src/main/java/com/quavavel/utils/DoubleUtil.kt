/*
 * Compares two doubles exactly by their full binary values.
 */
package com.quavavel.utils

import java.math.BigDecimal

fun compare(a: Double, b: Double): Int {
    // BigDecimal(Double) throws NumberFormatException for NaN or infinite input.
    return BigDecimal(a).compareTo(BigDecimal(b))
}
