// Stand-in for Play Core's logger (not served; the code names it t9.f_2): logs under the tag "PlayCore".
package t9;

import android.util.Log;

import java.util.Locale;

public class f_2 {
    public final String a;

    public f_2(String tag) {
        a = tag;
    }

    public void a(String format, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", b(a, format, args));
        }
    }

    public static String b(String tag, String format, Object[] args) {
        return tag + " : " + String.format(Locale.US, format, args);
    }
}
