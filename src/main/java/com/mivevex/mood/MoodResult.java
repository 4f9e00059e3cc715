/*
 * Picks a random mood and color when the screen is created, and holds back navigation and sharing
 * until analysisDone becomes true. onCreate draws an index from 0 to 176, loads the matching
 * string through getMoodText, and splits it into moodName and moodDetail. It then draws a color
 * index from 0 to 4 that selects both colorHex and colorRes, so the two always describe the same
 * slot. A Timer runs a HeartbeatScheduler task 2500 ms later, and onPause cancels that timer and
 * finishes the activity. The back key, the up button and handleShareIntent all check analysisDone
 * and show the same toast while it is false.
 */
package com.mivevex.mood;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import com.actionbarsherlock.view.MenuItem;
import com.mivevex.drawer.BaseActivity;
import com.mivevex.moodscanner.R;

import java.util.Random;
import java.util.Timer;

import unnamed.HeartbeatScheduler;
import unnamed.WebViewResetTask;

public class MoodResult extends BaseActivity {

	/**
	 * Looked up and made visible in onCreate; the layout must contain R.id.analyzing or the cast
	 * result is null and setVisibility throws.
	 */
	public TextView analyzingText;
	public WebView webView;
	/**
	 * Created in onCreate and cancelled in onPause. A cancelled java.util.Timer cannot schedule
	 * again, so any later scheduling needs a new instance.
	 */
	public Timer timer;

	/**
	 * Parallel to the cases in pickColor: entry i here and case i there must describe the same
	 * color, because onCreate uses one index for both. Adding a sixth color means extending this
	 * array, adding a case in pickColor and raising the nextInt(5) bound in onCreate.
	 */
	String[] colorHexes = { "#736AFF", "#2B60DE", "#4A525A", "#000000",
			"#347C17" };
	public int colorRes;
	public String colorHex;
	/**
	 * Text before the first '$' of the chosen mood string. It is used in the share subject and
	 * body.
	 */
	public String moodName;
	/**
	 * Text between the first and last '$' of the mood string. createShareIntent shortens it to 42
	 * characters plus "...".
	 */
	public String moodDetail;
	public Random random;
	/**
	 * Nothing in this class sets it to true. While it is false, back, up and share are all refused
	 * with a toast.
	 */
	public boolean analysisDone = false;
	public boolean revealPending = true;

	/**
	 * Maps a color index from 0 to 4 to a color resource. Because the switch has no default, any
	 * other index keeps the initial R.color._0. For example, 7 returns the same id as 0.
	 */
	private int pickColor(int colorIndex) {
		int colorRes = R.color._0;

		switch (colorIndex) {
		case 0:
			colorRes = R.color._0;
			break;
		case 1:
			colorRes = R.color._1;
			break;
		case 2:
			colorRes = R.color._2;
			break;
		case 3:
			colorRes = R.color._3;
			break;
		case 4:
			colorRes = R.color._4;
			break;
		}
		return colorRes;

	}

