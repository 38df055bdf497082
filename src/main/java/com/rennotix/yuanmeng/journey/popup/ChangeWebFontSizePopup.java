/*
 * Font size picker for web pages. It shows five size labels in one row, highlights the stored
 * choice on open, and on each tap moves the highlight and reports the tapped index to the
 * listener.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.popup.adapter.ChangeWebFontAdapter;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ChangeWebFontSizePopup extends BasePopupWindow {

    private RecyclerView levelListView;

    private ChangeWebFontAdapter fontSizeAdapter;

    public ChangeWebFontSizePopup(Context context, int fontSize, OnFontSizeSelectListener fontSizeSelectListener) {
        super(context);
        setContentView(R.layout.popup_change_web_font_size);
        levelListView = findViewById(R.id.rv_level);
        // Five columns for five labels keep all the choices on a single row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);

        levelListView.setLayoutManager(gridLayoutManager);
        List<String> fontSizes = Arrays.asList(context.getString(R.string.web_font_size_s), context.getString(R.string.web_font_size_m),
                context.getString(R.string.web_font_size_l), context.getString(R.string.web_font_size_xl),
                context.getString(R.string.web_font_size_xxl));
        fontSizeAdapter = new ChangeWebFontAdapter(fontSizes);
        levelListView.setAdapter(fontSizeAdapter);
        // Reads the saved index under web_font_size, defaulting to 1, which is the second label;
        // this popup does not write the index back.
        fontSizeAdapter.setSelectedPosition(SpUtils.getInstance().getInt("web_font_size", 1));

        fontSizeAdapter.setOnItemClickListener((adapter, view, position) -> {
            fontSizeAdapter.setSelectedPosition(position);
            if (fontSizeSelectListener != null) {
                // The value passed is the label index, from 0 for web_font_size_s through 4 for
                // web_font_size_xxl, not a point size.
                fontSizeSelectListener.onFontSizeSelected(position);
            }
        });
    }

    public interface OnFontSizeSelectListener {
        void onFontSizeSelected(int fontSize);
    }
}
