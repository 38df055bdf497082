/*
 * Shows text preceded by tag badges. Each badge is a layout inflated off-screen, rendered to a
 * bitmap and drawn over that tag's characters. setTags joins all tags and then the content into
 * one string, covers each tag's character range with an ImageSpan, and sets the result as this
 * view's text. It inflates with the context kept by the constructors.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class TagTextView extends AppCompatTextView {
    public Context context;
    public StringBuffer text;
    public TextView tagLabel;

    public TagTextView(Context context) {
        super(context);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public TagTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    /**
     * The layoutId layout must contain a view with id tag_label; with an empty tags list the
     * content is shown plain, with no spans.
     */
    public void setTags(String content, List<String> tags, int layoutId){
        text = new StringBuffer();
        for(String tag : tags){
            text.append(tag);
        }
        text.append(content);
        SpannableString spannableString = new SpannableString(text);
        for(int i=0;i<tags.size();i++){
            String tag = tags.get(i);
            //填充视图
            View inflate = LayoutInflater.from(context).inflate(layoutId, null);
            tagLabel = inflate.findViewById(R.id.tag_label);
            tagLabel.setText(tag);
            //测量视图宽高
            inflate.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            //布局视图
            inflate.layout(0, 0, inflate.getMeasuredWidth(), inflate.getMeasuredHeight());
            //获取视图生成图片
            inflate.buildDrawingCache();
            Bitmap bitmap = inflate.getDrawingCache();
            //获取图片的可视化包装类
            Drawable drawable = new BitmapDrawable(bitmap);
            // Bounds come from tagLabel's size after the manual layout pass, which decides how
            // large each badge is drawn in the line.
            drawable.setBounds(0, 0,tagLabel.getWidth(),tagLabel.getHeight());
            //生成有图片的可视化包装类
            ImageSpan imageSpan = new ImageSpan(drawable,ImageSpan.ALIGN_BOTTOM);
            // A tag's start index is the summed length of the tags before it; for tags "AB" and
            // "C" with content "x", the text is "ABCx", so "AB" spans 0..2 and "C" spans 2..3.
            int start = 0;
            for(int j = 0;j < i;j++){
                start = start + tags.get(j).length();
            }
            int end = start + tag.length();
            //贴上图片
            spannableString.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.setText(spannableString);
        this.setGravity(Gravity.CENTER_VERTICAL);
    }
}