	/**
	 * Posts the reset through runOnUiThread. This runs it at once when called on the UI thread,
	 * and otherwise queues it there, so callers on a Timer thread can use it too.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	private void resetWebView(WebView webView) {
		runOnUiThread(new WebViewResetTask(this, webView));
	}

	/**
	 * Index n returns R.string.mood(n+1). For example, 0 gives mood1 and 176 gives mood177. Any
	 * value outside 0 to 176 leaves moodText null. onCreate draws with nextInt(177), which keeps
	 * within that range.
	 */
	private String getMoodText(int moodNo) {
		String moodText = null;

		switch (moodNo) {
		case 0:
			moodText = this.getResources().getString(R.string.mood1);
			break;
		case 1:
			moodText = this.getResources().getString(R.string.mood2);
			break;
		case 2:
			moodText = this.getResources().getString(R.string.mood3);
			break;
		case 3:
			moodText = this.getResources().getString(R.string.mood4);
			break;
		case 4:
			moodText = this.getResources().getString(R.string.mood5);
			break;
		case 5:
			moodText = this.getResources().getString(R.string.mood6);
			break;
		case 6:
			moodText = this.getResources().getString(R.string.mood7);
			break;
		case 7:
			moodText = this.getResources().getString(R.string.mood8);
			break;
		case 8:
			moodText = this.getResources().getString(R.string.mood9);
			break;
		case 9:
			moodText = this.getResources().getString(R.string.mood10);
			break;
		case 10:
			moodText = this.getResources().getString(R.string.mood11);
			break;
		case 11:
			moodText = this.getResources().getString(R.string.mood12);
			break;
		case 12:
			moodText = this.getResources().getString(R.string.mood13);
			break;
		case 13:
			moodText = this.getResources().getString(R.string.mood14);
			break;
		case 14:
			moodText = this.getResources().getString(R.string.mood15);
			break;
		case 15:
			moodText = this.getResources().getString(R.string.mood16);
			break;
		case 16:
			moodText = this.getResources().getString(R.string.mood17);
			break;
		case 17:
			moodText = this.getResources().getString(R.string.mood18);
			break;
		case 18:
			moodText = this.getResources().getString(R.string.mood19);
			break;
		case 19:
			moodText = this.getResources().getString(R.string.mood20);
			break;
		case 20:
			moodText = this.getResources().getString(R.string.mood21);
			break;
		case 21:
			moodText = this.getResources().getString(R.string.mood22);
			break;
		case 22:
			moodText = this.getResources().getString(R.string.mood23);
			break;
		case 23:
			moodText = this.getResources().getString(R.string.mood24);
			break;
		case 24:
			moodText = this.getResources().getString(R.string.mood25);
			break;
		case 25:
			moodText = this.getResources().getString(R.string.mood26);
			break;
		case 26:
			moodText = this.getResources().getString(R.string.mood27);
			break;
		case 27:
			moodText = this.getResources().getString(R.string.mood28);
			break;
		case 28:
			moodText = this.getResources().getString(R.string.mood29);
			break;
		case 29:
			moodText = this.getResources().getString(R.string.mood30);
			break;
		case 30:
			moodText = this.getResources().getString(R.string.mood31);
			break;
		case 31:
			moodText = this.getResources().getString(R.string.mood32);
			break;
		case 32:
			moodText = this.getResources().getString(R.string.mood33);
			break;
		case 33:
			moodText = this.getResources().getString(R.string.mood34);
			break;
		case 34:
			moodText = this.getResources().getString(R.string.mood35);
			break;
		case 35:
			moodText = this.getResources().getString(R.string.mood36);
			break;
		case 36:
			moodText = this.getResources().getString(R.string.mood37);
			break;
		case 37:
			moodText = this.getResources().getString(R.string.mood38);
			break;
		case 38:
			moodText = this.getResources().getString(R.string.mood39);
			break;
		case 39:
			moodText = this.getResources().getString(R.string.mood40);
			break;
		case 40:
			moodText = this.getResources().getString(R.string.mood41);
			break;
		case 41:
			moodText = this.getResources().getString(R.string.mood42);
			break;
		case 42:
			moodText = this.getResources().getString(R.string.mood43);
			break;
		case 43:
			moodText = this.getResources().getString(R.string.mood44);
			break;
		case 44:
			moodText = this.getResources().getString(R.string.mood45);
			break;
		case 45:
			moodText = this.getResources().getString(R.string.mood46);
			break;
		case 46:
			moodText = this.getResources().getString(R.string.mood47);
			break;
		case 47:
			moodText = this.getResources().getString(R.string.mood48);
			break;
		case 48:
			moodText = this.getResources().getString(R.string.mood49);
			break;
		case 49:
			moodText = this.getResources().getString(R.string.mood50);
			break;
		case 50:
			moodText = this.getResources().getString(R.string.mood51);
			break;
		case 51:
			moodText = this.getResources().getString(R.string.mood52);
			break;
		case 52:
			moodText = this.getResources().getString(R.string.mood53);
			break;
		case 53:
			moodText = this.getResources().getString(R.string.mood54);
			break;
		case 54:
			moodText = this.getResources().getString(R.string.mood55);
			break;
		case 55:
			moodText = this.getResources().getString(R.string.mood56);
			break;
		case 56:
			moodText = this.getResources().getString(R.string.mood57);
			break;
		case 57:
			moodText = this.getResources().getString(R.string.mood58);
			break;
		case 58:
			moodText = this.getResources().getString(R.string.mood59);
			break;
		case 59:
			moodText = this.getResources().getString(R.string.mood60);
			break;
		case 60:
			moodText = this.getResources().getString(R.string.mood61);
			break;
		case 61:
			moodText = this.getResources().getString(R.string.mood62);
			break;
		case 62:
			moodText = this.getResources().getString(R.string.mood63);
			break;
		case 63:
			moodText = this.getResources().getString(R.string.mood64);
			break;
		case 64:
			moodText = this.getResources().getString(R.string.mood65);
			break;
		case 65:
			moodText = this.getResources().getString(R.string.mood66);
			break;
		case 66:
			moodText = this.getResources().getString(R.string.mood67);
			break;
		case 67:
			moodText = this.getResources().getString(R.string.mood68);
			break;
		case 68:
			moodText = this.getResources().getString(R.string.mood69);
			break;
		case 69:
			moodText = this.getResources().getString(R.string.mood70);
			break;
		case 70:
			moodText = this.getResources().getString(R.string.mood71);
			break;
		case 71:
			moodText = this.getResources().getString(R.string.mood72);
			break;
		case 72:
			moodText = this.getResources().getString(R.string.mood73);
			break;
		case 73:
			moodText = this.getResources().getString(R.string.mood74);
			break;
		case 74:
			moodText = this.getResources().getString(R.string.mood75);
			break;
		case 75:
			moodText = this.getResources().getString(R.string.mood76);
			break;
		case 76:
			moodText = this.getResources().getString(R.string.mood77);
			break;
		case 77:
			moodText = this.getResources().getString(R.string.mood78);
			break;
		case 78:
			moodText = this.getResources().getString(R.string.mood79);
			break;
		case 79:
			moodText = this.getResources().getString(R.string.mood80);
			break;
		case 80:
			moodText = this.getResources().getString(R.string.mood81);
			break;
		case 81:
			moodText = this.getResources().getString(R.string.mood82);
			break;
		case 82:
			moodText = this.getResources().getString(R.string.mood83);
			break;
		case 83:
			moodText = this.getResources().getString(R.string.mood84);
			break;
		case 84:
			moodText = this.getResources().getString(R.string.mood85);
			break;
		case 85:
			moodText = this.getResources().getString(R.string.mood86);
			break;
		case 86:
			moodText = this.getResources().getString(R.string.mood87);
			break;
		case 87:
			moodText = this.getResources().getString(R.string.mood88);
			break;
		case 88:
			moodText = this.getResources().getString(R.string.mood89);
			break;
		case 89:
			moodText = this.getResources().getString(R.string.mood90);
			break;
		case 90:
			moodText = this.getResources().getString(R.string.mood91);
			break;
		case 91:
			moodText = this.getResources().getString(R.string.mood92);
			break;
		case 92:
			moodText = this.getResources().getString(R.string.mood93);
			break;
		case 93:
			moodText = this.getResources().getString(R.string.mood94);
			break;
		case 94:
			moodText = this.getResources().getString(R.string.mood95);
			break;
		case 95:
			moodText = this.getResources().getString(R.string.mood96);
			break;
		case 96:
			moodText = this.getResources().getString(R.string.mood97);
			break;
		case 97:
			moodText = this.getResources().getString(R.string.mood98);
			break;
		case 98:
			moodText = this.getResources().getString(R.string.mood99);
			break;
		case 99:
			moodText = this.getResources().getString(R.string.mood100);
			break;
		case 100:
			moodText = this.getResources().getString(R.string.mood101);
			break;
		case 101:
			moodText = this.getResources().getString(R.string.mood102);
			break;
		case 102:
			moodText = this.getResources().getString(R.string.mood103);
			break;
		case 103:
			moodText = this.getResources().getString(R.string.mood104);
			break;
		case 104:
			moodText = this.getResources().getString(R.string.mood105);
			break;
		case 105:
			moodText = this.getResources().getString(R.string.mood106);
			break;
		case 106:
			moodText = this.getResources().getString(R.string.mood107);
			break;
		case 107:
			moodText = this.getResources().getString(R.string.mood108);
			break;
		case 108:
			moodText = this.getResources().getString(R.string.mood109);
			break;
		case 109:
			moodText = this.getResources().getString(R.string.mood110);
			break;
		case 110:
			moodText = this.getResources().getString(R.string.mood111);
			break;
		case 111:
			moodText = this.getResources().getString(R.string.mood112);
			break;
		case 112:
			moodText = this.getResources().getString(R.string.mood113);
			break;
		case 113:
			moodText = this.getResources().getString(R.string.mood114);
			break;
		case 114:
			moodText = this.getResources().getString(R.string.mood115);
			break;
		case 115:
			moodText = this.getResources().getString(R.string.mood116);
			break;
		case 116:
			moodText = this.getResources().getString(R.string.mood117);
			break;
		case 117:
			moodText = this.getResources().getString(R.string.mood118);
			break;
		case 118:
			moodText = this.getResources().getString(R.string.mood119);
			break;
		case 119:
			moodText = this.getResources().getString(R.string.mood120);
			break;
		case 120:
			moodText = this.getResources().getString(R.string.mood121);
			break;
		case 121:
			moodText = this.getResources().getString(R.string.mood122);
			break;
		case 122:
			moodText = this.getResources().getString(R.string.mood123);
			break;
		case 123:
			moodText = this.getResources().getString(R.string.mood124);
			break;
		case 124:
			moodText = this.getResources().getString(R.string.mood125);
			break;
		case 125:
			moodText = this.getResources().getString(R.string.mood126);
			break;
		case 126:
			moodText = this.getResources().getString(R.string.mood127);
			break;
		case 127:
			moodText = this.getResources().getString(R.string.mood128);
			break;
		case 128:
			moodText = this.getResources().getString(R.string.mood129);
			break;
		case 129:
			moodText = this.getResources().getString(R.string.mood130);
			break;
		case 130:
			moodText = this.getResources().getString(R.string.mood131);
			break;
		case 131:
			moodText = this.getResources().getString(R.string.mood132);
			break;
		case 132:
			moodText = this.getResources().getString(R.string.mood133);
			break;
		case 133:
			moodText = this.getResources().getString(R.string.mood134);
			break;
		case 134:
			moodText = this.getResources().getString(R.string.mood135);
			break;
		case 135:
			moodText = this.getResources().getString(R.string.mood136);
			break;
		case 136:
			moodText = this.getResources().getString(R.string.mood137);
			break;
		case 137:
			moodText = this.getResources().getString(R.string.mood138);
			break;
		case 138:
			moodText = this.getResources().getString(R.string.mood139);
			break;
		case 139:
			moodText = this.getResources().getString(R.string.mood140);
			break;
		case 140:
			moodText = this.getResources().getString(R.string.mood141);
			break;
		case 141:
			moodText = this.getResources().getString(R.string.mood142);
			break;
		case 142:
			moodText = this.getResources().getString(R.string.mood143);
			break;
		case 143:
			moodText = this.getResources().getString(R.string.mood144);
			break;
		case 144:
			moodText = this.getResources().getString(R.string.mood145);
			break;
		case 145:
			moodText = this.getResources().getString(R.string.mood146);
			break;
		case 146:
			moodText = this.getResources().getString(R.string.mood147);
			break;
		case 147:
			moodText = this.getResources().getString(R.string.mood148);
			break;
		case 148:
			moodText = this.getResources().getString(R.string.mood149);
			break;
		case 149:
			moodText = this.getResources().getString(R.string.mood150);
			break;
		case 150:
			moodText = this.getResources().getString(R.string.mood151);
			break;
		case 151:
			moodText = this.getResources().getString(R.string.mood152);
			break;
		case 152:
			moodText = this.getResources().getString(R.string.mood153);
			break;
		case 153:
			moodText = this.getResources().getString(R.string.mood154);
			break;
		case 154:
			moodText = this.getResources().getString(R.string.mood155);
			break;
		case 155:
			moodText = this.getResources().getString(R.string.mood156);
			break;
		case 156:
			moodText = this.getResources().getString(R.string.mood157);
			break;
		case 157:
			moodText = this.getResources().getString(R.string.mood158);
			break;
		case 158:
			moodText = this.getResources().getString(R.string.mood159);
			break;
		case 159:
			moodText = this.getResources().getString(R.string.mood160);
			break;
		case 160:
			moodText = this.getResources().getString(R.string.mood161);
			break;
		case 161:
			moodText = this.getResources().getString(R.string.mood162);
			break;
		case 162:
			moodText = this.getResources().getString(R.string.mood163);
			break;
		case 163:
			moodText = this.getResources().getString(R.string.mood164);
			break;
		case 164:
			moodText = this.getResources().getString(R.string.mood165);
			break;
		case 165:
			moodText = this.getResources().getString(R.string.mood166);
			break;
		case 166:
			moodText = this.getResources().getString(R.string.mood167);
			break;
		case 167:
			moodText = this.getResources().getString(R.string.mood168);
			break;
		case 168:
			moodText = this.getResources().getString(R.string.mood169);
			break;
		case 169:
			moodText = this.getResources().getString(R.string.mood170);
			break;
		case 170:
			moodText = this.getResources().getString(R.string.mood171);
			break;
		case 171:
			moodText = this.getResources().getString(R.string.mood172);
			break;
		case 172:
			moodText = this.getResources().getString(R.string.mood173);
			break;
		case 173:
			moodText = this.getResources().getString(R.string.mood174);
			break;
		case 174:
			moodText = this.getResources().getString(R.string.mood175);
			break;
		case 175:
			moodText = this.getResources().getString(R.string.mood176);
			break;
		case 176:
			moodText = this.getResources().getString(R.string.mood177);
			break;
		}
		return moodText;

	}

