package com.brameza.mobilegroup.common.busevent;

/**
 * Posted on EventBus when a user token is in place (main screen start, school choice).
 */
public class LoginSuccessEvent {
    public final String token;

    public LoginSuccessEvent(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
