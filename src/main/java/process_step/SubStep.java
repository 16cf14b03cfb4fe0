/*
 * The process step after DivideStep. It shows the SubStep instruction on its own, without any
 * number from Variables_2, under a banner ad. Its button opens EndNumber in the fenbeto package
 * and finishes this screen, and every overridden lifecycle callback, along with the back key,
 * forwards to a fresh ONActivity.
 */
package process_step;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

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

import fenbeto.EndNumber;

public class SubStep extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.process_sub);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;
        final TextView tv1;

        bt1 = findViewById(R.id.ButtonSub);
        tv1 = findViewById(R.id.TextViewSub);
        // Unlike AddStep and DivideStep, no value is appended, so the text is exactly the resource
        // string.
        tv1.setText(getResources().getString(R.string.SubStep));
        tv1.startAnimation(Animations.TextAnimation(this));

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // EndNumber starts the closing screens, which continue through Image and End to
                // Symbol.
                startActivity(new Intent(SubStep.this, EndNumber.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(SubStep.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(SubStep.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(SubStep.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(SubStep.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        // super is skipped, so the default back action does not finish this step; ONActivity
        // handles it.
        new ONActivity(SubStep.this).onBackPressed();
    }
}
