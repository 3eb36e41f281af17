/*
 * Wraps the platform Vibrator for one-shot, pattern and amplitude vibrations. On API 26 and up it
 * uses VibrationEffect, and on older versions it uses the legacy calls. All overloads share one
 * lazily cached Vibrator, and the JSON and int[] overloads reduce to the long[] pattern overload.
 * Errors are swallowed, so a call on a device with no vibrator simply does nothing.
 */
package CalviFen;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VibratorHelper {
    /**
     * Held for the process lifetime. It is taken from the application context so no Activity stays
     * referenced.
     */
    private static Vibrator vibrator;

    private static Vibrator getVibrator(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getApplicationContext()
                    .getSystemService(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, ""));
        }
        return vibrator;
    }

    public static void vibrate(Context context, long millseconds){
        vibrate(context, millseconds, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static void vibrate(Context context, long millseconds, int amplitude){
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator == null || !vibrator.hasVibrator()) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Both branches yield amplitude, so the caller's value passes straight through.
                int strength = amplitude == VibrationEffect.DEFAULT_AMPLITUDE ? VibrationEffect.DEFAULT_AMPLITUDE : amplitude;
                vibrator.vibrate(VibrationEffect.createOneShot(millseconds, strength));
            } else {
                // Before API 26 the amplitude is ignored.
                vibrator.vibrate(millseconds);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void vibrate(Context context, long[] pattern){
        // A repeat of -1 plays the pattern once.
        vibrate(context, pattern, -1);
    }

    public static void vibrateFromJson(Context context, String json, int repeat) {
        try {
            JSONObject jsonObj = new JSONObject(json);
            // The pattern is the JSON array under the decoded key. A missing key or a non-numeric
            // entry throws JSONException and nothing vibrates.
            JSONArray arr = jsonObj.getJSONArray(bxXbleh_lesaint.StringDecoder.decode(new byte[]{70, 89, 71, 17, 84, 19, 88}, ""));
            long[] pattern = new long[arr.length()];
            for(int i = 0; i< arr.length(); i++){
                pattern[i] = arr.getLong(i);
            }
            vibrate(context, pattern, repeat);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void vibrate(Context context, int[] vibratePatternInMilliSeconds, int repeatCount){
        // A null or empty array is ignored. Each int widens to a long in the pattern.
        if(vibratePatternInMilliSeconds != null && vibratePatternInMilliSeconds.length > 0) {
            long[] pattern = new long[vibratePatternInMilliSeconds.length];
            for(int i=0;i<vibratePatternInMilliSeconds.length;i++){
                pattern[i] = vibratePatternInMilliSeconds[i];
            }
            vibrate(context, pattern, repeatCount);
        }
    }

    /**
     * repeatCount is the pattern index to loop from, or -1 for no repeat.
     */
    public static void vibrate(Context context, long[] vibratePatternInMilliSeconds, int repeatCount){
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator == null || !vibrator.hasVibrator()) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createWaveform(vibratePatternInMilliSeconds, repeatCount));
            } else {
                vibrator.vibrate(vibratePatternInMilliSeconds, repeatCount);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void vibrate(Context context, long[] timings, int[] amplitudes, int repeatCount){
        try {
            Vibrator vibrator = getVibrator(context);
            if (vibrator == null || !vibrator.hasVibrator()) return;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // DEFAULT_AMPLITUDE is -1, so -1 stays -1 and any other index passes through
                // unchanged.
                int repeat = repeatCount == -1 ? VibrationEffect.DEFAULT_AMPLITUDE : repeatCount;
                vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeat));
            } else {
                // Before API 26 the amplitudes are dropped and only the timings play.
                vibrator.vibrate(timings, repeatCount);
            }
        } catch (Exception e) {
            // ignore
        }
    }

    public static void cancel(Context context){
        try {
            // Also covers a null Vibrator, whose exception is swallowed here.
            getVibrator(context).cancel();
        } catch (Exception e){
            // ignore
        }
    }
}
