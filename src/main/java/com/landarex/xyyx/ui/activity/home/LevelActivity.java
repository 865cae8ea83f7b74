/*
 * Shows the team level of the user in userBean: name, avatar, a level badge, the current level
 * name and a line naming the next level, with a cancel image that closes the screen. initView maps
 * getTeamLevel to current and next level names. initData picks the badge and fills the avatar and
 * texts from those names, so initView must run before initData. When userBean is null nothing is
 * filled in, though cancel still works.
 */
package com.landarex.xyyx.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.base.WebViewCallBack;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.squareup.picasso.Picasso;

public class LevelActivity extends BaseActivity implements WebViewCallBack {

    @BindView(R.id.ci_head)
    CircleImageView ci_head;
    @BindView(R.id.iv_cancel)
    ImageView iv_cancel;
    @BindView(R.id.iv_level)
    ImageView iv_level;
    @BindView(R.id.tv_comment)
    TextView tv_comment;
    @BindView(R.id.tv_level)
    TextView tv_level;

    /**
     * Both stay empty unless initView finds a userBean.
     */
    String currentLevelName = "";
    String nextLevelName = "";

    @BindView(R.id.tv_name)
    TextView tv_name;


    @Override
    protected int getResourceId() {
        return R.layout.framgent_listnormal_level;
    }


    @Override
    protected void initTtitleBar() {

    }

    @Override
    public void initView() {
        if (userBean!=null){
            tv_name.setText(userBean.getUserName());
            // Levels 1, 2 and 3 step up one name each, so level 2 gives 中级粉团 now and 高级粉团 next;
            // any other value, such as 0 or 4, gives 合伙人 for both.
            if (userBean.getTeamLevel() == 1) {
                currentLevelName = "初级粉团";
                nextLevelName = "中级粉团";
            } else {
                if (userBean.getTeamLevel() == 2) {
                    currentLevelName = "中级粉团";
                    nextLevelName = "高级粉团";
                } else {
                    if (userBean.getTeamLevel() == 3) {
                        currentLevelName = "高级粉团";
                        nextLevelName = "合伙人";
                    } else {
                        currentLevelName = "合伙人";
                        nextLevelName = "合伙人";
                    }
                }
            }
        }
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        if (userBean!=null){
            if (userBean.getTeamLevel() == 1) {
                // Level 1 gets firstlevel, level 2 secondlevel, and any other value thirdlevel, so
                // levels 0 and 4 share the level-3 badge; firstlevel is the placeholder in every
                // case.
                Picasso.get().load(R.mipmap.firstlevel).placeholder(R.mipmap.firstlevel).into(iv_level);
            } else{
                if (userBean.getTeamLevel() == 2) {
                    Picasso.get().load(R.mipmap.secondlevel).placeholder(R.mipmap.firstlevel).into(iv_level);
                } else {
                    Picasso.get().load(R.mipmap.thirdlevel).placeholder(R.mipmap.firstlevel).into(iv_level);
                }

            }

            Picasso.get().load(userBean.getHeadPic()).placeholder(R.mipmap.head_default).into(ci_head);
            // With team level 1 this reads "- 升级中级粉团享受如下权益 -".
            tv_comment.setText("- 升级"+nextLevelName+"享受如下权益 -");
            tv_level.setText(currentLevelName);

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();


        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void shareToFriend() {

    }
}
