package com.dev.gomatka;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.dev.gomatka.Activity.Auth.Login.LoginScreen;
import com.dev.gomatka.Activity.Auth.SplashScreen;
import org.junit.Test;

/** The start: Myapp, then SplashScreen, which after 2 s opens LoginScreen when nobody is signed in. */
public class StartTest extends AppTest {
    @Test
    public void splashOpensLoginWithNoStoredUser() {
        SplashScreen splash = launch(SplashScreen.class);
        idleFor(2000);
        Intent next = started(splash);
        assertEquals(LoginScreen.class.getName(), next.getComponent().getClassName());
        launch(LoginScreen.class, next);
    }
}
