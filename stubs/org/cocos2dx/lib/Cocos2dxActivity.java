// Stand-in for the Cocos2d-x engine's activity, which is not served and is not rebuilt here:
// a plain Activity, so the game's Java side can start without the engine.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Empty, so no engine renderer starts.
 */
public class Cocos2dxActivity extends Activity {
}
