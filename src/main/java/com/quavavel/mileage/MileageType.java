/*
 * Mileage type codes 0 to 4, plus the two display flags that Mileage maps to and from types.
 */
package com.quavavel.mileage;

public interface MileageType {
    int TYPE_COMMON = 0;    // 常规模式
    int TYPE_SHORT_CHAIN = 1;   // 短链模式
    int TYPE_SHORT_CHAIN_AFTER = 2; // 短链模式的后半段
    int TYPE_LONG_CHAIN = 3;    // 长链模式
    int TYPE_LONG_CHAIN_AFTER = 4;  // 长链模式的后半段

    String TYPE_COMMON_FLAG = "";
    String TYPE_LONG_CHAIN_FLAG = "*";
}
