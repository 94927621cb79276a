package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.beans.StateItem;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.LoginTask;

import java.util.ArrayList;

/**
 * The member's profile, filled from the session, and its state chosen from the states of the login
 * reply. Submit sends the changed profile.
 */
public class EditProfile extends BaseActivity {
    EditText titleField, firstNameField, lastNameField, addressField, pinCodeField, cityField, emailField;
    Spinner stateSpinner;
    final ArrayList<StateItem> stateList = LoginTask.stateList;
    String title, firstName, lastName, address, pinCode, city, email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile);
        titleField = (EditText) findViewById(R.id.title);
        firstNameField = (EditText) findViewById(R.id.firstname);
        lastNameField = (EditText) findViewById(R.id.lastname);
        addressField = (EditText) findViewById(R.id.address);
        pinCodeField = (EditText) findViewById(R.id.pincode);
        cityField = (EditText) findViewById(R.id.city);
        emailField = (EditText) findViewById(R.id.email);
        stateSpinner = (Spinner) findViewById(R.id.state);
        firstNameField.setText(SessionData.getFirstName());
        lastNameField.setText(SessionData.getLastName());
        addressField.setText(SessionData.getAddress());
        pinCodeField.setText(SessionData.getPincode());
        cityField.setText(SessionData.getCity());
        emailField.setText(SessionData.getEmail());
        stateSpinner.setAdapter(new ArrayAdapter<StateItem>(this, R.layout.listview_raw, R.id.desc, stateList));
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).getStateId() == SessionData.getStateId()) {
                stateSpinner.setSelection(i);
            }
        }
        findViewById(R.id.btn_editprofile).setOnClickListener(new EditProfileSubmitListener(this));
    }
}
