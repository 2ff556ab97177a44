/*
 * Builds a product option picker whose layout is inflated separately and exposed through
 * getRootView for a caller to display. The layout shows the product image, prices, stock, the
 * selected options, one row per price attribute and a quantity widget. setDatas loads the
 * attributes and SKUs and preselects the first value of each row. Every label tap records the
 * choice for its row, and getSku rebuilds the attribute id key, looks up the matching SKU and
 * refreshes the display. The confirm button is enabled only while a SKU matches; on tap it passes
 * that SKU, with the chosen quantity, to the listener.
 */
package com.garnera.AntMall.wedgit;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.donkingliang.labels.LabelsView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.twiceyuan.commonadapter.library.LayoutId;
import com.twiceyuan.commonadapter.library.ViewId;
import com.twiceyuan.commonadapter.library.adapter.CommonAdapter;
import com.twiceyuan.commonadapter.library.holder.CommonHolder;
import com.garnera.AntMall.R;
import com.garnera.AntMall.base.BaseActivity;
import com.garnera.AntMall.ui.home.model.PriceAttrBean;
import com.garnera.AntMall.ui.home.model.ProductDetailInfo;
import com.garnera.AntMall.ui.home.model.SkuInfo;
import com.garnera.AntMall.utils.GlideHelper;
import com.garnera.AntMall.utils.ViewFindUtils;

import java.util.List;

public class ProductSkuView extends View {

	private TextView tvStock;
	private TextView tvNum;
	private AppCompatButton btnLogin;
	private RoundedImageView ivProduct;
	private TextView tvPriceCode;
	private TextView tvPriceBrick;
	private RecyclerView rvSku;
	/**
	 * Selected value index in the first attribute row.
	 */
	private int ontTypePos = 0;
	/**
	 * Selected value index in the second row, or -1 when the key uses only the first attribute.
	 */
	private int twoTypePos = 0;
	private AddWidget viewAdd;
	private CommonAdapter<PriceAttrBean, SkuAdapterHolder> skuAdapter;

	private List<PriceAttrBean> priceAttrs;

	private TextView tvSelectedSku;

	private Activity mActivity;

	private OnProductChooseListener chooseListener;

	private View rootView;

	/**
	 * Last matched SKU. It is kept when a later combination has no match, so its price and image
	 * stay on screen.
	 */
	private SkuInfo selectSku;

	private List<SkuInfo> skuInfos;

	private String productType;

	@Override
	public View getRootView() {
		// Returns the inflated layout rather than this view's own hierarchy root, so callers
		// display that layout.
		return rootView;
	}

	public void setChooseListener(OnProductChooseListener chooseListener) {
		this.chooseListener = chooseListener;
	}

	public ProductSkuView(Context context) {
		super(context);
		// The context is cast to Activity, so only an Activity may be passed.
		mActivity = (Activity) context;
		initView();
	}

	public ProductSkuView(AppCompatActivity activity) {
		super(activity);
		mActivity = activity;
		initView();
	}

