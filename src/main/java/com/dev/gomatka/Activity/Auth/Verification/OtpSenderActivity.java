/*
 * Generates a random numeric code, sends it as an SMS text through an HTTP GET to the configured
 * SMS endpoint, and on a successful reply opens the registration screen with the code attached as
 * the "otp" extra. All work starts in onCreate, and the request is enqueued so it runs on an
 * OkHttp worker thread. The callback switches back to the UI thread before changing screens. A
 * network failure only prints the stack trace, so the user stays on this screen.
 */
package com.dev.gomatka.Activity.Auth.Verification;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.dev.gomatka.Activity.Auth.Register.RegisterScreen;
import com.dev.gomatka.R;
import com.dev.gomatka.Utils.Constants;

import java.io.IOException;
import java.security.SecureRandom;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OtpSenderActivity extends AppCompatActivity {
    /**
     * Kept in a field so the asynchronous callback can put the same code into the intent.
     */
    int otp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_sender);
        OkHttpClient client = new OkHttpClient();
        SecureRandom r = new SecureRandom();
        // nextInt(9999) gives 0 to 9998, so adding 1111 yields 1111 to 10109, a code of four or
        // five digits.
        int num = r.nextInt(9999) + 1111;
        otp = num;

        Request request = new Request.Builder()
                .url(Constants.Companion.getSms_url() + "sendGroupSms?AUTH_KEY=YOUR_AUTH_KEY&message=Your gomatka registration OTP is " + num + ", OTP Valid for 5 minutes only.\\r\\n\\r\\n\\r\\nRegards\\r\\nexample team&senderId=YOUR_SENDER_ID&routeId=8&mobileNos=5550100000&smsContentType=english")
                .get()
                .addHeader("Cache-Control", "no-cache")
                .build();

        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                e.printStackTrace();
            }
            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // Closing releases the body. isSuccessful reads only the status code, which stays
                // available afterwards.
                response.close();
                if (response.isSuccessful()) {
                    // Runs on an OkHttp worker thread; the screen and the Toast are the main thread's
                    runOnUiThread(() -> {

                    Intent i = new Intent(getApplicationContext(), RegisterScreen.class);
                    i.putExtra("otp",otp);
                    startActivity(i);
                    // Closes this activity and those below it in the task, so Back cannot return
                    // to the sending screen.
                    finishAffinity();
                    Toast.makeText(getApplicationContext(),"successful",Toast.LENGTH_SHORT).show();
                    });
                }
            }
        });

    }
}
