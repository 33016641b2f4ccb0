/*
 * Callback through which the bid list adapter reports the row position of a delete tap.
 */
package com.dev.gomatka.Activity.Home

interface GameFormClickInterface {
    fun onDeleteClick(position : Int)
}
