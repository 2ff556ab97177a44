/*
 * String constants, each a path beginning with "/ui/", gathered in one interface so other code can
 * refer to a destination by name rather than by literal. Most values have two or three segments
 * after "/ui/", but YiOrderCancel and AppealDetail have one. Values must be used exactly as
 * written, including their letter case.
 */
package com.garnera.AntMall.common;

/**
 * Fields of an interface are implicitly public static final. Each value here is a compile-time
 * constant, so classes compiled against it copy the string in; after changing a value, those
 * classes must be recompiled to see it.
 */
public interface AliRoutePath {
    /**
     * Two constants must not share a value if callers tell destinations apart by path. Today every
     * value is distinct; for example Home ends in "/home/hoemActivity" and Coming in "/home/come".
     */
    String Home = "/ui/home/hoemActivity";
    String Login = "/ui/login/loginActivity";
    String Coming = "/ui/home/come";
    String ChangePS = "/ui/mine/ChangePSaCTIVITY";
    String ForPassword = "/ui/login/forgetPasswordActivity";
    String QrCode = "/ui/mine/qrCodeActivity";
    String Setting = "/ui/mine/SettingActivity";
    String PushQRCode = "/ui/mine/pushQRCode";
    String MessageList = "/ui/trade/messageList";
    String MessageDetail = "/ui/trade/messageDetail";
    String ZuanBuySell = "/ui/trade/zuanBuySell";
    String MaBuySell = "/ui/trade/maBuySell";
    String SignIn = "/ui/trade/signIn";
    String PersonInfo = "/ui/trade/person";
    String Detail = "/ui/trade/detail";
    String MyCheck = "/ui/myCheck/MyCheck";
    /**
     * Used as written; the segment names are not expanded here.
     */
    String ToYiChang = "/ui/YiChang/To";
    String YiMaTrade = "/ui/myCheck/YiMaTrade";
    String ToYiWo = "/ui/YiWo/ToYiWo";
    String YiOrderCancel = "/ui/YiOrderCancel";
    String Appeal = "/ui/myCheck/Appeal";
    String AppealDetail = "/ui/appealDetail";
    String ChangePayPS = "/ui/mine/ChangePayPs";
    String AddressList = "/ui/address/list";
    String AddressAdd = "/ui/address/add";
    String OrderPay = "/ui/product/pay";
    String OrderConfirm = "/ui/product/confirm";
    String OrderSuccess = "/ui/product/success";
    String GoodsDetail = "/ui/Goods/Detail";
    String CantoMoney = "/ui/money/cantoMoney";
    String ToMoney = "/ui/money/to";
    String TelephoneCharge = "/ui/telephone/reCharge";
    String ReChargeSuccess = "/ui/telephone/reChargeSuccess";
    String TelephoneHistory = "/ui/telephone/history";
    String Register = "/ui/setting/register";
    String TobeWorker = "/ui/worker/tobeWorker";
    String UserList = "/ui/worker/userList";
    String MyQrCode = "/ui/worker/qrCode";
    String WorkerEarning = "/ui/worker/earning";
    String Service = "/ui/worker/service";
    String BonusDian = "/ui/bonus/dian";
    String BonusWo = "/ui/bonus/wo";
    String BonusCheckOut = "/ui/bonus/checkout";
    String WebView = "/ui/common/web";
    String Agreement = "/ui/login/agreement";
    String MyOrder = "/ui/myOrder/list";
    String MyTeam = "/ui/bonus/myTeam";
    String AboutUs = "/ui/setting/aboutUs";
    String ToMoneyHistory = "/ui/money/history";
    String WaitReturnMoney = "/ui/money/waitReturn";
    String WaitCheckoutMoney = "/ui/money/waitCheckout";
    String YiWoCertificate = "/ui/YiWo/YiWoCertificate";
    String Unbind = "/ui/setting/unbind";
    String SchoolList = "/ui/ad/schoolList";
    String SchoolCateList = "/ui/ad/schoolCateLit";
    String MyShops = "/ui/min/myShops";
    String OrderDetail = "/ui/myOrder/detail";
    String OrderLogistics = "/ui/product/logistics";
    String Scanner = "/ui/common/scanner";
}
