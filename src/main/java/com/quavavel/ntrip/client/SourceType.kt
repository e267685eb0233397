package com.quavavel.ntrip.client

/**
 * 源列表记录类型，即每行开头的三个字母
 */
enum class SourceType {
    NET, STR, CAS;

    companion object {
        /**
         * "STR", "CAS" or "NET" give their type; anything else (e.g. "ENDSOURCETABLE"'s "END") gives null.
         */
        fun getSourceType(type: String): SourceType? = values().firstOrNull { it.name == type }
    }
}
