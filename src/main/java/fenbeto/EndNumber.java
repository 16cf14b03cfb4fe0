/*
 * Follows SubStep and shows a title-less screen with a banner ad and animated text. Its button
 * opens Image and finishes this screen. Each overridden lifecycle callback runs the framework call
 * and then forwards to a new ONActivity, and back presses go only to ONActivity.
 */
package fenbeto;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.priretec.magicmindreader.R;

public class EndNumber extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView adds content, which is why
        // the no-title request comes first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.other_end_number);

        // Mobile Ads is initialized with R.string.AdUnitID and a default request is loaded into
        // the layout's adView; no listener is attached, so this screen does not react to load
        // results.
        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;

        bt1 = findViewById(R.id.ButtonEndNumber);
        TextView tv1 = findViewById(R.id.TextViewEndNumber);

        tv1.startAnimation(Animations.TextAnimation(this));

        bt1.setSoundEffectsEnabled(false);

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Image is started before this screen finishes, so the user moves forward and this
                // screen does not stay behind it on the back stack.
                startActivity(new Intent(EndNumber.this, Image.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(EndNumber.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(EndNumber.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(EndNumber.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(EndNumber.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        new ONActivity(EndNumber.this).onBackPressed();
    }
}
