// Stand-in for Google's consent SDK entry point (UserMessagingPlatform.getConsentInformation, not served):
// one component per application, whose provider gives its ConsentInfo.
package consent;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    private static Context instanceContext;

    public final ConsentProvider provider = new ConsentProvider();

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            instance = new ConsentComponent();
            instanceContext = app;
        }
        return instance;
    }
}
