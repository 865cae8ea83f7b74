/*
 * Drives a team page. Its list rows are articles that open in a web view, and its header shows the
 * team level, progress toward orders and invites, the bonus, totals and shortcut buttons.
 * initHeader fills the header from TeamInfo and UserBean and wires every button. Several buttons
 * read the saved user from PrefsStore at click time, so they follow a login or logout that happens
 * after the header was drawn. setArticleDate fills the header's tag grid but changes nothing there
 * until initHeader has created headerHolder. showTDialog and showTbaAuthDialog build the same
 * dialog with different text and confirm actions.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.landarex.xyyx.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.base.BaseDialog;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.TeamInfo;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.selfviews.RoundImageView;
import com.landarex.xyyx.selfviews.SelfGridView;
import com.landarex.xyyx.ui.activity.home.HeHuoRenActivity;
import com.landarex.xyyx.ui.activity.home.JSWebViewActivity;
import com.landarex.xyyx.ui.activity.home.LevelActivity;
import com.landarex.xyyx.ui.activity.home.LoginActivity;
import com.landarex.xyyx.ui.activity.home.TencentWebViewActivity;
import com.landarex.xyyx.ui.activity.school.ArticleListActivity;
import com.landarex.xyyx.ui.activity.team.TeamListActivity;
import com.landarex.xyyx.ui.activity.team.TransActivity;
import com.landarex.xyyx.utils.BigDecimalUtil;
import com.landarex.xyyx.utils.LogUtils;
import com.landarex.xyyx.utils.LoginRouter;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;

public class TeamFragmentAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {
    /**
     * Created by initHeader; setArticleDate checks it for null before use.
     */
    public HeaderViewHolder headerHolder;
    private HashMap<Integer, Integer> hashMap = new HashMap<Integer, Integer>();
    /**
     * Only the Context constructor assigns it. Every Intent here is built from it, except the
     * navigation_organizam one.
     */
    public Context context;
    public List<Article> data;

    public TeamFragmentAdapter() {
        super(2131493023);
    }

    public TeamFragmentAdapter(Context context) {
        super(2131493023);
        this.context = context;
    }

    public TeamFragmentAdapter(List<Article> data) {
        super(2131493023, data);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final Article data) {
        LogUtils.debug("====赋值" + data.getTitle());
        RoundImageView mainPic = (RoundImageView) holder.getView(2131296577);
        LinearLayout item = (LinearLayout) holder.getView(2131296701);
        TextView title = (TextView) holder.getView(2131297313);
        TextView contentTv = (TextView) holder.getView(2131297312);

        title.setText(data.getTitle());
        contentTv.setText(data.getSubTitle());
        if (!StringUtils.isEmpty(data.getMainPic())) {
            Picasso.get().load(data.getMainPic()).placeholder(2131623981).error(2131623981).into(mainPic);
        } else {
            // Stops an earlier load for this view from arriving after the placeholder has been
            // set.
            Picasso.get().cancelRequest(mainPic);
            mainPic.setImageResource(2131623981);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, TencentWebViewActivity.class);
                intent.putExtra("url", data.getUrl());
                intent.putExtra("titleName", data.getTitle());
                intent.putExtra("content", data.getSubTitle());
                intent.putExtra("picUrl", data.getMainPic());
                context.startActivity(intent);
            }
        });
    }


    public void initHeader(View view, TeamInfo teamInfo, UserBean loginBean) {
        // Binds gv_article here so that setArticleDate can fill the grid later.
        headerHolder = new HeaderViewHolder(view);
        LinearLayout user_level = (LinearLayout) view.findViewById(2131296731);
        ImageView teamIcon = (ImageView) view.findViewById(2131296634);
        RelativeLayout relationship = (RelativeLayout) view.findViewById(2131296897);
        TextView showBonus = (TextView) view.findViewById(2131297351);
        TextView team_name = (TextView) view.findViewById(2131297455);
        TextView order_num = (TextView) view.findViewById(2131297409);
        TextView goal_order = (TextView) view.findViewById(2131297365);
        TextView goal_person = (TextView) view.findViewById(2131297364);
        ProgressBar pb_plan1 = (ProgressBar) view.findViewById(2131296834);
        ProgressBar pb_plan2 = (ProgressBar) view.findViewById(2131296833);
        TextView obligation_num = (TextView) view.findViewById(2131297349);
        TextView person_num = (TextView) view.findViewById(2131297353);
        LinearLayout coming_soon = (LinearLayout) view.findViewById(2131296737);
        LinearLayout navigation_organizam = (LinearLayout) view.findViewById(2131296700);
        LinearLayout quickly_trans = (LinearLayout) view.findViewById(2131296668);
        LinearLayout invite_commission = (LinearLayout) view.findViewById(2131296742);
        LinearLayout team_list = (LinearLayout) view.findViewById(2131296732);
        LinearLayout pro_order = (LinearLayout) view.findViewById(2131296713);

        team_name.setText(teamInfo.getTeamName() + "粉团");
        order_num.setText(teamInfo.getTeamTotalOrder());
        goal_order.setText("距" + teamInfo.getNextTeamName() + "还差" + teamInfo.getNeedBuyOrderNum() + "个订单");
        goal_person.setText("距" + teamInfo.getNextTeamName() + "还差邀请" + teamInfo.getNeedInviteFriend() + "名好友");
        // Progress toward the next level's order target. A count of exactly "0" is sent as "1" in
        // either position, so the divisor is never zero; for example, TeamTotalOrder "30" with
        // NextTeamNeedBuyOrderNum "0" passes "30" and "1". The quotient uses scale 3 and is
        // multiplied by "100" at scale 0. Integer.valueOf then parses the resulting string.
        pb_plan1.setProgress(Integer.valueOf(BigDecimalUtil.multiplyRounded("100", BigDecimalUtil.divideHalfUp(
                teamInfo.getTeamTotalOrder().equals("0") ? "1" : teamInfo.getTeamTotalOrder(),
                teamInfo.getNextTeamNeedBuyOrderNum().equals("0")?"1":teamInfo.getNextTeamNeedBuyOrderNum(), 3), 0)).intValue());
        // Same computation for invited friends against the next level's invite target, with the
        // same "0" to "1" substitution on both operands.
        pb_plan2.setProgress(Integer.valueOf(BigDecimalUtil.multiplyRounded("100", BigDecimalUtil.divideHalfUp(
                teamInfo.getSelfInvitedNum().equals("0") ? "1" : teamInfo.getSelfInvitedNum(),
                teamInfo.getNextTeamNeedInviteFriend().equals("0")?"1":teamInfo.getNextTeamNeedInviteFriend(), 3), 0)).intValue());
        showBonus.setText(teamInfo.getShareBonus());
        obligation_num.setText("共" + teamInfo.getTeamTotalOrder() + "单");
        person_num.setText("共" + teamInfo.getTeamTotalPerson() + "人");
        // Levels 1 to 4 each pick a pair of drawables for the level banner and the icon. Any other
        // level keeps whatever the layout set.
        if (loginBean.getTeamLevel() == 1) {
            user_level.setBackgroundResource(2131624091);
            teamIcon.setBackgroundResource(2131624090);
        } else if (loginBean.getTeamLevel() == 2) {
            user_level.setBackgroundResource(2131624093);
            teamIcon.setBackgroundResource(2131624092);
        } else if (loginBean.getTeamLevel() == 3) {
            user_level.setBackgroundResource(2131624095);
            teamIcon.setBackgroundResource(2131624094);
        } else if (loginBean.getTeamLevel() == 4) {
            user_level.setBackgroundResource(2131624097);
            teamIcon.setBackgroundResource(2131624096);
        }
        // Routes through LoginRouter by route name, with orderAssign 2 in the bundle, instead of
        // starting an activity directly.
        pro_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("orderAssign", 2);
                LoginRouter.routeWithLogin(context, "MyOrderActivity", bundle);
            }
        });
        relationship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the saved user at click time rather than the loginBean argument. A saved
                // user below level 4 gets the level dialog; level 4, or no saved user at all,
                // opens HeHuoRenActivity.
                UserBean loginBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (loginBean != null && loginBean.getTeamLevel() != 4) {
                    showTDialog();
                } else {
                    Intent intent = new Intent(context, HeHuoRenActivity.class);
                    context.startActivity(intent);
                }
            }
        });
        user_level.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // With no saved user, the tap goes to LoginActivity. Otherwise LevelActivity gets
                // the current and next level names from the teamInfo captured by initHeader, not
                // fresh data.
                UserBean user = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (user == null) {
                    intent = new Intent(context, LoginActivity.class);
                } else {
                    intent = new Intent(context, LevelActivity.class);
                    intent.putExtra("currentLevelName", teamInfo.getTeamName());
                    intent.putExtra("nextLevelName", teamInfo.getNextTeamName());
                }
                context.startActivity(intent);
            }
        });
        team_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, TeamListActivity.class);
                context.startActivity(intent);
            }
        });


        quickly_trans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Three outcomes: no saved user opens LoginActivity; taobaoIsBind 0 shows the
                // authorization dialog, and the early return skips startActivity; any other value
                // opens TransActivity.
                UserBean user = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
                if (user == null) {
                    intent = new Intent(context, LoginActivity.class);
                } else if (user.getTaobaoIsBind() == 0) {
                    showTbaAuthDialog();
                    return;
                } else {
                    intent = new Intent(context, TransActivity.class);
                }
                context.startActivity(intent);
            }
        });
        coming_soon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("暂未开放，敬请期待！");
            }
        });
        navigation_organizam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses mContext, inherited from BaseQuickAdapter, instead of this class's context
                // field.
                Intent intent = new Intent(mContext, JSWebViewActivity.class);
                intent.putExtra("url", "https://www.app.example/appweb/yunfadan/yunfadan.html");
                intent.putExtra("titleName", "云发单机器人");
                mContext.startActivity(intent);
            }
        });
        invite_commission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the title and url in a bundle to LoginRouter, which takes a route name
                // rather than a class.
                Bundle bundle = new Bundle();
                bundle.putString("titleName", "和好友一起赚赏金");
                bundle.putString("url", "https://www.app.example/appweb/others/invinted.html");
                LoginRouter.routeWithLogin(context, "JSWebViewActivity", bundle);
            }
        });

    }

    /**
     * The tag adapter is built even when headerHolder is null, but it and the click listener are
     * attached only after initHeader has run. A tapped position indexes the same list the grid
     * shows, and that tag's id and title go to ArticleListActivity.
     */
    public void setArticleDate(final List<Article> data) {
        LogUtils.debug("========分类" + data.size());
        SchoolArticleTagsAdapter articleTagsAdapter = new SchoolArticleTagsAdapter(context, data);

        if (headerHolder != null) {
            headerHolder.gv_article.setAdapter(articleTagsAdapter);
            headerHolder.gv_article.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    Intent intent = new Intent(context, ArticleListActivity.class);
                    intent.putExtra("tags", data.get(position).getId());
                    intent.putExtra("title", data.get(position).getTitle());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * 等级确认弹框
     */
    public void showTDialog() {
        // Both dialogs pass BaseDialog the same theme and layout ids and look up the same child
        // views; only the text and the confirm action differ. Here confirm and cancel simply close
        // the dialog.
        final BaseDialog mDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView dialog_icon = (ImageView) mDialog.findViewById(2131296601);
        TextView title = (TextView) mDialog.findViewById(R.id.title);
        TextView content = (TextView) mDialog.findViewById(R.id.content);
        TextView cancel = (TextView) mDialog.findViewById(2131297324);
        TextView confirm = (TextView) mDialog.findViewById(2131297451);
        Picasso.get().load(2131624195).into(dialog_icon);
        title.setText("- 等级提示 -");
        content.setText("您当前等级无法参与分红，赶快升级成为合伙人粉团吧。");
        confirm.setText("好的");
        confirm.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           mDialog.dismiss();
                                       }
                                   }
        );

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        // Lets a touch outside the dialog close it as well.
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

    }

    /**
     * 淘宝授权弹框
     */
    public void showTbaAuthDialog() {
        // Confirm closes the dialog before routing to ConfigActivity with no bundle. Cancel, or a
        // touch outside, only closes it.
        final BaseDialog mDialog = new BaseDialog(context, 2131886279, 2131492966);
        ImageView dialog_icon = (ImageView) mDialog.findViewById(2131296601);
        TextView title = (TextView) mDialog.findViewById(R.id.title);
        TextView content = (TextView) mDialog.findViewById(R.id.content);
        TextView cancel = (TextView) mDialog.findViewById(2131297324);
        TextView confirm = (TextView) mDialog.findViewById(2131297451);
        Picasso.get().load(2131624195).into(dialog_icon);
        title.setText("- 淘宝授权 -");
        content.setText("应淘宝官方要求，获取返利收益前需要进行官方授权，请前往个人中心进行淘宝授权。");
        confirm.setText("去授权");
        confirm.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           mDialog.dismiss();
                                           LoginRouter.routeWithLogin(context, "ConfigActivity", null);
                                       }
                                   }
        );

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
            }
        });
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Non-static inner class; ButterKnife binds its gv_article from the header view passed to
     * initHeader.
     */
    public class HeaderViewHolder {
        @BindView(2131296524)
        SelfGridView gv_article;

        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
