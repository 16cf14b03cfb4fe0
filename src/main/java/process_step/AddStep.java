/*
 * A process step that displays the AddStep instruction followed by the add number from
 * Variables_2, animated under a banner ad. Its button moves to DivideStep and closes this screen.
 * Lifecycle callbacks and the back key are forwarded to a new ONActivity after the framework call.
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

public class AddStep extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.process_add);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;
        final TextView tv1;

        bt1 = findViewById(R.id.ButtonAdd);
        tv1 = findViewById(R.id.TextViewAdd);
        // The number is read once at creation, so the text shows whatever Variables_2 held when
        // the screen opened; for example, an add number of 5 gives the AddStep string, a space,
        // then 5.
        tv1.setText(getResources().getString(R.string.AddStep) + " " + Variables_2.getAddNumber());
        tv1.startAnimation(Animations.TextAnimation(this));

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DivideStep is started before finish(), which keeps this step off the back stack.
                startActivity(new Intent(AddStep.this, DivideStep.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(AddStep.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(AddStep.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(AddStep.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(AddStep.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        // Back skips the default finish because super is not called; ONActivity handles it.
        new ONActivity(AddStep.this).onBackPressed();
    }
}
