// Stand-in for the Google Mobile Ads flag store SplashActivity.initAds reads (not served): every flag is off.
package adsclient;

public class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Flags flags = new Flags();

    public static class Flags {
        public Object a(Object key) {
            return Boolean.FALSE;
        }
    }
}
