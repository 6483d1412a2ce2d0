/*
 * Holds static references to the current context, activity and main class, and offers static
 * helpers for the game side. These launch another installed app, show an in-app web page over the
 * activity, and read device identifiers. Web page requests store the URL and margins in static
 * fields and post a message to a static handler, whose cases 0, 1 and 2 open, close or go back in
 * the page. Each helper reaches the activity through curActivity, so SetActivity must be called
 * first. One page at a time is tracked, in the m_ fields, which each open overwrites.
 */
package com.evdetix.fblx.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.reyun.sdk.ReYunGame;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

@SuppressLint("HandlerLeak") 
public class Utils {
	private static Context curContext;
	private static Activity curActivity;
	private static Class<?> curMainClass;

	/**
	 * A null context throws here. A later SetMainClass call replaces the class recorded from the
	 * context.
	 */
	public static void SetContext(Context context) {
		curContext = context;
		SetMainClass(curContext.getClass());
	}

	public static Context GetContext() {
		return curContext;
	}

	public static void SetActivity(Activity activity) {
		curActivity = activity;
	}

	public static Activity GetActivity() {
		return curActivity;
	}

	public static void SetMainClass(Class<?> mainClass) {
		curMainClass = mainClass;
	}

	public static Class<?> GetMainClass() {
		return curMainClass;
	}
	
	/** 打开微信 */
	public static int OpenWeiXin() {
		// Returns 1 when the launch call completes and -1 when anything throws; request code 0 is
		// used.
		int isSuccess = 1;
		try {
			Intent intent = curActivity.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
			curActivity.startActivityForResult(intent, 0);
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = -1;
		}
		return isSuccess;
	}
	
	/** 加载网页 */
	private static String loadUrl;
	private static int leftMargin, topMargin, rightMargin, bottomMargin;
	/**
	 * Only stores the arguments and posts message 0, so the view is built later when the handler
	 * runs. A return of 1 means the message was queued, not that the page loaded. A second call
	 * before the first is handled overwrites the stored URL and margins.
	 */
	public static int OpenWebView(String url, int left, int top, int right, int bottom) {
		int isSuccess = 1;
		try {
			loadUrl = url;
			leftMargin = left; topMargin = top; rightMargin = right; bottomMargin = bottom;
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = -1;
		}
		return isSuccess;
	}
	
	/** 关闭网页 */
	public static int CloseWebView() {
		int isSuccess = 1;
		try {
			// Posts message 1; the close itself runs later in CloseWebViews.
			handler.sendEmptyMessage(1);
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = -1;
		}
		return isSuccess;
	}
	
	/** 返回网页 */
	public static int ReturnWebView() {
		int isSuccess = 1;
		try {
			handler.sendEmptyMessage(2);
		} catch (Exception e) {
			e.printStackTrace();
			isSuccess = -1;
		}
		return isSuccess;
	}

	/** 打开网页 */
	private static WebView m_webView;
	private static ImageView m_imageView;
	private static FrameLayout m_webLayout;
	@SuppressWarnings("deprecation")
	private static LinearLayout m_topLayout;
	/**
	 * Adds a full-size FrameLayout to the activity's content with the given margins in pixels,
	 * then builds the WebView inside it through runOnUiThread. The layout is added outside the
	 * runnable, so the caller must already be on the UI thread.
	 */
	public static void OpenWebViews(final String url, int left, int top, int right, int bottom) {
		m_webLayout = new FrameLayout(GetActivity());
		
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY);
		layoutParams.setMargins(left, top, right, bottom);
		// CENTER replaces the NO_GRAVITY given in the constructor.
		layoutParams.gravity = Gravity.CENTER;
		GetActivity().addContentView(m_webLayout, layoutParams);
		
