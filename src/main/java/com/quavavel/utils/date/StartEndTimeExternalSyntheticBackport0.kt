/*
 * Declares a class with no members, parameters or behavior.
 */
package com.quavavel.utils.date

class StartEndTimeExternalSyntheticBackport0
