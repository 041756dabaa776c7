/*
 * Activity started by Global.ShowModalVideoTip that shows a video page in a WebView. onCreate
 * builds a watch URL from the "videoURL" extra, labels the second button with the "lang" extra and
 * wires two touch listeners: the exit button pauses the WebView and finishes, and the other opens
 * the same URL in the YouTube app or any other viewer. The WebView keeps link navigation inside
 * itself, cancels loads that hit SSL errors and confirms JavaScript alerts without showing them.
 */
package com.zalbetra.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import com.zalbetra.mbkakao.R;

public class VideoTipWebView extends Activity {
	
    private Button m_ExitButton;
    private Button m_RunYoutube;
    private WebView m_WebView;
    private String m_VideoID;
    private String m_URL;
    
    private ProgressDialog progDailog;
    /**
     * The view intent is first limited to this package; the touch listener drops the limit when no
     * activity matches.
     */
    private final String YOUTUBE_APP_PACKAGE = "com.google.android.youtube";
	
    private Handler mHandler = new Handler();
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.main2);
		
		Intent intent = getIntent();
		m_VideoID = intent.getStringExtra("videoURL");
		m_URL = "http://www.youtube.com/watch?v="+m_VideoID+"/";

		m_ExitButton = findViewById(R.id.exitBtn);
		
		//Determine the Exit button action
		View.OnTouchListener exitListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Acts only on finger release; returning false leaves the event to the button's
				// own touch handling.
				if( event.getAction() == MotionEvent.ACTION_UP ){
					if (m_WebView != null) {
						// Pausing before finish stops activity in the page; onBackPressed does the
						// same for the back key.
						m_WebView.onPause();
					}
					finish();
				}
				
				return false;
			}
		};
		m_ExitButton.setOnTouchListener(exitListener);
		
		m_RunYoutube = findViewById(R.id.gotoyoutube);
		
		m_RunYoutube.setText(intent.getStringExtra("lang"));
		m_RunYoutube.setTextSize(10);
		m_RunYoutube.setTextColor(Color.parseColor("#FFFFFF"));
		m_RunYoutube.setPadding(100,0,0,0);
		
		View.OnTouchListener youtubeListener = new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if( event.getAction() == MotionEvent.ACTION_UP ){
					try {
						 Intent i = new Intent(Intent.ACTION_VIEW);
				         i.setPackage(YOUTUBE_APP_PACKAGE);
				         i.setData(Uri.parse(m_URL));
				         // The intent is started from Global's main activity, not from this one;
				         // ActivityNotFoundException means no installed app handles the
				         // package-limited intent, so the same URL is retried without a package.
				         Global.GetMainActivity().startActivity(i);
						
					} catch(ActivityNotFoundException e){
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.setData(Uri.parse(m_URL));
						Global.GetMainActivity().startActivity(intent);
					}
				}
				return false;
			}
		};
		m_RunYoutube.setOnTouchListener(youtubeListener);
				
		m_WebView = findViewById(R.id.videotip);
		
	    WebSettings webSettings = m_WebView.getSettings();
	    webSettings.setPluginState(WebSettings.PluginState.ON);
	    // JavaScript is on so page scripts run; their alert() calls go to MyWebChromeClient set
	    // below.
	    webSettings.setJavaScriptEnabled(true);
	    webSettings.setSupportZoom(true);
	    
	    m_WebView.setWebViewClient(new WebViewClient() {

		    @Override
		    public boolean shouldOverrideUrlLoading(WebView view, String url) {
		        // Loads every clicked link in this same WebView and returns true, so no outside
		        // browser is opened.
		        view.loadUrl(url);
		        return true;
		    }

		    @Override
		    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		        super.onReceivedError(view, errorCode, description, failingUrl);
		    }

		    @Override
		    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError e) {
		        super.onReceivedSslError(view, handler, e);
		        System.out.println(e + "------ ERROR");
		        // Cancelling makes the WebView drop the page whose certificate failed, after the
		        // error is printed to standard output.
		        handler.cancel();
		    }

		    public void onPageFinished(WebView view, String url) {
			}
		    
		});
		m_WebView.setWebChromeClient(new MyWebChromeClient());

		m_WebView.loadUrl(m_URL);
	}

	private boolean isPackageInstalled(String packagename, Context context) {
	    // Asks PackageManager for the package's info; NameNotFoundException is taken to mean the
	    // package is not installed.
	    PackageManager pm = context.getPackageManager();
	    try {
	        pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
	        return true;
	    } catch (PackageManager.NameNotFoundException e) {
	        return false;
	    }
	}
	
	@Override
	public void onBackPressed() {
		if (m_WebView != null) {
			m_WebView.onPause();
		}
		
	    super.onBackPressed(); 
	}

	final class MyWebChromeClient extends WebChromeClient {
		// onJsAlert 메소드는 웹페이지의 Javascript alert() 함수호출시 처리
		public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
			// Confirming the JsResult and returning true closes each alert at once with no dialog,
			// so the page script carries on.
			result.confirm();
			return true;
		}
	}
	
}
