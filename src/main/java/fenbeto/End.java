/*
 * Sits between Image and Symbol in the screen sequence. It loads a banner ad and animates its
 * text, and its single button opens Symbol and then closes this screen. Each lifecycle callback it
 * overrides runs the framework call first and then forwards to a freshly built ONActivity. The
 * back key goes to ONActivity instead of the default handling.
 */
package fenbeto;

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

public class End extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_end);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;

        bt1 = findViewById(R.id.ButtonEnd);
        TextView tv1= findViewById(R.id.TextViewEnd);

        tv1.startAnimation(Animations.TextAnimation(this));

        // The platform click sound is turned off; onClick plays Sound.ButtonSound instead.
        bt1.setSoundEffectsEnabled(false);

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The next screen is started before finish(), and finish() removes this screen so
                // it is not left on the back stack behind Symbol.
                startActivity(new Intent(End.this, Symbol.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(End.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(End.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(End.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(End.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        // super is not called, so the default back action that would finish this screen does not
        // run; ONActivity decides what happens.
        new ONActivity(End.this).onBackPressed();
    }
}