	/**
	 * Lets code outside this class reach the private resetWebView.
	 */
	public static void resetWebViewFor(MoodResult result, WebView webView) {
		// Delegates to the instance method, so calls from outside the class also go through
		// runOnUiThread.
		result.resetWebView(webView);
	}

	/**
	 * One message shared by the back key, the up button and the share handler while analysisDone
	 * is false.
	 */
	private void showAnalyzingToast() {
		Toast.makeText(this, "Analyzing wait...", Toast.LENGTH_LONG).show();
	};

	/**
	 * Empty hook, called in onCreate after moodName, moodDetail and colorHex are set but before
	 * colorRes is. An override that reads colorRes here still sees 0.
	 */
	public void onMoodReady() {

	}

	@Override
	public Intent createShareIntent() {
		final Intent shareIntent = new Intent();
		shareIntent.setAction(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My Mood is " + moodName
				+ ".");

		String shownDetail = moodDetail;
		// For example, a 50-character detail becomes its first 42 characters plus "...", 45
		// characters in all. A detail of exactly 42 characters is kept whole.
		if (shownDetail.length() > 42) {
			shownDetail = shownDetail.substring(0, 42) + "...";
		}

		shareIntent.putExtra(
				Intent.EXTRA_TEXT,
				"My Mood is " + "'" + moodName + " : " + shownDetail
						+ "'"
						+ " Checkout Mood Scanner app http://goo.gl/H72GuH . It's Free!!!");
		return shareIntent;
	}

