package com.dev.gomatka.CommonViews

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * A FloatingActionButton that follows the finger inside its parent. A touch that ends within the
 * touch slop of where it began is a tap and performs the click.
 */
class MovableFloatingActionButton(context: Context, attrs: AttributeSet?) :
    FloatingActionButton(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var dX = 0f
    private var dY = 0f

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                dX = x - downRawX
                dY = y - downRawY
            }
            MotionEvent.ACTION_MOVE -> {
                // Kept inside the parent's bounds.
                val parentView = parent as View
                x = max(0f, min(event.rawX + dX, (parentView.width - width).toFloat()))
                y = max(0f, min(event.rawY + dY, (parentView.height - height).toFloat()))
            }
            MotionEvent.ACTION_UP -> {
                if (abs(event.rawX - downRawX) < touchSlop && abs(event.rawY - downRawY) < touchSlop) {
                    performClick()
                }
            }
            else -> return super.onTouchEvent(event)
        }
        return true
    }
}
