/*
 * Maps each PermissionType to the Android permissions it needs, chosen by the device's API level
 * when the class is built, and reports which of those the app still lacks. A caller gets an array
 * from getPermission and passes it with a Context to getMissingPermissions, which returns only the
 * ones not yet granted.
 */
package com.dev.gomatka.Utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

open class PermissionUtil {
    private val requestLocationPermission =
        arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

    /**
     * Up to API 32 this holds the write and read external storage permissions; from API 33 on it
     * holds only READ_MEDIA_IMAGES. filterNotNull drops the unused slots.
     */
    private val requestStoragePermission = listOf(
        if (Build.VERSION.SDK_INT <= 32) Manifest.permission.WRITE_EXTERNAL_STORAGE else null,
        if (Build.VERSION.SDK_INT <= 32) Manifest.permission.READ_EXTERNAL_STORAGE else null,
        if (Build.VERSION.SDK_INT > 32) Manifest.permission.READ_MEDIA_IMAGES else null
    ).filterNotNull().toTypedArray()

    /**
     * The two legacy Bluetooth permissions are always included; on API 31 and above, scan and
     * connect are added, giving four entries.
     */
    private val requestBluetoothPermission = listOf(
        Manifest.permission.BLUETOOTH,
        Manifest.permission.BLUETOOTH_ADMIN,
        if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_SCAN else null,
        if (Build.VERSION.SDK_INT >= 31) Manifest.permission.BLUETOOTH_CONNECT else null
    ).filterNotNull().toTypedArray()

    private val requestContactPermission = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.WRITE_CONTACTS,
    )

    private val requestCameraPermission = arrayOf(
        Manifest.permission.CAMERA,
    )

    /**
     * Checks each permission in input order and returns the ones not granted, in that order; an
     * empty input or a fully granted set gives an empty list, and duplicate inputs are checked and
     * kept separately.
     */
    fun getMissingPermissions(
        context: Context,
        requestPermission: Array<String>
    ): MutableList<String> {
        val missingPermissions = mutableListOf<String>()
        requestPermission.forEach {
            if (ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                missingPermissions.add(it)
            }
        }
        return missingPermissions
    }

    /**
     * The exhaustive when returns the array built for that type, the same instance on every call.
     */
    fun getPermission(type: PermissionType): Array<String> {
        return when (type) {
            PermissionType.CAMERA -> requestCameraPermission
            PermissionType.STORAGE -> requestStoragePermission
            PermissionType.LOCATION -> requestLocationPermission
            PermissionType.BLUETOOTH -> requestBluetoothPermission
            PermissionType.CONTACT -> requestContactPermission
        }

    }
}
