/*
 * Names the permission groups that PermissionUtil.getPermission turns into Android permission
 * arrays.
 */
package com.dev.gomatka.Utils

enum class PermissionType {
    CAMERA,
    STORAGE,
    LOCATION,
    BLUETOOTH,
    CONTACT
}