	@Override
	public boolean handleShareIntent(Intent intent) {

		if (analysisDone) {
			return false;
		} else {
			showAnalyzingToast();
			return true;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Must come before the findViewById calls below, which search this layout.
		setContentView(R.layout.mood);

		analyzingText = (TextView) findViewById(R.id.analyzing);
		analyzingText.setVisibility(View.VISIBLE);

		webView = (WebView) findViewById(R.id.animatedWebView);
		// A transparent background lets the layout behind the animation show through.
		webView.setBackgroundColor(Color.TRANSPARENT);
		// Keeps the display awake only while this view is shown, so the screen does not sleep
		// during the animation.
		webView.setKeepScreenOn(true);
		random = new Random();

		// mood texts have the form "name$detail$..."
		String moodText = getMoodText(random.nextInt(177));
		// The name runs up to the first '$', and the detail runs from just after it to the last
		// '$'. For "Calm$Feeling relaxed$x", the '$' signs are at 4 and 20, giving "Calm" and
		// "Feeling relaxed". A string with only one '$' makes the end index smaller than the
		// start, and substring throws.
		moodName = moodText.substring(0, moodText.indexOf('$'));
		moodDetail = moodText.substring(moodText.indexOf('$') + 1,
				moodText.lastIndexOf('$'));

		// One draw feeds both colorHex here and colorRes via pickColor below, keeping the hex
		// string and the resource id in step.
		int colorIndex = random.nextInt(5);
		colorHex = colorHexes[colorIndex];
		// Runs before colorRes is assigned; moving pickColor above this line would let the hook
		// read it.
		onMoodReady();

		colorRes = pickColor(colorIndex);

		timer = new Timer();
		// Fires once after 2500 ms on the Timer's own background thread, not the UI thread. Work
		// that touches views has to be posted back, for example through resetWebView.
		timer.schedule(new HeartbeatScheduler(this), 2500);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (analysisDone) {
				this.finish();
			} else {
				showAnalyzingToast();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:

			// The up button follows the same rule as the back key. NavUtils goes to the parent
			// activity declared for this one.
			if (analysisDone) {
				NavUtils.navigateUpFromSameTask(this);
			} else {
				showAnalyzingToast();
			}

			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Cancels the pending timer task so it cannot run after the screen is left, then finishes.
	 * Returning therefore needs a fresh launch, which draws a new mood and color.
	 */
	@Override
	public void onPause() {
		super.onPause();
		timer.cancel();
		this.finish();
	}
}
