/*
 * Shows one appeal thread and lets the user answer it, settle it or ask for customer service. The
 * AppealItem injected into mDetail drives everything: its first reply fills the header, the
 * remaining replies fill a RecyclerView through appealAdapterHolder, and new answers go to its
 * last reply's id. initViews attaches the click handlers, then builds the header and list, then
 * creates the two confirmation dialogs. The handlers read the dialog fields only when tapped, so
 * creating the dialogs last works. Each server call finishes the activity on success and only
 * shows the error on failure.
 */
package com.garnera.AntMall.ui.YiOrder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.request.AppealItem;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.CustomDialog;
import com.garnera.AntMall.wedgit.ImageListView;
import com.garnera.AntMall.wedgit.NumberEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

@Route(path = AliRoutePath.AppealDetail)
public class AppelDetailActivity extends BaseActivity {

    @BindView(R.id.rl_backparent)
    RelativeLayout rlBackparent;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.head_view)
    RelativeLayout headView;
    @BindView(R.id.et_remark)
    NumberEditText etRemark;
    @BindView(R.id.ilv)
    ImageListView ilv;
    @BindView(R.id.tv_upLoad)
    TextView tvUpLoad;
    @BindView(R.id.tv_close)
    TextView tvClose;
    @BindView(R.id.tv_worker_join)
    TextView tvWorkerJoin;
    @BindView(R.id.clv_photo)
    CircleImageView clvPhoto;
    @BindView(R.id.tv_nk_name)
    TextView tvNkName;
    @BindView(R.id.tv_appealType)
    TextView tvAppealType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ilv_create)
    ImageListView ilvCreate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Must hold a reply list with at least one entry, because initDetail reads its first and last
     * elements and then removes the first.
     */
    @Autowired
    AppealItem mDetail;
    private CustomDialog mCloseDialog;
    private CustomDialog mWorkerJoinDialog;
    private CommonAdapter<AppealItem.ReplyListBean, appealAdapterHolder> adapter;
    /**
     * Last reply of the thread, captured before the first entry is removed; appealReply answers
     * this reply's id.
     */
    private AppealItem.ReplyListBean mLast;
    private AntOrderService antOrderService= HttpService.getInstance()
            .getServiceApi(AntOrderService.class);

    @Override
    protected int setContentId() {
        return R.layout.activity_appel_detail;
    }

    @Override
    protected void initViews() {
        setTv_title("申诉");
        initClick();
        initDetail();
        initDialog();
    }

    private void initDetail() {
        adapter = new CommonAdapter<>(this, appealAdapterHolder.class);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Example with replies r0, r1, r2: mLast is r2, the header shows r0, and the list shows r1
        // and r2. With only r0, mLast and the header are both r0 and the list stays empty. An
        // empty reply list throws IndexOutOfBoundsException here.
        mLast = mDetail.getReply_list().get(mDetail.getReply_list().size() - 1);
        AppealItem.ReplyListBean first = mDetail.getReply_list().get(0);

        GlideHelper.LoadHeadPic(this, clvPhoto, first.getAvatar_url());
        setTextViewText(tvNkName, first.getNickname());
        setTextViewText(tvAppealType, mDetail.getAppeal_type_name());
        setTextViewText(tvContent, first.getContent());
        // Proof image URLs are wrapped as Picture objects named "pic" so the ImageListView can
        // display them. The view is then set read-only so these existing attachments cannot be
        // edited.
        List<Picture> list = new ArrayList<>();
        for (String path : first.getProof_list()) {
            Picture picture = new Picture();
            picture.setName("pic");
            picture.setPath(path);
            list.add(picture);
        }
        ilvCreate.bindImages(list);
        ilvCreate.setReadOnly(true);

        // the first reply is shown in the header, the rest go into the list
        mDetail.getReply_list().remove(0);
        // remove(0) changes mDetail's own list, so from here on mDetail no longer contains the
        // first reply.
        adapter.addAll(mDetail.getReply_list());
        adapter.notifyDataSetChanged();
    }


    private void initClick() {

        // A reply needs both non-empty text and at least one picture; if either check fails, a
        // prompt is shown and nothing is sent.
        tvUpLoad.setOnClickListener(v -> {
            if (etRemark.et.getText().toString().length() == 0) {
                ToastUtil.show("请填写内容");
                return;
            }
            if (ilv.getPictures().size() == 0) {
                ToastUtil.show("请选择图片");
                return;
            }
            showLoading();
            // The subscription is handed to addSubscribe from BaseActivity. On success the loading
            // state ends, the activity finishes and the server message is shown. On error the
            // message is shown and the form keeps its input for another try.
            addSubscribe(PropApi.getInstance().appealReply(mLast.getReply_id(), etRemark.et.getText().toString(), ilv.getPictures())
                    .compose(RxSchedulers.inIoMain()).subscribe(data -> {
                        hideLoading();
                        finish();
                        ToastUtil.show(data.msg);
                    }, e -> {
                        ToastUtil.show(e.getMessage());
                        hideLoading();
                    }));
        });
        tvClose.setOnClickListener(v -> {
            mCloseDialog.show();
        });
        tvWorkerJoin.setOnClickListener(v -> {
            mWorkerJoinDialog.show();
        });
    }

    private void initDialog() {
        // Settlement dialog: its content view is inflated here and its buttons are wired directly.
        // The callbacks passed to CustomDialog below are empty, so all button behaviour comes from
        // these listeners.
        final View view = LayoutInflater.from(this).inflate(R.layout.item_appeal, null);
        TextView tv_toast = view.findViewById(R.id.tv_toast);
        tv_toast.setText("是否确认和解？");
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_cancel.setText("我再想想");
        btn_cancel.setOnClickListener(v -> {
            mCloseDialog.dismiss();
        });
        Button btn_sure = view.findViewById(R.id.btn_sure);
        // Confirming calls appealCompromise with the appeal id. On success it shows the message,
        // closes the dialog and finishes the activity; an error only shows the message and leaves
        // the dialog open.
        btn_sure.setOnClickListener(v -> {
            PropApi.getInstance().appealCompromise(mDetail.getAppeal_id())
                    .compose(RxSchedulers.inIoMain()).subscribe(data -> {
                        ToastUtil.show(data.msg);
                        mCloseDialog.dismiss();
                        finish();
                    }, e -> {
                        ToastUtil.show(e.getMessage());
                    });
        });
        mCloseDialog = new CustomDialog(this, view, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmCancelButtonClick() {

            }

            @Override
            public void confirmSureButtonClick() {

            }
        });

        // Customer-service dialog, built the same way from a separate inflation of the same
        // layout, so the two dialogs share no views.
        final View workerView = LayoutInflater.from(this).inflate(R.layout.item_appeal, null);
        TextView tv_worker_toast = workerView.findViewById(R.id.tv_toast);
        tv_worker_toast.setText("是否需要客服介入？");
        Button btn_worker_cancel = workerView.findViewById(R.id.btn_cancel);
        btn_worker_cancel.setText("取消");
        btn_worker_cancel.setOnClickListener(v -> {
            mWorkerJoinDialog.dismiss();
        });
        Button btn_worker_sure = workerView.findViewById(R.id.btn_sure);
        // Confirming calls workerJoin with the appeal id and handles success and error the same
        // way as the settlement dialog.
        btn_worker_sure.setOnClickListener(v -> {
            PropApi.getInstance().workerJoin(mDetail.getAppeal_id())
                    .compose(RxSchedulers.inIoMain()).subscribe(data -> {
                        ToastUtil.show(data.msg);
                        mWorkerJoinDialog.dismiss();
                        finish();
                    }, e -> {
                        ToastUtil.show(e.getMessage());
                    });
        });
        mWorkerJoinDialog = new CustomDialog(this, workerView, new CustomDialog.CustomConfirmInterface() {
            @Override
            public void confirmCancelButtonClick() {

            }

            @Override
            public void confirmSureButtonClick() {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    /**
     * Row holder for each reply after the first. Each row shows the avatar, nickname, text and
     * read-only proof images, in the same way as the header.
     */
    @LayoutId(R.layout.item_list_appeal)
    public static class appealAdapterHolder extends CommonHolder<AppealItem.ReplyListBean> {

        @ViewId(R.id.ilv)
        ImageListView ilv;
        @ViewId(R.id.clv_photo)
        CircleImageView clvPhoto;
        @ViewId(R.id.tv_nk_name)
        TextView tvNkName;
        @ViewId(R.id.tv_content)
        TextView tvContent;

        @Override
        public void bindData(AppealItem.ReplyListBean item) {
            GlideHelper.LoadHeadPic(getItemView().getContext(), clvPhoto, item.getAvatar_url());
            BaseActivity.setTextViewText(tvNkName, item.getNickname());
            BaseActivity.setTextViewText(tvContent, item.getContent());
            List<Picture> list = new ArrayList<>();
            for (String path : item.getProof_list()) {
                Picture picture = new Picture();
                picture.setName("pic");
                picture.setPath(path);
                list.add(picture);
            }
            ilv.bindImages(list);
            ilv.setReadOnly(true);
        }
    }
}
