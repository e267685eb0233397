/*
 * Wraps one STR source-table line and exposes its mount point and identifier.
 */
package com.quavavel.ntrip.client

/**
 * STR;mountpoint;identifier;format;format-details;carrier;nav-system;network;country;latitude;longitude;...
 */
class StreamSource(line: String) : NtripSource(line, SourceType.STR) {
    val mountPoint: String = field(1)
    /**
     * Field 2, the text that follows the mount point.
     */
    val identifier: String = field(2)
}
