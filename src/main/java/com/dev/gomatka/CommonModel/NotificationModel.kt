/*
 * Reads a notification reply, in which is_notification_active is text rather than a boolean and
 * each JSON key matches a property name.
 */
package com.dev.gomatka.CommonModel

data class NotificationModel(
    val is_notification_active: String,
    val message: String,
    val status: Boolean
)
