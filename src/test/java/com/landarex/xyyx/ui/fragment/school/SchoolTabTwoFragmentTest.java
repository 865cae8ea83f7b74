/*
 * Tests the second school tab, a feed of posts by category, with a tall screen qualifier so every
 * post lays out. post() finds a post by its copy text, so checks that need one post do not depend
 * on where it sits. The first test covers the default request with an empty id, the comment line,
 * switching category, and the copy and save buttons. The second test follows a post's pictures to
 * the viewer and then to the share screen, and checks that the image share carries the post's text
 * and also copies it.
 */
package com.landarex.xyyx.ui.fragment.school;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.landarex.xyyx.R;
import com.landarex.xyyx.StandIn;
import com.landarex.xyyx.ui.activity.home.NoticeImageViewActivity;
import com.landarex.xyyx.ui.activity.home.NoticeImageViewShareActivity;
import com.landarex.xyyx.ui.activity.home.Shop;
import com.landarex.xyyx.utils.ClipboardUtil;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.api.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** 官方动态: the Moments posts by category, their text, pictures and comment line, the picture viewer and its share. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class SchoolTabTwoFragmentTest {

    /**
     * The opening text of the post both tests use; post() matches with contains, so the rest of
     * the text does not matter.
     */
    private static final String BADGE = "今日爆款：纯棉T恤券后39.90元";

    /** The post whose text holds the words. */
    private static View post(RecyclerView list, String words) {
        // Only laid-out children are scanned, which the tall screen qualifier makes every post.
        // When no child matches, it throws an AssertionError naming the words.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.tv_copy)).getText().toString().contains(words)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no post says " + words);
    }

    @Test
    public void postsComeNewestFirstByCategoryAndTheirTextAndCommentAreCopied() {
        Shop.signIn(2077L, 1);
        SchoolTabTwoFragment page = School.open(SchoolTabTwoFragment.class);
        RecyclerView list = page.recyclerView;
        assertEquals(3, list.getChildCount());
        // An empty id asks for the feed with no category chosen, which gives three posts.
        assertEquals("", Shop.lastSent("community/v1/getFaquanzhuan").get("id"));
        View newest = list.getChildAt(0);
        // The first post's comment line is a label line, then a link carrying the code AAA111.
        assertEquals("注册链接：\nhttps://www.shopapp.example/kdd/appweb/share/reg.html?code=AAA111",
                ((TextView) newest.findViewById(R.id.tv_comment)).getText().toString());
        assertEquals(View.GONE, post(list, "零食大礼包").findViewById(R.id.sub_title_container).getVisibility());

        // Picking the category row sends id 1, and the list shrinks to that category's two posts.
        School.row(page.rv_fenlei, "每日爆款").performClick();
        StandIn.await(() -> list.getChildCount() == 2);
        assertEquals("1", Shop.lastSent("community/v1/getFaquanzhuan").get("id"));
        View post = post(list, BADGE);
        // image_view holds one child per picture, three for this post.
        assertEquals(3, ((android.view.ViewGroup) post.findViewById(R.id.image_view)).getChildCount());

        post.findViewById(R.id.copy_word).performClick();
        // copy_word copies the post's lines, each followed by a newline, the last one too.
        assertEquals(BADGE + "\n评论区领券 手慢无\n", ClipboardUtil.getInstance().getClipText());
        post.findViewById(R.id.copy_content_container).performClick();
        // copy_content_container copies the comment line instead, overwriting the post text.
        assertEquals("领券地址：\nhttps://www.shopapp.example/kdd/appweb/share/coupon.html?code=AAA111", ClipboardUtil.getInstance().getClipText());

        File dir = new File(Environment.getExternalStorageDirectory(), "样例商城");
        post.findViewById(R.id.save_ping).performClick();
        // save_ping writes all three of the post's pictures to the folder.
        StandIn.await(() -> dir.list() != null && dir.list().length == 3);
    }

    @Test
    public void aPictureOpensTheViewerWhichSavesItAndSharesThePicturesWithThePostsText() {
        Shop.signIn(2077L, 1);
        JShareInterface.shared().clear();
        RecyclerView list = School.open(SchoolTabTwoFragment.class).recyclerView;
        post(list, BADGE).findViewById(R.id.image_view).performClick();
        Intent view = School.next(NoticeImageViewActivity.class);
        String base = StandIn.server().baseUrl() + "img/post-401-";
        // images is the comma-joined list of picture URLs, post-401- plus 1 to 3.
        assertEquals(base + "1.png," + base + "2.png," + base + "3.png", view.getStringExtra("images"));
        String desc = view.getStringExtra("desc");
        // desc has the same lines as copy_word gives, without the trailing newline.
        assertEquals(BADGE + "\n评论区领券 手慢无", desc);

        NoticeImageViewActivity viewer = Robolectric.buildActivity(NoticeImageViewActivity.class, view).setup().get();
        // The viewer's pager has one page per image URL.
        assertEquals(3, ((ViewPager) viewer.findViewById(R.id.viewpager)).getAdapter().getCount());
        File dir = new File(Environment.getExternalStorageDirectory(), "样例商城");
        viewer.findViewById(R.id.ll_save_pic).performClick();
        // The viewer's save writes a single file, unlike the post's save of three.
        StandIn.await(() -> dir.list() != null && dir.list().length == 1);

        viewer.findViewById(R.id.ll_share).performClick();
        Intent share = School.next(NoticeImageViewShareActivity.class);
        // The viewer passes its images string on to the share screen unchanged.
        assertEquals(view.getStringExtra("images"), share.getStringExtra("images"));
        NoticeImageViewShareActivity sheet = Robolectric.buildActivity(NoticeImageViewShareActivity.class, share).setup().get();
        StandIn.idleFor(100);
        sheet.findViewById(R.id.ll_pengyouquan).performClick();
        ShareParams shared = JShareInterface.shared().get(0);
        // The share is an image share whose text is the post's desc and which carries image data;
        // the same desc is put on the clipboard.
        assertEquals(Platform.SHARE_IMAGE, shared.getShareType());
        assertEquals(desc, shared.getText());
        assertNotNull(shared.getImageData());
        assertEquals(desc, ClipboardUtil.getInstance().getClipText());
    }
}
