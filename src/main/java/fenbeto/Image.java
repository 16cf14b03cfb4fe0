/*
 * A plain step screen with no ad or animation. Its only button leads to End and closes this
 * screen, while lifecycle callbacks and the back key are forwarded to a new ONActivity each time.
 */
package fenbeto;

import Extras.ONActivity;
import Extras.Sound;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.priretec.magicmindreader.R;

public class Image extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.other_image);

        final Button bt1;

        bt1 = findViewById(R.id.ButtonImage);

        // The platform click sound is off; the listener plays Sound.ButtonSound itself.
        bt1.setSoundEffectsEnabled(false);

        bt1.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Image.this, End.class));
                Sound.ButtonSound(getBaseContext());
                new ONActivity(Image.this).onNext();
                finish();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        new ONActivity(Image.this).onStart();
    }
    @Override
    protected void onPause() {
        super.onPause();
        new ONActivity(Image.this).onPause();
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        new ONActivity(Image.this).onRestart();
    }
    @Override
    public void onBackPressed() {
        // Without super, back does not finish this screen by default; the handling is left to
        // ONActivity.
        new ONActivity(Image.this).onBackPressed();
    }
}
