/*
 * Builds the app's backend requests and returns them as Flowable<StatusData>. Every request method
 * except sendSMS starts from the session fields in getHttpMap, adds its own arguments under fixed
 * keys, and turns the map into a multipart form body from getBuilder. The body is then passed to
 * one of ten service proxies, and the result is composed with RxSchedulers.inIoMain(). The
 * isEncode flag sets the body shape: when true, the whole map becomes Gson JSON, passed through
 * EncryptUtil and sent as one app_data part; when false, each non-null entry is its own text part.
 * Upload methods append image parts after the fields.
 */
package com.garnera.AntMall.net;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.garnera.AntMall.base.StatusData;
import com.garnera.AntMall.entities.Picture;
import com.garnera.AntMall.http.HttpService;
import com.garnera.AntMall.http.RxSchedulers;
import com.garnera.AntMall.net.api.AdService;
import com.garnera.AntMall.net.api.AntOrderService;
import com.garnera.AntMall.net.api.AntService;
import com.garnera.AntMall.net.api.DefaultService;
import com.garnera.AntMall.net.api.LoginService;
import com.garnera.AntMall.net.api.MessageService;
import com.garnera.AntMall.net.api.ProductService;
import com.garnera.AntMall.net.api.TradingService;
import com.garnera.AntMall.net.api.UCenterService;
import com.garnera.AntMall.net.api.WorkerService;
import com.garnera.AntMall.utils.EncryptUtil;
import com.garnera.AntMall.utils.SPUtil;

import io.reactivex.Flowable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 描述：请求方法
 */
public class PropApi {
    /**
     * Shared instance for getInstance. It is volatile so that a thread which sees a non-null
     * reference in the unlocked first check also sees every proxy field the constructor assigned.
     */
    private static volatile PropApi sPropApi;
    private Gson mGson = new GsonBuilder().disableHtmlEscaping().create();
    /**
     * Read by every request method to choose the body shape. It starts true, and nothing in this
     * class assigns it again, so the body shape is fixed for the life of the instance.
     */
    private boolean isEncode = true;

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists, and
     * the inner check under the class lock stops two threads that both saw null from building two
     * instances. The constructor is public, so new PropApi() still creates a separate object with
     * its own proxies, outside this singleton.
     */
    public static PropApi getInstance() {
        if (sPropApi == null) {
            synchronized (PropApi.class) {
                if (sPropApi == null) {
                    sPropApi = new PropApi();
                }
            }
        }
        return sPropApi;
    }

    /**
     * 服务类
     */
    private DefaultService defaultService;
    /**
     * Each proxy field is assigned once in the constructor and only read afterwards. Every request
     * method is bound to exactly one proxy: antOrderService handles orders, appeals, withdrawals
     * and notices; uCenterService handles profile and wallet calls; productService handles goods,
     * addresses, shop orders and top-ups.
     */
    private UCenterService uCenterService;
    private AdService adService;
    private AntOrderService antOrderService;
    private AntService antService;
    private LoginService loginService;
    private MessageService messageService;
    private ProductService productService;
    private TradingService tradingService;
    private WorkerService workerService;


    /**
     * 构造函数
     */
    public PropApi() {
        // All ten service proxies are fetched once here and kept for the life of the instance. A
        // call made later on HttpService is only seen through the proxies already held.
        defaultService = HttpService.getInstance().getServiceApi(DefaultService.class);
        uCenterService = HttpService.getInstance().getServiceApi(UCenterService.class);
        adService = HttpService.getInstance().getServiceApi(AdService.class);
        antOrderService = HttpService.getInstance().getServiceApi(AntOrderService.class);
        antService = HttpService.getInstance().getServiceApi(AntService.class);
        loginService = HttpService.getInstance().getServiceApi(LoginService.class);
        messageService = HttpService.getInstance().getServiceApi(MessageService.class);
        productService = HttpService.getInstance().getServiceApi(ProductService.class);
        tradingService = HttpService.getInstance().getServiceApi(TradingService.class);
        workerService = HttpService.getInstance().getServiceApi(WorkerService.class);
    }

    /**
     * 获取通用参数
     *
     * @return map
     */
    public Map<String, Object> getHttpMap() {
        // Each call returns a new HashMap, so a request can add its own keys without affecting any
        // other request. A key put later by a caller would replace a common one with the same
        // name, but no shown caller reuses user_id, token, device_id or device.
        Map<String, Object> map = new HashMap<>();
        // The stored id and token are read on every call rather than cached in a field. A value
        // saved through SPUtil after a login is therefore carried by the next request without
        // rebuilding this object.
        map.put("user_id", SPUtil.getString("USER_ID", ""));
        map.put("token", SPUtil.getString("USER_TOKEN", ""));
        map.put("device_id", HttpService.getDeviceId());
        // device is stored as a String, so the encoded JSON carries it quoted as "2". Int
        // arguments such as page are written by Gson as bare numbers instead.
        map.put("device", "2");
        return map;
    }


    /**
     * A new builder per request, because a MultipartBody.Builder collects parts and cannot be
     * shared between requests. FORM makes the body multipart/form-data, which the file uploads in
     * doPay, appealCreate, appealReply and doPerfect need.
     */
    public static MultipartBody.Builder getBuilder() {
        return new MultipartBody.Builder().setType(MultipartBody.FORM);
    }



