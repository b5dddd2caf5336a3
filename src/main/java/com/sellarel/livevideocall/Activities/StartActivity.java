/*
 * Shows the menu with tiles to start (DefaultActivity), share and rate the app, plus a fourth
 * tile. Back opens an exit dialog: its yes button opens ExitActivity and finishes this screen,
 * while its no button only closes the dialog.
 */
package com.sellarel.livevideocall.Activities;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sellarel.livevideocall.R;

public class StartActivity extends AppCompatActivity {



    LinearLayout startLayout,shareLayout,rateLayout,moreLayout;

    /**
     * A new dialog is built on each back press. setCancelable(false) blocks back and outside taps,
     * so only the two buttons dismiss it. The transparent window background lets the layout's own
     * shape show.
     */
    public void showExitDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView no = dialog.findViewById(R.id.no);
        TextView yes = dialog.findViewById(R.id.yes);

        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(StartActivity.this,ExitActivity.class));
                // Finishing here leaves this menu off the back stack beneath ExitActivity.
                finish();

            }
        });
        dialog.show();
    }
    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {



        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_start);
        startLayout = findViewById(R.id.llStart);
        shareLayout = findViewById(R.id.llShare);
        rateLayout = findViewById(R.id.llRate);
        moreLayout = findViewById(R.id.llMore);

        startLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DefaultActivity is pushed on top without finishing this one, and its own back
                // handler finishes it, returning here.
                startActivity(new Intent(StartActivity.this,DefaultActivity.class));
            }
        });

        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The subject is the app_name string and the text a recommendation line with a
                // store link, and createChooser shows an app picker. Any exception from building
                // or launching the intent is caught, leaving the screen as it was.
                try {
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    String sAux = getResources().getString(R.string.app_name);
                    i.putExtra(Intent.EXTRA_SUBJECT, sAux);
                    sAux = "\nLet me recommend you this application\n\n";
                    sAux += "https://play.google.com/store/apps/details?id=" + "com.example.livevideocall" + "\n\n";
                    i.putExtra(Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(i, "choose one"));
                } catch (Exception e) {
                    e.toString();
                }
            }
        });

        rateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The market scheme hands the package id to whichever installed app handles store
                // links.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.example.livevideocall")));
            }
        });

        moreLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }
}
