/*
 * Builds a compound search bar by inflating a layout with a text field, a search/cancel text
 * button and a delete icon. The view listens to its own clicks and text edits and forwards them to
 * the single OnSearchHeaderCallBack given through setCallback. With no callback set, clicks do
 * nothing and edits reach no one. showSearchState and showCancelState switch the button's selected
 * flag and label, and setEtSearchText fills the field and switches to the search state.
 */
package com.selvirel.browser.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.selvirel.browser.R;

public class SearchHeader extends LinearLayout implements TextWatcher, View.OnClickListener {

    private TextView searchButton;
    private EditText searchEdit;
    private ImageView deleteButton;
    /**
     * Null until setCallback; every forward checks for null first.
     */
    private OnSearchHeaderCallBack callback;

    public interface OnSearchHeaderCallBack {

        /**
         * The button is passed along so the receiver can switch its state as the text changes.
         */
        void onSearchTextChanged(TextView searchButton, CharSequence s, int start,
                                 int before, int count);

        void onSearchClick(View v, String keyword);

        void onDeleteClick(View v);
    }

    public SearchHeader(Context context) {
        this(context, null);
    }

    public SearchHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation runs in the constructor, so the child fields are set before any public method
        // can be called.
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_search_header, this, true);
        searchButton = findViewById(R.id.tv_se_search);
        searchEdit = findViewById(R.id.et_search);
        deleteButton = findViewById(R.id.img_search_delete);

        searchButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        searchEdit.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The same click is reported whichever label the button shows; the text may be empty.
        if (id == R.id.tv_se_search) {
            if (callback != null) {
                callback.onSearchClick(v, searchEdit.getText().toString());
            }
        } else if (id == R.id.img_search_delete) {
            if (callback != null) {
                callback.onDeleteClick(v);
                // Clearing runs only when a callback is set and fires onTextChanged, so the
                // callback then also sees the empty text.
                searchEdit.setText("");
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (null != callback) {
            // Fires for typed edits and for setText calls alike.
            callback.onSearchTextChanged(searchButton, s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public void setEtSearchText(String s) {
        // Null or empty input is ignored, so this cannot clear the field.
        if (searchEdit != null && !TextUtils.isEmpty(s)) {
            searchEdit.setText(s);
            // Puts the cursor after the last character.
            searchEdit.setSelection(s.length());
            showSearchState();
        }
    }

    public void showSearchState() {
        if (searchButton != null) {
            // Besides the label, the selected flag is what separates this state from the cancel
            // state.
            searchButton.setSelected(true);
            searchButton.setText("搜索");
        }
    }

    public void showCancelState() {
        if (searchButton != null) {
            searchButton.setSelected(false);
            searchButton.setText("取消");
        }
    }

    public void setEtSearchHintText(String s) {
        if (searchEdit != null && !TextUtils.isEmpty(s)) {
            // The same empty check applies, so the hint cannot be cleared here.
            searchEdit.setHint(s);
        }
    }

    public void setCallback(OnSearchHeaderCallBack callback) {
        this.callback = callback;
    }
}