    /**
     * 发送验证码
     * @param mobile 手机号
     * @param type  短信类型
     * @return 发送状态
     */
    public Flowable<StatusData> sendSMS(String mobile, int type){
        // This request starts from an empty map rather than getHttpMap. Its body therefore holds
        // only mobile and type, with no user_id, token, device_id or device, and it does not
        // depend on a stored session.
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);
        MultipartBody.Builder builder = getBuilder();
        // Encoded mode: the map is serialized to JSON with keys in HashMap iteration order,
        // encoded by EncryptUtil, and sent as the single form field app_data. In this mode the
        // server receives no separate mobile or type field.
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            // Plain mode adds one text part per entry. Null values are skipped, and the rest go
            // through String.valueOf, so type 3 becomes the text 3. Part order follows HashMap
            // iteration, not the order of the put calls.
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // builder.build() runs now, when the method is called, so the body is fixed before
        // anything subscribes. The Flowable from defaultService is then composed with
        // RxSchedulers.inIoMain().
        return defaultService.sendSMS(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 版本更新检查
     * @return
     */
    public Flowable<StatusData> checkVersion(){
        // The session fields plus a fixed app_version literal that is not read from the build. It
        // changes only when this literal, and the identical one in getInitInfo, are edited.
        Map<String, Object> map = getHttpMap();
        map.put("app_version", "1.1.2");
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Goes through defaultService, the proxy also used by sendSMS and getInitInfo.
        return defaultService.checkVersion(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 获取初始化信息
     * @return
     */
    public Flowable<StatusData> getInitInfo(){
        // Builds exactly the same body as checkVersion, including the same app_version literal.
        // Only the service method called differs.
        Map<String, Object> map = getHttpMap();
        map.put("app_version", "1.1.2");
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return defaultService.getInitInfo(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 首页信息
     * @return
     */
    public Flowable<StatusData> getIndexInfo(){
        // No extra keys are added. In encoded mode, app_data holds JSON with just user_id, token,
        // device_id and device.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // adService serves this home-page call and the two school list calls below it.
        return adService.getIndexInfo(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 学院分类列表
     * @return
     */
    public Flowable<StatusData> getSchoolCateList(int page){
        Map<String, Object> map = getHttpMap();
        // page is boxed to an Integer. The JSON therefore reads "page":1 for the first page, while
        // plain mode sends the text 1.
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return adService.getSchoolCateList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 学院分类内容列表
     * @return
     */
    public Flowable<StatusData> getSchoolBusiness(int page,String cate_id){
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        // cate_id may be null. The plain loop then skips it, and Gson's default settings (no
        // serializeNulls) also leave a null map value out of the JSON. Either way the server sees
        // no cate_id key at all, rather than an empty value.
        map.put("cate_id",cate_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Returns the adService call result after the same scheduler composition as every other
        // method.
        return adService.getSchoolBusiness(builder.build()).compose(RxSchedulers.inIoMain());
    }




    /**
     * 买单列表
     * @param goods_type  商品类型
     * @param page  页码
     * @return
     */
    public Flowable<StatusData> getMyPurchaseList(int goods_type,int page){
        Map<String, Object> map = getHttpMap();
        // The goods_type argument goes out under the key type. Example: getMyPurchaseList(1, 2)
        // sends the four session fields plus type 1 and page 2. In encoded mode all six are inside
        // the single app_data value.
        map.put("type", goods_type);
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The first of the calls that go through antOrderService, which carries the purchase,
        // sale, brick, code, appeal, withdrawal and notice requests.
        return antOrderService.getMyPurchaseList(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 订单详情
     * @param order_id
     * @return
     */
    public Flowable<StatusData> antOrderDetail(String order_id,String order_type){
        Map<String, Object> map = getHttpMap();
        // Both ids are Strings, so the JSON quotes them. A null order_type is dropped from the
        // body in either mode.
        map.put("order_id", order_id);
        map.put("order_type",order_type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.antOrderDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 确认付款
     * @param order_id
     * @param order_type
     * @param payment_voucher
     * @return
     */
    public Flowable<StatusData> doPay(String order_id, String order_type, File payment_voucher){
        // Builds the usual session-plus-order map first. The payment voucher is attached as a file
        // part only after the text or app_data part.
        Map<String, Object> map = getHttpMap();
        map.put("order_id", order_id);
        map.put("order_type",order_type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        builder.addFormDataPart("payment_voucher", payment_voucher.getName(), RequestBody.create(MediaType.parse("image/*"), payment_voucher));
        return antOrderService.doPay(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 撤销挂单
     * @param order_id
     * @param order_type
     * @return
     */
    public Flowable<StatusData> cancelOrder(String order_id,String order_type){
        // Sends the same two keys as antOrderDetail and conFirmOrder. Only the service method
        // called tells the server which action is wanted.
        Map<String, Object> map = getHttpMap();
        map.put("order_id", order_id);
        map.put("order_type",order_type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.cancelOrder(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 卖家确认收款
     * @param order_id
     * @param order_type
     * @return
     */
    public Flowable<StatusData> conFirmOrder(String order_id,String order_type){
        // The seller's confirmation carries nothing beyond the order identifiers; no amount or
        // voucher is sent.
        Map<String, Object> map = getHttpMap();
        map.put("order_id", order_id);
        map.put("order_type", order_type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.conFirmOrder(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 卖单列表
     * @param type
     * @param page
     * @return
     */
    public Flowable<StatusData> getMySaleList(int type,int page){
        Map<String, Object> map = getHttpMap();
        // The parameter is already named type here, but the key on the wire is the same as in
        // getMyPurchaseList.
        map.put("type", type);
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.getMySaleList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 砖块列表
     * @param page
     * @param keywords
     * @return
     */
    public Flowable<StatusData> getBrickList(int type,int page,String keywords){
        Map<String, Object> map = getHttpMap();
        map.put("type", type);
        map.put("page", page);
        // keywords may be null for an unfiltered list, and it is then absent in both modes. An
        // empty string, by contrast, is sent as a present but empty value.
        map.put("keywords", keywords);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.getBrickList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 买入砖块
     * @param sp_info_id
     * @return
     */
    public Flowable<StatusData> matchSP(String sp_info_id){
        Map<String, Object> map = getHttpMap();
        // Sent as sp_info_id. matchSt below sends st_info_id instead and calls a different service
        // method, so the two ids are not interchangeable.
        map.put("sp_info_id", sp_info_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.matchSP(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 卖出砖块
     * @param st_info_id
     * @return
     */
    public Flowable<StatusData> matchSt(String st_info_id){
        Map<String, Object> map = getHttpMap();
        // Builds the same single-id body as matchSP, only under the key st_info_id.
        map.put("st_info_id", st_info_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.matchSt(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 求拼蚁码
     * @param price
     * @param brick_number
     * @return
     */
    public Flowable<StatusData> getCodeCharge(String price,String brick_number){
        Map<String, Object> map = getHttpMap();
        // price and brick_number are Strings, so the caller's text is sent unchanged. For example,
        // "12.50" stays "12.50" instead of being reformatted as a JSON number.
        map.put("price", price);
        map.put("brick_number", brick_number);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.getCodeCharge(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 发布求拼蚁码
     * @param price
     * @param brick_number
     * @return
     */
    public Flowable<StatusData> issueSt(String price,String brick_number){
        // Uses the same two keys as getCodeCharge and issueSp; the three differ only in the
        // service method called.
        Map<String, Object> map = getHttpMap();
        map.put("price", price);
        map.put("brick_number", brick_number);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.issueSt(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 发布拼蚁码
     * @param price
     * @param brick_number
     * @return
     */
    public Flowable<StatusData> issueSp(String price,String brick_number){
        // Like issueSt, the price and brick count are sent as given, with no range or format check
        // in this class.
        Map<String, Object> map = getHttpMap();
        map.put("price", price);
        map.put("brick_number", brick_number);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.issueSp(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 拼蚁码详情
     * @param id
     * @return
     */
    public Flowable<StatusData> status0AntCodeDetail(String id){
        Map<String, Object> map = getHttpMap();
        // The id parameter is sent as "sp_code_id", the same key used by cancelSp and buyYiMa.
        map.put("sp_code_id", id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.status0AntCodeDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 求拼或求拼蚁码详情
     * @param id
     * @return
     */
    public Flowable<StatusData> status0BrickDetail(String id,String type){
        Map<String, Object> map = getHttpMap();
        // id goes out as s_info_id, the key cancelSPST also uses. type is a String here, so it is
        // quoted in the JSON.
        map.put("s_info_id", id);
        map.put("type", type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.status0BrickDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 创建申诉
     * @param order_id
     * @param order_type
     * @param type
     * @param title
     * @param remark
     * @param appealFiles
     * @return
     */
    public Flowable<StatusData> appealCreate(String order_id, String order_type, String type,String title,String remark,List<Picture> appealFiles){
        Map<String, Object> map = getHttpMap();
        map.put("order_id", order_id);
        map.put("order_type", order_type);
        // The type argument is sent as appeal_type, not as type. title and remark are Strings that
        // become absent if null.
        map.put("appeal_type", type);
        map.put("title",title);
        map.put("remark",remark);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // One img part is added per Picture, in list order, all under the same field name img. An
        // empty list adds none, and a null list throws NullPointerException. The filename is the
        // last segment of picture.getPath(), not picture.getName() as in appealReply.
        for (Picture picture : appealFiles) {
            File appealFile = new File(picture.getPath());
            builder.addFormDataPart("img", appealFile.getName(), RequestBody.create(MediaType.parse("image/*"), appealFile));
        }
        return antOrderService.appealCreate(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 撤回求拼或求拼蚁码
     * @param s_info_id
     * @param type
     * @return
     */
    public Flowable<StatusData> cancelSPST(String s_info_id,int type){
        Map<String, Object> map = getHttpMap();
        // s_info_id is the same key status0BrickDetail sends, so an id read from that detail
        // response can be passed straight through.
        map.put("s_info_id", s_info_id);
        // type is an int here but a String in status0BrickDetail. The encoded JSON carries it as
        // 1 here and as "1" there, while plain mode sends "1" for both.
        map.put("type", type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Goes to antOrderService like the other appeal and order actions.
        return antOrderService.cancelSPST(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 取消码
     * @param id
     * @return
     */
    public Flowable<StatusData> cancelSp(String id){
        Map<String, Object> map = getHttpMap();
        // Uses sp_code_id, the same key as status0AntCodeDetail and buyYiMa. This call goes
        // through antOrderService, while buyYiMa goes through uCenterService.
        map.put("sp_code_id", id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.cancelSp(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 申诉详情
     * @param appeal_id
     * @return
     */
    public Flowable<StatusData> appealDetail(String appeal_id){
        Map<String, Object> map = getHttpMap();
        // appeal_id is shared with appealCompromise and workerJoin. The three bodies are
        // identical, and only the service method differs.
        map.put("appeal_id", appeal_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.appealDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 申请调解
     * @param appeal_id
     * @return
     */
    public Flowable<StatusData> appealCompromise(String appeal_id){
        Map<String, Object> map = getHttpMap();
        // Sends the same body as appealDetail, so calling the wrong one of the two methods would
        // not be caught here.
        map.put("appeal_id", appeal_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.appealCompromise(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 志愿者介入
     * @param appeal_id
     * @return
     */
    public Flowable<StatusData> workerJoin(String appeal_id){
        Map<String, Object> map = getHttpMap();
        map.put("appeal_id", appeal_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Goes through antOrderService alongside the other appeal calls, not through
        // workerService.
        return antOrderService.workerJoin(builder.build()).compose(RxSchedulers.inIoMain());
    }

    /**
     * 申诉回复
     * @param reply_id
     * @return
     */
    public Flowable<StatusData> appealReply(String reply_id,String content,List<Picture> appealFiles){
        Map<String, Object> map = getHttpMap();
        // Only reply_id and content are added to the session fields; no order or appeal id is
        // sent.
        map.put("reply_id", reply_id);
        map.put("content", content);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // Indexed loop over the pictures. It differs from appealCreate in one respect: the part
        // filename comes from picture.getName() while the bytes come from picture.getPath(), so
        // the two can differ. An empty list sends the text fields only.
        for (int i=0;i<appealFiles.size();i++) {
            Picture picture = appealFiles.get(i);
            File appealFile = new File(picture.getPath());
            builder.addFormDataPart("img", picture.getName(), RequestBody.create(MediaType.parse("image/*"), appealFile));
        }
        return antOrderService.appealReply(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 认证和提现信息
     * @return
     */
    public Flowable<StatusData> toMoneyInfo(){
        // Sends the session fields only.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.toMoneyInfo(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 获取手续费
     * @return
     */
    public Flowable<StatusData> getCharge(String amount){
        Map<String, Object> map = getHttpMap();
        // amount is the caller's String, passed unchanged. toMoney sends the same key, so one
        // value can be shown with its fee and then submitted.
        map.put("amount",amount);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.getCharge(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 提现
     * @return
     */
    public Flowable<StatusData> toMoney(String pay_password,String amount){
        Map<String, Object> map = getHttpMap();
        // The payment password is one of the map entries. In encoded mode it is inside app_data
        // with the rest of the JSON; in plain mode it becomes its own text part named
        // pay_password.
        map.put("pay_password",pay_password);
        map.put("amount",amount);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.toMoney(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 提现历史
     * @return
     */
    public Flowable<StatusData> toMoneyHistory(int page){
        Map<String, Object> map = getHttpMap();
        // A single int page on top of the session fields, like the other paged list calls.
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.toMoneyHistory(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 一键标记已读
     * @return
     */
    public Flowable<StatusData> setNoticeRead(){
        // Takes no arguments and sends the session fields only, so it has no way to select
        // individual notices.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antOrderService.setNoticeRead(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 获取首页砖块或网蚁信息
     * @param type  类型
     * @return 砖块/网蚁首页信息
     */
    public Flowable<StatusData> toZuanIndex(int type){
        Map<String, Object> map = getHttpMap();
        // From here through ChangJoin the calls go to antService. type is an int and is serialized
        // as a JSON number.
        map.put("type", type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antService.toZuanIndex(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     *砖块成网
     * @param num 砖块数量
     * @return
     */
    public Flowable<StatusData> brickToNest(String num){
        Map<String, Object> map = getHttpMap();
        // num is a String, so a count such as "10" is quoted in the JSON, unlike the int type sent
        // by toZuanIndex.
        map.put("num", num);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antService.brickToNest(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     *场次列表
     * @param type 类型
     * @param page
     * @return
     */
    public Flowable<StatusData> ChangList(int type,int page){
        Map<String, Object> map = getHttpMap();
        // type and page are both ints. For example, ChangList(2, 1) puts "type":2 and "page":1
        // into the JSON.
        map.put("type", type);
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antService.ChangList(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     *场次参与
     * @param field_id
     * @return
     */
    public Flowable<StatusData> ChangJoin(String field_id){
        Map<String, Object> map = getHttpMap();
        // field_id is a String taken from an entry of the ChangList response, sent unchanged.
        map.put("field_id", field_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return antService.ChangJoin(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 用户注册
     * @param mobile 手机号
     * @param sms_code 验证码
     * @param password 密码
     * @param invite_code 邀请码
     * @return
     */
    public Flowable<StatusData> register(String mobile, String sms_code, String password, String invite_code){
        // Starts from getHttpMap, so registration still sends whatever user_id and token are
        // stored at that moment. sendSMS is the only method here that does not start from
        // getHttpMap.
        Map<String, Object> map = getHttpMap();
        map.put("mobile",mobile);
        map.put("sms_code",sms_code);
        // The password goes into the map unchanged. Its only processing is the EncryptUtil step
        // applied to the whole JSON in encoded mode.
        map.put("password",password);
        map.put("invite_code",invite_code);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // The first of the four loginService calls; PSLogin, SMSLogin and forgetPS follow.
        return loginService.register(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 密码登陆
     * @param mobile 手机号
     * @param password 密码
     * @return
     */
    public Flowable<StatusData> PSLogin(String mobile, String password){
        // mobile and password are added next to the session fields, which already include
        // device_id.
        Map<String, Object> map = getHttpMap();
        map.put("mobile",mobile);
        map.put("password",password);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return loginService.PSLogin(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 短信登陆
     * @param mobile 手机号
     * @param sms_code 验证码
     * @return
     */
    public Flowable<StatusData> SMSLogin(String mobile, String sms_code){
        // The SMS code is expected to come from a prior sendSMS call with the same mobile; this
        // method does not check that.
        Map<String, Object> map = getHttpMap();
        map.put("mobile",mobile);
        map.put("sms_code",sms_code);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return loginService.SMSLogin(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 忘记密码
     * @param mobile 手机号
     * @param sms_code 验证码
     * @param password 密码
     * @return 状态
     */
    public Flowable<StatusData> forgetPS(String mobile, String sms_code, String password){
        // Sends mobile, sms_code and the new password together, so one request both proves the
        // code and sets the password.
        Map<String, Object> map = getHttpMap();
        map.put("mobile",mobile);
        map.put("sms_code",sms_code);
        map.put("password",password);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return loginService.forgetPS(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 消息列表
     * @param page
     * @return
     */
    public Flowable<StatusData> MessageList(int page){
        // messageService carries only this list call and MessageDetail.
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return messageService.MessageList(builder.build()).compose(RxSchedulers.inIoMain());
    }

    /**
     * 消息详情
     * @param message_id
     * @return
     */
    public Flowable<StatusData> MessageDetail(String message_id){
        Map<String, Object> map = getHttpMap();
        // message_id is a String, quoted in the JSON and absent if null.
        map.put("message_id",message_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return messageService.MessageDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 分类列表
     * @param cate_id
     * @return
     */
    public Flowable<StatusData> getCateList(String cate_id){
        Map<String, Object> map = getHttpMap();
        // The first productService call. cate_id may be null, in which case no cate_id key is
        // sent.
        map.put("cate_id",cate_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.getCateList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 商品列表
     * @param page
     * @param cate_id
     * @param keywords
     * @param ad_id
     * @return
     */
    public Flowable<StatusData> productList(int page,String cate_id,String keywords,String ad_id){
        Map<String, Object> map = getHttpMap();
        // Any of cate_id, keywords or ad_id may be null to leave that filter out, because a null
        // is omitted in both modes. Example: productList(1, null, "shoe", null) sends page 1 and
        // keywords shoe besides the session fields.
        map.put("page",page);
        map.put("cate_id",cate_id);
        map.put("keywords",keywords);
        map.put("ad_id",ad_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue()!= null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.productList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 商品详情
     * @param id
     * @return
     */
    public Flowable<StatusData> productDetail(String id){
        Map<String, Object> map = getHttpMap();
        // Sent under the bare key id as a String. addressDetail also uses id but sends an int.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue()!= null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.productDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }

    /**
     * 交易详情
     * @param type
     * @return
     */
    public Flowable<StatusData> tradeDetail(int type){
        Map<String, Object> map = getHttpMap();
        // tradingService carries this call, getTradingList and signIndex.
        map.put("type",type);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue()!= null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return tradingService.tradeDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 交易列表
     * @param type
     * @param page
     * @return
     */
    public Flowable<StatusData> getTradingList(String type,String page){
        Map<String, Object> map = getHttpMap();
        // type and page are Strings here, so the JSON has "page":"1" where most list calls send
        // "page":1.
        map.put("type",type);
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue()!= null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return tradingService.getTradingList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 签到
     * @return
     */
    public Flowable<StatusData> signIndex(){
        // Sends the session fields only.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return tradingService.signIndex(builder.build()).compose(RxSchedulers.inIoMain());
    }




    /**
     * 我的主界面
     * @return
     */
    public Flowable<StatusData> getMineInfo(){
        // From here through getMyPerfect the calls go to uCenterService.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getMineInfo(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 获取推广二维码
     * @return
     */
    public Flowable<StatusData> getPushQRCode(){
        // Another call that sends the session fields only, with no size or format parameter.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getPushQRCode(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 完善资料
     * @param nickname
     * @param gender
     * @param realname
     * @param cardNum
     * @param weixin
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param ali_cash_account
     * @param wxFile
     * @param alipayFile
     * @param avarFile
     * @return
     */
    public Flowable<StatusData> doPerfect(String nickname,String gender,String realname,String cardNum,String weixin,String provinceId,String cityId,String districtId,String ali_cash_account,File wxFile,
                                          File alipayFile,File avarFile){
        Map<String, Object> map = getHttpMap();
        map.put("nickname", nickname);
        map.put("gender", gender);
        map.put("realname", realname);
        // cardNum is sent as card_num, and provinceId, cityId and districtId likewise become
        // snake_case keys. The remaining parameters keep their names.
        map.put("card_num",cardNum);
        map.put("weixin", weixin);
        map.put("province_id", provinceId);
        map.put("city_id", cityId);
        map.put("district_id", districtId);
        map.put("ali_cash_account", ali_cash_account);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }

        builder.addFormDataPart("wx_code", wxFile.getName(), RequestBody.create(MediaType.parse("image/*"), wxFile));
        builder.addFormDataPart("ali_pay_code", alipayFile.getName(), RequestBody.create(MediaType.parse("image/*"), alipayFile));
        builder.addFormDataPart("user_avatar", avarFile.getName(), RequestBody.create(MediaType.parse("image/*"), avarFile));

        return uCenterService.doPerfect(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 设备解绑
     * @param mobile
     * @param sms_code
     * @return
     */
    public Flowable<StatusData> relieveDevice(String mobile,String sms_code){
        Map<String, Object> map = getHttpMap();
        // mobile and sms_code are added to the session fields, whose device_id comes from
        // HttpService.
        map.put("mobile", mobile);
        map.put("sms_code", sms_code);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.relieveDevice(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 修改密码
     * @param old_password
     * @param new_password
     * @param sure_new_password
     * @return
     */
    public Flowable<StatusData> changePSD(String old_password,String new_password,String sure_new_password){
        Map<String, Object> map = getHttpMap();
        // All three passwords are sent as given. Nothing here compares new_password with
        // sure_new_password.
        map.put("old_password", old_password);
        map.put("new_password", new_password);
        map.put("sure_new_password", sure_new_password);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.changePSD(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 修改支付密码
     * @param old_password
     * @param new_password
     * @param sure_new_password
     * @return
     */
    public Flowable<StatusData> changePayPSD(String old_password,String new_password,String sure_new_password){
        Map<String, Object> map = getHttpMap();
        // Uses the same three keys as changePSD; only the service method separates a login
        // password change from a payment password change.
        map.put("old_password", old_password);
        map.put("new_password", new_password);
        map.put("sure_new_password", sure_new_password);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.changePayPSD(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 设置支付密码
     * @param password
     * @param password_again
     * @return
     */
    public Flowable<StatusData> setPayPSD(String password,String password_again){
        Map<String, Object> map = getHttpMap();
        // Setting a payment password for the first time needs no old password; only the two new
        // entries are sent.
        map.put("password", password);
        map.put("password_again", password_again);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.setPayPSD(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 待审核的列表
     * @return
     */
    public Flowable<StatusData> getWaitCheckMoneyList(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getWaitCheckMoneyList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 审核待审核的金额
     * @return
     */
    public Flowable<StatusData> checkWaitCheckMoney(){
        // Sends the session fields only, with no amount or item id.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.checkWaitCheckMoney(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 我的钱包
     * @return
     */
    public Flowable<StatusData> getWalletList(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getWalletList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 原地
     * @return
     */
    public Flowable<StatusData> getSpotList(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getSpotList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 筑网
     * @return
     */
    public Flowable<StatusData> getNestList(int page){
        // Same body shape as getSpotList, posted to a different service method.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getNestList(builder.build()).compose(RxSchedulers.inIoMain());
    }

    /**
     * 发盘列表
     * @param type  类型
     * @param page 页码
     * @param  keywords  关键词
     * @return 发盘列表
     */
    public Flowable<StatusData> saleLists(String type,String page,String keywords){
        // page is a String here, like in getTradingList. keywords may be null and is then absent
        // in both modes.
        Map<String, Object> map = getHttpMap();
        map.put("type", type);
        map.put("page", page);
        map.put("keywords",keywords);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.saleLists(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 今日筑网
     * @return
     */
    public Flowable<StatusData> getTodayNest(){
        // Sends the session fields only.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getTodayNest(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 今日原地
     * @return
     */
    public Flowable<StatusData> getTodaySpot(){
        // Sends the same body as getTodayNest; only the service method differs.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getTodaySpot(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 原地即时
     * @return
     */
    public Flowable<StatusData> getCheckOutSpot(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getCheckOutSpot(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 筑网即时
     * @return
     */
    public Flowable<StatusData> getCheckOutNest(int page){
        // Sends the same body as getCheckOutSpot, to the nest counterpart.
        Map<String, Object> map = getHttpMap();
        map.put("page", page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getCheckOutNest(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 立即兑换原地
     * @return
     */
    public Flowable<StatusData> checkOutSpot(){
        // Sends the session fields only; no amount is chosen on the client.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.checkOutSpot(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 立即兑换筑网
     * @return
     */
    public Flowable<StatusData> checkOutNest(){
        // Sends the same body as checkOutSpot.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.checkOutNest(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 我的团队
     * @return
     */
    public Flowable<StatusData> getMyTeam(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getMyTeam(builder.build()).compose(RxSchedulers.inIoMain());
    }

    /**
     * 返现历史
     * @return
     */
    public Flowable<StatusData> getReturnList(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getReturnList(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 购买蚁码
     * @param sp_code_id
     * @return
     */
    public Flowable<StatusData> buyYiMa(String sp_code_id){
        // The same sp_code_id key as cancelSp, but posted to uCenterService.
        Map<String, Object> map = getHttpMap();
        map.put("sp_code_id",sp_code_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.buyYiMa(builder.build()).compose(RxSchedulers.inIoMain());
    }




    /**
     * 出售蚁码
     * @param code_number 蚁码
     * @param  price 价格
     * @return
     */
    public Flowable<StatusData> sellYiMa(String code_number, String price) {
        Map<String, Object> map = getHttpMap();
        map.put("code_number",code_number);
        map.put("price",price);
        MultipartBody.Builder builder = getBuilder();
        // With isEncode true this loop adds nothing, and the body ends as one app_data part, as in
        // the other methods. With isEncode false the body holds each non-null entry as a text part
        // and then app_data as well, so the values travel twice.
        if (!isEncode) {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null)
                    builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        // app_data is always sent, even when the plain fields were added
        builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        return uCenterService.sellYiMa(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 我的完善信息
     * @return
     */
    public Flowable<StatusData> getMyPerfect(){
        // Sends the session fields only. It reads back what doPerfect sent.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return uCenterService.getMyPerfect(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 志愿者主页
     * @return
     */
    public Flowable<StatusData> getWorkerIndex(){
        // From here through volunteerEarning the calls go to workerService.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.getWorkerIndex(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 成为志愿者
     * @return
     */
    public Flowable<StatusData> tobeWorker(){
        // Sends the session fields only.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.tobeWorker(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 绑定志愿者
     * @return
     */
    public Flowable<StatusData> boundVolunteer(String code){
        Map<String, Object> map = getHttpMap();
        // The code argument is sent as volunteer_code.
        map.put("volunteer_code",code);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.boundVolunteer(builder.build()).compose(RxSchedulers.inIoMain());
    }




    /**
     * 按用户 ID 绑定志愿者
     * @return
     */
    public Flowable<StatusData> boundVolunteerByUid(String code){
        Map<String, Object> map = getHttpMap();
        // Sends volunteer_uid instead of volunteer_code but calls the same
        // workerService.boundVolunteer method. The server can tell the two requests apart only by
        // which key is present.
        map.put("volunteer_uid",code);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.boundVolunteer(builder.build()).compose(RxSchedulers.inIoMain());
    }





    /**
     * 跟我绑定的人
     * @return
     */
    public Flowable<StatusData> bondWithMe(int page){
        // A single int page on top of the session fields.
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.bondWithMe(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 获取志愿者收益或提现列表
     * @param type 类型
     * @return
     */
    public Flowable<StatusData> volunteerEarning(int type,int page){
        Map<String, Object> map = getHttpMap();
        // Both type and page are ints and are written as JSON numbers.
        map.put("type",type);
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return workerService.volunteerEarning(builder.build()).compose(RxSchedulers.inIoMain());
    }




//地址


    /**
     * 获取收货地址列表
     * @param page
     * @return
     */
    public Flowable<StatusData> getAddressList(int page){
        // Calls productService.userAddressList. The wrapper and service method names differ here,
        // as they do for the other address calls below.
        Map<String, Object> map = getHttpMap();
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.userAddressList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 地址添加
     * @param contact
     * @param mobile
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param address
     * @param is_default
     * @return
     */
    public Flowable<StatusData> addAddress(String contact,String mobile,String provinceId,String cityId,String districtId,String address,String is_default){
        Map<String, Object> map = getHttpMap();
        // All seven address values are Strings, so is_default is also quoted in the JSON. A null
        // field is omitted rather than sent empty.
        map.put("contact",contact);
        map.put("mobile",mobile);
        map.put("province_id",provinceId);
        map.put("city_id",cityId);
        map.put("district_id",districtId);
        map.put("address",address);
        map.put("is_default",is_default);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.addressAdd(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 地址详情
     * @param id
     * @return
     */
    public Flowable<StatusData> addressDetail(int id){
        Map<String, Object> map = getHttpMap();
        // id is an int here, so the JSON has "id":5 for address 5. productDetail and orderDetail
        // send id as a quoted String.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.addressDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 地址编辑
     * @param contact
     * @param mobile
     * @param provinceId
     * @param cityId
     * @param districtId
     * @param address
     * @param is_default
     * @param id
     * @return
     */
    public Flowable<StatusData> editAddress(String contact,String mobile,String provinceId,String cityId,String districtId,String address,String is_default,int id){
        Map<String, Object> map = getHttpMap();
        map.put("contact",contact);
        map.put("mobile",mobile);
        map.put("province_id",provinceId);
        map.put("city_id",cityId);
        map.put("district_id",districtId);
        map.put("address",address);
        map.put("is_default",is_default);
        // The int id is added after the same seven fields as addAddress. Key order in the body
        // still follows HashMap iteration, not this put order.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.addressEdit(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 地址删除
     * @param id
     * @return
     */
    public Flowable<StatusData> deleteAddress(int id){
        Map<String, Object> map = getHttpMap();
        // Sends only the int id on top of the session fields.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.addressDelete(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 地址设为默认
     * @param id
     * @return
     */
    public Flowable<StatusData> setDefAddress(int id){
        Map<String, Object> map = getHttpMap();
        // Uses the same body as deleteAddress, so only the service method decides between delete
        // and make-default.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.addressSetDef(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 订单确认页
     * @param sku_id
     * @param product_id
     * @param num
     * @param address_id
     * @return
     */
    public Flowable<StatusData> orderConfirm(String sku_id,String product_id,String num,String address_id){
        Map<String, Object> map = getHttpMap();
        // Four caller Strings plus the four session fields give eight keys when none is null.
        map.put("sku_id",sku_id);
        map.put("product_id",product_id);
        map.put("num",num);
        map.put("address_id",address_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderConfirm(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 订单创建
     * @param product_id
     * @param sku_id
     * @param num
     * @param address_id
     * @param freight_amount
     * @param source
     * @param leave_message
     * @return
     */
    public Flowable<StatusData> orderCreate(String product_id,String sku_id,String num,String address_id,String freight_amount,String source,String leave_message){
        Map<String, Object> map = getHttpMap();
        // Seven caller Strings plus the session fields. With none null, the encoded JSON has
        // eleven keys; each null argument drops one.
        map.put("product_id",product_id);
        map.put("sku_id",sku_id);
        map.put("num",num);
        map.put("address_id",address_id);
        map.put("freight_amount",freight_amount);
        map.put("source",source);
        map.put("leave_message",leave_message);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderCreate(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 获取支付信息
     * @param order_id
     * @return
     */
    public Flowable<StatusData> getPayInfo(String order_id){
        Map<String, Object> map = getHttpMap();
        // order_id is the only added key.
        map.put("order_id",order_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.getPayInfo(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 支付
     * @param order_id
     * @param source_type
     * @param pay_type
     * @param pwd
     * @return
     */
    public Flowable<StatusData> payOrder(String order_id,String source_type,String pay_type,String pwd){
        Map<String, Object> map = getHttpMap();
        // The payment password pwd travels in the same map as the order fields.
        map.put("order_id",order_id);
        map.put("source_type",source_type);
        map.put("pay_type",pay_type);
        map.put("pwd",pwd);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.payOrder(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 检查支付密码
     * @param pwd
     * @return
     */
    public Flowable<StatusData> checkPayPsd(String pwd){
        Map<String, Object> map = getHttpMap();
        // Only pwd is added, so this call can check the payment password without tying it to an
        // order.
        map.put("pwd",pwd);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.checkPayPsd(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 订单列表
     * @param page
     * @param status
     * @return
     */
    public Flowable<StatusData> orderList(int page, String status){
        Map<String, Object> map = getHttpMap();
        // page is an int and status is a String. A null status is absent from the body.
        map.put("page",page);
        map.put("status",status);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderList(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 取消订单
     * @param id
     * @return
     */
    public Flowable<StatusData> orderCancel(String id){
        Map<String, Object> map = getHttpMap();
        // This cancel call keys the order as id, while orderReceive and orderDelete use order_id.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderCancel(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 收货
     * @param order_id
     * @return
     */
    public Flowable<StatusData> orderReceive(String order_id){
        Map<String, Object> map = getHttpMap();
        // order_id is the only added key.
        map.put("order_id",order_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderReceive(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 删除
     * @param order_id
     * @return
     */
    public Flowable<StatusData> orderDelete(String order_id){
        Map<String, Object> map = getHttpMap();
        // Sends the same body as orderReceive; only the service method differs.
        map.put("order_id",order_id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderDelete(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 订单详情
     * @param id
     * @return
     */
    public Flowable<StatusData> orderDetail(String id){
        Map<String, Object> map = getHttpMap();
        // Keyed as id, matching orderCancel rather than orderReceive.
        map.put("id",id);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderDetail(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 物流信息
     * @param express_number
     * @return
     */
    public Flowable<StatusData> orderLogistics(String express_number){
        Map<String, Object> map = getHttpMap();
        // Sends the express_number string as given, with no order id.
        map.put("express_number",express_number);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.orderLogistics(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 充值首页
     * @return
     */
    public Flowable<StatusData> reChargeIndex(){
        // Sends the session fields only.
        Map<String, Object> map = getHttpMap();
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.reChargeIndex(builder.build()).compose(RxSchedulers.inIoMain());
    }


    /**
     * 创建充值订单
     * @param topup_id
     * @param mobile
     * @param pay_password
     * @return
     */
    public Flowable<StatusData> reChargeCreate(String topup_id,String mobile,String pay_password){
        Map<String, Object> map = getHttpMap();
        // topup_id, the target mobile and the payment password go in the same map. This mobile key
        // is a caller argument, separate from any stored session value.
        map.put("topup_id",topup_id);
        map.put("mobile",mobile);
        map.put("pay_password",pay_password);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.reChargeCreate(builder.build()).compose(RxSchedulers.inIoMain());
    }



    /**
     * 充值订单列表
     * @param page
     * @return
     */
    public Flowable<StatusData> reChargeHistory(int page){
        Map<String, Object> map = getHttpMap();
        // A single int page on top of the session fields, sent to productService like the other
        // top-up calls.
        map.put("page",page);
        MultipartBody.Builder builder = getBuilder();
        if (isEncode)
            builder.addFormDataPart("app_data", EncryptUtil.getInstance().encode(mGson.toJson(map)));
        else {
            for (Map.Entry<String, Object> e : map.entrySet()) {
                if (e.getValue() != null) builder.addFormDataPart(e.getKey(), String.valueOf(e.getValue()));
            }
        }
        return productService.reChargeHistory(builder.build()).compose(RxSchedulers.inIoMain());
    }


}
