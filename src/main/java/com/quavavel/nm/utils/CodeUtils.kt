package com.quavavel.nm.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.util.Random

/**
 * Picture captcha for the sign-in: createBitmap draws a new code of four letters and digits on
 * noise; code is the last one drawn.
 */
class CodeUtils private constructor() {
    private val random = Random()

    var code: String = ""
        private set

    fun createBitmap(): Bitmap {
        code = (1..CODE_LENGTH).map { CHARS[random.nextInt(CHARS.length)] }.joinToString("")
        val bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(238, 238, 238))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = HEIGHT * 0.6f
        code.forEachIndexed { i, c ->
            paint.color = randomColor()
            paint.isFakeBoldText = random.nextBoolean()
            canvas.drawText(c.toString(), 10f + i * (WIDTH - 20f) / CODE_LENGTH, HEIGHT * 0.7f, paint)
        }
        paint.strokeWidth = 2f
        repeat(LINES) {
            paint.color = randomColor()
            canvas.drawLine(
                random.nextInt(WIDTH).toFloat(), random.nextInt(HEIGHT).toFloat(),
                random.nextInt(WIDTH).toFloat(), random.nextInt(HEIGHT).toFloat(), paint
            )
        }
        return bitmap
    }

    private fun randomColor(): Int = Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160))

    companion object {
        private const val CHARS = "23456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghjkmnpqrstuvwxyz"
        private const val CODE_LENGTH = 4
        private const val WIDTH = 200
        private const val HEIGHT = 70
        private const val LINES = 5
        private val instance = CodeUtils()

        fun getInstance(): CodeUtils = instance
    }
}
