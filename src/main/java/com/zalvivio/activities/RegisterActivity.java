/*
 * Runs the registration form: a tap on the register button checks that all five fields are filled,
 * then sends them to the server. A refused or failed call shows a toast and keeps the form open. A
 * successful one saves the returned user's five values through Helper and closes the screen. The
 * user id saved here is what Helper.isLoggedIn checks, as CartTest shows.
 */
package com.zalvivio.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvivio.R;
import com.zalvivio.models.Register;
import com.zalvivio.utilities.Helper;
import com.zalvivio.utilities.StringUtils;
import com.zalvivio.views.FButton;
import com.zalvivio.views.FEditText;
import com.zalvivio.views.FTextView;
import com.zalvivio.web_services.WebServicesHelper;
import com.zalvivio.web_services.responses.RegisterResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a user; on success the user is stored with Helper, so the app counts as logged in.
 */
public class RegisterActivity extends AppCompatActivity {

    @BindView(R.id.txt_toolbar_title)
    FTextView txtToolbaTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edt_name)
    FEditText edtName;
    @BindView(R.id.edt_email)
    FEditText edtEmail;
    @BindView(R.id.edt_mobile)
    FEditText edtMobile;
    @BindView(R.id.edt_password)
    FEditText edtPassword;
    @BindView(R.id.edt_city)
    FEditText edtCity;
    @BindView(R.id.btn_register)
    FButton btnRegister;
    @BindView(R.id.img_bg)
    ImageView imgBg;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        mUnbinder = ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // The built-in action bar title is hidden, and the toolbar's own text view shows the title
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        txtToolbaTitle.setText(R.string.register);
    }

    /**
     * Every field must be filled: the first empty one is marked and nothing is sent.
     */
    @OnClick(R.id.btn_register)
    void onClick() {
        // Fields are checked in form order, so only the first empty one gets an error. A field
        // holding only spaces counts as empty, because StringUtils.isValid trims the text first.
        for (FEditText field : new FEditText[]{edtName, edtEmail, edtMobile, edtPassword, edtCity}) {
            if (!StringUtils.isValid(field.getText().toString())) {
                field.setError(getString(R.string.required));
                field.requestFocus();
                return;
            }
        }
        // With no network, the tap does nothing and shows no message.
        if (!Helper.isNetworkAvailable(this)) {
            return;
        }
        // Arguments are passed as name, mobile, email, password, city, which differs from the
        // order of the fields on the form.
        WebServicesHelper.register(edtName.getText().toString(), edtMobile.getText().toString(),
                edtEmail.getText().toString(), edtPassword.getText().toString(), edtCity.getText().toString())
                .enqueue(new Callback<RegisterResponse>() {
                    @Override
                    public void onResponse(Call<RegisterResponse> call, Response<RegisterResponse> response) {
                        RegisterResponse registerResponse = response.body();
                        // A null body, as Retrofit gives for error HTTP codes, shows the HTTP
                        // status message. A body with isSuccess false shows the server's message.
                        // In both cases the form stays open.
                        if (registerResponse == null || !registerResponse.isSuccess()) {
                            Toast.makeText(RegisterActivity.this, registerResponse == null ? response.message()
                                    : registerResponse.getMessage(), Toast.LENGTH_LONG).show();
                            return;
                        }
                        Register user = registerResponse.getData();
                        // The values come from the server's reply, not from the form, so the
                        // stored user is whatever the server returned.
                        Helper.setStringValue(RegisterActivity.this, Helper.PREF_KEY_USER_ID, user.getUser_id());
                        Helper.setStringValue(RegisterActivity.this, Helper.PREF_KEY_USER_NAME, user.getName());
                        Helper.setStringValue(RegisterActivity.this, Helper.PREF_KEY_USER_EMAIL, user.getEmail());
                        Helper.setStringValue(RegisterActivity.this, Helper.PREF_KEY_USER_CELL, user.getCell());
                        Helper.setStringValue(RegisterActivity.this, Helper.PREF_KEY_USER_CITY, user.getCity());
                        // Closing returns to MainActivity only after everything has been stored.
                        finish();
                    }

                    @Override
                    public void onFailure(Call<RegisterResponse> call, Throwable t) {
                        Toast.makeText(RegisterActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Bound fields are cleared before the activity is torn down.
        mUnbinder.unbind();
        super.onDestroy();
    }
}
