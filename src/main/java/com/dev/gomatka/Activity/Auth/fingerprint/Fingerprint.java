/*
 * Shows a biometric login prompt as soon as the screen is created, after a toast that reports why
 * biometrics may be unavailable. The "MainScreen" intent extra decides what success does: when it
 * is present, this screen just finishes and returns to the caller, and when it is absent, the home
 * screen is started. Any authentication error, including the user cancelling, finishes the screen.
 * When no fingerprint is enrolled, the PIN screen is also opened. The switch never returns early,
 * so the prompt is still built and shown in every case.
 */
package com.dev.gomatka.Activity.Auth.fingerprint;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dev.gomatka.Activity.Home.MainScreen;

import dravilix.co.gowebs.in.Activity.Auth.Mpin.MPinActivity;

import java.util.concurrent.Executor;

public class Fingerprint extends AppCompatActivity {
    BiometricPrompt biometricPrompt;
    ConstraintLayout mMainlayout;
    BiometricPrompt.PromptInfo promptInfo;
    /**
     * Stays null unless the caller passed the "MainScreen" extra, and serves as the flag checked
     * on success.
     */
    String main = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ((main = getIntent().getStringExtra("MainScreen")) != null) {
            System.out.println("my name is sam " + main);
        }
        fingerprint();
    }

    private void fingerprint() {
        BiometricManager biometricManager = BiometricManager.from(this);
        // BIOMETRIC_SUCCESS falls to the default branch, which shows nothing.
        switch (biometricManager.canAuthenticate()) {
            case BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE:
                Toast.makeText(Fingerprint.this, "Hardware not available", Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE:
                Toast.makeText(Fingerprint.this, "Something went wrong!", Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED:
                Toast.makeText(Fingerprint.this, "Fingerprint not enrolled", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(this, MPinActivity.class));
                break;
            case BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED:
            case BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED:
                Toast.makeText(Fingerprint.this, "Fingerprint unsupported", Toast.LENGTH_SHORT).show();
                break;
            case BiometricManager.BIOMETRIC_STATUS_UNKNOWN:
                Toast.makeText(Fingerprint.this, "Fingerprint status unknown", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // The main executor delivers the callbacks on the UI thread, where finish and
        // startActivity are called.
        Executor executor = ContextCompat.getMainExecutor(this);

        biometricPrompt = new BiometricPrompt(Fingerprint.this, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, @NonNull CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                finish();
            }

            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);

                if(main != null){
                    System.out.println("my name is sam " + main);
                    finish();
                }else {
                    startActivity(new Intent(getApplicationContext(), MainScreen.class));
                }
            }

            // A rejected finger leaves the prompt open for another attempt, with nothing extra
            // done here.
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }
        });
        // Allowing device credentials lets the PIN, pattern or password stand in for a
        // fingerprint, so no negative button is set.
        promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle("Login")
                .setDescription("Use Fingerprint To Login")
                .setDeviceCredentialAllowed(true)
                .build();
        biometricPrompt.authenticate(promptInfo);

    }

}
