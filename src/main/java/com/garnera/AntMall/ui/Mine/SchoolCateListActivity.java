/*
 * Lists business school categories page by page and opens the chosen one through ARouter. Rows are
 * fetched by list(page), turned into School items by a double Gson round trip in getData, and
 * handed to a PageHelper, which owns paging, refresh and the empty view. list() and open() are the
 * two hooks that SchoolListActivity overrides.
 */
package com.garnera.AntMall.ui.Mine;

import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.entities.CommonList;
import com.garnera.AntMall.net.PropApi;
import com.garnera.AntMall.utils.PageHelper;
import com.garnera.AntMall.utils.PageHelperBuilder;

import java.util.List;

import io.reactivex.Flowable;

/**
 * The paged business school categories; a category opens its list.
 */
@Route(path = AliRoutePath.SchoolCateList)
public class SchoolCateListActivity extends BaseActivity {
    private PageHelper<School> mPageHelper;

    @Override
    protected Class getViewModelClass() {
        return null;
    }

    @Override
    protected int setContentId() {
        // The layout must hold recyclerView, smartRefreshLayout and errorView, which initViews
        // looks up by id.
        return R.layout.activity_message;
    }

    @Override
    protected void initViews() {
        setTv_title("商学院");
        CommonAdapter<School, SchoolHolder> adapter = new CommonAdapter<>(this, SchoolHolder.class);
        adapter.setOnItemClickListener((position, item) -> open(item));
        // Built before the first getData call, because the reply callback uses mPageHelper. The
        // data source passes only the page number on to the request.
        mPageHelper = new PageHelperBuilder<School>()
                .setDataSource((page, pageSize) -> getData(page))
                .setRecyclerView(findViewById(R.id.recyclerView))
                .setRefreshLayout(findViewById(R.id.smartRefreshLayout))
                .setEmptyView(findViewById(R.id.errorView))
                .setAdapter(adapter).create();
        // Loads page 1 directly; later pages come through the data source above whenever the
        // helper asks for them.
        getData(1);
    }

    protected Flowable<StatusData> list(int page) {
        return PropApi.getInstance().getSchoolCateList(page);
    }

    protected void open(School item) {
        // Passes the category's id and title as extras, under the keys SchoolListActivity reads
        // back.
        ARouter.getInstance().build(AliRoutePath.SchoolList).withString("cate_id", item.cate_id).withString("title", item.title).navigation();
    }

    private void getData(int page) {
        list(page).subscribe(data -> {
            Gson gson = new Gson();
            // data.data has no static type here, so it is written back to JSON and read again as
            // CommonList. Its list is then round-tripped once more into List<School>, using a
            // TypeToken because the element type is lost at runtime.
            CommonList list = gson.fromJson(gson.toJson(data.data), CommonList.class);
            List<School> items = gson.fromJson(gson.toJson(list.getList()), new TypeToken<List<School>>() {
            }.getType());
            mPageHelper.handleResult(list.getPage(), items);
        }, e -> mPageHelper.refreshFiled());
    }

    /** A category, or an entry of one. */
    public static class School {
        public String cate_id;
        public String title;
        public String url;
    }

    @LayoutId(R.layout.item_school)
    public static class SchoolHolder extends CommonHolder<School> {
        @ViewId(R.id.tv_title)
        TextView tvTitle;

        @Override
        public void bindData(School school) {
            setTextViewText(tvTitle, school.title);
        }
    }
}
