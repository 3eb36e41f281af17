/*
 * Stand-in for the Cocos Creator 3.x host activity (com.cocos.lib.CocosActivity), the game engine, which is
 * not rebuilt: a plain Activity with a frame to hold the game's views.
 */
package com.cocos.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class CocosActivity extends Activity {
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }
}
