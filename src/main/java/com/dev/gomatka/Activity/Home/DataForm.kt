package com.dev.gomatka.Activity.Home

/**
 * One bid row: built by TestActivity, sent back in GameFormModel.data and shown by
 * GameFormAdapter, whose game column shows the type. TestActivity reads panna, points and type
 * through getPanna(), getPoints() and getType(), the adapter through the properties, so the
 * properties' JVM getters take other names.
 */
class DataForm(
    val id: String,
    @get:JvmName("panna") val panna: String,
    @get:JvmName("points") val points: String,
    @get:JvmName("type") val type: String,
    val message: String,
    val isActive: String
) {
    val game: String
        get() = type

    fun getPanna(): String = panna

    fun getPoints(): String = points

    fun getType(): String = type
}
