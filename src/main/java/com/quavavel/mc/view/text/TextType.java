/*
 * Text-type bit values: the major kinds sit in bits 0 to 3, date-time variations at 0x10 and 0x20,
 * and the number and degree flags in higher bits.
 */
package com.quavavel.mc.view.text;

public interface TextType {
    int TYPE_TEXT = 1;
    int TYPE_NUMBER = 1<<1;
    int TYPE_DATETIME = 1<<2;
    int TYPE_DEGREE = 1<<3;

    // datetime flag
    int TYPE_DATETIME_VARIATION_DATE = 0x10;
    int TYPE_DATETIME_VARIATION_TIMESTAMP = 0x20;
    int TYPE_DATETIME_VARIATION_NORMAL = 0x00;


    // degree flag
    int TYPE_DEGREE_FLAG_LON = 0x2 << 16;
    int TYPE_DEGREE_FLAG_LAT = 0x1 << 16;

    // number flag
    int TYPE_NUMBER_FLAG_DECIMAL = 0x1 << 13;

}
