/*
 * Binds each Article to a notice card that shows the creation time, an HTML body, a grid of images
 * from a comma-separated list, and an optional subtitle line that carries a link. Buttons copy the
 * body as plain text or the subtitle line to the clipboard, and another saves every image on a
 * background thread. Tapping the grid opens the images in a viewer together with the displayed
 * body. The user whose invite code goes into the link is read once, when the adapter is built with
 * a Context.
 */
package com.landarex.xyyx.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.model.Article;
import com.landarex.xyyx.model.HomeBean;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.selfviews.nightimage.CustomImageView;
import com.landarex.xyyx.selfviews.nightimage.NineGridlayoutTwo;
import com.landarex.xyyx.ui.activity.home.NoticeImageViewActivity;
import com.landarex.xyyx.utils.ClipboardUtil;
import com.landarex.xyyx.utils.DateUtil;
import com.landarex.xyyx.utils.ImageSaver;
import com.landarex.xyyx.utils.PrefsStore;
import com.landarex.xyyx.utils.StringUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SchoolTabNoticeAdapter extends BaseQuickAdapter<Article, BaseViewHolder> {

    public HomeBean data;// 成员变量
    private HashMap<Integer, Integer> hashMap = new HashMap<>();
    private int mWidth, mHeight;
    public Context context;
    /**
     * Loaded from preferences only in the Context constructor; the other constructors leave it
     * null, so the subtitle then shows the link without the code.
     */
    public UserBean userBean;

    public SchoolTabNoticeAdapter() {
        super(R.layout.article_item_layout);
    }

    public SchoolTabNoticeAdapter(Context context) {
        super(R.layout.article_item_layout);
        this.context = context;
        this.userBean = (UserBean) PrefsStore.getInstance(context).getObject("USER_BEAN");
    }

    public SchoolTabNoticeAdapter(List<Article> data) {
        super(R.layout.article_item_layout, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, final Article data) {
        NineGridlayoutTwo imageView = helper.getView(R.id.image_view);
        CustomImageView singImageView = helper.getView(R.id.single_image);
        LinearLayout save_ping = helper.getView(R.id.save_ping);
        LinearLayout copy_word = helper.getView(R.id.copy_word);
        LinearLayout copy_content_container = helper.getView(R.id.copy_content_container);
        LinearLayout sub_title_container = helper.getView(R.id.sub_title_container);
        TextView tv_comment = helper.getView(R.id.tv_comment);
        TextView push_time = helper.getView(R.id.push_time);
        TextView tv_copy = helper.getView(R.id.tv_copy);
        push_time.setText(DateUtil.formatDate(data.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
        if (data.getNoticeContent() != null) {
            // "p>" matches both <p> and </p>, turning each into <br>, so paragraphs show as line
            // breaks. &nbsp; becomes a plain space.
            tv_copy.setText(Html.fromHtml(data.getNoticeContent().replaceAll("p>", "br>").replaceAll("&nbsp;", " ")));
        } else {
            tv_copy.setText("");
        }
        if (!StringUtils.isEmpty(data.getMainPic())) {
            // split drops trailing empty pieces, so a value of "," gives zero entries and the grid
            // is left as it is, while "a.jpg,b.jpg" gives two.
            String[] images = data.getMainPic().split(",");
            if (images.length > 0) {
                // The grid takes the place of the single image view whenever there is at least one
                // picture.
                imageView.setVisibility(View.VISIBLE);
                singImageView.setVisibility(View.GONE);
                imageView.setImagesData(context, Arrays.asList(images));
            }
        } else {
            imageView.setVisibility(View.GONE);
        }

        copy_word.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getNoticeContent() == null) {
                    return;
                }
                // Unlike the displayed text, the copy strips the tags to plain text:
                // "<p>a&nbsp;b</p>" becomes "a b" followed by a newline.
                String content = data.getNoticeContent().replaceAll("</p>", "\n").replaceAll("<p>", "").replaceAll("&nbsp;", " ");
                ClipboardUtil.getInstance().copyText(content);
                ToastUtils.show("文案复制成功");
            }
        });
        // Shown only for a non-empty subtitle; when a user is present, the url is joined straight
        // to "code=" and the invite code, with no separator added between them.
        if (data.getSubTitle() != null && !StringUtils.isEmpty(data.getSubTitle())) {
            sub_title_container.setVisibility(View.VISIBLE);
            if (userBean != null) {
                tv_comment.setText(data.getSubTitle() + "\n" + data.getUrl() + "code=" + userBean.getSelfInviteCode());
            } else {
                tv_comment.setText(data.getSubTitle() + "\n" + data.getUrl());
            }
        } else {
            sub_title_container.setVisibility(View.GONE);
        }
        copy_content_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text tv_comment shows, that is, the subtitle plus the link as built
                // above.
                ClipboardUtil.getInstance().copyText(tv_comment.getText().toString());
                ToastUtils.show("评论复制成功");
            }
        });

        save_ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("保存中....");
                // Saving runs on a new thread so that fetching and writing each image stays off
                // the UI thread; the list is split from mainPic at tap time.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (data.getMainPic() == null) {
                            return;
                        }
                        List<String> myList = Arrays.asList(data.getMainPic().split(","));
                        ImageSaver imageSaver = new ImageSaver(myList, context);
                        imageSaver.saveAllImages(); // 批量保存图片到本地
                        ToastUtils.show("保存成功");
                    }
                }).start();
            }
        });
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The viewer gets the raw comma-separated mainPic and the trimmed displayed body,
                // not the HTML source.
                Intent intent = new Intent(context, NoticeImageViewActivity.class);
                intent.putExtra("images", data.getMainPic());
                intent.putExtra("desc", tv_copy.getText().toString().trim());
                context.startActivity(intent);
            }
        });
    }

    /**
     * Has no annotated fields, so binding it to a view sets nothing.
     */
    public class HeaderViewHolder {
        public HeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replacing data redraws every row; convert itself never reads this field.
     */
    public void setData(HomeBean data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
