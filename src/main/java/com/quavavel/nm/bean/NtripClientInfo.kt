package com.quavavel.nm.bean

import com.quavavel.nm.ui.viewmodel.NtripClientViewModel

/**
 * Caster login with the kind of connection in front: type 1 for an NTRIP caster, 2 for the Sino
 * cloud (the values DifferentialClient.connect(type, info) takes).
 */
class NtripClientInfo(
    var type: Int,
    ip: String,
    port: Int,
    source: String,
    user: String,
    password: String
) : NtripClientViewModel.NtripClientInfo(ip, port, source, user, password)
