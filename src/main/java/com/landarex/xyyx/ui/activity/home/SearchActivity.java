/*
 * Search entry screen. It keeps a search history in PrefsStore under "SEARCH_HIS" and shows it
 * above a list of hot words cached under "HOT_WORD". Submitting a term, from the keyboard's search
 * action or the text button in the title bar, takes three steps: saveHis prepends the term,
 * initSearchHistory reloads the history list from storage, and SearchProductActivity is started
 * with the term and the code of the selected tab. The history is stored as one string with each
 * entry followed by "##".
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.ui.adapter.ProductSearchHistoryRecyclerViewAdapter;
import com.landarex.xyyx.ui.adapter.ProductSearchRecyclerViewAdapter;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.ll_jump_guide)
    LinearLayout llJumpGuide;
    @BindView(R.id.tv_his_title)
    TextView tvHisTitle;
    @BindView(R.id.iv_remove_history)
    ImageView ivRemoveHistory;
    @BindView(R.id.rv_history)
    RecyclerView rvHistory;
    @BindView(R.id.tv_hot_title)
    TextView tvHotTitle;
    @BindView(R.id.rv_hots)
    RecyclerView rvHots;
    @BindView(R.id.product_tab)
    TabLayout product_tab;
    /**
     * Adapters for the history list and the hot-word list, each laid out by a FlexboxLayoutManager
     * so words wrap like tags.
     */
    private ProductSearchHistoryRecyclerViewAdapter hisAdapter;
    private ProductSearchRecyclerViewAdapter hotAdapter;
    private EditText search;
    /**
     * Rebuilt from storage each time the history is reloaded.
     */
    private List<String> list;


    /**
     * Starts at 0, the code used when the first tab in the tab selection below stays selected.
     */
    private int searchCondition = 0;
    @Override
    protected int getResourceId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initTtitleBar() {

    }

    @Override
    protected void initView() {
        hisAdapter = new ProductSearchHistoryRecyclerViewAdapter(context);
        rvHistory.setAdapter(hisAdapter);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        rvHistory.setLayoutManager(layoutManager);
        // Hot words are read from PrefsStore as a cached object; when nothing is cached the hot
        // list stays empty.
        List<String> hotlist = (List<String>) PrefsStore.getInstance(context).getObject("HOT_WORD");
        hotAdapter = new ProductSearchRecyclerViewAdapter(context);

        rvHots.setAdapter(hotAdapter);
        FlexboxLayoutManager hotlayoutManager = new FlexboxLayoutManager(context);
        rvHots.setLayoutManager(hotlayoutManager);
        if (hotlist != null) {
            hotAdapter.setNewData(hotlist);
        }
        // The input field and the back controls belong to the title bar's center custom view, not
        // to the activity layout.
        search = titlebar.getCenterCustomView().findViewById(R.id.tv_top_search);
        TextView tv_top_back_search = titlebar.getCenterCustomView().findViewById(R.id.tv_top_back_search);
        ImageView iv_top_back_search = titlebar.getCenterCustomView().findViewById(R.id.iv_top_back_search);
        search.setFocusable(true);
        search.setFocusableInTouchMode(true);
        search.requestFocus();
        // Together with requestFocus, this keeps the soft keyboard open as soon as the screen
        // appears.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        iv_top_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_top_back_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored; otherwise the term is saved, the history on this screen
                // is refreshed, and the results screen opens.
                if (!TextUtils.isEmpty(search.getText().toString())) {
                    saveHis(search.getText().toString());
                    initSearchHistory();
                    Intent intent = new Intent(context, SearchProductActivity.class);
                    intent.putExtra("productName", search.getText().toString());
                    intent.putExtra("searchCondition",searchCondition);
                    startActivity(intent);
                }

            }
        });

        search.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here; returning false for other
                // actions lets the field process them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) (context.getSystemService(Context.INPUT_METHOD_SERVICE))).hideSoftInputFromWindow(SearchActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    if (!search.getText().toString().isEmpty()) {
                        if (TextUtils.isEmpty(search.getText().toString())) {
                            return true;
                        }
                        saveHis(search.getText().toString());
                        initSearchHistory();
                        Intent intent = new Intent(context, SearchProductActivity.class);
                        intent.putExtra("productName", search.getText().toString());
                        intent.putExtra("searchCondition",searchCondition);
                        startActivity(intent);
                    }
                    // The search action is always reported as handled, even when the field is
                    // empty and nothing is started.
                    return true;
                }
                return false;
            }

        });


        // Maps the selected tab's title text to the code sent as searchCondition;
        // SearchProductActivity also uses that code as the index of the tab page it opens.
        product_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if(tab.getText().equals("淘宝/天猫")){
                    searchCondition = 0;
                }else if(tab.getText().equals("京东")){
                    searchCondition = 1;
                }else if(tab.getText().equals("唯品会")){
                    searchCondition = 3;
                }else if(tab.getText().equals("拼多多")){
                    searchCondition = 2;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    /**
     * Reads the stored history, splits it on "##" and drops empty pieces; "b##a##" gives [b, a],
     * and a missing value gives an empty list.
     */
    private void initSearchHistory() {
        String string = PrefsStore.getInstance(context).getString("SEARCH_HIS", "");
        LogUtils.debug(string);
        if (!TextUtils.isEmpty(string)) {
            list = new ArrayList<>();
            String[] strings = string.split("##");
            for (String s : strings) {
                if (!TextUtils.isEmpty(s)) {
                    list.add(s);
                }
            }
            hisAdapter.setNewData(list);
        } else {
            hisAdapter.setNewData(new ArrayList<>());
        }
    }

    /**
     * Puts the new term first and shifts the older ones back; a repeated term is stored again, not
     * moved.
     */
    private void saveHis(String edit) {
        String string = PrefsStore.getInstance(context).getString("SEARCH_HIS", "");
        // split drops trailing empty strings, so "b##a##" yields [b, a], while an empty stored
        // value yields a single empty string.
        String[] strings = string.split("##");
        LogUtils.debug(strings.toString() + "111");
        String[] newStrings;
        // Example with 9 stored entries: the new array holds 8, the new term plus the 7 most
        // recent, and the oldest two are dropped.
        if (strings.length > 8) {
            newStrings = new String[strings.length - 1];
            newStrings[0] = edit;
            for (int i = 1; i < strings.length - 1; i++) {
                newStrings[i] = strings[i - 1];
            }
        } else {
            int lenth;
            // When nothing is stored yet, the lone empty string is replaced by the term instead of
            // being kept, so "" becomes "term##".
            if (strings.length == 1 && TextUtils.isEmpty(strings[0])) {
                lenth = strings.length;
            } else {
                lenth = strings.length + 1;
            }
            newStrings = new String[lenth];
            newStrings[0] = edit;
            for (int i = 1; i < newStrings.length; i++) {
                newStrings[i] = strings[i - 1];
            }
        }

        // Every entry, including the last, is written with a trailing "##", which
        // initSearchHistory's split then ignores.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < newStrings.length; i++) {
            if (i == newStrings.length - 1) {
                sb.append(newStrings[i] + "##");
            } else {
                sb.append(newStrings[i] + "##");
            }
        }
        PrefsStore.getInstance(context).putString("SEARCH_HIS", sb.toString());
    }

    @Override
    protected void initData() {
        // Loads the stored history once at start; later reloads follow each search and each clear.
        initSearchHistory();
    }

    @OnClick({R.id.ll_jump_guide, R.id.iv_remove_history})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_jump_guide:
                Intent intent = new Intent(context, JiaochengActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.iv_remove_history:
                // Removing the key makes the next read return the default "", so the history list
                // is shown empty.
                PrefsStore.getInstance(context).remove("SEARCH_HIS");
                initSearchHistory();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The two flags are set before super.onCreate, so they are in place before BaseActivity's
        // own onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);

    }

}
