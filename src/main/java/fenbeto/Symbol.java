/*
 * Final screen of the sequence, reached from End. It reads the end number kept in Variables_2,
 * shows the matching y-drawable, plays Sound.SymbolSound and animates the image under a banner ad.
 * Its button stops the AppSound service, closes this screen and returns to MainActivity, and that
 * button is the only way out. Lifecycle callbacks forward to a new ONActivity as in the other
 * steps.
 */
package fenbeto;

import Extras.Animations;
import Extras.ONActivity;
import Extras.Sound;

import Variables.Variables_2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.priretec.magicmindreader.MainActivity;
import com.priretec.magicmindreader.R;

import services.AppSound;

public class Symbol extends AppCompatActivity {

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_symbol);

        String adUnitId = getResources().getString(R.string.AdUnitID);
        MobileAds.initialize(getApplicationContext(), adUnitId);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button bt1;
        final ImageView iv;

        bt1 = findViewById(R.id.ButtonSymbole);
        iv = findViewById(R.id.ImageViewSymbole);

        // The image is chosen before the animation starts, so the picture that animates in is
        // already the one for the current end number.
        showSymbol();
        Sound.SymbolSound(getBaseContext());

        iv.startAnimation(Animations.TextAnimation(this));
        // The platform click sound is off; the handler plays Sound.ButtonSound first.
        bt1.setSoundEffectsEnabled(false);

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {

                Sound.ButtonSound(getBaseContext());
                // Among these screens, AppSound is stopped only on this path back to MainActivity;
                // the other steps leave the service running.
                stopService(new Intent(getApplicationContext(), AppSound.class)); // Stop Main Sound
                // finish() comes before startActivity here; it only marks the screen for
                // destruction, so startActivity still runs from this activity's context.
                finish();
                startActivity(new Intent(Symbol.this, MainActivity.class));
            }
        });
    }

    /**
     * Maps Variables_2.getEndNumber() to the drawable named y plus that number, so 12 selects
     * R.drawable.y12 and 60 selects R.drawable.y60. There is no default case, so a number outside
     * the listed values, such as 7, sets nothing and the ImageView keeps whatever image the layout
     * gave it.
     */
    void showSymbol(){
        // The view is looked up again here, so this method must run after setContentView; before
        // that, findViewById returns null and setImageResource would throw.
        final ImageView iv = findViewById(R.id.ImageViewSymbole);
        int number = Variables_2.getEndNumber();

        switch(number) { //2 3 4 5 6 8 9 10 12 14 15 16 18 20 21 24 25 27 28 30 32 35 36 40 42 45 48 50 54 60

            case 2:
                iv.setImageResource(R.drawable.y2);
                break;

            case 3:
                iv.setImageResource(R.drawable.y3);
                break;

            case 4:
                iv.setImageResource(R.drawable.y4);
                break;

            case 5:
                iv.setImageResource(R.drawable.y5);
                break;

            case 6:
                iv.setImageResource(R.drawable.y6);
                break;

            case 8:
                iv.setImageResource(R.drawable.y8);
                break;

            case 9:
                iv.setImageResource(R.drawable.y9);
                break;

            case 10:
                iv.setImageResource(R.drawable.y10);
                break;

            case 12:
                iv.setImageResource(R.drawable.y12);
                break;

            case 14:
                iv.setImageResource(R.drawable.y14);
                break;

            case 15:
                iv.setImageResource(R.drawable.y15);
                break;

            case 16:
                iv.setImageResource(R.drawable.y16);
                break;

            case 18:
                iv.setImageResource(R.drawable.y18);
                break;

            case 20:
                iv.setImageResource(R.drawable.y20);
                break;

            case 21:
                iv.setImageResource(R.drawable.y21);
                break;

            case 24:
                iv.setImageResource(R.drawable.y24);
                break;

            case 25:
                iv.setImageResource(R.drawable.y25);
                break;

            case 27:
                iv.setImageResource(R.drawable.y27);
                break;

            case 28:
                iv.setImageResource(R.drawable.y28);
                break;

            case 30:
                iv.setImageResource(R.drawable.y30);
                break;

            case 32:
                iv.setImageResource(R.drawable.y32);
                break;

            case 35:
                iv.setImageResource(R.drawable.y35);
                break;

            case 36:
                iv.setImageResource(R.drawable.y36);
                break;

            case 40:
                iv.setImageResource(R.drawable.y40);
                break;

            case 42:
                iv.setImageResource(R.drawable.y42);
                break;

            case 45:
                iv.setImageResource(R.drawable.y45);
                break;

            case 48:
                iv.setImageResource(R.drawable.y48);
                break;

            case 50:
                iv.setImageResource(R.drawable.y50);
                break;

            case 54:
                iv.setImageResource(R.drawable.y54);
                break;

            case 60:
                iv.setImageResource(R.drawable.y60);
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(Symbol.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(Symbol.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(Symbol.this).onRestart();
    }
    /**
     * The empty body without super means the back key does nothing here, and unlike the other
     * steps, ONActivity is not consulted.
     */
    @Override
    public void onBackPressed() {}
}
