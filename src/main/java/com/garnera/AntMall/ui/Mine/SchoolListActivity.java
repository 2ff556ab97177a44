/*
 * Reuses SchoolCateListActivity's paging and rows, changing only the request, the title and what a
 * tap opens.
 */
package com.garnera.AntMall.ui.Mine;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.common.AliRoutePath;
import com.garnera.AntMall.net.PropApi;

import io.reactivex.Flowable;

/**
 * The paged entries of one business school category (extra cate_id); an entry opens in the web view.
 */
@Route(path = AliRoutePath.SchoolList)
public class SchoolListActivity extends SchoolCateListActivity {
    @Override
    protected void initViews() {
        // super.initViews() already calls getData(1), which dispatches to the overridden list(),
        // so even the first page is fetched for this cate_id.
        super.initViews();
        // Replaces the fixed title that the parent has just set.
        setTv_title(getIntent().getStringExtra("title"));
    }

    @Override
    protected Flowable<StatusData> list(int page) {
        return PropApi.getInstance().getSchoolBusiness(page, getIntent().getStringExtra("cate_id"));
    }

    @Override
    protected void open(School item) {
        // Sends the title and webUrl keys that WebViewActivity reads.
        ARouter.getInstance().build(AliRoutePath.WebView).withString("title", item.title).withString("webUrl", item.url).navigation();
    }
}
