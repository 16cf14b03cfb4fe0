/*
 * The process step between AddStep and SubStep. It shows the DivideStep instruction with the
 * divide number from Variables_2 under a banner ad, and its button opens SubStep and finishes this
 * screen. Lifecycle callbacks and back presses are passed to a new ONActivity each time.
 */
package process_step;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

import Variables.Variables_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.priretec.magicmindreader.R;

public class DivideStep extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.process_divide);

        // The ad setup matches the neighbouring steps: Mobile Ads is initialized with
        // R.string.AdUnitID, then a default request loads into adView.
        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;
        final TextView tv1;

        bt1 = findViewById(R.id.ButtonDivide);
        tv1 = findViewById(R.id.TextViewDivide);
        // The divide number is read when the screen is created and joined after a space, so if
        // getDivideNumber returns 3 the text ends in " 3"; later changes to Variables_2 are not
        // shown.
        tv1.setText(getResources().getString(R.string.DivideStep) + " " + Variables_2.getDivideNumber());
        tv1.startAnimation(Animations.TextAnimation(this));

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moving on to SubStep before finish() keeps this step off the back stack.
                startActivity(new Intent(DivideStep.this, SubStep.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(DivideStep.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(DivideStep.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(DivideStep.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(DivideStep.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so back does not close this step by default; ONActivity decides
        // instead.
        new ONActivity(DivideStep.this).onBackPressed();
    }
}
