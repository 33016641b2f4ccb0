package com.dev.gomatka.CommonModel

/**
 * The OTP check and resend replies carry only status and message, the shape of Utils.CommonModel.
 */
typealias OtpVerificationModel = com.dev.gomatka.Utils.CommonModel
