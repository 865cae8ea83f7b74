/*
 * Lets the signed-in user change nickname, sex and avatar. initView fills the form from the
 * inherited userBean, and the sex field tracks the radio group. Tapping the avatar opens a
 * one-image picker with a 1:1 crop. Its result comes back in onActivityResult under request code
 * 188 and sets albumPath. Saving makes one of two UserPresenter calls, chosen by whether albumPath
 * is set. setDate, the BaseCallBack hook, then stores the returned user, posts a sticky update
 * event and closes the screen.
 */
package com.landarex.xyyx.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.toast.ToastUtils;
import com.landarex.xyyx.R;
import com.landarex.xyyx.base.BaseActivity;
import com.landarex.xyyx.model.UserBean;
import com.landarex.xyyx.model.event.MessageEvent;
import com.landarex.xyyx.presenter.UserPresenter;
import com.landarex.xyyx.presenter.callback.BaseCallBack;
import com.landarex.xyyx.selfviews.CircleImageView;
import com.landarex.xyyx.selfviews.pictureselector.GlideEngine;
import com.landarex.xyyx.utils.StringUtils;
import com.landarex.xyyx.utils.PrefsStore;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人信息设置
 */

public class PersonInfoActivity extends BaseActivity implements BaseCallBack{
    @BindView(R.id.iv_touxiang)
    CircleImageView ivTouxiang;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rb_nan)
    RadioButton rbNan;
    @BindView(R.id.rb_nv)
    RadioButton rbNv;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.tv_save_info)
    TextView tvSaveInfo;
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;

   /**
    * Created in initData with this activity as the callback, so the replies to both save calls
    * arrive in setDate.
    */
   public UserPresenter userPresenter;

    /**
     * Sex value sent on save. It starts as 男, and initView and the radio group listener keep it in
     * step with the buttons.
     */
    public String sex = "男";
    /**
     * Cropped image path from the last pick. An empty value means no new avatar was chosen, so
     * saving sends only the name and sex.
     */
    String albumPath = "";
    /**
     * Last picked media item. Its crop path is read again when the upload body is built.
     */
    LocalMedia localMedia = new LocalMedia();

    @Override
    protected int getResourceId() {
        return R.layout.activity_person_info_user;
    }

    @Override
    protected void initData() {
        userPresenter = new UserPresenter(context, this);
    }

    @Override
    protected void initTtitleBar() {
        titlebar.getCenterTextView().setText("个人信息修改");
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 closes the screen; every other title-bar action is ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void initView() {
        // userBean comes from BaseActivity. When it is null the form stays blank and only the
        // radio listener is attached.
        if (userBean != null) {
            RequestCreator s;
            // With no head picture URL the default drawable is loaded directly. Otherwise the same
            // drawable is shown as a placeholder while the remote image loads.
            if (StringUtils.isEmpty(userBean.getHeadPic())) {
                s = Picasso.get().load(R.drawable.me_ico_price_default);
            } else {
                s = Picasso.get().load(userBean.getHeadPic());
                s.placeholder(R.drawable.me_ico_price_default);
            }
            s.into(ivTouxiang);

            etName.setText(userBean.getUserName() == null ? "" : userBean.getUserName());
            // An empty stored sex leaves both buttons unchecked while sex keeps 男, so a save
            // without touching the group sends 男. Any stored value other than 男 or 女 checks 男.
            if (!StringUtils.isEmpty(userBean.getSex())) {
                if (userBean.getSex().equals("男")) {
                    rbNan.setChecked(true);
                    sex = "男";
                } else if (userBean.getSex().equals("女")) {
                    rbNv.setChecked(true);
                    sex = "女";
                } else {
                    sex = "男";
                    rbNan.setChecked(true);
                }
            }
        }

        // The listener is registered after the setChecked calls above, so those calls do not reach
        // it; that is why sex is assigned by hand there. From here on, each change the user makes
        // updates sex.
        rgSex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_nan:
                        // 处理选择男性的逻辑
                        sex = "男";
                        break;
                    case R.id.rb_nv:
                        // 处理选择女性的逻辑
                        sex = "女";
                        break;
                    default:
                        break;
                }
            }
        });

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves albumPath and the current avatar unchanged.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            switch (requestCode) {
                // 188 matches the forResult code passed when the avatar is tapped.
                case 188:
                    // 结果回调
                    if (PictureSelector.obtainMultipleResult(data).get(0) != null) {
                        localMedia = PictureSelector.obtainMultipleResult(data).get(0);
                        albumPath = localMedia.getCutPath();
                        // Clearing the background removes any drawable behind the view before
                        // Glide shows the cropped preview.
                        ivTouxiang.setBackgroundResource(0);
                        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(30)).override(300, 300).circleCrop();
                        Glide.with(context).load(localMedia.getCutPath()).into(ivTouxiang);
                    }
                    break;
            }
        }
    }


    @OnClick({R.id.iv_touxiang, R.id.tv_save_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_touxiang:
                PictureSelector.create(this)
                        .openGallery(PictureMimeType.ofImage())
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(1)
                        .selectionMode(1)
                        .isEnableCrop(true)
                        .withAspectRatio(1, 1)
                        .showCropFrame(false)
                        .showCropGrid(false)
                        .circleDimmedLayer(true)
                        .isDragFrame(true)
                        .forResult(188);
                break;
            case R.id.tv_save_info:
                // A blank nickname stops the save with a toast before any request is made.
                if (StringUtils.isEmpty(etName.getText().toString())) {
                    ToastUtils.show("用户昵称不能为空");
                } else {
                    // Without a new avatar, only the name, sex and user id go through
                    // updateUserName.
                    if (StringUtils.isEmpty(albumPath)) {
                        userPresenter.updateUserName(etName.getText().toString(), sex, userBean.getId(), 2, 1);
                    } else {
                        // With a new avatar, the multipart form carries the image under the field
                        // file, plus userId, nick and sex, so one request updates everything.
                        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        // The image is read from the crop path of the last picked media, which is
                        // the same path stored in albumPath.
                        RequestBody image = RequestBody.create(MediaType.parse("image/jpg"), new File(localMedia.getCutPath()));
                        builder.addFormDataPart("file", "file", image);
                        builder.addFormDataPart("userId", String.valueOf(userBean.getId()));
                        builder.addFormDataPart("nick", etName.getText().toString());
                        builder.addFormDataPart("sex", sex);
                        List<MultipartBody.Part> parts = builder.build().parts();
                        userPresenter.saveUserHeadPic(parts, 1);
                    }
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both flags are set before super.onCreate, so they are already in place when the base
        // class's onCreate runs.
        setShowTitle(false);
        setShowStatusBar(false);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setDate(String apiType, Object object) {
        // This local userBean shadows the inherited field. A non-null result is saved under
        // USER_BEAN and posted as a sticky MessageEvent, so subscribers that register later still
        // receive it. The toast and finish run whether or not the result is null.
        UserBean userBean = (UserBean) object;
        if (userBean!=null){
            PrefsStore.getInstance(this).putObject("USER_BEAN",userBean);
            EventBus.getDefault().postSticky(new MessageEvent("update user info"));
        }
            ToastUtils.show("个人信息更新成功");
            finish();
    }
}
