/*
 * Robolectric test of RegistrationActivity's register button. A blank name must show the
 * enter_name toast and leave the activity open with nothing started. A real name must be stored in
 * AppPreferences, open StartActivity and finish the registration screen.
 */
package com.sellarel.livevideocall.RandomCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.sellarel.livevideocall.Activities.StartActivity;
import com.sellarel.livevideocall.R;

import common.app.util.storage.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegistrationActivityTest {

    @Test
    public void anEmptyNameIsRefusedAndANameIsStored() {
        RegistrationActivity registration = Robolectric.setupActivity(RegistrationActivity.class);
        EditText name = registration.findViewById(R.id.etName);

        // Two spaces, so the activity must treat a whitespace-only name as empty, not just a
        // zero-length one.
        name.setText("  ");
        registration.findViewById(R.id.btnRegister).performClick();
        assertEquals(registration.getString(R.string.enter_name), ShadowToast.getTextOfLatestToast());
        assertFalse(registration.isFinishing());
        // Nothing may be queued after a refusal; otherwise the later StartActivity check would
        // read this intent instead.
        assertNull(shadowOf(registration).getNextStartedActivity());

        name.setText("Ann");
        registration.findViewById(R.id.btnRegister).performClick();
        // Read back through a new AppPreferences on the same context, so the name must really have
        // been stored and not only kept in the activity.
        assertEquals("Ann", new AppPreferences(registration).getUser());
        assertEquals(StartActivity.class.getName(),
                shadowOf(registration).getNextStartedActivity().getComponent().getClassName());
        assertTrue(registration.isFinishing());
    }
}
