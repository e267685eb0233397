/*
 * Interface constants, which are implicitly public static final: a length of 128 and five
 * byte-sized addresses.
 */
package me.selvidor.message.decoder.command;

public interface BoardInfoAddress {

    int LENGTH = 128;
    byte AD_0_31 = 0;
    byte AD_FREQUENCY = 49;
    byte AD_BD2_ELEVATION_MASK_ANGLE = 56;
    byte AD_GLONASS_ELEVATION_MASK_ANGLE = 57;
    byte AD_GALIEEO_ELEVATION_MASK_ANGLE = 58;
}
