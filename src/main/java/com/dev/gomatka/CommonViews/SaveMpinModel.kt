package com.dev.gomatka.CommonViews

/**
 * Holds a status flag, a message and an is_mpin_active string.
 */
data class SaveMpinModel(var status : Boolean,    var message: String,

                         var is_mpin_active:String)
