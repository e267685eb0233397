/*
 * Sets when the receiver emits a log. MessageConfig writes the name in lowercase and adds the
 * period only for ONTIME.
 */
package com.quavavel.receiver.quavavel.message;

public enum Trigger {
    ONCHANGED,ONTIME,ONTRACKED
}
