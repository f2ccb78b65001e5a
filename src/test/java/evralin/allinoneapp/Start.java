/*
 * Launches WebviewActivity under Robolectric for the page number given as the key system property
 * and prints the address its WebView loaded, so a number can be matched to its page by hand.
 */
package evralin.allinoneapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import evralin.allinoneapp.activity.WebviewActivity;

/**
 * Starts WebviewActivity in Robolectric with MY_KEY = -Dkey and prints the address its WebView
 * loads. Run: mvn -q test -Dtest=Start -Dkey=990
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        // Without -Dkey the number is 0.
        int key = Integer.getInteger("key", 0);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("MY_KEY", key);
        // setup() takes the activity through create, start and resume, so whatever it loads at
        // start is already recorded.
        WebviewActivity activity = Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.webview);
        System.out.println("MY_KEY " + key + " loads: " + shadowOf(webView).getLastLoadedUrl());
    }
}
