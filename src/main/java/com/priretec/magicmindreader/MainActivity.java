/*
 * Runs the start screen: it loads a banner ad, clears the stored numbers, starts the music service
 * and fades in its text. A tap draws new secret numbers and opens the step screen that matches the
 * divisor. Lifecycle callbacks go through ONActivity, so the music keeps playing across screens
 * but stops when the user leaves the app.
 */
package com.priretec.magicmindreader;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

import Variables.Variables_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import first_step.Five;
import first_step.Four;
import first_step.Six;
import first_step.Three;
import first_step.Two;

import services.AppSound;

public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
    TextView tv1;
    Intent Service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Zeroes any numbers left over from an earlier round.
        Variables_2.Reset();
        tv1 = findViewById(R.id.TextViewMainActivity);

        // Runs on every creation; a start request to a service that is already running creates no
        // second instance.
        Service = new Intent(this, AppSound.class);
        startService(Service);
        tv1.startAnimation(Animations.TextAnimation(this));
    }

    public void onClick(View view) {
        Variables_2.Secret();

        // Secret always yields a divisor of 2 to 6, so one of these five screens opens; for
        // example, divisor 4 opens Four.
        switch (Variables_2.getDivideNumber()) {
            case 2:
                startActivity(new Intent(this, Two.class));
                finish();
                break;
            case 3:
                startActivity(new Intent(this, Three.class));
                finish();
                break;
            case 4:
                startActivity(new Intent(this, Four.class));
                finish();
                break;
            case 5:
                startActivity(new Intent(this, Five.class));
                finish();
                break;
            case 6:
                startActivity(new Intent(this, Six.class));
                finish();
                break;
            default:
                break;
        }
        // Clears the leaving flag, so the pause that follows finishing this screen leaves the
        // music on.
        new ONActivity(this).onNext();
        Sound.ButtonSound(getBaseContext());
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(this).onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(this).onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(this).onRestart();
    }

    /**
     * Left empty, so the back key does nothing on this screen.
     */
    @Override
    public void onBackPressed() {

    }
}
