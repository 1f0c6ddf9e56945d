package com.dramenex.storemobile.login;

import android.os.Bundle;

/**
 * The login screen's second way to register (tv_register): the same store account registration
 * under its own title.
 */
public class RegisterUserActivity extends RegisterAccountActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("用户注册");
    }
}
