package com.prideno;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

/**
 * Login with mobile number and password. Holding the eye icon shows the password; characters the
 * service cannot take are warned about while typing.
 */
public class LoginActivity extends BaseActivity {
    /** Characters that may not stand in a password, as they would break the request XML. */
    final char[] invalidPasswordChars = {'<', '>', '&', '\'', '"'};
    EditText mobileInput, passwordInput;
    Button loginButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
        mobileInput = (EditText) findViewById(R.id.login_mobile);
        passwordInput = (EditText) findViewById(R.id.login_password);
        loginButton = (Button) findViewById(R.id.btn_login);
        passwordInput.setOnTouchListener(new PasswordToggleTouchListener(this));
        passwordInput.addTextChangedListener(new PasswordWatcher(this));
        loginButton.setOnClickListener(new LoginSubmitListener(this));
    }
}