	public void initView() {
		// Must run before the lookups because rvSku.setAdapter below uses the adapter it creates.
		initAdapter();
		//展示的布局
		rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_product_sku, null);
		ivProduct = ViewFindUtils.find(rootView, R.id.iv_product);
		tvPriceBrick = ViewFindUtils.find(rootView, R.id.tv_priceBrick);
		tvPriceCode = ViewFindUtils.find(rootView, R.id.tv_priceCode);
		tvStock = ViewFindUtils.find(rootView, R.id.tv_stock);
		tvNum = ViewFindUtils.find(rootView, R.id.tv_num);
		viewAdd = ViewFindUtils.find(rootView, R.id.view_add);
		tvSelectedSku = ViewFindUtils.find(rootView, R.id.tv_selected_sku);
		rvSku = ViewFindUtils.find(rootView, R.id.rv_sku);
		btnLogin = ViewFindUtils.find(rootView, R.id.btn_login);
		btnLogin.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (chooseListener != null) {
					// 将数量赋值进去
					selectSku.num = Integer.parseInt(viewAdd.getNum());
					chooseListener.productChooseFinish(selectSku);
				}
			}
		});
		// Stays disabled until getSku finds a matching SKU.
		btnLogin.setEnabled(false);
		rvSku.setAdapter(skuAdapter);

	}

	private void initAdapter() {
		skuAdapter = new CommonAdapter<>(getContext(), SkuAdapterHolder.class);
		skuAdapter.setOnBindListener(new CommonAdapter.OnBindListener<PriceAttrBean, SkuAdapterHolder>() {
			@Override
			public void onBind(final int position, PriceAttrBean priceAttrBean, SkuAdapterHolder holder) {
				holder.labelsView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
					@Override
					public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position2) {
						if (isSelect) {
							priceAttrSelect(position2, position);
						}
					}
				});
			}
		});
	}



	/**
	 * Rows 0 and 1 update the two stored positions. Any other row still triggers getSku without
	 * changing them.
	 */
	public void priceAttrSelect(int position, int index) {
		if (index == 0) {
			ontTypePos = position;
		} else if (index == 1) {
			twoTypePos = position;
		}
		getSku();
	}

	public void setDatas(ProductDetailInfo productDetailInfo) {
		// sku
		skuInfos = productDetailInfo.sku_list;
		productType = productDetailInfo.product_type;
		priceAttrs = productDetailInfo.price_attr_list;
		// With no attributes, the adapter and the display are left as they were.
		if (priceAttrs == null || priceAttrs.size() == 0) {
			return;
		}
		skuAdapter.clear();
		skuAdapter.addAll(priceAttrs);
		skuAdapter.notifyDataSetChanged();
		// 默认选择默认状态商品
		ontTypePos = 0;
		// Exactly two attributes give a two-part key; any other count, for example one or three,
		// uses only the first attribute's value.
		if (priceAttrs.size() == 2) {
			twoTypePos = 0;
		} else {
			twoTypePos = -1;
		}
		getSku();
	}



	/**
	 * 得到当前的商品属性
	 */
	private void getSku() {
		// Builds the key and the display name. For example, ids 12 and 34 with values Red and L
		// give "12_34" and "Red、L", while one attribute gives "12" and "Red".
		StringBuilder sbAttrIds = new StringBuilder();
		StringBuilder sbAttrName = new StringBuilder();
		if (twoTypePos != -1) {
			sbAttrIds.append(priceAttrs.get(0).data.get(ontTypePos).id);
			sbAttrIds.append("_");
			sbAttrIds.append(priceAttrs.get(1).data.get(twoTypePos).id);
			sbAttrName.append(priceAttrs.get(0).data.get(ontTypePos).attr_value);
			sbAttrName.append("、");
			sbAttrName.append(priceAttrs.get(1).data.get(twoTypePos).attr_value);
		} else {
			sbAttrIds.append(priceAttrs.get(0).data.get(ontTypePos).id);
			sbAttrName.append(priceAttrs.get(0).data.get(ontTypePos).attr_value);
		}
		// Each recompute resets the quantity to 1, but only while the widget is shown.
		if(viewAdd.getVisibility() == VISIBLE){
			viewAdd.setNum(1);
		}
		SkuInfo skuInfo = new SkuInfo();
		skuInfo.product_attr_ids = sbAttrIds.toString();
		// Without SKUs the display is not updated and the button keeps its current state.
		if (skuInfos == null || skuInfos.size() == 0) {
			return;
		}
		// The lookup relies on SkuInfo.equals, using a probe that carries only product_attr_ids.
		if (skuInfos.contains(skuInfo)) {
			selectSku = skuInfos.get(skuInfos.indexOf(skuInfo));
			// attr_name is written into the shared list entry, so the listener also receives the
			// display name.
			selectSku.attr_name = sbAttrName.toString();
			tvPriceBrick.setText(selectSku.ant_brick);
			tvPriceCode.setText(selectSku.price);
			tvStock.setVisibility(VISIBLE);
			tvStock.setText(String.format(mActivity.getString(R.string.format_stock), selectSku.stock));
			tvSelectedSku.setText(String.format(mActivity.getString(R.string.format_selected_sku), sbAttrName.toString()));
			GlideHelper.LoadUrlPic(getContext(), ivProduct, selectSku.img);
			viewAdd.setVisibility(VISIBLE);
			btnLogin.setEnabled(true);
		} else { // 没有查询到
			// No match: shows the last matched SKU's price and image (if any SKU matched yet), an
			// out-of-stock note and a disabled button, and hides the add widget until a match.
			viewAdd.setVisibility(GONE);
			if (selectSku != null) {
				tvPriceBrick.setText(selectSku.ant_brick);
				tvPriceCode.setText(selectSku.price);
				GlideHelper.LoadUrlPic(getContext(), ivProduct, selectSku.img);
			}
			tvStock.setVisibility(VISIBLE);
			tvStock.setText("库存不足");
			tvSelectedSku.setText("");
			btnLogin.setEnabled(false);
		}
	}

	public interface OnProductChooseListener {
		void productChooseFinish(SkuInfo selectSku);
	}
	@LayoutId(R.layout.item_sku)
	public static class SkuAdapterHolder extends CommonHolder<PriceAttrBean> {
		@ViewId(R.id.lb_sku)
		LabelsView labelsView;
		@ViewId(R.id.tv_name)
		TextView tvName;

		@Override
		public void bindData(PriceAttrBean priceAttrBean) {
			BaseActivity.setTextViewText(tvName, priceAttrBean.name);
			labelsView.setLabels(priceAttrBean.data, (label, position, data) -> data.attr_value);
		}
	}
}
