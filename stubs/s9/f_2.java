// Stand-in for Play in-app review's review service (not served; the code names it s9.f_2).
// No Play Store here, so its service connection a is null and every review request fails.
package s9;

import android.content.Context;

import t9.k_2;

public class f_2 {
    public static final t9.f_2 c = new t9.f_2("ReviewService");
    // connection to the store's review service
    public final k_2 a = null;
    // package name of the app
    public final String b;

    public f_2(Context context) {
        b = context.getPackageName();
    }
}
