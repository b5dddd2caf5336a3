/*
 * Asks for a user name and stores it. The register button trims the text and refuses an empty
 * result with a toast. Otherwise it saves the name through AppPreferences, starts StartActivity
 * and finishes this screen, so Back does not return to it.
 */
package com.sellarel.livevideocall.RandomCall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.Activities.StartActivity;
import com.sellarel.livevideocall.R;

import common.app.util.storage.AppPreferences;

public class RegistrationActivity extends AppCompatActivity {

    /**
     * Created in onCreate, so it is ready before any click can reach the listener.
     */
    AppPreferences prefs;
    EditText nameText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        prefs = new AppPreferences(this);
        nameText = findViewById(R.id.etName);

        findViewById(R.id.btnRegister).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because the text is trimmed first, a name made only of spaces counts as empty,
                // and the stored name never has outer spaces.
                String name = nameText.getText().toString().trim();
                // An empty name is refused and this screen stays.
                if (name.equals("")) {
                    Toast.makeText(RegistrationActivity.this, R.string.enter_name, Toast.LENGTH_SHORT).show();
                    return;
                }
                // Once a user is stored, SkipActivity1 sends the next starts straight to StartActivity.
                prefs.setUser(name);
                startActivity(new Intent(RegistrationActivity.this, StartActivity.class));
                finish();
            }
        });
    }
}
