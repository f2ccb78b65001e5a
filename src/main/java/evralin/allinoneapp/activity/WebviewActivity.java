/*
 * Shows one WebView whose start page is chosen by an integer extra, and passes the page's requests
 * for the microphone, location, downloads and files on to Android. onCreate reads the extras,
 * loads a banner ad, starts the runtime permission check and then calls setUpWebView, which
 * configures the settings, installs the chrome client, loads the page that matches the number and
 * attaches the back-key, download and navigation handlers. Two pieces of state link the callbacks:
 * myRequest carries a page's permission request from onPermissionRequest to the dialog in
 * askForPermission, and uploadMessage or mUploadMessage holds a page's file-chooser callback until
 * onActivityResult answers it.
 */
package evralin.allinoneapp.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.util.List;

import evralin.allinoneapp.R;

public class WebviewActivity extends AppCompatActivity {
    /**
     * Request code for the system microphone prompt that askForPermission raises when the app
     * itself lacks RECORD_AUDIO.
     */
    private static final int MY_PERMISSIONS_REQUEST_RECORD_AUDIO = 101;
    /**
     * Request code for the image picker started by the openFileChooser overloads; onActivityResult
     * checks it only in its pre-Lollipop branch. It shares the value 1 with
     * PERMISSION_REQUEST_CODE, but permission results come back through a different callback than
     * activity results.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;
    WebView webView;
    /**
     * The latest permission request from a page. Each onPermissionRequest overwrites it, and
     * askForPermission reads it when it builds the allow/deny dialog.
     */
    private PermissionRequest myRequest;
    /**
     * Single-URI upload callback set by the openFileChooser overloads. onActivityResult answers it
     * once and then clears it.
     */
    private ValueCallback<Uri> mUploadMessage;

    private final String ua = "Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/52.0";
    String url;
    /**
     * Value of the "MY_KEY" extra. setUpWebView compares it against fixed codes to pick the page
     * to load.
     */
    int number;

    /**
     * Multi-URI upload callback from onShowFileChooser. At most one is pending, because a new
     * chooser first answers the old one with null.
     */
    public ValueCallback<Uri[]> uploadMessage;
    /**
     * The request code for the multi-file chooser.
     */
    public static final int REQUEST_SELECT_FILE = 100;
    private final static int PERMISSION_REQUEST_CODE = 1;

