/*
 * Wraps one CAS source-table line and exposes its identifier, the fourth ';' field.
 */
package com.quavavel.ntrip.client

/**
 * CAS;host;port;identifier;operator;nmea;country;latitude;longitude;fallback host;fallback port;misc
 */
class CasterSource(line: String) : NtripSource(line, SourceType.CAS) {
    val identifier: String = field(3)
}
