/*
 * Plays the app's short tap and bell sounds and its looping background track through MediaPlayer,
 * starting each on a new thread. The tap and bell players are one-shot and are freed when they
 * finish. The track's player is kept in the static Amp, so a later call can stop it and free it.
 */
package Extras;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.priretec.magicmindreader.R;

public class Sound {

    public static MediaPlayer Amp;
    /**
     * Is 0 before the first track starts and 1 afterwards, which tells AppSound whether an earlier
     * player exists to free.
     */
    private static int IsSoundStarted =0;

    // A tap's or the bell's player is released once its sound has played.
    private static final MediaPlayer.OnCompletionListener Release = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    public static void ButtonSound(final Context ctx){
        final MediaPlayer BSmp = MediaPlayer.create(ctx, R.raw.nff_timpani_low);
        Thread thread = new Thread(){
            @Override
            public void run() {
                BSmp.setVolume(0.1f,0.1f);
                BSmp.setOnCompletionListener(Release);
                BSmp.start();
            }
        };
        thread.start();
    }

    public static void AppSound(final Context ctx){
        // Saves the previous player before Amp is replaced, so the new thread can stop and release
        // it; on the first call it is null and is not touched.
        final MediaPlayer old = Amp;
        Amp = MediaPlayer.create(ctx, R.raw.come_play_with_me_edit);
        Amp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Thread thread = new Thread(){
            @Override
            public void run() {
                if (IsSoundStarted <1){
                    Amp.setLooping(true);
                    Amp.setVolume(0.1f,0.1f);
                    Amp.start();
                    IsSoundStarted++;
                }else {
                    old.stop();
                    old.release();
                    IsSoundStarted =0;
                    Amp.setLooping(true);
                    Amp.setVolume(0.1f,0.1f);
                    Amp.start();
                    IsSoundStarted++;
                }
            }
        };
        thread.start();
    }

    public static void SymbolSound(final Context ctx){
        final MediaPlayer mp = MediaPlayer.create(ctx, R.raw.bell_sound);
        Thread thread = new Thread(){
            @Override
            public void run() {
                mp.setVolume(0.3f,0.3f);
                mp.setOnCompletionListener(Release);
                mp.start();
            }
        };
        thread.start();
    }

}
