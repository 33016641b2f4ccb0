package com.dev.gomatka.Activity.Auth.Verification;

/**
 * Named only in RegisterScreen.checkValidation, which nothing calls. Registration OTPs are sent by
 * the server (send_otp.php, from OtpVerification) and OtpSenderActivity, so helo() has no work of
 * its own.
 */
public class OtpSender1 {
    public void helo() {
    }
}