    /**
     * The extras are read before setUpWebView runs, because it needs number to choose a page.
     * getExtras returns null when the launching intent has no extras, and getInt would then throw,
     * so callers must always supply them. If MY_KEY is missing, getInt returns 0, which matches no
     * code, and no page is loaded.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain the webview and adView ids that the lookups below use.
        setContentView(R.layout.activity_webviewss);
        Bundle extras = getIntent().getExtras();
        number = extras.getInt("MY_KEY");
        webView = findViewById(R.id.webview);
        url = getIntent().getStringExtra("urles");
        // A fresh ad request is built and loaded once per activity creation; nothing reloads it
        // later.
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Nothing here depends on the outcome. When a page later asks for the microphone,
        // askForPermission checks the Android permission again at that moment.
        PermissionListener permissionListener = new PermissionListener() {
            @Override
            public void onPermissionGranted() {
            }

            @Override
            public void onPermissionDenied(List<String> deniedPermissions) {
            }
        };

        // Runtime permissions are requested once at startup. The listener does nothing with the
        // outcome, and setUpWebView runs at once without waiting for the answer, so the first page
        // can load before the user responds.
        TedPermission.with(this)
                .setPermissionListener(permissionListener)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.ACCESS_COARSE_LOCATION)
                .check();

        // Must come after the webView lookup and the read of number above, because both are used
        // inside it.
        setUpWebView();


    }

    /**
     * Configures the WebView, installs its clients and listeners, and starts loading the page
     * chosen by number. The setting calls only change WebView behaviour; the load itself is
     * triggered by the number comparisons further down.
     */
    public void setUpWebView() {
        webView.setVisibility(View.VISIBLE);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // With LOAD_NO_CACHE, resources are fetched from the network rather than served from the
        // HTTP cache, so pages may not show offline.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setAppCacheEnabled(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webSettings.setDomStorageEnabled(true);
        // NARROW_COLUMNS reflows text columns to fit the screen width where the page allows it.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // A wide viewport makes the WebView honour the page's viewport meta tag instead of using
        // the device width as the layout width.
        webSettings.setUseWideViewPort(true);
        webSettings.setSavePassword(true);
        webSettings.setSaveFormData(true);

        // A hardware layer renders the WebView through the GPU, so scrolling and animation are
        // composited off the software path.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Together with the wide viewport, overview mode zooms out on first load so the whole page
        // width fits on screen.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true);

        webView.getSettings().setJavaScriptEnabled(true);
        // Shows pinch-zoom; the calls below repeat settings already applied, with the same values.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Geolocation permission state is stored in the app's internal files directory.
        webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(getFilesDir().getPath());
        // The chrome client handles page permission prompts, location prompts and file choosers;
        // each answer goes back to WebView through the callback object it was given.
        webView.setWebChromeClient(new WebChromeClient() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Stored before the loop, because askForPermission does not receive the request
                // and reads this field instead.
                myRequest = request;
                // Only audio capture is matched. Other resources in the same request, such as
                // video capture, are neither granted nor denied here, so the page gets no answer
                // for them.
                for (String permission : request.getResources()) {
                    switch (permission) {
                        case "android.webkit.resource.AUDIO_CAPTURE":
                            // The literal equals PermissionRequest.RESOURCE_AUDIO_CAPTURE. The
                            // origin goes into the dialog text.
                            askForPermission(request.getOrigin().toString(), Manifest.permission.RECORD_AUDIO, MY_PERMISSIONS_REQUEST_RECORD_AUDIO);
                            break;
                    }
                }
            }


            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
                // The dialog can't be cancelled, so the callback always gets an answer from one of
                // the two buttons. Passing false as the retain flag means the choice is not
                // remembered, and the page is asked again on its next request.
                new AlertDialog.Builder(WebviewActivity.this)
                        .setMessage(origin + " wants to use your location")
                        .setCancelable(false)
                        .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false);
                            }
                        })
                        .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
            }

            // Hidden file chooser callback, not part of the public API so no @Override
            protected void openFileChooser(ValueCallback uploadMsg, String acceptType) {

                // Older WebView entry point. Like the other two openFileChooser overloads, it
                // stores the callback in mUploadMessage and starts an image-only picker under
                // FILECHOOSER_RESULTCODE, and the acceptType argument is not used.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("image/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);

            }

            // Lollipop-and-later entry point. Returning true tells WebView this code owns
            // filePathCallback and will answer it in onActivityResult.
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams fileChooserParams) {
                // A chooser that is still pending gets null first, so the earlier page request
                // isn't left waiting forever once its callback is replaced.
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }

                uploadMessage = filePathCallback;

                // The intent is built from the page's accept types and multiple-selection flag,
                // so, unlike the older overloads, it is not limited to images.
                Intent intent = fileChooserParams.createIntent();
                try {
                    startActivityForResult(intent, REQUEST_SELECT_FILE);
                } catch (ActivityNotFoundException e) {
                    // Cleared before returning false, because false tells WebView that this code
                    // will not call filePathCallback; onActivityResult then finds nothing to
                    // answer.
                    uploadMessage = null;
                    Toast.makeText(getApplicationContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;

            }


            // Three-argument variant; the accept type and capture hints are not used, and only
            // images can be picked.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // One-argument variant with the same image-only picker; only the chooser title differs
            // from the others.
            protected void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);

            }
        });

        // Each code is tested in its own if, and no two tests share a number, so at most one
        // loadUrl runs. For example, number 134 loads one forum site and nothing else. A number
        // missing from this list, such as 0 from an absent extra, loads nothing and leaves the
        // WebView blank. Codes 800 to 811, 161 to 165 and 301 to 312 open video channel pages; the
        // codes in between open social, mail, video, shopping and news sites.
        if (number == 800) {
            webView.loadUrl("https://www.youtube.com/channel/UC1-BQ2oxqBVtCjMHF-Wf98w");
        }
        if (number == 801) {
            webView.loadUrl("https://www.youtube.com/playlist?list=PLzufeTFnhupzBi22rTZgQbnRMWVCrUEvP");
        }
        if (number == 802) {
            webView.loadUrl("https://www.youtube.com/user/shemaroopunjabi");
        }
        if (number == 803) {
            webView.loadUrl("https://www.youtube.com/user/tseriesapnapunjab");
        }
        if (number == 804) {
            webView.loadUrl("https://www.youtube.com/channel/UCJg19noZp7-BYIGvypu_cow");
        }
        if (number == 805) {
            webView.loadUrl("https://www.youtube.com/channel/UC3uTUlmgECBnsP777U4GPKQ");
        }
        if (number == 806) {
            webView.loadUrl("https://www.youtube.com/channel/UCu7Hg0f3rxqZ6qs-188ZbjQ");
        }
        if (number == 990) {
            webView.loadUrl("https://www.gkexams.com/");
        }
        if (number == 807) {
            webView.loadUrl("https://www.youtube.com/channel/UC0PKLLmL8pIJLjOI1gBH_pA");
        }
        if (number == 808) {
            webView.loadUrl("https://www.youtube.com/channel/UCamdV2puqKeGhcN2zJg8ucA");
        }
        if (number == 809) {
            webView.loadUrl("https://www.youtube.com/channel/UCu_pb2X0hQsMzMkxrPEPO9w");
        }
        if (number == 810) {
            webView.loadUrl("https://www.youtube.com/channel/UCP84QWij0alw4MvzqzyfOnw");
        }
        if (number == 811) {
            webView.loadUrl("https://www.youtube.com/channel/UCwt4YxSsBMxDwAMo5FoM3Xw");
        }


        // Codes 101 onward mostly run in sequence; 1060 and 1776 sit among them as separate codes.
        if (number == 101) {
            webView.loadUrl("https://www.facebook.com/");
        }

        if (number == 102) {
            webView.loadUrl("https://accounts.snapchat.com/accounts/login?continue=https%3A%2F%2Faccounts.snapchat.com%2Faccounts%2Fwelcome");
        }
        if (number == 103) {
            webView.loadUrl("https://www.instagram.com/accounts/login/?hl=en");
        }
        if (number == 104) {
            webView.loadUrl("https://twitter.com/login");
        }

        if (number == 105)

        {
            webView.loadUrl("https://www.pinterest.com");
        }

        if (number == 106) {
            webView.loadUrl("https://vk.com");
        }
        if (number == 1060) {
            webView.loadUrl("https://statusqueen.com/");
        }

        if (number == 107) {
            webView.loadUrl("https://www.youtube.com");
        }
        if (number == 108) {
            webView.loadUrl("https://www.linkedin.com/login");
        }
        if (number == 109) {
            webView.loadUrl("https://tinder.com");
        }
        if (number == 110) {
            webView.loadUrl("https://www.shadi.com/");
        }

        if (number == 111) {
            webView.loadUrl("https://www.dating-portal.example/");
        }
        if (number == 112) {
            webView.loadUrl("https://badoo.com/en/signin/");
        }
        if (number == 113) {
            webView.loadUrl("https://www.eharmony.com/login/");
        }
        if (number == 114) {
            webView.loadUrl("https://mobi.match.com/login/");
        }

        if (number == 115) {
            webView.loadUrl("https://home.meetme.com/#home");
        }
        if (number == 116) {
            webView.loadUrl("https://bumble.com/get-started");
        }
        if (number == 117) {
            webView.loadUrl("https://www.tiktok.com/trending/?lang=en");
        }
        if (number == 118) {
            webView.loadUrl("https://likee.com/trending");
        }

        if (number == 119) {
            webView.loadUrl("https://www.dailymotion.com/in");
        }
        if (number == 120) {
            webView.loadUrl("https://vimeo.com");
        }
        if (number == 121) {
            webView.loadUrl("https://sharechat.com");
        }
        if (number == 122) {
            webView.loadUrl("https://weheartit.com");
        }

        if (number == 123) {
            webView.loadUrl("https://www.funnyordie.com");
        }
        if (number == 124) {
            webView.loadUrl("https://break.com");
        }
        if (number == 125) {
            webView.loadUrl("https://m.facebook.com/messages/");
        }
        if (number == 126) {
            webView.loadUrl("https://web.telegram.org");
        }

        if (number == 127) {
            webView.loadUrl("https://selfcare.mtnl.net.in/mumbai/BillPayment_home.aspx");
        }
        if (number == 128) {
            webView.loadUrl("https://accounts.google.com/ServiceLogin?continue=https%3A%2F%2Fmail.google.com%2Fmail%2F&service=mail&sacu=1&rip=1");
        }
        if (number == 129) {
            webView.loadUrl("https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1588588725&rver=7.0.6737.0&wp=MBI_SSL&wreply=https%3a%2f%2foutlook.live.com%2fowa%2f%3fnlp%3d1%26RpsCsrfState%3dcdf07524-bb46-3d38-c9bd-94289b82d34b&id=292841&aadredir=1&CBCXT=out&lw=1&fl=dob%2cflname%2cwld&cobrandid=90015");
        }
        if (number == 130) {
            webView.loadUrl("https://accounts.zoho.com/signin");
        }

        if (number == 131) {
            webView.loadUrl("https://login.aol.com");
        }
        if (number == 132) {
            webView.loadUrl("https://login.live.com/login.srf?wa=wsignin1.0&rpsnv=13&ct=1588588717&rver=7.1.6819.0&wp=MBI_SSL&wreply=https%3A%2F%2Flw.skype.com%2Flogin%2Foauth%2Fproxy%3Fclient_id%3D572381%26redirect_uri%3Dhttps%253A%252F%252Fweb.skype.com%252FAuth%252FPostHandler%26state%3D927960ed-c3fb-46be-8b14-75a975bf3459%26site_name%3Dlw.skype.com&lc=1033&id=293290&mkt=en-US&psi=skype&lw=1&cobrandid=2befc4b5-19e3-46e8-8347-77317a16a5a5&client_flight=ReservedFlight33%2CReservedFlight67");
        }
        if (number == 133) {
            webView.loadUrl("https://mix.com");
        }
        if (number == 134) {
            webView.loadUrl("https://www.reddit.com");
        }

        if (number == 135) {
            webView.loadUrl("https://medium.com");
        }

        if (number == 136) {
            webView.loadUrl("http://whisper.sh");
        }

        if (number == 137) {
            webView.loadUrl("https://hubpages.com");
        }
        if (number == 138) {
            webView.loadUrl("https://www.flickr.com");
        }
        if (number == 139) {
            webView.loadUrl("https://www.tumblr.com/login");
        }
        if (number == 140) {
            webView.loadUrl("https://www.twitch.tv");
        }

        if (number == 141) {
            webView.loadUrl("https://www.livejournal.com/login.bml");
        }
        if (number == 142) {
            webView.loadUrl("https://www.quora.com");
        }
        if (number == 143) {
            webView.loadUrl("https://stackoverflow.com/users/login");
        }
        if (number == 144) {
            webView.loadUrl("https://androidforums.com");
        }

        if (number == 145) {
            webView.loadUrl("https://www.warriorforum.com");
        }
        if (number == 146) {
            webView.loadUrl("https://www.ask.com");
        }
        if (number == 147) {
            webView.loadUrl("https://www.fluther.com");
        }
        if (number == 148) {
            webView.loadUrl("https://9gag.com");
        }
        if (number == 149) {
            webView.loadUrl("https://www.myheritage.com");
        }
        if (number == 150) {
            webView.loadUrl("https://www.reverbnation.com");
        }

        if (number == 151) {
            webView.loadUrl("https://www.flixster.com");
        }
        if (number == 152) {
            webView.loadUrl("https://www.care2.com");
        }

        if (number == 153) {
            webView.loadUrl("https://www.cafemom.com");
        }

        if (number == 154) {
            webView.loadUrl("https://global.nextdoor.com");
        }
        if (number == 155) {
            webView.loadUrl("https://www.meetup.com");
        }
        if (number == 156) {
            webView.loadUrl("https://www.classmates.com");
        }

        if (number == 157) {
            webView.loadUrl("https://www.netflix.com/");
        }

        if (number == 158) {
            webView.loadUrl("https://www.primevideo.com");
        }
        if (number == 159) {
            webView.loadUrl("https://www.jiocinema.com");
        }

        if (number == 160) {
            webView.loadUrl("https://www.popcornflix.com/");
        }

        if (number == 161) {
            webView.loadUrl("https://www.youtube.com/channel/UC760cHmgkk00FRT1dw2DMdA");
        }
        if (number == 162) {
            webView.loadUrl("https://www.youtube.com/c/TSERIESHARYANVI");
        }
        if (number == 163) {
            webView.loadUrl("https://www.youtube.com/c/AmitSainiRohtakiya");
        }
        if (number == 164) {
            webView.loadUrl("https://www.youtube.com/c/SkyEducare");
        }
        if (number == 165) {
            webView.loadUrl("https://www.youtube.com/c/MahendraGuruvideos/featured");
        }

        if (number == 166) {
            webView.loadUrl("https://www.spotify.com/");
        }

        if (number == 167) {
            webView.loadUrl("https://myspace.com");
        }
        if (number == 168) {
            webView.loadUrl("https://tunein.com");
        }
        if (number == 169) {
            webView.loadUrl("https://www.last.fm");
        }
        if (number == 170) {
            webView.loadUrl("https://www.iheart.com/podcast/");
        }
        if (number == 171) {
            webView.loadUrl("https://wynk.in/music");
        }

        if (number == 172) {
            webView.loadUrl("https://www.jiosaavn.com");
        }
        if (number == 173) {
            webView.loadUrl("https://www.amazon.com");
        }
        if (number == 174) {
            webView.loadUrl("https://www.flipkart.com/");
        }
        if (number == 175) {
            webView.loadUrl("https://www.olx.in/");
        }
        if (number == 176) {
            webView.loadUrl("https://www.easemytrip.com/");
        }
        if (number == 1776) {
            webView.loadUrl("https://www.bharatdarshan.co.nz/");
        }
        if (number == 177) {
            webView.loadUrl("https://www.flipkart.com");
        }
        if (number == 178) {
            webView.loadUrl("https://www.wish.com/?hide_login_modal=true");
        }
        if (number == 179) {
            webView.loadUrl("https://www.clubfactory.com");
        }

        if (number == 180) {
            webView.loadUrl("https://www.olx.in");
        }

        if (number == 181) {
            webView.loadUrl("https://www.msn.com/en-in/news/world");
        }
        if (number == 182) {
            webView.loadUrl("https://news.google.com/topstories?hl=en-IN&gl=IN&ceid=IN:en");
        }
        if (number == 183) {
            webView.loadUrl("https://www.news18.com/");
        }

        if (number == 184) {
            webView.loadUrl("https://www.amarujala.com/ ");
        }
        if (number == 185) {
            webView.loadUrl("https://www.bhaskar.com/ ");
        }

        if (number == 186) {
            webView.loadUrl("https://www.patrika.com/");
        }
        if (number == 187) {
            webView.loadUrl("https://www.jagran.com/");
        }
        if (number == 188) {
            webView.loadUrl("https://hindi.news24online.com/");
        }
        // Several codes from here on load short links, whose final page is decided by the link
        // host's redirect.
        if (number == 189) {
            webView.loadUrl("https://clnk.in/jh3l");
        }

        if (number == 190) {
            webView.loadUrl("https://clnk.in/jh3m");
        }
        if (number == 191) {
            webView.loadUrl("https://clnk.in/jh3n");
        }

        if (number == 192) {
            webView.loadUrl("https://clnk.in/jh3o");
        }

        if (number == 193) {
            webView.loadUrl("https://www.urbanladder.com/");
        }

        if (number == 194) {
            webView.loadUrl("https://clnk.in/jh3p");
        }
        if (number == 195) {
            webView.loadUrl("https://clnk.in/jh3q");
        }
        if (number == 196) {
            webView.loadUrl("https://clnk.in/jh3s");
        }
        if (number == 197) {
            webView.loadUrl("https://www.evok.in/");
        }
        if (number == 198) {
            webView.loadUrl("https://www.at-home.co.in/collections/kitchen");
        }
        if (number == 199) {
            webView.loadUrl("https://www.glenindia.com/");
        }

        if (number == 200) {
            webView.loadUrl("https://www.woodenstreet.com/");
        }

        if (number == 201) {
            webView.loadUrl("https://clnk.in/jh3D");
        }

        if (number == 202) {
            webView.loadUrl("https://clnk.in/jh3u");
        }
        if (number == 203) {
            webView.loadUrl("https://clnk.in/jh3w");
        }
        if (number == 204) {
            webView.loadUrl("https://clnk.in/jh3x");
        }

        if (number == 205) {
            webView.loadUrl("https://clnk.in/jh3y");
        }
        if (number == 206) {
            webView.loadUrl("https://clnk.in/jh3z");
        }
        if (number == 207) {
            webView.loadUrl("https://clnk.in/jh3A");
        }
        if (number == 208) {
            webView.loadUrl("https://clnk.in/jh3B");
        }
        if (number == 209) {
            webView.loadUrl("https://clnk.in/jh3C");
        }
        if (number == 210) {
            webView.loadUrl("https://clnk.in/jh3E");
        }

        if (number == 211) {
            webView.loadUrl("https://www.reliancedigital.in/");
        }

        if (number == 212) {
            webView.loadUrl("https://www.ubuy.co.in/");
        }

        if (number == 213) {
            webView.loadUrl("https://clnk.in/jhqa");
        }
        if (number == 214) {
            webView.loadUrl("https://clnk.in/jhqc");
        }
        if (number == 215) {
            webView.loadUrl("https://clnk.in/jhLa");
        }

        if (number == 216) {
            webView.loadUrl("https://clnk.in/jhLc");
        }

        if (number == 217) {
            webView.loadUrl("https://inr.deals/907XY");
        }

        if (number == 218) {
            webView.loadUrl("https://clnk.in/jhLd");
        }
        if (number == 219) {
            webView.loadUrl("https://clnk.in/jhLf");
        }
        if (number == 220) {
            webView.loadUrl("https://clnk.in/jhLg");
        }

        // Codes 313 to 323 repeat pages that other codes already open, under new numbers.
        if (number == 301) {
            webView.loadUrl("https://www.youtube.com/channel/UCFVsae1dieXq4LCXpGqmhig");
        }

        if (number == 302) {
            webView.loadUrl("https://www.youtube.com/channel/UCKus4cACc23dxnGtapKn3og");
        }
        if (number == 303) {
            webView.loadUrl("https://www.youtube.com/channel/UCeAe1J66KDP-_REMLZouhkw");
        }
        if (number == 304) {
            webView.loadUrl("https://www.youtube.com/channel/UCoRGytzxFNZbZL_ndTySDuA");
        }

        if (number == 305) {
            webView.loadUrl("https://www.youtube.com/channel/UCaW6vCXrl7hEE7qbbxYEzww");
        }
        if (number == 306) {
            webView.loadUrl("https://www.youtube.com/user/AddictedA1");
        }
        if (number == 307) {
            webView.loadUrl("https://www.youtube.com/user/ashchanchlani");
        }
        if (number == 308) {
            webView.loadUrl("https://www.youtube.com/channel/UCqwUrj10mAEsqezcItqvwEw");
        }
        if (number == 309) {
            webView.loadUrl("https://www.youtube.com/channel/UCOhHO2ICt0ti9KAh-QHvttQ");
        }
        if (number == 310) {
            webView.loadUrl("https://www.youtube.com/user/SandeepSeminars");
        }
        if (number == 311) {
            webView.loadUrl("https://www.youtube.com/channel/UClqx38IG-zHUZqRhF_YmPQg");
        }
        if (number == 312) {
            webView.loadUrl("https://www.youtube.com/channel/UC_vcKmg67vjMP7ciLnSxSHQ");
        }

        if (number == 313) {
            webView.loadUrl("https://www.msn.com/en-in/news/world");
        }

        if (number == 314) {
            webView.loadUrl("https://www.sarassalil.in/");
        }
        if (number == 315) {
            webView.loadUrl("https://hindi.pratilipi.com/");
        }

        if (number == 316) {
            webView.loadUrl("https://www.sarita.in/");
        }
        if (number == 317) {
            webView.loadUrl("https://www.bhaskar.com/ ");
        }
        if (number == 318) {
            webView.loadUrl("https://www.patrika.com/");
        }
        if (number == 319) {
            webView.loadUrl("https://www.jagran.com/");
        }
        if (number == 320) {
            webView.loadUrl("https://hindi.news24online.com/");
        }
        if (number == 321) {
            webView.loadUrl("https://www.bharatdarshan.co.nz/");
        }
        if (number == 322) {
            webView.loadUrl("https://www.sarassalil.in/");
        }
        if (number == 323) {
            webView.loadUrl("https://hindi.pratilipi.com/");
        }
        if (number == 324) {
            webView.loadUrl("https://mingle2.com/");
        }
        if (number == 325) {
            webView.loadUrl("https://www.dating-portal.example/");
        }
        if (number == 326) {
            webView.loadUrl("https://www.hotstar.com/in");
        }
        if (number == 327) {
            webView.loadUrl("https://www.zee5.com/");
        }
        if (number == 328) {
            webView.loadUrl("https://www.sonyliv.com/");
        }
        if (number == 329) {
            webView.loadUrl("https://www.discoveryplus.in/");
        }
        if (number == 330) {
            webView.loadUrl("https://paytmmall.com/");
        }
        if (number == 331) {
            webView.loadUrl("https://www.snapdeal.com/");
        }
        if (number == 332) {
            webView.loadUrl("https://www.makemytrip.com/");
        }
        if (number == 333) {
            webView.loadUrl("https://www.goibibo.com/ ");
        }
        if (number == 334) {
            webView.loadUrl("https://www.lenskart.com/");
        }
        if (number == 335) {
            webView.loadUrl("https://www.swiggy.com/");
        }
        if (number == 336) {
            webView.loadUrl("https://www.zomato.com/");
        }
        if (number == 337) {
            webView.loadUrl("http://www.store-portal.example");
        }

        // When there is history, the listener consumes both the down and the up events. Only the
        // down event navigates, and consuming the up as well keeps the activity from also seeing a
        // half key press.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Back moves one page through WebView history on key down and consumes the key.
                // With no history left it returns false, so the activity gets the key and handles
                // back itself. This listener only fires while the WebView has focus.
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        webView.goBack();
                    }
                    return true;
                }
                return false;
            }
        });
        // Downloads are handed to the system DownloadManager, which runs them outside this
        // activity, so they carry on after it closes.
        webView.setDownloadListener(new DownloadListener() {
            public void onDownloadStart(String url, String userAgent,
                                        String contentDisposition, String mimetype,
                                        long contentLength) {
                // The URL is passed on to DownloadManager. The contentDisposition and mimetype
                // supplied by WebView only name the file; the userAgent is not used.
                DownloadManager.Request request = new DownloadManager.Request(
                        Uri.parse(url));
                // Lets the media scanner index the file once it is saved, so galleries and file
                // apps can list it.
                request.allowScanningByMediaScanner();
                // The notification shows while the download runs and stays after it completes.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Every download goes to the public Downloads folder under the name guessed from
                // the URL, the header and the content type.
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, contentDisposition, mimetype));
                DownloadManager dm = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // The id that enqueue returns is not kept, so this activity can't track or cancel
                // the download.
                dm.enqueue(request);
                // Shown as soon as the download is queued, whether or not it later succeeds.
                Toast.makeText(WebviewActivity.this, "Downloading File",
                        Toast.LENGTH_LONG).show();
            }
        });

        // The WebViewClient keeps navigation inside this WebView and reacts to load errors.
        webView.setWebViewClient(new WebViewClient() {


            // On a load error this older callback stops loading and steps back one history entry,
            // so the error page gives way to the previous page. With no history, the WebView stays
            // on the failed load. Any exception from stopLoading is swallowed, so the back step
            // still runs.
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                try {
                    webView.stopLoading();
                } catch (Exception e) {
                }

                if (webView.canGoBack()) {
                    webView.goBack();
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            // Adds nothing beyond the default behaviour; it only calls super.
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);

            }


            // Every link, including ones with non-web schemes, is loaded in this same WebView, and
            // true stops WebView from handling it another way. As a result, links never leave the
            // app for another activity.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            // Only calls super; no work is done once the page finishes.
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
            }


        });
    }


    /**
     * Called from onPermissionRequest for each audio resource. If the app lacks the Android
     * permission, it asks the system for it, or does nothing when a rationale should be shown, and
     * the page's request stays unanswered. If the permission is already held, it shows a dialog
     * whose buttons answer myRequest. For example, on the first microphone use the system prompt
     * appears; only a later page request, made once the permission is granted, reaches the dialog.
     */
    public void askForPermission(String origin, String permission, int requestCode) {
        Log.d("WebView", "inside askForPermission for" + origin + "with" + permission);

        // Checked against the application context; the permission applies to the whole app, so
        // this gives the same result as checking the activity.
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                permission)
                != PackageManager.PERMISSION_GRANTED) {

            // Request only when no rationale has to be shown
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                    permission)) {

                ActivityCompat.requestPermissions(this,
                        new String[]{permission},
                        requestCode);
            }
        } else {
            // The request is captured when the dialog is built, so if a newer page request
            // overwrites myRequest before the user taps, the button still answers the request the
            // dialog was shown for.
            final PermissionRequest request = myRequest;
            new AlertDialog.Builder(this)
                    .setMessage(origin + " wants to use your microphone")
                    .setCancelable(false)
                    .setPositiveButton("Allow", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Grants only audio capture, even if the request also listed other
                            // resources.
                            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                        }
                    })
                    .setNegativeButton("Deny", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            request.deny();
                        }
                    })
                    .show();

        }

    }

    /**
     * Delivers the picker's result to whichever upload callback is pending, choosing the branch by
     * platform level.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first, so fragments hosted by this activity still receive their own results.
        super.onActivityResult(requestCode, resultCode, intent);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // REQUEST_SELECT_FILE is the code onShowFileChooser starts the picker with. The
            // callback is answered once and then cleared, because WebView expects exactly one
            // onReceiveValue per chooser. parseResult gives null when the user cancels, and the
            // page treats that as no file chosen.
            if (requestCode == REQUEST_SELECT_FILE) {
                if (uploadMessage == null) {
                    return;
                }
                uploadMessage.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                uploadMessage = null;
            }
        } else {
            // Pre-Lollipop path for the openFileChooser overloads. Any other request code on this
            // branch shows the upload-failure toast.
            if (requestCode == FILECHOOSER_RESULTCODE) {
                if (null == this.mUploadMessage) {
                    return;
                }
                // Stays null unless the picker returned RESULT_OK with data, so a cancelled pick
                // reports no file to the page.
                Uri result = null;
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }
                mUploadMessage.onReceiveValue(result);
                // Cleared after the single answer, so a later result with the same code finds no
                // callback and returns early.
                mUploadMessage = null;
            } else
                Toast.makeText(getApplicationContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
        }
    }


}
