/*
 * Static helpers that act on Global's main activity: opening this app's store page with a web
 * fallback, and copying text to the clipboard, both queued on the UI thread through
 * IQueueableActivity. DecodeUnicode is a pure string routine that turns backslash-u escapes into
 * characters and touches no shared state.
 */
package com.zalbetra.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class PKUtil {
	private static String TAG = "PKUtil";

	public static void OpenMyAppDetailPageWithAppstore(final String marketurl, final String weburl) {
		((IQueueableActivity)Global.GetMainActivity()).QueueUITask(new Runnable() {
			public void run() {
				try {
					// An empty marketurl makes charAt throw, which lands in the catch below and
					// moves on to weburl.
					Intent intent = new Intent(Intent.ACTION_VIEW);
					
					// if last char is '=', auto add my package id
					if (marketurl.charAt(marketurl.length()-1) == '=') {
						intent.setData(Uri.parse(marketurl + Global.GetMainActivity().getPackageName()));
					} else {
						intent.setData(Uri.parse(marketurl));
					}

					Global.GetMainActivity().startActivity(intent);
				}  catch (Exception ex) {
					

					// Any failure of the market attempt, including no activity for the market URI,
					// repeats the same steps with weburl; a failure there is only logged.
					try {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						// if last char is '=', auto add my package id
						if (weburl.charAt(weburl.length()-1) == '=') {
							intent.setData(Uri.parse(weburl + Global.GetMainActivity().getPackageName()));
						} else {
							intent.setData(Uri.parse(weburl));
						}
						Global.GetMainActivity().startActivity(intent);
						
					} catch (Exception ex2) {
						Log.e(TAG, ex2.toString());
					}
				}
			}
		});
		
	}
	
	public static void CopyText(final String txt) {
		((IQueueableActivity)Global.GetMainActivity()).QueueUITask(new Runnable() {
			public void run() {
				try {
					// Before HONEYCOMB only the text-based android.text.ClipboardManager is used;
					// later versions set a plain-text ClipData labelled "kakao_userid".
					if(android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB ){           

				        android.text.ClipboardManager clipboard = (android.text.ClipboardManager) Global.GetMainActivity().getSystemService(Context.CLIPBOARD_SERVICE);
				        clipboard.setText(txt);

					} else {        
				        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) Global.GetMainActivity().getSystemService(Context.CLIPBOARD_SERVICE);
						
				        android.content.ClipData clip = android.content.ClipData.newPlainText("kakao_userid", txt);
						clipboard.setPrimaryClip(clip);
					}
					
				} catch (Exception e) {
					Log.e(TAG, e.toString());
				}
			}
		});
	}
	
	public static String DecodeUnicode(String theString) {
        char aChar;
        int len = theString.length();
        StringBuilder outBuffer = new StringBuilder();
        int i=0;
        for (i=0; i<len-1; ) {
         
            int p = theString.indexOf("\\u", i);
            // With no further escape, the break leaves i at the start of the unconverted tail,
            // which the check after the loop appends.
            if (p <= -1) {
                break;
            }

            int st = p + 2;
            try {
                outBuffer.append(theString.substring(i, p));
    
                // If fewer than four characters follow or they are not hex, the exception is
                // logged and nothing is added for that escape; the text before it was already
                // appended.
                aChar = (char) Integer.parseInt(theString.substring(st, st + 4), 16);
                outBuffer.append(aChar);
            } catch (Exception e) {
				Log.e(TAG, e.toString(), e);
			}
            // skip past the four hex digits, also when they could not be parsed
            i = st + 4;
        }
        
        if (i < len) {
        	outBuffer.append(theString.substring(i, len));
        }

        return outBuffer.toString();
	}
}
