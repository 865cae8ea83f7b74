/*
 * Arranges up to nine CustomImageView children in a grid from a list of image URLs. setImagesData
 * picks the row and column count from the list size and adds or removes children to match that
 * size. It then has layoutChildrenView set this view's height and place each child in its cell.
 * Sizes come from totalWidth, which the attribute-set constructor derives from the screen width.
 */
package com.landarex.xyyx.selfviews.nightimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridlayoutTwo extends ViewGroup {

    /**
     * rows and columns are set by generateChildrenLayout and read by findPosition and
     * layoutChildrenView.
     */
    private int columns;                                    //列数
    private int rows;                                       //行数
    /**
     * The gap in pixels between cells, used both in the cell width and in the offsets; it only
     * takes effect on the next setImagesData.
     */
    private int gap = 5;                                    //每个item的间隙
    public Context context;
    public List<Bitmap> views = new ArrayList<>();
    private int totalWidth;                                 //总的宽度
    private List<String> listData;

    public List<Bitmap> getViews() {
        return views;
    }
    public NineGridlayoutTwo(Context context) {
        super(context);

    }

    public NineGridlayoutTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The usable width is the screen width minus the value that ScreenTools.dip2px returns for
        // 40 * 2.
        ScreenTools instance = ScreenTools.instance(getContext());
        totalWidth = instance.getScreenWidth() - instance.dip2px(40 * 2);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    /**
     * 判断每个item的位置
     */
    private int[] findPosition(int position) {
        // The position maps in row-major order, index = row * columns + column; with columns 2,
        // position 3 gives row 1, column 1.
        int[] index = new int[2];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < columns; j++) {
                if ((i * columns + j) == position) {
                    index[0] = i;                           //行
                    index[1] = j;                           //列
                    break;
                }
            }

        }
        return index;
    }

    /**
     * 计算布局的行数和列数
     */
    private void generateChildrenLayout(int length) {
        // Four images make a 2 x 2 grid and five or six make 2 x 3; up to three fill one row, and
        // anything above six uses 3 x 3.
        if (length <= 3) {
            rows = 1;
            columns = length;
        } else if (length <= 6) {
            rows = 2;
            columns = 3;
            if (length == 4) {
                columns = 2;
            }
        } else {
            rows = 3;
            columns = 3;
        }
    }

    private CustomImageView generateImageView() {
        CustomImageView imageView = new CustomImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setBackgroundColor(Color.parseColor("#f5f5f5"));
        return imageView;
    }
    private class myClickListener implements OnClickListener {

        public int position;

        @Override
        public void onClick(View v) {

        }
    }
    private void layoutChildrenView() {
        int length = listData.size();
        // The cell width is always a third of totalWidth, whatever the column count; with
        // totalWidth 1000 and gap 5, each cell is (1000 - 10) / 3 = 330.
        int imageWidth = (totalWidth - gap * (3 - 1)) / 3;
        ViewGroup.LayoutParams params = getLayoutParams();
        // With two rows, the height is 2 * 330 + 5 = 665; getLayoutParams must not be null, so the
        // view needs layout params before data is set.
        params.height = rows * imageWidth + gap * (rows - 1);
        setLayoutParams(params);
        for (int i = 0; i < length; i++) {

            // This cast relies on setImagesData having made the child count match listData and
            // having added only CustomImageView children.
            CustomImageView view = (CustomImageView) getChildAt(i);
            view.setImageUrl(listData.get(i));
            int[] position = findPosition(i);

            // In a 3-column grid, position 4 falls at row 1, column 1, so its left and top are
            // both 330 + 5 = 335.
            int left = position[1] * (imageWidth + gap);
            int top = position[0] * (imageWidth + gap);
            int right = left + imageWidth;
            int bottom = top + imageWidth;
            view.layout(left, top, right, bottom);

            BitmapDrawable drawable = (BitmapDrawable)view.getDrawable();
        }
    }
    public void setGap(int gap) {
        this.gap = gap;
    }

    public int getGap() {
        return gap;
    }
        public void setImagesData(Context context, List<String> lists) {
        this.context = context;
        // A null or empty list returns early, leaving the previous children and listData as they
        // were.
        if (lists == null || lists.isEmpty()) {
            return;
        }
        generateChildrenLayout(lists.size());

        // On the first call, one child is created per URL; later calls change the child count by
        // the size difference instead of rebuilding.
        if (listData == null) {
            for (int i = 0; i < lists.size(); i++) {
                CustomImageView iv = generateImageView();
                addView(iv, generateDefaultLayoutParams());
            }
        } else {
            if (listData.size() > lists.size())
                removeViews(lists.size() - 1, listData.size() - lists.size());
            else if (listData.size() < lists.size())
                for (int i = 0; i < lists.size() - listData.size(); i++) {
                    CustomImageView iv = generateImageView();
                    addView(iv, generateDefaultLayoutParams());
                }
        }

        this.listData = lists;

        // This must run after generateChildrenLayout and after listData is replaced, because it
        // reads rows and listData.
        layoutChildrenView();
    }
}
