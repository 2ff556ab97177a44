/*
 * Builds Retrofit service proxies over one OkHttp client setup, whose interceptors log traffic,
 * add login and device query parameters plus custom headers, and, when isEnCode is set, decode
 * every response body through EncryptUtil before conversion. One lazily created instance is shared
 * through getInstance. getServiceApi() caches a ServiceApi proxy, while getServiceApi(Class)
 * builds a fresh Retrofit and client on each call. Headers from addHeader are read at request
 * time, so they reach clients already built; isEnCode is read only when a client is built, so it
 * must be set before the first getServiceApi call.
 */
package com.garnera.AntMall.http;

import android.util.Log;

import com.orhanobut.logger.Logger;
import com.garnera.AntMall.common.Consts;
import com.garnera.AntMall.utils.EncryptUtil;
import com.garnera.AntMall.utils.FileUtil;
import com.garnera.AntMall.utils.SPUtil;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpService {
    /**单例网络*/
    protected static HttpService netWorkManager;
    protected final String TAG = "HttpService";
    protected ServiceApi serviceApi;
    /**
     * Read on every request by the header interceptor; adding a key that is already present
     * replaces its value.
     */
    protected Map<String, String> headMap = new HashMap<>();
    /**
     * The three timeouts are in seconds and are applied in createOkHttpClient.
     */
    static public final int CONNECT_TIME_OUT = 30;
    static public final int READ_TIME_OUT = 30;
    static public final int WRITE_TIME_OUT = 30;
    protected static boolean DEBUG = false;
    protected Map<String, String> filter = new HashMap<>();
    protected boolean isEnCode = true;

    // The system property mall.base_url points the app at another server, such as the stand-in.
    private String BASE_URL = System.getProperty("mall.base_url", "https://api.mall.example/");

    /**
     * Protected so subclasses can extend the class while getInstance keeps handing out one shared
     * object.
     */
    protected HttpService() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static HttpService getInstance() {
        if (netWorkManager == null) {
            netWorkManager = new HttpService();
        }
        return netWorkManager;
    }

    /**
     * The proxy is built once; later changes to isEnCode do not affect it.
     */
    public ServiceApi getServiceApi() {
        if (serviceApi == null) {
            serviceApi = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(createOkHttpClient())
                    .build()
                    .create(ServiceApi.class);
        }
        return serviceApi;
    }

    /**
     * Nothing is cached here: each call makes a new client and Retrofit and uses
     * JsonConverterFactory instead of Gson. The cast is unchecked, so the caller's T must match
     * ApiService.
     */
    public <T> T getServiceApi(Class ApiService) {
        return (T) new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(createOkHttpClient())
                .build().create(ApiService);
    }


    /**
     * 创建OkHttpClient
     *
     * @return OkHttpClient
     */
    protected OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //超时时间配置
        builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIME_OUT, TimeUnit.SECONDS);
        builder.writeTimeout(WRITE_TIME_OUT, TimeUnit.SECONDS);
        builder.eventListener(new EventListener() {
            @Override
            public void callFailed(Call call, IOException ioe) {
                super.callFailed(call, ioe);

            }
        });
        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Logger.d(message);
            }
        });
        //设置 Debug Log 模式
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(loggingInterceptor);
        // 添加登录参数、设备参数和请求头的拦截器
        Interceptor headInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                HttpUrl.Builder urlBuilder = original.url().newBuilder();

                // user_id and token are added only when a token is stored.
                if (Consts.ISLogin()) {

                    urlBuilder.addQueryParameter("user_id", SPUtil.getString(Consts.SPKeys.USER_ID, "")).addQueryParameter("token", SPUtil.getString(Consts.SPKeys.USER_TOKEN, ""));
                }
                // The device id is read from the file on every request; addQueryParameter appends
                // after the original query. For example, /list?page=1 becomes
                // /list?page=1&user_id=..&token=..&device_id=..&device=2.
                HttpUrl httpUrl = urlBuilder.addQueryParameter("device_id", getDeviceId()).build();
                httpUrl = httpUrl.newBuilder().addQueryParameter("device", "2").build();

                // The copy keeps the original method, body and headers; only the URL and the extra
                // headers change below.
                Request request = original.newBuilder().build();
                Request.Builder builder = request.newBuilder();

                // addHeader on the builder appends, so a header of the same name already on the
                // request is kept alongside the one from headMap.
                if (headMap != null && headMap.size() > 0) {
                    for (String key : headMap.keySet()) {
                        builder.addHeader(key, headMap.get(key));
                    }
                }
                // Hook that receives the final URL; this class leaves it empty so subclasses can
                // override it.
                filter(httpUrl.url().toString());
                //构建新的请求
                Request newRequest = builder.url(httpUrl).build();
                return chain.proceed(newRequest);
            }
        };
        builder.addInterceptor(headInterceptor);
        Interceptor decodeInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Response response = chain.proceed(chain.request());
                // Every status other than 200, including other 2xx codes such as 204, becomes an
                // IOException. The response is closed first so its connection is released.
                if (response.code() != 200) {
                    response.close();
                    throw new IOException("服务器异常~");
                }
                ResponseBody body = response.body();
                // string() reads the whole body into memory and consumes it, which is why a new
                // body is built below.
                String str = body.string();
                String decodeValue = EncryptUtil.getInstance().decodeValue(str);
                Logger.d("原始出参:" + str);
                Logger.d("解密出参:" + decodeValue);
                body.close();
                // The replacement body is always declared as UTF-8 JSON, whatever content type the
                // server sent.
                ResponseBody decodedBody = ResponseBody.create(MediaType.parse("application/json; charset=UTF-8"), decodeValue);
                Response decodedResponse = response.newBuilder().body(decodedBody).build();
                decodedResponse.close();
                return decodedResponse;
            }
        };
        // Without this interceptor, raw bodies go straight to the converter.
        if (isEnCode) builder.addInterceptor(decodeInterceptor);
        return builder.build();
    }

    protected void filter(String url) {
    }

    /**
     * Stores a pair in the filter map; a repeated key overwrites the earlier value.
     */
    protected void addFilter(String r, String m) {
        filter.put(r, m);
    }

    public void addHeader(String key, String header) {
        headMap.put(key, header);
    }

    /**
     * Reads the file at Consts.DeviceId each time it is called.
     */
    public static String getDeviceId() {
        return FileUtil.getFileContent(new File(Consts.DeviceId));
    }

    /**
     * Hex-encodes the 16-byte MD5 digest into 32 characters, then keeps the middle 16 (characters
     * 8 to 23, i.e. bytes 4 to 11). If MD5 is unavailable it returns "".
     */
    private static String Md5(String string) {
        String result = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes());

            byte[] bytes = messageDigest.digest();
            StringBuffer stringBuffer = new StringBuffer("");
            for (int i = 0; i < bytes.length; i++) {
                // Java bytes are signed, so -1 becomes 255 and is written as "ff".
                int value = bytes[i];
                if (value < 0) {
                    value += 256;
                }
                // Pads values below 16 to two digits: 5 is written as "05", not "5".
                if (value < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(value));
            }
            result = stringBuffer.toString().substring(8, 24);
            System.out.println("result: " + result);
            Log.d("ss", result + "");
        } catch (NoSuchAlgorithmException ex) {
        }
        return result;

    }
}
