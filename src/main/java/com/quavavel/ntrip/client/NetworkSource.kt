/*
 * Wraps one NET source-table line; its identifier is field 1, right after the type.
 */
package com.quavavel.ntrip.client

/**
 * NET;identifier;operator;authentication;fee;web-net;web-str;web-reg;misc
 */
class NetworkSource(line: String) : NtripSource(line, SourceType.NET) {
    val identifier: String = field(1)
}
