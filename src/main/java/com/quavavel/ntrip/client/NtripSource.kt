package com.quavavel.ntrip.client

/**
 * 源列表中的一行，字段以 ';' 分隔，第 0 个字段为记录类型
 */
abstract class NtripSource(line: String, val type: SourceType) {
    private val fields: List<String> = line.split(";")

    /**
     * A field missing from a short line reads as "".
     */
    protected fun field(index: Int): String = fields.getOrElse(index) { "" }
}