		GetActivity().runOnUiThread(new Runnable() {
			@SuppressWarnings("deprecation")
			@SuppressLint({ "SetJavaScriptEnabled", "SdCardPath" }) 
			@Override
			public void run() {
				m_webView = new WebView(GetActivity());
				
				/**WebView控支持javascript*/
				m_webView.getSettings().setJavaScriptEnabled(true);
				/**设置可以缩放缩放*/
				m_webView.getSettings().setSupportZoom(true);
				/**启用应用缓存*/
		        m_webView.getSettings().setAppCacheEnabled(true);
		        /**设置出现缩放工具*/
		        m_webView.getSettings().setBuiltInZoomControls(true);
		        
				/**自适应屏幕大小*/
		        m_webView.getSettings().setUseWideViewPort(true);
		        m_webView.getSettings().setLoadWithOverviewMode(true);
		        /**启用 DOM 存储*/
		        m_webView.getSettings().setDomStorageEnabled(true);
		        // The first load starts before the WebViewClient is set; navigations after that go
		        // through shouldOverrideUrlLoading.
		        m_webView.loadUrl(url);   
		        m_webView.requestFocus();
		        m_webView.setWebViewClient(new WebViewClient(){  
		            public boolean shouldOverrideUrlLoading(WebView view, String url){
		            	if (url.indexOf("") < 0) view.loadUrl(url);
		            	// Returning true stops the WebView from loading the URL on its own; only
		            	// the view.loadUrl call above can load it.
		            	return true;   
		            }
		        });
		        
		        // 添加展示视图
				m_imageView = new ImageView(GetActivity());
				m_imageView.setScaleType(ScaleType.FIT_XY);
				
				m_topLayout = new LinearLayout(GetActivity());
				m_topLayout.setOrientation(LinearLayout.VERTICAL);
				
				// The image view is added first and the column holding the WebView second, so the
				// WebView draws on top.
				m_webLayout.addView(m_imageView);
				m_topLayout.addView(m_webView);
				m_webLayout.addView(m_topLayout);
			}
		});
	}
	
	/** 关闭网页 */
	public static void CloseWebViews() {
		GetActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Teardown removes the children and destroys the WebView before m_webLayout leaves
				// the content view. Every field must have been set by an earlier OpenWebViews, and
				// none is cleared afterwards.
				m_webLayout.removeView(m_imageView);
				m_imageView.destroyDrawingCache();
				
				m_webLayout.removeView(m_topLayout);
				m_topLayout.destroyDrawingCache();
				m_topLayout.removeView(m_webView);
				m_webView.destroy();
				((ViewGroup) GetActivity().findViewById(android.R.id.content)).removeView(m_webLayout);
			}
		});
	}
	
	/** 返回网页 */
	public static void ReturnWebViews() {
		GetActivity().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Moves back one page in the WebView's history; with no earlier page nothing
				// changes.
				m_webView.goBack();
			}
		});
	}

	/** 网页操作消息处理 */
	private static Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Message codes: 0 opens with the stored URL and margins, 1 closes, 2 goes back; other
			// codes are ignored.
			switch (msg.what) {
				case 0:
					OpenWebViews(loadUrl, leftMargin, topMargin, rightMargin, bottomMargin);
					break;
				case 1:
					CloseWebViews();
					break;
				case 2:
					ReturnWebViews();
					break;
				default :
					break;
			}
		}
	};
	
	/** 获得手机MAC */
	public static String getPhoneMAC() {
		try {
			// Tries three sources in turn: the WifiManager, then the wlan0 and eth0 address files,
			// then the wlan0 network interface. It returns the first result 17 characters long,
			// the length of six colon-separated hex pairs, and "" if none qualifies or anything
			// throws.
			WifiManager wifi = (WifiManager) curActivity.getSystemService(Context.WIFI_SERVICE);
			WifiInfo info = wifi.getConnectionInfo();
			String mac = info.getMacAddress();
			TDLog.i("msg", "info.getMacAddress(), mac == " + mac);
			if (mac == null || mac.length() != 17 || "".equals(mac) || "".equals(mac)) {
				mac = getMacAddress();
				TDLog.i("msg", "this.getMacAddress(), mac == " + mac);
			} else return mac;
			
			if (mac == null || mac.length() != 17 || "".equals(mac) || "".equals(mac)) {
				mac = getMacAddressForOS6();
				TDLog.i("msg", "this.getMacAddressForOS6(), mac == " + mac);
			} else return mac;
			
			if (mac != null && mac.length() == 17 && !"".equals(mac) && !"".equals(mac)) return mac; 
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}
	
	/** 通过网络接口获取 wlan0 的 MAC 地址 */
	private static String getMacAddressForOS6() {
		// Returns "" if there is no wlan0 interface, its hardware address is null, or enumeration
		// throws.
		String res="";
        try {
	        List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
	        for (NetworkInterface nif : all) {
	            if (!nif.getName().equalsIgnoreCase("wlan0")) continue;
	   
	             byte[] macBytes = nif.getHardwareAddress();
	             if (macBytes == null) return "";
	             
	             StringBuilder res1 = new StringBuilder();
	             for (byte b : macBytes) {
	             	// The mask maps the signed byte to 0–255 so each prints as two digits, e.g. -1
	             	// becomes ff. Bytes 0a 1b 2c 3d 4e 5f give 0a:1b:2c:3d:4e:5f once the trailing
	             	// colon is dropped below.
	             	res1.append(String.format("%02x:", b & 0xFF));
	             }
	             
	             if (res1.length() > 0) res1.deleteCharAt(res1.length() - 1);
	             res = res1.toString();
	             break;
	        }
		} catch (Exception e) {
        }
		return res;
	}
	
	/** 从 wlan0 或 eth0 的系统文件读取 MAC 地址 */
	private static String getMacAddress() {
		String macSerial = null;
        String str = "";
        try {
         // Runs cat on the wlan0 address file and keeps its first line, trimmed.
         Process pp = Runtime.getRuntime().exec("cat /sys/class/net/wlan0/address ");
         InputStreamReader ir = new InputStreamReader(pp.getInputStream());
         LineNumberReader input = new LineNumberReader(ir);
         // Stops at the first line read, or at end of stream when readLine returns null.
         for (; null != str;) {
          str = input.readLine();
          if (str != null) {
           macSerial = str.trim();// 去空格
           break;
          }
         }
         input.close();
         pp.destroy();
        } catch (Exception ex) {
         ex.printStackTrace();
         Log.i("msg", "getMacAddress from wlan0, Exception ex == " + ex);
        }
        
        // Falls back to reading the eth0 file directly, upper-cased and cut to its first 17
        // characters. The result is null when that read raises an IOException.
        if (macSerial == null || "".equals(macSerial)) {
            try {
                return loadFileAsString("/sys/class/net/eth0/address").toUpperCase().substring(0, 17);
            } catch (IOException e) {
                e.printStackTrace();
                macSerial = null;
            }
        }
        
        return macSerial;
   }

	/** 获得手机IMEI */
	public static String getPhoneIMEI() {
		String imei = "";
		try {
			// Takes the device id from the ReYun SDK; returns "" if that call throws.
			imei = ReYunGame.getDeviceId();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return imei;
	}
	
	/** 文件转为字符 */
    private static String loadFileAsString(String filePath) throws java.io.IOException {
        // Reads the whole file in 1024-character chunks and returns it unchanged, including any
        // trailing newline.
        StringBuffer fileData = new StringBuffer(1000);
        BufferedReader reader = new BufferedReader(new FileReader(filePath));
        char[] buf = new char[1024];
        int numRead = 0;
        while ((numRead = reader.read(buf)) != -1) {
                String readData = String.valueOf(buf, 0, numRead);
                fileData.append(readData);
        }
        reader.close();
        return fileData.toString();
    }
}
