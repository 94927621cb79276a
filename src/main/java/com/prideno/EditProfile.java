/*
 * Profile edit screen. The fields are filled from SessionData, and the state spinner lists
 * LoginTask's states with the session's state selected. EditProfileSubmitListener, given this
 * screen, handles the submit.
 */
package com.prideno;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.allmodulelib.beans.StateItem;
import com.allmodulelib.data.SessionData;
import com.allmodulelib.tasks.LoginTask;

import java.util.ArrayList;

/** The member's profile, from the session; submit sends it. */
public class EditProfile extends BaseActivity {
    /**
     * titleField is looked up but not filled from the session; the other six text fields are.
     */
    EditText titleField, firstNameField, lastNameField, addressField, pinCodeField, cityField, emailField;
    Spinner stateSpinner;
    /**
     * This is the same list object as LoginTask.stateList, so the spinner shows whatever states
     * the last login loaded.
     */
    final ArrayList<StateItem> stateList = LoginTask.stateList;
    /**
     * Not assigned in this class.
     */
    String title, firstName, lastName, address, pinCode, city, email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.editprofile);
        titleField = findViewById(R.id.title);
        firstNameField = findViewById(R.id.firstname);
        lastNameField = findViewById(R.id.lastname);
        addressField = findViewById(R.id.address);
        pinCodeField = findViewById(R.id.pincode);
        cityField = findViewById(R.id.city);
        emailField = findViewById(R.id.email);
        stateSpinner = findViewById(R.id.state);
        firstNameField.setText(SessionData.getFirstName());
        lastNameField.setText(SessionData.getLastName());
        addressField.setText(SessionData.getAddress());
        pinCodeField.setText(SessionData.getPincode());
        cityField.setText(SessionData.getCity());
        emailField.setText(SessionData.getEmail());
        // ArrayAdapter shows each StateItem's toString in the desc view of listview_raw.
        stateSpinner.setAdapter(new ArrayAdapter<StateItem>(this, R.layout.listview_raw, R.id.desc, stateList));
        // The loop checks every entry and never breaks. If two states share the session's id, the
        // later one stays selected. With no match, the spinner keeps its first entry.
        for (int i = 0; i < stateList.size(); i++) {
            if (stateList.get(i).getStateId() == SessionData.getStateId()) {
                stateSpinner.setSelection(i);
            }
        }
        findViewById(R.id.btn_editprofile).setOnClickListener(new EditProfileSubmitListener(this));
    }
}
