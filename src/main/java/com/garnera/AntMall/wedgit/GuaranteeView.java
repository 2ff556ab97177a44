/*
 * A row of product tag names in a horizontal list, with an optional bottom dialog that lists each
 * tag's name and description. setLabels keeps the list and refills the row's adapter; showDialog
 * copies that kept list into the dialog's adapter; destory closes a showing dialog and empties the
 * list. Because the kept list is the caller's own object, destory empties it for the caller too,
 * and later showDialog calls return early until setLabels runs again.
 */
package com.garnera.AntMall.wedgit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.ui.home.model.ProductTagInfo;

import java.util.List;

public class GuaranteeView extends LinearLayout {

    private List<ProductTagInfo> labels;

    private CommonAdapter<ProductTagInfo, GuaranteeAdapterHolder> mAdapter;

    private CommonAdapter<ProductTagInfo, GuaranteeDialogAdapterHolder> mDialogAdapter;

    private Dialog guaranteeD;

    public GuaranteeView(Context context) {
        super(context);
        initView();
    }

    public GuaranteeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public GuaranteeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by each constructor; the layout is inflated with attachToRoot true, so rv_guarantee
     * is a descendant of this view and findViewById here finds it.
     */
    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_product_guarantee, this, true);
        // The adapter gets the holder class, whose LayoutId and ViewId annotations name the item
        // layout and its views.
        mAdapter = new CommonAdapter<>(getContext(), GuaranteeAdapterHolder.class);
        RecyclerView recyclerView = findViewById(R.id.rv_guarantee);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
    }

    public void setLabels(List<ProductTagInfo> labels) {
        this.labels = labels;
        // Clear then addAll replaces the row's items rather than appending to them.
        mAdapter.clear();
        mAdapter.addAll(labels);
        mAdapter.notifyDataSetChanged();
    }

    public void showDialog(Activity activity) {

        // Null or empty labels open nothing.
        if (labels == null || labels.size() == 0) {
            return;
        }

        // The dialog and its adapter are built once, from the activity of the first call; each
        // call fills it with the current labels. guaranteeD is reset only when destory runs while
        // the dialog is showing.
        if (guaranteeD == null) {
            mDialogAdapter = new CommonAdapter<>(activity, GuaranteeDialogAdapterHolder.class);
            // getBottomDialog gives a full-width bottom dialog that an outside tap closes.
            guaranteeD = DialogUtils.getInstance().getBottomDialog(activity, R.layout.dialog_param);
            // The dialog's content is set inside getBottomDialog, so rv_param can be found on it
            // right away.
            RecyclerView recyclerView = guaranteeD.findViewById(R.id.rv_param);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(mDialogAdapter);
        }
        mDialogAdapter.clear();
        mDialogAdapter.addAll(labels);
        mDialogAdapter.notifyDataSetChanged();

        guaranteeD.show();
    }

    public void destory() {

        if (guaranteeD != null && guaranteeD.isShowing()) {
            guaranteeD.dismiss();
            guaranteeD = null;
        }

        if (labels != null) {
            // Clears the list object passed to setLabels, not a copy.
            labels.clear();
        }
    }

    @LayoutId(R.layout.item_guarantee)
    public static class GuaranteeAdapterHolder extends CommonHolder<ProductTagInfo> {

        @ViewId(R.id.tv_label)
        TextView tvLabel;

        @Override
        public void bindData(ProductTagInfo info) {
            BaseActivity.setTextViewText(tvLabel, info.name);
        }
    }

    @LayoutId(R.layout.item_guarantee_dialog)
    public static class GuaranteeDialogAdapterHolder extends CommonHolder<ProductTagInfo> {

        @ViewId(R.id.tv_label)
        TextView tvLabel;

        @ViewId(R.id.tv_desc)
        TextView tvDesc;

        @Override
        public void bindData(ProductTagInfo info) {
            // Dialog rows bind both name and desc; the row holder above binds only the name.
            BaseActivity.setTextViewText(tvLabel, info.name);
            BaseActivity.setTextViewText(tvDesc, info.desc);
        }
    }

    public interface IGuaranteeClickListener {
        void onGuaranteeClick();
    }
}
