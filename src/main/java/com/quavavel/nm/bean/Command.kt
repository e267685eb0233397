package com.quavavel.nm.bean

/**
 * One entry of a command list: the label shown, the command text sent, and its type (0 for a
 * built-in command, 1 for one the user added; see CommandType). The no-argument constructor is
 * what a JSON reader needs to read the stored custom commands back (fastjson also needs
 * kotlin-reflect for a Kotlin class of several constructors).
 */
open class Command {
    var name: String? = null
    var command: String? = null
    var type = 0

    constructor() {}
    constructor(
            name: String?,
            command: String?
    ) {
        this.name = name
        this.command = command
    }

    constructor(
            name: String?,
            command: String?,
            type: Int
    ) {
        this.name = name
        this.command = command
        this.type = type
    }
}
