/*
 * Carries only the boolean status from a licence check reply.
 */
package com.dev.gomatka.CommonModel

data class LicenceCheckModel(
    var status: Boolean
)
