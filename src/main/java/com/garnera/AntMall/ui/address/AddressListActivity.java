/*
 * Shows the user's delivery addresses as a paged list and lets the user add, edit, delete or mark
 * one as default. mTag picks the mode. When it is 1, tapping a row fetches that address's details,
 * posts them on EventBus as EVENT_CHOOSE_ADDRESS and closes the screen; otherwise editing opens
 * the add screen prefilled through the mOldAddress route argument. PageHelper drives loading: it
 * calls getData with a page number, and getData passes the parsed page back through handleResult
 * or reports the failure. Each successful delete or default change, and each onResume, triggers a
 * refresh.
 */
package com.garnera.AntMall.ui.address;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.entities.AddressInfo;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.ui.address.model.AddressListBean;
import com.garnera.AntMall.utils.MessageEvent;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;
import com.garnera.AntMall.utils.ToastUtil;
import com.garnera.AntMall.wedgit.NoSlidelLinearLayoutManager;

import org.greenrobot.eventbus.EventBus;

@SuppressLint("Registered")
@Route(path = "/ui/address/list")
public class AddressListActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private CommonAdapter<AddressInfo, addressAdapterHolder> adapter;
    private PageHelper mPageHelper;
    @BindView(R.id.tv_addAddress)
    TextView tvAddAddress;
    /**
     * A value of 1 means selection mode. Any other value means the rows are only managed on this
     * screen.
     */
    @Autowired
    int mTag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected Class getViewModelClass() {
        return null;
    }


    @Override
    protected int setContentId() {
        return R.layout.activity_adress_list;
    }

    @Override
    protected void initViews() {
        setTv_title("收货地址");
        initList();
        // The add screen opens without mOldAddress, so it saves a new address, and onResume
        // reloads the list on return.
        tvAddAddress.setOnClickListener(v -> {
            ARouter.getInstance().build("/ui/address/add").navigation();
        });
    }


    private void initList() {
        adapter = new CommonAdapter<>(this, addressAdapterHolder.class);
        adapter.setOnBindListener(new CommonAdapter.OnBindListener<AddressInfo, addressAdapterHolder>() {
            @Override
            public void onBind(int position, AddressInfo item, addressAdapterHolder holder) {
                // The checkbox of the current default is disabled so it can't be sent to
                // setDefAddress again; a reused row showing another address is enabled again.
                holder.cbAdress.setEnabled(!holder.cbAdress.isChecked());
                // In selection mode the edit button also goes through getDetail, so it selects and
                // closes like a row tap instead of opening the editor.
                holder.tvEdit.setOnClickListener(view -> {
                    getDetail(item.id);
                });
                holder.tvDelete.setOnClickListener(view -> {
                    deleteAddress(item.id);
                });
                // The request is sent on click. After it succeeds the list is refreshed, so each
                // row's box reflects the new default.
                holder.cbAdress.setOnClickListener(view -> {
                    setDefAddress(item.id);
                });
            }
        });
        adapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<AddressInfo>() {
            @Override
            public void onClick(int position, AddressInfo item) {
                if (mTag == 1) {
                    getDetail(item.id);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        NoSlidelLinearLayoutManager linearLayoutManager = new NoSlidelLinearLayoutManager(this);
        linearLayoutManager.setScrollEnabled(false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // PageHelper owns the paging state and asks the data source for each page. The limit it
        // passes is not forwarded, because getAddressList takes only the page number.
        mPageHelper = new PageHelperBuilder<AddressInfo>()
                .setDataSource(new PageHelper.DataSource() {
                    @Override
                    public void load(int page, int limit) {
                        getData(page);
                    }
                })
                .setRecyclerView(recyclerView)
                .setRefreshLayout(smartRefreshLayout)
                .setEmptyView(errorView)
                .setAdapter(adapter)
                .create();
    }

    @SuppressLint("CheckResult")
    private void getData(int page) {
        PropApi.getInstance().getAddressList(page).compose(RxSchedulers.inIoMain()).subscribe(addresses -> {
            Gson gson = new Gson();
            // addresses.data is serialized back to JSON and parsed as AddressListBean, whatever
            // type data holds. The page string is then parsed as an int for handleResult, so "2"
            // becomes 2.
            AddressListBean addressListBean = gson.fromJson(gson.toJson(addresses.data), AddressListBean.class);
            mPageHelper.handleResult(Integer.valueOf(addressListBean.getPage()), addressListBean.getList());
        }, error -> {
            // The failure is reported to PageHelper before the error text is shown.
            mPageHelper.refreshFiled();
            ToastUtil.show(error.getMessage());
        });
    }

    @LayoutId(R.layout.item_address)
    public static class addressAdapterHolder extends CommonHolder<AddressInfo> {
        @ViewId(R.id.tv_name)
        TextView tvName;
        @ViewId(R.id.tv_mobile)
        TextView tvMobile;
        @ViewId(R.id.tv_cotent)
        TextView tvCotent;
        @ViewId(R.id.cb_adress)
        CheckBox cbAdress;
        @ViewId(R.id.tv_delete)
        TextView tvDelete;
        @ViewId(R.id.tv_edit)
        TextView tvEdit;

        @Override
        public void bindData(AddressInfo data) {
            BaseActivity.setTextViewText(tvName, data.contact);
            BaseActivity.setTextViewText(tvMobile, data.mobile);
            BaseActivity.setTextViewText(tvCotent, data.full_address);
            cbAdress.setChecked(data.is_default == 1 ? true : false);
        }
    }

    @SuppressLint("CheckResult")
    private void getDetail(int aid) {
        PropApi.getInstance().addressDetail(aid).subscribe(addressDetail -> {
            Gson gson = new Gson();
            AddressInfo addressInfo = gson.fromJson(gson.toJson(addressDetail.data), AddressInfo.class);
            if (mTag == 1) {
                // The id is copied into address_id before posting, so the receiver gets it along
                // with the details.
                addressInfo.address_id = aid;
                EventBus.getDefault().post(new MessageEvent(MessageEvent.EVENT_CHOOSE_ADDRESS, addressInfo));
                finish();
            } else {
                // withObject serializes addressInfo through ARouter's SerializationService, and
                // the add screen's injector parses it back into mOldAddress.
                ARouter.getInstance().build("/ui/address/add").withObject("mOldAddress", addressInfo).navigation();

            }
        }, error -> {
            ToastUtil.show(error.getMessage());
        });
    }

    @SuppressLint("CheckResult")
    private void deleteAddress(int aid) {
        PropApi.getInstance().deleteAddress(aid).subscribe(statusData -> {
            ToastUtil.show(statusData.msg);
            // The list is reloaded so the deleted row disappears.
            mPageHelper.refresh();
        }, error -> {
            ToastUtil.show(error.getMessage());
        });
    }

    @SuppressLint("CheckResult")
    private void setDefAddress(int aid) {
        PropApi.getInstance().setDefAddress(aid).subscribe(statusData -> {
            ToastUtil.show(statusData.msg);
            // The reload rebinds each row, which moves the checked and disabled box to the new
            // default.
            mPageHelper.refresh();
        }, error -> {
            ToastUtil.show(error.getMessage());
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs each time the screen returns to the foreground, so addresses saved in the add
        // screen appear without a manual refresh.
        mPageHelper.refresh();
    }
}
