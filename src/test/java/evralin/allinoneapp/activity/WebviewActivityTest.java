/*
 * Checks WebviewActivity under Robolectric by calling the clients it installs on its WebView as
 * the browser engine would. Each test builds a fresh activity with start(key), then fetches the
 * WebViewClient, WebChromeClient or DownloadListener through the WebView shadow. It checks what
 * the activity does through Robolectric's records: the last loaded address, history steps,
 * enqueued downloads, permission requests, results for started activities, toasts and dialogs.
 * Dialogs are answered with click, which idles the main looper so their handlers have run before
 * the assertions. The FileChooserParams shadow lets chooser results reach the page, since
 * Robolectric has no WebView provider.
 */
package evralin.allinoneapp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WebviewActivityTest.ShadowFileChooserParams.class)
public class WebviewActivityTest {

    /** Robolectric has no WebView provider for parseResult; this plays the host's part. */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // An OK result becomes a one-element array holding the returned Uri. Any other result
            // code gives null, which WebView treats as a cancelled choice.
            return resultCode == Activity.RESULT_OK ? new Uri[]{data.getData()} : null;
        }
    }

    /**
     * Sets MY_KEY to the page number and runs setup(), so the load and permission request made at
     * start are already recorded when the test reads them.
     */
    private static WebviewActivity start(int key) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebviewActivity.class)
                .putExtra("MY_KEY", key);
        return Robolectric.buildActivity(WebviewActivity.class, intent).setup().get();
    }

    /**
     * Reads the message text of the dialog the activity showed last.
     */
    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * AlertDialog buttons deliver their click through a posted message. Without the idle, the
     * activity's handler would not have run when the test checks the answer.
     */
    private static void click(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageNumberPicksTheAddress() {
        // Page 107 maps to YouTube. An unknown number such as 12345 loads nothing, so the last
        // loaded address stays null.
        assertEquals("https://www.youtube.com", shadowOf(start(107).webView).getLastLoadedUrl());
        assertNull(shadowOf(start(12345).webView).getLastLoadedUrl());
    }

    @Test
    public void startAsksForPermissionsWithoutWaiting() {
        // Key 990 is the page whose address is checked after the permission request.
        WebviewActivity activity = start(990);
        // The request is only recorded here. No grant or denial is ever delivered, so a load seen
        // afterwards cannot depend on the answer.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                Manifest.permission.ACCESS_COARSE_LOCATION}, asked.requestedPermissions);
        assertEquals("https://www.gkexams.com/", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void linksBackKeyAndLoadErrorsStayInTheWebView() {
        WebView webView = start(107).webView;
        // Gives history a single entry, so there is nothing to go back to yet.
        shadowOf(webView).pushEntryToHistory("https://www.youtube.com");
        // Without a WebView provider nothing hands key events on to the view's key listener.
        View.OnKeyListener keys = ReflectionHelpers.getField(
                ReflectionHelpers.callInstanceMethod(webView, "getListenerInfo"), "mOnKeyListener");
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With nowhere to go back, the listener returns false and leaves the key to the activity.
        assertFalse(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));

        // The client returns true and loads the link into this same WebView itself, so links never
        // leave the app.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://a.example/"));
        assertEquals("https://a.example/", shadowOf(webView).getLastLoadedUrl());
        // These two entries give history three pages, so going back becomes possible.
        shadowOf(webView).pushEntryToHistory("https://a.example/");
        shadowOf(webView).pushEntryToHistory("https://a.example/2");
        // One press sends key down and key up: it goes back one page, not two.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, back));
        // The key-up is consumed as well but causes no second step: the address is one page back
        // from a.example/2.
        assertTrue(keys.onKey(webView, KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)));
        assertEquals("https://a.example/", webView.getUrl());

        webView.loadUrl("https://b.example/");
        shadowOf(webView).pushEntryToHistory("https://b.example/");
        // A failed load of b.example makes the client step back to a.example/. The count of 2 is
        // this step plus the one from the back key.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "no host", "https://b.example/");
        assertEquals("https://a.example/", webView.getUrl());
        assertEquals(2, shadowOf(webView).getGoBackInvocations());
    }

    @Test
    public void downloadIsEnqueuedToPublicDownloads() {
        WebviewActivity activity = start(107);
        // The header names no file, and the test expects the name f.pdf, the last segment of the
        // URL.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("https://a.example/f.pdf", "agent", "attachment", "application/pdf", 10);
        DownloadManager dm = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Exactly one request is enqueued per download call.
        assertEquals(1, shadowOf(dm).getRequestCount());
        DownloadManager.Request request = shadowOf(dm).getRequest(0);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.parse("https://a.example/f.pdf"), shadowOf(request).getUri());
        // The file goes into the public Downloads folder, and the notification stays after
        // completion.
        assertEquals(Uri.fromFile(new File(downloads, "f.pdf")), shadowOf(request).getDestination());
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED,
                shadowOf(request).getNotificationVisibility());
        assertEquals("Downloading File", ShadowToast.getTextOfLatestToast());
        // Each download keeps its own name, from the server's header where it gives one.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart("https://a.example/get?id=2", "agent", "attachment; filename=\"g.csv\"", "text/csv", 10);
        // The header's filename wins over the URL, whose last segment here would be get.
        assertEquals(Uri.fromFile(new File(downloads, "g.csv")), shadowOf(shadowOf(dm).getRequest(1)).getDestination());
    }

    @Test
    public void fileChooserAnswersEachCallbackOnce() {
        WebviewActivity activity = start(107);
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        // createIntent returns this very object, so the started intent can be compared with it.
        final Intent picker = new Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf");
        WebChromeClient.FileChooserParams params = new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[]{"application/pdf"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return picker; }
        };
        List<Uri[]> first = new ArrayList<>();
        List<Uri[]> second = new ArrayList<>();
        // Opening a second chooser while the first is pending answers the first with null. The
        // page's earlier request ends as cancelled and does not hang.
        assertTrue(client.onShowFileChooser(activity.webView, first::add, params));
        assertTrue(client.onShowFileChooser(activity.webView, second::add, params));
        assertEquals(1, first.size());
        assertNull(first.get(0));

        // The picker must have been started for result with the activity's own request code.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(WebviewActivity.REQUEST_SELECT_FILE, started.requestCode);
        assertEquals(picker, started.intent);
        Uri file = Uri.parse("content://files/1");
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(file));
        // The same result delivered twice reaches the second callback only once, so the activity
        // drops the callback after answering it.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, second.size());
        assertArrayEquals(new Uri[]{file}, second.get(0));

        // From here startActivity fails when nothing resolves the intent, so launching the picker
        // throws. The activity then shows a toast and returns false.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        List<Uri[]> third = new ArrayList<>();
        assertFalse(client.onShowFileChooser(activity.webView, third::add, params));
        assertEquals("Cannot Open File Chooser", ShadowToast.getTextOfLatestToast());
        // WebView ends a refused request itself: a later chooser must not answer it again.
        assertFalse(client.onShowFileChooser(activity.webView, third::add, params));
        // Neither refused callback was called by the activity.
        assertTrue(third.isEmpty());
    }

    /**
     * Fake request from a.example for audio capture. grant and deny only record the answer, so the
     * test can see which one the activity gave.
     */
    private static class PageRequest extends PermissionRequest {
        final List<String> answers = new ArrayList<>();

        public Uri getOrigin() { return Uri.parse("https://a.example/"); }
        public String[] getResources() { return new String[]{RESOURCE_AUDIO_CAPTURE}; }
        public void grant(String[] resources) { answers.add("grant " + resources[0]); }
        public void deny() { answers.add("deny"); }
    }

    @Test
    public void microphoneNeedsAndroidPermissionThenAsksTheUser() {
        WebviewActivity activity = start(107);
        WebChromeClient client = shadowOf(activity.webView).getWebChromeClient();
        // The latest dialog is kept so the test can prove no new one appears while the Android
        // permission is missing.
        Dialog atStart = ShadowDialog.getLatestDialog();
        client.onPermissionRequest(new PageRequest());
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Without RECORD_AUDIO the activity asks Android with code 101 and does not yet ask the
        // user.
        assertEquals(101, asked.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        assertEquals(atStart, ShadowDialog.getLatestDialog());

        // With RECORD_AUDIO granted, the next request goes straight to a dialog naming the origin.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        PageRequest allowed = new PageRequest();
        client.onPermissionRequest(allowed);
        assertEquals("https://a.example/ wants to use your microphone", message());
        click(DialogInterface.BUTTON_POSITIVE);
        PageRequest denied = new PageRequest();
        client.onPermissionRequest(denied);
        click(DialogInterface.BUTTON_NEGATIVE);
        // The positive button grants the requested resource and the negative one denies. Each
        // request gets exactly one answer.
        assertEquals(List.of("grant " + PermissionRequest.RESOURCE_AUDIO_CAPTURE), allowed.answers);
        assertEquals(List.of("deny"), denied.answers);
    }

    @Test
    public void locationDialogCannotBeCancelled() {
        WebChromeClient client = shadowOf(start(107).webView).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain);
        client.onGeolocationPermissionsShowPrompt("https://a.example/", callback);
        assertEquals("https://a.example/ wants to use your location", message());
        // The dialog cannot be cancelled, so the user must pick one button and the callback is
        // always answered.
        assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable());
        click(DialogInterface.BUTTON_POSITIVE);
        client.onGeolocationPermissionsShowPrompt("https://a.example/", callback);
        click(DialogInterface.BUTTON_NEGATIVE);
        // Both answers are sent with retain false, so neither choice is remembered for the origin.
        assertEquals(List.of("https://a.example/ true false", "https://a.example/ false false"), answers);
    }
}
