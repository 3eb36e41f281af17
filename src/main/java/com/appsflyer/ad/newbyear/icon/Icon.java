/*
 * Builds an icon view from an IconAdInfo: an image that fills the view, loaded with Glide from
 * config.imageUrl, and, when config.title is non-empty, a single-line black title over the image's
 * bottom edge. The width and height passed in are not applied to the view itself. They only choose
 * the image's centring rule and the title's bottom margin.
 */
package com.appsflyer.ad.newbyear.icon;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Icon extends RelativeLayout {

    private IconAdInfo config;
    private int width;
    private int height;

    /**
     * This constructor does not call buildView, so the icon stays empty.
     */
    public Icon(Context context) {
        super(context);
    }

    public Icon(Context context, IconAdInfo config, int width, int height) {
        super(context);
        this.config = config;
        this.width = width;
        this.height = height;
        buildView(context);
    }

    private void buildView(Context context) {
        // With a null config, the layout has no children.
        if (config != null) {
            LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Wider than tall centres horizontally, taller than wide centres vertically, and a
            // square centres both ways.
            if (width > height) {
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            } else if (width < height) {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            }
            ImageView imageView = new ImageView(context);
            // The generated id lets the title be placed relative to the image.
            imageView.setId(View.generateViewId());
            if (!TextUtils.isEmpty(config.imageUrl)) {
                com.appsflyer.glide.Glide.with(context).load(config.imageUrl).into(imageView);
            }
            addView(imageView, layoutParams);
            if (!TextUtils.isEmpty(config.title)) {
                LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                titleParams.addRule(RelativeLayout.ALIGN_BOTTOM, imageView.getId());
                titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // For a tall area the title is lifted by half the extra height. For example, width
                // 100 and height 140 give a bottom margin of (140 − 100) / 2 = 20.
                if (width < height) {
                    titleParams.bottomMargin = (height - width) / 2;
                }
                TextView textView = new TextView(context);
                textView.setSingleLine(true);
                // TruncateAt.valueOf throws IllegalArgumentException if the decoded name does not
                // match an enum constant, and that would abort building the icon.
                textView.setEllipsize(TextUtils.TruncateAt.valueOf(bxXbleh_lesaint.StringDecoder.decode(new byte[]{}, "")));
                textView.setTextColor(Color.BLACK);
                textView.setText(config.title);
                addView(textView, titleParams);
            }
        }
    }
}
