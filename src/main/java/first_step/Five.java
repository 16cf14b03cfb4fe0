/*
 * Shows the step screen for divisor 5: a banner ad, fading text and a button that opens AddStep.
 * Lifecycle and back-key handling go through a fresh ONActivity each time. So the music survives
 * the move to AddStep but stops when the app is left.
 */
package first_step;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

import Variables.IsOut;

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

import process_step.AddStep;

public class Five extends AppCompatActivity {
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_five);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        Button bt1 = findViewById(R.id.ButtonFive);
        TextView tv1 = findViewById(R.id.TextViewFive);
        // Marks the user as leaving from creation onward; onStart sets the same flag again.
        IsOut.setOut(true);
        tv1.startAnimation(Animations.TextAnimation(this));
        bt1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // onNext runs before finish, so the pause that finishing causes sees the flag as
                // false and leaves the music on.
                startActivity(new Intent(getBaseContext() , AddStep.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(Five.this).onNext();
                finish();
            }
        });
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
     * The back key asks through a dialog whether to restart, instead of closing this screen.
     */
    @Override
    public void onBackPressed() {
        new ONActivity(this).onBackPressed();
    }
}
