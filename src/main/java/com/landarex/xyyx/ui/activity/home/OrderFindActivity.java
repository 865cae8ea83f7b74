/*
 * Lets the user pick a type from a spinner and a start and an end time from picker dialogs, then
 * asks UserPresenter to collect orders for the current user over that range. The three choices
 * live in string fields that start empty. The search click checks them in order and shows a toast
 * for the first one missing. Only when all three are set does it call collectOrderByHand. The
 * activity passes itself to the presenter as its callback through setDate.
 */
package com.landarex.xyyx.ui.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.utils.DateFormatter;
import com.landarex.xyyx.utils.StringUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.Date;

public class OrderFindActivity extends BaseActivity implements BaseCallBack {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.tv_start_time)
    TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.spinner)
    Spinner spinner;

    /**
     * An empty string means "not chosen yet", and the search handler treats it as missing.
     */
    String type = "";
    String startTime ="";
    String endTime ="";

    private UserPresenter userPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getResourceId() {
        return R.layout.activity_order_find;
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("订单找回");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen; every other title-bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView() {

        // Created in initView, with this activity as both context and callback, so it exists
        // before any search click can reach it.
        userPresenter = new UserPresenter(this, this);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the item's toString, so the type sent is the spinner's displayed text.
                // Spinner also reports its initial selection after layout, so type is normally set
                // before the user touches it.
                type = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 *@desc 实例化选择器，并且填写参数
                 */
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(OrderFindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_start_time.setText(DateFormatter.format(date));
                        // The same formatted string is shown and stored, so the text on screen is
                        // the value sent with the search.
                        startTime = DateFormatter.format(date);
                    }
                });
                /**
                 *@disc 设置显示条目
                 */
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                /**
                 *@desc 设置单位
                 */
                timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
                /**
                 *@desc 显示
                 */
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
            }
        });

        tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 *@desc 实例化选择器，并填写参数
                 */
                TimePickerBuilder timePickerBuilder = new TimePickerBuilder(OrderFindActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        tv_end_time.setText(DateFormatter.format(date));
                        // Unlike a cleared field, this overwrites endTime each time a date is
                        // picked. No check here compares it with startTime.
                        endTime = DateFormatter.format(date);
                    }
                });
                /**
                 *@disc 设置显示条目
                 */
                timePickerBuilder.setType(new boolean[]{true, true, true, true, true, false});
                /**
                 *@desc 设置单位
                 */
                timePickerBuilder.setLabel("年", "月", "日", "时", "分", "秒");
                /**
                 *@desc 显示
                 */
                TimePickerView timePickerView = timePickerBuilder.build();
                timePickerView.show();
            }
        });

        ll_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg ="";
                // The checks run in order and stop at the first gap. Example: with a type chosen
                // but no times, the toast names only the missing start time.
                if(StringUtils.isEmpty(type)){
                    msg = "类型不能为空";
                }else if(StringUtils.isEmpty(startTime)){
                    msg = "开始时间不能为空";
                }else if(StringUtils.isEmpty(endTime)){
                    msg = "结束时间不能为空";
                }else{
                   // The request goes out with the current user's id and the three strings, and
                   // the toast then reports that collection has started. The outcome would come
                   // back through setDate.
                   userPresenter.collectOrderByHand(userBean.getId(),type,startTime,endTime,0);
                    msg = "订单采集任务开始，请稍等几分钟....";
                }
                ToastUtils.show(msg);
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        getWindow().setBackgroundDrawable(null);
    }

    @Override
    public void setDate(String methodTag, Object o) {
    }
}
