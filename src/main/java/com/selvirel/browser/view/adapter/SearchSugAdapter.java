/*
 * Shows search suggestion words in a RecyclerView, tints the first match of the current keyword in
 * each word, and passes taps to a registered callback. setSuggestions replaces the list and
 * keyword together and triggers a full rebind. onCreateViewHolder and onBindViewHolder delegate to
 * createHolder and bindHolder, which inflate a row and fill it from the list. The highlight colour
 * is held in a static field that each constructor call resolves again, so all instances share the
 * most recent value.
 */
package com.selvirel.browser.view.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvirel.browser.R;
import com.selvirel.browser.model.SeSuggestCommonModel;
import com.selvirel.util.ContextUtil;
import com.selvirel.util.ListUtils;

import java.util.List;

public class SearchSugAdapter extends RecyclerView.Adapter {
    List<SeSuggestCommonModel> suggestions;
    private String keyword;
    private static int highlightColor;

    private OnSearchItemCallback itemCallback;

    public SearchSugAdapter() {
        highlightColor = ContextCompat.getColor(ContextUtil.getContext(), R.color.color_ff7b02);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @NonNull
    public Holder createHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Inflating with attachToRoot false applies the parent's layout params but leaves
        // attaching the row to the RecyclerView.
        View root = LayoutInflater.from(context).inflate(R.layout.item_search_suggest, parent, false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns holders built by createHolder.
        bindHolder((Holder) holder, position);
    }

    public void bindHolder(@NonNull Holder holder, int position) {
        bindItem(holder, position);
    }

    private void bindItem(Holder holder, int position) {
        // When ListUtils.isValidIndex rejects the position, nothing is rebound, so a recycled row
        // keeps whatever it showed before.
        if (ListUtils.isValidIndex(position, suggestions)) {
            SeSuggestCommonModel suggestCommonModel = suggestions.get(position);
            highlightKeyword(holder.titleView, suggestCommonModel.getWord());
            // The else branch is needed because a recycled row may last have been bound as the
            // final item with its divider hidden.
            if (position == suggestions.size() - 1) {
                holder.divider.setVisibility(View.GONE);
            } else {
                holder.divider.setVisibility(View.VISIBLE);
            }
            // The model is captured at bind time, but itemCallback is read at click time. A
            // callback set after binding still gets taps, and a null callback ignores them.
            holder.itemView.setOnClickListener(view -> {
                if (itemCallback != null) {
                    itemCallback.onItemClick(suggestCommonModel.getWord(), suggestCommonModel.getResolvedUrl());
                }
            });
        }
    }

    private void highlightKeyword(TextView textView, String text) {
        // If the text or keyword is empty, the text is set untinted.
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(keyword)) {
            // The match is case-sensitive and only the first one counts. For "weather today
            // weather" with keyword "weather", start is 0 and end is 7, so only characters 0 to 6
            // are tinted.
            int start = text.indexOf(keyword);
            if (start == -1) {
                textView.setText(text);
                return;
            }
            int end = start + keyword.length();
            SpannableStringBuilder spannable = new SpannableStringBuilder(text);
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the match from taking the
            // colour.
            spannable.setSpan(new ForegroundColorSpan(highlightColor), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(spannable);
        } else {
            textView.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return suggestions == null ? 0 : suggestions.size();
    }

    public void setSuggestions(List<SeSuggestCommonModel> suggestions, String keyword) {
        this.suggestions = suggestions;
        this.keyword = keyword;
        // A full refresh is used because a new keyword can change the highlighting of every row,
        // not only of changed items.
        notifyDataSetChanged();
    }

    public void setItemCallback(OnSearchItemCallback itemCallback) {
        this.itemCallback = itemCallback;
    }

    public interface OnSearchItemCallback {
        void onItemClick(String word, String url);
    }

    /**
     * Looks up the title and divider once per inflated row, so binding repeats no view lookups.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        TextView titleView;
        View divider;

        public Holder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_search_item_suggest);
            divider = itemView.findViewById(R.id.search_item_line);
        }
    }
}
