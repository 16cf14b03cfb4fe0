/*
 * Loads the platform fade-in animation and stretches it to five seconds, for fading in screen
 * text.
 */
package Extras;

import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class Animations {
    public static Animation TextAnimation(Context context){
        Animation anim = AnimationUtils.loadAnimation(context,
                android.R.anim.fade_in);
        anim.setDuration(5000);
        return anim ;
    }
}
