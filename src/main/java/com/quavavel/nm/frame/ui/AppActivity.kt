package com.quavavel.nm.frame.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * activity基类
 */
open class AppActivity : AppCompatActivity() {
}
